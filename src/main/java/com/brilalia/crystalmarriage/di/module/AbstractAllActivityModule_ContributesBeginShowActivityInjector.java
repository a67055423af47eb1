package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.dating.BeginShowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BeginShowActivity include的子Module
 * @ContributesAndroidInjector()
 * BeginShowActivity :注入的Activity
 * @link BeginShowActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBeginShowActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesBeginShowActivityInjector(){}

    /**
     * Registers this builder as the injector factory for BeginShowActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BeginShowActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BeginShowActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BeginShowActivity中的子module
     * )
     * @link BeginShowModule
     * */
    @Subcomponent(modules = { BeginShowModule.class})
    public interface BeginShowActivitySubcomponent
            extends AndroidInjector<BeginShowActivity> {
        // The type argument must stay BeginShowActivity, the class this subcomponent injects
        // with BeginShowModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BeginShowActivity> {}
    }
}
