/*
 * Binds a cash-out account for the BindingAlipayContract view by sending an account and a name to
 * DataManager. The request uses the usual pipeline of RxUtils.rxSchedulerHelper, a BaseObserver
 * bound to mView and addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.BindingAlipayContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class BindingAlipayPresenter extends BasePresenter<BindingAlipayContract.View>
        implements BindingAlipayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BindingAlipayPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

    @Override
    public void setUserBindCashAccount(String account, String name) {
        // account and name are forwarded unchanged; empty or null values are not rejected here.
        addSubscribe(mDataManager.setUserBindCashAccount(account, name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The view is told of success first, then the response's message is shown
                        // through showErrorMsg; failure shows only the throwable's message.
                        mView.showUserBindCashAccountSuccess();
                        mView.showErrorMsg(t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
