package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * RealNameAuthenticationActivity include的子Module
 * @ContributesAndroidInjector()
 * RealNameAuthenticationActivity :注入的Activity
 * @link RealNameAuthenticationActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector.RealNameAuthenticationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector(){}

    /**
     * Registers this builder as the injector factory for RealNameAuthenticationActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RealNameAuthenticationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RealNameAuthenticationActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//RealNameAuthenticationActivity中的子module
     * )
     * @link RealNameAuthenticationModule
     * */
    @Subcomponent(modules = { RealNameAuthenticationModule.class})
    public interface RealNameAuthenticationActivitySubcomponent
            extends AndroidInjector<RealNameAuthenticationActivity> {
        // The type argument must stay RealNameAuthenticationActivity, the class this subcomponent injects
        // with RealNameAuthenticationModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<RealNameAuthenticationActivity> {}
    }
}
