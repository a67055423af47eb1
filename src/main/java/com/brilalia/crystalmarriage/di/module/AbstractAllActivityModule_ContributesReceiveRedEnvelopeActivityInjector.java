package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ReceiveRedEnvelopeActivity include的子Module
 * @ContributesAndroidInjector()
 * ReceiveRedEnvelopeActivity :注入的Activity
 * @link ReceiveRedEnvelopeActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ReceiveRedEnvelopeActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiveRedEnvelopeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ReceiveRedEnvelopeActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ReceiveRedEnvelopeActivity中的子module
     * )
     * @link ReceiveRedEnvelopeModule
     * */
    @Subcomponent(modules = { ReceiveRedEnvelopeModule.class})
    public interface ReceiveRedEnvelopeActivitySubcomponent
            extends AndroidInjector<ReceiveRedEnvelopeActivity> {
        // The type argument must stay ReceiveRedEnvelopeActivity, the class this subcomponent injects
        // with ReceiveRedEnvelopeModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ReceiveRedEnvelopeActivity> {}
    }
}
