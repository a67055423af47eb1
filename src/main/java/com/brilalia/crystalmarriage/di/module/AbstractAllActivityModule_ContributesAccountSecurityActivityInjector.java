package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.AccountSecurityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AccountSecurityActivity include的子Module
 * @ContributesAndroidInjector()
 * AccountSecurityActivity :注入的Activity
 * @link AccountSecurityActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAccountSecurityActivityInjector.AccountSecurityActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAccountSecurityActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesAccountSecurityActivityInjector(){}

    /**
     * Registers this builder as the injector factory for AccountSecurityActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountSecurityActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AccountSecurityActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//AccountSecurityActivity中的子module
     * )
     * @link AccountSecurityModule
     * */
    @Subcomponent(modules = { AccountSecurityModule.class})
    public interface AccountSecurityActivitySubcomponent
            extends AndroidInjector<AccountSecurityActivity> {
        // The type argument must stay AccountSecurityActivity, the class this subcomponent injects
        // with AccountSecurityModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<AccountSecurityActivity> {}
    }
}
