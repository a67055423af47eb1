package com.brilalia.crystalmarriage.contract.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;

import java.util.List;

public interface PlazaListContract {

    interface Presenter extends AbstractPresenter<View> {

        /**
         * Arguments run sort, cityId, channelId, search, and the list returns through
         * showWeiboListSuccess.
         */
        void getWeiboList(int sort, int cityId, String channelId,String search);

        void setWeiboLike(int weiboId);

        void setWeiboCancelLike(int weiboId);
    }

    interface View extends AbstractView {

        void showWeiboListSuccess(List<WeiboListBean> weibos);

        /**
         * Carries only the weiboId, so this callback alone cannot tell a like from a cancelled
         * like.
         */
        void showWeiboLikeSuccess(int weiboId);

    }
}
