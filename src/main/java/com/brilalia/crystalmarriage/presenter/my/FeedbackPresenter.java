/*
 * Submits feedback text through DataManager and reports the outcome to the view. The call composes
 * RxUtils' scheduler transformer and is registered with addSubscribe; the raw BaseObserver type is
 * used, and on success only the response message is read.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.FeedbackContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FeedbackPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 提交反馈内容
     */
    @Override
    public void setSettingFeedback(String content) {
        // content is sent as given; empty text is not filtered here.
        addSubscribe(mDataManager.setSettingFeedback(content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showSettingFeedbackSuccess();
                        // On success the server's message is also shown, through showErrorMsg,
                        // which here serves as a general message display.
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
