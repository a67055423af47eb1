package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * OfficialNewsActivity include的子Module
 * @ContributesAndroidInjector()
 * OfficialNewsActivity :注入的Activity
 * @link OfficialNewsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOfficialNewsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesOfficialNewsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for OfficialNewsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(OfficialNewsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OfficialNewsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//OfficialNewsActivity中的子module
     * )
     * @link OfficialNewsModule
     * */
    @Subcomponent(modules = { OfficialNewsModule.class})
    public interface OfficialNewsActivitySubcomponent
            extends AndroidInjector<OfficialNewsActivity> {
        // The type argument must stay OfficialNewsActivity, the class this subcomponent injects
        // with OfficialNewsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<OfficialNewsActivity> {}
    }
}
