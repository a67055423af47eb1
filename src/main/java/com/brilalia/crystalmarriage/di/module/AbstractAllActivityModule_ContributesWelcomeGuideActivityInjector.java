/*
 * Connects WelcomeGuideActivity to its own injection scope. A subcomponent built from
 * WelcomeGuideModule is reachable through its Builder, which is bound as an
 * AndroidInjector.Factory into the activity map under WelcomeGuideActivity.class. The entry exists
 * only once a parent component installs this module.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.WelcomeGuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * WelcomeGuideActivity include的子Module
 * @ContributesAndroidInjector()
 * WelcomeGuideActivity :注入的Activity
 * @link WelcomeGuideActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector.WelcomeGuideActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector {

    /**
     * Blocks instantiation; the module exposes nothing but abstract binding declarations.
     */
    private AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector(){}

    /**
     * This maps WelcomeGuideActivity.class to the subcomponent Builder, which already implements
     * AndroidInjector.Factory. A duplicate key in the same map is rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeGuideActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WelcomeGuideActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//WelcomeGuideActivity中的子module
     * )
     * @link WelcomeGuideModule
     * */
    @Subcomponent(modules = { WelcomeGuideModule.class})
    public interface WelcomeGuideActivitySubcomponent
            extends AndroidInjector<WelcomeGuideActivity> {
        // This must be an abstract class to extend AndroidInjector.Builder. The generated subclass
        // receives the activity and then builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<WelcomeGuideActivity> {}
    }
}
