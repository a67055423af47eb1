/*
 * Loads streamer console data for its view. Each of the two methods starts one DataManager
 * request, composes it with RxUtils.rxSchedulerHelper(), and subscribes a BaseObserver whose
 * subscription is handed to addSubscribe. On success the view receives the response result
 * unchanged; on failure it receives only e.getMessage() through showErrorMsg. No state is kept
 * besides the injected DataManager, so the two calls need no set order and can overlap.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.NewDataStatisticsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.StatisticsByStreamerBean;
import com.brilalia.crystalmarriage.core.bean.TastByStreamerBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class NewDataStatisticsPresenter extends BasePresenter<NewDataStatisticsContract.View>
        implements NewDataStatisticsContract.Presenter {

    /**
     * The same instance passed to super, assigned once in the constructor and read by both request
     * methods.
     */
    private DataManager mDataManager;


    @Inject
    public NewDataStatisticsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 获取主播控制台数据统计列表
     */
    @Override
    public void getEmployeeStatisticsByStreamer() {
        // Takes no arguments, so every call asks for the same statistics list. The
        // StatisticsByStreamerBean result goes to the view as received.
        addSubscribe(mDataManager.getEmployeeStatisticsByStreamer().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StatisticsByStreamerBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<StatisticsByStreamerBean> response) throws Exception {
                        mView.showEmployeeStatisticsByStreamerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    /**
     * 获取主播直播任务
     *
     * @param type 统计类型（1 为本月）
     */
    @Override
    public void getEmployeeTastByStreamer(int type) {
        // The type is sent unchanged; no range check is done here.
        addSubscribe(mDataManager.getEmployeeTastByStreamer(type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<TastByStreamerBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<TastByStreamerBean> response) throws Exception {
                        // The task result is passed on whole. This method reads nothing from type
                        // beyond sending it with the request.
                        mView.showEmployeeTastByStreamerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
