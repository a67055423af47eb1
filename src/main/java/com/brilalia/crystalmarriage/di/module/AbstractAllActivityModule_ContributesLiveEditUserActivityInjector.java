package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.LiveEditUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LiveEditUserActivity include的子Module
 * @ContributesAndroidInjector()
 * LiveEditUserActivity :注入的Activity
 * @link LiveEditUserActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesLiveEditUserActivityInjector.LiveEditUserActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLiveEditUserActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesLiveEditUserActivityInjector(){}

    /**
     * Registers this builder as the injector factory for LiveEditUserActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveEditUserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LiveEditUserActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//LiveEditUserActivity中的子module
     * )
     * @link LiveEditUserModule
     * */
    @Subcomponent(modules = { LiveEditUserModule.class})
    public interface LiveEditUserActivitySubcomponent
            extends AndroidInjector<LiveEditUserActivity> {
        // The type argument must stay LiveEditUserActivity, the class this subcomponent injects
        // with LiveEditUserModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<LiveEditUserActivity> {}
    }
}
