package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesApplicationMemberActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.ryim.ApplicationMemberPresenter;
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
import com.brilalia.crystalmarriage.ui.im.ApplicationMemberActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw casts in the fragment maps below put each typed builder provider into one shared wildcard
 * value type, which the compiler flags as unchecked.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each field is a provider of one fragment subcomponent builder. All activity subcomponents
  // below read these same fields, so every activity's fragment injector uses the same builder
  // providers.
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
  // This is read afresh on every injection rather than cached by the subcomponents. Whether
  // callers get one shared DataManager depends on this provider, not on the code here.
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

  // Builder for the AnchorFloatingActivity subcomponent. Set the activity through seedInstance
  // before calling build.
  private final class AnchorFloatingActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent.Builder {
    private AnchorFloatingActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent build() {
      // build refuses to run until seedInstance has stored an activity. Calling build on a fresh
      // builder throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(AnchorFloatingActivity.class.getCanonicalName() + " must be set");
      }
      return new AnchorFloatingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AnchorFloatingActivity instance) {
      // A null activity is rejected here with NullPointerException, so the check in build can only
      // fail when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AnchorFloatingActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seeded activity is not kept, and
     * inject works on whatever instance it is handed.
     */
    private AnchorFloatingActivitySubcomponentImpl(AnchorFloatingActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(AnchorFloatingActivity instance) {
      injectAnchorFloatingActivity(instance);
    }

    /**
     * Fills the three BaseActivity members on the given instance and returns that same instance.
     */
    private AnchorFloatingActivity injectAnchorFloatingActivity(AnchorFloatingActivity instance) {
      // A new fragment injector is built for every injected activity, so no dispatch map is shared
      // between activity instances.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAnchorFloatingPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  // Builder for the ApplicationMemberActivity subcomponent. It follows the same seed-then-build
  // rule as the AnchorFloatingActivity builder.
  private final class ApplicationMemberActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent.Builder {
    private ApplicationMemberActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent build() {
      // Throws IllegalStateException if build is called before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(ApplicationMemberActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplicationMemberActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplicationMemberActivity instance) {
      // Null is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ApplicationMemberActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent {
    /**
     * The builder is not read. Every dependency comes from the enclosing component's fields.
     */
    private ApplicationMemberActivitySubcomponentImpl(ApplicationMemberActivitySubcomponentBuilder builder) {


    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder.
     * DispatchingAndroidInjector looks a fragment up by its class, so a fragment must appear here
     * to be injectable from this activity. Any other fragment makes inject throw
     * IllegalArgumentException. The 28 passed to builderWithExpectedSize matches the 28 puts
     * below, but it is only a sizing hint. Guava's ImmutableMap build throws
     * IllegalArgumentException if the same fragment class is put twice.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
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
     * Wraps a fresh copy of the map on each call. A new injector is therefore built per activity
     * injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created on each injection. It is handed the DataManager read from the
     * component's provider at that moment.
     */
    private ApplicationMemberPresenter getApplicationMemberPresenter() {
      return new ApplicationMemberPresenter(provideDataManagerProvider.get());
    }

    /**
     * Injection is delegated so the member-filling steps stay in one private method that returns
     * the instance.
     */
    @Override
    public void inject(ApplicationMemberActivity instance) {
      injectApplicationMemberActivity(instance);
    }

    private ApplicationMemberActivity injectApplicationMemberActivity(
        ApplicationMemberActivity instance) {
      // The fragment injector, presenter and DataManager are set in this order. Each value is
      // obtained just before it is set.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getApplicationMemberPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  // Activity subcomponent for FanGroupInformationActivity. It carries its own copy of the fragment
  // map, so adding or removing a fragment means editing this map and the one in
  // ApplicationMemberActivitySubcomponentImpl together.
  private final class FanGroupInformationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent {
    /**
     * The builder is not read. Dependencies come from the enclosing component's fields.
     */
    private FanGroupInformationActivitySubcomponentImpl(FanGroupInformationActivitySubcomponentBuilder builder) {


    }

    /**
     * Same 28 fragment-class entries, in the same order, as the ApplicationMemberActivity map. The
     * expected size must stay equal to the entry count for the hint to be exact. A duplicate key
     * makes build throw IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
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
  }
}
