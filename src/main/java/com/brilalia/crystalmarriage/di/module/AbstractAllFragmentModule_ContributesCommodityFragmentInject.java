/*
 * Supplies CommodityFragment's injector. The nested subcomponent holds CommodityModule's bindings,
 * and its Builder is bound as an AndroidInjector.Factory in the androidx Fragment injector map
 * under CommodityFragment.class. The binding applies when a parent component installs this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CommodityFragment include的子Module
 * @ContributesAndroidInjector()
 * CommodityFragment :注入的Fragment
 * @link CommodityFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesCommodityFragmentInject.CommodityFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesCommodityFragmentInject {

    /**
     * Private, because Dagger never creates this module; it only reads its abstract declarations.
     */
    private AbstractAllFragmentModule_ContributesCommodityFragmentInject(){}

    @Binds
    @IntoMap
    @ClassKey(CommodityFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CommodityFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//CommodityFragment中的子module
     * )
     * @link CommodityModule
     * */
    @Subcomponent(modules = { CommodityModule.class})
    public interface CommodityFragmentSubcomponent
            extends AndroidInjector<CommodityFragment> {
        // The generated subclass seeds the CommodityFragment and builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<CommodityFragment> {}
    }
}
