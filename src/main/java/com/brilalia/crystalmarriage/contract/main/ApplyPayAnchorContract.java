package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserPlatformRecruitBean;

/**
 * Links this screen's presenter to its view; the presenter is typed to this View through
 * AbstractPresenter.
 */
public interface ApplyPayAnchorContract {
    interface Presenter extends AbstractPresenter<View> {
        void getUserPlatformRecruit();

        /**
         * Name and mobile are strings. The paired view callback takes no arguments, so no
         * response data reaches the view through it.
         */
        void setUserLengthStatistics( String name, String mobile);
    }

    interface View extends AbstractView {
        void showGetUserPlatformRecruitSuccess(UserPlatformRecruitBean bean);

        void showUserLengthStatisticsSuccess();
    }
}
