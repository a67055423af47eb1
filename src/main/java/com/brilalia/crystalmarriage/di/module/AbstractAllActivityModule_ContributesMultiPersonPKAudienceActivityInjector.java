package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MultiPersonPKAudienceActivity include的子Module
 * @ContributesAndroidInjector()
 * MultiPersonPKAudienceActivity :注入的Activity
 * @link MultiPersonPKAudienceActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MultiPersonPKAudienceActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MultiPersonPKAudienceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MultiPersonPKAudienceActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MultiPersonPKAudienceActivity中的子module
     * )
     * @link MultiPersonPKAudienceModule
     * */
    @Subcomponent(modules = { MultiPersonPKAudienceModule.class})
    public interface MultiPersonPKAudienceActivitySubcomponent
            extends AndroidInjector<MultiPersonPKAudienceActivity> {
        // The type argument must stay MultiPersonPKAudienceActivity, the class this subcomponent injects
        // with MultiPersonPKAudienceModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MultiPersonPKAudienceActivity> {}
    }
}
