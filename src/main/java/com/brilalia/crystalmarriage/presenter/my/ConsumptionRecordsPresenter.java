/*
 * Presenter for the consumption records screen: it fetches one page of account detail entries
 * through DataManager and passes the list, or the failure message, to the bound view. The request
 * is scheduled through the shared Rx transformer and registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ConsumptionRecordsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountDetailsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 消费记录
 */

public class ConsumptionRecordsPresenter extends BasePresenter<ConsumptionRecordsContract.View>
        implements ConsumptionRecordsContract.Presenter {
    /**
     * The same DataManager is given to the superclass; this copy serves the paging request.
     */
    private DataManager mDataManager;

    @Inject
    public ConsumptionRecordsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getAccountDetails(int page) {
        addSubscribe(mDataManager.getAccountDetails(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<AccountDetailsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<AccountDetailsBean>> t) throws Exception {
                        mView.showAccountDetailSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network and other failures are handled alike: the view receives only the
                        // exception message.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
