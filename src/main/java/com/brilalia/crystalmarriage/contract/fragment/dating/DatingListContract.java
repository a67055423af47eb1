/*
 * MVP contract in which the Presenter declares a room-list query, paged by its page argument, and
 * a banner fetch. The View declares two success callbacks, one taking a list of RoomListBean and
 * one taking a ListBannersBean.
 */
package com.brilalia.crystalmarriage.contract.fragment.dating;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.core.bean.RoomListBean;

import java.util.List;

public interface DatingListContract {
    interface Presenter extends AbstractPresenter<DatingListContract.View> {

        void getRoomList(int type, int tag, String cityCode, int page, int sort);

        void getEntranceListBanners();

    }

    interface View extends AbstractView {

        void showRoomListSuccess(List<RoomListBean> result);

        void showListBannersSuccess(ListBannersBean result);
    }
}
