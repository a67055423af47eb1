package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAnchorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MultiPersonPKAnchorActivity include的子Module
 * @ContributesAndroidInjector()
 * MultiPersonPKAnchorActivity :注入的Activity
 * @link MultiPersonPKAnchorActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MultiPersonPKAnchorActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MultiPersonPKAnchorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MultiPersonPKAnchorActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MultiPersonPKAnchorActivity中的子module
     * )
     * @link MultiPersonPKAnchorModule
     * */
    @Subcomponent(modules = { MultiPersonPKAnchorModule.class})
    public interface MultiPersonPKAnchorActivitySubcomponent
            extends AndroidInjector<MultiPersonPKAnchorActivity> {
        // The type argument must stay MultiPersonPKAnchorActivity, the class this subcomponent injects
        // with MultiPersonPKAnchorModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MultiPersonPKAnchorActivity> {}
    }
}
