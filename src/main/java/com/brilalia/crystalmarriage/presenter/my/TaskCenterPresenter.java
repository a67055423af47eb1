/*
 * Presenter for TaskCenterContract that hands the DataManager to BasePresenter and stores it in
 * mDataManager; it defines no request methods, so it carries only the shared base behaviour.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.TaskCenterContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class TaskCenterPresenter extends BasePresenter<TaskCenterContract.View> implements TaskCenterContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public TaskCenterPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }
}
