/*
 * Dagger subcomponent that can inject a BaseFragment, installing AndroidInjectionModule, whose
 * maps feed DispatchingAndroidInjector.
 */
package com.brilalia.crystalmarriage.di.component;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        AndroidInjectionModule.class})
public interface BaseFragmentComponent extends AndroidInjector<BaseFragment> {
    // The inherited create(fragment) seeds the fragment, then builds.
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseFragment> {
    }
}
