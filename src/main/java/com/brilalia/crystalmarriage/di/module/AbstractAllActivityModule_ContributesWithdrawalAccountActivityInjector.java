/*
 * Gives WithdrawalAccountActivity its injector. The nested subcomponent installs
 * WithdrawalAccountModule, and its Builder is bound as an AndroidInjector.Factory into the
 * activity map keyed by WithdrawalAccountActivity.class. dagger-android picks it from that map
 * when injecting the activity, provided a parent component includes this module.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.WithdrawalAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * WithdrawalAccountActivity include的子Module
 * @ContributesAndroidInjector()
 * WithdrawalAccountActivity :注入的Activity
 * @link WithdrawalAccountActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector.WithdrawalAccountActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector {

    /**
     * The module is never constructed, since only Dagger reads its abstract members.
     */
    private AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector(){}

    /**
     * This needs no provider body, because the Builder already is an AndroidInjector.Factory.
     * Dagger refuses a second binding with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(WithdrawalAccountActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WithdrawalAccountActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//WithdrawalAccountActivity中的子module
     * )
     * @link WithdrawalAccountModule
     * */
    @Subcomponent(modules = { WithdrawalAccountModule.class})
    public interface WithdrawalAccountActivitySubcomponent
            extends AndroidInjector<WithdrawalAccountActivity> {
        // Dagger generates the implementation, which seeds the WithdrawalAccountActivity instance
        // and then builds the subcomponent that injects it.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<WithdrawalAccountActivity> {}
    }
}
