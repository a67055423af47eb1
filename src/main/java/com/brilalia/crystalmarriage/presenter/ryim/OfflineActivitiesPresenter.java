/*
 * Presenter for the offline activities view that receives its DataManager by injection, forwards
 * it to BasePresenter and stores it; it defines no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.OfflineActivitiesContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class OfflineActivitiesPresenter extends BasePresenter<OfflineActivitiesContract.View> implements OfflineActivitiesContract.Presenter {
     
     private  DataManager mDataManager;
   @Inject
    public  OfflineActivitiesPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager=mDataManager;
    }
}
