/*
 * Fetches one page of game flower exchange history through DataManager and passes the list inside
 * the response to an ExchangeRecordsContract.View. The page number goes to the server unchanged.
 * The presenter keeps no paging state, so the caller tracks which page comes next. Failures reach
 * the view as the exception message.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.ExchangeRecordsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.historyExchangeBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ExchangeRecordsPresenter extends BasePresenter<ExchangeRecordsContract.View>
        implements ExchangeRecordsContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public ExchangeRecordsPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getGameFlowerHistoryExchangeList(int page) {
        addSubscribe(mDataManager.getGameFlowerHistoryExchangeList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<historyExchangeBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<historyExchangeBean>> response) throws Exception {
                        // Unwraps two layers, first the BaseResponse result and then the
                        // ListBean's list. A null result would therefore throw here before the
                        // view is called.
                        mView.showGameFlowerHistoryExchangeSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The view receives only the message text, not whether BaseObserver
                        // flagged the failure as a network error.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }
}
