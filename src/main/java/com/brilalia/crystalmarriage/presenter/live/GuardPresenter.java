/*
 * Handles two requests for an anchor user: loading the honey index data, and placing a purchase
 * with a buy count and a pay type. Each request builds its observable from DataManager, composes
 * it with RxUtils.rxSchedulerHelper(), subscribes a typed BaseObserver and registers it with
 * addSubscribe. The two calls are therefore independent and can be in flight at the same time.
 * Results go to dedicated view callbacks, and any failure goes to showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.live.GuardContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserHoneyIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class GuardPresenter extends BasePresenter<GuardContract.View> implements GuardContract.Presenter {

    DataManager mDataManager;

    @Inject
    public GuardPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getUserHoneyIndex(int AnchorUserId) {
        addSubscribe(mDataManager.getUserHoneyIndex(AnchorUserId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserHoneyIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserHoneyIndexBean> response) throws Exception {
                        // The result is logged through LogHelper.e before it is forwarded
                        // unchanged to the view.
                        LogHelper.e("守护数据----" + response.getResult());
                        mView.showUserHoneyIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void setUserHoneyToPay(int AnchorUserId, int BuyCount, int PayType) {
        addSubscribe(mDataManager.setUserHoneyToPay(AnchorUserId, BuyCount, PayType).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        // The VipToPayBean result goes to the view without any check, so a null
                        // result reaches showToPaySuccess as null.
                        mView.showToPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored, and only the throwable's message is
                        // shown.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

}
