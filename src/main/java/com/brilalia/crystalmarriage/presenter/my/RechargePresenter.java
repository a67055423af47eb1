/*
 * Backs the recharge screen with two requests: loading the recharge index and starting a payment
 * for a chosen vipId and payType. Both compose the DataManager call with
 * RxUtils.rxSchedulerHelper, subscribe a typed BaseObserver tied to mView, and register that
 * observer through addSubscribe. Results are passed to the view unchanged, and failures go to
 * showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.RechargeContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getRechargeIndex() {
        // The index is loaded independently of setRechargeToPay; nothing here checks that an index
        // was loaded before a payment starts.
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> t) throws Exception {
                        // The whole RechargeIndexBean goes to the view without unwrapping, so a
                        // null result reaches showRechargeIndexSuccess as null.
                        mView.showRechargeIndexSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setRechargeToPay(int vipId, int payType) {
        // vipId and payType are forwarded unchecked; any validation of their ranges happens
        // outside this presenter.
        addSubscribe(mDataManager.setRechargeToPay(vipId, payType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> t) throws Exception {
                        // The VipToPayBean result is handed to the view as is, and the view is
                        // left to act on it.
                        mView.showToPaySuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
