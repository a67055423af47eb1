package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * GoldCoinMallActivity include的子Module
 * @ContributesAndroidInjector()
 * GoldCoinMallActivity :注入的Activity
 * @link GoldCoinMallActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector.GoldCoinMallActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector(){}

    /**
     * Registers this builder as the injector factory for GoldCoinMallActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GoldCoinMallActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GoldCoinMallActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//GoldCoinMallActivity中的子module
     * )
     * @link GoldCoinMallModule
     * */
    @Subcomponent(modules = { GoldCoinMallModule.class})
    public interface GoldCoinMallActivitySubcomponent
            extends AndroidInjector<GoldCoinMallActivity> {
        // The type argument must stay GoldCoinMallActivity, the class this subcomponent injects
        // with GoldCoinMallModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<GoldCoinMallActivity> {}
    }
}
