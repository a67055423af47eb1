package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyOrderActivityInjector;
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
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesTikTokListFragmentInject;
import com.brilalia.crystalmarriage.presenter.my.MyOrderPresenter;
import com.brilalia.crystalmarriage.presenter.my.OrderDetailsPresenter;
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
import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;
import com.brilalia.crystalmarriage.ui.my.OrderDetailsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each fragment builder provider below is a value in the fragment-class map that
 * both activity subcomponents build, so every fragment class that can be injected through an
 * activity needs a provider here and an entry in both maps.
 */
public final class DaggerAppComponent implements AppComponent {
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
   * Injects OrderDetailsActivity. It reaches every binding through the enclosing component, so it
   * holds no state of its own.
   */
  private final class OrderDetailsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent {
    /**
     * The builder is taken only to match the construction path. The seeded activity is not stored,
     * so this subcomponent keeps no reference to the activity it injects.
     */
    private OrderDetailsActivitySubcomponentImpl(OrderDetailsActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment whose exact
     * class is not a key cannot be injected through this activity's injector.
     * ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key, so each
     * fragment class may appear only once. The expected size of 28 matches the number of put calls
     * and only presizes the builder. Adding an entry without raising it still works, with one
     * regrowth. This list must stay the same as the one in MyOrderActivitySubcomponentImpl, or a
     * fragment would inject under one activity and fail under the other.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new dispatching injector are built on every call. Each injected activity
     * gets its own injector instance, but they all share the component-level builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is built per call, so two activities never share a presenter. It receives
     * whatever DataManager the component's provider returns.
     */
    private OrderDetailsPresenter getOrderDetailsPresenter() {
      return new OrderDetailsPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * The injected activity itself is not returned, because the interface method is void.
     */
    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    /**
     * Fills the three BaseActivity members. Each assignment is independent, so the order carries
     * no dependency. The presenter and the activity's mDataManager each get their own
     * provider.get() call. They hold the same DataManager only if that provider returns a shared
     * instance.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailsPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects MyOrderActivity. It is built the same way as OrderDetailsActivitySubcomponentImpl but
   * gets a MyOrderPresenter.
   */
  private final class MyOrderActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent {
    /**
     * The builder and its seeded activity are not kept, so nothing here outlives the injection
     * call.
     */
    private MyOrderActivitySubcomponentImpl(MyOrderActivitySubcomponentBuilder builder) {}

    /**
     * A fresh presenter is built for each injection, backed by the component's DataManager
     * provider.
     */
    private MyOrderPresenter getMyOrderPresenter() {
      return new MyOrderPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Must list the same 28 fragment classes as the OrderDetailsActivity map. Duplicate keys make
     * build() throw IllegalArgumentException when the activity is injected, not at startup.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call allocates a new map and injector. Nothing is cached between activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyOrderActivity activity) {
      injectMyOrderActivity(activity);
    }

    /**
     * The fragment injector is set alongside the presenter and data manager. Fragments attached to
     * this activity later are injected through it. The presenter and mDataManager come from
     * separate provider.get() calls.
     */
    private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMyOrderPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the OrderDetailsActivity before building its subcomponent. seedInstance must be
   * called with a non-null activity before build().
   */
  private final class OrderDetailsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Builder {
    private OrderDetailsActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailsActivity activity) {
      // A null activity fails here with a NullPointerException, so build() only ever sees a
      // non-null seed or none. A second call replaces the first seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent build() {
      // Guards against build() without a prior seedInstance call. The message then reads, for
      // example, "com.brilalia.crystalmarriage.ui.my.OrderDetailsActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(OrderDetailsActivity.class.getCanonicalName() + " must be set");
      }
      // Each build() call returns a new subcomponent. The builder can be built again after
      // seeding.
      return new OrderDetailsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same contract as OrderDetailsActivitySubcomponentBuilder, but for MyOrderActivity. A non-null
   * activity must be seeded before build().
   */
  private final class MyOrderActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent.Builder {
    private MyOrderActivity seedInstance;

    @Override
    public void seedInstance(MyOrderActivity activity) {
      // Rejects null with a NullPointerException. Calling it again overwrites the earlier
      // activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent build() {
      // Without a seed, build() throws IllegalStateException naming the MyOrderActivity canonical
      // class name.
      if (seedInstance == null) {
        throw new IllegalStateException(MyOrderActivity.class.getCanonicalName() + " must be set");
      }
      // A new subcomponent is created per build() call. The seeded activity is not passed on past
      // this point.
      return new MyOrderActivitySubcomponentImpl(this);
    }
  }
}
