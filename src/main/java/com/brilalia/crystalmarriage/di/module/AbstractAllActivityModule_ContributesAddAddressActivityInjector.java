package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.AddAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AddAddressActivity include的子Module
 * @ContributesAndroidInjector()
 * AddAddressActivity :注入的Activity
 * @link AddAddressActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddAddressActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesAddAddressActivityInjector(){}

    /**
     * Registers this builder as the injector factory for AddAddressActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddAddressActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//AddAddressActivity中的子module
     * )
     * @link AddAddressModule
     * */
    @Subcomponent(modules = { AddAddressModule.class})
    public interface AddAddressActivitySubcomponent
            extends AndroidInjector<AddAddressActivity> {
        // The type argument must stay AddAddressActivity, the class this subcomponent injects
        // with AddAddressModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<AddAddressActivity> {}
    }
}
