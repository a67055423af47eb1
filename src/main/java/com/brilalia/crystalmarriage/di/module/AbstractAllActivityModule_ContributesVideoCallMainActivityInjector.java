package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.video.VideoCallMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * VideoCallMainActivity include的子Module
 * @ContributesAndroidInjector()
 * VideoCallMainActivity :注入的Activity
 * @link VideoCallMainActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVideoCallMainActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesVideoCallMainActivityInjector(){}

    /**
     * Registers this builder as the injector factory for VideoCallMainActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoCallMainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VideoCallMainActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//VideoCallMainActivity中的子module
     * )
     * @link VideoCallMainModule
     * */
    @Subcomponent(modules = { VideoCallMainModule.class})
    public interface VideoCallMainActivitySubcomponent
            extends AndroidInjector<VideoCallMainActivity> {
        // The type argument must stay VideoCallMainActivity, the class this subcomponent injects
        // with VideoCallMainModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<VideoCallMainActivity> {}
    }
}
