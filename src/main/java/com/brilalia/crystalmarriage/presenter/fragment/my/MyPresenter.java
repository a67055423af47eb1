/*
 * Backs the user's own page with two server requests: fetching level information and changing the
 * nickname. Both come from DataManager, pass through RxUtils.rxSchedulerHelper(), are registered
 * with addSubscribe, and report failures to the view as the exception message only.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.MyContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserLevelInfoBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getUserLevelInfo() {
        addSubscribe(mDataManager.getUserLevelInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserLevelInfoBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserLevelInfoBean> response) throws Exception {
                        // The view receives the UserLevelInfoBean taken out of the response.
                        mView.showUserLevelInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    @Override
    public void updateNickname(String nickname) {
        addSubscribe(mDataManager.updateNickname(nickname)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUpdateNicknameSuccess(nickname);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
