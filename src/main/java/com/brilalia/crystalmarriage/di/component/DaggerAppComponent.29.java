package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGiftBoxActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMountLibraryActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyBackpackActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.GiftBoxPresenter;
import com.brilalia.crystalmarriage.presenter.my.MyBackpackPresenter;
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
import com.brilalia.crystalmarriage.ui.my.GiftBoxActivity;
import com.brilalia.crystalmarriage.ui.my.MountLibraryActivity;
import com.brilalia.crystalmarriage.ui.my.MyBackpackActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component implements AppComponent. It holds one provider per fragment subcomponent builder,
 * and every activity subcomponent below reads these shared providers to build its fragment map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are read by the inner activity subcomponents. Each get() yields a builder
   * for one fragment type.
   */
  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.
      BillDetailsFragmentSubcomponent.Builder>
      billDetailsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.
      CommodityFragmentSubcomponent.Builder>
      commodityFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.
      ConditionSearchFragmentSubcomponent.Builder>
      conditionSearchFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.
      DataStatisticsFragmentSubcomponent.Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.
      DatingFragmentSubcomponent.Builder>
      datingFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.
      DatingListFragmentSubcomponent.Builder>
      datingListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.
      ExperienceCardFragmentSubcomponent.Builder>
      experienceCardFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.
      GiftListFragmentSubcomponent.Builder>
      giftListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.
      HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.
      IncomeDetailsFragmentSubcomponent.Builder>
      incomeDetailsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.
      LiveRechargeCjVipFragmentSubcomponent.Builder>
      liveRechargeCjVipFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.
      LiveRechargeVipFragmentSubcomponent.Builder>
      liveRechargeVipFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.
      MyAttentionFragmentSubcomponent.Builder>
      myAttentionFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.
      MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.
      MyGuardianFragmentSubcomponent.Builder>
      myGuardianFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.
      MyOrderFragmentSubcomponent.Builder>
      myOrderFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.
      NewMyFragmentSubcomponent.Builder>
      newMyFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.
      NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.
      PersonalDataFragmentSubcomponent.Builder>
      personalDataFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.
      PlazaFragmentSubcomponent.Builder>
      plazaFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.
      PlazaListFragmentSubcomponent.Builder>
      plazaListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.
      PreciseSearchFragmentSubcomponent.Builder>
      preciseSearchFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.
      PropCardFragmentSubcomponent.Builder>
      propCardFragmentSubcomponentBuilderProvider;
  /**
   * Supplies the DataManager passed to each activity's presenter and also set directly on
   * BaseActivity.
   */
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.
      RewardRankingFragmentSubcomponent.Builder>
      rewardRankingFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the gift box subcomponent. Call seedInstance() with a non-null activity, then
   * build().
   */
  private final class GiftBoxActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesGiftBoxActivityInjector.
      GiftBoxActivitySubcomponent.Builder {
    private GiftBoxActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesGiftBoxActivityInjector.GiftBoxActivitySubcomponent
        build() {
      // seedInstance() must be called before build(). Otherwise this throws IllegalStateException
      // naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(GiftBoxActivity.class.getCanonicalName() + " must be set");
      }
      return new GiftBoxActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GiftBoxActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field is never set
      // to null. The check in build() therefore only catches the case where seedInstance() was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the gift box builder: seedInstance() with a non-null activity, then build().
   */
  private final class MountLibraryActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesMountLibraryActivityInjector.
      MountLibraryActivitySubcomponent.Builder {
    private MountLibraryActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMountLibraryActivityInjector.
        MountLibraryActivitySubcomponent
        build() {
      // Thrown only when seedInstance() was never called. build() does not clear the field, so
      // calling build() again returns another subcomponent for the same activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MountLibraryActivity.class.getCanonicalName() + " must be set");
      }
      return new MountLibraryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MountLibraryActivity instance) {
      // Same null rule as the gift box builder. A null activity fails here, not in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a GiftBoxActivity with its own fragment dispatcher, a new GiftBoxPresenter and the
   * DataManager.
   */
  private final class GiftBoxActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesGiftBoxActivityInjector.
      GiftBoxActivitySubcomponent {
    /**
     * The builder and its seeded activity are not kept. The activity is passed again to inject().
     */
    private GiftBoxActivitySubcomponentImpl(GiftBoxActivitySubcomponentBuilder builder) {}

    /**
     * The raw (Provider) casts are needed because Java generics are invariant: a Provider of one
     * specific Builder type is not a Provider of AndroidInjector.Factory<? extends Fragment>. The
     * cast is unchecked, so each entry is correct only if its builder is a factory for the
     * fragment class it is keyed by.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are concrete fragment classes. The dispatcher looks up each fragment by its own
      // runtime class, so a fragment whose exact class is not listed here cannot be injected while
      // this activity hosts it. ImmutableMap's build() throws IllegalArgumentException on a
      // duplicate key. The expected size of 28 matches the 28 entries but is only a sizing hint.
      return ImmutableMap
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeVipFragment.class,
              (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeCjVipFragment.class,
              (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(
              MyAttentionFragment.class,
              (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
          .put(
              BillDetailsFragment.class,
              (Provider) billDetailsFragmentSubcomponentBuilderProvider)
          .put(
              WithdrawalHistoryFragment.class,
              (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider)
          .put(
              ConditionSearchFragment.class,
              (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
          .put(
              PreciseSearchFragment.class,
              (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
          .put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider)
          .put(
              ExperienceCardFragment.class,
              (Provider) experienceCardFragmentSubcomponentBuilderProvider)
          .put(
              VirtualGoodsFragment.class,
              (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider)
          .put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider)
          .put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider)
          .put(
              NewMyFragment.class,
              (Provider) newMyFragmentSubcomponentBuilderProvider)
          .put(
              DataStatisticsFragment.class,
              (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(
              PersonalDataFragment.class,
              (Provider) personalDataFragmentSubcomponentBuilderProvider)
          .put(
              UserDynamicFragment.class,
              (Provider) userDynamicFragmentSubcomponentBuilderProvider)
          .put(
              TikTokListFragment.class,
              (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher is created per activity injection. Its inject() throws
     * IllegalArgumentException for a fragment class that has no entry in the map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is made on each call and not cached, so every injected GiftBoxActivity gets
     * its own presenter.
     */
    private GiftBoxPresenter getGiftBoxPresenter() {
      return new GiftBoxPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point called by the dispatching injector for this activity type.
     */
    @Override
    public void inject(GiftBoxActivity activity) {
      injectGiftBoxActivity(activity);
    }

    private GiftBoxActivity injectGiftBoxActivity(GiftBoxActivity instance) {
      // Each call sets one BaseActivity field. Together they give the activity a fragment
      // dispatcher, a presenter and a DataManager.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getGiftBoxPresenter());
      // DataManager is fetched here and again inside getGiftBoxPresenter(). The presenter and the
      // activity hold the same object only if the provider returns a single instance.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      // The instance is returned only for chaining; inject() ignores the result.
      return instance;
    }
  }

  /**
   * Mirrors the gift box subcomponent, but uses MyBackpackPresenter and an identical fragment map.
   */
  private final class MyBackpackActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMyBackpackActivityInjector.
      MyBackpackActivitySubcomponent {
    /**
     * The builder is ignored here as well. Nothing from seedInstance() is read after construction.
     */
    private MyBackpackActivitySubcomponentImpl(MyBackpackActivitySubcomponentBuilder builder) {}

    /**
     * A fresh map is built on every call. The providers inside are the component's shared fields,
     * and no fragment subcomponent is created until a fragment actually asks to be injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // This must list the same 28 fragments as the map in GiftBoxActivitySubcomponentImpl. A
      // fragment added to only one map injects under that activity and fails under the other.
      return ImmutableMap
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeVipFragment.class,
              (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeCjVipFragment.class,
              (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(
              MyAttentionFragment.class,
              (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
          .put(
              BillDetailsFragment.class,
              (Provider) billDetailsFragmentSubcomponentBuilderProvider)
          .put(
              WithdrawalHistoryFragment.class,
              (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider)
          .put(
              ConditionSearchFragment.class,
              (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
          .put(
              PreciseSearchFragment.class,
              (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
          .put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider)
          .put(
              ExperienceCardFragment.class,
              (Provider) experienceCardFragmentSubcomponentBuilderProvider)
          .put(
              VirtualGoodsFragment.class,
              (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider)
          .put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider)
          .put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider)
          .put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider)
          .put(
              DataStatisticsFragment.class,
              (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(
              PersonalDataFragment.class,
              (Provider) personalDataFragmentSubcomponentBuilderProvider)
          .put(
              UserDynamicFragment.class,
              (Provider) userDynamicFragmentSubcomponentBuilderProvider)
          .put(
              TikTokListFragment.class,
              (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Same per-injection dispatcher as in the gift box subcomponent, backed by the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is made on each call and not cached, so each injected MyBackpackActivity
     * gets its own.
     */
    private MyBackpackPresenter getMyBackpackPresenter() {
      return new MyBackpackPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point for MyBackpackActivity. All work is delegated to the member injection method.
     */
    @Override
    public void inject(MyBackpackActivity activity) {
      injectMyBackpackActivity(activity);
    }
  }
}
