package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesConversationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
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
import com.brilalia.crystalmarriage.ui.im.ConversationActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Subcomponent classes below are inner, not static, so they read the provider
 * fields held here and share them with every activity they inject.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each fragment-builder provider is a map value in the activity subcomponents. Dispatching
     * injection for a fragment calls get() on the matching provider.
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
     * The one DataManager source for every presenter and BaseActivity field injected here. Whether
     * two get() calls return the same object depends on how this provider is built.
     */
    private Provider<DataManager> provideDataManagerProvider;
    private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder> rewardRankingFragmentSubcomponentBuilderProvider;

    /**
     * Builder for the ConversationActivity subcomponent. It only records the activity it is seeded
     * with.
     */
    private final class ConversationActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.Builder {
        private ConversationActivity seedInstance;

        @Override
        public void seedInstance(ConversationActivity instance) {
            // A null activity fails here with NullPointerException, not later during injection.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent that injects a VoiceChatRoomAudienceActivity with a fragment dispatcher, its
     * presenter and the DataManager.
     */
    private final class VoiceChatRoomAudienceActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector
                    .VoiceChatRoomAudienceActivitySubcomponent {
        /**
         * The builder is accepted but not read, so the seeded activity is not used by any binding
         * in this subcomponent.
         */
        private VoiceChatRoomAudienceActivitySubcomponentImpl(
                VoiceChatRoomAudienceActivitySubcomponentBuilder builder) {}

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Keys are fragment classes and values are the matching subcomponent builder
            // providers. The raw (Provider) casts are needed because Java generics are invariant:
            // a Provider of a specific Builder type is not a Provider of AndroidInjector.Factory<?
            // extends Fragment>, even though the builder is such a factory. The casts also remove
            // compile-time checking, so a key paired with the wrong provider is not caught here.
            // Expected size 28 equals the number of put calls; keep them in step when adding a
            // fragment. ImmutableMap.Builder.build() throws IllegalArgumentException if the same
            // class is put twice. The map is rebuilt on every call.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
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
                    .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new dispatcher is made for every activity injection, wrapping a freshly built map.
         * DispatchingAndroidInjector looks a fragment up by its concrete class. A fragment class
         * absent from the map, including a subclass of a listed one, has no injector, and
         * injecting it through this dispatcher fails.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created for each injected activity, so presenters are never shared
         * between activity instances.
         */
        private VoiceChatRoomAudiencePresenter getVoiceChatRoomAudiencePresenter() {
            return new VoiceChatRoomAudiencePresenter((DataManager) provideDataManagerProvider.get());
        }

        /**
         * Entry point used by the AndroidInjector contract; the returned instance is not needed by
         * the caller.
         */
        @Override
        public void inject(VoiceChatRoomAudienceActivity activity) {
            injectVoiceChatRoomAudienceActivity(activity);
        }

        /**
         * All three BaseActivity fields are set before this returns, so the activity must not read
         * them before inject is called. The presenter and the activity field each call
         * provideDataManagerProvider.get() separately. They hold the same DataManager only if that
         * provider returns one shared instance.
         */
        private VoiceChatRoomAudienceActivity injectVoiceChatRoomAudienceActivity(
                VoiceChatRoomAudienceActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(
                    instance, getVoiceChatRoomAudiencePresenter());
            BaseActivity_MembersInjector.injectMDataManager(
                    instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the audience subcomponent. dagger.android calls seedInstance with the activity
     * before build.
     */
    private final class VoiceChatRoomAudienceActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector.VoiceChatRoomAudienceActivitySubcomponent.Builder {
        private VoiceChatRoomAudienceActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector.VoiceChatRoomAudienceActivitySubcomponent build() {
            // Guards against build without a seeded activity. The message names the activity class
            // via its canonical name.
            if (seedInstance == null) {
                throw new IllegalStateException(VoiceChatRoomAudienceActivity.class.getCanonicalName() + " must be set");
            }
            // Hands the builder to the subcomponent; no state is copied from it.
            return new VoiceChatRoomAudienceActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VoiceChatRoomAudienceActivity instance) {
            // Null is rejected with NullPointerException, so seedInstance never clears a
            // previously set instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for VoiceChatRoomMainActivity. It is built the same way as the audience one but
     * with VoiceChatRoomMainPresenter.
     */
    private final class VoiceChatRoomMainActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector
                    .VoiceChatRoomMainActivitySubcomponent {
        /**
         * The builder is accepted but not read here.
         */
        private VoiceChatRoomMainActivitySubcomponentImpl(
                VoiceChatRoomMainActivitySubcomponentBuilder builder) {}

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Same 28 fragment bindings as the audience subcomponent. A fragment added to one map
            // must be added to both, or that fragment can only be injected under one of the two
            // activities. Duplicate keys make build() throw, and the map is rebuilt on every call.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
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
                    .put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new dispatcher over a freshly built map on each call. Fragments are matched by exact
         * class.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * One new presenter per call, built from the shared DataManager provider.
         */
        private VoiceChatRoomMainPresenter getVoiceChatRoomMainPresenter() {
            return new VoiceChatRoomMainPresenter((DataManager) provideDataManagerProvider.get());
        }

        /**
         * Entry point for injecting a VoiceChatRoomMainActivity; the result of the delegate is
         * discarded.
         */
        @Override
        public void inject(VoiceChatRoomMainActivity activity) {
            injectVoiceChatRoomMainActivity(activity);
        }
    }
}
