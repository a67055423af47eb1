/*
 * Drives the VIP recharge screen through three server requests: loading the VIP index, starting a
 * payment for a chosen VIP item, and pulling the user profile into the local LitePal database.
 * Each request comes from DataManager, is routed through RxUtils.rxSchedulerHelper(), and its
 * subscription is handed to addSubscribe so BasePresenter holds it. Results go back to the view in
 * mView. The failure handlers here pass only the exception message to showErrorMsg and do not look
 * at isNetWorkError.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.LiveRechargeVipContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

public class LiveRechargeVipPresenter extends BasePresenter<LiveRechargeVipContract.View> implements LiveRechargeVipContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LiveRechargeVipPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getVipIndex() {
        // addSubscribe gives the returned disposable to BasePresenter; without it this presenter
        // would keep no handle on the running request.
        addSubscribe(mDataManager.getVipIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipIndexBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<VipIndexBean> response) throws Exception {
                        // The view receives the unwrapped result bean, not the BaseResponse
                        // wrapper.
                        mView.showVipIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    @Override
    public void setToPay(int vipId, int payType) {
        addSubscribe(mDataManager.setToPay(vipId, payType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        mView.showToPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    @Override
    public void setProfileSync() {
        // Unlike the other two requests, success here writes to local storage and sends nothing to
        // the view.
        addSubscribe(mDataManager.setProfileSync()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // Every stored UserProfileBean row is deleted before saving, so afterwards
                        // the table holds exactly the one profile just returned; reversing these
                        // two lines would delete the new record too.
                        LitePal.deleteAll(UserProfileBean.class);
                        // save() stores the returned bean as a LitePal record.
                        response.getResult().save();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
