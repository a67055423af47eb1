/*
 * Declares the View and Presenter pair for publishing a post. The Presenter can fetch a user's
 * details, request upload credentials by type, report a daily task and create the post. Each
 * result returns through the matching View callback, and creation reports back through
 * showWeiboCreateSuccess, which carries no data.
 */
package com.brilalia.crystalmarriage.contract.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;

public interface ReleaseDynamicContract {
    interface View extends AbstractView {

        void showDetailInfoSuccess(DetailInfoBean detailInfoBean);

        void showstsCredentialsSuccess(App_aliyun_stsActModel appAliyunStsActModel);

        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean);

        void showWeiboCreateSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getDetailInfo(int user_id);

        void stsCredentials(int type);

        /**
         * Takes no argument, unlike the other Presenter methods here.
         */
        void setTaskHandleDailyTask();

        /**
         * Every field goes in one call, and lat and lon are passed as Strings,
         * so the coordinates travel as text.
         */
        void setWeiboCreate(int type,String content,String photos,String video,String video_cover,String city,String lon,String lat,int close_comment);
    }
}
