/*
 * Presenter for the plaza view that keeps the injected DataManager and passes it to BasePresenter,
 * adding no requests or view calls of its own.
 */
package com.brilalia.crystalmarriage.presenter.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.plaza.PlazaContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class PlazaPresenter extends BasePresenter<PlazaContract.View> implements PlazaContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PlazaPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

}
