/*
 * Gives DatingListFragment its injector. The nested subcomponent installs DatingListModule, and
 * its Builder goes into the androidx Fragment injector map as an AndroidInjector.Factory keyed by
 * DatingListFragment.class. dagger-android finds it there once a parent component installs this
 * module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DatingListFragment include的子Module
 * @ContributesAndroidInjector()
 * DatingListFragment :注入的Fragment
 * @link DatingListFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesDatingListFragmentInject.DatingListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesDatingListFragmentInject {

    /**
     * Private, because this module declares only abstract bindings and Dagger never creates it.
     */
    private AbstractAllFragmentModule_ContributesDatingListFragmentInject(){}

    /**
     * This maps the fragment class to the subcomponent Builder, which already satisfies
     * AndroidInjector.Factory. Keys must be unique within the map.
     */
    @Binds
    @IntoMap
    @ClassKey(DatingListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DatingListFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DatingListFragment中的子module
     * )
     * @link DatingListModule
     * */
    @Subcomponent(modules = { DatingListModule.class})
    public interface DatingListFragmentSubcomponent
            extends AndroidInjector<DatingListFragment> {
        // Dagger generates the subclass, which seeds the DatingListFragment and then builds the
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DatingListFragment> {}
    }
}
