package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ChangePasswordActivity include的子Module
 * @ContributesAndroidInjector()
 * ChangePasswordActivity :注入的Activity
 * @link ChangePasswordActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesChangePasswordActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesChangePasswordActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ChangePasswordActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ChangePasswordActivity中的子module
     * )
     * @link ChangePasswordModule
     * */
    @Subcomponent(modules = { ChangePasswordModule.class})
    public interface ChangePasswordActivitySubcomponent
            extends AndroidInjector<ChangePasswordActivity> {
        // The type argument must stay ChangePasswordActivity, the class this subcomponent injects
        // with ChangePasswordModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ChangePasswordActivity> {}
    }
}
