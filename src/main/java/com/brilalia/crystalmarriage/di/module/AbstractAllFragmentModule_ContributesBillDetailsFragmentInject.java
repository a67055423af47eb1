/*
 * Registers the injector for BillDetailsFragment: a subcomponent carrying BillDetailsModule's
 * bindings is exposed through its Builder as an AndroidInjector.Factory. That factory goes into
 * the map of androidx Fragment injectors under BillDetailsFragment.class, and it takes effect once
 * a parent component installs this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.BillDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BillDetailsFragment include的子Module
 * @ContributesAndroidInjector()
 * BillDetailsFragment :注入的Fragment
 * @link BillDetailsFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesBillDetailsFragmentInject.BillDetailsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesBillDetailsFragmentInject {

    /**
     * Never instantiated, because only abstract bindings live here.
     */
    private AbstractAllFragmentModule_ContributesBillDetailsFragmentInject(){}

    /**
     * The map is typed on androidx.fragment.app.Fragment, so only fragments of that class
     * hierarchy are looked up here. Each key may be bound once.
     */
    @Binds
    @IntoMap
    @ClassKey(BillDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(BillDetailsFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//BillDetailsFragment中的子module
     * )
     * @link BillDetailsModule
     * */
    @Subcomponent(modules = { BillDetailsModule.class})
    public interface BillDetailsFragmentSubcomponent
            extends AndroidInjector<BillDetailsFragment> {
        // Abstract because AndroidInjector.Builder is abstract. Dagger's generated subclass takes
        // the fragment instance and then builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<BillDetailsFragment> {}
    }
}
