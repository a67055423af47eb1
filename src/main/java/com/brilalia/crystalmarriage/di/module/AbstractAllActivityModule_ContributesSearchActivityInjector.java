package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * SearchActivity include的子Module
 * @ContributesAndroidInjector()
 * SearchActivity :注入的Activity
 * @link SearchActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesSearchActivityInjector(){}

    /**
     * Registers this builder as the injector factory for SearchActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//SearchActivity中的子module
     * )
     * @link SearchModule
     * */
    @Subcomponent(modules = { SearchModule.class})
    public interface SearchActivitySubcomponent
            extends AndroidInjector<SearchActivity> {
        // The type argument must stay SearchActivity, the class this subcomponent injects
        // with SearchModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<SearchActivity> {}
    }
}
