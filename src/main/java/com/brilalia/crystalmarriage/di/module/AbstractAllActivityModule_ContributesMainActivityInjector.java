package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MainActivity include的子Module
 * @ContributesAndroidInjector()
 * MainActivity :注入的Activity
 * @link MainActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMainActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMainActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MainActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MainActivity中的子module
     * )
     * @link MainActivityModule
     * */
    @Subcomponent(modules = { MainActivityModule.class})
    public interface MainActivitySubcomponent
            extends AndroidInjector<MainActivity> {
        // The type argument must stay MainActivity, the class this subcomponent injects
        // with MainActivityModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MainActivity> {}
    }
}
