/*
 * Sends a single profile field update, given as a column name and a value, and reports the outcome
 * to the love declaration view. The request is an Rx stream put through the shared scheduler
 * transformer and registered with addSubscribe, and a BaseObserver bound to the view picks the
 * callback.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.LoveDeclarationContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class LoveDeclarationPresenter extends BasePresenter<LoveDeclarationContract.View> implements LoveDeclarationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoveDeclarationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void updateProfile(String column_name, String column_value) {
        addSubscribe(mDataManager.updateProfile(column_name, column_value)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // Whatever column was updated, the view is told through
                        // showUpdateNicknameSuccess, then shown the server's message.
                        mView.showUpdateNicknameSuccess();
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Failure shows only the throwable's message.
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }
}
