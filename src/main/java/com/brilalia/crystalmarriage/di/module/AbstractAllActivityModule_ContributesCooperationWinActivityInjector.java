package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.CooperationWinActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CooperationWinActivity include的子Module
 * @ContributesAndroidInjector()
 * CooperationWinActivity :注入的Activity
 * @link CooperationWinActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCooperationWinActivityInjector.CooperationWinActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCooperationWinActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesCooperationWinActivityInjector(){}

    /**
     * Registers this builder as the injector factory for CooperationWinActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(CooperationWinActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CooperationWinActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//CooperationWinActivity中的子module
     * )
     * @link CooperationWinModule
     * */
    @Subcomponent(modules = { CooperationWinModule.class})
    public interface CooperationWinActivitySubcomponent
            extends AndroidInjector<CooperationWinActivity> {
        // The type argument must stay CooperationWinActivity, the class this subcomponent injects
        // with CooperationWinModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<CooperationWinActivity> {}
    }
}
