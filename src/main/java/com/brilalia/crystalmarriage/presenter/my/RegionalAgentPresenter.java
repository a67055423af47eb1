/*
 * Presenter for the regional agent view contract. Its injected constructor gives the DataManager
 * to BasePresenter and also keeps it in mDataManager, and the class adds no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.RegionalAgentContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class RegionalAgentPresenter extends BasePresenter<RegionalAgentContract.View> implements RegionalAgentContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public RegionalAgentPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
