/*
 * Binds the certification contract's view type to BasePresenter and stores the injected
 * DataManager; the class defines no methods besides its constructor.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyCertificationContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class MyCertificationPresenter extends BasePresenter<MyCertificationContract.View> implements MyCertificationContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyCertificationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
