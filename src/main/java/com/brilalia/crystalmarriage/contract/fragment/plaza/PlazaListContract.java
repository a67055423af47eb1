package com.brilalia.crystalmarriage.contract.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;

import java.util.List;

public interface PlazaListContract {

    interface Presenter extends AbstractPresenter<View> {

        /**
         * Arguments run type, page, lon, lat, and the list returns through
         * showWeiboListSuccess.
         */
        void getWeiboList(int type, int page, String lon,String lat);

        void setWeiboLike(int weiboId);

        void setWeiboCancelLike(int weiboId);
    }

    interface View extends AbstractView {

        void showWeiboListSuccess(List<WeiboListBean> weibos);

        /**
         * isLike is 0 after a like and 1 after a cancelled like.
         */
        void showWeiboLikeSuccess(int isLike);

    }
}
