/*
 * Registers DatingFragment's injector: a subcomponent holding DatingFragmentModule's bindings is
 * exposed through its Builder. That Builder is bound as an AndroidInjector.Factory into the
 * androidx Fragment map under DatingFragment.class, and it takes effect once a parent component
 * includes this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DatingFragment include的子Module
 * @ContributesAndroidInjector()
 * DatingFragment :注入的Fragment
 * @link DatingFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesDatingFragmentInject.DatingFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesDatingFragmentInject {

    /**
     * Never instantiated, because Dagger only reads the abstract members.
     */
    private AbstractAllFragmentModule_ContributesDatingFragmentInject(){}

    /**
     * The Builder implements AndroidInjector.Factory, so it binds directly. A second
     * DatingFragment.class key would be rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(DatingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DatingFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//DatingFragment中的子module
     * )
     * @link DatingFragmentModule
     * */
    @Subcomponent(modules = { DatingFragmentModule.class})
    public interface DatingFragmentSubcomponent
            extends AndroidInjector<DatingFragment> {
        // The generated implementation takes the fragment instance and builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<DatingFragment> {}
    }
}
