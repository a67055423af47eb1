package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.FanGroupInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * FanGroupInformationActivity include的子Module
 * @ContributesAndroidInjector()
 * FanGroupInformationActivity :注入的Activity
 * @link FanGroupInformationActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector(){}

    /**
     * Registers this builder as the injector factory for FanGroupInformationActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(FanGroupInformationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FanGroupInformationActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//FanGroupInformationActivity中的子module
     * )
     * @link FanGroupInformationModule
     * */
    @Subcomponent(modules = { FanGroupInformationModule.class})
    public interface FanGroupInformationActivitySubcomponent
            extends AndroidInjector<FanGroupInformationActivity> {
        // The type argument must stay FanGroupInformationActivity, the class this subcomponent injects
        // with FanGroupInformationModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<FanGroupInformationActivity> {}
    }
}
