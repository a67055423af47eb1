package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.TaskCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * TaskCenterActivity include的子Module
 * @ContributesAndroidInjector()
 * TaskCenterActivity :注入的Activity
 * @link TaskCenterActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesTaskCenterActivityInjector.TaskCenterActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesTaskCenterActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesTaskCenterActivityInjector(){}

    /**
     * Registers this builder as the injector factory for TaskCenterActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskCenterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TaskCenterActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//TaskCenterActivity中的子module
     * )
     * @link TaskCenterModule
     * */
    @Subcomponent(modules = { TaskCenterModule.class})
    public interface TaskCenterActivitySubcomponent
            extends AndroidInjector<TaskCenterActivity> {
        // The type argument must stay TaskCenterActivity, the class this subcomponent injects
        // with TaskCenterModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<TaskCenterActivity> {}
    }
}
