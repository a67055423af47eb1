package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBlacklistActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGuardActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSearchResultActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.GuardPresenter;
import com.brilalia.crystalmarriage.presenter.main.SearchResultPresenter;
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
import com.brilalia.crystalmarriage.ui.live.GuardActivity;
import com.brilalia.crystalmarriage.ui.main.SearchResultActivity;
import com.brilalia.crystalmarriage.ui.my.BlacklistActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It keeps one provider of a subcomponent builder for each fragment type, and its
 * inner classes build one subcomponent for each activity type.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are not final, so they are assigned after construction. They must be set
     * before any activity subcomponent builds its fragment map, because ImmutableMap rejects a
     * null value with a NullPointerException.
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
    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.Builder> tikTokListFragmentSubcomponentBuilderProvider;

    /**
     * Collects the BlacklistActivity that the subcomponent will be built for.
     */
    private final class BlacklistActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent.Builder {
        private BlacklistActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent build() {
            // A subcomponent can be built only after seedInstance has been called. Otherwise build
            // fails fast with an IllegalStateException naming the activity class.
            if (this.seedInstance != null) {
                return new BlacklistActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(BlacklistActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(BlacklistActivity instance) {
            // Null is rejected here with a NullPointerException, so once seeded the field can
            // never go back to null.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for a single GuardActivity. It supplies the fragment injector, the presenter
     * and the DataManager for that activity.
     */
    private final class GuardActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesGuardActivityInjector.GuardActivitySubcomponent {
        /**
         * The builder is accepted but nothing is read from it. The activity reaches this class
         * only through inject.
         */
        private GuardActivitySubcomponentImpl(GuardActivitySubcomponentBuilder builder) {
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. The expected size
         * of 28 matches the 28 entries. ImmutableMap.Builder.build throws IllegalArgumentException
         * if a class is put twice, so a new fragment needs exactly one new entry and, ideally, a
         * matching size hint. The insertion order carries no meaning for lookup.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Providers are read from the outer component on every call, so the map always
            // reflects the current field values. A fragment class left out of this map cannot be
            // injected: the dispatching injector rejects it with an IllegalArgumentException.
            return ImmutableMap.builderWithExpectedSize(28).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A fresh map and a fresh dispatching injector are made on every call. Each activity
         * therefore gets its own injector, and nothing is cached between activities.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Each call creates a new GuardPresenter, so presenters are never shared between
         * activities. The only dependency it gets is the DataManager.
         */
        private GuardPresenter getGuardPresenter() {
            return new GuardPresenter((DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * Fills the BaseActivity fields in a fixed order: fragment injector, then presenter, then
         * DataManager. The instance passed in is returned so the call can be chained.
         */
        private GuardActivity injectGuardActivity(GuardActivity instance) {
            // This is set first so that fragments attached later by the activity can be injected
            // through it.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getGuardPresenter());
            // This is a separate get() from the one used for the presenter. The activity and its
            // presenter share one DataManager only if that provider always returns the same
            // object.
            BaseActivity_MembersInjector.injectMDataManager(instance, (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }

        /**
         * Entry point the Android injector calls with the live activity. It returns nothing, and
         * the activity is changed in place.
         */
        @Override
        public void inject(GuardActivity instance) {
            injectGuardActivity(instance);
        }
    }

    /**
     * Collects the GuardActivity that the subcomponent will be built for. It follows the same
     * seeding rules as the BlacklistActivity builder.
     */
    private final class GuardActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesGuardActivityInjector.GuardActivitySubcomponent.Builder {
        private GuardActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesGuardActivityInjector.GuardActivitySubcomponent build() {
            // Without a seeded activity, no subcomponent is created and an IllegalStateException
            // is thrown.
            if (this.seedInstance != null) {
                return new GuardActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(GuardActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(GuardActivity instance) {
            // Rejects null, so build cannot succeed after being given a null activity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for a single SearchResultActivity. It has the same shape as the GuardActivity
     * one, but a different presenter.
     */
    private final class SearchResultActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesSearchResultActivityInjector.SearchResultActivitySubcomponent {
        private SearchResultActivitySubcomponentImpl(SearchResultActivitySubcomponentBuilder builder) {
        }

        /**
         * This must hold the same 28 fragment entries as the GuardActivity map. A fragment added
         * to one and not the other can be injected only inside one of the two activities.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Built anew on each call. A duplicate class key makes build throw
            // IllegalArgumentException, and a null provider field makes put throw
            // NullPointerException.
            return ImmutableMap.builderWithExpectedSize(28).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Each SearchResultActivity gets its own dispatching injector, made over a freshly built
         * map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Each call creates a new SearchResultPresenter over the DataManager from the outer
         * component, so the presenter is not shared between activities.
         */
        private SearchResultPresenter getSearchResultPresenter() {
            return new SearchResultPresenter((DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * Entry point for the live activity. All field setting is handed to
         * injectSearchResultActivity.
         */
        @Override
        public void inject(SearchResultActivity instance) {
            injectSearchResultActivity(instance);
        }
    }
}
