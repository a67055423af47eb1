/*
 * Drives the newer wallet screen. It loads welcome data and sends cash-out and exchange requests,
 * each as one DataManager call composed with RxUtils.rxSchedulerHelper() and subscribed with a
 * BaseObserver that addSubscribe keeps. Successes pass the result, or the requested amount, to the
 * view. The two write calls also pass the server message to showErrorMsg on success, and on
 * failure call showError after the message. The welcome load only shows the message on failure.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.NewMyWalletContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.core.bean.WalletWelcomeBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class NewMyWalletPresenter extends BasePresenter<NewMyWalletContract.View>
        implements NewMyWalletContract.Presenter {

    /**
     * Assigned once in the constructor to the instance also given to super, and used by all three
     * request methods.
     */
    private DataManager mDataManager;


    @Inject
    public NewMyWalletPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 用户钱包首页 获取数据
     */
    @Override
    public void getUserWalletWelcome() {
        // The WalletWelcomeBean result is passed as received. A failure yields only showErrorMsg,
        // with no showError call.
        addSubscribe(mDataManager.getUserWalletWelcome().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletWelcomeBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<WalletWelcomeBean> response) throws Exception {
                        mView.showUserWalletWelcomeSuccess(response.getResult());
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
        // amount and address are sent as the given strings. On success the view sees the result
        // and then the server message through showErrorMsg.
        addSubscribe(mDataManager.setUserWalletCashOut(amount, address).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletCashOutBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<WalletCashOutBean> response) throws Exception {
                        mView.showUserWalletCashOutSuccess(response.getResult());
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        // The message is shown first and showError second, and both run on every
                        // cash-out failure.
                        mView.showErrorMsg(e.getMessage());
                        mView.showError();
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
        // Raw BaseObserver, because no body is read. The view gets back the int amount this call
        // was given, followed by the server message.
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
                        mView.showError();

                    }
                }));
    }
}
