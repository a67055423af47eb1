package com.brilalia.crystalmarriage.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExaminationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeUserDataActivityInjector;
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
import com.brilalia.crystalmarriage.presenter.main.ExaminationPresenter;
import com.brilalia.crystalmarriage.presenter.my.UserDataPresenter;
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
import com.brilalia.crystalmarriage.ui.main.ExaminationActivity;
import com.brilalia.crystalmarriage.ui.my.LoveDeclarationActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root dependency graph implementing AppComponent. It keeps one builder provider per injectable
 * fragment and nests per-activity subcomponents that share those providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field supplies builders for one fragment's subcomponent. The fragment tables read these
     * fields at the moment they are built, not at construction. A field still null at that point
     * makes ImmutableMap reject the entry.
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
     * Subcomponent for ExaminationActivity. It can reach the outer component's providers because
     * it is an inner class.
     */
    private final class ExaminationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent {
        /**
         * Takes the builder only to match the build() call. No state is copied from it.
         */
        private ExaminationActivitySubcomponentImpl(ExaminationActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ExaminationActivity instance) {
            injectExaminationActivity(instance);
        }

        /**
         * Returns a new injector and a new map on every call. Nothing is cached per activity, so
         * each injected activity gets its own dispatcher over the shared provider fields.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Creates a new presenter on every call, so each injection gets its own instance.
         */
        private ExaminationPresenter getExaminationPresenter() {
            return new ExaminationPresenter(provideDataManagerProvider.get());
        }

        /**
         * The raw (Provider) casts are needed because Provider of a specific subcomponent builder
         * is not a subtype of Provider of AndroidInjector.Factory under Java generics. The casts
         * are unchecked, so each key must be paired with the builder for that same fragment class.
         * A mismatch surfaces only at injection time as a ClassCastException.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Builds the fragment-class-to-builder-provider table for fragments hosted by
            // ExaminationActivity. It has exactly 28 entries, matching the size hint passed to
            // builderWithExpectedSize. The hint only presizes the builder, so a wrong count costs
            // a resize and nothing else. ImmutableMap.Builder.build() throws
            // IllegalArgumentException if the same fragment class is put twice. put() throws
            // NullPointerException if any provider field is still null. All provider fields must
            // therefore be assigned before the first injection.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
        }
    }

    /**
     * Builder for the LoveDeclarationActivity subcomponent. A non-null activity must be seeded
     * before build() is called.
     */
    private final class LoveDeclarationActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector.LoveDeclarationActivitySubcomponent.Builder{

        private LoveDeclarationActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector.LoveDeclarationActivitySubcomponent build() {
            // build() fails fast with IllegalStateException if seedInstance() was never called.
            // This guarantees each subcomponent is created for a concrete activity.
            if (seedInstance == null) {
                throw new IllegalStateException(LoveDeclarationActivity.class.getCanonicalName() + " must be set");
            }
            return new LoveDeclarationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoveDeclarationActivity activity) {
            // Rejects a null activity immediately via checkNotNull, which throws
            // NullPointerException. A null therefore fails here and never reaches build().
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for UserDataActivity. It fills the BaseActivity fields from the outer
     * component's shared providers.
     */
    private final class UserDataActivitySubcomponentImpl implements AbstractAllActivityModule_ContributeUserDataActivityInjector.UserDataActivitySubcomponent {
        /**
         * The builder is accepted but not read. The seeded activity is not stored here, and
         * inject() receives the instance to populate as its own argument.
         */
        private UserDataActivitySubcomponentImpl(UserDataActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(UserDataActivity instance) {
            injectUserDataActivity(instance);
        }

        /**
         * All three BaseActivity members are set here, before inject returns. The activity must
         * not read them earlier. The presenter and mDataManager each call
         * provideDataManagerProvider.get() separately. Whether they share one instance depends on
         * how that provider is scoped.
         */
        private UserDataActivity injectUserDataActivity(UserDataActivity instance) {
            // The fragment dispatcher must be set before any child fragment asks its host activity
            // for an injector. Otherwise that fragment's injection has nothing to dispatch to.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getUserDataPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }

        /**
         * As in ExaminationActivity, this builds a fresh dispatcher per call. Fragments whose
         * class is missing from the map below cannot be injected under UserDataActivity.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new UserDataPresenter per call; it is not shared between activity instances.
         */
        private UserDataPresenter getUserDataPresenter() {
            return new UserDataPresenter(provideDataManagerProvider.get());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Must list the same 28 entries as the ExaminationActivity table. A fragment added to
            // only one table can be injected only inside that activity. Any other host fails with
            // IllegalArgumentException from DispatchingAndroidInjector. Keep the size hint equal
            // to the entry count whenever an entry is added.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(DatingFragment.class, (Provider) datingFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(DatingListFragment.class, (Provider) datingListFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(LiveRechargeVipFragment.class, (Provider) liveRechargeVipFragmentSubcomponentBuilderProvider).put(LiveRechargeCjVipFragment.class, (Provider) liveRechargeCjVipFragmentSubcomponentBuilderProvider).put(MyAttentionFragment.class, (Provider) myAttentionFragmentSubcomponentBuilderProvider).put(IncomeDetailsFragment.class, (Provider) incomeDetailsFragmentSubcomponentBuilderProvider).put(RewardRankingFragment.class, (Provider) rewardRankingFragmentSubcomponentBuilderProvider).put(BillDetailsFragment.class, (Provider) billDetailsFragmentSubcomponentBuilderProvider).put(WithdrawalHistoryFragment.class, (Provider) withdrawalHistoryFragmentSubcomponentBuilderProvider).put(MyGuardianFragment.class, (Provider) myGuardianFragmentSubcomponentBuilderProvider).put(ConditionSearchFragment.class, (Provider) conditionSearchFragmentSubcomponentBuilderProvider).put(PreciseSearchFragment.class, (Provider) preciseSearchFragmentSubcomponentBuilderProvider).put(PropCardFragment.class, (Provider) propCardFragmentSubcomponentBuilderProvider).put(ExperienceCardFragment.class, (Provider) experienceCardFragmentSubcomponentBuilderProvider).put(VirtualGoodsFragment.class, (Provider) virtualGoodsFragmentSubcomponentBuilderProvider).put(CommodityFragment.class, (Provider) commodityFragmentSubcomponentBuilderProvider).put(MyOrderFragment.class, (Provider) myOrderFragmentSubcomponentBuilderProvider).put(GiftListFragment.class, (Provider) giftListFragmentSubcomponentBuilderProvider).put(NewMyFragment.class, (Provider) newMyFragmentSubcomponentBuilderProvider).put(DataStatisticsFragment.class, (Provider) dataStatisticsFragmentSubcomponentBuilderProvider).put(PersonalDataFragment.class, (Provider) personalDataFragmentSubcomponentBuilderProvider).put(UserDynamicFragment.class, (Provider) userDynamicFragmentSubcomponentBuilderProvider).put(TikTokListFragment.class, (Provider) tikTokListFragmentSubcomponentBuilderProvider).build();
        }
    }

    /**
     * Builder for the UserDataActivity subcomponent, with the same seeding rule as the other
     * activity builders.
     */
    private final class UserDataActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributeUserDataActivityInjector.UserDataActivitySubcomponent.Builder {
        private UserDataActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributeUserDataActivityInjector.UserDataActivitySubcomponent build() {
            // Same rule as the LoveDeclarationActivity builder: build() without a prior
            // seedInstance() call throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(UserDataActivity.class.getCanonicalName() + " must be set");
            }
            return new UserDataActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserDataActivity activity) {
            // A null activity is refused here with NullPointerException rather than later at
            // build().
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

}
