/*
 * Loads a user's profile and the entrance banner list for the news view through the shared
 * DataManager. Each method builds one request, passes it through RxUtils.rxSchedulerHelper,
 * subscribes a BaseObserver bound to mView and hands the subscription to addSubscribe from
 * BasePresenter. Results reach the screen only through the view's show methods.
 */
package com.brilalia.crystalmarriage.presenter.fragment.news;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.news.NewsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {

    /**
     * The same DataManager instance given to the superclass, kept here for the request methods.
     */
    private DataManager mDataManager;

    @Inject
    public NewsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getUserInfo(String user_id) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id such as "12a"
        // before any request is made; "42" requests profile 42.
        addSubscribe(mDataManager.getProfile(Integer.parseInt(user_id))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // The numeric user id becomes a String again by appending an empty string,
                        // so the view receives id, nickname, avatar and garland as read from the
                        // result.
                        mView.showUserInfoSuccess(response.getResult().getUser_id()+"", response.getResult().getNickname(),response.getResult().getAvatar(),response.getResult().getGarland());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }
    //广告列表
    @Override
    public void getEntranceListBanners() {
        addSubscribe(mDataManager.getEntranceListBanners()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBannersBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBannersBean> response) throws Exception {
                        // The whole banner result goes to the view unchanged; a failure sends only
                        // the exception message.
                        mView.showListBannersSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
