package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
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
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component implementing AppComponent. The activity subcomponents are inner,
 * non-static classes, so they can only exist through an instance of this component, and they read
 * its provider fields through DaggerAppComponent.this. Those fields are read each time a fragment
 * map is built, not copied when a subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read on every activity injection and every presenter creation below, so it must be set
     * before any activity subcomponent injects.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * One provider per fragment type, each yielding that fragment's subcomponent builder. A
     * fragment becomes injectable inside an activity only when its class is mapped to one of these
     * fields in getMapOfClassOfAndProviderOfFactoryOf.
     */
    private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder>
            propCardFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder>
            liveRechargeVipFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder>
            liveRechargeCjVipFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
            plazaListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder>
            billDetailsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder>
            preciseSearchFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
            newMyFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.Builder>
            dataStatisticsFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
            rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.Builder>
          datingFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.Builder>
            giftListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.Builder>
            commodityFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder>
            conditionSearchFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.Builder>
            datingListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.Builder>
            experienceCardFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder>
            incomeDetailsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder>
            myAttentionFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
            myFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder>
            myGuardianFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder>
            myOrderFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder>
            newsFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
            personalDataFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
            plazaFragmentSubcomponentBuilderProvider;

    /**
     * Builder for the voice chat room activity's subcomponent. The activity must be seeded before
     * build(). Calling build() again returns a separate subcomponent each time.
     */
    private final class VoiceChatRoomMainActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent.Builder {
        private VoiceChatRoomMainActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent build() {
            // build() may only run after seedInstance() has been given an activity. Otherwise it
            // fails here with IllegalStateException rather than producing a subcomponent with
            // nothing to inject.
            if (seedInstance == null) {
                throw new IllegalStateException(VoiceChatRoomMainActivity.class.getCanonicalName() + " must be set");
            }
            return new VoiceChatRoomMainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VoiceChatRoomMainActivity instance) {
            // A null activity fails immediately with NullPointerException from checkNotNull, so a
            // non-null seedInstance at build() time means a real activity was supplied.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent that injects a VoiceChatRoomMainActivity. The builder is only used to construct
     * it, and the seeded activity is not kept. Injection works on the instance passed to inject().
     */
    private final class VoiceChatRoomMainActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent {
        private VoiceChatRoomMainActivitySubcomponentImpl(DaggerAppComponent.VoiceChatRoomMainActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VoiceChatRoomMainActivity voiceChatRoomMainActivity) {
            injectVoiceChatRoomMainActivity(voiceChatRoomMainActivity);
        }

        /**
         * Same injection order as the audience activity: fragment injector first, then presenter,
         * then DataManager.
         */
        private VoiceChatRoomMainActivity injectVoiceChatRoomMainActivity(VoiceChatRoomMainActivity instance) {

            // 核心类注入
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance,
                    getDispatchingAndroidInjectorOfFragment());

            // P层注入
            BaseActivity_MembersInjector.injectMPresenter(instance, getVoiceChatRoomMainPresenter());

            // DataManager注入
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());

            return instance;
        }
    }



    /**
     * Builder for the audience live activity's subcomponent. The activity must be seeded before
     * build(). Each build() returns a new subcomponent.
     */
    private final class DearLiveAudienceActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector.DearLiveAudienceActivitySubcomponent.Builder {
        private DearLiveAudienceActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector.DearLiveAudienceActivitySubcomponent build() {
            // build() may only run after seedInstance() has been given an activity. Otherwise it
            // fails here with IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(DearLiveAudienceActivity.class.getCanonicalName() + " must be set");
            }
            return new DearLiveAudienceActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DearLiveAudienceActivity instance) {
            // A null activity fails immediately with NullPointerException from checkNotNull, so a
            // non-null seedInstance at build() time means a real activity was supplied.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent that injects a DearLiveAudienceActivity and owns the fragment map used by that
     * activity's fragments.
     */
    private final class DearLiveAudienceActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector.DearLiveAudienceActivitySubcomponent {
        /**
         * The builder is accepted but not stored. Only the activity passed to inject() is used.
         */
        private DearLiveAudienceActivitySubcomponentImpl(DaggerAppComponent.DearLiveAudienceActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(DearLiveAudienceActivity dearLiveAudienceActivity) {
            injectDearLiveAudienceActivity(dearLiveAudienceActivity);
        }

        /**
         * Sets the activity's fragment injector, presenter and DataManager through
         * BaseActivity_MembersInjector. The instance is returned only for chaining; inject()
         * ignores the result.
         */
        private DearLiveAudienceActivity injectDearLiveAudienceActivity(DearLiveAudienceActivity instance) {

            // 核心类注入
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance,
                    getDispatchingAndroidInjectorOfFragment());

            // P层注入
            BaseActivity_MembersInjector.injectMPresenter(instance, getDearLiveAudiencePresenter());

            // DataManager注入
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());

            return instance;
        }

        // P层对象创建获得
        private DearLiveAudiencePresenter getDearLiveAudiencePresenter() {
            // Creates a new presenter on every call, so each activity injection gets its own
            // presenter, built from whatever DataManager the provider returns at that moment.
            return new DearLiveAudiencePresenter(provideDataManagerProvider.get());
        }

        // Fragment持有对象工厂类创建
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
        {
            // Builds a new map and a new dispatching injector on every call, so each injected
            // activity gets its own instance rather than a shared one.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        // 管理提供器映射表
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // Builds one entry per fragment class that can be injected inside this activity, 28 in
            // all, matching the expected size passed here. A fragment whose class is not a key
            // cannot be injected through this map, and dagger.android's DispatchingAndroidInjector
            // throws IllegalArgumentException for it. ImmutableMap rejects a repeated key or a
            // null value when build() runs, so each fragment class may appear once and every
            // provider field must be set before this is called. The values are providers, not
            // builders, so a fragment's subcomponent builder is only obtained when that fragment
            // is actually injected. The raw (Provider) cast is needed because a provider of a
            // specific subcomponent Builder is not, by Java generics, a
            // Provider<AndroidInjector.Factory<? extends Fragment>>.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28)
                    .put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider)
                    .put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider)
                    .put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider)
                    .put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider)
                    .put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider)
                    .put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider)
                    .put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider)
                    .put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider)
                    .put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider)
                    .put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider)
                    .put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider)
                    .put(ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider)
                    .put(VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider)
                    .put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider)
                    .put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider)
                    .put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider)
                    .put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider)
                    .put(DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider)
                    .put(PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider)
                    .put(UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider)
                    .put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider)
                    .build();
        }
    }




    /**
     * Subcomponent for the anchor live activity. Its constructor accepts the builder without
     * keeping it.
     */
    private final class DearLiveAnchorActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector.DearLiveAnchorActivitySubcomponent {
        private DearLiveAnchorActivitySubcomponentImpl(DaggerAppComponent.DearLiveAnchorActivitySubcomponentBuilder builder) {
        }
    }
}
