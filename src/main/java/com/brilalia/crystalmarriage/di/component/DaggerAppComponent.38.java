package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesChatSquareActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOfficialNewsActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.ryim.GroupChatRoomPresenter;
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
import com.brilalia.crystalmarriage.ui.im.GroupChatRoomActivity;
import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each fragment subcomponent builder is reached through one Provider field. Inner
 * activity subcomponents read these fields directly instead of holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment builder provider below is a value in the fragment maps of the activity
   * subcomponents. A new fragment needs both a field here and an entry in each map.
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

  /**
   * Keyed under LiveRechargeVipFragment. It is separate from the Cj variant below, and each needs
   * its own map entry.
   */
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

  /**
   * Keyed under NewMyFragment. It is separate from the MyFragment entry, and both are mapped
   * independently.
   */
  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
      newMyFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
      personalDataFragmentSubcomponentBuilderProvider;

  /**
   * Shared by every activity subcomponent and by the presenters they create.
   */
  private Provider<DataManager> provideDataManagerProvider;


  /**
   * Subcomponent for one OfficialNewsActivity. It fills BaseActivity's fragment injector,
   * presenter and DataManager fields.
   */
  private final class OfficialNewsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent {
    /**
     * The builder argument is not read. Everything this subcomponent injects comes from the outer
     * component's fields.
     */
    private OfficialNewsActivitySubcomponentImpl(OfficialNewsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(OfficialNewsActivity instance) {
      // The injected instance returned by the helper is discarded. Injection works only through
      // the side effects on the activity.
      injectOfficialNewsActivity(instance);
    }

    /**
     * Returns the same instance it was given, after setting its fields through
     * BaseActivity_MembersInjector.
     */
    private OfficialNewsActivity injectOfficialNewsActivity(OfficialNewsActivity instance) {
      // Gives the activity a dispatcher over the fragment map, so fragments it hosts can be
      // injected through it.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is built fresh for each inject call.
      BaseActivity_MembersInjector.injectMPresenter(instance, getOfficialNewsPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity before build(). Building requires a non-null seed.
   */
  private final class OfficialNewsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent.Builder {
    /**
     * Used only by the null check in build(). The subcomponent itself does not read it.
     */
    private OfficialNewsActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent build() {
      // build() fails fast with IllegalStateException if seedInstance(...) was never called, so no
      // subcomponent exists without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(OfficialNewsActivity.class.getCanonicalName() + " must be set");
      }
      return new OfficialNewsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OfficialNewsActivity instance) {
      // A null activity is rejected with NullPointerException here, so a null can never reach the
      // null check in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one GroupChatRoomActivity. Each inject call creates a new fragment map,
   * dispatcher and presenter.
   */
  private final class GroupChatRoomActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector.GroupChatRoomActivitySubcomponent {
    /**
     * The builder argument is not read. Fragment builders and DataManager come from the outer
     * component through DaggerAppComponent.this.
     */
    private GroupChatRoomActivitySubcomponentImpl(GroupChatRoomActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps every fragment class that activities of this subcomponent may host to the provider of
      // that fragment's subcomponent builder. The map and the dispatching injector built from it
      // are rebuilt on every call, so each activity injection gets its own instances. Guava's
      // ImmutableMap.Builder.build() throws IllegalArgumentException if the same class is put
      // twice. The 28 passed to builderWithExpectedSize is only a sizing hint and does not limit
      // the entries. The raw (Provider) casts are unchecked: they let a provider of a specific
      // builder stand in as a provider of AndroidInjector.Factory, so each builder must really be
      // a factory for the fragment type it is keyed under.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Per dagger.android, a fragment whose class has no entry in the map makes
      // DispatchingAndroidInjector.inject throw IllegalArgumentException at runtime, not at build
      // time.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private GroupChatRoomPresenter getGroupChatRoomPresenter() {
      // The DataManager comes from the component-wide provider. Whether repeated get() calls
      // return the same instance depends on how that provider was bound.
      return new GroupChatRoomPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(GroupChatRoomActivity instance) {
      // The returned instance is discarded. Only the field assignments matter.
      injectGroupChatRoomActivity(instance);
    }

    /**
     * Returns the same instance, after its three BaseActivity fields are set.
     */
    private GroupChatRoomActivity injectGroupChatRoomActivity(GroupChatRoomActivity instance) {
      // The fragment injector is set first, then the presenter, then DataManager. The shown code
      // does not depend on this order.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each injection builds a new GroupChatRoomPresenter, so presenters are never shared between
      // activity instances.
      BaseActivity_MembersInjector.injectMPresenter(instance, getGroupChatRoomPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity before build(). Building requires a non-null seed.
   */
  private final class GroupChatRoomActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector.GroupChatRoomActivitySubcomponent.Builder {
    /**
     * Used only by the null check in build().
     */
    private GroupChatRoomActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector.GroupChatRoomActivitySubcomponent build() {
      // Same rule as the OfficialNewsActivity builder: build() without a seeded activity throws
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(GroupChatRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupChatRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupChatRoomActivity instance) {
      // A null activity is rejected with NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ChatSquareActivity. It defines its own fragment map, identical to
   * GroupChatRoomActivity's.
   */
  private final class ChatSquareActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesChatSquareActivityInjector.ChatSquareActivitySubcomponent {
    /**
     * The builder argument is not read. Its map reads the outer component's providers through
     * DaggerAppComponent.this.
     */
    private ChatSquareActivitySubcomponentImpl(ChatSquareActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Holds the same 28 entries in the same order as the GroupChatRoomActivity map. A fragment
      // added to or removed from one map must change in the other too, or it can be injected in
      // one activity and not the other.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
    }
  }
}
