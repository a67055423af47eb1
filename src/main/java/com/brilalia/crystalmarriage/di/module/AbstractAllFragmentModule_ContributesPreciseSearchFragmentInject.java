/*
 * Provides dagger-android injection for PreciseSearchFragment. It defines a subcomponent built on
 * PreciseSearchModule and contributes that subcomponent's builder to the fragment injector-factory
 * map, keyed by the fragment class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.home.PreciseSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 精准搜索
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject {

    private AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject(){}

    /**
     * Inherits every binding of its parent component alongside PreciseSearchModule.
     */
    @Subcomponent(modules = PreciseSearchModule.class)
    public interface PreciseSearchFragmentSubcomponent extends AndroidInjector<PreciseSearchFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreciseSearchFragment>{}
    }

    /**
     * The fragment's own injection call reaches this entry through its runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(PreciseSearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PreciseSearchFragmentSubcomponent.Builder builder);
}
