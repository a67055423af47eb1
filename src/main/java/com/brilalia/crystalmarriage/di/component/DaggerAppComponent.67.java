package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesLiveEditUserActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.login.LoginPerfectDataPresenter;
import com.brilalia.crystalmarriage.presenter.my.LiveEditUserPresenter;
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
import com.brilalia.crystalmarriage.ui.login.LoginPerfectDataActivity;
import com.brilalia.crystalmarriage.ui.my.LiveEditUserActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Each fragment that uses AndroidInjection gets one builder provider
 * field below, and both activity subcomponents read these fields to build the fragment injector of
 * their activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final and are assigned outside the lines shown here. They must all be set
   * before any activity is injected, because ImmutableMap rejects null values with a
   * NullPointerException when the fragment map is built.
   */
  private Provider<
          AbstractAllFragmentModule_ContributesHomeFragmentInject
              .HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesCommodityFragmentInject
              .CommodityFragmentSubcomponent.Builder>
      commodityFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesBillDetailsFragmentInject
              .BillDetailsFragmentSubcomponent.Builder>
      billDetailsFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConditionSearchFragmentInject
              .ConditionSearchFragmentSubcomponent.Builder>
      conditionSearchFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject
              .DataStatisticsFragmentSubcomponent.Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesDatingFragmentInject
              .DatingFragmentSubcomponent.Builder>
      datingFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesDatingListFragmentInject
              .DatingListFragmentSubcomponent.Builder>
      datingListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesExperienceCardFragmentInject
              .ExperienceCardFragmentSubcomponent.Builder>
      experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesGiftListFragmentInject
              .GiftListFragmentSubcomponent.Builder>
      giftListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject
              .IncomeDetailsFragmentSubcomponent.Builder>
      incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject
              .LiveRechargeCjVipFragmentSubcomponent.Builder>
      liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject
              .LiveRechargeVipFragmentSubcomponent.Builder>
      liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyAttentionFragmentInject
              .MyAttentionFragmentSubcomponent.Builder>
      myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyFragmentInject
              .MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyGuardianFragmentInject
              .MyGuardianFragmentSubcomponent.Builder>
      myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyOrderFragmentInject
              .MyOrderFragmentSubcomponent.Builder>
      myOrderFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesNewMyFragmentInject
              .NewMyFragmentSubcomponent.Builder>
      newMyFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesNewsFragmentInject
              .NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPersonalDataFragmentInject
              .PersonalDataFragmentSubcomponent.Builder>
      personalDataFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPlazaFragmentInject
              .PlazaFragmentSubcomponent.Builder>
      plazaFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPlazaListFragmentInject
              .PlazaListFragmentSubcomponent.Builder>
      plazaListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject
              .PreciseSearchFragmentSubcomponent.Builder>
      preciseSearchFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPropCardFragmentInject
              .PropCardFragmentSubcomponent.Builder>
      propCardFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesRewardRankingFragmentInject
              .RewardRankingFragmentSubcomponent.Builder>
      rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesTikTokListFragmentInject
              .TikTokListFragmentSubcomponent.Builder>
      tikTokListFragmentSubcomponentBuilderProvider;

  /**
   * Non-static inner class, so it can read the outer component's builder providers and
   * provideDataManagerProvider directly without copying them.
   */
  private final class LoginPerfectDataActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector
          .LoginPerfectDataActivitySubcomponent {
    /**
     * The builder is only used to prove that seedInstance was set. Nothing from it is kept, so the
     * seeded activity is not reachable from this subcomponent.
     */
    private LoginPerfectDataActivitySubcomponentImpl(
        LoginPerfectDataActivitySubcomponentBuilder builder) {}

    /**
     * A new dispatching injector and a new map are built on every call, which here means once per
     * activity injection. Nothing is cached between activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment can be
     * injected through this activity only if its exact class is a key. The dispatching injector
     * throws IllegalArgumentException for a class it has no factory for.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 28 matches the 28 entries put below and only presizes the builder. If an
      // entry is added or removed, update the hint. A class put twice makes build() throw
      // IllegalArgumentException. The raw (Provider) casts turn off generic checking, so each key
      // has to be paired with the builder provider of that same fragment class. A mismatch fails
      // only at run time.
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
          .put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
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
     * A new presenter is created on every call and is not shared with other activities.
     */
    private LoginPerfectDataPresenter getLoginPerfectDataPresenter() {
      return new LoginPerfectDataPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(LoginPerfectDataActivity activity) {
      injectLoginPerfectDataActivity(activity);
    }

    /**
     * Fills the fields declared in BaseActivity. The fragment injector is set here so that
     * fragments attached to this activity can be injected through it.
     */
    private LoginPerfectDataActivity injectLoginPerfectDataActivity(
        LoginPerfectDataActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter receives its own provideDataManagerProvider.get() result. Whether that is
      // the same object as the one injected on the next line depends on how that provider is
      // scoped.
      BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPerfectDataPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before the subcomponent is created. It must be seeded before
   * build() is called.
   */
  private final class LoginPerfectDataActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector
          .LoginPerfectDataActivitySubcomponent.Builder
        {
    private LoginPerfectDataActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector
            .LoginPerfectDataActivitySubcomponent
        build() {
      // build() without a prior seedInstance call fails here with IllegalStateException. It does
      // not fail later during injection.
      if (seedInstance == null) {
        // The message uses the canonical class name, for example
        // "com.brilalia.crystalmarriage.ui.login.LoginPerfectDataActivity must be set".
        throw new IllegalStateException(
            LoginPerfectDataActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginPerfectDataActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginPerfectDataActivity activity) {
      // A null activity is rejected right away with NullPointerException, so seedInstance can
      // never be set back to null after a valid call.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same layout as the LoginPerfectDataActivity subcomponent. It is an inner class that reads the
   * shared outer providers and uses the same fragment map with its own presenter type.
   */
  private final class LiveEditUserActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesLiveEditUserActivityInjector
          .LiveEditUserActivitySubcomponent {
    /**
     * The builder only enforces that an activity was seeded. It is not stored.
     */
    private LiveEditUserActivitySubcomponentImpl(
        LiveEditUserActivitySubcomponentBuilder builder) {}

    /**
     * Rebuilt on each injection, in the same way as the login subcomponent. Entries added to one
     * of the two maps are not seen by the other, so the two maps have to be edited together.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The keys and their order match the login subcomponent's map: 28 fragment classes, each
     * paired with the builder provider of its own class.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 28 equals the number of puts below. A duplicate key makes build() throw
      // IllegalArgumentException, and a null provider field makes it throw NullPointerException.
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
          .put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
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
     * A fresh presenter is built for each injected activity from the shared data manager provider.
     */
    private LiveEditUserPresenter getLiveEditUserPresenter() {
      return new LiveEditUserPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(LiveEditUserActivity activity) {
      injectLiveEditUserActivity(activity);
    }

    /**
     * Injects BaseActivity's fields in the same order as the login subcomponent: fragment
     * injector, presenter, then data manager.
     */
    private LiveEditUserActivity injectLiveEditUserActivity(LiveEditUserActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getLiveEditUserPresenter());
      // This is a separate get() from the one given to the presenter. Whether it is a shared
      // instance depends on how provideDataManagerProvider is scoped.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the LiveEditUserActivity before its subcomponent is built. seedInstance must be
   * called first.
   */
  private final class LiveEditUserActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesLiveEditUserActivityInjector
          .LiveEditUserActivitySubcomponent.Builder
        {
    private LiveEditUserActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesLiveEditUserActivityInjector
            .LiveEditUserActivitySubcomponent
        build() {
      // Calling build() with no activity seeded fails immediately with IllegalStateException, and
      // no subcomponent is created.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LiveEditUserActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveEditUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveEditUserActivity activity) {
      // Null is rejected with NullPointerException, so a non-null seed cannot be cleared by a
      // later null call.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

}
