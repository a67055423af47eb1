/*
 * Declares how PlazaListFragment gets injected. A subcomponent with PlazaListModule handles member
 * injection, and its builder is contributed to the fragment injector-factory map for lookup by
 * class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 广场列表
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPlazaListFragmentInject {

    /**
     * Never constructed; Dagger uses only the declarations.
     */
    private AbstractAllFragmentModule_ContributesPlazaListFragmentInject(){}

    @Subcomponent(modules = PlazaListModule.class)
    public interface PlazaListFragmentSubcomponent extends AndroidInjector<PlazaListFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlazaListFragment>{};
    }

    /**
     * Each fragment class may appear only once in this map across all included modules.
     */
    @Binds
    @IntoMap
    @ClassKey(PlazaListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlazaListFragmentSubcomponent.Builder builder);
}
