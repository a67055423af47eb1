/*
 * Sets up injection of PropCardFragment with dagger-android. PropCardModule configures a
 * per-fragment subcomponent, and the binding below registers that subcomponent's builder as the
 * factory for the fragment's class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 *道具卡
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPropCardFragmentInject {
    /**
     * The module is abstract with no instance methods, so construction is blocked.
     */
    private AbstractAllFragmentModule_ContributesPropCardFragmentInject(){}

    @Subcomponent(modules = PropCardModule.class)
    public interface PropCardFragmentSubcomponent extends AndroidInjector<PropCardFragment>{
        /**
         * Seeded with the PropCardFragment being injected before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PropCardFragment>{}
    }

    @Binds
    @IntoMap
    @ClassKey(PropCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PropCardFragmentSubcomponent.Builder builder);
}
