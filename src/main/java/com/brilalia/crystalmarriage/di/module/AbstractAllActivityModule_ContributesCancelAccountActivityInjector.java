package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.CancelAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CancelAccountActivity include的子Module
 * @ContributesAndroidInjector()
 * CancelAccountActivity :注入的Activity
 * @link CancelAccountActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCancelAccountActivityInjector.CancelAccountActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCancelAccountActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesCancelAccountActivityInjector(){}

    /**
     * Registers this builder as the injector factory for CancelAccountActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(CancelAccountActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CancelAccountActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//CancelAccountActivity中的子module
     * )
     * @link CancelAccountModule
     * */
    @Subcomponent(modules = { CancelAccountModule.class})
    public interface CancelAccountActivitySubcomponent
            extends AndroidInjector<CancelAccountActivity> {
        // The type argument must stay CancelAccountActivity, the class this subcomponent injects
        // with CancelAccountModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<CancelAccountActivity> {}
    }
}
