package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.FillInCertificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * FillInCertificationActivity include的子Module
 * @ContributesAndroidInjector()
 * FillInCertificationActivity :注入的Activity
 * @link FillInCertificationActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFillInCertificationActivityInjector.FillInCertificationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFillInCertificationActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesFillInCertificationActivityInjector(){}

    /**
     * Registers this builder as the injector factory for FillInCertificationActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(FillInCertificationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FillInCertificationActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//FillInCertificationActivity中的子module
     * )
     * @link FillInCertificationModule
     * */
    @Subcomponent(modules = { FillInCertificationModule.class})
    public interface FillInCertificationActivitySubcomponent
            extends AndroidInjector<FillInCertificationActivity> {
        // The type argument must stay FillInCertificationActivity, the class this subcomponent injects
        // with FillInCertificationModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<FillInCertificationActivity> {}
    }
}
