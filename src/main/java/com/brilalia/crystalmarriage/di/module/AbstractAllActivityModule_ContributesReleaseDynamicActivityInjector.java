package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.plaza.ReleaseDynamicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ReleaseDynamicActivity include的子Module
 * @ContributesAndroidInjector()
 * ReleaseDynamicActivity :注入的Activity
 * @link ReleaseDynamicActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector.ReleaseDynamicActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ReleaseDynamicActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReleaseDynamicActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ReleaseDynamicActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ReleaseDynamicActivity中的子module
     * )
     * @link ReleaseDynamicModule
     * */
    @Subcomponent(modules = { ReleaseDynamicModule.class})
    public interface ReleaseDynamicActivitySubcomponent
            extends AndroidInjector<ReleaseDynamicActivity> {
        // The type argument must stay ReleaseDynamicActivity, the class this subcomponent injects
        // with ReleaseDynamicModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ReleaseDynamicActivity> {}
    }
}
