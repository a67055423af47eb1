package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAccountSecurityActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSuccessActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.AccountSecurityPresenter;
import com.brilalia.crystalmarriage.presenter.my.SuccessPresenter;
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
import com.brilalia.crystalmarriage.ui.my.AccountSecurityActivity;
import com.brilalia.crystalmarriage.ui.my.RevenueDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.SuccessActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are suppressed for the class because the fragment injector maps below
 * cast typed builder providers to raw Provider before storing them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  // One provider per fragment subcomponent builder. These fields are read by the per-activity
  // fragment maps, so they must be assigned before any activity is injected.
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

  // Shared by every activity subcomponent: it feeds each presenter's constructor and the
  // activity's own DataManager field.
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

  // Collects the SuccessActivity to inject before the subcomponent is created. build() refuses to
  // run until seedInstance has been given an activity.
  private final class SuccessActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent.Builder {
    private SuccessActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent build() {
      // Calling build() without seedInstance() fails fast with IllegalStateException, naming the
      // activity class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(SuccessActivity.class.getCanonicalName() + " must be set");
      }return new SuccessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuccessActivity activity) {
      // A null activity is rejected at this point by checkNotNull, so a non-null field in build()
      // always means a real activity was supplied.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

  
}

  // Injects one SuccessActivity. It holds no state of its own and rebuilds its fragment map,
  // dispatcher and presenter on each injection.
  private final class SuccessActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent {
    /**
     * The builder is accepted but not read, so the seeded activity is not kept here. Only the
     * instance passed to inject() is populated.
     */
    private SuccessActivitySubcomponentImpl(SuccessActivitySubcomponentBuilder builder) {    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds a fresh map on every call, from fragment class to the provider of that fragment's
      // subcomponent builder. There are 28 entries, which matches the expected-size hint, so keep
      // the hint in step when adding or removing a fragment; it only sizes the builder and does
      // not enforce a count. ImmutableMap's build() throws IllegalArgumentException if the same
      // fragment class is put twice, so each class may appear once. The raw casts are unchecked,
      // so a wrong provider type is not caught here.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call wraps a newly built map in a new dispatcher, so every injected activity gets its
      // own fragment injector instead of a shared one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private SuccessPresenter getSuccessPresenter() {
      // A new presenter per call, built around whatever provideDataManagerProvider currently
      // supplies.
      return new SuccessPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(SuccessActivity activity) {
      // Delegates to injectSuccessActivity and discards the returned activity.
      injectSuccessActivity(activity);
    }

    /**
     * Sets the fragment dispatcher, presenter and DataManager on the activity through
     * BaseActivity's members injector, then returns the same activity. The caller in inject()
     * ignores the return value.
     */
    private SuccessActivity injectSuccessActivity(SuccessActivity activity) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(activity, getDispatchingAndroidInjectorOfFragment());
      // The presenter comes from getSuccessPresenter(), so each injection gets a new
      // SuccessPresenter instead of reusing one.
      BaseActivity_MembersInjector.injectMPresenter(activity, getSuccessPresenter());
      // The DataManager is fetched from the provider again here, separately from the one handed to
      // the presenter. Whether both are the same instance depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectMDataManager(activity, provideDataManagerProvider.get());
      return activity;
    }

  
}

  // Injects one AccountSecurityActivity. Like the SuccessActivity subcomponent, it keeps no state
  // and rebuilds its map, dispatcher and presenter per call.
  private final class AccountSecurityActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAccountSecurityActivityInjector.AccountSecurityActivitySubcomponent {
    /**
     * The builder argument is not read, so nothing from it is retained.
     */
    private AccountSecurityActivitySubcomponentImpl(AccountSecurityActivitySubcomponentBuilder builder) {    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 28-entry fragment map as in the SuccessActivity subcomponent. Both lists must be
      // changed together, or a fragment will be injectable under one activity and not the other.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(DatingFragment.class, ((Provider) datingFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(DatingListFragment.class, ((Provider) datingListFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(LiveRechargeVipFragment.class, ((Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)).put(LiveRechargeCjVipFragment.class, ((Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)).put(MyAttentionFragment.class, ((Provider) myAttentionFragmentSubcomponentBuilderProvider)).put(IncomeDetailsFragment.class, ((Provider) incomeDetailsFragmentSubcomponentBuilderProvider)).put(RewardRankingFragment.class, ((Provider) rewardRankingFragmentSubcomponentBuilderProvider)).put(BillDetailsFragment.class, ((Provider) billDetailsFragmentSubcomponentBuilderProvider)).put(WithdrawalHistoryFragment.class, ((Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)).put(MyGuardianFragment.class, ((Provider) myGuardianFragmentSubcomponentBuilderProvider)).put(ConditionSearchFragment.class, ((Provider) conditionSearchFragmentSubcomponentBuilderProvider)).put(PreciseSearchFragment.class, ((Provider) preciseSearchFragmentSubcomponentBuilderProvider)).put(PropCardFragment.class, ((Provider) propCardFragmentSubcomponentBuilderProvider)).put(ExperienceCardFragment.class, ((Provider) experienceCardFragmentSubcomponentBuilderProvider)).put(VirtualGoodsFragment.class, ((Provider) virtualGoodsFragmentSubcomponentBuilderProvider)).put(CommodityFragment.class, ((Provider) commodityFragmentSubcomponentBuilderProvider)).put(MyOrderFragment.class, ((Provider) myOrderFragmentSubcomponentBuilderProvider)).put(GiftListFragment.class, ((Provider) giftListFragmentSubcomponentBuilderProvider)).put(NewMyFragment.class, ((Provider) newMyFragmentSubcomponentBuilderProvider)).put(DataStatisticsFragment.class, ((Provider) dataStatisticsFragmentSubcomponentBuilderProvider)).put(PersonalDataFragment.class, ((Provider) personalDataFragmentSubcomponentBuilderProvider)).put(UserDynamicFragment.class, ((Provider) userDynamicFragmentSubcomponentBuilderProvider)).put(TikTokListFragment.class, ((Provider) tikTokListFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher over a newly built map on every call, as in the SuccessActivity
      // subcomponent.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private AccountSecurityPresenter getAccountSecurityPresenter() {
      // A new presenter per call, built around whatever provideDataManagerProvider currently
      // supplies.
      return new AccountSecurityPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(AccountSecurityActivity activity) {
      injectAccountSecurityActivity(activity);
    }

  
}

  // Collects the RevenueDetailsActivity before its subcomponent is created. build() fails until
  // seedInstance has been given a non-null activity.
  private final class RevenueDetailsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector.RevenueDetailsActivitySubcomponent.Builder {
    private RevenueDetailsActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector.RevenueDetailsActivitySubcomponent build() {
      // A missing activity fails here with IllegalStateException instead of later, during
      // injection.
      if (seedInstance == null) {
        throw new IllegalStateException(RevenueDetailsActivity.class.getCanonicalName() + " must be set");
      }return new RevenueDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RevenueDetailsActivity activity) {
      // A null activity is rejected at this point by checkNotNull, so build() only sees a null
      // field when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

  
}

}
