/*
 * Loads paged matchmaker income history and bonus history for the matchmaker live income view.
 * Both methods follow the same path: an Rx request from the data manager, the shared scheduler
 * transformer, a subscription registered with addSubscribe, and a BaseObserver bound to the view.
 * Both deliver MatchmakerIncomesBean items to the same view callback, so the view receives either
 * history through showMatchmakerIncomesHistorySuccess.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MatchmakerLiveIncomeRewardContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MatchmakerIncomesBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MatchmakerLiveIncomeRewardPresenter extends BasePresenter<MatchmakerLiveIncomeRewardContract.View> implements MatchmakerLiveIncomeRewardContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MatchmakerLiveIncomeRewardPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getMatchmakerIncomesHistory(int page) {
        // page is forwarded unchanged, and no range check happens here.
        addSubscribe(mDataManager.getMatchmakerIncomesHistory(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MatchmakerIncomesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MatchmakerIncomesBean>> baseResponse) throws Exception {
                        // Only the inner list of the ListBean reaches the view.
                        mView.showMatchmakerIncomesHistorySuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Failure passes the throwable's message text and ignores the
                        // network-error flag.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMatchmakerBonusHistory(int page) {
        addSubscribe(mDataManager.getMatchmakerBonusHistory(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MatchmakerIncomesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MatchmakerIncomesBean>> baseResponse) throws Exception {
                        // Reuses the income history callback, so a view that must show the two
                        // histories differently has to track which request it made.
                        mView.showMatchmakerIncomesHistorySuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Same failure handling as the income request: the message text only.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

}
