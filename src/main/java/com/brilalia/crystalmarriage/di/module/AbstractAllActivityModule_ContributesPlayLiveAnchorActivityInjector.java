package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * PlayLiveAnchorActivity include的子Module
 * @ContributesAndroidInjector()
 * PlayLiveAnchorActivity :注入的Activity
 * @link PlayLiveAnchorActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector(){}

    /**
     * Registers this builder as the injector factory for PlayLiveAnchorActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayLiveAnchorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PlayLiveAnchorActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//PlayLiveAnchorActivity中的子module
     * )
     * @link PlayLiveAnchorModule
     * */
    @Subcomponent(modules = { PlayLiveAnchorModule.class})
    public interface PlayLiveAnchorActivitySubcomponent
            extends AndroidInjector<PlayLiveAnchorActivity> {
        // The type argument must stay PlayLiveAnchorActivity, the class this subcomponent injects
        // with PlayLiveAnchorModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<PlayLiveAnchorActivity> {}
    }
}
