/*
 * Lets MyOrderFragment be injected via dagger-android. The parent component installs the
 * subcomponent declared here, and the bound builder becomes the factory used whenever a
 * MyOrderFragment asks to be injected.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的订单列表
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyOrderFragmentInject {

    private AbstractAllFragmentModule_ContributesMyOrderFragmentInject(){}

    @Subcomponent(modules = MyOrderModule.class)
    public interface MyOrderFragmentSubcomponent extends AndroidInjector<MyOrderFragment>{
        /**
         * The builder receives the fragment instance as its seed, so MyOrderModule bindings may
         * depend on that fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyOrderFragment>{}
    }

    @Binds
    @IntoMap
    @ClassKey(MyOrderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyOrderFragmentSubcomponent.Builder builder);
}
