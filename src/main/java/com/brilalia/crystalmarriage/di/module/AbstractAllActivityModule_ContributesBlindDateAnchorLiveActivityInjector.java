package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAnchorLiveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BlindDateAnchorLiveActivity include的子Module
 * @ContributesAndroidInjector()
 * BlindDateAnchorLiveActivity :注入的Activity
 * @link BlindDateAnchorLiveActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector.BlindDateAnchorLiveActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector(){}

    /**
     * Registers this builder as the injector factory for BlindDateAnchorLiveActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BlindDateAnchorLiveActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BlindDateAnchorLiveActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BlindDateAnchorLiveActivity中的子module
     * )
     * @link BlindDateAnchorLiveModule
     * */
    @Subcomponent(modules = { BlindDateAnchorLiveModule.class})
    public interface BlindDateAnchorLiveActivitySubcomponent
            extends AndroidInjector<BlindDateAnchorLiveActivity> {
        // The type argument must stay BlindDateAnchorLiveActivity, the class this subcomponent injects
        // with BlindDateAnchorLiveModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BlindDateAnchorLiveActivity> {}
    }
}
