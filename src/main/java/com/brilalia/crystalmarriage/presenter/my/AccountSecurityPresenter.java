/*
 * Reads and changes whether the user's home page is hidden, for the AccountSecurityContract view.
 * Each method asks DataManager for an observable, composes it with RxUtils.rxSchedulerHelper,
 * subscribes a BaseObserver bound to mView and hands the subscription to addSubscribe. Results
 * come back to the view through its callbacks. In both methods a failure only passes the
 * throwable's message to showErrorMsg, and isNetWorkError is not consulted.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.AccountSecurityContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.HiddenStatusBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.View>
        implements AccountSecurityContract.Presenter {

    /**
     * The same object passed to super is kept here so the request methods can call DataManager
     * directly.
     */
    private DataManager mDataManager;

    @Inject
    public AccountSecurityPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

    @Override
    public void getHomePageHiddenStatus() {
        addSubscribe(mDataManager.getHomePageHiddenStatus()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HiddenStatusBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HiddenStatusBean> t) throws Exception {
                        mView.showHomePageHiddenStatusSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setHomePageHidden(int type) {
        // The int type is forwarded to DataManager unchanged; no range is checked here.
        addSubscribe(mDataManager.setHomePageHidden(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // On success the view is notified first, then the response's own message
                        // is also shown through showErrorMsg.
                        mView.showHomePageHiddenSuccess();
                        mView.showErrorMsg(t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
