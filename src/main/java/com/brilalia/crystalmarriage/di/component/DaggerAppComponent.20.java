package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector;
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
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesTikTokListFragmentInject;
import com.brilalia.crystalmarriage.presenter.main.SalaryAnchorPresenter;
import com.brilalia.crystalmarriage.presenter.my.StartTimeStatisticsPresenter;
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
import com.brilalia.crystalmarriage.ui.main.SalaryAnchorActivity;
import com.brilalia.crystalmarriage.ui.my.StartTimeStatisticsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component that wires activities and fragments to their injectors. The provider fields below are
 * read directly by the non-static inner subcomponents, so every one of them must be assigned
 * before any activity subcomponent builds its fragment map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One builder provider per fragment type. Each is handed out, cast to a raw Provider, as a map
   * value in both activity subcomponents below.
   */
  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder> billDetailsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder> commodityFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder> conditionSearchFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder> dataStatisticsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder> datingFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder> datingListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder> experienceCardFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder> giftListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder> incomeDetailsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder> liveRechargeCjVipFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder> liveRechargeVipFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder> myAttentionFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder> myGuardianFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder> myOrderFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder> newMyFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder> personalDataFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder> plazaFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder> plazaListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder> preciseSearchFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder> propCardFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.Builder> tikTokListFragmentSubcomponentBuilderProvider;

  /**
   * Injects StartTimeStatisticsActivity. Being an inner class, it can only exist alongside an
   * outer DaggerAppComponent instance, whose providers it reads.
   */
  private final class StartTimeStatisticsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The activity reaches this class only
     * through inject().
     */
    private StartTimeStatisticsActivitySubcomponentImpl(
        StartTimeStatisticsActivitySubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(StartTimeStatisticsActivity activity) {
      injectStartTimeStatisticsActivity(activity);
    }

    /**
     * A new dispatching injector, with a newly built map, is made on every call. Nothing is cached
     * between activity injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fragment class to injector-factory map used to inject fragments hosted by this activity. A
     * fragment whose exact class is not a key here cannot be injected through the resulting
     * DispatchingAndroidInjector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // There are 28 entries, matching the expected size; the size is only a capacity hint.
      // Guava's ImmutableMap throws at put() on a null value and at build() on a duplicate key. So
      // an unassigned provider field or a fragment class listed twice fails here, at activity
      // injection time. The raw Provider casts are required because Provider<X.Builder> is not
      // assignable to Provider<AndroidInjector.Factory<? extends Fragment>>, since generic types
      // are invariant.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new presenter is created on each call. It is given whatever provideDataManagerProvider
     * returns at that moment.
     */
    private StartTimeStatisticsPresenter getStartTimeStatisticsPresenter() {
      return new StartTimeStatisticsPresenter(provideDataManagerProvider.get());
    }

    /**
     * Injection fills BaseActivity's fragment injector, presenter and data manager, in that order.
     * The data manager is fetched separately from the one passed to the presenter. They are the
     * same object only if that provider returns a shared instance.
     */
    private StartTimeStatisticsActivity injectStartTimeStatisticsActivity(
        StartTimeStatisticsActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getStartTimeStatisticsPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before building its subcomponent. build() refuses to run until
   * seedInstance() has been called.
   */
  private final class SalaryAnchorActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent.Builder {
    private SalaryAnchorActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent build() {
      // Fails fast with the activity's name when seedInstance() was never called, instead of
      // building a subcomponent for no activity.
      if(seedInstance == null) {
        throw new IllegalStateException(SalaryAnchorActivity.class.getCanonicalName() + " must be set");
      }
      return new SalaryAnchorActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity to be injected. Calling it again replaces the earlier instance.
     */
    @Override
    public void seedInstance(SalaryAnchorActivity instance) {
      // Null is rejected here with a NullPointerException. A null that got through would surface
      // later in build() as a misleading "must be set" error.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects SalaryAnchorActivity. Apart from the presenter type, it has the same structure and
   * fragment map as the StartTimeStatisticsActivity subcomponent. A fragment type added to one map
   * should therefore be added to the other, or it cannot be injected when hosted by that activity.
   */
  private final class SalaryAnchorActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent {
    /**
     * The builder is only used to gate construction on seedInstance(). The seeded activity is not
     * kept here.
     */
    private SalaryAnchorActivitySubcomponentImpl(SalaryAnchorActivitySubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(SalaryAnchorActivity activity) {
      injectSalaryAnchorActivity(activity);
    }

    /**
     * Rebuilt on every call, as in the other subcomponent. Each injected SalaryAnchorActivity gets
     * its own injector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Keep this list in step with the map in StartTimeStatisticsActivitySubcomponentImpl. The
      // same null-value and duplicate-key rules of ImmutableMap apply, and the count of 28 is only
      // a sizing hint.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new presenter is created per injection and is not shared with any other activity.
     */
    private SalaryAnchorPresenter getSalaryAnchorPresenter() {
      return new SalaryAnchorPresenter(provideDataManagerProvider.get());
    }

    /**
     * Sets the same three BaseActivity members as for StartTimeStatisticsActivity: fragment
     * injector, then presenter, then data manager. It returns the same instance it was given.
     */
    private SalaryAnchorActivity injectSalaryAnchorActivity(SalaryAnchorActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getSalaryAnchorPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
