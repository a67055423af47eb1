package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DearLiveAnchorActivity include的子Module
 * @ContributesAndroidInjector()
 * DearLiveAnchorActivity :注入的Activity
 * @link DearLiveAnchorActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector.DearLiveAnchorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector(){}

    /**
     * Registers this builder as the injector factory for DearLiveAnchorActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DearLiveAnchorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DearLiveAnchorActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DearLiveAnchorActivity中的子module
     * )
     * @link DearLiveAnchorModule
     * */
    @Subcomponent(modules = { DearLiveAnchorModule.class})
    public interface DearLiveAnchorActivitySubcomponent
            extends AndroidInjector<DearLiveAnchorActivity> {
        // The type argument must stay DearLiveAnchorActivity, the class this subcomponent injects
        // with DearLiveAnchorModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DearLiveAnchorActivity> {}
    }
}
