package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.FanGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * FanGroupActivity include的子Module
 * @ContributesAndroidInjector()
 * FanGroupActivity :注入的Activity
 * @link FanGroupActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFanGroupActivityInjector.FanGroupActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFanGroupActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesFanGroupActivityInjector(){}

    /**
     * Registers this builder as the injector factory for FanGroupActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(FanGroupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FanGroupActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//FanGroupActivity中的子module
     * )
     * @link FanGroupModule
     * */
    @Subcomponent(modules = { FanGroupModule.class})
    public interface FanGroupActivitySubcomponent
            extends AndroidInjector<FanGroupActivity> {
        // The type argument must stay FanGroupActivity, the class this subcomponent injects
        // with FanGroupModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<FanGroupActivity> {}
    }
}
