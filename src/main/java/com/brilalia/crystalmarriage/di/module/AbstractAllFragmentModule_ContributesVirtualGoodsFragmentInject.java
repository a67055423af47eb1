/*
 * Lets VirtualGoodsFragment be injected through dagger-android. The subcomponent here applies
 * VirtualGoodsModule to one fragment, and its builder is registered as that fragment class's
 * injector factory.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 *虚拟
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject.VirtualGoodsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject {
    /**
     * Instances are not needed; Dagger reads only the annotations and abstract methods.
     */
    private AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject(){}

    @Subcomponent(modules = VirtualGoodsModule.class)
    public interface VirtualGoodsFragmentSubcomponent extends AndroidInjector<VirtualGoodsFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VirtualGoodsFragment>{}
    }

    /**
     * Exposes the builder under the factory type so it fits the shared map.
     */
    @Binds
    @IntoMap
    @ClassKey(VirtualGoodsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VirtualGoodsFragmentSubcomponent.Builder builder);

}
