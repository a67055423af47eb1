package com.brilalia.crystalmarriage.contract.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.core.bean.WeiboVideoBean;

import java.util.List;

public interface TikTokListContract {

    interface Presenter extends AbstractPresenter<View> {
        void getWeiboVideoList(int page);

        void getWeiboDetail(int weiboId);

        void getWeiboComment(int weiboId, String comment);

        void setWeiboLike(int weiboId);

        void setWeiboCancelLike(int weiboId);

        void setWeiboRemoveComment(int weiboCommentId, WeiboDetailBean.CommentListDTO commentListDTO);

    }

    interface View extends AbstractView {

        void showWeiboVideoListSuccess(List<WeiboVideoBean> list);

        /**
         * position has no counterpart in getWeiboDetail, which takes only weiboId.
         */
        void showWeiboDetailSucess(WeiboDetailBean weiboDetailBean, int position);

        /**
         * commentId is a String here, while setWeiboRemoveComment takes an int weiboCommentId.
         */
        void showWeiboCommentSuccess(WeiboCommentBean weiboCommentBean, String commentId);

        /**
         * Like and cancel share this one callback, which holds only the weiboId.
         */
        void showWeiboLikeSuccess(int weiboId);

        void showWeiboRemoveCommentSuccess(WeiboDetailBean.CommentListDTO commentListDTO);



    }
}
