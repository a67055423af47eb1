package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LiveRechargeVipActivity include的子Module
 * @ContributesAndroidInjector()
 * LiveRechargeVipActivity :注入的Activity
 * @link LiveRechargeVipActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector.LiveRechargeVipActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector(){}

    /**
     * Registers this builder as the injector factory for LiveRechargeVipActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveRechargeVipActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LiveRechargeVipActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//LiveRechargeVipActivity中的子module
     * )
     * @link LiveRechargeVipModule
     * */
    @Subcomponent(modules = { LiveRechargeVipModule.class})
    public interface LiveRechargeVipActivitySubcomponent
            extends AndroidInjector<LiveRechargeVipActivity> {
        // The type argument must stay LiveRechargeVipActivity, the class this subcomponent injects
        // with LiveRechargeVipModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<LiveRechargeVipActivity> {}
    }
}
