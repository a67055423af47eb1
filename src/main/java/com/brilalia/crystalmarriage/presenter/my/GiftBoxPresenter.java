/*
 * Loads one page of the user's gift props list from the data manager and gives the items to the
 * gift box view. The request is an Rx stream put through the shared RxUtils scheduler transformer,
 * its subscription is handed to the base presenter through addSubscribe, and a BaseObserver bound
 * to the view sends the outcome to either the success or the failure callback.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.GiftBoxContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.PropsListGiftbean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class GiftBoxPresenter extends BasePresenter<GiftBoxContract.View> implements GiftBoxContract.Presenter {

    /**
     * The same DataManager instance passed to the base constructor; requests in this class are
     * issued through this field.
     */
    private DataManager mDataManager;

    @Inject
    public GiftBoxPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserPropsListGift(int page) {
        // The page number goes to the data manager unchanged; no range check happens here.
        addSubscribe(mDataManager.getUserPropsListGift(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropsListGiftbean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropsListGiftbean>> baseResponse) throws Exception {
                        // Unwraps the ListBean so the view receives only the list of items, not
                        // the wrapper.
                        mView.showUserPropsListGiftSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Only the throwable's message reaches the view; the network-error flag is
                        // not read.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }
}
