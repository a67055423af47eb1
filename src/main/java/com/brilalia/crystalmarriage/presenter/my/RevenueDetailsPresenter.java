/*
 * Presenter for the revenue details view contract. Its injected constructor forwards the
 * DataManager to BasePresenter and keeps its own copy of the reference, and the class adds no
 * requests.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.RevenueDetailsContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class RevenueDetailsPresenter extends BasePresenter<RevenueDetailsContract.View> implements RevenueDetailsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RevenueDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
