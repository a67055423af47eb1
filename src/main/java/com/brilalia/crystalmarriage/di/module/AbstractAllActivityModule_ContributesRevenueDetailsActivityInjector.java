package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.RevenueDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * RevenueDetailsActivity include的子Module
 * @ContributesAndroidInjector()
 * RevenueDetailsActivity :注入的Activity
 * @link RevenueDetailsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector.RevenueDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for RevenueDetailsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RevenueDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RevenueDetailsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//RevenueDetailsActivity中的子module
     * )
     * @link RevenueDetailsModule
     * */
    @Subcomponent(modules = { RevenueDetailsModule.class})
    public interface RevenueDetailsActivitySubcomponent
            extends AndroidInjector<RevenueDetailsActivity> {
        // The type argument must stay RevenueDetailsActivity, the class this subcomponent injects
        // with RevenueDetailsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<RevenueDetailsActivity> {}
    }
}
