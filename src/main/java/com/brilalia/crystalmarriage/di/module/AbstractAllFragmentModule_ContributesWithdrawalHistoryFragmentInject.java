/*
 * Wires WithdrawalHistoryFragment into dagger-android injection. A subcomponent built with
 * WithdrawalHistoryModule injects that fragment. Its builder is added to the fragment
 * injector-factory map, keyed by the fragment class, which is where the parent's dispatching
 * injector looks it up.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 提现明细
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject.WithdrawalHistoryFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject {
    private AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject(){}

    @Subcomponent(modules = WithdrawalHistoryModule.class)
    public interface WithdrawalHistoryFragmentSubcomponent extends AndroidInjector<WithdrawalHistoryFragment>{
        /**
         * Seeded with the fragment being injected, which then becomes bindable inside the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WithdrawalHistoryFragment>{}
    }

    @Binds
    @IntoMap
    @ClassKey(WithdrawalHistoryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WithdrawalHistoryFragmentSubcomponent.Builder builder);
}
