/*
 * Presenter for the account cancellation screen; it only stores the injected DataManager and
 * passes it to the base presenter, adding no request methods of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.CancelAccountContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

/**
 * description： 注销账号
 */

public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.View>
        implements CancelAccountContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public CancelAccountPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
