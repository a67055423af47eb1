package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyWalletActivity include的子Module
 * @ContributesAndroidInjector()
 * MyWalletActivity :注入的Activity
 * @link MyWalletActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyWalletActivityInjector.MyWalletActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyWalletActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyWalletActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyWalletActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyWalletActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyWalletActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyWalletActivity中的子module
     * )
     * @link MyWalletModule
     * */
    @Subcomponent(modules = { MyWalletModule.class})
    public interface MyWalletActivitySubcomponent
            extends AndroidInjector<MyWalletActivity> {
        // The type argument must stay MyWalletActivity, the class this subcomponent injects
        // with MyWalletModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyWalletActivity> {}
    }
}
