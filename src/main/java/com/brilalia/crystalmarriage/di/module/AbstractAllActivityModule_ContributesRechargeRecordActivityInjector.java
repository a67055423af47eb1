package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.RechargeRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * RechargeRecordActivity include的子Module
 * @ContributesAndroidInjector()
 * RechargeRecordActivity :注入的Activity
 * @link RechargeRecordActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRechargeRecordActivityInjector.RechargeRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRechargeRecordActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesRechargeRecordActivityInjector(){}

    /**
     * Registers this builder as the injector factory for RechargeRecordActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RechargeRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RechargeRecordActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//RechargeRecordActivity中的子module
     * )
     * @link RechargeRecordModule
     * */
    @Subcomponent(modules = { RechargeRecordModule.class})
    public interface RechargeRecordActivitySubcomponent
            extends AndroidInjector<RechargeRecordActivity> {
        // The type argument must stay RechargeRecordActivity, the class this subcomponent injects
        // with RechargeRecordModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<RechargeRecordActivity> {}
    }
}
