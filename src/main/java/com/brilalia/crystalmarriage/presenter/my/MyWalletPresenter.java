/*
 * Drives the wallet screen. Each public method starts one DataManager request, composes it with
 * RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound to the view, and registers the
 * subscription with addSubscribe from BasePresenter. Results reach the view only through the
 * observer callbacks, so the methods return at once, and nothing stops several requests from
 * running together. Every failure path reduces the error to e.getMessage() and passes it to
 * showErrorMsg. On success the view gets the response result, except for exchange, where it gets
 * the requested amount. The only state is the DataManager given at construction.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyWalletContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserWalletIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserWalletYnsContractBean;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.View>
        implements MyWalletContract.Presenter {

    /**
     * Set once in the constructor to the same DataManager handed to super, so the methods here can
     * call requests directly.
     */
    private DataManager mDataManager;


    /**
     * Marked for injection, so the DataManager comes from the injection graph and not from
     * callers.
     */
    @Inject
    public MyWalletPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 用户钱包首页数据获取
     */
    @Override
    public void getUserWalletIndex() {
        // Loads the wallet home data. The result object is passed to the view as received, so a
        // null result reaches showUserWalletIndexSuccess as null.
        addSubscribe(mDataManager.getUserWalletIndex().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserWalletIndexBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserWalletIndexBean> response) throws Exception {
                        mView.showUserWalletIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }

    /**
     * 用户钱包 YNS 合约数据获取
     */
    @Override
    public void getUserWalletYnsContract() {
        // Same shape as the index load. The UserWalletYnsContractBean result goes to the view
        // unchanged, and this call keeps no state shared with the other methods.
        addSubscribe(mDataManager.getUserWalletYnsContract().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserWalletYnsContractBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserWalletYnsContractBean> response) throws Exception {
                        mView.showUserWalletYnsContractSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 钱包提现
     *
     * @param amount  提现金额
     * @param address 提现钱包地址
     */
    @Override
    public void setUserWalletCashOut(String amount, String address) {
        // amount and address go to the request as the given strings, with no parsing or checks
        // here. On success the view gets the result first and then the server message through
        // showErrorMsg, so that message shows even when the cash-out works.
        addSubscribe(mDataManager.setUserWalletCashOut(amount, address).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletCashOutBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<WalletCashOutBean> response) throws Exception {
                        mView.showUserWalletCashOutSuccess(response.getResult());
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));


    }

    /**
     * 钱包兑换
     *
     * @param amount 兑换金额
     */
    @Override
    public void getUserWalletExchange(int amount) {
        // Uses a raw BaseObserver because no result body is read. On success the view is told the
        // amount this call was given, not a value from the server, and is then shown the server
        // message.
        addSubscribe(mDataManager.getUserWalletExchange(amount).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserWalletExchangeSuccess(amount);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
