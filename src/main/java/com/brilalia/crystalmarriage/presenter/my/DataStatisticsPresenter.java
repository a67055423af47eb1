/*
 * Loads one page of the employee's room history for a given period and passes its list to the
 * view. DataManager issues the request, RxUtils' scheduler transformer is composed in, the
 * subscription is kept through addSubscribe, and a failure reaches the view only as the exception
 * message.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.DataStatisticsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListRoomHistoryBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 开播历史记录
 */
public class DataStatisticsPresenter extends BasePresenter<DataStatisticsContract.View>
        implements DataStatisticsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DataStatisticsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 房间历史记录，type 1 今日，2 本月，3 上月
     */
    @Override
    public void getEmployeeListRoomHistory(int type, int page) {
        // type and page are forwarded with no range check.
        addSubscribe(mDataManager.getEmployeeListRoomHistory(type, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListRoomHistoryBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListRoomHistoryBean>> response) throws Exception {
                        // Only the list is forwarded; any other fields of the ListBean wrapper are
                        // dropped.
                        mView.showEmployeeListRoomHistorySuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not consulted, so offline and server errors look the
                        // same to the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
