/*
 * Reads the game flower account and submits flower exchanges through DataManager for a
 * FlowerExchangeContract.View. getGameFlowerAccount passes the account bean to the view.
 * getGameFlowerExchange discards the response body and reports only success, so showing a changed
 * account afterwards takes a separate getGameFlowerAccount call. Both methods report failures as
 * the exception message, and the presenter itself holds no account state between calls.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.FlowerExchangeContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class FlowerExchangePresenter extends BasePresenter<FlowerExchangeContract.View>
        implements FlowerExchangeContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public FlowerExchangePresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> response) throws Exception {
                        // The whole account bean is forwarded as is; the presenter reads none of
                        // its fields.
                        mView.showGameFlowerAccountSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is not used, so network and server failures look
                        // the same to the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // flowers and type are sent in this order and not validated, so zero or negative values
        // reach the server.
        addSubscribe(mDataManager.getGameFlowerExchange(flowers,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // No exchange result is passed on. The view learns only that the request
                        // completed without a failure callback.
                        mView.showGameFlowerExchangeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
