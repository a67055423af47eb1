/*
 * Presenter for the gold coin mall view that only stores the injected DataManager and defines no
 * methods beyond its constructor.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.GoldCoinMallContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class GoldCoinMallPresenter extends BasePresenter<GoldCoinMallContract.View> implements GoldCoinMallContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GoldCoinMallPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
