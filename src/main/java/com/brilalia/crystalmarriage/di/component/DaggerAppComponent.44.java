package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.ReceiveRedEnvelopePresenter;
import com.brilalia.crystalmarriage.presenter.plaza.VideoPlaybackPresenter;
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
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component class; the activity subcomponents below are inner (non-static) classes so they
 * can read its provider fields directly instead of receiving them through constructors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per fragment subcomponent builder. Every activity subcomponent puts these same
   * providers into its fragment map, so a fragment type resolves to the same builder provider
   * whichever activity hosts it.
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
  private Provider<AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.Builder> tikTokListFragmentSubcomponentBuilderProvider;

  /**
   * Injector for ReceiveRedEnvelopeActivity; created only through
   * ReceiveRedEnvelopeActivitySubcomponentBuilder.build().
   */
  private final class ReceiveRedEnvelopeActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent {
    private ReceiveRedEnvelopeActivitySubcomponentImpl(ReceiveRedEnvelopeActivitySubcomponentBuilder builder) {

    }

    /**
     * Builds the fragment-class-to-injector-factory map for fragments hosted by this activity. A
     * fresh map is built on every call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys must be unique: ImmutableMap.Builder.build() throws IllegalArgumentException on a
      // repeated class, so adding a fragment twice fails here at injection time. The expected size
      // of 28 matches the 28 put calls; a new entry should raise it too, though a wrong size only
      // costs a resize. The raw Provider casts are needed because generics are invariant: a
      // Provider of a subcomponent Builder is not a Provider of AndroidInjector.Factory, even
      // though the builder is such a factory.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Wraps the map in a dispatcher that picks the factory by the fragment's exact class.
     * Injecting a fragment whose class has no entry fails with IllegalArgumentException rather
     * than being silently skipped.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created each time this is called, so each injected activity gets its own
     * presenter, never a shared one.
     */
    private ReceiveRedEnvelopePresenter getReceiveRedEnvelopePresenter() {
      return new ReceiveRedEnvelopePresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point called with the activity to fill; it delegates to the private injector and drops
     * the returned instance.
     */
    @Override
    public void inject(ReceiveRedEnvelopeActivity activity) {
      injectReceiveRedEnvelopeActivity(activity);
    }

    /**
     * Sets the three BaseActivity fields in turn; each injection builds its own dispatcher and
     * presenter. The data manager is fetched again here instead of reusing the presenter's, so it
     * is the same object only if that provider returns one shared instance.
     */
    private ReceiveRedEnvelopeActivity injectReceiveRedEnvelopeActivity(ReceiveRedEnvelopeActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getReceiveRedEnvelopePresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one ReceiveRedEnvelopeActivity injection. The activity must be seeded before
   * build() is called.
   */
  private final class ReceiveRedEnvelopeActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent.Builder {
    private ReceiveRedEnvelopeActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent build() {
      // build() without a prior seedInstance call fails with the activity's canonical class name
      // in the message, so a missed seeding is reported instead of injecting nothing.
      if (seedInstance == null) {
        throw new IllegalStateException(ReceiveRedEnvelopeActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiveRedEnvelopeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiveRedEnvelopeActivity activity) {
      // A null activity is rejected here with NullPointerException, so build() only reaches its
      // own check when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for VideoPlaybackActivity. Apart from the presenter type it matches the red envelope
   * subcomponent above, so a change to one usually belongs in both.
   */
  private final class VideoPlaybackActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector.VideoPlaybackActivitySubcomponent {
    private VideoPlaybackActivitySubcomponentImpl(VideoPlaybackActivitySubcomponentBuilder builder) {

    }

    /**
     * Same 28 entries, in the same order, as the red envelope map; the two maps must be kept in
     * step or a fragment will inject under one activity and fail under the other.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * A new dispatcher, over a newly built map, is created each time this is called.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Created anew for each injection, like the red envelope presenter; it is not held by the
     * component.
     */
    private VideoPlaybackPresenter getVideoPlaybackPresenter() {
      return new VideoPlaybackPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(VideoPlaybackActivity activity) {
      injectVideoPlaybackActivity(activity);
    }

    /**
     * Same field order as the red envelope injector: fragment dispatcher, presenter, then a
     * separately fetched data manager.
     */
    private VideoPlaybackActivity injectVideoPlaybackActivity(VideoPlaybackActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getVideoPlaybackPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
