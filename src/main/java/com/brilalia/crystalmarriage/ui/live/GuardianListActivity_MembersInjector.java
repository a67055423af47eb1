/*
 * Fills the injectable members of a GuardianListActivity from three providers. The constructor or
 * create stores the providers once. Each injectMembers call then asks every provider for a value
 * and passes it to the static helpers of BaseActivity_MembersInjector. The fields being set
 * therefore belong to the base activity, and the same helpers serve every subclass.
 */
package com.brilalia.crystalmarriage.ui.live;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.GuardianListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuardianListActivity_MembersInjector implements MembersInjector<GuardianListActivity> {
   /**
    * Providers are stored instead of values, so each injectMembers call receives whatever the
    * provider returns at that moment.
    */
   private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

   private final Provider<GuardianListPresenter> mPresenterProvider;

   private final Provider<DataManager> mDataManagerProvider;

   public GuardianListActivity_MembersInjector(
       Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
       Provider<GuardianListPresenter> mPresenterProvider,
       Provider<DataManager> mDataManagerProvider) {
     this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
     this.mPresenterProvider = mPresenterProvider;
     this.mDataManagerProvider = mDataManagerProvider;
   }

  /**
   * Static factory taking the same three providers as the constructor; it returns the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<GuardianListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GuardianListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new GuardianListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(GuardianListActivity instance) {
    // Fields are set in a fixed order: fragment injector, then presenter, then data manager. If a
    // provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
