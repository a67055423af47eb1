/*
 * Wires dependency injection for WebViewActivity: the nested subcomponent carries WebViewModule's
 * bindings, and its Builder is placed in the activity injector map under WebViewActivity.class.
 * dagger-android can then find and build it for that activity once a parent component installs
 * this module.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * WebViewActivity include的子Module
 * @ContributesAndroidInjector()
 * WebViewActivity :注入的Activity
 * @link WebViewActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWebViewActivityInjector {

    /**
     * Never instantiated, because the module holds only abstract bindings.
     */
    private AbstractAllActivityModule_ContributesWebViewActivityInjector(){}

    /**
     * The Builder is itself an AndroidInjector.Factory, so it binds directly. A second entry with
     * the same class key would fail at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//WebViewActivity中的子module
     * )
     * @link WebViewModule
     * */
    @Subcomponent(modules = { WebViewModule.class})
    public interface WebViewActivitySubcomponent
            extends AndroidInjector<WebViewActivity> {
        // This is an abstract class because AndroidInjector.Builder is one. Dagger generates the
        // subclass that takes the activity instance and builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<WebViewActivity> {}
    }
}
