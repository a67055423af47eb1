package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ApplyAgentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ApplyAgentActivity include的子Module
 * @ContributesAndroidInjector()
 * ApplyAgentActivity :注入的Activity
 * @link ApplyAgentActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesApplyAgentActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesApplyAgentActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ApplyAgentActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplyAgentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ApplyAgentActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ApplyAgentActivity中的子module
     * )
     * @link ApplyAgentModule
     * */
    @Subcomponent(modules = { ApplyAgentModule.class})
    public interface ApplyAgentActivitySubcomponent
            extends AndroidInjector<ApplyAgentActivity> {
        // The type argument must stay ApplyAgentActivity, the class this subcomponent injects
        // with ApplyAgentModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ApplyAgentActivity> {}
    }
}
