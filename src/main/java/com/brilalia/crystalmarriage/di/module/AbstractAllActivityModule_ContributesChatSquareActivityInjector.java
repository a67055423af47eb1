package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.ChatSquareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ChatSquareActivity include的子Module
 * @ContributesAndroidInjector()
 * ChatSquareActivity :注入的Activity
 * @link ChatSquareActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesChatSquareActivityInjector.ChatSquareActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesChatSquareActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesChatSquareActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ChatSquareActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatSquareActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ChatSquareActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ChatSquareActivity中的子module
     * )
     * @link ChatSquareModule
     * */
    @Subcomponent(modules = { ChatSquareModule.class})
    public interface ChatSquareActivitySubcomponent
            extends AndroidInjector<ChatSquareActivity> {
        // The type argument must stay ChatSquareActivity, the class this subcomponent injects
        // with ChatSquareModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ChatSquareActivity> {}
    }
}
