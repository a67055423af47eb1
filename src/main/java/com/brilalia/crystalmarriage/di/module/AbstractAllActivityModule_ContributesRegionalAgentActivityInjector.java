package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.RegionalAgentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * RegionalAgentActivity include的子Module
 * @ContributesAndroidInjector()
 * RegionalAgentActivity :注入的Activity
 * @link RegionalAgentActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRegionalAgentActivityInjector.RegionalAgentActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRegionalAgentActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesRegionalAgentActivityInjector(){}

    /**
     * Registers this builder as the injector factory for RegionalAgentActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RegionalAgentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RegionalAgentActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//RegionalAgentActivity中的子module
     * )
     * @link RegionalAgentModule
     * */
    @Subcomponent(modules = { RegionalAgentModule.class})
    public interface RegionalAgentActivitySubcomponent
            extends AndroidInjector<RegionalAgentActivity> {
        // The type argument must stay RegionalAgentActivity, the class this subcomponent injects
        // with RegionalAgentModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<RegionalAgentActivity> {}
    }
}
