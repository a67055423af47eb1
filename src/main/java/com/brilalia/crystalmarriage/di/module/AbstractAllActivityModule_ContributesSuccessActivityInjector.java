package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.SuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * SuccessActivity include的子Module
 * @ContributesAndroidInjector()
 * SuccessActivity :注入的Activity
 * @link SuccessActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSuccessActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesSuccessActivityInjector(){}

    /**
     * Registers this builder as the injector factory for SuccessActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SuccessActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//SuccessActivity中的子module
     * )
     * @link SuccessModule
     * */
    @Subcomponent(modules = { SuccessModule.class})
    public interface SuccessActivitySubcomponent
            extends AndroidInjector<SuccessActivity> {
        // The type argument must stay SuccessActivity, the class this subcomponent injects
        // with SuccessModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<SuccessActivity> {}
    }
}
