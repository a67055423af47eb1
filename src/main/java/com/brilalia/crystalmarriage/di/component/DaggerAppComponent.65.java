package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBeginShowActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesUserHomePageActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.dating.BeginShowPresenter;
import com.brilalia.crystalmarriage.ui.dating.BeginShowActivity;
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
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The provider fields below are shared by every activity subcomponent, and each
 * subcomponent's fragment map reads them through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider per fragment subcomponent builder. These fields are read each time a fragment
     * map is built. A field that is still null at that point makes ImmutableMap reject the entry
     * with a NullPointerException, so every field must be assigned before any activity is
     * injected.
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
     * Supplies the DataManager handed to every activity and presenter below. Whether callers share
     * one instance depends on how this provider was created, not on these call sites.
     */
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

    /**
     * Injector for a single PlayLiveAnchorActivity. It keeps no state of its own, so each inject
     * call resolves its dependencies again from the root providers.
     */
    private final class PlayLiveAnchorActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent {
        private PlayLiveAnchorActivitySubcomponentImpl(PlayLiveAnchorActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PlayLiveAnchorActivity activity) {
            injectPlayLiveAnchorActivity(activity);
        }

        /**
         * Sets the three BaseActivity members and returns the same instance. The inject override
         * ignores the return value.
         */
        private PlayLiveAnchorActivity injectPlayLiveAnchorActivity(PlayLiveAnchorActivity instance) {
            // Fragments hosted by this activity are injected through the dispatcher passed here. A
            // fragment class with no entry in its map cannot be injected.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getPlayLivePresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the activity before build(). build() is the only way to create the matching
     * subcomponent.
     */
    private final class PlayLiveAnchorActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent.Builder {
        private PlayLiveAnchorActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent build() {
            // build() without a prior seedInstance call fails here with IllegalStateException, not
            // later during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(PlayLiveAnchorActivity.class.getCanonicalName() + " must be set");
            }
            return new PlayLiveAnchorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PlayLiveAnchorActivity instance) {
            // A null activity is rejected at seeding with a NullPointerException, so build() only
            // ever reports a missing call, never a null value.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for BeginShowActivity. It follows the same BaseActivity member layout as the other
     * activity injectors and adds its own presenter.
     */
    private final class BeginShowActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent {
        private BeginShowActivitySubcomponentImpl(BeginShowActivitySubcomponentBuilder builder) {}

        /**
         * Maps each fragment class to the provider of its injector factory. The map is rebuilt on
         * every call, so each injected activity gets its own copy. Lookup uses the fragment's
         * exact runtime class, so a subclass needs its own key.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // Each key may appear only once, because ImmutableMap.Builder.build() throws
            // IllegalArgumentException on a duplicate key. The raw Provider casts skip the generic
            // check, so they only work if each builder really is an AndroidInjector.Factory for
            // the fragment it is keyed under. A mismatch compiles but fails at run time when that
            // fragment is dispatched. The expected-size argument is only a capacity hint, and the
            // builder still accepts more entries.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, ((Provider) (homeFragmentSubcomponentBuilderProvider)))
                    .put(DatingFragment.class, ((Provider) (datingFragmentSubcomponentBuilderProvider)))
                    .put(PlazaFragment.class, ((Provider) (plazaFragmentSubcomponentBuilderProvider)))
                    .put(NewsFragment.class, ((Provider) (newsFragmentSubcomponentBuilderProvider)))
                    .put(MyFragment.class, ((Provider) (myFragmentSubcomponentBuilderProvider)))
                    .put(DatingListFragment.class, ((Provider) (datingListFragmentSubcomponentBuilderProvider)))
                    .put(PlazaListFragment.class, ((Provider) (plazaListFragmentSubcomponentBuilderProvider)))
                    .put(LiveRechargeVipFragment.class,
                            ((Provider) (liveRechargeVipFragmentSubcomponentBuilderProvider)))
                    .put(LiveRechargeCjVipFragment.class,
                            ((Provider) (liveRechargeCjVipFragmentSubcomponentBuilderProvider)))
                    .put(MyAttentionFragment.class, ((Provider) (myAttentionFragmentSubcomponentBuilderProvider)))
                    .put(IncomeDetailsFragment.class, ((Provider) (incomeDetailsFragmentSubcomponentBuilderProvider)))
                    .put(RewardRankingFragment.class, ((Provider) (rewardRankingFragmentSubcomponentBuilderProvider)))
                    .put(BillDetailsFragment.class, ((Provider) (billDetailsFragmentSubcomponentBuilderProvider)))
                    .put(WithdrawalHistoryFragment.class,
                            ((Provider) (withdrawalHistoryFragmentSubcomponentBuilderProvider)))
                    .put(MyGuardianFragment.class, ((Provider) (myGuardianFragmentSubcomponentBuilderProvider)))
                    .put(ConditionSearchFragment.class,
                            ((Provider) (conditionSearchFragmentSubcomponentBuilderProvider)))
                    .put(PreciseSearchFragment.class,
                            ((Provider) (preciseSearchFragmentSubcomponentBuilderProvider)))
                    .put(PropCardFragment.class, ((Provider) (propCardFragmentSubcomponentBuilderProvider)))
                    .put(ExperienceCardFragment.class, ((Provider) (experienceCardFragmentSubcomponentBuilderProvider)))
                    .put(VirtualGoodsFragment.class, ((Provider) (virtualGoodsFragmentSubcomponentBuilderProvider)))
                    .put(CommodityFragment.class, ((Provider) (commodityFragmentSubcomponentBuilderProvider)))
                    .put(MyOrderFragment.class, ((Provider) (myOrderFragmentSubcomponentBuilderProvider)))
                    .put(GiftListFragment.class, ((Provider) (giftListFragmentSubcomponentBuilderProvider)))
                    .put(NewMyFragment.class, ((Provider) (newMyFragmentSubcomponentBuilderProvider)))
                    .put(DataStatisticsFragment.class,
                            ((Provider) (dataStatisticsFragmentSubcomponentBuilderProvider)))
                    .put(PersonalDataFragment.class,
                            ((Provider) (personalDataFragmentSubcomponentBuilderProvider)))
                    .put(UserDynamicFragment.class,
                            ((Provider) (userDynamicFragmentSubcomponentBuilderProvider)))
                    .put(TikTokListFragment.class,
                            ((Provider) (tikTokListFragmentSubcomponentBuilderProvider)))
                    .build();
        }

        /**
         * A new dispatcher is created over a freshly built map on every call. Nothing is cached
         * between activity injections.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Unscoped: every call creates a new presenter, so presenter state never carries over
         * between BeginShowActivity instances. Its DataManager comes from the same root provider
         * the activity itself uses.
         */
        private BeginShowPresenter getBeginShowPresenter() {
            return new BeginShowPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(BeginShowActivity activity) {
            injectBeginShowActivity(activity);
        }

        /**
         * Fills the fragment dispatcher, the presenter and the DataManager on BaseActivity. The
         * presenter and the activity each call provideDataManagerProvider.get() separately.
         */
        private BeginShowActivity injectBeginShowActivity(BeginShowActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getBeginShowPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the BeginShowActivity subcomponent. It has the same seeding rules as the
     * PlayLiveAnchorActivity builder.
     */
    private final class BeginShowActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent.Builder {
        private BeginShowActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent build() {
            // Reached only when seedInstance was never called. A null argument is already rejected
            // in seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(BeginShowActivity.class.getCanonicalName() + " must be set");
            }
            return new BeginShowActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BeginShowActivity instance) {
            // checkNotNull throws a NullPointerException for a null activity and otherwise stores
            // the reference unchanged.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for the user home page activity, built from the user home page activity module
     * contribution. Its fragment map has to list the same fragment classes as BeginShowActivity's
     * if fragments are to resolve the same way under both activities.
     */
    private final class NewUserHomePageActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesUserHomePageActivityInjector.NewUserHomePageActivitySubcomponent {
        private NewUserHomePageActivitySubcomponentImpl(NewUserHomePageActivitySubcomponentBuilder builder) {}

        /**
         * Same contract as BeginShowActivity's map: a new immutable map per call, exact-class
         * keys, one provider per fragment class. If a fragment is added or removed here but not
         * there, that fragment is injectable under only one of the two activities.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // Reordering these entries does not change lookup. A key listed twice, or a provider
            // field that is null, makes build() throw, so every injection through this map fails,
            // not just the one for the affected fragment.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, ((Provider) (homeFragmentSubcomponentBuilderProvider)))
                    .put(DatingFragment.class, ((Provider) (datingFragmentSubcomponentBuilderProvider)))
                    .put(PlazaFragment.class, ((Provider) (plazaFragmentSubcomponentBuilderProvider)))
                    .put(NewsFragment.class, ((Provider) (newsFragmentSubcomponentBuilderProvider)))
                    .put(MyFragment.class, ((Provider) (myFragmentSubcomponentBuilderProvider)))
                    .put(DatingListFragment.class, ((Provider) (datingListFragmentSubcomponentBuilderProvider)))
                    .put(PlazaListFragment.class, ((Provider) (plazaListFragmentSubcomponentBuilderProvider)))
                    .put(LiveRechargeVipFragment.class,
                            ((Provider) (liveRechargeVipFragmentSubcomponentBuilderProvider)))
                    .put(LiveRechargeCjVipFragment.class,
                            ((Provider) (liveRechargeCjVipFragmentSubcomponentBuilderProvider)))
                    .put(MyAttentionFragment.class, ((Provider) (myAttentionFragmentSubcomponentBuilderProvider)))
                    .put(IncomeDetailsFragment.class, ((Provider) (incomeDetailsFragmentSubcomponentBuilderProvider)))
                    .put(RewardRankingFragment.class, ((Provider) (rewardRankingFragmentSubcomponentBuilderProvider)))
                    .put(BillDetailsFragment.class, ((Provider) (billDetailsFragmentSubcomponentBuilderProvider)))
                    .put(WithdrawalHistoryFragment.class,
                            ((Provider) (withdrawalHistoryFragmentSubcomponentBuilderProvider)))
                    .put(MyGuardianFragment.class, ((Provider) (myGuardianFragmentSubcomponentBuilderProvider)))
                    .put(ConditionSearchFragment.class,
                            ((Provider) (conditionSearchFragmentSubcomponentBuilderProvider)))
                    .put(PreciseSearchFragment.class,
                            ((Provider) (preciseSearchFragmentSubcomponentBuilderProvider)))
                    .put(PropCardFragment.class, ((Provider) (propCardFragmentSubcomponentBuilderProvider)))
                    .put(ExperienceCardFragment.class, ((Provider) (experienceCardFragmentSubcomponentBuilderProvider)))
                    .put(VirtualGoodsFragment.class, ((Provider) (virtualGoodsFragmentSubcomponentBuilderProvider)))
                    .put(CommodityFragment.class, ((Provider) (commodityFragmentSubcomponentBuilderProvider)))
                    .put(MyOrderFragment.class, ((Provider) (myOrderFragmentSubcomponentBuilderProvider)))
                    .put(GiftListFragment.class, ((Provider) (giftListFragmentSubcomponentBuilderProvider)))
                    .put(NewMyFragment.class, ((Provider) (newMyFragmentSubcomponentBuilderProvider)))
                    .put(DataStatisticsFragment.class,
                            ((Provider) (dataStatisticsFragmentSubcomponentBuilderProvider)))
                    .put(PersonalDataFragment.class,
                            ((Provider) (personalDataFragmentSubcomponentBuilderProvider)))
                    .put(UserDynamicFragment.class,
                            ((Provider) (userDynamicFragmentSubcomponentBuilderProvider)))
                    .put(TikTokListFragment.class,
                            ((Provider) (tikTokListFragmentSubcomponentBuilderProvider)))
                    .build();
        }

    }
}
