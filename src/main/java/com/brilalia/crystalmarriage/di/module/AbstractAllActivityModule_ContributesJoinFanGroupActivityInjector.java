package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.JoinFanGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * JoinFanGroupActivity include的子Module
 * @ContributesAndroidInjector()
 * JoinFanGroupActivity :注入的Activity
 * @link JoinFanGroupActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector.JoinFanGroupActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector(){}

    /**
     * Registers this builder as the injector factory for JoinFanGroupActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(JoinFanGroupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(JoinFanGroupActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//JoinFanGroupActivity中的子module
     * )
     * @link JoinFanGroupModule
     * */
    @Subcomponent(modules = { JoinFanGroupModule.class})
    public interface JoinFanGroupActivitySubcomponent
            extends AndroidInjector<JoinFanGroupActivity> {
        // The type argument must stay JoinFanGroupActivity, the class this subcomponent injects
        // with JoinFanGroupModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<JoinFanGroupActivity> {}
    }
}
