/*
 * Presenter for the real-name authentication view contract. Its injected constructor passes the
 * DataManager to BasePresenter and keeps its own reference, and the class adds no request methods
 * of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.RealNameAuthenticationContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class RealNameAuthenticationPresenter extends BasePresenter<RealNameAuthenticationContract.View> implements RealNameAuthenticationContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public RealNameAuthenticationPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
