package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDailyTaskActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyBackpackActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.DailyTaskPresenter;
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
import com.brilalia.crystalmarriage.ui.my.DailyTaskActivity;
import com.brilalia.crystalmarriage.ui.my.MyBackpackActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It keeps one Provider per fragment subcomponent builder plus
 * the DataManager provider. The inner activity subcomponents reach these through
 * DaggerAppComponent.this, so every activity injected by one component instance draws from the
 * same providers.
 */
public final class DaggerAppComponent implements AppComponent {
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
     * Activities and presenters both call get() on this provider. Whether repeated calls return
     * one shared DataManager depends on how this provider is built, not on the callers.
     */
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

    private final class MyBackpackActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent {
        /**
         * The builder is accepted but not kept, so the seeded activity is not stored here. The
         * subcomponent holds no state of its own, and every dependency comes from the outer
         * component.
         */
        private MyBackpackActivitySubcomponentImpl(MyBackpackActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MyBackpackActivity activity) {
            // The returned activity is discarded because injection works by assigning fields on
            // the passed instance.
            injectMyBackpackActivity(activity);
        }

        /**
         * The three assignments are independent, and none reads a field set by another. Each call
         * creates its own fragment injector, and a presenter that is not shared with other
         * activities.
         */
        private MyBackpackActivity injectMyBackpackActivity(MyBackpackActivity activity) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(activity, getMyBackpackPresenter());
            // The activity takes its DataManager from the outer component's provider, the same
            // source its presenter is built from.
            BaseActivity_MembersInjector.injectMDataManager(activity,
                    (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
            return activity;
        }
    }

    /**
     * Holds the activity being injected until build(). seedInstance must be called before build().
     */
    private final class MyBackpackActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent.Builder {
        private MyBackpackActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent build() {
            // This guard means build() without a seeded activity fails with IllegalStateException
            // instead of producing a subcomponent with no target.
            if (seedInstance == null) {
                throw new IllegalStateException(MyBackpackActivity.class.getCanonicalName() + " must be set");
            }
            return new MyBackpackActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyBackpackActivity activity) {
            // A null activity is rejected right here with NullPointerException, not later in
            // build(). Seeding again replaces the earlier activity.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class DailyTaskActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesDailyTaskActivityInjector.DailyTaskActivitySubcomponent {
        /**
         * The builder is ignored, as in the other activity subcomponents. The seed only gates
         * build().
         */
        private DailyTaskActivitySubcomponentImpl(DailyTaskActivitySubcomponentBuilder builder) {}

        // Injector factories for every fragment the activity may host.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Keys must be distinct: ImmutableMap's build() throws IllegalArgumentException on a
            // duplicate key, so listing a fragment class twice fails at injection time. The 28
            // matches the number of entries below, but it is only a capacity hint, and a wrong
            // value changes nothing but sizing. The raw (Map) cast is needed because the values
            // are typed as subcomponent Builder providers while the signature wants providers of
            // AndroidInjector.Factory. A new fragment added here must also be added to the
            // matching map in the other activity subcomponent.
            return (Map) ImmutableMap.builderWithExpectedSize(28)
                    .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class, DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class, DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class,
                    DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class,
                    DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                    DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class,
                    DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class,
                    DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class,
                    DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class,
                    DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                    DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class,
                    DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class,
                    DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class,
                    DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class, DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class,
                    DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class,
                    DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class, DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class, DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class, DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class, DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class,
                    DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class,
                    DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class,
                    DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class,
                    DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatching injector, with a freshly built map, is created on every call.
            // Nothing is cached between activities, and a fragment's subcomponent builder is only
            // obtained from its provider when that fragment is injected. The dispatcher looks up a
            // fragment by its exact runtime class, so a subclass that has no entry of its own is
            // not covered by its parent's entry.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private DailyTaskPresenter getDailyTaskPresenter() {
            // A new presenter is made each time it is requested, so two DailyTaskActivity
            // instances never share one.
            return new DailyTaskPresenter((DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        @Override
        public void inject(DailyTaskActivity activity) {
            injectDailyTaskActivity(activity);
        }

        /**
         * Runs the same three steps as the backpack activity. Here the presenter is a
         * DailyTaskPresenter built from the shared DataManager provider.
         */
        private DailyTaskActivity injectDailyTaskActivity(DailyTaskActivity activity) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(activity, getDailyTaskPresenter());
            // The activity and its DailyTaskPresenter each call get() on the same provider.
            BaseActivity_MembersInjector.injectMDataManager(activity,
                    (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
            return activity;
        }
    }

    private final class DailyTaskActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesDailyTaskActivityInjector.DailyTaskActivitySubcomponent.Builder {
        private DailyTaskActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesDailyTaskActivityInjector.DailyTaskActivitySubcomponent build() {
            // An unseeded builder fails with IllegalStateException, and the message names the
            // activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(DailyTaskActivity.class.getCanonicalName() + " must be set");
            }
            return new DailyTaskActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DailyTaskActivity activity) {
            // checkNotNull throws NullPointerException on null, so the null check in build() only
            // catches the case where seedInstance was never called.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Defines only the fragment injector map for the live audience activity.
     */
    private final class BlindDateAudienceLiveActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector.BlindDateAudienceLiveActivitySubcomponent {
        /**
         * The seed is not stored. This subcomponent only defines the fragment injector map below.
         */
        private BlindDateAudienceLiveActivitySubcomponentImpl(BlindDateAudienceLiveActivitySubcomponentBuilder builder) {}

        // Injector factories for every fragment the activity may host.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Same 28 entries, in the same order, as the DailyTask map. The two lists are kept by
            // hand, so a fragment added to one and not the other can only be injected inside one
            // of the activities. Duplicate keys make build() throw.
            return (Map) ImmutableMap.builderWithExpectedSize(28)
                    .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class, DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class, DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class,
                    DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class,
                    DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                    DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class,
                    DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class,
                    DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class,
                    DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class,
                    DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                    DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class,
                    DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class,
                    DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class,
                    DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class, DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class,
                    DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class,
                    DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class, DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class, DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class, DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class, DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class,
                    DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class,
                    DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class,
                    DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class,
                    DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }
    }
}
