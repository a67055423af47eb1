/*
 * Presenter for a user's home page that loads the page data and changes follow and blacklist state
 * for another user. Each method sends one DataManager request, applies RxUtils.rxSchedulerHelper,
 * and subscribes a BaseObserver registered with addSubscribe, whose callbacks report to the view
 * in mView. Every failure shows the throwable's message, and a failed home page load also tells
 * the view separately that it failed.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.UserHomePageContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;

import javax.inject.Inject;

import timber.log.Timber;

public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.View> implements UserHomePageContract.Presenter {
    /**
     * The same instance passed to the BasePresenter constructor, kept here to issue the requests.
     */
    private DataManager mDataManager;

    @Inject
    public UserHomePagePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getHomePage(int user_id) {
        addSubscribe(mDataManager.getHomePage(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HomePageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HomePageBean> baseResponse) throws Exception {
                        Timber.i("用户主页--" + baseResponse.getResult());
                        mView.showHomePageSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        // Called after showErrorMsg and with no argument, so any error detail
                        // reaches the view only through the message.
                        mView.showHomePagError();
                    }
                }));
    }

    @Override
    public void setUserFollow(int target_id, int status) {
        // target_id and status are sent unchanged; this method does not inspect status, unlike
        // setBlacklist, which branches on it after success.
        addSubscribe(mDataManager.setUserFollow(target_id, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // The server message is shown first, then showUserFollowSuccess is called;
                        // the raw observer means no result body is read.
                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showUserFollowSuccess();

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setBlacklist(final int target_id, final int status) {
        // Both parameters are final because the success callback reads them.
        addSubscribe(mDataManager.setBlacklist(target_id, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // The IM client is updated only after the server call succeeds: status 2
                        // removes the user, any other value adds the user. target_id is passed as
                        // its decimal string. With no callback given, the IM outcome is not reported.
                        if (status == 2) {
                            RongIMClient.getInstance().removeFromBlacklist(String.valueOf(target_id), null);
                        } else {
                            RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        }
                        // The server message is shown in both branches, after the IM client call
                        // has been issued.
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        // On failure the IM blacklist is left unchanged, since its calls sit only
                        // in the success callback.
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
