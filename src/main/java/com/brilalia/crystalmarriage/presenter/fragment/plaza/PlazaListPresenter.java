/*
 * Fetches a page of weibo posts and sends like or cancel-like requests for one post, reporting
 * results to the plaza list view. Each request passes through RxUtils.rxSchedulerHelper and a
 * BaseObserver tied to mView, and its subscription goes to addSubscribe. Every failure path shows
 * only the exception message.
 */
package com.brilalia.crystalmarriage.presenter.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.plaza.PlazaListContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class PlazaListPresenter extends BasePresenter<PlazaListContract.View> implements PlazaListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PlazaListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
    /*微博列表*/
    @Override
    public void getWeiboList(int type, int page, String lon, String lat) {
        // type, page, lon and lat go to DataManager unchanged; the coordinates stay strings and
        // are not parsed here.
        addSubscribe(mDataManager.getWeiboList(type,page,lon,lat)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<WeiboListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<WeiboListBean>> listBaseResponse) throws Exception {
                        // Only the inner list of the ListBean result reaches the view, so any
                        // other fields the ListBean holds are dropped here.
                        mView.showWeiboListSuccess(listBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setWeiboLike(int weibo_id) {
        addSubscribe(mDataManager.setWeiboLike(weibo_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse listBaseResponse) throws Exception {
                        // The view tells the two outcomes apart by this flag: 0 after a like, 1
                        // after a cancel-like.
                        mView.showWeiboLikeSuccess(0);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setWeiboCancelLike(int weibo_id) {
        addSubscribe(mDataManager.setWeiboCancelLike(weibo_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse listBaseResponse) throws Exception {
                        // 1 marks a completed cancel-like, matching the 0 sent by setWeiboLike.
                        mView.showWeiboLikeSuccess(1);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
