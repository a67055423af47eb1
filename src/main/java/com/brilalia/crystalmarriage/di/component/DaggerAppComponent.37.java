package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFanGroupActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOfficialNewsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.OfficialNewsPresenter;
import com.brilalia.crystalmarriage.presenter.ryim.OfflineActivitiesPresenter;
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
import com.brilalia.crystalmarriage.ui.im.FanGroupActivity;
import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;
import com.brilalia.crystalmarriage.ui.my.OfflineActivitiesActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that hands out per-activity subcomponents. Each activity subcomponent builds its
 * own fragment injector from the fragment subcomponent providers held in these fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The fields are not final, and the inner subcomponents read them through
     * DaggerAppComponent.this each time a fragment map is built. A map therefore sees the field
     * values at the moment it is built, not at the moment the subcomponent was created.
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
    /**
     * Shared source of DataManager for every presenter and activity injected here.
     */
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

    /**
     * Collects the FanGroupActivity that a subcomponent will inject. seedInstance must be called
     * before build().
     */
    private final class FanGroupActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesFanGroupActivityInjector.FanGroupActivitySubcomponent.Builder {
        private FanGroupActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesFanGroupActivityInjector.FanGroupActivitySubcomponent build() {
            // Fails fast with IllegalStateException when build() is called before seedInstance. A
            // subcomponent is never created without its activity.
            if (seedInstance == null) {
                throw new IllegalStateException(FanGroupActivity.class.getCanonicalName() + " must be set");
            }
            return new FanGroupActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FanGroupActivity activity) {
            // A null activity is rejected here with NullPointerException, so the check in build()
            // only trips when seedInstance was never called at all.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects OfflineActivitiesActivity with a fragment injector, its presenter and a DataManager.
     * It keeps no state of its own, so each inject call produces fresh objects.
     */
    private final class OfflineActivitiesActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent {
        /**
         * The builder is accepted but nothing from it is kept, so the seeded activity is not
         * stored in this subcomponent.
         */
        private OfflineActivitiesActivitySubcomponentImpl(OfflineActivitiesActivitySubcomponentBuilder builder) {}

        // Maps every fragment class to the provider of its subcomponent builder.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 28 here is only a sizing hint and matches the 28 entries below. Adding a
            // fragment means adding a put line in both activity subcomponents; the hint can lag
            // without harm. A class put twice makes build() throw IllegalArgumentException, so
            // each fragment class may appear only once.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class,
                    (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class,
                    (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                    (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class,
                    (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class,
                    (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class,
                    (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class,
                    (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                    (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class,
                    (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class,
                    (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class,
                    (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class,
                    (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class,
                    (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class,
                    (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class,
                    (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class,
                    (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class,
                    (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * The injector looks up a fragment's concrete class in the map. A fragment whose class has
         * no entry there cannot be injected through it, and subclasses are not matched by their
         * parent's entry.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Called once per injection, so the map and the injector are rebuilt each time. That
            // costs a map of 28 entries per activity; the injector is not cached.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private OfflineActivitiesPresenter getOfflineActivitiesPresenter() {
            // Builds the presenter directly rather than through a provider, so every call returns
            // a new OfflineActivitiesPresenter.
            return new OfflineActivitiesPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        @Override
        public void inject(OfflineActivitiesActivity activity) {
            injectOfflineActivitiesActivity(activity);
        }

        /**
         * Returns the same activity it was given, with the three BaseActivity fields set. The
         * order of the three calls only decides which objects are created first.
         */
        private OfflineActivitiesActivity injectOfflineActivitiesActivity(OfflineActivitiesActivity activity) {
            // Each injection gets a new DispatchingAndroidInjector built over a new map, so
            // nothing is shared between two OfflineActivitiesActivity instances. The map values
            // are the component's providers themselves, so no fragment subcomponent is created
            // until a fragment asks for one.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            // A new presenter is made per injection and handed to the activity. The presenter and
            // the activity each receive a DataManager from separate get() calls.
            BaseActivity_MembersInjector.injectMPresenter(activity, getOfflineActivitiesPresenter());
            // This is a second get() on the same provider that the presenter used. Whether both
            // calls return one shared instance depends on how that provider is scoped, not on this
            // code.
            BaseActivity_MembersInjector.injectMDataManager(activity,
                    DaggerAppComponent.this.provideDataManagerProvider.get());
            return activity;
        }
    }

    /**
     * Collects the OfflineActivitiesActivity to inject. The same rules apply as for the fan group
     * builder: seedInstance first, with a non-null activity, then build().
     */
    private final class OfflineActivitiesActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent.Builder {
        private OfflineActivitiesActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent build() {
            // Throws IllegalStateException when no activity was seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(OfflineActivitiesActivity.class.getCanonicalName() + " must be set");
            }
            return new OfflineActivitiesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfflineActivitiesActivity activity) {
            // Throws NullPointerException on a null activity, so a seeded value is never null.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects OfficialNewsActivity. Its fragment map and presenter follow the same pattern as the
     * offline activities subcomponent.
     */
    private final class OfficialNewsActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent {
        /**
         * The builder's seeded activity is not kept, as in the other subcomponent.
         */
        private OfficialNewsActivitySubcomponentImpl(OfficialNewsActivitySubcomponentBuilder builder) {}

        // Maps every fragment class to the provider of its subcomponent builder.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Holds the same 28 entries as the map in OfflineActivitiesActivitySubcomponentImpl.
            // An edit to one map must be copied to the other, or fragments hosted by one of these
            // activities will resolve differently from the other. A repeated key makes build()
            // throw.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class,
                    (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class,
                    (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                    (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class,
                    (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class,
                    (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class,
                    (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class,
                    (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                    (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class,
                    (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class,
                    (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class,
                    (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class,
                    (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class,
                    (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class,
                    (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class,
                    (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class,
                    (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class,
                    (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Builds a fresh map and injector on each call; nothing is cached between injections.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private OfficialNewsPresenter getOfficialNewsPresenter() {
            // Every call returns a new OfficialNewsPresenter, built with whatever DataManager the
            // component's provider returns at that moment.
            return new OfficialNewsPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        @Override
        public void inject(OfficialNewsActivity activity) {
            injectOfficialNewsActivity(activity);
        }
    }
}
