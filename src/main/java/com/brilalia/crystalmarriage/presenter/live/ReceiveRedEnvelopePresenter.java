/*
 * Fetches the details of one red package by id and shows them in the bound view. The DataManager
 * request is composed with RxUtils.rxSchedulerHelper(), subscribed with a BaseObserver typed to
 * RedPackageDetailBean, and registered through addSubscribe. On success the result is passed on
 * unchanged, and on failure the throwable's message is shown.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.live.ReceiveRedEnvelopeContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.RedPackageDetailBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ReceiveRedEnvelopePresenter extends BasePresenter<ReceiveRedEnvelopeContract.View> implements ReceiveRedEnvelopeContract.Presenter {

    DataManager mDataManager;

    @Inject
    public ReceiveRedEnvelopePresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getRedPackageDetail(int RedPackageId) {
        addSubscribe(mDataManager.getRedPackageDetail(RedPackageId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageDetailBean> response) throws Exception {
                        mView.showRedPackageDetailSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }
}
