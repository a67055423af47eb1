/*
 * Presenter for the condition-search screen: it takes a DataManager by injection, passes it to
 * BasePresenter, keeps its own reference to it, and declares no request methods of its own.
 */
package com.brilalia.crystalmarriage.presenter.fragment.home;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.home.ConditionSearchContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class ConditionSearchPresenter extends BasePresenter<ConditionSearchContract.View> implements ConditionSearchContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public ConditionSearchPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager=dataManager;
    }
}
