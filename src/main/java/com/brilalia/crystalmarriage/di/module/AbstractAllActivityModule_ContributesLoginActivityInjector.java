package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LoginActivity include的子Module
 * @ContributesAndroidInjector()
 * LoginActivity :注入的Activity
 * @link LoginActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLoginActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesLoginActivityInjector(){}

    /**
     * Registers this builder as the injector factory for LoginActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//LoginActivity中的子module
     * )
     * @link LoginModule
     * */
    @Subcomponent(modules = { LoginModule.class})
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {
        // The type argument must stay LoginActivity, the class this subcomponent injects
        // with LoginModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<LoginActivity> {}
    }
}
