package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyCardBagActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyCardBagActivity include的子Module
 * @ContributesAndroidInjector()
 * MyCardBagActivity :注入的Activity
 * @link MyCardBagActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyCardBagActivityInjector.MyCardBagActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyCardBagActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyCardBagActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyCardBagActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCardBagActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyCardBagActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyCardBagActivity中的子module
     * )
     * @link MyCardBagModule
     * */
    @Subcomponent(modules = { MyCardBagModule.class})
    public interface MyCardBagActivitySubcomponent
            extends AndroidInjector<MyCardBagActivity> {
        // The type argument must stay MyCardBagActivity, the class this subcomponent injects
        // with MyCardBagModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyCardBagActivity> {}
    }
}
