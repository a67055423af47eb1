/*
 * Presenter for SuccessContract that passes the DataManager to BasePresenter and keeps its own
 * reference; it adds no requests or callbacks of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.SuccessContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class SuccessPresenter extends BasePresenter<SuccessContract.View> implements SuccessContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SuccessPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }
}
