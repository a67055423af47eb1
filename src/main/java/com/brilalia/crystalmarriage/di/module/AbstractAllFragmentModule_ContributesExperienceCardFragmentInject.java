/*
 * Supplies ExperienceCardFragment's injection. A subcomponent carrying ExperienceCardModule is
 * reachable through its Builder, which is bound as an AndroidInjector.Factory into the androidx
 * Fragment map keyed by ExperienceCardFragment.class. The entry applies only after a parent
 * component includes this module.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ExperienceCardFragment include的子Module
 * @ContributesAndroidInjector()
 * ExperienceCardFragment :注入的Fragment
 * @link ExperienceCardFragment
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesExperienceCardFragmentInject.ExperienceCardFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesExperienceCardFragmentInject {

    /**
     * Blocks instantiation; Dagger reads the abstract declarations only.
     */
    private AbstractAllFragmentModule_ContributesExperienceCardFragmentInject(){}

    /**
     * No method body is needed, because Builder extends AndroidInjector.Builder and so is a
     * Factory. A duplicate ExperienceCardFragment.class key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ExperienceCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ExperienceCardFragmentSubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//ExperienceCardFragment中的子module
     * )
     * @link ExperienceCardModule
     * */
    @Subcomponent(modules = { ExperienceCardModule.class})
    public interface ExperienceCardFragmentSubcomponent
            extends AndroidInjector<ExperienceCardFragment> {
        // Abstract because AndroidInjector.Builder is abstract. The generated subclass seeds the
        // fragment, then builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<ExperienceCardFragment> {}
    }
}
