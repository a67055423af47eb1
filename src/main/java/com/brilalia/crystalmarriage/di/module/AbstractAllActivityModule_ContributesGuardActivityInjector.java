package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.GuardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * GuardActivity include的子Module
 * @ContributesAndroidInjector()
 * GuardActivity :注入的Activity
 * @link GuardActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesGuardActivityInjector.GuardActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGuardActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesGuardActivityInjector(){}

    /**
     * Registers this builder as the injector factory for GuardActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GuardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GuardActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//GuardActivity中的子module
     * )
     * @link GuardModule
     * */
    @Subcomponent(modules = { GuardModule.class})
    public interface GuardActivitySubcomponent
            extends AndroidInjector<GuardActivity> {
        // The type argument must stay GuardActivity, the class this subcomponent injects
        // with GuardModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<GuardActivity> {}
    }
}
