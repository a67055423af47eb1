/*
 * Presenter for the broadcast record screen: it fetches the income level task detail through
 * DataManager and hands the unwrapped result, or the failure message, to the bound view. The
 * request is scheduled through the shared Rx transformer and registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.BroadcastRecordContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.LevelTaskDetailBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 播报记录
 */

public class BroadcastRecordPresenter extends BasePresenter<BroadcastRecordContract.View>
        implements BroadcastRecordContract.Presenter {
    /**
     * The same DataManager is given to the superclass; this copy is used for the request below.
     */
    private DataManager mDataManager;

    @Inject
    public BroadcastRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getIncomeLevelTaskDetail() {
        addSubscribe(mDataManager.getIncomeLevelTaskDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LevelTaskDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LevelTaskDetailBean> t) throws Exception {
                        mView.showIncomeLevelTaskDetailSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
