package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeDataStatisticsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeGiftListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.GiftListPresenter;
import com.brilalia.crystalmarriage.presenter.my.DataStatisticsPresenter;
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
import com.brilalia.crystalmarriage.ui.my.DataStatisticsActivity;
import com.brilalia.crystalmarriage.ui.my.StartTimeStatisticsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. The fragment builder providers below are fields of this
 * outer class, so every activity subcomponent reads the same provider objects rather than keeping
 * its own.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider per fragment type, each yielding that fragment's subcomponent builder. The
     * fragment maps read these fields when they are built, not when the activity subcomponent is
     * created. ImmutableMap rejects null values, so each field must be assigned before the first
     * activity injection.
     */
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
     * Builder that collects the activity instance for the StartTimeStatisticsActivity subcomponent
     * before build() is allowed to run.
     */
    private final class StartTimeStatisticsActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent.Builder {
        private StartTimeStatisticsActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent build() {
            // Building without a seeded activity is refused with IllegalStateException naming the
            // class. A half-built subcomponent is never returned.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        StartTimeStatisticsActivity.class.getCanonicalName() + " must be set");
            }
            return new StartTimeStatisticsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StartTimeStatisticsActivity instance) {
            // Null is rejected here with a NullPointerException. A null activity therefore fails
            // at seeding time, not later in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent that injects a DataStatisticsActivity. It reads the outer component's providers
     * directly and keeps no per-instance state of its own.
     */
    private final class DataStatisticsActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributeDataStatisticsActivityInjector.DataStatisticsActivitySubcomponent {
        /**
         * A new map and a new dispatcher are built on every call, so each injected activity gets
         * its own fragment injector. Fragments are looked up by their exact runtime class. A
         * fragment whose class is not a key in the map cannot be injected through this dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. The raw (Provider)
         * casts are needed because Java generics are invariant: a Provider of a specific Builder
         * type is not a Provider<AndroidInjector.Factory<? extends Fragment>>.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint of 28 matches the 28 entries that follow. ImmutableMap.Builder.build()
            // throws IllegalArgumentException on a duplicate key, so each fragment class may
            // appear only once. The same 28 entries are repeated in
            // GiftListActivitySubcomponentImpl. Adding a fragment means adding it in both places
            // and raising both size hints.
            return ImmutableMap.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class,
                            (Provider) datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class,
                            (Provider) plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class,
                            (Provider) newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class,
                            (Provider) datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class,
                            (Provider) plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class,
                            (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                            (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class,
                            (Provider) myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class,
                            (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class,
                            (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class,
                            (Provider) billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                            (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class,
                            (Provider) myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class,
                            (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class,
                            (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class,
                            (Provider) propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class,
                            (Provider) experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class,
                            (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class,
                            (Provider) commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class,
                            (Provider) myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class,
                            (Provider) giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class,
                            (Provider) newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class,
                            (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class,
                            (Provider) personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class,
                            (Provider) userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class,
                            (Provider) tikTokListFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Creates a new presenter on every call, so each injected activity gets its own
         * DataStatisticsPresenter.
         */
        private DataStatisticsPresenter getDataStatisticsPresenter() {
            return new DataStatisticsPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(DataStatisticsActivity instance) {
            injectDataStatisticsActivity(instance);
        }

        /**
         * Fills the BaseActivity members of the given activity and returns that same instance.
         * These fields stay null on the activity until this runs. The activity must therefore be
         * injected before it uses the presenter, the data manager or the fragment injector.
         */
        private DataStatisticsActivity injectDataStatisticsActivity(
                DataStatisticsActivity instance) {
            // Each step pulls a fresh value. provideDataManagerProvider.get() is called once for
            // the presenter and again for the activity's own field. Whether both calls yield the
            // same DataManager depends on how that provider is scoped.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance,
                    getDataStatisticsPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance,
                    provideDataManagerProvider.get());
            return instance;
        }

        private DataStatisticsActivitySubcomponentImpl(
                DataStatisticsActivitySubcomponentBuilder builder) {
        }

    }

    /**
     * Builder that collects the activity instance for the DataStatisticsActivity subcomponent. It
     * follows the same seed-then-build rules as the StartTimeStatisticsActivity builder.
     */
    private final class DataStatisticsActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributeDataStatisticsActivityInjector.DataStatisticsActivitySubcomponent.Builder {
        private DataStatisticsActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributeDataStatisticsActivityInjector.DataStatisticsActivitySubcomponent build() {
            // build() without a prior seedInstance call fails here with IllegalStateException
            // instead of producing a subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DataStatisticsActivity.class.getCanonicalName() + " must be set");
            }
            return new DataStatisticsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DataStatisticsActivity instance) {
            // Rejects null with a NullPointerException. Calling this again replaces the previously
            // seeded activity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the gift-list activity. Its fragment map must stay identical to the one in
     * DataStatisticsActivitySubcomponentImpl, because both are read from the same outer provider
     * fields.
     */
    private final class GiftListActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributeGiftListActivityInjector.GiftListActivitySubcomponent {
        /**
         * As in the data-statistics subcomponent, each call builds a new map and a new dispatcher.
         * Fragment classes absent from the map cannot be injected through it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint of 28 equals the number of entries that follow. A repeated key makes
            // build() throw IllegalArgumentException, and a null provider field makes put() throw
            // NullPointerException.
            return ImmutableMap.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class,
                            (Provider) datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class,
                            (Provider) plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class,
                            (Provider) newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class,
                            (Provider) datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class,
                            (Provider) plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class,
                            (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                            (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class,
                            (Provider) myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class,
                            (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class,
                            (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class,
                            (Provider) billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                            (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class,
                            (Provider) myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class,
                            (Provider) conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class,
                            (Provider) preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class,
                            (Provider) propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class,
                            (Provider) experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class,
                            (Provider) virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class,
                            (Provider) commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class,
                            (Provider) myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class,
                            (Provider) giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class,
                            (Provider) newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class,
                            (Provider) dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class,
                            (Provider) personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class,
                            (Provider) userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class,
                            (Provider) tikTokListFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Creates a new GiftListPresenter on each call. The presenter is backed by whatever
         * provideDataManagerProvider returns at that moment.
         */
        private GiftListPresenter getGiftListPresenter() {
            return new GiftListPresenter(provideDataManagerProvider.get());
        }

        private GiftListActivitySubcomponentImpl(
                GiftListActivitySubcomponentBuilder builder) {
        }

    }
}
