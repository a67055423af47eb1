package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AnchorFloatingActivity include的子Module
 * @ContributesAndroidInjector()
 * AnchorFloatingActivity :注入的Activity
 * @link AnchorFloatingActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector(){}

    /**
     * Registers this builder as the injector factory for AnchorFloatingActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AnchorFloatingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AnchorFloatingActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//AnchorFloatingActivity中的子module
     * )
     * @link AnchorFloatingModule
     * */
    @Subcomponent(modules = { AnchorFloatingModule.class})
    public interface AnchorFloatingActivitySubcomponent
            extends AndroidInjector<AnchorFloatingActivity> {
        // The type argument must stay AnchorFloatingActivity, the class this subcomponent injects
        // with AnchorFloatingModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<AnchorFloatingActivity> {}
    }
}
