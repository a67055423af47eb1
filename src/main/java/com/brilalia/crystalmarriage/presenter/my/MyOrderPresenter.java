/*
 * Backs the order view with one paged query filtered by status and two per-order actions:
 * confirming receipt and cancelling. Every call has one shape: a DataManager stream,
 * RxUtils.rxSchedulerHelper composed on, and a BaseObserver bound to mView whose instance goes to
 * addSubscribe. Each request runs its own success callback, while every failure goes to
 * showErrorMsg with the throwable's message and leaves the isNetWorkError flag unread.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyOrderContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListOrderBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyOrderPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getMallListOrder(int status, int page) {
        // status and page are passed to DataManager in that order without change; the view
        // receives only the list from the ListBean, and anything else in the wrapper is dropped.
        addSubscribe(mDataManager.getMallListOrder(status, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListOrderBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListOrderBean>> response) throws Exception {
                        mView.showMallListOrderSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setMallConfirmReceipt(int order_id) {
        // The action callbacks carry neither order_id nor response data back, so a view that needs
        // to update the affected order must keep order_id itself.
        addSubscribe(mDataManager.setMallConfirmReceipt(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showMallConfirmReceiptSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setMallCancelOrder(int order_id) {
        // Same shape as confirming receipt: only the DataManager call and the success callback
        // differ.
        addSubscribe(mDataManager.setMallCancelOrder(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showMallCancelOrderSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
