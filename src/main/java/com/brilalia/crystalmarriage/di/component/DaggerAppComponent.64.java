package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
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
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Every activity subcomponent is an inner class, so it reaches these providers through
 * DaggerAppComponent.this. No provider is copied into a subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field supplies the subcomponent builder for one fragment type. The fragment maps in the
   * activity subcomponents read these fields directly, so a field must be assigned before a map is
   * built.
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
   * This is one provider that all activity subcomponents here read through
   * DaggerAppComponent.this. Any scoping it has therefore applies across every injected screen.
   */
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

  /**
   * This builder stores the activity passed to seedInstance. It refuses to build until an activity
   * has been given, so build() cannot yield a subcomponent without one.
   */
  private final class CloseBroadcastActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent.Builder {
    private CloseBroadcastActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent build() {
      // If seedInstance was never called, build() fails here with IllegalStateException instead of
      // returning a half-made subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(CloseBroadcastActivity.class.getCanonicalName() + " must be set");
      }
      return new CloseBroadcastActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CloseBroadcastActivity activity) {
      // checkNotNull throws NullPointerException on a null activity. That means a null never
      // reaches the check in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

    /**
     * Each instance of this class injects one PlayLiveAudienceActivity. Its fragment dispatcher
     * and presenter are created fresh for each injection.
     */
    private final class PlayLiveAudienceActivitySubcomponentImpl
        implements AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent {

      /**
       * The builder is only checked for a seeded activity. The seeded activity itself is not kept
       * by this subcomponent.
       */
      private PlayLiveAudienceActivitySubcomponentImpl(PlayLiveAudienceActivitySubcomponentBuilder builder) {}

      /**
       * A new dispatcher and a new map are built on every call, so each injected activity gets its
       * own dispatcher. A Fragment class that is not a key in the map cannot be injected through
       * it.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      // Fragment class -> provider of the subcomponent builder that injects it
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // Keys are the concrete Fragment classes, so a subclass is not matched through its parent.
        // Each class must be a key only once, because the Guava builder rejects duplicate keys
        // when build() runs. The expected size of 28 matches the 28 put calls below, so add one to
        // it for each new entry.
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

      /**
       * A new presenter is made on every call, so each injected activity gets its own presenter.
       * Only its DataManager comes from the app-wide provider.
       */
      private PlayLiveAudiencePresenter getPlayLiveAudiencePresenter() {
        return new PlayLiveAudiencePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
      }

      /**
       * The return value of the helper is dropped, because inject only has to fill the fields of
       * the given activity.
       */
      @Override
      public void inject(PlayLiveAudienceActivity activity) {
        injectPlayLiveAudienceActivity(activity);
      }

      /**
       * Fields are set in this order: the fragment dispatcher, then the presenter, then the
       * DataManager. The presenter and the mDataManager field each take their own get() from
       * provideDataManagerProvider. They hold one shared object only if that provider returns the
       * same instance on every call.
       */
      private PlayLiveAudienceActivity injectPlayLiveAudienceActivity(PlayLiveAudienceActivity instance) {
        // The dispatcher is injected into the activity so that its fragments can be looked up in
        // the map above when they are injected.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseActivity_MembersInjector.injectMPresenter(instance, getPlayLiveAudiencePresenter());
        BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
        return instance;
      }
    }

    /**
     * This follows the same rules as CloseBroadcastActivitySubcomponentBuilder. seedInstance must
     * be called with a non-null activity before build().
     */
    private final class PlayLiveAudienceActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent.Builder {
    private PlayLiveAudienceActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent build() {
      // build() throws IllegalStateException when no activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(PlayLiveAudienceActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayLiveAudienceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayLiveAudienceActivity activity) {
      // A null activity is rejected with NullPointerException at this point.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

      /**
       * This class supplies a fragment dispatcher and a PlayLivePresenter for
       * PlayLiveAnchorActivity. Both are built from the same outer providers as the audience
       * subcomponent.
       */
      private final class PlayLiveAnchorActivitySubcomponentImpl
          implements AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent {

      /**
       * As with the audience subcomponent, the builder is read only for its non-null check and
       * nothing is stored from it.
       */
      private PlayLiveAnchorActivitySubcomponentImpl(PlayLiveAnchorActivitySubcomponentBuilder builder) {}

      /**
       * Like the audience version, this builds a fresh dispatcher from a fresh map on every call.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      // Fragment class -> provider of the subcomponent builder that injects it
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // This map must list the same 28 fragments as the one in
        // PlayLiveAudienceActivitySubcomponentImpl. A fragment added to only one map can be
        // injected only inside that one activity.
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

      /**
       * A new presenter is made on every call. Its DataManager comes from the outer component's
       * provider, reached through DaggerAppComponent.this.
       */
      private PlayLivePresenter getPlayLivePresenter() {
        return new PlayLivePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
      }

    }

}
