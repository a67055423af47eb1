package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.im.ApplicationMemberActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ApplicationMemberActivity include的子Module
 * @ContributesAndroidInjector()
 * ApplicationMemberActivity :注入的Activity
 * @link ApplicationMemberActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesApplicationMemberActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesApplicationMemberActivityInjector(){}

    /**
     * Registers this builder as the injector factory for ApplicationMemberActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplicationMemberActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ApplicationMemberActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ApplicationMemberActivity中的子module
     * )
     * @link ApplicationMemberModule
     * */
    @Subcomponent(modules = { ApplicationMemberModule.class})
    public interface ApplicationMemberActivitySubcomponent
            extends AndroidInjector<ApplicationMemberActivity> {
        // The type argument must stay ApplicationMemberActivity, the class this subcomponent injects
        // with ApplicationMemberModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ApplicationMemberActivity> {}
    }
}
