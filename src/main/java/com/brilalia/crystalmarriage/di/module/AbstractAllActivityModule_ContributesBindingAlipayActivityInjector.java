package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.BindingAlipayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BindingAlipayActivity include的子Module
 * @ContributesAndroidInjector()
 * BindingAlipayActivity :注入的Activity
 * @link BindingAlipayActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBindingAlipayActivityInjector.BindingAlipayActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBindingAlipayActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesBindingAlipayActivityInjector(){}

    /**
     * Registers this builder as the injector factory for BindingAlipayActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BindingAlipayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BindingAlipayActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BindingAlipayActivity中的子module
     * )
     * @link BindingAlipayModule
     * */
    @Subcomponent(modules = { BindingAlipayModule.class})
    public interface BindingAlipayActivitySubcomponent
            extends AndroidInjector<BindingAlipayActivity> {
        // The type argument must stay BindingAlipayActivity, the class this subcomponent injects
        // with BindingAlipayModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BindingAlipayActivity> {}
    }
}
