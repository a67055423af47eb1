/*
 * Wires DataStatisticsFragment into dagger-android. The nested subcomponent carries
 * DataStatisticsModule, and its Builder is bound as an AndroidInjector.Factory in the androidx
 * Fragment injector map under DataStatisticsFragment.class. The entry is only available when a
 * parent component installs this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DataStatisticsFragment include的子Module
 * @ContributesAndroidInjector()
 * DataStatisticsFragment :注入的Fragment
 * @link DataStatisticsFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject.DataStatisticsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject {

    /**
     * The module is never constructed; only its abstract bindings matter.
     */
    private AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject(){}

    /**
     * This needs no provider body, because the Builder is already an AndroidInjector.Factory. The
     * map's value type is bounded to androidx Fragment subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(DataStatisticsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DataStatisticsFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DataStatisticsFragment中的子module
     * )
     * @link DataStatisticsModule
     * */
    @Subcomponent(modules = { DataStatisticsModule.class})
    public interface DataStatisticsFragmentSubcomponent
            extends AndroidInjector<DataStatisticsFragment> {
        // Abstract to extend AndroidInjector.Builder. Dagger's subclass seeds the
        // DataStatisticsFragment, then builds its subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DataStatisticsFragment> {}
    }
}
