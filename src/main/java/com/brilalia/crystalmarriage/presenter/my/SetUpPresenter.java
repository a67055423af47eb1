/*
 * Presenter for the settings view contract. Its injected constructor hands the DataManager to
 * BasePresenter and stores it locally, and the class adds no request methods.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.SetUpContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class SetUpPresenter extends BasePresenter<SetUpContract.View> implements SetUpContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SetUpPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
