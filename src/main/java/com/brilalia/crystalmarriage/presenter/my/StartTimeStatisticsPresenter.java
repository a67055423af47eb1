/*
 * Serves a statistics view with four requests: length statistics by type, a detailed breakdown for
 * one tdate, and income and invite lists by type. Each request composes its DataManager observable
 * with RxUtils.rxSchedulerHelper, subscribes a typed BaseObserver bound to mView, and registers
 * that observer through addSubscribe. The four calls share no state and can run at the same time,
 * each ending in its own view callback or in showErrorMsg. Income and invite results have the same
 * element type, lengthStatisticsBean.ListDetailDTO.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.StartTimeStatisticsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.DetailLengthStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.lengthStatisticsBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class StartTimeStatisticsPresenter extends BasePresenter<StartTimeStatisticsContract.View> implements StartTimeStatisticsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StartTimeStatisticsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserLengthStatistics(int type) {
        // type is forwarded unchanged; this presenter does not define or check which values are
        // valid.
        addSubscribe(mDataManager.getUserLengthStatistics(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<lengthStatisticsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<lengthStatisticsBean> t) throws Exception {
                        // The whole lengthStatisticsBean is forwarded, so the view does any
                        // unwrapping and handles a null result.
                        mView.showUserLengthStatisticsSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getUserDetailLengthStatistics(int tdate) {
        // tdate is an int handed straight to DataManager, and its meaning and range are set by the
        // DataManager call.
        addSubscribe(mDataManager.getUserDetailLengthStatistics(tdate)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DetailLengthStatisticsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DetailLengthStatisticsBean>> t) throws Exception {
                        // This endpoint's result is a bare List rather than a ListBean, so it goes
                        // to the view without unwrapping, unlike the income and invite calls.
                        mView.showUserDetailLengthStatisticsSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The network flag is not used here either, and the message passed on may
                        // be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getUserIncomeStatistics(int type) {
        // This request decodes into ListBean<lengthStatisticsBean.ListDetailDTO>, the same type
        // the invite request below uses.
        addSubscribe(mDataManager.getUserIncomeStatistics(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<lengthStatisticsBean.ListDetailDTO>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>> t) throws Exception {
                        // Only the inner list is forwarded, and a null result or list would throw
                        // inside onSuccess.
                        mView.showUserIncomeStatisticsSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getUserInviteStatistics(int type) {
        // Same chain and result type as the income request, with only the DataManager call
        // differing.
        addSubscribe(mDataManager.getUserInviteStatistics(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<lengthStatisticsBean.ListDetailDTO>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>> t) throws Exception {
                        mView.showUserIncomeStatisticsSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
