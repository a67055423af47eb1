package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.ConsumptionRecordsPresenter;
import com.brilalia.crystalmarriage.presenter.my.LoveDeclarationPresenter;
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
import com.brilalia.crystalmarriage.ui.my.ConsumptionRecordsActivity;
import com.brilalia.crystalmarriage.ui.my.LoveDeclarationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds one provider of subcomponent builders per fragment type and defines
 * the per-activity subcomponents that inject activities through BaseActivity_MembersInjector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field supplies a fresh fragment subcomponent builder. The activity subcomponents below
   * read these fields whenever they build their fragment maps, so the fields must be assigned
   * before any activity is injected.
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
   * Subcomponent for one LoveDeclarationActivity. It inherits the outer component's providers and
   * adds only the per-activity fragment injector and presenter.
   */
  private final class LoveDeclarationActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector.LoveDeclarationActivitySubcomponent {

    private LoveDeclarationActivitySubcomponentImpl(LoveDeclarationActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its subcomponent builder. This list must match
     * the one in ConsumptionRecordsActivitySubcomponentImpl; a fragment type added to one and not
     * the other injects under one activity only.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 28 matches the 28 put calls below. It only presizes the builder, so a
      // wrong count still builds a correct map. A class put twice makes build throw
      // IllegalArgumentException, so every key must appear once. The raw Provider casts are needed
      // because a Provider of a specific Builder is not a Provider of AndroidInjector.Factory
      // under Java's invariant generics; each Builder must really be a Factory for its fragment,
      // or the dispatch fails at run time.
      return ImmutableMap.<Class<? extends Fragment>,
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
          .put(
              MyGuardianFragment.class,
              (Provider) myGuardianFragmentSubcomponentBuilderProvider)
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
          .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatcher on every call, so each activity injection gets its own
     * injector instance. A fragment whose class is not a key in the map has no factory here, and
     * dispatching injection for it fails.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter for each call, so each injected activity gets its own presenter. Its data
     * manager comes from the outer component's provider.
     */
    private LoveDeclarationPresenter getLoveDeclarationPresenter() {
      return new LoveDeclarationPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used when the activity asks to be injected. It delegates so the returned
     * instance can be ignored here.
     */
    @Override
    public void inject(LoveDeclarationActivity loveDeclarationActivity) {
      injectLoveDeclarationActivity(loveDeclarationActivity);
    }

    /**
     * Sets the three BaseActivity members in this order: fragment injector, presenter, data
     * manager. The presenter and the activity field each take a separate get() from the same
     * provider, so whether they share one data manager depends on that provider's scope.
     */
    private LoveDeclarationActivity injectLoveDeclarationActivity(
        LoveDeclarationActivity instance) {
      // The fragment injector is set first so it is already in place before any fragment the
      // activity attaches asks to be injected.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance,getLoveDeclarationPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance,provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one ConsumptionRecordsActivity. It mirrors
   * LoveDeclarationActivitySubcomponentImpl; only the presenter type differs.
   */
  private final class ConsumptionRecordsActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector.ConsumptionRecordsActivitySubcomponent {

    /**
     * The builder's seed instance is not read here. The activity is passed to inject separately.
     */
    private ConsumptionRecordsActivitySubcomponentImpl(ConsumptionRecordsActivitySubcomponentBuilder builder) {}

    /**
     * Must list the same 28 fragment classes as the LoveDeclarationActivity map. A class missing
     * here cannot be injected while hosted by this activity.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 28 put calls follow. Keys must be unique or build throws, and the raw casts rest on each
      // Builder being a Factory for its fragment.
      return ImmutableMap.<Class<? extends Fragment>,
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
          .put(
              MyGuardianFragment.class,
              (Provider) myGuardianFragmentSubcomponentBuilderProvider)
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
          .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and dispatcher are built per call. Nothing is cached across activity instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A fresh presenter for each injected activity, backed by the outer data manager provider.
     */
    private ConsumptionRecordsPresenter getConsumptionRecordsPresenter() {
      return new ConsumptionRecordsPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(ConsumptionRecordsActivity consumptionRecordsActivity) {
      injectConsumptionRecordsActivity(consumptionRecordsActivity);
    }

    /**
     * Same member order as the LoveDeclarationActivity path: fragment injector, then presenter,
     * then data manager.
     */
    private ConsumptionRecordsActivity injectConsumptionRecordsActivity(
        ConsumptionRecordsActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance,getConsumptionRecordsPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance,provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ConsumptionRecordsActivitySubcomponentImpl. The activity must be seeded before
   * build is called.
   */
  private final class ConsumptionRecordsActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector.ConsumptionRecordsActivitySubcomponent.Builder {
    private ConsumptionRecordsActivity seedInstance;

    /**
     * Fails fast when no activity was seeded, rather than creating a subcomponent with nothing
     * bound.
     */
    @Override
    public AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector.ConsumptionRecordsActivitySubcomponent build() {
      // Reached only when seedInstance was never called, because seedInstance rejects null itself.
      if (seedInstance == null) {
        // The message names the activity's canonical class name followed by " must be set".
        throw new IllegalStateException(
            ConsumptionRecordsActivity.class.getCanonicalName() + " must be set");
      }
      return new ConsumptionRecordsActivitySubcomponentImpl(this);
    }

    /**
     * Seeding again replaces the earlier instance; only the last seeded activity is kept.
     */
    @Override
    public void seedInstance(ConsumptionRecordsActivity instance) {
      // A null activity throws a NullPointerException here, so seedInstance can never be left null
      // by passing null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
