package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.OfflineActivitiesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * OfflineActivitiesActivity include的子Module
 * @ContributesAndroidInjector()
 * OfflineActivitiesActivity :注入的Activity
 * @link OfflineActivitiesActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector(){}

    /**
     * Registers this builder as the injector factory for OfflineActivitiesActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(OfflineActivitiesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OfflineActivitiesActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//OfflineActivitiesActivity中的子module
     * )
     * @link OfflineActivitiesModule
     * */
    @Subcomponent(modules = { OfflineActivitiesModule.class})
    public interface OfflineActivitiesActivitySubcomponent
            extends AndroidInjector<OfflineActivitiesActivity> {
        // The type argument must stay OfflineActivitiesActivity, the class this subcomponent injects
        // with OfflineActivitiesModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<OfflineActivitiesActivity> {}
    }
}
