/*
 * Binds an ExaminationContract.View to DataManager but defines no requests of its own; all its
 * behaviour comes from BasePresenter, which receives the DataManager through super.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.ExaminationContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class ExaminationPresenter extends BasePresenter<ExaminationContract.View>
        implements ExaminationContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public ExaminationPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

}
