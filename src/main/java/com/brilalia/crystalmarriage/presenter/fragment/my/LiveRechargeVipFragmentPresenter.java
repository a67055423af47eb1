/*
 * Presenter for the live-recharge VIP fragment with no request methods of its own; it only accepts
 * the injected DataManager, passes it to BasePresenter and keeps its own reference.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.LiveRechargeVipFragmentContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class LiveRechargeVipFragmentPresenter extends BasePresenter<LiveRechargeVipFragmentContract.View> implements LiveRechargeVipFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LiveRechargeVipFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

}
