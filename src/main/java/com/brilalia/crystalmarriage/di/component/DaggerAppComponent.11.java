package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeManageListActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.ManageListPresenter;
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
import com.brilalia.crystalmarriage.ui.my.ManageListActivity;
import com.brilalia.crystalmarriage.ui.my.NewInviteFriendsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Covers the raw Provider casts in the fragment maps below, which javac would otherwise flag as
 * unchecked conversions.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    /**
     * Builder providers for the per-fragment subcomponents. The fragment maps hand these out,
     * keyed by Fragment class.
     */
    private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder> conditionSearchFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder> preciseSearchFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder> commodityFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder> experienceCardFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder> propCardFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder> datingFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder> plazaFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder> datingListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder> plazaListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder> liveRechargeVipFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder> liveRechargeCjVipFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder> myAttentionFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder> incomeDetailsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder> billDetailsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder> myGuardianFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder> myOrderFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder> giftListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder> newMyFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder> dataStatisticsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder> personalDataFragmentSubcomponentBuilderProvider;

    /**
     * Shared by every activity subcomponent here, both for presenters and for the DataManager
     * field set directly on activities.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Injects NewInviteFriendsActivity with a fragment dispatcher, an InviteFriendsPresenter and
     * the DataManager.
     */
    private final class NewInviteFriendsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector.NewInviteFriendsActivitySubcomponent {
        private NewInviteFriendsActivitySubcomponentImpl(NewInviteFriendsActivitySubcomponentBuilder builder) {
        }

        private InviteFriendsPresenter getInviteFriendsPresenter() {
            // A new presenter per call. The activity gets exactly one per inject(), built on
            // whatever DataManager the shared provider returns.
            return new InviteFriendsPresenter(provideDataManagerProvider.get());
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatcher is made on every call, wrapping the fragment-class-to-builder map.
            // Fragments attached to this activity are resolved through it.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(NewInviteFriendsActivity activity) {
            // Delegates to the member-injection method below, which returns the same instance it
            // was given.
            injectNewInviteFriendsActivity(activity);
        }

        private NewInviteFriendsActivity injectNewInviteFriendsActivity(NewInviteFriendsActivity instance) {
            // Sets the fragment dispatcher, presenter and DataManager on the base activity fields.
            // Each call here makes a new dispatcher and a new presenter, so injecting the same
            // activity twice replaces both.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getInviteFriendsPresenter());
            // Uses the same provider the presenter was built from. Whether both receive one
            // instance depends on that provider's scope.
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Holds the activity passed to seedInstance() until build() makes the subcomponent. build()
     * refuses to run without it.
     */
    private final class NewInviteFriendsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector.NewInviteFriendsActivitySubcomponent.Builder {
        private NewInviteFriendsActivity seedInstance;

        @Override
        public void seedInstance(NewInviteFriendsActivity activity) {
            // A null activity throws here, so seedInstance is never stored as null through this
            // path.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector.NewInviteFriendsActivitySubcomponent build() {
            // Guards against calling build() without seedInstance() first. The message names the
            // activity class so the failing binding is identifiable.
            if (seedInstance == null) {
                throw new IllegalStateException(NewInviteFriendsActivity.class.getCanonicalName() + " must be set");
            }
            return new NewInviteFriendsActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects ManageListActivity with a fragment dispatcher, a ManageListPresenter and the
     * DataManager.
     */
    private final class ManageListActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeManageListActivityInjector.ManageListActivitySubcomponent {
        private ManageListActivitySubcomponentImpl(ManageListActivitySubcomponentBuilder builder) {
        }

        private ManageListPresenter getManageListPresenter() {
            // One presenter per injection, built on the DataManager from the component-wide
            // provider.
            return new ManageListPresenter(provideDataManagerProvider.get());
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Gives this activity's fragments a new dispatcher over the map below. Fragments are
            // looked up by their exact class.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Each activity injection builds a new map of 28 entries, one per Fragment class. The
            // expected size matches that count, so the builder needs no resizing.
            // ImmutableMap.build() throws on a duplicate key, so one Fragment class can never be
            // bound twice. A fragment whose exact class is not a key here cannot be injected
            // through this activity's dispatcher. The raw (Provider) casts are needed because Java
            // generics are invariant: a Provider of a specific subcomponent Builder is not a
            // Provider of AndroidInjector.Factory<? extends Fragment>, even though each Builder is
            // such a factory.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        @Override
        public void inject(ManageListActivity activity) {
            // Delegates to the member-injection method below.
            injectManageListActivity(activity);
        }

        private ManageListActivity injectManageListActivity(ManageListActivity instance) {
            // Same three-field injection as the invite-friends activity. Each inject() call gives
            // this activity its own fragment dispatcher and its own ManageListPresenter.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getManageListPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the ManageListActivity before build(). Both a null argument and a missing call are
     * rejected.
     */
    private final class ManageListActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeManageListActivityInjector.ManageListActivitySubcomponent.Builder {
        private ManageListActivity seedInstance;

        @Override
        public void seedInstance(ManageListActivity activity) {
            // A null activity throws a NullPointerException here instead of failing later in
            // build().
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public AbstractAllActivityModule_ContributeManageListActivityInjector.ManageListActivitySubcomponent build() {
            // Fails fast if seedInstance() was skipped. A non-null value is guaranteed by the
            // checkNotNull in seedInstance().
            if (seedInstance == null) {
                throw new IllegalStateException(ManageListActivity.class.getCanonicalName() + " must be set");
            }
            return new ManageListActivitySubcomponentImpl(this);
        }
    }

    /**
     * Subcomponent for the consumption-records activity. Its constructor takes the builder but
     * keeps nothing from it.
     */
    private final class ConsumptionRecordsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector.ConsumptionRecordsActivitySubcomponent {
        private ConsumptionRecordsActivitySubcomponentImpl(ConsumptionRecordsActivitySubcomponentBuilder builder) {
        }
    }

}
