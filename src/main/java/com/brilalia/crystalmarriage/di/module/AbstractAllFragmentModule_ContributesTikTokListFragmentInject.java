/*
 * Makes TikTokListFragment injectable with dagger-android. It declares the fragment's
 * subcomponent, configured by TikTokListModule, and binds the subcomponent's builder into the
 * fragment injector-factory map under the fragment class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.plaza.TikTokListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets a component that includes this module create it.
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesTikTokListFragmentInject {

    private AbstractAllFragmentModule_ContributesTikTokListFragmentInject(){}

    @Subcomponent(modules = TikTokListModule.class)
    public interface TikTokListFragmentSubcomponent extends AndroidInjector<TikTokListFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TikTokListFragment>{}
    }

    /**
     * Lookup matches the fragment's runtime class exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(TikTokListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TikTokListFragmentSubcomponent.Builder builder);
}
