package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.GiftBoxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * GiftBoxActivity include的子Module
 * @ContributesAndroidInjector()
 * GiftBoxActivity :注入的Activity
 * @link GiftBoxActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesGiftBoxActivityInjector.GiftBoxActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGiftBoxActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesGiftBoxActivityInjector(){}

    /**
     * Registers this builder as the injector factory for GiftBoxActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftBoxActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GiftBoxActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//GiftBoxActivity中的子module
     * )
     * @link GiftBoxModule
     * */
    @Subcomponent(modules = { GiftBoxModule.class})
    public interface GiftBoxActivitySubcomponent
            extends AndroidInjector<GiftBoxActivity> {
        // The type argument must stay GiftBoxActivity, the class this subcomponent injects
        // with GiftBoxModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<GiftBoxActivity> {}
    }
}
