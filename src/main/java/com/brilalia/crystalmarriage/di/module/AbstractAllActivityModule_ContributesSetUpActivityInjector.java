package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.SetUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * SetUpActivity include的子Module
 * @ContributesAndroidInjector()
 * SetUpActivity :注入的Activity
 * @link SetUpActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSetUpActivityInjector.SetUpActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSetUpActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesSetUpActivityInjector(){}

    /**
     * Registers this builder as the injector factory for SetUpActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SetUpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SetUpActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//SetUpActivity中的子module
     * )
     * @link SetUpModule
     * */
    @Subcomponent(modules = { SetUpModule.class})
    public interface SetUpActivitySubcomponent
            extends AndroidInjector<SetUpActivity> {
        // The type argument must stay SetUpActivity, the class this subcomponent injects
        // with SetUpModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<SetUpActivity> {}
    }
}
