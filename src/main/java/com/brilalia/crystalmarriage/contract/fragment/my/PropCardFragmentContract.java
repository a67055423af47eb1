/*
 * Pairs a card View with a Presenter typed on that View. Its members match
 * ExperienceCardFragmentContract except that showUserCardsUseCardSuccess here also receives a
 * UserCardsGivingBean.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsGivingBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;

import java.util.List;

public interface PropCardFragmentContract {

    interface View extends AbstractView {
        void showUserCardsListCardSuccess(List<UserCardsbean> data);

        void showUserFollowListSuccess(List<GiftListBean> data);

        void showUserPropsGivingSuccess(UserCardsGivingBean data,int giftLabelIndex);

        /**
         * Takes the same two parameter types as showUserPropsGivingSuccess, though
         * setUserCardsUseCard takes no giftLabelIndex.
         */
        void showUserCardsUseCardSuccess(UserCardsGivingBean data,int giftLabelIndex);
    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * tag comes before page, the same order getMalLlistCard uses.
         */
        void getUserCardsListCard(int tag,int page);

        void getUserFollowList();

        void getPreciseSearchList(String search);//搜索用户
        void setUserPropsGiving(int cardId,int targetId,int giftLabelIndex);//赠送礼物

        void setUserCardsUseCard(int cardId,int num);//卡片使用
    }
}
