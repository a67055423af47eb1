package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyAttentionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * MyAttentionActivity include的子Module
 * @ContributesAndroidInjector()
 * MyAttentionActivity :注入的Activity
 * @link MyAttentionActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyAttentionActivityInjector.MyAttentionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyAttentionActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesMyAttentionActivityInjector(){}

    /**
     * Registers this builder as the injector factory for MyAttentionActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyAttentionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyAttentionActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//MyAttentionActivity中的子module
     * )
     * @link MyAttentionModule
     * */
    @Subcomponent(modules = { MyAttentionModule.class})
    public interface MyAttentionActivitySubcomponent
            extends AndroidInjector<MyAttentionActivity> {
        // The type argument must stay MyAttentionActivity, the class this subcomponent injects
        // with MyAttentionModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<MyAttentionActivity> {}
    }
}
