/*
 * Registers RewardRankingFragment for dagger-android injection. A subcomponent using
 * RewardRankingModule injects one fragment, and the parent component learns of it through the
 * injector-factory map entry keyed by the fragment class.
 */
package com.brilalia.crystalmarriage.di.module;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.ui.fragment.my.RewardRankingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 打赏排行榜
 */
@Module(subcomponents = AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesRewardRankingFragmentInject {
    private AbstractAllFragmentModule_ContributesRewardRankingFragmentInject(){}

    /**
     * Can use RewardRankingModule bindings and any binding of the parent component.
     */
    @Subcomponent(modules = RewardRankingModule.class)
    public interface RewardRankingFragmentSubcomponent extends AndroidInjector<RewardRankingFragment>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RewardRankingFragment>{}
    }

    /**
     * Missing this entry makes injecting the fragment throw at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardRankingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardRankingFragmentSubcomponent.Builder builder);
}
