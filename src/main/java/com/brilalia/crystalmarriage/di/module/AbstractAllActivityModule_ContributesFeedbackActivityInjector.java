package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * FeedbackActivity include的子Module
 * @ContributesAndroidInjector()
 * FeedbackActivity :注入的Activity
 * @link FeedbackActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFeedbackActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesFeedbackActivityInjector(){}

    /**
     * Registers this builder as the injector factory for FeedbackActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//FeedbackActivity中的子module
     * )
     * @link FeedbackModule
     * */
    @Subcomponent(modules = { FeedbackModule.class})
    public interface FeedbackActivitySubcomponent
            extends AndroidInjector<FeedbackActivity> {
        // The type argument must stay FeedbackActivity, the class this subcomponent injects
        // with FeedbackModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<FeedbackActivity> {}
    }
}
