/*
 * Registers how HomeFragment is injected. The nested subcomponent carries HomeFragmentModule, and
 * its Builder is bound as an AndroidInjector.Factory into the androidx Fragment map under
 * HomeFragment.class. The entry is available once a parent component installs this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * HomeFragment include的子Module
 * @ContributesAndroidInjector()
 * HomeFragment :注入的Fragment
 * @link HomeFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesHomeFragmentInject {

    /**
     * Private, because Dagger never creates this module; only its abstract members are read.
     */
    private AbstractAllFragmentModule_ContributesHomeFragmentInject(){}

    /**
     * This needs no body, because the Builder implements AndroidInjector.Factory. A repeated
     * HomeFragment.class key is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//HomeFragment中的子module
     * )
     * @link HomeFragmentModule
     * */
    @Subcomponent(modules = { HomeFragmentModule.class})
    public interface HomeFragmentSubcomponent
            extends AndroidInjector<HomeFragment> {
        // The generated subclass seeds the HomeFragment instance and then builds its subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<HomeFragment> {}
    }
}
