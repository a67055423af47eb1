package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesConversationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVideoCallMainActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.video.VideoCallMainPresenter;
import com.brilalia.crystalmarriage.presenter.ryim.ConversationPresenter;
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
import com.brilalia.crystalmarriage.ui.im.ConversationActivity;
import com.brilalia.crystalmarriage.ui.live.video.VideoCallMainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that injects the activities below. Each activity subcomponent hands out a
 * fragment injector covering the same 28 fragment classes, so a fragment hosted by either activity
 * resolves through the same providers held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider of one fragment subcomponent builder. The fields are not final,
   * so they must be assigned before any activity is injected. The fragment maps read them at
   * injection time, and Guava's ImmutableMap rejects a null value with a NullPointerException.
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
   * Collects the activity instance before its subcomponent is built. It is an inner, non-static
   * class so the subcomponent can reach the outer component's providers.
   */
  private final class VideoCallMainActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent.Builder {
    private VideoCallMainActivity seedInstance;

    /**
     * Passing a null activity fails here with a NullPointerException, not later inside build().
     */
    @Override
    public void seedInstance(VideoCallMainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Calling build() without first calling seedInstance throws IllegalStateException, naming the
     * activity class in the message.
     */
    @Override
    public AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoCallMainActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoCallMainActivitySubcomponentImpl(this);
    }
  }

  /**
   * A new instance is created per build(). Everything it hands out is created again on each inject
   * call, and nothing is cached between activities.
   */
  private final class VideoCallMainActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent {
    private VideoCallMainActivitySubcomponentImpl(VideoCallMainActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new map and a new dispatching injector on every call. Each injected activity
     * therefore gets its own fragment injector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter on every injection. Its data manager comes from a separate get() call from
     * the one used for the activity's own data manager field. Whether both are the same object
     * depends on how that provider is scoped.
     */
    private VideoCallMainPresenter getVideoCallMainPresenter() {
      return new VideoCallMainPresenter(provideDataManagerProvider.get());
    }

    /**
     * Fills the three base-activity members: the fragment injector, the presenter and the data
     * manager. The presenter must be built from this activity's subcomponent so the activity gets
     * its own presenter type.
     */
    private VideoCallMainActivity injectVideoCallMainActivity(VideoCallMainActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getVideoCallMainPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatching
     * injector looks fragments up by class, so a fragment class that is not a key here cannot be
     * injected through this activity. The expected size of 28 equals the number of put calls.
     * Adding a fragment without raising it only costs a resize, but the count is kept in step. The
     * raw Provider casts are needed because a provider of a specific builder type is not
     * assignable to a provider of AndroidInjector.Factory under Java generics. The compiler checks
     * nothing here, so each builder must also act as a factory for its fragment. build() throws
     * IllegalArgumentException if the same fragment class is put twice. This map must stay
     * identical to the one in ConversationActivitySubcomponentImpl, or fragments will inject under
     * one activity and fail under the other.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * The return value of the helper is dropped. Injection only mutates the passed activity.
     */
    @Override
    public void inject(VideoCallMainActivity activity) {
      injectVideoCallMainActivity(activity);
    }
  }

  /**
   * Same contract as the video-call builder. Both seedInstance and build must be called, in that
   * order, with a non-null activity.
   */
  private final class ConversationActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.Builder {
    private ConversationActivity seedInstance;

    @Override
    public void seedInstance(ConversationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConversationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConversationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Mirrors VideoCallMainActivitySubcomponentImpl, except for the presenter type. Changes to how
   * members are filled should be applied to both.
   */
  private final class ConversationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent {
    private ConversationActivitySubcomponentImpl(ConversationActivitySubcomponentBuilder builder) {}

    /**
     * Rebuilt on every call, so repeated injections never share a fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter per injection, backed by whatever instance the data manager provider returns
     * at that moment.
     */
    private ConversationPresenter getConversationPresenter() {
      return new ConversationPresenter(provideDataManagerProvider.get());
    }

    /**
     * Sets the same three base-activity members as the video-call path. Only the presenter
     * differs.
     */
    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getConversationPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Must list the same 28 fragment classes as the video-call map, with the same expected size. A
     * duplicate key throws at build(), and a missing key leaves that fragment uninjectable inside
     * this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * The entry point the activity-level injector calls. It fills the activity's members in place.
     */
    @Override
    public void inject(ConversationActivity activity) {
      injectConversationActivity(activity);
    }
  }
}
