/*
 * Wires a DataManager into BasePresenter for the WelcomeGuide contract and keeps its own
 * reference. It makes no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.WelcomeGuideContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class WelcomeGuidePresenter extends BasePresenter<WelcomeGuideContract.View> implements WelcomeGuideContract.Presenter{

  private DataManager mDataManager;

  @Inject
  public WelcomeGuidePresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

}
