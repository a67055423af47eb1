/*
 * Drives the ApplyMatchmakerContract view through two DataManager requests: reading the user's
 * task status and starting the user status task. Both compose the observable with
 * RxUtils.rxSchedulerHelper, subscribe a BaseObserver tied to mView and register it with
 * addSubscribe. Both route failures to showErrorMsg with the throwable's message. Nothing here
 * enforces an order between the two calls; any sequencing is left to the view.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ApplyMatchmakerContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserStatusbean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ApplyMatchmakerPresenter extends BasePresenter<ApplyMatchmakerContract.View>
        implements ApplyMatchmakerContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyMatchmakerPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

    @Override
    public void getTaskUserStatus() {
        addSubscribe(mDataManager.getTaskUserStatus()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserStatusbean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserStatusbean> t) throws Exception {
                        // The UserStatusbean result is handed to the view unchanged, and the view
                        // decides what to show.
                        mView.showTaskUserStatusSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getTaskUserStartUserStatusTask() {
        addSubscribe(mDataManager.getTaskUserStartUserStatusTask()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Success carries no payload to the view; the response body is ignored and
                        // only showTaskSuccess is called.
                        mView.showTaskSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
