package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.InviteFriendsPresenter;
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
import com.brilalia.crystalmarriage.ui.my.ExclusiveWalletActivity;
import com.brilalia.crystalmarriage.ui.my.IncomeDetailsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The activity subcomponents below are non-static inner
 * classes, so they all read the provider fields of this one component instance rather than holding
 * their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every activity injection reads DataManager through this provider. Whether each get() returns
     * the same instance depends on how the provider is bound, so the code here must not assume
     * either way.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Fragment subcomponent builder providers. They become the values of the per-activity fragment
     * maps below, keyed by fragment class, so each map entry needs a provider of the matching
     * fragment's builder.
     */
    private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
            newMyFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
            myFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder>
            datingFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
            plazaFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder>
            myGuardianFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder>
            newsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder>
            datingListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
            plazaListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder>
            liveRechargeVipFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder>
            myAttentionFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder>
            incomeDetailsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
            rewardRankingFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder>
            billDetailsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder>
            conditionSearchFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder>
            preciseSearchFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder>
            propCardFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder>
            experienceCardFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder>
            liveRechargeCjVipFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder>
            commodityFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder>
            myOrderFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder>
            giftListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder>
            dataStatisticsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
            personalDataFragmentSubcomponentBuilderProvider;


    /**
     * Subcomponent for the invite-friends activity. Its fragment map matches the one in
     * IncomeDetailsActivitySubcomponentImpl entry for entry; a fragment added to one map and not
     * the other can be injected under one activity only.
     */
    private final class NewInviteFriendsActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector.NewInviteFriendsActivitySubcomponent {

        /**
         * The builder is accepted but nothing is read from it, so no per-activity state is kept
         * here.
         */
        private NewInviteFriendsActivitySubcomponentImpl(NewInviteFriendsActivitySubcomponentBuilder builder) {
        }

        /**
         * Maps each injectable fragment class to the provider of its subcomponent builder. A new
         * ImmutableMap is built on every call, so each injection gets its own map.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // 28 entries are put, matching the expected size. The size is only a capacity hint, so
            // more entries still work. Two puts with the same class key make build() throw
            // IllegalArgumentException, so each fragment class may appear once.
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
                    .put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class,
                            (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class,
                            (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider)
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


    /**
     * Builder for the income-details subcomponent. seedInstance must be called with a non-null
     * activity before build().
     */
    private final class IncomeDetailsActivitySubcomponentBuilder
            extends
            AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector.IncomeDetailsActivitySubcomponent
            .Builder {
        private IncomeDetailsActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector.IncomeDetailsActivitySubcomponent
                build() {
            // Guards against build() before seedInstance. The message names the activity's
            // canonical class name, for example "...IncomeDetailsActivity must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(IncomeDetailsActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new IncomeDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IncomeDetailsActivity activity) {
            // A null activity fails right here with NullPointerException, so seedInstance stays
            // null only when seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent that injects IncomeDetailsActivity. Nothing is cached between calls: each
     * injection builds a fresh fragment map, dispatcher and presenter.
     */
    private final class IncomeDetailsActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector.IncomeDetailsActivitySubcomponent {

        /**
         * The builder's seed instance is not kept. The activity to inject arrives as the argument
         * of inject().
         */
        private IncomeDetailsActivitySubcomponentImpl(IncomeDetailsActivitySubcomponentBuilder builder) {
        }

        /**
         * Same 28 fragment classes, in the same order, as the invite-friends map. Keep both lists
         * in step when adding or removing a fragment.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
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
         * The dispatcher resolves a fragment by its exact class in the map above. A fragment class
         * not listed there cannot be injected through an activity built by this subcomponent.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builds a new presenter on each call, so every injected activity gets its own
         * InviteFriendsPresenter.
         */
        private InviteFriendsPresenter getInviteFriendsPresenter() {
            // Reads the DataManager provider separately from the field injection in
            // injectIncomeDetailsActivity, so there are two get() calls per injection.
            return new InviteFriendsPresenter(provideDataManagerProvider.get());
        }

        /**
         * Entry point called with the seeded activity. Injection happens in place on the passed
         * instance.
         */
        @Override
        public void inject(IncomeDetailsActivity activity) {
            injectIncomeDetailsActivity(activity);
        }

        /**
         * Sets the three BaseActivity members in a fixed order: fragment dispatcher, presenter,
         * data manager. All three are assigned before this method returns, so the activity can
         * rely on them only after inject() completes.
         */
        private IncomeDetailsActivity injectIncomeDetailsActivity(IncomeDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getInviteFriendsPresenter());
            // A second DataManager lookup, separate from the one passed to the presenter.
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }

    }

    /**
     * Builder for the exclusive-wallet subcomponent. It follows the same contract as the
     * income-details builder: seedInstance must be called first, and it rejects null.
     */
    private final class ExclusiveWalletActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector.ExclusiveWalletActivitySubcomponent.Builder {
        private ExclusiveWalletActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector.ExclusiveWalletActivitySubcomponent
                build() {
            // Thrown when build() runs before any activity was seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(ExclusiveWalletActivity.class.getCanonicalName() + " must be set");
            }
            return new ExclusiveWalletActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ExclusiveWalletActivity activity) {
            // A null activity fails here, so a builder whose seedInstance returned always holds a
            // non-null activity.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ExclusiveWalletActivity, injecting the same three BaseActivity members.
     */
    private final class ExclusiveWalletActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector.ExclusiveWalletActivitySubcomponent {


        /**
         * Same order as injectIncomeDetailsActivity, fragment dispatcher then presenter then data
         * manager, with a wallet presenter in place of the invite-friends one.
         */
        private ExclusiveWalletActivity injectExclusiveWalletActivity(ExclusiveWalletActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The presenter comes from getExclusiveWalletPresenter, so this activity's presenter
            // type differs from the income-details activity's.
            BaseActivity_MembersInjector.injectMPresenter(instance, getExclusiveWalletPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }

    }


}
