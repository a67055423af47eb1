package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * NewUserHomePageActivity include的子Module
 * @ContributesAndroidInjector()
 * NewUserHomePageActivity :注入的Activity
 * @link NewUserHomePageActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesUserHomePageActivityInjector.NewUserHomePageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesUserHomePageActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesUserHomePageActivityInjector(){}

    /**
     * Registers this builder as the injector factory for NewUserHomePageActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(NewUserHomePageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewUserHomePageActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//NewUserHomePageActivity中的子module
     * )
     * @link UserHomePageModule
     * */
    @Subcomponent(modules = { UserHomePageModule.class})
    public interface NewUserHomePageActivitySubcomponent
            extends AndroidInjector<NewUserHomePageActivity> {
        // The type argument must stay NewUserHomePageActivity, the class this subcomponent injects
        // with UserHomePageModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<NewUserHomePageActivity> {}
    }
}
