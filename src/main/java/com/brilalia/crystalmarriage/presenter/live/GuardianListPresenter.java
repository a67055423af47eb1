/*
 * Loads one page of the honey ranking list for a target id and passes the result to the view. The
 * DataManager observable is composed with RxUtils.rxSchedulerHelper(), subscribed with a typed
 * BaseObserver and handed to addSubscribe. On success the UserHoneyRankingListBean is forwarded
 * unchanged, and on failure the throwable's message is shown.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.live.GuardianListContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserHoneyRankingListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class GuardianListPresenter extends BasePresenter<GuardianListContract.View> implements GuardianListContract.Presenter {

    DataManager mDataManager;

    @Inject
    public GuardianListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getUserHoneyRankingList(int targetId, int page) {
        // The page number goes straight to DataManager. This presenter keeps no paging state, so
        // the caller tracks which page to request next.
        addSubscribe(mDataManager.getUserHoneyRankingList(targetId, page).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserHoneyRankingListBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserHoneyRankingListBean> response) throws Exception {
                        mView.showUserHoneyRankingListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


}
