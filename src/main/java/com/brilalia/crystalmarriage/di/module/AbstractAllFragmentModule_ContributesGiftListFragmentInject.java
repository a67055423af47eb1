/*
 * Sets up GiftListFragment's injector: a subcomponent with GiftListModule's bindings is exposed
 * through its Builder as an AndroidInjector.Factory. That factory sits in the androidx Fragment
 * map under GiftListFragment.class, and it takes effect once a parent component installs this
 * module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.GiftListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * GiftListFragment include的子Module
 * @ContributesAndroidInjector()
 * GiftListFragment :注入的Fragment
 * @link GiftListFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesGiftListFragmentInject.GiftListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesGiftListFragmentInject {

    /**
     * Never constructed, because the module holds only abstract bindings.
     */
    private AbstractAllFragmentModule_ContributesGiftListFragmentInject(){}

    @Binds
    @IntoMap
    @ClassKey(GiftListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GiftListFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//GiftListFragment中的子module
     * )
     * @link GiftListModule
     * */
    @Subcomponent(modules = { GiftListModule.class})
    public interface GiftListFragmentSubcomponent
            extends AndroidInjector<GiftListFragment> {
        // Dagger writes the concrete Builder, which receives the GiftListFragment and builds the
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<GiftListFragment> {}
    }
}
