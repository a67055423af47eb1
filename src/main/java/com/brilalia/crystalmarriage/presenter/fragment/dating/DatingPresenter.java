/*
 * Fetches the online user list for DatingContract.View through DataManager.getOnlineUsers. The
 * request applies RxUtils.rxSchedulerHelper, subscribes with a BaseObserver built with mView and
 * is handed to addSubscribe. Success passes the OnlineUsersBean to showOnlineUsersSuccess, and
 * failure passes only the error message to showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.fragment.dating;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.dating.DatingContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.OnlineUsersBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class DatingPresenter extends BasePresenter<DatingContract.View> implements DatingContract.Presenter {

    /**
     * Also passed to the BasePresenter constructor; getOnlineUsers uses this copy.
     */
    private DataManager mDataManager;


    @Inject
    public DatingPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * 获取 在线用户列表
     */
    @Override
    public void getOnlineUsers() {
        addSubscribe(mDataManager.getOnlineUsers()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<OnlineUsersBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<OnlineUsersBean> t) throws Exception {
                        //返回成功
                        mView.showOnlineUsersSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }
}
