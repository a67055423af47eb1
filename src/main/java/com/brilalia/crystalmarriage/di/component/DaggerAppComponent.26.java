package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAddAddressActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesReceivingAddressActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.ReceivingAddressPresenter;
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
import com.brilalia.crystalmarriage.ui.my.AddAddressActivity;
import com.brilalia.crystalmarriage.ui.my.ReceivingAddressActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component. It holds one provider per fragment subcomponent builder plus the DataManager
 * provider. The per-activity subcomponents below read these fields through
 * DaggerAppComponent.this, so every activity's fragment dispatcher shares the same builder
 * providers.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every activity subcomponent and every presenter created here. Whether each get()
     * returns the same instance depends on how this provider is set up.
     */
    private Provider<DataManager> provideDataManagerProvider;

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

    /**
     * Subcomponent for one ReceivingAddressActivity. It is created by
     * ReceivingAddressActivitySubcomponentBuilder only after a non-null seed instance has been
     * set. The constructor reads nothing from the builder, so the seed serves only as the
     * precondition checked in build().
     */
    private final class ReceivingAddressActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent {
        private ReceivingAddressActivitySubcomponentImpl(ReceivingAddressActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ReceivingAddressActivity activity) {
            injectReceivingAddressActivity(activity);
        }

        /**
         * The map supplies providers, not builders. A fragment's subcomponent builder is only
         * obtained when that fragment is actually injected.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatcher and a new map are built on every call. Each injected activity
            // therefore gets its own dispatcher, while the builder providers inside it stay the
            // shared component fields.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private ReceivingAddressActivity injectReceivingAddressActivity(ReceivingAddressActivity instance) {
            // These three steps set independent fields on the activity, so their order does not
            // matter. All three run before inject() returns. The activity may read any of these
            // fields only after its own inject call has completed.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getReceivingAddressPresenter());
            // The DataManager is fetched at injection time through the outer component's provider.
            // That field must therefore be assigned before any activity subcomponent injects, or
            // get() is called on null.
            BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }

        /**
         * A fresh presenter is created for each injection, so presenters are never shared between
         * activity instances. It receives the DataManager from the same provider that injects the
         * activity's own field.
         */
        private ReceivingAddressPresenter getReceivingAddressPresenter() {
            return new ReceivingAddressPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Each key is a fragment class and each value is the provider of that fragment's
            // subcomponent builder. Only fragments listed here can be injected through the
            // dispatcher built from this map. A fragment class that is absent has no factory to
            // dispatch to. The map holds 28 entries, which matches the expected size passed to the
            // builder. That size is only a capacity hint, so a mismatch costs a resize, not a
            // failure. Guava's build() rejects a repeated key with an exception, so each fragment
            // class may appear only once.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }
    }

    /**
     * Builder for the ReceivingAddressActivity subcomponent. The only state is the activity
     * instance, and build() refuses to run until it is present.
     */
    private final class ReceivingAddressActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent.Builder {
        private ReceivingAddressActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent build() {
            // Reached when build() is called before seedInstance(). The error names the activity
            // class by its canonical name.
            if (this.seedInstance == null) {
                throw new IllegalStateException(ReceivingAddressActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceivingAddressActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceivingAddressActivity activity) {
            // A null activity is rejected here with an exception. This means a stored seed
            // instance is never null, and the check in build() only has to catch the "never set"
            // case.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for one AddAddressActivity. It follows the same contract as the
     * receiving-address one: it is created only from a builder that holds a non-null activity, and
     * it ignores the builder's state otherwise.
     */
    private final class AddAddressActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent {
        private AddAddressActivitySubcomponentImpl(AddAddressActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddAddressActivity activity) {
            injectAddAddressActivity(activity);
        }

        @SuppressWarnings("unchecked")
        private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
            // Same three fields and the same independence of order as for
            // ReceivingAddressActivity. Only the presenter differs.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getAddAddressPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the AddAddressActivity subcomponent. A null seed is rejected in seedInstance(),
     * and an unset seed is rejected in build().
     */
    private final class AddAddressActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder {
        private AddAddressActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent build() {
            // Thrown when build() is called without a prior seedInstance() call.
            if (this.seedInstance == null) {
                throw new IllegalStateException(AddAddressActivity.class.getCanonicalName() + " must be set");
            }
            return new AddAddressActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddAddressActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for CommodityDetailsActivity. Its fragment map mirrors the receiving-address
     * one entry for entry.
     */
    private final class CommodityDetailsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent {
        private CommodityDetailsActivitySubcomponentImpl(CommodityDetailsActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // This map must list the same fragment classes as the one in
            // ReceivingAddressActivitySubcomponentImpl. A fragment added to only one of them can
            // be injected under one activity but not the other. As there, the size hint is 28,
            // keys must not repeat, and the raw casts stand in for a type the compiler cannot
            // widen on its own.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) DaggerAppComponent.this.datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) DaggerAppComponent.this.newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) DaggerAppComponent.this.datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) DaggerAppComponent.this.liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) DaggerAppComponent.this.myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) DaggerAppComponent.this.incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) DaggerAppComponent.this.rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) DaggerAppComponent.this.billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) DaggerAppComponent.this.withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) DaggerAppComponent.this.myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) DaggerAppComponent.this.conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) DaggerAppComponent.this.preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) DaggerAppComponent.this.propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) DaggerAppComponent.this.experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) DaggerAppComponent.this.virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) DaggerAppComponent.this.commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) DaggerAppComponent.this.myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) DaggerAppComponent.this.giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) DaggerAppComponent.this.newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) DaggerAppComponent.this.dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) DaggerAppComponent.this.personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) DaggerAppComponent.this.userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) DaggerAppComponent.this.tikTokListFragmentSubcomponentBuilderProvider).build();
        }
    }

}
