package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ApplyMatchmakerActivity include的子Module
 * @ContributesAndroidInjector()
 * ApplyMatchmakerActivity :注入的Activity
 * @link ApplyMatchmakerActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ApplyMatchmakerActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplyMatchmakerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ApplyMatchmakerActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ApplyMatchmakerActivity中的子module
     * )
     * @link ApplyMatchmakerModule
     * */
    @Subcomponent(modules = { ApplyMatchmakerModule.class})
    public interface ApplyMatchmakerActivitySubcomponent
            extends AndroidInjector<ApplyMatchmakerActivity> {
        // The type argument must stay ApplyMatchmakerActivity, the class this subcomponent injects
        // with ApplyMatchmakerModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ApplyMatchmakerActivity> {}
    }
}
