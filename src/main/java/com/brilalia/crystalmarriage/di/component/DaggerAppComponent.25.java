package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAddAddressActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyOrderActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesBillDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesCommodityFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesConditionSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesExperienceCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesGiftListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesHomeFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyAttentionFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyGuardianFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyOrderFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPersonalDataFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPropCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesRewardRankingFragmentInject;
import com.brilalia.crystalmarriage.presenter.my.AddAddressPresenter;
import com.brilalia.crystalmarriage.presenter.my.ConfirmExchangePresenter;
import com.brilalia.crystalmarriage.ui.fragment.GiftListFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.ConditionSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.PreciseSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.BillDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.IncomeDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyAttentionFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyGuardianFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.RewardRankingFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;
import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaListFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.TikTokListFragment;
import com.brilalia.crystalmarriage.ui.my.AddAddressActivity;
import com.brilalia.crystalmarriage.ui.my.ConfirmExchangeActivity;
import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation for the app. It holds one builder provider per injectable fragment type
 * and the DataManager provider, and it nests the subcomponents that inject single activities. The
 * fields are not final and the subcomponents read them on each call, so they must be assigned
 * before any subcomponent is used.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One builder provider per fragment type. These are the values of the fragment maps that the
   * activity subcomponents build, keyed by the fragment class.
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder> datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder> plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder> datingListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder> plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder> liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder> liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder> myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder> incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder> billDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder> myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder> conditionSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder> preciseSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder> propCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder> experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder> commodityFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder> myOrderFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder> giftListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder> newMyFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder> dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder> personalDataFragmentSubcomponentBuilderProvider;

  /**
   * Every activity subcomponent reads this to build its presenter and to fill the activity's
   * DataManager field.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Collects the one activity instance this subcomponent is created for. seedInstance must be
   * called before build(), and a second call replaces the first instance.
   */
  private final class MyOrderActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent.Builder {
    private MyOrderActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent build() {
      // Fails fast when build() runs before seedInstance, and names the missing activity type in
      // the message.
      if (seedInstance == null) {
        throw new IllegalStateException(MyOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new MyOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyOrderActivity instance) {
      // A null activity is rejected here with a NullPointerException instead of passing silently
      // until build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MyOrderActivity builder: seed one non-null activity, then build.
   */
  private final class ConfirmExchangeActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent.Builder {
    private ConfirmExchangeActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmExchangeActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmExchangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmExchangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ConfirmExchangeActivity. The constructor ignores the builder, so the seeded activity
   * is not kept, and inject() works only on the instance passed to it.
   */
  private final class ConfirmExchangeActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent {
    private ConfirmExchangeActivitySubcomponentImpl(ConfirmExchangeActivitySubcomponentBuilder builder) {}

    /**
     * A new immutable map is built on every call, so each activity injection gets its own map. The
     * builder providers it holds are the shared fields of the outer component.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 28 matches the 28 entries below, so the table is sized once. Adding a
      // fragment means adding an entry and raising the number. build() throws
      // IllegalArgumentException on a repeated class key, so each fragment class may appear only
      // once. The raw Provider casts are needed because Java generics do not convert a provider of
      // a typed subcomponent builder into the map's value type. That also means a provider placed
      // under the wrong fragment class still compiles, and fails only when that fragment is
      // injected.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
          .put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider))
          .put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider))
          .put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider))
          .put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider))
          .put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider))
          .put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider))
          .put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider))
          .put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider))
          .put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider))
          .put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider))
          .put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider))
          .put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider))
          .put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider))
          .put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider))
          .put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider))
          .put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider))
          .put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider))
          .put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider))
          .put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider))
          .put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider))
          .put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider))
          .put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider))
          .put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider))
          .put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider))
          .put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider))
          .put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider))
          .put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * The dispatching injector finds a fragment's factory by its exact class in this map. A
     * fragment class with no key finds no factory and cannot be injected through this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter on every call. Injecting the same activity twice replaces its presenter with
     * a fresh one.
     */
    private ConfirmExchangePresenter getConfirmExchangePresenter() {
      return new ConfirmExchangePresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point for the activity. It delegates so the field assignments stay in one place.
     */
    @Override
    public void inject(ConfirmExchangeActivity activity) {
      injectConfirmExchangeActivity(activity);
    }

    /**
     * Fills the three BaseActivity fields and returns the same instance. Each call builds a new
     * fragment map, dispatching injector and presenter.
     */
    private ConfirmExchangeActivity injectConfirmExchangeActivity(ConfirmExchangeActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmExchangePresenter());
      // This DataManager is fetched separately from the one handed to the presenter. The two are
      // the same object only if the provider returns one shared instance.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Mirrors the ConfirmExchangeActivity subcomponent for AddAddressActivity, with an
   * AddAddressPresenter in place of the ConfirmExchangePresenter. The seeded activity is likewise
   * not kept.
   */
  private final class AddAddressActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent {
    private AddAddressActivitySubcomponentImpl(AddAddressActivitySubcomponentBuilder builder) {}

    /**
     * Holds the same 28 keys as the ConfirmExchangeActivity map. A fragment added to only one of
     * the two maps cannot be injected inside the other activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
          .put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider))
          .put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider))
          .put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider))
          .put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider))
          .put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider))
          .put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider))
          .put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider))
          .put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider))
          .put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider))
          .put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider))
          .put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider))
          .put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider))
          .put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider))
          .put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider))
          .put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider))
          .put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider))
          .put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider))
          .put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider))
          .put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider))
          .put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider))
          .put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider))
          .put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider))
          .put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider))
          .put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider))
          .put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider))
          .put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider))
          .put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Looks up fragments by exact class in the map above, as in the ConfirmExchangeActivity
     * subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter per call, built from the current DataManager provider value.
     */
    private AddAddressPresenter getAddAddressPresenter() {
      return new AddAddressPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point for AddAddressActivity. All field assignment goes through the
     * injectAddAddressActivity helper.
     */
    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }
  }
}
