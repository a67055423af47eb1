/*
 * Presenter for the user dynamic view that receives a DataManager and declares no request methods
 * of its own.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.UserDynamicContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class UserDynamicPresenter extends BasePresenter<UserDynamicContract.View>
        implements UserDynamicContract.Presenter{
    private DataManager mDataManager;
    /**
     * The injected DataManager goes both to super and into the field.
     */
    @Inject
    public UserDynamicPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
