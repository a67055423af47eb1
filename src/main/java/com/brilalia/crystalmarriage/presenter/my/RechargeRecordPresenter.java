/*
 * Loads one page of recharge history for the view. The DataManager request for a page is composed
 * with RxUtils.rxSchedulerHelper and subscribed with a BaseObserver, and addSubscribe receives
 * that observer. On success only the list inside the ListBean is forwarded.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.RechargeRecordContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeHistoryBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.View> implements RechargeRecordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RechargeRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getRechargeHistory(int page) {
        addSubscribe(mDataManager.getRechargeHistory(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RechargeHistoryBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RechargeHistoryBean>> t) throws Exception {
                        // Only the list is forwarded, so no paging metadata the ListBean might
                        // carry reaches the view.
                        mView.showRechargeHistorySuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The network flag is ignored here, and the view gets only the message
                        // text, which may be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
