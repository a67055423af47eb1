/*
 * Sets up dagger-android injection for UserDynamicFragment. A subcomponent configured by
 * UserDynamicModule performs the member injection. The factory binding places its builder in the
 * fragment injector-factory map, so the parent's dispatching injector can find it by fragment
 * class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Takes effect only once a parent component includes this module.
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesUserDynamicFragmentInject.UserDynamicFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesUserDynamicFragmentInject {
    private AbstractAllFragmentModule_ContributesUserDynamicFragmentInject(){}

    @Subcomponent(modules = UserDynamicModule.class)
    public interface UserDynamicFragmentSubcomponent extends AndroidInjector<UserDynamicFragment>{
        /**
         * Receives the fragment instance, then builds the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserDynamicFragment>{}
    }

    /**
     * Reusing this ClassKey in another module would make the component build fail on a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(UserDynamicFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserDynamicFragmentSubcomponent.Builder builder);
}
