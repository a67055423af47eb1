/*
 * Drives the video feed view: it loads one post's detail and pages of video posts, sends like and
 * cancel-like requests, and sends comment and comment-removal requests through DataManager. Each
 * method sends one request through RxUtils.rxSchedulerHelper, subscribes a BaseObserver bound to
 * mView and hands the subscription to addSubscribe. Several success callbacks echo an argument
 * back to the view (the post id, the comment text or the comment object), so the view can tie the
 * reply to the item it asked about. Every failure sends only the exception message to
 * showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.plaza.TikTokListContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.core.bean.WeiboVideoBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class TikTokListPresenter extends BasePresenter<TikTokListContract.View> implements TikTokListContract.Presenter {

    /**
     * The same instance passed to BasePresenter, used by every request method below.
     */
    private DataManager mDataManager;

    @Inject
    public TikTokListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getWeiboDetail(int weibo_id) {
        // weibo_id is captured by the anonymous observer, which Java allows because the parameter
        // is never reassigned.
        addSubscribe(mDataManager.getWeiboDetail(weibo_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WeiboDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WeiboDetailBean> response) throws Exception {
                        // The id sent with the request is passed back with the detail; a request
                        // for post 7 calls showWeiboDetailSucess(detail, 7).
                        mView.showWeiboDetailSucess(response.getResult(),weibo_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }



    @Override
    public void getWeiboVideoList(int page) {
        addSubscribe(mDataManager.getWeiboVideoList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<WeiboVideoBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<WeiboVideoBean>> response) throws Exception {
                        // Only the list inside the ListBean result reaches the view.
                        mView.showWeiboVideoListSuccess(response.getResult().getList());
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
                        // 0 signals a completed like and 1 a completed cancel-like, the same flags
                        // PlazaListPresenter sends.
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
                        mView.showWeiboLikeSuccess(1);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getWeiboComment(int weibo_id, String content) {
        // weibo_id and content go to DataManager unchanged; content is also kept so the success
        // callback can return it.
        addSubscribe(mDataManager.getWeiboComment(weibo_id,content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WeiboCommentBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WeiboCommentBean> response) throws Exception {
                        // The view receives both the server's WeiboCommentBean and the exact text
                        // that was sent.
                        mView.showWeiboCommentSuccess(response.getResult(),content);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setWeiboRemoveComment(int weibo_id, WeiboDetailBean.CommentListDTO mdata) {
        // mdata.getId() is read before the request is built, so a null mdata throws
        // NullPointerException here and nothing is sent.
        addSubscribe(mDataManager.setWeiboRemoveComment(weibo_id,mdata.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The same CommentListDTO object given by the caller goes back to the
                        // view, letting it remove that entry; the response body is ignored.
                        mView.showWeiboRemoveCommentSuccess(mdata);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
