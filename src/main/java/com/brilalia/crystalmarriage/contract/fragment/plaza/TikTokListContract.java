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

        void setWeiboRemoveComment(int weiboId, WeiboDetailBean.CommentListDTO commentListDTO);

    }

    interface View extends AbstractView {

        void showWeiboVideoListSuccess(List<WeiboVideoBean> list);

        /**
         * weiboId is the id that was passed to getWeiboDetail.
         */
        void showWeiboDetailSucess(WeiboDetailBean weiboDetailBean, int weiboId);

        /**
         * content is the comment text that was passed to getWeiboComment.
         */
        void showWeiboCommentSuccess(WeiboCommentBean weiboCommentBean, String content);

        /**
         * Like and cancel share this one callback: isLike is 0 after a like and 1 after a cancel.
         */
        void showWeiboLikeSuccess(int isLike);

        void showWeiboRemoveCommentSuccess(WeiboDetailBean.CommentListDTO commentListDTO);



    }
}
