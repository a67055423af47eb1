package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.login.PasswordLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * PasswordLoginActivity include的子Module
 * @ContributesAndroidInjector()
 * PasswordLoginActivity :注入的Activity
 * @link PasswordLoginActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPasswordLoginActivityInjector.PasswordLoginActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPasswordLoginActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesPasswordLoginActivityInjector(){}

    /**
     * Registers this builder as the injector factory for PasswordLoginActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordLoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PasswordLoginActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//PasswordLoginActivity中的子module
     * )
     * @link PasswordLoginModule
     * */
    @Subcomponent(modules = { PasswordLoginModule.class})
    public interface PasswordLoginActivitySubcomponent
            extends AndroidInjector<PasswordLoginActivity> {
        // The type argument must stay PasswordLoginActivity, the class this subcomponent injects
        // with PasswordLoginModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<PasswordLoginActivity> {}
    }
}
