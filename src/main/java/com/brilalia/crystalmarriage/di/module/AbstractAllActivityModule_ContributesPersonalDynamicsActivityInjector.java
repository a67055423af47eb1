package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.PersonalDynamicsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * PersonalDynamicsActivity include的子Module
 * @ContributesAndroidInjector()
 * PersonalDynamicsActivity :注入的Activity
 * @link PersonalDynamicsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector.PersonalDynamicsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for PersonalDynamicsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalDynamicsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PersonalDynamicsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//PersonalDynamicsActivity中的子module
     * )
     * @link PersonalDynamicsModule
     * */
    @Subcomponent(modules = { PersonalDynamicsModule.class})
    public interface PersonalDynamicsActivitySubcomponent
            extends AndroidInjector<PersonalDynamicsActivity> {
        // The type argument must stay PersonalDynamicsActivity, the class this subcomponent injects
        // with PersonalDynamicsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<PersonalDynamicsActivity> {}
    }
}
