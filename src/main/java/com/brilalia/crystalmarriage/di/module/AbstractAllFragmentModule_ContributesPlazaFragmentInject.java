/*
 * Hooks PlazaFragment into dagger-android injection through a dedicated subcomponent whose builder
 * is bound into the fragment injector-factory map by class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 广场类型
 */
@Module(subcomponents =AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPlazaFragmentInject {
    private  AbstractAllFragmentModule_ContributesPlazaFragmentInject(){}

    /**
     * Its modules list sets what the injected PlazaFragment can receive beyond the parent graph.
     */
    @Subcomponent(modules = PlazaFragmentModule.class)
    public interface PlazaFragmentSubcomponent extends AndroidInjector<PlazaFragment>{


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlazaFragment>{}

    }

    /**
     * The builder already is a factory, so this binding only exposes it under the factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(PlazaFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlazaFragmentSubcomponent.Builder builder);

}
