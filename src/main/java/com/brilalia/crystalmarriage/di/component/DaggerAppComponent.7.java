package com.brilalia.crystalmarriage.di.component;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesBillDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesConditionSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyAttentionFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyGuardianFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesRewardRankingFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject;
import com.brilalia.crystalmarriage.presenter.fragment.home.ConditionSearchPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.BillDetailsPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.IncomeDetailsPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.LiveRechargeVipFragmentPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyAttentionFragmentPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyGuardianFragmentPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.RewardRankingPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.my.WithdrawalHistoryPresenter;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.PlazaListPresenter;
import com.brilalia.crystalmarriage.presenter.main.PreciseSearchPresenter;
import com.brilalia.crystalmarriage.ui.fragment.home.ConditionSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.PreciseSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.BillDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.IncomeDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyAttentionFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyGuardianFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.RewardRankingFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaListFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each fragment type has a builder that takes the fragment and an implementation
 * that injects it. Every injection builds a new presenter over the shared DataManager provider.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Feeds every presenter constructor and every mDataManager field below. It is called once for
     * the presenter and once more for the field on each injection. Whether both get the same
     * object depends on how this provider is scoped.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * seedInstance must be given a non-null fragment before build is called. Otherwise build
     * throws IllegalStateException.
     */
    private final class PreciseSearchFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder {
        private PreciseSearchFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent build() {
            // Only reached when seedInstance was never called, because a null argument is already
            // rejected when seeding.
            if (seedInstance == null) {
                // The message names the fragment class by canonical name, so the failing builder
                // can be told apart from the others.
                throw new IllegalStateException(PreciseSearchFragment.class.getCanonicalName() + " must be set");
            }
            return new PreciseSearchFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PreciseSearchFragment instance) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment. The
            // previous value is then left unchanged.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state of its own, and its constructor does not read the builder. Each inject call
     * depends only on the outer DataManager provider.
     */
    private final class PreciseSearchFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent {
        private PreciseSearchFragmentSubcomponentImpl(PreciseSearchFragmentSubcomponentBuilder builder) {
        }

        /**
         * Returns a new presenter on every call. Injecting the same fragment twice replaces its
         * presenter with a fresh one, and no presenter is ever shared between fragments.
         */
        private PreciseSearchPresenter getPreciseSearchPresenter() {
            return new PreciseSearchPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(PreciseSearchFragment fragment) {
            injectPreciseSearchFragment(fragment);
        }

        /**
         * Sets the presenter first and then the data manager. It returns the same instance it was
         * given.
         */
        private PreciseSearchFragment injectPreciseSearchFragment(PreciseSearchFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getPreciseSearchPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class ConditionSearchFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.Builder {
        private ConditionSearchFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ConditionSearchFragment.class.getCanonicalName() + " must be set");
            }
            return new ConditionSearchFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConditionSearchFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new ConditionSearchPresenter is created for each injected fragment.
     */
    private final class ConditionSearchFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent {
        private ConditionSearchFragmentSubcomponentImpl(ConditionSearchFragmentSubcomponentBuilder builder) {
        }

        private ConditionSearchPresenter getConditionSearchPresenter() {
            return new ConditionSearchPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(ConditionSearchFragment fragment) {
            injectConditionSearchFragment(fragment);
        }

        private ConditionSearchFragment injectConditionSearchFragment(ConditionSearchFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getConditionSearchPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class MyGuardianFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder {
        private MyGuardianFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MyGuardianFragment.class.getCanonicalName() + " must be set");
            }
            return new MyGuardianFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyGuardianFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new MyGuardianFragmentPresenter is created for each injected fragment.
     */
    private final class MyGuardianFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent {
        private MyGuardianFragmentSubcomponentImpl(MyGuardianFragmentSubcomponentBuilder builder) {
        }

        private MyGuardianFragmentPresenter getMyGuardianFragmentPresenter() {
            return new MyGuardianFragmentPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(MyGuardianFragment fragment) {
            injectMyGuardianFragment(fragment);
        }

        private MyGuardianFragment injectMyGuardianFragment(MyGuardianFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getMyGuardianFragmentPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class WithdrawalHistoryFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject.WithdrawalHistoryFragmentSubcomponent.Builder {
        private WithdrawalHistoryFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject.WithdrawalHistoryFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(WithdrawalHistoryFragment.class.getCanonicalName() + " must be set");
            }
            return new WithdrawalHistoryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WithdrawalHistoryFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new WithdrawalHistoryPresenter is created for each injected fragment.
     */
    private final class WithdrawalHistoryFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject.WithdrawalHistoryFragmentSubcomponent {
        private WithdrawalHistoryFragmentSubcomponentImpl(WithdrawalHistoryFragmentSubcomponentBuilder builder) {
        }

        private WithdrawalHistoryPresenter getWithdrawalHistoryPresenter() {
            return new WithdrawalHistoryPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(WithdrawalHistoryFragment fragment) {
            injectWithdrawalHistoryFragment(fragment);
        }

        private WithdrawalHistoryFragment injectWithdrawalHistoryFragment(WithdrawalHistoryFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getWithdrawalHistoryPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class BillDetailsFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.Builder {
        private BillDetailsFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BillDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new BillDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BillDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new BillDetailsPresenter is created for each injected fragment.
     */
    private final class BillDetailsFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent {
        private BillDetailsFragmentSubcomponentImpl(BillDetailsFragmentSubcomponentBuilder builder) {
        }

        private BillDetailsPresenter getBillDetailsPresenter() {
            return new BillDetailsPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(BillDetailsFragment fragment) {
            injectBillDetailsFragment(fragment);
        }

        private BillDetailsFragment injectBillDetailsFragment(BillDetailsFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getBillDetailsPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class RewardRankingFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder {
        private RewardRankingFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RewardRankingFragment.class.getCanonicalName() + " must be set");
            }
            return new RewardRankingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RewardRankingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new RewardRankingPresenter is created for each injected fragment.
     */
    private final class RewardRankingFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent {
        private RewardRankingFragmentSubcomponentImpl(RewardRankingFragmentSubcomponentBuilder builder) {
        }

        private RewardRankingPresenter getRewardRankingPresenter() {
            return new RewardRankingPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(RewardRankingFragment fragment) {
            injectRewardRankingFragment(fragment);
        }

        private RewardRankingFragment injectRewardRankingFragment(RewardRankingFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getRewardRankingPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class IncomeDetailsFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.Builder {
        private IncomeDetailsFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(IncomeDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new IncomeDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IncomeDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new IncomeDetailsPresenter is created for each injected fragment.
     */
    private final class IncomeDetailsFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent {
        private IncomeDetailsFragmentSubcomponentImpl(IncomeDetailsFragmentSubcomponentBuilder builder) {
        }

        private IncomeDetailsPresenter getIncomeDetailsPresenter() {
            return new IncomeDetailsPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(IncomeDetailsFragment fragment) {
            injectIncomeDetailsFragment(fragment);
        }

        private IncomeDetailsFragment injectIncomeDetailsFragment(IncomeDetailsFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getIncomeDetailsPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class MyAttentionFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder {
        private MyAttentionFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MyAttentionFragment.class.getCanonicalName() + " must be set");
            }
            return new MyAttentionFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyAttentionFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new MyAttentionFragmentPresenter is created for each injected fragment.
     */
    private final class MyAttentionFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent {
        private MyAttentionFragmentSubcomponentImpl(MyAttentionFragmentSubcomponentBuilder builder) {
        }

        private MyAttentionFragmentPresenter getMyAttentionFragmentPresenter() {
            return new MyAttentionFragmentPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(MyAttentionFragment fragment) {
            injectMyAttentionFragment(fragment);
        }

        private MyAttentionFragment injectMyAttentionFragment(MyAttentionFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getMyAttentionFragmentPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class LiveRechargeCjVipFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.Builder {
        private LiveRechargeCjVipFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LiveRechargeCjVipFragment.class.getCanonicalName() + " must be set");
            }
            return new LiveRechargeCjVipFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LiveRechargeCjVipFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * LiveRechargeCjVipFragment receives a LiveRechargeVipFragmentPresenter, the same presenter
     * type as LiveRechargeVipFragment. Each fragment still gets its own instance. A change to that
     * presenter's constructor must work for both fragments.
     */
    private final class LiveRechargeCjVipFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent {
        private LiveRechargeCjVipFragmentSubcomponentImpl(LiveRechargeCjVipFragmentSubcomponentBuilder builder) {
        }

        /**
         * Builds the presenter the same way as the LiveRechargeVipFragment implementation. Keep
         * the two in step if its constructor arguments change.
         */
        private LiveRechargeVipFragmentPresenter getLiveRechargeVipFragmentPresenter() {
            return new LiveRechargeVipFragmentPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(LiveRechargeCjVipFragment fragment) {
            injectLiveRechargeCjVipFragment(fragment);
        }

        private LiveRechargeCjVipFragment injectLiveRechargeCjVipFragment(LiveRechargeCjVipFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getLiveRechargeVipFragmentPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seed with a non-null fragment, then build.
     */
    private final class LiveRechargeVipFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.Builder {
        private LiveRechargeVipFragment seedInstance;

        @Override
        public AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LiveRechargeVipFragment.class.getCanonicalName() + " must be set");
            }
            return new LiveRechargeVipFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LiveRechargeVipFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Shares its presenter type with LiveRechargeCjVipFragment, but every injection here creates a
     * separate instance.
     */
    private final class LiveRechargeVipFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent {
        private LiveRechargeVipFragmentSubcomponentImpl(LiveRechargeVipFragmentSubcomponentBuilder builder) {
        }

        private LiveRechargeVipFragmentPresenter getLiveRechargeVipFragmentPresenter() {
            return new LiveRechargeVipFragmentPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(LiveRechargeVipFragment fragment) {
            injectLiveRechargeVipFragment(fragment);
        }

        private LiveRechargeVipFragment injectLiveRechargeVipFragment(LiveRechargeVipFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getLiveRechargeVipFragmentPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    private final class PlazaListFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder {
        private PlazaListFragment seedInstance;
    }

    /**
     * A new PlazaListPresenter is created for each injected fragment, over the same DataManager
     * provider as the others.
     */
    private final class PlazaListFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent {
        private PlazaListFragmentSubcomponentImpl(PlazaListFragmentSubcomponentBuilder builder) {
        }

        private PlazaListPresenter getPlazaListPresenter() {
            return new PlazaListPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(PlazaListFragment fragment) {
            injectPlazaListFragment(fragment);
        }

        private PlazaListFragment injectPlazaListFragment(PlazaListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, getPlazaListPresenter());
            BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }
}
