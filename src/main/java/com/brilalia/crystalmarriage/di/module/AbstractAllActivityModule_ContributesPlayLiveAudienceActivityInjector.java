package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * PlayLiveAudienceActivity include的子Module
 * @ContributesAndroidInjector()
 * PlayLiveAudienceActivity :注入的Activity
 * @link PlayLiveAudienceActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector(){}

    /**
     * Registers this builder as the injector factory for PlayLiveAudienceActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayLiveAudienceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PlayLiveAudienceActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//PlayLiveAudienceActivity中的子module
     * )
     * @link PlayLiveAudienceModule
     * */
    @Subcomponent(modules = { PlayLiveAudienceModule.class})
    public interface PlayLiveAudienceActivitySubcomponent
            extends AndroidInjector<PlayLiveAudienceActivity> {
        // The type argument must stay PlayLiveAudienceActivity, the class this subcomponent injects
        // with PlayLiveAudienceModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<PlayLiveAudienceActivity> {}
    }
}
