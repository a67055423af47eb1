package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.DetailLengthStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.lengthStatisticsBean;

import java.util.List;

public interface StartTimeStatisticsContract {
    interface Presenter extends AbstractPresenter<StartTimeStatisticsContract.View> {
        void getUserLengthStatistics(int type);//直播时长

        /**
         * The detail list takes one date (tdate); the length and income requests take a type
         * instead.
         */
        void getUserDetailLengthStatistics(int tdate);//直播详细单

        void getUserIncomeStatistics(int type);//直播收益

        void getUserInviteStatistics(int lastMonth);//邀请奖励

    }

    /**
     * Length and income share lengthStatisticsBean: income arrives as its nested ListDetailDTO
     * list, and detail as DetailLengthStatisticsBean entries.
     */
    interface View extends AbstractView {

        //直播时长
        void showUserLengthStatisticsSuccess(lengthStatisticsBean userLengthStatistics);

        //直播详细单
        void showUserDetailLengthStatisticsSuccess(List<DetailLengthStatisticsBean> statisticsBeans);

        //直播收益
        void showUserIncomeStatisticsSuccess(List<lengthStatisticsBean.ListDetailDTO> detail);

    }
}
