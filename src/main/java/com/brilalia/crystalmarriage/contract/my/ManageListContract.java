/*
 * Contract for a room admin list: the Presenter fetches the list with no arguments and sets an
 * admin by user id, and the View gets the list as BlacklistBean items plus a no-argument success
 * call.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;

import java.util.List;

public interface ManageListContract {
    interface Presenter extends AbstractPresenter<ManageListContract.View> {
        void getListRoomAdmin();//管理员列表

        void setRoomAdmin(int user_id);//设置直播间管理员

    }

    interface View extends AbstractView {
        void showManageSuccess(List<BlacklistBean> list);//管理员列表


        void showRoomAdminSuccess();//设置直播间管理员

    }
}
