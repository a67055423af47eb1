package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyOrderActivity include的子Module
 * @ContributesAndroidInjector()
 * MyOrderActivity :注入的Activity
 * @link MyOrderActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyOrderActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyOrderActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyOrderActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyOrderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyOrderActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyOrderActivity中的子module
     * )
     * @link MyOrderModule
     * */
    @Subcomponent(modules = { MyOrderModule.class})
    public interface MyOrderActivitySubcomponent
            extends AndroidInjector<MyOrderActivity> {
        // The type argument must stay MyOrderActivity, the class this subcomponent injects
        // with MyOrderModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyOrderActivity> {}
    }
}
