/*
 * Makes MyFragment injectable through dagger-android by declaring a per-fragment subcomponent and
 * binding its builder into the fragment injector-factory map. The component that includes this
 * module then resolves injection for MyFragment instances by class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.MyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的主页面
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyFragmentInject {

    /**
     * Private because the module holds only abstract bindings and is never instantiated.
     */
    private AbstractAllFragmentModule_ContributesMyFragmentInject(){}

    @Subcomponent(modules = MyFragmentModule.class)
    public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFragment>{}
    }

    @Binds
    @IntoMap
    @ClassKey(MyFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFragmentSubcomponent.Builder builder);
}
