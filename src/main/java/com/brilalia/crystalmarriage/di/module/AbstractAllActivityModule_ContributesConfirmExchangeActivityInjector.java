package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ConfirmExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ConfirmExchangeActivity include的子Module
 * @ContributesAndroidInjector()
 * ConfirmExchangeActivity :注入的Activity
 * @link ConfirmExchangeActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ConfirmExchangeActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmExchangeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ConfirmExchangeActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ConfirmExchangeActivity中的子module
     * )
     * @link ConfirmExchangeModule
     * */
    @Subcomponent(modules = { ConfirmExchangeModule.class})
    public interface ConfirmExchangeActivitySubcomponent
            extends AndroidInjector<ConfirmExchangeActivity> {
        // The type argument must stay ConfirmExchangeActivity, the class this subcomponent injects
        // with ConfirmExchangeModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ConfirmExchangeActivity> {}
    }
}
