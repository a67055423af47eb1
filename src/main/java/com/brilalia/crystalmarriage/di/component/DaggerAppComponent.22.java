package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeGiftListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeMyFriendActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.MyFriendPresenter;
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
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.my.MyFriendActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds one provider per fragment subcomponent builder plus
 * the DataManager provider. The nested activity subcomponents read these fields through
 * DaggerAppComponent.this, so every field must be assigned before any activity is injected, or the
 * first get() or map put will fail.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fragment builder providers are kept here, not in the activity subcomponents, so that every
   * activity's fragment map shares the same provider objects.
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
   * Shared by every subcomponent below. get() is called once per use site, so whether two callers
   * receive the same DataManager depends on how this provider is scoped.
   */
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
      rewardRankingFragmentSubcomponentBuilderProvider;

  /**
   * Injects GiftListActivity with the same three members, in the same order, as MyFriendActivity
   * below.
   */
  private final class GiftListActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeGiftListActivityInjector
          .GiftListActivitySubcomponent {
    private GiftListActivitySubcomponentImpl(GiftListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GiftListActivity activity) {
      injectGiftListActivity(activity);
    }

    /**
     * Fills the BaseActivity members in place and returns the same instance. Nothing here is
     * cached, so a second call replaces all three fields with newly obtained values.
     */
    private GiftListActivity injectGiftListActivity(GiftListActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getGiftListPresenter());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the GiftListActivity before build(). build() is the only way to get a
   * GiftListActivitySubcomponentImpl.
   */
  private final class GiftListActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributeGiftListActivityInjector.GiftListActivitySubcomponent.Builder {
    private GiftListActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeGiftListActivityInjector.GiftListActivitySubcomponent
        build() {
      // An unseeded builder fails here with IllegalStateException, not later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(GiftListActivity.class.getCanonicalName() + " must be set");
      }
      return new GiftListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GiftListActivity instance) {
      // A null activity is rejected at once with NullPointerException, so build() can only fail
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyFriendActivity. It also owns the fragment-class map used to inject fragments hosted
   * by this activity.
   */
  private final class MyFriendActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributeMyFriendActivityInjector
          .MyFriendActivitySubcomponent {
    private MyFriendActivitySubcomponentImpl(MyFriendActivitySubcomponentBuilder builder) {}

    /**
     * Keys must be the exact fragment classes. A fragment whose class is not a key here cannot be
     * injected through the dispatcher built from this map. This map matches the one in
     * MultiPersonPKAudienceActivitySubcomponentImpl entry for entry, so adding or removing a
     * fragment binding means editing both.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 28 is only a sizing hint for the builder, and it matches the number of put calls below. A
      // mismatch would not change behaviour. build() throws IllegalArgumentException if a class is
      // put twice. Each put throws NullPointerException if its provider field is still null.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
          .put(
              HomeFragment.class,
              (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              DatingFragment.class,
              (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
          .put(
              PlazaFragment.class,
              (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(
              NewsFragment.class,
              (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
          .put(
              MyFragment.class,
              (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(
              DatingListFragment.class,
              (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
          .put(
              PlazaListFragment.class,
              (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeVipFragment.class,
              (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeCjVipFragment.class,
              (Provider)
                  DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(
              MyAttentionFragment.class,
              (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
          .put(
              BillDetailsFragment.class,
              (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
          .put(
              WithdrawalHistoryFragment.class,
              (Provider)
                  DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(
              MyGuardianFragment.class,
              (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
          .put(
              ConditionSearchFragment.class,
              (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
          .put(
              PreciseSearchFragment.class,
              (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
          .put(
              PropCardFragment.class,
              (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
          .put(
              ExperienceCardFragment.class,
              (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
          .put(
              VirtualGoodsFragment.class,
              (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(
              CommodityFragment.class,
              (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
          .put(
              MyOrderFragment.class,
              (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
          .put(
              GiftListFragment.class,
              (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
          .put(
              NewMyFragment.class,
              (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
          .put(
              DataStatisticsFragment.class,
              (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(
              PersonalDataFragment.class,
              (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
          .put(
              UserDynamicFragment.class,
              (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
          .put(
              TikTokListFragment.class,
              (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new dispatcher, and a new map behind it, on every call. Each injection of this
     * activity therefore gets its own instance, while the fragment builder providers inside are
     * shared.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map values are raw-cast Providers. The raw cast gets past generic invariance, because
      // Provider of a subcomponent Builder is not a Provider of AndroidInjector.Factory to the
      // compiler. If a value were of the wrong type, the ClassCastException would only appear when
      // that fragment is injected.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on each call, so the presenter is never shared between activity
     * instances.
     */
    private MyFriendPresenter getMyFriendPresenter() {
      // The DataManager passed here comes from a separate get() than the one injected into the
      // activity at the end of injectMyFriendActivity.
      return new MyFriendPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyFriendActivity activity) {
      injectMyFriendActivity(activity);
    }

    /**
     * Sets the three BaseActivity members in a fixed order: fragment dispatcher, presenter,
     * DataManager. Every value is obtained fresh on each call.
     */
    private MyFriendActivity injectMyFriendActivity(MyFriendActivity instance) {
      // The activity receives a dispatcher built from the 28-entry map above. Fragments it hosts
      // must be among those classes.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMyFriendPresenter());
      // This is a second get() on the shared provider. It is independent of the one used to build
      // the presenter.
      BaseActivity_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same seeding rules as GiftListActivitySubcomponentBuilder. The activity must be set, and must
   * be non-null, before build().
   */
  private final class MyFriendActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributeMyFriendActivityInjector.MyFriendActivitySubcomponent.Builder {
    private MyFriendActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributeMyFriendActivityInjector.MyFriendActivitySubcomponent
        build() {
      if (seedInstance == null) {
        // Reached only when seedInstance(MyFriendActivity) was never called on this builder.
        throw new IllegalStateException(MyFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFriendActivity instance) {
      // NullPointerException on null here means a half-seeded builder never exists.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MultiPersonPKAudienceActivity. Its only member shown is its fragment-class
   * map.
   */
  private final class MultiPersonPKAudienceActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector
          .MultiPersonPKAudienceActivitySubcomponent {
    private MultiPersonPKAudienceActivitySubcomponentImpl(
        MultiPersonPKAudienceActivitySubcomponentBuilder builder) {}

    /**
     * Duplicate of the MyFriendActivity map. Keep the keys and the provider fields in step with
     * it. The same rules apply: exact-class keys, no duplicates, and no null providers at build
     * time.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Again 28 entries. A fresh ImmutableMap is built on every call, since nothing caches the
      // result.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(28)
          .put(
              HomeFragment.class,
              (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              DatingFragment.class,
              (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
          .put(
              PlazaFragment.class,
              (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(
              NewsFragment.class,
              (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
          .put(
              MyFragment.class,
              (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(
              DatingListFragment.class,
              (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
          .put(
              PlazaListFragment.class,
              (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeVipFragment.class,
              (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
          .put(
              LiveRechargeCjVipFragment.class,
              (Provider)
                  DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
          .put(
              MyAttentionFragment.class,
              (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
          .put(
              IncomeDetailsFragment.class,
              (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
          .put(
              RewardRankingFragment.class,
              (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
          .put(
              BillDetailsFragment.class,
              (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
          .put(
              WithdrawalHistoryFragment.class,
              (Provider)
                  DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
          .put(
              MyGuardianFragment.class,
              (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
          .put(
              ConditionSearchFragment.class,
              (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
          .put(
              PreciseSearchFragment.class,
              (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
          .put(
              PropCardFragment.class,
              (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
          .put(
              ExperienceCardFragment.class,
              (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
          .put(
              VirtualGoodsFragment.class,
              (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
          .put(
              CommodityFragment.class,
              (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
          .put(
              MyOrderFragment.class,
              (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
          .put(
              GiftListFragment.class,
              (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
          .put(
              NewMyFragment.class,
              (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
          .put(
              DataStatisticsFragment.class,
              (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
          .put(
              PersonalDataFragment.class,
              (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
          .put(
              UserDynamicFragment.class,
              (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
          .put(
              TikTokListFragment.class,
              (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
