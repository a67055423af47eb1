/*
 * Presenter for the LiveRechargeCjVip fragment. It takes a DataManager by injection, passes it to
 * BasePresenter, keeps its own reference to it, and declares no request methods of its own.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.LiveRechargeCjVipFragmentContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class LiveRechargeCjVipFragmentPresenter extends BasePresenter<LiveRechargeCjVipFragmentContract.View> implements LiveRechargeCjVipFragmentContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public LiveRechargeCjVipFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager=dataManager;
    }

}
