/*
 * Sets up injection for ConditionSearchFragment. A subcomponent installing ConditionSearchModule
 * is reached through its Builder, which is bound as an AndroidInjector.Factory into the androidx
 * Fragment map keyed by ConditionSearchFragment.class. dagger-android uses this entry once a
 * parent component includes this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.home.ConditionSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ConditionSearchFragment include的子Module
 * @ContributesAndroidInjector()
 * ConditionSearchFragment :注入的Fragment
 * @link ConditionSearchFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesConditionSearchFragmentInject.ConditionSearchFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesConditionSearchFragmentInject {

    /**
     * Blocks instantiation; the class carries only abstract binding declarations.
     */
    private AbstractAllFragmentModule_ContributesConditionSearchFragmentInject(){}

    /**
     * This adds one map entry from ConditionSearchFragment.class to the subcomponent Builder. The
     * entry is legal because the Builder already is an AndroidInjector.Factory; repeating the key
     * is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(ConditionSearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ConditionSearchFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ConditionSearchFragment中的子module
     * )
     * @link ConditionSearchModule
     * */
    @Subcomponent(modules = { ConditionSearchModule.class})
    public interface ConditionSearchFragmentSubcomponent
            extends AndroidInjector<ConditionSearchFragment> {
        // Dagger writes the concrete Builder, which receives the fragment and then builds the
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ConditionSearchFragment> {}
    }
}
