/*
 * Fetches the logged-in user's daily bonus task and hands it to the view. The user id comes from
 * the first UserProfileBean stored locally through LitePal; the request runs through DataManager
 * with RxUtils' scheduler transformer, and the subscription is registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.DailyTaskContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.DailyBonusTaskBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

/**
 * description： 每日奖励任务
 */
public class DailyTaskPresenter extends BasePresenter<DailyTaskContract.View>
        implements DailyTaskContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DailyTaskPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 每日奖励任务，查询当前登录用户自己的任务
     */
    @Override
    public void getTaskDailyBonusTask() {
        UserProfileBean user = LitePal.findFirst(UserProfileBean.class);
        // With no stored profile or a null user id, the request is sent with id 0 instead of
        // failing; a stored id of 42 is sent as 42.
        int userId = user == null || user.getUser_id() == null ? 0 : user.getUser_id();
        addSubscribe(mDataManager.getTaskDailyBonusTask(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DailyBonusTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DailyBonusTaskBean> response) throws Exception {
                        // The result object is passed to the view as it arrives, with no null
                        // check.
                        mView.showTaskDailyBonusTaskSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network and other errors are treated alike: only the exception message
                        // reaches the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
