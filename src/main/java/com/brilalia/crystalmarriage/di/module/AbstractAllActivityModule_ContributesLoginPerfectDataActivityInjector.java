package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.login.LoginPerfectDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LoginPerfectDataActivity include的子Module
 * @ContributesAndroidInjector()
 * LoginPerfectDataActivity :注入的Activity
 * @link LoginPerfectDataActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector.LoginPerfectDataActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector(){}

    /**
     * Registers this builder as the injector factory for LoginPerfectDataActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginPerfectDataActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginPerfectDataActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//LoginPerfectDataActivity中的子module
     * )
     * @link LoginPerfectDataModule
     * */
    @Subcomponent(modules = { LoginPerfectDataModule.class})
    public interface LoginPerfectDataActivitySubcomponent
            extends AndroidInjector<LoginPerfectDataActivity> {
        // The type argument must stay LoginPerfectDataActivity, the class this subcomponent injects
        // with LoginPerfectDataModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<LoginPerfectDataActivity> {}
    }
}
