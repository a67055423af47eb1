package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.RechargeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * RechargeActivity include的子Module
 * @ContributesAndroidInjector()
 * RechargeActivity :注入的Activity
 * @link RechargeActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRechargeActivityInjector.RechargeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRechargeActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesRechargeActivityInjector(){}

    /**
     * Registers this builder as the injector factory for RechargeActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RechargeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RechargeActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//RechargeActivity中的子module
     * )
     * @link RechargeModule
     * */
    @Subcomponent(modules = { RechargeModule.class})
    public interface RechargeActivitySubcomponent
            extends AndroidInjector<RechargeActivity> {
        // The type argument must stay RechargeActivity, the class this subcomponent injects
        // with RechargeModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<RechargeActivity> {}
    }
}
