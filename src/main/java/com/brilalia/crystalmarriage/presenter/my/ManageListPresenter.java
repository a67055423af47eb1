/*
 * Lists room administrators and sets a user's admin status, reporting both to the manage list
 * view. Each method builds an Rx request from the data manager, applies the shared scheduler
 * transformer, hands the subscription to addSubscribe and lets a BaseObserver bound to the view
 * route the outcome. The admin list arrives as BlacklistBean items inside a ListBean, and the view
 * receives only the inner list.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ManageListContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ManageListPresenter extends BasePresenter<ManageListContract.View> implements ManageListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ManageListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getListRoomAdmin() {
        // Takes no arguments; the whole admin list comes back in one response with no paging
        // parameter.
        addSubscribe(mDataManager.getListRoomAdmin()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<BlacklistBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<BlacklistBean>> baseResponse) throws Exception {
                        // Unwraps the ListBean and passes the BlacklistBean items to the view.
                        mView.showManageSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void setRoomAdmin(int target_user_id) {
        addSubscribe(mDataManager.setRoomAdmin(target_user_id, 2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // The server message is shown before the success callback runs.
                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showRoomAdminSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // On failure the success callback is skipped and only the error text is
                        // shown.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }
}
