/*
 * Wires a DataManager into BasePresenter for the SalaryAnchor contract and keeps its own
 * reference. It makes no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.SalaryAnchorContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class SalaryAnchorPresenter extends BasePresenter<SalaryAnchorContract.View> implements SalaryAnchorContract.Presenter{

  private DataManager mDataManager;

  @Inject
  public SalaryAnchorPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }
}
