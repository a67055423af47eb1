package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyMarriageSeekingActivity include的子Module
 * @ContributesAndroidInjector()
 * MyMarriageSeekingActivity :注入的Activity
 * @link MyMarriageSeekingActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector.MyMarriageSeekingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyMarriageSeekingActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyMarriageSeekingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyMarriageSeekingActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyMarriageSeekingActivity中的子module
     * )
     * @link MyMarriageSeekingModule
     * */
    @Subcomponent(modules = { MyMarriageSeekingModule.class})
    public interface MyMarriageSeekingActivitySubcomponent
            extends AndroidInjector<MyMarriageSeekingActivity> {
        // The type argument must stay MyMarriageSeekingActivity, the class this subcomponent injects
        // with MyMarriageSeekingModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyMarriageSeekingActivity> {}
    }
}
