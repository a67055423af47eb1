/*
 * Loads the room list and the entrance banners for the dating list view through DataManager and
 * passes the results to DatingListContract.View. Both methods apply RxUtils.rxSchedulerHelper,
 * subscribe with a BaseObserver built with mView and hand the subscription to addSubscribe. On
 * failure they pass only the error message to showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.fragment.dating;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.dating.DatingListContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.RoomListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class DatingListPresenter extends BasePresenter<DatingListContract.View> implements DatingListContract.Presenter {

    /**
     * Also passed to the BasePresenter constructor; both requests here use this copy.
     */
    private DataManager mDataManager;

    @Inject
    public DatingListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void getRoomList(int type, int tag, String cityCode, int page, int sort) {
        // All five arguments go to DataManager.getRoomList unchanged; on success only the list
        // inside the ListBean reaches the view, so any other fields of the ListBean are not passed
        // on.
        addSubscribe(mDataManager.getRoomList(type, tag, cityCode, page, sort)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RoomListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RoomListBean>> t) throws Exception {
                        //返回成功
                        mView.showRoomListSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );


    }

    @Override
    public void getEntranceListBanners() {
        // Takes no arguments, and the whole ListBannersBean result is given to the view as it is.
        addSubscribe(mDataManager.getEntranceListBanners()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBannersBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBannersBean> t) throws Exception {
                        mView.showListBannersSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }
}
