package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.DailyTaskActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DailyTaskActivity include的子Module
 * @ContributesAndroidInjector()
 * DailyTaskActivity :注入的Activity
 * @link DailyTaskActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDailyTaskActivityInjector.DailyTaskActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDailyTaskActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesDailyTaskActivityInjector(){}

    /**
     * Registers this builder as the injector factory for DailyTaskActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyTaskActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DailyTaskActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DailyTaskActivity中的子module
     * )
     * @link DailyTaskModule
     * */
    @Subcomponent(modules = { DailyTaskModule.class})
    public interface DailyTaskActivitySubcomponent
            extends AndroidInjector<DailyTaskActivity> {
        // The type argument must stay DailyTaskActivity, the class this subcomponent injects
        // with DailyTaskModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DailyTaskActivity> {}
    }
}
