package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.SearchResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * SearchResultActivity include的子Module
 * @ContributesAndroidInjector()
 * SearchResultActivity :注入的Activity
 * @link SearchResultActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSearchResultActivityInjector.SearchResultActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchResultActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesSearchResultActivityInjector(){}

    /**
     * Registers this builder as the injector factory for SearchResultActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchResultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SearchResultActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//SearchResultActivity中的子module
     * )
     * @link SearchResultModule
     * */
    @Subcomponent(modules = { SearchResultModule.class})
    public interface SearchResultActivitySubcomponent
            extends AndroidInjector<SearchResultActivity> {
        // The type argument must stay SearchResultActivity, the class this subcomponent injects
        // with SearchResultModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<SearchResultActivity> {}
    }
}
