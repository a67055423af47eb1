/*
 * Pairs a Presenter, bound to this contract's View, holding three void requests (profile detail by
 * user id, a profile text update, and credentials by int type) with a View that has one result
 * method per request.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;

public interface LiveEditUserContract {
    interface Presenter extends AbstractPresenter<LiveEditUserContract.View> {
        void getDetailInfo(int userId);//获取资料

        void setCompleteProfile(String mContent);//设置个人信息

        void stsCredentials(int type);
    }

    interface View extends AbstractView {
        void showDetailInfoSuccess(DetailInfoBean detailInfoBean);

        void showCompleteProfileSuccess();//设置个人信息

        void showstsCredentialsSuccess(App_aliyun_stsActModel act);//获取临时token
    }
}
