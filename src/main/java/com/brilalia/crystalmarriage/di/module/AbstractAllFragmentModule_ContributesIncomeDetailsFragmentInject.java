/*
 * Wires IncomeDetailsFragment to its injector. A subcomponent installing IncomeDetailsModule is
 * exposed through its Builder, which is bound as an AndroidInjector.Factory in the androidx
 * Fragment map keyed by IncomeDetailsFragment.class. dagger-android looks the entry up once a
 * parent component includes this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.IncomeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * IncomeDetailsFragment include的子Module
 * @ContributesAndroidInjector()
 * IncomeDetailsFragment :注入的Fragment
 * @link IncomeDetailsFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject.IncomeDetailsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject {

    /**
     * Blocks instantiation; the module contains nothing but abstract bindings.
     */
    private AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject(){}

    /**
     * This maps IncomeDetailsFragment.class to the subcomponent Builder, which already is an
     * AndroidInjector.Factory. The value type limits entries to androidx Fragment subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(IncomeDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(IncomeDetailsFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//IncomeDetailsFragment中的子module
     * )
     * @link IncomeDetailsModule
     * */
    @Subcomponent(modules = { IncomeDetailsModule.class})
    public interface IncomeDetailsFragmentSubcomponent
            extends AndroidInjector<IncomeDetailsFragment> {
        // Abstract so it can extend AndroidInjector.Builder. Dagger's subclass takes the fragment,
        // then builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<IncomeDetailsFragment> {}
    }
}
