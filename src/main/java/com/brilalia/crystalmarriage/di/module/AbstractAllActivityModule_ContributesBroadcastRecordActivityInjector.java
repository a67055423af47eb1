package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.BroadcastRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BroadcastRecordActivity include的子Module
 * @ContributesAndroidInjector()
 * BroadcastRecordActivity :注入的Activity
 * @link BroadcastRecordActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector.BroadcastRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector(){}

    /**
     * Registers this builder as the injector factory for BroadcastRecordActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BroadcastRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BroadcastRecordActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BroadcastRecordActivity中的子module
     * )
     * @link BroadcastRecordModule
     * */
    @Subcomponent(modules = { BroadcastRecordModule.class})
    public interface BroadcastRecordActivitySubcomponent
            extends AndroidInjector<BroadcastRecordActivity> {
        // The type argument must stay BroadcastRecordActivity, the class this subcomponent injects
        // with BroadcastRecordModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BroadcastRecordActivity> {}
    }
}
