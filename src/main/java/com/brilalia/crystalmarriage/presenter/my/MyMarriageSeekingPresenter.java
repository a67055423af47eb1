/*
 * Submits a piece of text through DataManager and hands the resulting ReleaseMarriageBean back to
 * the view. The request stream gets RxUtils.rxSchedulerHelper composed on, and a BaseObserver
 * bound to mView is registered with addSubscribe. On success the whole result object is passed on,
 * unlike the list presenters, which unwrap a list; on failure the throwable's message goes to
 * showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyMarriageSeekingContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ReleaseMarriageBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyMarriageSeekingPresenter extends BasePresenter<MyMarriageSeekingContract.View> implements MyMarriageSeekingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyMarriageSeekingPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void setReleaseMarriageMsg(String content) {
        // content is sent as given; nothing here checks it, so a null or empty string reaches
        // DataManager unchanged.
        addSubscribe(mDataManager.setReleaseMarriageMsg(content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReleaseMarriageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReleaseMarriageBean> response) throws Exception {
                        mView.showReleaseMarriageMsgSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
