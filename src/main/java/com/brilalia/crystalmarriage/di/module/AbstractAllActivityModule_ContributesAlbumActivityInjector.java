package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.AlbumActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AlbumActivity include的子Module
 * @ContributesAndroidInjector()
 * AlbumActivity :注入的Activity
 * @link AlbumActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAlbumActivityInjector.AlbumActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAlbumActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesAlbumActivityInjector(){}

    /**
     * Registers this builder as the injector factory for AlbumActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AlbumActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AlbumActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//AlbumActivity中的子module
     * )
     * @link AlbumModule
     * */
    @Subcomponent(modules = { AlbumModule.class})
    public interface AlbumActivitySubcomponent
            extends AndroidInjector<AlbumActivity> {
        // The type argument must stay AlbumActivity, the class this subcomponent injects
        // with AlbumModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<AlbumActivity> {}
    }
}
