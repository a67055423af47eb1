/*
 * Runs the requests for a single weibo post's detail screen: fetching it, liking and unliking it,
 * commenting, removing a comment, deleting the post and following a user. Each public method makes
 * exactly one DataManager call, passes it through RxUtils.rxSchedulerHelper, subscribes a
 * BaseObserver built with mView, and hands the result of subscribeWith to the inherited
 * addSubscribe. Results reach the screen only through mView callbacks: onSuccess passes on the
 * result or a plain success signal, and onFailure passes the throwable's message. The calls are
 * independent of each other, and the class keeps no state besides the DataManager.
 */
package com.brilalia.crystalmarriage.presenter.plaza;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.plaza.DynamicDetailContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {
    /**
     * The same DataManager is also passed to the superclass; this copy is what the request methods
     * call.
     */
    private DataManager mDataManager;

    @Inject
    public DynamicDetailPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getWeiboDetail(int weiboId) {
        // The weiboId is forwarded unchecked, so an invalid id only surfaces as a failure reported
        // through showErrorMsg.
        addSubscribe(mDataManager.getWeiboDetail(weiboId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WeiboDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WeiboDetailBean> respData) throws Exception {
                        // getResult() is handed to the view as is, with no null check here.
                        mView.showWeiboDetailSucess(respData.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        // isNetworkError is ignored in every handler in this class, so network and
                        // server failures look the same to the view: only t.getMessage() is shown.
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setWeiboLike(int weiboId) {
        addSubscribe(mDataManager.setWeiboLike(weiboId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse respData) throws Exception {
                        // The view tells the two outcomes apart by this int: 0 follows a
                        // successful like, and 1 follows a successful cancel in
                        // setWeiboCancelLike.
                        mView.showWeiboLikeSuccess(0);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setWeiboCancelLike(int weiboId) {
        addSubscribe(mDataManager.setWeiboCancelLike(weiboId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse respData) throws Exception {
                        // 1 marks a successful cancel, against the 0 that setWeiboLike sends.
                        mView.showWeiboLikeSuccess(1);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * content is passed to the data layer unchanged, including null or empty.
     */
    @Override
    public void getWeiboComment(int weiboId, String content) {
        addSubscribe(mDataManager.getWeiboComment(weiboId,content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WeiboCommentBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WeiboCommentBean> respData) throws Exception {
                        // The WeiboCommentBean from the response goes to the view, so the screen
                        // can show the new comment without fetching the post again.
                        mView.showWeiboCommentSuccess(respData.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setWeiboRemoveComment(int weiboId,int commentId) {
        // Both ids are sent as given, and the success callback carries no data, so the view must
        // itself track which comment it asked to remove.
        addSubscribe(mDataManager.setWeiboRemoveComment(weiboId,commentId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse respData) throws Exception {
                        mView.showWeiboRemoveCommentSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    //用户删除微博
    @Override
    public void setUserRemoveWeibo(int weiboId) {
        addSubscribe(mDataManager.setUserRemoveWeibo(weiboId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse respData) throws Exception {
                        mView.showUserRemoveWeiboSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    //用户关注
    @Override
    public void setUserFollow(int targetId,int type) {
        // type is passed through without any check; its meaning is decided by the data layer.
        addSubscribe(mDataManager.setUserFollow(targetId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse respData) throws Exception {
                        // Even on success, the server's message is shown through showErrorMsg
                        // before showUserFollowSuccess, so that message reaches the user on the
                        // same channel used for errors.
                        mView.showErrorMsg(respData.getMessage());
                        mView.showUserFollowSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


}
