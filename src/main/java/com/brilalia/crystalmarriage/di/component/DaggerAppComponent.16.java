package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewMyWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeParticipationRecordActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.main.ParticipationRecordPresenter;
import com.brilalia.crystalmarriage.presenter.my.NewMyWalletPresenter;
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
import com.brilalia.crystalmarriage.ui.main.ParticipationRecordActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the app graph. The inner subcomponents are non-static so they can read the outer
 * provider fields directly; each activity type gets its own builder and implementation pair.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below holds the provider of one fragment type's subcomponent builder. Both fragment
   * dispatch maps read these fields on every activity injection, so they must all be assigned
   * before the first inject call. A null value would make the ImmutableMap put throw
   * NullPointerException.
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder> datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder> plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder>
      datingListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
      plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder>
      liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder>
      liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder>
      myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder>
      incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
      rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder>
      billDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder>
      myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder>
      conditionSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder>
      preciseSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder>
      propCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder>
      experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder>
      commodityFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder>
      myOrderFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder>
      giftListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
      newMyFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
      personalDataFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.Builder>
      tikTokListFragmentSubcomponentBuilderProvider;
  /**
   * Builder for the wallet activity's subcomponent. The activity instance must be supplied through
   * seedInstance before build is called.
   */
  private final class NewMyWalletActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent.Builder {
    private NewMyWalletActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent build() {
      // Throws IllegalStateException, not NullPointerException, when seedInstance was never
      // called. This keeps "forgot to seed" apart from "seeded with null".
      if (seedInstance == null) {
        throw new IllegalStateException(NewMyWalletActivity.class.getCanonicalName() + " must be set");
      }
      return new NewMyWalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewMyWalletActivity instance) {
      // Rejects a null activity at the moment it is passed in, so the check in build only ever
      // sees an unset field.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects NewMyWalletActivity. The builder argument is not read, so this instance holds no
   * per-activity state of its own.
   */
  private final class NewMyWalletActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent {
    private NewMyWalletActivitySubcomponentImpl(
        NewMyWalletActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new map from fragment class to subcomponent-builder provider on every call, so each
     * injected activity gets its own dispatcher over the same shared providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 28 matches the 28 put calls below; keep the two equal when adding or
      // removing a fragment. The raw Provider casts are needed because Java generics are
      // invariant: a provider of a specific Builder is not a Provider<AndroidInjector.Factory<?
      // extends Fragment>>, even where the Builder is such a factory. The keys must all be
      // distinct, because ImmutableMap's build throws IllegalArgumentException on a duplicate key.
      // A Fragment whose class has no entry here cannot be injected through this dispatcher.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps the map above. The activity then uses this dispatcher to inject its child fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter for every injection. It is never cached, so two activities never
     * share one.
     */
    private NewMyWalletPresenter getNewMyWalletPresenter() {
      return new NewMyWalletPresenter(provideDataManagerProvider.get());
    }

    /**
     * The only public entry point. It delegates so that injection returns the instance internally
     * without changing the interface's void signature.
     */
    @Override
    public void inject(NewMyWalletActivity activity) {
      injectNewMyWalletActivity(activity);
    }

    /**
     * Sets the three members the activity reads from its base class: the fragment dispatcher, the
     * presenter and the data manager. The data manager is fetched from its provider twice, once
     * for the presenter and once here. Whether both calls yield the same object depends on how
     * that provider is scoped.
     */
    private NewMyWalletActivity injectNewMyWalletActivity(NewMyWalletActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getNewMyWalletPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
  /**
   * Builder for the participation record activity's subcomponent. It follows the same
   * seed-then-build rule as the wallet builder above.
   */
  private final class ParticipationRecordActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent.Builder {
    private ParticipationRecordActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent build() {
      // Reached only when seedInstance was never called, because seedInstance itself refuses null.
      if (seedInstance == null) {
        throw new IllegalStateException(ParticipationRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new ParticipationRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ParticipationRecordActivity instance) {
      // Fails fast with NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  /**
   * Injects ParticipationRecordActivity. Its fragment map is identical to the wallet activity's,
   * so a fragment added to one map must also be added to the other, or it can be injected only
   * under one of the two activities.
   */
  private final class ParticipationRecordActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent {
    private ParticipationRecordActivitySubcomponentImpl(
        ParticipationRecordActivitySubcomponentBuilder builder) {}

    /**
     * A new map is built per call, as in the wallet subcomponent. It has the same 28 keys and the
     * same expected size.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys must stay distinct and every provider field must be non-null when this runs, or
      // ImmutableMap throws during build or put. The raw casts have the same generic-invariance
      // reason as in the wallet map.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created per injection, built on the data manager from the shared
     * provider.
     */
    private ParticipationRecordPresenter getParticipationRecordPresenter() {
      return new ParticipationRecordPresenter(provideDataManagerProvider.get());
    }

    /**
     * Public entry point; it delegates to the private method that performs the member assignments.
     */
    @Override
    public void inject(ParticipationRecordActivity activity) {
      injectParticipationRecordActivity(activity);
    }

    /**
     * Assigns the same three base-class members as the wallet injection, here with the
     * participation record presenter. Any member added to the base activity must be set in both
     * injection methods.
     */
    private ParticipationRecordActivity injectParticipationRecordActivity(
        ParticipationRecordActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getParticipationRecordPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
