/*
 * Connects NewsFragment to dagger-android. A subcomponent performs member injection on it, and the
 * injector-factory map entry below lets the parent component's dispatching injector locate that
 * subcomponent's builder.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 消息主页面
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesNewsFragmentInject {

    /**
     * Blocks instantiation; only the annotations matter here.
     */
    private AbstractAllFragmentModule_ContributesNewsFragmentInject(){}

    @Subcomponent(modules = NewsFragmentModule.class)
    public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsFragment>{}
    }

    /**
     * Without this entry, injecting a NewsFragment finds no factory and fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Builder builder);
}
