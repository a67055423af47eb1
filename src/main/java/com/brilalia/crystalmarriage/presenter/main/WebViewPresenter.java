/*
 * Wires a DataManager into BasePresenter for the WebView contract and keeps its own reference. It
 * adds no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.WebViewContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter{

  private DataManager mDataManager;

  @Inject
  public WebViewPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }
}
