package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * GuardianListActivity include的子Module
 * @ContributesAndroidInjector()
 * GuardianListActivity :注入的Activity
 * @link GuardianListActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesGuardianListActivityInjector.GuardianListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGuardianListActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesGuardianListActivityInjector(){}

    /**
     * Registers this builder as the injector factory for GuardianListActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GuardianListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GuardianListActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//GuardianListActivity中的子module
     * )
     * @link GuardianListModule
     * */
    @Subcomponent(modules = { GuardianListModule.class})
    public interface GuardianListActivitySubcomponent
            extends AndroidInjector<GuardianListActivity> {
        // The type argument must stay GuardianListActivity, the class this subcomponent injects
        // with GuardianListModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<GuardianListActivity> {}
    }
}
