package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAccountSecurityActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRechargeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSetUpActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.SetUpPresenter;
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
import com.brilalia.crystalmarriage.ui.my.AccountSecurityActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.ui.my.SetUpActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider for one fragment's subcomponent builder. The activity
   * subcomponents read them when building their fragment maps, so a field still unassigned at that
   * point would put a null value into the map.
   */
  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder>
    billDetailsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder>
    commodityFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder>
    conditionSearchFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder>
    dataStatisticsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder>
    datingFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder>
    datingListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder>
    experienceCardFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder>
    giftListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder>
    homeFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder>
    incomeDetailsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder>
    liveRechargeCjVipFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder>
    liveRechargeVipFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder>
    myAttentionFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
    myFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder>
    myGuardianFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder>
    myOrderFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
    newMyFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder>
    newsFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
    personalDataFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
    plazaFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
    plazaListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder>
    preciseSearchFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder>
    propCardFragmentSubcomponentBuilderProvider;
  /**
   * Shared by every activity subcomponent below. Inner classes read it through the enclosing
   * instance, whether or not the reference is written with DaggerAppComponent.this.
   */
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
    rewardRankingFragmentSubcomponentBuilderProvider;

  private final class RechargeActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesRechargeActivityInjector
          .RechargeActivitySubcomponent {

    /**
     * Only the fragment dispatcher and DataManager are set here. No presenter is injected for
     * RechargeActivity, unlike the other two activities.
     */
    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      // The raw (Provider) casts in the map below are unchecked. They rely on each subcomponent
      // Builder also being an AndroidInjector.Factory for the fragment it is paired with. A wrong
      // pairing is not caught at compile time and only fails when that fragment is injected.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());

      return instance;
    }

    private RechargeActivitySubcomponentImpl(RechargeActivitySubcomponentBuilder builder) {}

    /**
     * Built fresh on every call, so each injected activity gets its own map and dispatcher rather
     * than a shared one.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are fragment classes and values are the providers the dispatcher looks up when a
      // fragment asks to be injected. A fragment class left out of this map cannot be injected
      // through this activity's dispatcher. ImmutableMap.Builder.build() throws
      // IllegalArgumentException on a duplicate key, so each fragment class may appear only once.
      // The 28 passed to builderWithExpectedSize matches the 28 entries below; it only presizes
      // the map and is not a limit, but keep it in step when adding entries.
      return ImmutableMap
          .<Class<? extends Fragment>,
          Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
          .put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider)
          .put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider)
          .put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
          .put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
          .put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider)
          .put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider)
          .put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider)
          .put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider)
          .put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider)
          .put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider)
          .put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider)
          .put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider)
          .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The dispatcher wraps the map built just above, so it sees exactly those 28 fragment
      // classes and no others.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Injection happens in place on the passed activity. The returned instance is discarded
     * because the caller already holds it.
     */
    @Override
    public void inject(RechargeActivity activity) {
      injectRechargeActivity(activity);
    }

  }
  /**
   * Captures the activity before the subcomponent is created. It enforces that seedInstance is
   * called with a non-null value before build().
   */
  private final class AccountSecurityActivitySubcomponentBuilder
    extends AbstractAllActivityModule_ContributesAccountSecurityActivityInjector
    .AccountSecurityActivitySubcomponent.Builder {
    private AccountSecurityActivity seedInstance;

    @Override
    public void seedInstance(AccountSecurityActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null activity is
      // rejected at seeding time, not at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AbstractAllActivityModule_ContributesAccountSecurityActivityInjector
      . AccountSecurityActivitySubcomponent build() {
      // Guards against build() being called without any seedInstance call. That case fails with
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(AccountSecurityActivity.class.getCanonicalName()
          + " must be set");
      }
      return new AccountSecurityActivitySubcomponentImpl(this);
    }
  }
  private final class AccountSecurityActivitySubcomponentImpl
    implements AbstractAllActivityModule_ContributesAccountSecurityActivityInjector
    .AccountSecurityActivitySubcomponent {

    private AccountSecurityActivitySubcomponentImpl(AccountSecurityActivitySubcomponentBuilder builder) {}

    /**
     * Order of members injection: fragment dispatcher, then presenter, then DataManager. Each is a
     * separate setter on the activity, and all are done before the method returns.
     */
    private AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance
    ) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAccountSecurityPresenter());
      // This get() is a separate call from any made while building the presenter. Whether the two
      // see the same DataManager depends on how the provider is scoped.
      BaseActivity_MembersInjector.injectMDataManager(
        instance, DaggerAppComponent.this.provideDataManagerProvider.get());

      return instance;
    }

    @Override
    public void inject(AccountSecurityActivity activity) {
      injectAccountSecurityActivity(activity);
    }

  }
  /**
   * Same seeding contract as the AccountSecurityActivity builder. Null is rejected when seeding,
   * and building without a seed throws IllegalStateException.
   */
  private final class SetUpActivitySubcomponentBuilder extends
    AbstractAllActivityModule_ContributesSetUpActivityInjector
      . SetUpActivitySubcomponent.Builder {
    private SetUpActivity seedInstance;

    @Override
    public void seedInstance(SetUpActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AbstractAllActivityModule_ContributesSetUpActivityInjector.SetUpActivitySubcomponent build() {
      // Thrown when build() runs before seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(SetUpActivity.class.getCanonicalName()
          + " must be set");
      }
      return new SetUpActivitySubcomponentImpl(this);
    }
  }
  private final class SetUpActivitySubcomponentImpl implements
    AbstractAllActivityModule_ContributesSetUpActivityInjector
      . SetUpActivitySubcomponent {

    private SetUpActivitySubcomponentImpl(SetUpActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 28-entry map as in RechargeActivitySubcomponentImpl. Both lists have to be edited
      // together, or a fragment hosted by one activity will inject while the same fragment in the
      // other will not.
      return ImmutableMap
          .<Class<? extends Fragment>,
          Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
          .put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider)
          .put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider)
          .put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
          .put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
          .put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider)
          .put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider)
          .put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider)
          .put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider)
          .put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider)
          .put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider)
          .put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider)
          .put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider)
          .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
      }

    /**
     * A new SetUpPresenter is made on every call, so each injected SetUpActivity gets its own
     * presenter instance.
     */
    private SetUpPresenter getSetUpPresenter() {
      // The presenter receives its DataManager through the constructor, while the activity gets
      // its own through a separate get() in injectSetUpActivity.
      return new SetUpPresenter(provideDataManagerProvider.get());
    }

    /**
     * Sets the dispatcher first, then the presenter, then the DataManager, mirroring
     * AccountSecurityActivity. The presenter is created inside this call, so its DataManager is
     * fetched before the activity's.
     */
    private SetUpActivity injectSetUpActivity(SetUpActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getSetUpPresenter());
      // Second DataManager lookup in this injection. The first one happened inside
      // getSetUpPresenter.
      BaseActivity_MembersInjector.injectMDataManager(
          instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Entry point used by the activity's injector. The activity passed in is filled in place and
     * nothing is returned.
     */
    @Override
    public void inject(SetUpActivity activity) {
      injectSetUpActivity(activity);
    }
  }
}
