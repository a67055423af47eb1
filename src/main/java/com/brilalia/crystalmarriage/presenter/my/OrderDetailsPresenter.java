/*
 * Handles a mall order detail view. It loads one order by id and sends confirm-receipt and cancel
 * requests for an order id, each through DataManager, RxUtils.rxSchedulerHelper() and a
 * BaseObserver registered with addSubscribe. The two write calls read no body; on success they
 * tell the view which action finished and then pass the server message to showErrorMsg. Failures
 * of all three calls only show e.getMessage(). The id is forwarded unchanged and nothing is
 * cached, so reloading the order after a confirm or cancel is left to the caller.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.OrderDetailsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.MallDetailOrderBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View>
        implements OrderDetailsContract.Presenter {

    /**
     * Set once from the constructor argument, which is also given to super.
     */
    private DataManager mDataManager;


    @Inject
    public OrderDetailsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager= mDataManager;
    }


    @Override
    public void getMallDetailOrder(int id) {
        // The MallDetailOrderBean result is handed to the view as received, and id is not checked
        // here.
        addSubscribe(mDataManager.getMallDetailOrder(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MallDetailOrderBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<MallDetailOrderBean> response) throws Exception {
                        mView.showMallDetailOrderSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }


    /**
     * 确认收货
     */
    @Override
    public void setMallConfirmReceipt(int id) {
        // showMallConfirmReceiptSuccess runs before the server message is shown.
        addSubscribe(mDataManager.setMallConfirmReceipt(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showMallConfirmReceiptSuccess();
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 取消订单
     */
    @Override
    public void setMallCancelOrder(int id) {
        // Same shape as confirm receipt: the success callback, then the server message. The two
        // requests are independent, so both may run at once for the same id.
        addSubscribe(mDataManager.setMallCancelOrder(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showMallCancelOrderSuccess();
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
