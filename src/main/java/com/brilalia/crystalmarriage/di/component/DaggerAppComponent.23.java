package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOrderDetailsActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAnchorPresenter;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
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
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implementation of AppComponent. The inner subcomponent classes are non-static so they can read
 * the provider fields below directly. A field that is still null when a fragment map is built
 * makes ImmutableMap throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the DataManager that presenters receive in their constructors and that activities
   * receive as a field. Each use below makes its own get() call, so whether two callers share one
   * object depends on how this provider is set up.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * There is one subcomponent builder provider per fragment type. Each one is also the value for
   * its fragment class in the fragment map, so adding a fragment type needs both a field and a
   * matching put() entry.
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder>
      datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
      plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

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

  private final class MultiPersonPKAnchorActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent {
    private MultiPersonPKAnchorActivitySubcomponentImpl(
        MultiPersonPKAnchorActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its injector factory. The map is rebuilt on
     * every call, so each activity injection gets a separate map. Guava's ImmutableMap rejects
     * null keys and values, and build() throws IllegalArgumentException if the same class is put
     * twice.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 28 matches the number of put() calls below. It only presizes the
      // builder, so a wrong count costs an extra resize but keeps the map correct.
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
     * Wraps the map in a new DispatchingAndroidInjector. It looks fragments up by their exact
     * runtime class. A fragment whose class is not a key, including a subclass of a listed
     * fragment, cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new presenter on every call, so each injected activity gets its own presenter
     * instance.
     */
    private MultiPersonPKAnchorPresenter getMultiPersonPKAnchorPresenter() {
      return new MultiPersonPKAnchorPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(MultiPersonPKAnchorActivity activity) {
      injectMultiPersonPKAnchorActivity(activity);
    }

    /**
     * Sets the three BaseActivity members: the fragment injector, the presenter and the
     * DataManager. Each one is created or fetched again here, so injecting the same activity twice
     * replaces all three with new objects. The instance passed in is returned unchanged as the
     * result.
     */
    private MultiPersonPKAnchorActivity injectMultiPersonPKAnchorActivity(
        MultiPersonPKAnchorActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getMultiPersonPKAnchorPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before build(). seedInstance() must be called first.
   */
  private final class MultiPersonPKAnchorActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent.Builder {
    private MultiPersonPKAnchorActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent build() {
      // Guards against build() being called without a seed. The exception message names the
      // activity class so the failing injection is easy to find.
      if (seedInstance == null) {
        throw new IllegalStateException(MultiPersonPKAnchorActivity.class.getCanonicalName() + " must be set");
      }
      return new MultiPersonPKAnchorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultiPersonPKAnchorActivity instance) {
      // Rejects a null activity here, at seed time, rather than at build() time. checkNotNull
      // throws NullPointerException on null input.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Audience-side counterpart of the anchor subcomponent. It injects a
   * MultiPersonPKAudienceActivity with its own presenter type.
   */
  private final class MultiPersonPKAudienceActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent {
    /**
     * Creates a new DispatchingAndroidInjector on each call, so every injected audience activity
     * gets its own fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new presenter on every call, fed from the shared DataManager provider.
     */
    private MultiPersonPKAudiencePresenter getMultiPersonPKAudiencePresenter() {
      return new MultiPersonPKAudiencePresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(MultiPersonPKAudienceActivity activity) {
      injectMultiPersonPKAudienceActivity(activity);
    }

    /**
     * Sets the same three BaseActivity members in the same order as the anchor version. Repeated
     * injection replaces the fragment injector and the presenter with new objects. The instance
     * passed in is returned unchanged.
     */
    private MultiPersonPKAudienceActivity injectMultiPersonPKAudienceActivity(
        MultiPersonPKAudienceActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getMultiPersonPKAudiencePresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the audience activity before build(). seedInstance() must be called first.
   */
  private final class MultiPersonPKAudienceActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent.Builder {
    private MultiPersonPKAudienceActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent build() {
      // Fails fast when no seed was given, naming the activity class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(MultiPersonPKAudienceActivity.class.getCanonicalName() + " must be set");
      }
      return new MultiPersonPKAudienceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultiPersonPKAudienceActivity instance) {
      // Null is rejected with NullPointerException at seed time, so build() only ever sees a
      // missing seed, never a null one.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderDetailsActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent {
    private OrderDetailsActivitySubcomponentImpl(OrderDetailsActivitySubcomponentBuilder builder) {}
  }
}
