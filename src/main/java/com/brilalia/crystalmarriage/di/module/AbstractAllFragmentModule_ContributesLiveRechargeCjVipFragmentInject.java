/*
 * Supplies LiveRechargeCjVipFragment's injector. A subcomponent holding LiveRechargeCjVipModule's
 * bindings is exposed through its Builder, which is bound as an AndroidInjector.Factory into the
 * androidx Fragment map under LiveRechargeCjVipFragment.class. The binding takes effect when a
 * parent component installs this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LiveRechargeCjVipFragment include的子Module
 * @ContributesAndroidInjector()
 * LiveRechargeCjVipFragment :注入的Fragment
 * @link LiveRechargeCjVipFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject.LiveRechargeCjVipFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject {

    /**
     * Never instantiated, because Dagger only reads the abstract declarations.
     */
    private AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject(){}

    @Binds
    @IntoMap
    @ClassKey(LiveRechargeCjVipFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LiveRechargeCjVipFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//LiveRechargeCjVipFragment中的子module
     * )
     * @link LiveRechargeCjVipModule
     * */
    @Subcomponent(modules = { LiveRechargeCjVipModule.class})
    public interface LiveRechargeCjVipFragmentSubcomponent
            extends AndroidInjector<LiveRechargeCjVipFragment> {
        // Dagger generates the concrete Builder, which seeds the LiveRechargeCjVipFragment and
        // then builds the subcomponent that injects it.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<LiveRechargeCjVipFragment> {}
    }
}
