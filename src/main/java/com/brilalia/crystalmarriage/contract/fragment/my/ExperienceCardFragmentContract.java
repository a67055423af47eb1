/*
 * Pairs a card View with a Presenter typed on that View. It matches PropCardFragmentContract
 * except that showUserCardsUseCardSuccess here gets only the index and no UserCardsGivingBean.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsGivingBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;

import java.util.List;

public interface ExperienceCardFragmentContract {

    interface View extends AbstractView {
        void showUserCardsListCardSuccess(List<UserCardsbean> data);

        void showUserFollowListSuccess(List<GiftListBean> data);

        /**
         * Takes a giftLabelIndex, as setUserPropsGiving does.
         */
        void showUserPropsGivingSuccess(UserCardsGivingBean data,int giftLabelIndex);

        void showUserCardsUseCardSuccess(int giftLabelIndex);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getUserCardsListCard(int tag,int page);

        void getUserFollowList();

        /**
         * Unlike getUserFollowList it takes a String, yet the View has no callback named for
         * precise search results.
         */
        void getPreciseSearchList(String search);//搜索用户
        void setUserPropsGiving(int cardId,int targetId,int giftLabelIndex);//赠送礼物

        void setUserCardsUseCard(int cardId,int num);//卡片使用
    }
}
