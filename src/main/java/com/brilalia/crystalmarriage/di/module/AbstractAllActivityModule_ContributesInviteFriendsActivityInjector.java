package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.InviteFriendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * InviteFriendsActivity include的子Module
 * @ContributesAndroidInjector()
 * InviteFriendsActivity :注入的Activity
 * @link InviteFriendsActivity
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInviteFriendsActivityInjector {

    /**
     * The module is never instantiated; Dagger only reads its abstract bindings.
     */
    private AbstractAllActivityModule_ContributesInviteFriendsActivityInjector(){}

    /**
     * Registers this builder as the injector factory for InviteFriendsActivity. A second entry with
     * the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteFriendsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(InviteFriendsActivitySubcomponent.Builder builder);


    /**
     * @Subcomponent(
     *              modules = ...//InviteFriendsActivity中的子module
     * )
     * @link InviteFriendsModule
     * */
    @Subcomponent(modules = { InviteFriendsModule.class})
    public interface InviteFriendsActivitySubcomponent
            extends AndroidInjector<InviteFriendsActivity> {
        // The type argument must stay InviteFriendsActivity, the class this subcomponent injects
        // with InviteFriendsModule.
        @Subcomponent.Builder
        abstract class Builder
                extends
                AndroidInjector.Builder<InviteFriendsActivity> {}
    }
}
