package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CloseBroadcastActivity include的子Module
 * @ContributesAndroidInjector()
 * CloseBroadcastActivity :注入的Activity
 * @link CloseBroadcastActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector(){}

    /**
     * Registers this builder as the injector factory for CloseBroadcastActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(CloseBroadcastActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CloseBroadcastActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//CloseBroadcastActivity中的子module
     * )
     * @link CloseBroadcastModule
     * */
    @Subcomponent(modules = { CloseBroadcastModule.class})
    public interface CloseBroadcastActivitySubcomponent
            extends AndroidInjector<CloseBroadcastActivity> {
        // The type argument must stay CloseBroadcastActivity, the class this subcomponent injects
        // with CloseBroadcastModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<CloseBroadcastActivity> {}
    }
}
