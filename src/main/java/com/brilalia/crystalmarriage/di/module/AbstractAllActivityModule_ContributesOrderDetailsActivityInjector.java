package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.OrderDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * OrderDetailsActivity include的子Module
 * @ContributesAndroidInjector()
 * OrderDetailsActivity :注入的Activity
 * @link OrderDetailsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOrderDetailsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesOrderDetailsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for OrderDetailsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OrderDetailsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//OrderDetailsActivity中的子module
     * )
     * @link OrderDetailsModule
     * */
    @Subcomponent(modules = { OrderDetailsModule.class})
    public interface OrderDetailsActivitySubcomponent
            extends AndroidInjector<OrderDetailsActivity> {
        // The type argument must stay OrderDetailsActivity, the class this subcomponent injects
        // with OrderDetailsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<OrderDetailsActivity> {}
    }
}
