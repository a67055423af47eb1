package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AudienceFloatingActivity include的子Module
 * @ContributesAndroidInjector()
 * AudienceFloatingActivity :注入的Activity
 * @link AudienceFloatingActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector.AudienceFloatingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector(){}

    /**
     * Registers this builder as the injector factory for AudienceFloatingActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AudienceFloatingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AudienceFloatingActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//AudienceFloatingActivity中的子module
     * )
     * @link AudienceFloatingModule
     * */
    @Subcomponent(modules = { AudienceFloatingModule.class})
    public interface AudienceFloatingActivitySubcomponent
            extends AndroidInjector<AudienceFloatingActivity> {
        // The type argument must stay AudienceFloatingActivity, the class this subcomponent injects
        // with AudienceFloatingModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<AudienceFloatingActivity> {}
    }
}
