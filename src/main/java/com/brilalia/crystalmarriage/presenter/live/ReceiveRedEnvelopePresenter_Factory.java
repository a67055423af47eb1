/*
 * Produces ReceiveRedEnvelopePresenter instances under Dagger's Factory interface, drawing the
 * DataManager from a Provider. get() delegates to provideInstance, which queries the provider and
 * constructs a new presenter on each call. create builds the factory around a provider, and
 * newReceiveRedEnvelopePresenter constructs a presenter from a given DataManager without a
 * provider.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveRedEnvelopePresenter_Factory implements Factory<ReceiveRedEnvelopePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReceiveRedEnvelopePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReceiveRedEnvelopePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ReceiveRedEnvelopePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new ReceiveRedEnvelopePresenter(mDataManagerProvider.get());
  }

  public static ReceiveRedEnvelopePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ReceiveRedEnvelopePresenter_Factory(mDataManagerProvider);
  }

  public static ReceiveRedEnvelopePresenter newReceiveRedEnvelopePresenter(DataManager dataManager) {
    return new ReceiveRedEnvelopePresenter(dataManager);
  }
}
