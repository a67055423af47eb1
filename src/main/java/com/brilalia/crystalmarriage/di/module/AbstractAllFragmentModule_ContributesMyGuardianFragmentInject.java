package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.MyGuardianFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 *我的守护
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyGuardianFragmentInject {

    private AbstractAllFragmentModule_ContributesMyGuardianFragmentInject(){}

    /**
     * Each injected MyGuardianFragment gets its own subcomponent, built from
     * MyGuardianFragmentModule.
     */
    @Subcomponent(modules = MyGuardianFragmentModule.class)
    public interface MyGuardianFragmentSubcomponent extends AndroidInjector<MyGuardianFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyGuardianFragment>{}
    }

    /**
     * Binds the builder as this fragment's factory in the map. Two modules using the same
     * ClassKey would make the component build fail on a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(MyGuardianFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyGuardianFragmentSubcomponent.Builder builder);
}
