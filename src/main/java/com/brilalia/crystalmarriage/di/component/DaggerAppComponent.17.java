package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.main.ExchangeRecordsPresenter;
import com.brilalia.crystalmarriage.presenter.main.FlowerExchangePresenter;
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
import com.brilalia.crystalmarriage.ui.main.ExchangeRecordsActivity;
import com.brilalia.crystalmarriage.ui.main.FlowerExchangeActivity;
import com.brilalia.crystalmarriage.ui.main.ParticipationRecordActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per contributed fragment subcomponent builder, and
 * activity subcomponents read these providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider yields a subcomponent Builder for one fragment type. The providers are the
   * values of the per-activity fragment maps below.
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
  /**
   * Read by every activity subcomponent, both for presenters and for the activities' own
   * DataManager field. It must be set before any inject() runs.
   */
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

  /**
   * Inner class, so it can reach the root's fragment builder providers and the DataManager
   * provider.
   */
  private final class FlowerExchangeActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent {
    /**
     * Nothing is kept from the builder. The activity to inject comes in through inject(), not from
     * the seed.
     */
    private FlowerExchangeActivitySubcomponentImpl(FlowerExchangeActivitySubcomponentBuilder builder) {

    }

    /**
     * Entry point used by the activity's injector. All member injection goes through the private
     * helper.
     */
    @Override
    public void inject(FlowerExchangeActivity activity) {
      injectFlowerExchangeActivity(activity);
    }

    /**
     * A fresh dispatcher and a fresh map are built on every call. Callers should fetch this once
     * per injected activity, not per fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys are exact fragment classes. A fragment whose runtime class has no entry here cannot be
     * injected through this activity's dispatcher, and injecting it fails rather than being
     * skipped.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The map has 28 entries, matching the presize hint of 28. Adding a fragment past that still
      // works, because the hint only sizes the builder up front. ImmutableMap rejects two puts of
      // the same fragment class at build() and rejects a null provider. The raw (Provider) casts
      // are needed because Java generics are invariant: a Provider of a subcomponent Builder is
      // not a Provider of AndroidInjector.Factory, even though each Builder is a Factory.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new FlowerExchangePresenter is built on each call. Its DataManager comes from the
     * component-level provider.
     */
    private FlowerExchangePresenter getFlowerExchangePresenter() {
      return new FlowerExchangePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }
  }

  /**
   * Collects the ParticipationRecordActivity seed; the subcomponent cannot be built until it is
   * set.
   */
  private final class ParticipationRecordActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent.Builder {
    private ParticipationRecordActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent build() {
      // build() refuses to run before seedInstance(), so a subcomponent always comes from a seeded
      // builder. The message names the activity class to show which seed is missing.
      if (seedInstance == null) {
        throw new IllegalStateException(ParticipationRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new ParticipationRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ParticipationRecordActivity activity) {
      // A null activity is rejected here, so a later build() can only fail because seedInstance()
      // was never called, never because it was given null.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Collects the ExchangeRecordsActivity seed; the subcomponent cannot be built until it is set.
   */
  private final class ExchangeRecordsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector.ExchangeRecordsActivitySubcomponent.Builder {
    private ExchangeRecordsActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector.ExchangeRecordsActivitySubcomponent build() {
      // Same gate as the ParticipationRecord builder: calling build() without a prior
      // seedInstance() throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(ExchangeRecordsActivity.class.getCanonicalName() + " must be set");
      }
      return new ExchangeRecordsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExchangeRecordsActivity activity) {
      // A null activity throws at this point instead of reaching build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Inner class, so its fragment map and presenter read the root's providers directly.
   */
  private final class ExchangeRecordsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector.ExchangeRecordsActivitySubcomponent {
    /**
     * The builder is only a gate here; none of its state is copied.
     */
    private ExchangeRecordsActivitySubcomponentImpl(ExchangeRecordsActivitySubcomponentBuilder builder) {

    }

    /**
     * Delegates to injectExchangeRecordsActivity, which sets all BaseActivity members.
     */
    @Override
    public void inject(ExchangeRecordsActivity activity) {
      injectExchangeRecordsActivity(activity);
    }

    /**
     * Rebuilt on each call, like the FlowerExchange version. The result is handed to the activity
     * once during injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // This list is the same as the one in FlowerExchangeActivitySubcomponentImpl. A fragment
      // that must be injectable under both activities has to be added to both maps, keyed by its
      // exact class.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new ExchangeRecordsPresenter on each call. Its only dependency is the DataManager
     * from the enclosing component.
     */
    private ExchangeRecordsPresenter getExchangeRecordsPresenter() {
      return new ExchangeRecordsPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Sets the three BaseActivity members: the fragment dispatcher, a new presenter, and the
     * DataManager. The same instance is returned so the call can be chained; inject() ignores the
     * return value.
     */
    private ExchangeRecordsActivity injectExchangeRecordsActivity(ExchangeRecordsActivity instance) {
      // Fragments attached to this activity are resolved through the map built by
      // getMapOfClassOfAndProviderOfFactoryOf().
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Every injection gets its own ExchangeRecordsPresenter. Presenters are not shared between
      // activity instances.
      BaseActivity_MembersInjector.injectMPresenter(instance, getExchangeRecordsPresenter());
      // This is the same provider the presenter was built from, so the activity and its presenter
      // get whatever sharing that provider gives.
      BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }
}
