package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.CommodityDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CommodityDetailsActivity include的子Module
 * @ContributesAndroidInjector()
 * CommodityDetailsActivity :注入的Activity
 * @link CommodityDetailsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for CommodityDetailsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(CommodityDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CommodityDetailsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//CommodityDetailsActivity中的子module
     * )
     * @link CommodityDetailsModule
     * */
    @Subcomponent(modules = { CommodityDetailsModule.class})
    public interface CommodityDetailsActivitySubcomponent
            extends AndroidInjector<CommodityDetailsActivity> {
        // The type argument must stay CommodityDetailsActivity, the class this subcomponent injects
        // with CommodityDetailsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<CommodityDetailsActivity> {}
    }
}
