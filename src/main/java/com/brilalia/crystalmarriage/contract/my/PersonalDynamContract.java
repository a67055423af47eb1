/*
 * Contract for a user's post feed: the Presenter loads a paged list by user id, loads one post,
 * likes or unlikes it, and removes a post by id; the View takes the list, one post bean, a removal
 * success call and a like result carrying the post id.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserWeiboInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboListBean;

import java.util.List;

public interface PersonalDynamContract {

    interface Presenter extends AbstractPresenter<PersonalDynamContract.View> {
        /**
         * userId comes before page; both are int, so swapped values still compile.
         */
        void getUserWeiboList(int userId, int page);//动态列表

        void getUserWeiboInfo(int weiboId);//动态

        void setWeiboLike(int weiboId);//点赞接口

        void setWeiboCancelLike(int weiboId);//取消点赞

        void setUserRemoveWeibo(int weiboId);
    }

    interface View extends AbstractView {
        void showWeiboListSuccess(List<UserWeiboListBean> weiboList);//动态列表

        void showUserRemoveWeiboSuccess();//删除动态

        void showUserWeiboInfoSuccess(UserWeiboInfoBean userWeiboInfo);//动态

        /**
         * Passes weiboId back, which lets the View match a like result to the item it belongs to.
         */
        void showWeiboLikeSuccess(int weiboId);//点赞接口

    }
}
