/*
 * Wires MyAttentionFragment into dagger-android injection. The subcomponent below injects one
 * fragment instance. Its builder is stored in the injector-factory map, keyed by the fragment
 * class, where a dispatching injector finds it when the fragment is injected.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.MyAttentionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的关注列表
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyAttentionFragmentInject {
    private AbstractAllFragmentModule_ContributesMyAttentionFragmentInject(){}

    /**
     * Its graph sees MyAttentionFragmentModule plus every binding of the parent component.
     */
    @Subcomponent(modules = MyAttentionFragmentModule.class)
    public interface MyAttentionFragmentSubcomponent extends AndroidInjector<MyAttentionFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyAttentionFragment>{}
    }

    @Binds
    @IntoMap
    @ClassKey(MyAttentionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyAttentionFragmentSubcomponent.Builder builder);
}
