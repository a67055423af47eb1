package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.ryim.FanGroupInformationPresenter;
import com.brilalia.crystalmarriage.presenter.ryim.JoinFanGroupPresenter;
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
import com.brilalia.crystalmarriage.ui.im.FanGroupInformationActivity;
import com.brilalia.crystalmarriage.ui.im.JoinFanGroupActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. Each fragment type that takes part in injection has one provider of its
 * subcomponent builder. Activity subcomponents collect these providers into a class-keyed map, so
 * a fragment's dependencies are resolved through whichever activity hosts it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * None of these builder-provider fields is final. Each one must be assigned before any
     * activity injection runs, because the map reads them when an activity is injected, not when
     * the component is created.
     */
    private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent
            .Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent
            .Builder> datingFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent
            .Builder> plazaFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent
            .Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent
            .Builder> myFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent
            .Builder> datingListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent
            .Builder> plazaListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject
            .LiveRechargeVipFragmentSubcomponent.Builder> liveRechargeVipFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject
            .LiveRechargeCjVipFragmentSubcomponent.Builder> liveRechargeCjVipFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject
            .MyAttentionFragmentSubcomponent.Builder> myAttentionFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject
            .IncomeDetailsFragmentSubcomponent.Builder> incomeDetailsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject
            .RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject
            .BillDetailsFragmentSubcomponent.Builder> billDetailsFragmentSubcomponentBuilderProvider;


    private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject
            .MyGuardianFragmentSubcomponent.Builder> myGuardianFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject
            .ConditionSearchFragmentSubcomponent.Builder> conditionSearchFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject
            .PreciseSearchFragmentSubcomponent.Builder> preciseSearchFragmentSubcomponentBuilderProvider;


    private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject
            .PropCardFragmentSubcomponent.Builder> propCardFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject
            .ExperienceCardFragmentSubcomponent.Builder> experienceCardFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject
            .CommodityFragmentSubcomponent.Builder> commodityFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject
            .MyOrderFragmentSubcomponent.Builder> myOrderFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject
            .GiftListFragmentSubcomponent.Builder> giftListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject
            .NewMyFragmentSubcomponent.Builder> newMyFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject
            .DataStatisticsFragmentSubcomponent.Builder> dataStatisticsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject
            .PersonalDataFragmentSubcomponent.Builder> personalDataFragmentSubcomponentBuilderProvider;

    /**
     * Both activity subcomponents read this provider for their presenters and for the activity's
     * own data manager field.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * This subcomponent injects exactly one FanGroupInformationActivity, the one it was built for.
     */
    private final class FanGroupInformationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent {
        private FanGroupInformationActivitySubcomponentImpl(FanGroupInformationActivitySubcomponentBuilder fanGroupInformationActivitySubcomponentBuilder) {
        }

        @Override
        public void inject(FanGroupInformationActivity activity) {
            injectFanGroupInformationActivity(activity);
        }

        /**
         * A new map and a new DispatchingAndroidInjector are built on every activity injection.
         * Nothing is cached, so each activity instance gets its own dispatcher over the same set
         * of fragment builders.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created for every injected activity. It receives its data manager at
         * construction time, before the activity itself is given one.
         */
        private FanGroupInformationPresenter getFanGroupInformationPresenter() {
            return new FanGroupInformationPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * The fragment dispatcher is set first, then the presenter, then the data manager. The
         * presenter and the activity each call get() on the data manager provider separately, so
         * they share one instance only if that provider hands back the same object each time.
         */
        private FanGroupInformationActivity injectFanGroupInformationActivity(FanGroupInformationActivity instance) {
            // The fragment dispatcher has to be in place before any fragment attached to this
            // activity asks to be injected.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getFanGroupInformationPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * The caller must seed the activity before calling build(). The subcomponent is tied to
     * exactly that one activity instance.
     */
    private final class FanGroupInformationActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent.Builder {
        private FanGroupInformationActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent build() {
            // This fires only when seedInstance was never called. A null argument is already
            // rejected inside seedInstance, so no null can reach this point after seeding.
            if (this.seedInstance == null) {
                throw new IllegalStateException(FanGroupInformationActivity.class.getCanonicalName() + " must be set");
            } else {
                return new FanGroupInformationActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(FanGroupInformationActivity instance) {
            // checkNotNull throws at the moment of seeding, so a null activity is reported where
            // it is passed in rather than later in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent injects one JoinFanGroupActivity. Its fragment map is built fresh each
     * time the activity is injected.
     */
    private final class JoinFanGroupActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector.JoinFanGroupActivitySubcomponent {
        private JoinFanGroupActivitySubcomponentImpl(JoinFanGroupActivitySubcomponentBuilder joinFanGroupActivitySubcomponentBuilder) {
        }

        @Override
        public void inject(JoinFanGroupActivity activity) {
            injectJoinFanGroupActivity(activity);
        }

        /**
         * Each field holds a Provider of one specific subcomponent Builder type. Java generics are
         * invariant, so that Provider cannot be stored under the map's wider value type without a
         * cast through the raw Provider; the suppression covers exactly those casts.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 28 passed to builderWithExpectedSize matches the 28 entries put below, so the
            // builder never has to grow. When adding or removing a fragment, change the count
            // along with the entries. ImmutableMap rejects duplicate keys when build() runs, so
            // registering the same fragment class twice fails here rather than silently replacing
            // a provider.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Each call wraps a newly built map, so two activities never share a dispatcher object.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created for each injection and is never reused across activity
         * instances.
         */
        private JoinFanGroupPresenter getJoinFanGroupPresenter() {
            return new JoinFanGroupPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * This follows the same three steps, in the same order, as the fan group information
         * activity. Only the presenter type differs.
         */
        private JoinFanGroupActivity injectJoinFanGroupActivity(JoinFanGroupActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getJoinFanGroupPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * This builder has the same contract as the fan group information builder: seed a non-null
     * activity once, then call build().
     */
    private final class JoinFanGroupActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector.JoinFanGroupActivitySubcomponent.Builder {
        private JoinFanGroupActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector.JoinFanGroupActivitySubcomponent build() {
            // Calling build() without a prior seedInstance call fails with an
            // IllegalStateException that names the activity class.
            if (this.seedInstance == null) {
                throw new IllegalStateException(JoinFanGroupActivity.class.getCanonicalName() + " must be set");
            } else {
                return new JoinFanGroupActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(JoinFanGroupActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class CreateFanGroupActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector.CreateFanGroupActivitySubcomponent {
        private CreateFanGroupActivitySubcomponentImpl(CreateFanGroupActivitySubcomponentBuilder createFanGroupActivitySubcomponentBuilder) {

        }
    }

}
