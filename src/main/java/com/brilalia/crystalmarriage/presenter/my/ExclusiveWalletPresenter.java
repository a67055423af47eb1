/*
 * Serves the matchmaker wallet screen with two independent requests: the wallet summary and the
 * monthly live history. Each goes through DataManager, composes RxUtils' scheduler transformer,
 * and is registered with addSubscribe, with results going to view callbacks. On failure, the
 * wallet request also calls showMatchmakerWalletErr.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ExclusiveWalletContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.HistoryRecordsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MatchmakerWalletBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 红娘/月老专属钱包
 */
public class ExclusiveWalletPresenter extends BasePresenter<ExclusiveWalletContract.View>
        implements ExclusiveWalletContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExclusiveWalletPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 直播历史记录，type 1 本月，2 上月
     */
    @Override
    public void getMatchmakerLiveHistoryRecords(int type) {
        // type is forwarded unchanged with no range check.
        addSubscribe(mDataManager.getMatchmakerLiveHistoryRecords(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<HistoryRecordsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<HistoryRecordsBean>> response) throws Exception {
                        // Only the list inside the ListBean wrapper reaches the view.
                        mView.showMatchmakerLiveHistoryRecordsSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A history failure only shows a message; the view gets no separate error
                        // callback, unlike the wallet request below.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 专属钱包信息
     */
    @Override
    public void getMatchmakerWallet() {
        addSubscribe(mDataManager.getMatchmakerWallet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MatchmakerWalletBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MatchmakerWalletBean> response) throws Exception {
                        mView.showMatchmakerWalletSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The message comes first, then the wallet-only error callback, so the
                        // view receives both the text and a distinct signal that the wallet load
                        // failed.
                        mView.showErrorMsg(e.getMessage());
                        mView.showMatchmakerWalletErr();
                    }
                }));
    }
}
