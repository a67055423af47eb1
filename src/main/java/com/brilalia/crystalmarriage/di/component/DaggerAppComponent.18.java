package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLuckyDrawActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewBeginShowActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.main.LuckyDrawPresenter;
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
import com.brilalia.crystalmarriage.ui.main.FlowerExchangeActivity;
import com.brilalia.crystalmarriage.ui.main.LuckyDrawActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. The provider fields below are shared by every activity subcomponent,
 * because the inner classes read them directly from this enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each fragment gets one provider of its subcomponent Builder. Nothing here assigns these
   * fields, so they must be set before any activity subcomponent builds its fragment map, or the
   * map build fails on a null value.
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
   * Read by every activity injection and presenter factory here. It must be assigned before the
   * first inject call, or get() throws NullPointerException.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private final class FlowerExchangeActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent.Builder {
    private FlowerExchangeActivity seedInstance;

    /**
     * Fails fast with IllegalStateException when seedInstance was never called, so a subcomponent
     * cannot be created without its activity.
     */
    @Override
    public AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FlowerExchangeActivity.class.getCanonicalName() + " must be set");
      }
      return new FlowerExchangeActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected here with the NullPointerException from checkNotNull, so build() only ever
     * sees either a real activity or no call at all.
     */
    @Override
    public void seedInstance(FlowerExchangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own. Every dependency it hands out is fetched from the enclosing
   * component when inject runs.
   */
  private final class FlowerExchangeActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent {
    private FlowerExchangeActivitySubcomponentImpl(FlowerExchangeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FlowerExchangeActivity activity) {
      injectFlowerExchangeActivity(activity);
    }

    /**
     * Same three-member injection as LuckyDrawActivity. Only the presenter differs, and it comes
     * from getFlowerExchangePresenter.
     */
    private FlowerExchangeActivity injectFlowerExchangeActivity(FlowerExchangeActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getFlowerExchangePresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class LuckyDrawActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeLuckyDrawActivityInjector.LuckyDrawActivitySubcomponent.Builder {
    private LuckyDrawActivity seedInstance;

    /**
     * Same rule as the FlowerExchangeActivity builder: seedInstance must be called with a non-null
     * activity before build().
     */
    @Override
    public AbstractAllActivityModule_ContributeLuckyDrawActivityInjector.LuckyDrawActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LuckyDrawActivity.class.getCanonicalName() + " must be set");
      }
      return new LuckyDrawActivitySubcomponentImpl(this);
    }

    /**
     * A null activity throws NullPointerException here rather than surfacing later in build().
     */
    @Override
    public void seedInstance(LuckyDrawActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless like the other activity subcomponents. Its fragment map and presenter are created
   * anew on each inject call.
   */
  private final class LuckyDrawActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeLuckyDrawActivityInjector.LuckyDrawActivitySubcomponent {
    private LuckyDrawActivitySubcomponentImpl(LuckyDrawActivitySubcomponentBuilder builder) {
    }

    /**
     * Keys are exact fragment classes. A fragment whose runtime class has no entry here cannot be
     * injected through the dispatching injector built from this map, even if it subclasses a
     * listed fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is rebuilt on every call, so each injection gets a fresh map over the same shared
      // provider fields. The 28 passed to builderWithExpectedSize matches the 28 entries that
      // follow but only sizes the builder. Guava's build() throws IllegalArgumentException if a
      // fragment class is put twice, and put throws NullPointerException if a provider field is
      // still null. The raw (Provider) casts are needed because Provider of a specific
      // subcomponent Builder is not a Provider of AndroidInjector.Factory under Java's invariant
      // generics, so each cast is unchecked.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps the fragment map in a new DispatchingAndroidInjector each time. Two activities
     * injected in turn each hold their own injector instance backed by the same providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new presenter on every call, so each injected LuckyDrawActivity gets its own
     * presenter and never shares one with another instance.
     */
    private LuckyDrawPresenter getLuckyDrawPresenter() {
      return new LuckyDrawPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(LuckyDrawActivity activity) {
      injectLuckyDrawActivity(activity);
    }

    /**
     * Fills the three BaseActivity members: the fragment injector, a presenter and the
     * DataManager. The presenter and the activity each get their DataManager from a separate get()
     * call. Whether both receive the same instance depends on how provideDataManagerProvider is
     * scoped.
     */
    private LuckyDrawActivity injectLuckyDrawActivity(LuckyDrawActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getLuckyDrawPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Carries its own copy of the fragment map method. Adding or removing a fragment means editing
   * every such copy so the activities stay in step.
   */
  private final class NewBeginShowActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeNewBeginShowActivityInjector.NewBeginShowActivitySubcomponent {
    private NewBeginShowActivitySubcomponentImpl(NewBeginShowActivitySubcomponentBuilder builder) {
    }

    /**
     * Must list the same 28 fragment classes as the LuckyDrawActivity version. A fragment missing
     * here cannot be injected when hosted in this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
    }

  }
}
