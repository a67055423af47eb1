package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.ConversationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ConversationActivity include的子Module
 * @ContributesAndroidInjector()
 * ConversationActivity :注入的Activity
 * @link ConversationActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConversationActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesConversationActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ConversationActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ConversationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ConversationActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ConversationActivity中的子module
     * )
     * @link ConversationModule
     * */
    @Subcomponent(modules = { ConversationModule.class})
    public interface ConversationActivitySubcomponent
            extends AndroidInjector<ConversationActivity> {
        // The type argument must stay ConversationActivity, the class this subcomponent injects
        // with ConversationModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ConversationActivity> {}
    }
}
