package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * VoiceChatRoomAudienceActivity include的子Module
 * @ContributesAndroidInjector()
 * VoiceChatRoomAudienceActivity :注入的Activity
 * @link VoiceChatRoomAudienceActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector.VoiceChatRoomAudienceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector(){}

    /**
     * Registers this builder as the injector factory for VoiceChatRoomAudienceActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceChatRoomAudienceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VoiceChatRoomAudienceActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//VoiceChatRoomAudienceActivity中的子module
     * )
     * @link VoiceChatRoomAudienceModule
     * */
    @Subcomponent(modules = { VoiceChatRoomAudienceModule.class})
    public interface VoiceChatRoomAudienceActivitySubcomponent
            extends AndroidInjector<VoiceChatRoomAudienceActivity> {
        // The type argument must stay VoiceChatRoomAudienceActivity, the class this subcomponent injects
        // with VoiceChatRoomAudienceModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<VoiceChatRoomAudienceActivity> {}
    }
}
