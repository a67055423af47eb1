/*
 * Fetches the invite statistics from the data manager and shows them on the invite friends view.
 * Its single method starts an Rx request, applies the shared scheduler transformer, registers the
 * subscription with the base presenter through addSubscribe, and lets a BaseObserver bound to the
 * view choose the success or failure callback.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.InviteFriendsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.StatisticsBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsContract.View> implements InviteFriendsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public InviteFriendsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getStatistics() {
        addSubscribe(mDataManager.getStatistics()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StatisticsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<StatisticsBean> baseResponse) throws Exception {
                        // Passes the whole result object to the view, with no unwrapping and no
                        // change.
                        mView.showStatisticSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The network-error flag is ignored; the view sees only the throwable's
                        // message text.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

}
