/*
 * Wires a DataManager into BasePresenter for the Search contract and keeps its own reference. It
 * sends no requests itself.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.SearchContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter{

  private DataManager mDataManager;

  @Inject
  public SearchPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }
}
