package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MountLibraryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MountLibraryActivity include的子Module
 * @ContributesAndroidInjector()
 * MountLibraryActivity :注入的Activity
 * @link MountLibraryActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMountLibraryActivityInjector.MountLibraryActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMountLibraryActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMountLibraryActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MountLibraryActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MountLibraryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MountLibraryActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MountLibraryActivity中的子module
     * )
     * @link MountLibraryModule
     * */
    @Subcomponent(modules = { MountLibraryModule.class})
    public interface MountLibraryActivitySubcomponent
            extends AndroidInjector<MountLibraryActivity> {
        // The type argument must stay MountLibraryActivity, the class this subcomponent injects
        // with MountLibraryModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MountLibraryActivity> {}
    }
}
