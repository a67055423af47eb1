package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * VideoPlaybackActivity include的子Module
 * @ContributesAndroidInjector()
 * VideoPlaybackActivity :注入的Activity
 * @link VideoPlaybackActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector.VideoPlaybackActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector(){}

    /**
     * Registers this builder as the injector factory for VideoPlaybackActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoPlaybackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VideoPlaybackActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//VideoPlaybackActivity中的子module
     * )
     * @link VideoPlaybackModule
     * */
    @Subcomponent(modules = { VideoPlaybackModule.class})
    public interface VideoPlaybackActivitySubcomponent
            extends AndroidInjector<VideoPlaybackActivity> {
        // The type argument must stay VideoPlaybackActivity, the class this subcomponent injects
        // with VideoPlaybackModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<VideoPlaybackActivity> {}
    }
}
