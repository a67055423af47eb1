/*
 * Supplies WelcomeActivity's injector: a subcomponent holding WelcomeModuie's bindings is exposed
 * through its Builder as a factory in the activity map keyed by WelcomeActivity.class.
 * dagger-android uses that entry to inject the activity once a parent component includes this
 * module.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * WelcomeActivity include的子Module
 * @ContributesAndroidInjector()
 * WelcomeActivity :注入的Activity
 * @link WelcomeActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWelcomeActivityInjector {

    /**
     * Private, because Dagger only reads the abstract declarations and never creates this module.
     */
    private AbstractAllActivityModule_ContributesWelcomeActivityInjector(){}

    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//WelcomeActivity中的子module
     * )
     * @link WelcomeModuie
     * */
    @Subcomponent(modules = { WelcomeModuie.class})
    public interface WelcomeActivitySubcomponent
            extends AndroidInjector<WelcomeActivity> {
        // Dagger writes the concrete Builder, which is seeded with the WelcomeActivity before
        // build creates the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<WelcomeActivity> {}
    }
}
