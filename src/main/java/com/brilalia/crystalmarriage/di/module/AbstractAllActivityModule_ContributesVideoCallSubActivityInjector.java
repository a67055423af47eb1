package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.video.VideoCallSubActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * VideoCallSubActivity include的子Module
 * @ContributesAndroidInjector()
 * VideoCallSubActivity :注入的Activity
 * @link VideoCallSubActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesVideoCallSubActivityInjector.VideoCallSubActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVideoCallSubActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesVideoCallSubActivityInjector(){}

    /**
     * Registers this builder as the injector factory for VideoCallSubActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoCallSubActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VideoCallSubActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//VideoCallSubActivity中的子module
     * )
     * @link VideoCallSubModule
     * */
    @Subcomponent(modules = { VideoCallSubModule.class})
    public interface VideoCallSubActivitySubcomponent
            extends AndroidInjector<VideoCallSubActivity> {
        // The type argument must stay VideoCallSubActivity, the class this subcomponent injects
        // with VideoCallSubModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<VideoCallSubActivity> {}
    }
}
