/*
 * Declares the View and Presenter pair for a paged group list, a group check and a membership
 * lookup, with each result returned through its matching View callback.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.GroupListBean;
import com.brilalia.crystalmarriage.core.bean.MemberExistsBean;

import java.util.List;

public interface FanGroupContract {
    interface View extends AbstractView {
        void showGroupGroupListSuccess(List<GroupListBean> groupListBeen);

        void showGroupCheckSuccess(String s);

        void showMemberExistsSuccess(MemberExistsBean  memberExistsBean,GroupListBean groupListBean);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getGroupGroupList(int page);

        void getGroupCheck();

        /**
         * Takes a GroupListBean along with the two ids, matching the GroupListBean parameter of
         * showMemberExistsSuccess.
         */
        void getGroupMemberExists(int group_id,int user_id,GroupListBean groupListBean);
    }


}
