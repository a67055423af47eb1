package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DynamicDetailActivity include的子Module
 * @ContributesAndroidInjector()
 * DynamicDetailActivity :注入的Activity
 * @link DynamicDetailActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDynamicDetailActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesDynamicDetailActivityInjector(){}

    /**
     * Registers this builder as the injector factory for DynamicDetailActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DynamicDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DynamicDetailActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DynamicDetailActivity中的子module
     * )
     * @link DynamicDetailModule
     * */
    @Subcomponent(modules = { DynamicDetailModule.class})
    public interface DynamicDetailActivitySubcomponent
            extends AndroidInjector<DynamicDetailActivity> {
        // The type argument must stay DynamicDetailActivity, the class this subcomponent injects
        // with DynamicDetailModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DynamicDetailActivity> {}
    }
}
