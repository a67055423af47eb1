package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ReceivingAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ReceivingAddressActivity include的子Module
 * @ContributesAndroidInjector()
 * ReceivingAddressActivity :注入的Activity
 * @link ReceivingAddressActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReceivingAddressActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesReceivingAddressActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ReceivingAddressActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceivingAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ReceivingAddressActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ReceivingAddressActivity中的子module
     * )
     * @link ReceivingAddressModule
     * */
    @Subcomponent(modules = { ReceivingAddressModule.class})
    public interface ReceivingAddressActivitySubcomponent
            extends AndroidInjector<ReceivingAddressActivity> {
        // The type argument must stay ReceivingAddressActivity, the class this subcomponent injects
        // with ReceivingAddressModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ReceivingAddressActivity> {}
    }
}
