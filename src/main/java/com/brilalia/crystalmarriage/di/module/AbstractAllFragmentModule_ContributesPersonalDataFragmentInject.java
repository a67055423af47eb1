/*
 * Enables dagger-android injection of PersonalDataFragment. The declared subcomponent, configured
 * with PersonalDataModule, injects the fields of one fragment, and its builder is published in the
 * map of fragment injector factories under the fragment's class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人资料主页面
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPersonalDataFragmentInject {
    private AbstractAllFragmentModule_ContributesPersonalDataFragmentInject(){}

    @Subcomponent(modules = PersonalDataModule.class)
    public interface PersonalDataFragmentSubcomponent extends AndroidInjector<PersonalDataFragment>{
        /**
         * Extending the library builder supplies both seeding with the fragment and building the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalDataFragment>{}
    }

    /**
     * Uses Binds rather than Provides, so no module instance is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalDataFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PersonalDataFragmentSubcomponent.Builder builder);
}
