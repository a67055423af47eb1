package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * VoiceChatRoomMainActivity include的子Module
 * @ContributesAndroidInjector()
 * VoiceChatRoomMainActivity :注入的Activity
 * @link VoiceChatRoomMainActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector(){}

    /**
     * Registers this builder as the injector factory for VoiceChatRoomMainActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceChatRoomMainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VoiceChatRoomMainActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//VoiceChatRoomMainActivity中的子module
     * )
     * @link VoiceChatRoomMainModule
     * */
    @Subcomponent(modules = { VoiceChatRoomMainModule.class})
    public interface VoiceChatRoomMainActivitySubcomponent
            extends AndroidInjector<VoiceChatRoomMainActivity> {
        // The type argument must stay VoiceChatRoomMainActivity, the class this subcomponent injects
        // with VoiceChatRoomMainModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<VoiceChatRoomMainActivity> {}
    }
}
