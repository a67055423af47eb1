package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyGuardianActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyGuardianActivity include的子Module
 * @ContributesAndroidInjector()
 * MyGuardianActivity :注入的Activity
 * @link MyGuardianActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyGuardianActivityInjector.MyGuardianActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyGuardianActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyGuardianActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyGuardianActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyGuardianActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyGuardianActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyGuardianActivity中的子module
     * )
     * @link MyGuardianModule
     * */
    @Subcomponent(modules = { MyGuardianModule.class})
    public interface MyGuardianActivitySubcomponent
            extends AndroidInjector<MyGuardianActivity> {
        // The type argument must stay MyGuardianActivity, the class this subcomponent injects
        // with MyGuardianModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyGuardianActivity> {}
    }
}
