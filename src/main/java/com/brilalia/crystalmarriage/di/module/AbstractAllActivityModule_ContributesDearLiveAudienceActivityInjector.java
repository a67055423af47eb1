package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DearLiveAudienceActivity include的子Module
 * @ContributesAndroidInjector()
 * DearLiveAudienceActivity :注入的Activity
 * @link DearLiveAudienceActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector.DearLiveAudienceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector(){}

    /**
     * Registers this builder as the injector factory for DearLiveAudienceActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DearLiveAudienceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DearLiveAudienceActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DearLiveAudienceActivity中的子module
     * )
     * @link DearLiveAudienceModule
     * */
    @Subcomponent(modules = { DearLiveAudienceModule.class})
    public interface DearLiveAudienceActivitySubcomponent
            extends AndroidInjector<DearLiveAudienceActivity> {
        // The type argument must stay DearLiveAudienceActivity, the class this subcomponent injects
        // with DearLiveAudienceModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DearLiveAudienceActivity> {}
    }
}
