/*
 * Registers LiveRechargeVipFragment's injection. The nested subcomponent carries
 * LiveRechargeVipFragmentModule, and its Builder is bound as an AndroidInjector.Factory in the
 * androidx Fragment injector map keyed by LiveRechargeVipFragment.class. dagger-android uses that
 * entry once a parent component includes this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LiveRechargeVipFragment include的子Module
 * @ContributesAndroidInjector()
 * LiveRechargeVipFragment :注入的Fragment
 * @link LiveRechargeVipFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject.LiveRechargeVipFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject {

    /**
     * Private, because this module is never created; it only declares abstract bindings.
     */
    private AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject(){}

    /**
     * This adds one map entry from LiveRechargeVipFragment.class to the Builder, which already
     * satisfies AndroidInjector.Factory. Duplicate keys are rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveRechargeVipFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LiveRechargeVipFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//LiveRechargeVipFragment中的子module
     * )
     * @link LiveRechargeVipFragmentModule
     * */
    @Subcomponent(modules = { LiveRechargeVipFragmentModule.class})
    public interface LiveRechargeVipFragmentSubcomponent
            extends AndroidInjector<LiveRechargeVipFragment> {
        // Abstract because AndroidInjector.Builder is abstract. The generated subclass receives
        // the fragment instance and builds its subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<LiveRechargeVipFragment> {}
    }
}
