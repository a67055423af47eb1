/*
 * Registers NewMyFragment for dagger-android injection by pairing a one-fragment subcomponent with
 * a map entry that exposes its builder as the injector factory.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的主页面
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesNewMyFragmentInject {
private AbstractAllFragmentModule_ContributesNewMyFragmentInject(){}

    /**
     * Each injection builds a fresh instance of this subcomponent for that fragment, from
     * NewMyModule plus the parent's bindings.
     */
    @Subcomponent(modules = NewMyModule.class)
    public interface NewMyFragmentSubcomponent extends AndroidInjector<NewMyFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewMyFragment>{}
    }

    /**
     * The map key is the concrete fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(NewMyFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewMyFragmentSubcomponent.Builder builder);
}
