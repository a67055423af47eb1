/*
 * Fills GiftListActivity's inherited BaseActivity fields from three Dagger providers: the fragment
 * DispatchingAndroidInjector, the GiftListPresenter and the DataManager. The providers are held
 * from construction and read only when injectMembers runs. Each injected activity gets whatever
 * instances the providers return at that time.
 */
package com.brilalia.crystalmarriage.ui.live;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.GiftListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GiftListActivity_MembersInjector implements MembersInjector<GiftListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<GiftListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public GiftListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GiftListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory matching the constructor, giving Dagger a MembersInjector for GiftListActivity.
   */
  public static MembersInjector<GiftListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GiftListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new GiftListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(GiftListActivity instance) {
    // All fields live on BaseActivity, so each one is set through the BaseActivity_MembersInjector
    // helpers rather than directly.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
