package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyCardBagActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.my.CommodityDetailsPresenter;
import com.brilalia.crystalmarriage.presenter.my.GoldCoinMallPresenter;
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
import com.brilalia.crystalmarriage.ui.my.CommodityDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds app-wide providers and creates one subcomponent per activity type. Each subcomponent wires
 * the activity's presenter, data manager and fragment injector from these shared fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every activity subcomponent. Each presenter and each activity's data manager field
     * is filled through this one provider.
     */
    private Provider<DataManager> provideDataManagerProvider;
    /**
     * One builder provider per fragment type. Fragment maps place these under the fragment's
     * class, so each one must be assigned before any map is built.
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

    private final class CommodityDetailsActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent {
        /**
         * The builder is accepted but nothing is read from it. Everything this subcomponent
         * injects comes from the enclosing component's providers.
         */
        private CommodityDetailsActivitySubcomponentImpl(CommodityDetailsActivitySubcomponentBuilder builder){}

        /**
         * Fragment injectors come from the outer component's map rather than a map built inside
         * this subcomponent. Fragments under this activity resolve against that shared
         * registration.
         */
        private DispatchingAndroidInjector<Fragment>getDispatchingAndroidInjectorOfFragment(){
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector( DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf());}

        /**
         * A new presenter on every call. Calling this twice for one activity would give two
         * unrelated presenters.
         */
        private CommodityDetailsPresenter getCommodityDetailsPresenter(){
            return new CommodityDetailsPresenter( DaggerAppComponent.this.provideDataManagerProvider.get());}

        /**
         * Steps run in a fixed order: fragment dispatcher, presenter, then data manager. The
         * presenter and the field each call get() on the same provider. They hold one DataManager
         * only if that provider returns a single instance, which is not decided here.
         */
        private CommodityDetailsActivity injectCommodityDetailsActivity( CommodityDetailsActivity instance){
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, this.getDispatchingAndroidInjectorOfFragment() );
            BaseActivity_MembersInjector.injectMPresenter(instance, this.getCommodityDetailsPresenter() );
            BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get() );
            return instance;
        }

        /**
         * This is the entry point for an activity instance. It fills fields in place and returns
         * nothing, so the caller keeps using the same object.
         */
        @Override
        public void inject(CommodityDetailsActivity activity){
            this.injectCommodityDetailsActivity(activity);}
    }

    private final class CommodityDetailsActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent.Builder {
        private CommodityDetailsActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent build() {
            // build() refuses to run until seedInstance has been given the activity. Skipping that
            // call fails here with IllegalStateException rather than later during injection.
            if(seedInstance== null){
            throw new IllegalStateException(CommodityDetailsActivity.class.getCanonicalName() + " must be set");}
            return new CommodityDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommodityDetailsActivity activity){
            // A null activity fails at once with a NullPointerException, so the null check in
            // build() only catches a seedInstance call that never happened.
            this.seedInstance= Preconditions.checkNotNull(activity);
        }
    }

    private final class GoldCoinMallActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector.GoldCoinMallActivitySubcomponent {
        /**
         * Nothing is read from the builder. The fragment map and presenter are built from the
         * enclosing component's provider fields.
         */
        private GoldCoinMallActivitySubcomponentImpl(GoldCoinMallActivitySubcomponentBuilder builder){}

        /**
         * Lookup is by the fragment's exact runtime class, so a subclass of a listed fragment, or
         * any fragment missing here, gets no injector from this activity's dispatcher. The
         * expected size of 28 matches the 28 entries below. Adding or removing an entry should
         * update it, though a wrong size only costs a resize. ImmutableMap rejects a duplicate key
         * when build() runs and a null value at put(), so every provider field named here must
         * already be assigned.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>getMapOfClassOfAndProviderOfFactoryOf(){
            // The raw Provider cast is needed because Java generics are not covariant. Each
            // builder provider cannot be passed as a Provider of AndroidInjector.Factory without
            // it. The cast is unchecked, so a builder that is not such a factory fails only at
            // runtime, with a ClassCastException.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>> >builderWithExpectedSize(28)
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

        /**
         * This builds a new 28-entry map and dispatcher on every injection of the activity,
         * because nothing here caches them.
         */
        private DispatchingAndroidInjector<Fragment>getDispatchingAndroidInjectorOfFragment(){
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector( this.getMapOfClassOfAndProviderOfFactoryOf());}

        /**
         * A new presenter on every call, built from whatever the data manager provider returns at
         * that moment.
         */
        private GoldCoinMallPresenter getGoldCoinMallPresenter(){
            return new GoldCoinMallPresenter( DaggerAppComponent.this.provideDataManagerProvider.get());}

        /**
         * This follows the same three-step order as the commodity details activity. A new
         * presenter is built for each injected activity, so presenters are never shared between
         * activity instances.
         */
        private GoldCoinMallActivity injectGoldCoinMallActivity( GoldCoinMallActivity instance){
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, this.getDispatchingAndroidInjectorOfFragment() );
            BaseActivity_MembersInjector.injectMPresenter(instance, this.getGoldCoinMallPresenter() );
            BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get() );
            return instance;
        }

        /**
         * This is the entry point for an activity instance. Fields are set on the passed object
         * itself, which is then ready for use by the base activity.
         */
        @Override
        public void inject(GoldCoinMallActivity activity){
            this.injectGoldCoinMallActivity(activity);}
    }

    private final class GoldCoinMallActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector.GoldCoinMallActivitySubcomponent.Builder {
        private GoldCoinMallActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector.GoldCoinMallActivitySubcomponent build() {
            // build() refuses to run until seedInstance has been given the activity. Calling
            // build() first fails here with IllegalStateException.
            if(seedInstance== null){
            throw new IllegalStateException(GoldCoinMallActivity.class.getCanonicalName() + " must be set");}
            return new GoldCoinMallActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GoldCoinMallActivity activity){
            // A null activity fails at once with a NullPointerException. The field is left null
            // only when seedInstance was never called.
            this.seedInstance= Preconditions.checkNotNull(activity);
        }
    }

    private final class MyCardBagActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesMyCardBagActivityInjector.MyCardBagActivitySubcomponent {
        private MyCardBagActivitySubcomponentImpl(MyCardBagActivitySubcomponentBuilder builder){}
    }

}
