package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAboutUsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBlacklistActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFeedbackActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.BlacklistPresenter;
import com.brilalia.crystalmarriage.presenter.my.FeedbackPresenter;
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
import com.brilalia.crystalmarriage.ui.my.AboutUsActivity;
import com.brilalia.crystalmarriage.ui.my.BlacklistActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. Its inner subcomponent classes are non-static, so they read
 * the provider fields below directly. Those fields are read when an injection runs, not when a
 * subcomponent is built, so they must be assigned before any inject call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the DataManager. The presenters and the activity's own field each call get() on it
   * separately.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * One builder provider per fragment type. Each must be registered under exactly one fragment
   * class in the maps below, or that fragment cannot be injected.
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
   * Two-step builder for the feedback subcomponent. seedInstance must be called before build,
   * which checks for it.
   */
  private final class FeedbackActivitySubcomponentBuilder
      extends
          AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent
              .Builder {
    private FeedbackActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent build() {
      // Calling build without seeding fails here with IllegalStateException, naming the activity
      // class, instead of producing a subcomponent with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      // A null activity is rejected at once by checkNotNull, so the failure points at the seeding
      // call rather than at build. Seeding again replaces the earlier instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeding-only builder for the about-us subcomponent. Null is rejected the same way, and the
   * last seeded instance wins.
   */
  private final class AboutUsActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAboutUsActivityInjector
          .AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity seedInstance;

    @Override
    public void seedInstance(AboutUsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Feedback subcomponent. It gives a FeedbackActivity its fragment injector, a new
   * FeedbackPresenter and the DataManager.
   */
  private final class FeedbackActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent {
    /**
     * Nothing is read from the builder, including the seeded activity. The activity to fill is
     * passed to inject again.
     */
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    /**
     * Maps each injectable fragment class to the provider of its subcomponent builder. Adding a
     * fragment type means adding it here and in the matching map of every other activity
     * subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant: a provider of a
      // specific builder type is not a provider of AndroidInjector.Factory, even where the builder
      // is a factory. The expected size of 28 equals the 28 entries and only presizes the builder.
      // build() throws IllegalArgumentException on a repeated key, so each fragment class may
      // appear only once.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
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
              .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new map and a new dispatching injector are made on every call. Nothing is cached between
     * injections of different activity instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is made for each injection, so two FeedbackActivity instances never share
     * one.
     */
    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point called with the activity to fill. Its fields are set in place, and nothing is
     * returned to the caller.
     */
    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Fields are set in a fixed order: fragment injector, then presenter, then DataManager. The
     * instance passed in is returned unchanged in identity.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      // Set through the members injector rather than a constructor, because the system creates the
      // activity and this code only fills fields on it.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
      // This get() is separate from the one used for the presenter. Whether both references point
      // to the same object depends on the provider's scope.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Blacklist subcomponent, built the same way as the feedback one but with a BlacklistPresenter.
   * Its fragment map must list the same classes as the feedback map for both activities to host
   * the same fragments.
   */
  private final class BlacklistActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesBlacklistActivityInjector
              .BlacklistActivitySubcomponent {
    /**
     * The builder argument is not read, so the seeded activity is not kept here.
     */
    private BlacklistActivitySubcomponentImpl(BlacklistActivitySubcomponentBuilder builder) {}

    /**
     * Same 28 fragment classes and providers as the feedback map, with the same rules: a raw cast
     * for invariance, a presizing hint only, and duplicate keys rejected by build().
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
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
              .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Rebuilt on every call, like the feedback version, so each injection gets its own injector
     * and map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter per injection, given the DataManager current at that moment.
     */
    private BlacklistPresenter getBlacklistPresenter() {
      return new BlacklistPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(BlacklistActivity activity) {
      injectBlacklistActivity(activity);
    }

    /**
     * Same order as the feedback activity: fragment injector, presenter, DataManager. The
     * DataManager is fetched again for the field rather than taken from the presenter.
     */
    private BlacklistActivity injectBlacklistActivity(BlacklistActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getBlacklistPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
