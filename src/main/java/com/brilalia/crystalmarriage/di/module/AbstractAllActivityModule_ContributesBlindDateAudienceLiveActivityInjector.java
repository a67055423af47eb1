package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BlindDateAudienceLiveActivity include的子Module
 * @ContributesAndroidInjector()
 * BlindDateAudienceLiveActivity :注入的Activity
 * @link BlindDateAudienceLiveActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector.BlindDateAudienceLiveActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector(){}

    /**
     * Registers this builder as the injector factory for BlindDateAudienceLiveActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BlindDateAudienceLiveActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BlindDateAudienceLiveActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BlindDateAudienceLiveActivity中的子module
     * )
     * @link BlindDateAudienceLiveModule
     * */
    @Subcomponent(modules = { BlindDateAudienceLiveModule.class})
    public interface BlindDateAudienceLiveActivitySubcomponent
            extends AndroidInjector<BlindDateAudienceLiveActivity> {
        // The type argument must stay BlindDateAudienceLiveActivity, the class this subcomponent injects
        // with BlindDateAudienceLiveModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BlindDateAudienceLiveActivity> {}
    }
}
