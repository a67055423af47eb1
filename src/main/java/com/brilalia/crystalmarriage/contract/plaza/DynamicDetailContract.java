/*
 * Declares the View and Presenter pair for a detail screen. The Presenter takes requests keyed
 * mostly by an int id, and each result comes back through a View success callback. Only the detail
 * and comment callbacks carry beans; the like callback carries an int, and the others report
 * success with no payload.
 */
package com.brilalia.crystalmarriage.contract.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;

public interface DynamicDetailContract {
    interface View extends AbstractView {

        void showWeiboDetailSucess(WeiboDetailBean weiboDetailBean);

        void showWeiboLikeSuccess(int type);

        void showWeiboCommentSuccess(WeiboCommentBean weiboCommentBean);

        void showWeiboRemoveCommentSuccess();

        void showUserRemoveWeiboSuccess();

        void showUserFollowSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getWeiboDetail(int id);

        void setWeiboLike(int id);

        void setWeiboCancelLike(int id);

        /**
         * Posts content as a new comment on the weibo with this id.
         */
        void getWeiboComment(int id, String content);

        void setWeiboRemoveComment(int id, int commentId);

        void setUserRemoveWeibo(int id);

        /**
         * Takes a target id and an int type, where the other methods here take a weibo id.
         */
        void setUserFollow(int targetId,int type);
    }
}
