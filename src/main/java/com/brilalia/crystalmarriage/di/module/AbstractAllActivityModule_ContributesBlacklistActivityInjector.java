package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.BlacklistActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BlacklistActivity include的子Module
 * @ContributesAndroidInjector()
 * BlacklistActivity :注入的Activity
 * @link BlacklistActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBlacklistActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesBlacklistActivityInjector(){}

    /**
     * Registers this builder as the injector factory for BlacklistActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BlacklistActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BlacklistActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BlacklistActivity中的子module
     * )
     * @link BlacklistModule
     * */
    @Subcomponent(modules = { BlacklistModule.class})
    public interface BlacklistActivitySubcomponent
            extends AndroidInjector<BlacklistActivity> {
        // The type argument must stay BlacklistActivity, the class this subcomponent injects
        // with BlacklistModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BlacklistActivity> {}
    }
}
