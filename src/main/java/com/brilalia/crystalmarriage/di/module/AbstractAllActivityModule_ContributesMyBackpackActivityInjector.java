package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyBackpackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyBackpackActivity include的子Module
 * @ContributesAndroidInjector()
 * MyBackpackActivity :注入的Activity
 * @link MyBackpackActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyBackpackActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyBackpackActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyBackpackActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyBackpackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyBackpackActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyBackpackActivity中的子module
     * )
     * @link MyBackpackModule
     * */
    @Subcomponent(modules = { MyBackpackModule.class})
    public interface MyBackpackActivitySubcomponent
            extends AndroidInjector<MyBackpackActivity> {
        // The type argument must stay MyBackpackActivity, the class this subcomponent injects
        // with MyBackpackModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyBackpackActivity> {}
    }
}
