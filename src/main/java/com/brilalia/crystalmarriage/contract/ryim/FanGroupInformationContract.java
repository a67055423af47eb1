/*
 * Declares the View and Presenter pair for a group's information screen. The Presenter fetches the
 * group's details and member list, requests upload credentials, saves the group's fields, quits or
 * destroys the group, and bans a member. Results return through View callbacks: the detail, member
 * list and credentials callbacks carry data, while showGroupSuccess and showGroupBanSuccess carry
 * none.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.GroupDetailBean;
import com.brilalia.crystalmarriage.core.bean.MemberBean;

import java.util.List;

public interface FanGroupInformationContract {
    interface View extends AbstractView {
        void showGroupDetailSuccess(GroupDetailBean groupDetailBean);

        void showGroupMemberListSucess(List<MemberBean> memberBeen);

        void showstsCredentialsSuccess(App_aliyun_stsActModel appAliyunStsActModel);

        void showGroupSuccess();

        void showGroupBanSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getGroupDetail(int paramInt);

        void getGroupMemberList(int paramInt1, int paramInt2);

        void stsCredentials(int paramType);

        /**
         * The four String parameters share one type, so only this signature and its callers fix
         * their order.
         */
        void setGroupSave(int id, String name, String title, String notice, String icon);

        void setGroupQuit(int paramInt);

        void setGroupDestroy(int paramInt);

        /**
         * Takes the group id first and the member id second.
         */
        void setGroupBan(int id, int memberId);
    }
}
