/*
 * Requests the ranking for a target id and type from DataManager, composes it with
 * RxUtils.rxSchedulerHelper(), and hands the observer to addSubscribe so it is tracked with the
 * presenter's other subscriptions. The typed BaseObserver receives a BaseResponse holding a
 * ListBean and forwards only the inner list to the view. Errors go to showErrorMsg with the
 * throwable's message.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.live.GiftListContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * Presenter behind GiftListContract; it loads the admirers ranking of one user.
 */
public class GiftListPresenter extends BasePresenter<GiftListContract.View> implements GiftListContract.Presenter {

    /**
     * Kept alongside the superclass copy so the request method can call DataManager directly.
     */
    DataManager mDataManager;

    @Inject
    public GiftListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getChatRoomAdmirersRankingByUser(int targetId, int type) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingByUser(targetId, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<AdmirersRankingByUserBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<AdmirersRankingByUserBean>> response) throws Exception {
                        // Both the result and its list must be non-null. The list reaches the view
                        // unfiltered, so an empty list arrives empty.
                        mView.showChatRoomAdmirersRankingByUserSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Only the throwable's message reaches the view. The isNetWorkError flag
                        // is not consulted here, so network and server failures look the same to
                        // the view.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

}
