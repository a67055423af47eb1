package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AboutUsActivity include的子Module
 * @ContributesAndroidInjector()
 * AboutUsActivity :注入的Activity
 * @link AboutUsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAboutUsActivityInjector.AboutUsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAboutUsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesAboutUsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for AboutUsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutUsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//AboutUsActivity中的子module
     * )
     * @link AboutUsModule
     * */
    @Subcomponent(modules = { AboutUsModule.class})
    public interface AboutUsActivitySubcomponent
            extends AndroidInjector<AboutUsActivity> {
        // The type argument must stay AboutUsActivity, the class this subcomponent injects
        // with AboutUsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<AboutUsActivity> {}
    }
}
