package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.GroupChatRoomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * GroupChatRoomActivity include的子Module
 * @ContributesAndroidInjector()
 * GroupChatRoomActivity :注入的Activity
 * @link GroupChatRoomActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector.GroupChatRoomActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector(){}

    /**
     * Registers this builder as the injector factory for GroupChatRoomActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupChatRoomActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GroupChatRoomActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//GroupChatRoomActivity中的子module
     * )
     * @link GroupChatRoomModule
     * */
    @Subcomponent(modules = { GroupChatRoomModule.class})
    public interface GroupChatRoomActivitySubcomponent
            extends AndroidInjector<GroupChatRoomActivity> {
        // The type argument must stay GroupChatRoomActivity, the class this subcomponent injects
        // with GroupChatRoomModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<GroupChatRoomActivity> {}
    }
}
