package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.CreateFanGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CreateFanGroupActivity include的子Module
 * @ContributesAndroidInjector()
 * CreateFanGroupActivity :注入的Activity
 * @link CreateFanGroupActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector.CreateFanGroupActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector(){}

    /**
     * Registers this builder as the injector factory for CreateFanGroupActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateFanGroupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CreateFanGroupActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//CreateFanGroupActivity中的子module
     * )
     * @link CreateFanGroupModule
     * */
    @Subcomponent(modules = { CreateFanGroupModule.class})
    public interface CreateFanGroupActivitySubcomponent
            extends AndroidInjector<CreateFanGroupActivity> {
        // The type argument must stay CreateFanGroupActivity, the class this subcomponent injects
        // with CreateFanGroupModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<CreateFanGroupActivity> {}
    }
}
