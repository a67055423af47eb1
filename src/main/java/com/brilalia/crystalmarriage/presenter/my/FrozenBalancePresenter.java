/*
 * Queries and releases the user's frozen wallet amount. Each method builds its request from
 * DataManager, runs it through RxUtils.rxSchedulerHelper, registers it with addSubscribe and
 * reports to the shared mView. The query passes its FrozenAmountBean result on, while the release
 * only signals success; both show the error message on failure. Nothing here refreshes the amount
 * after a release.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.FrozenBalanceContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.FrozenAmountBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 待激活余额
 */
public class FrozenBalancePresenter extends BasePresenter<FrozenBalanceContract.View>
        implements FrozenBalanceContract.Presenter {

    /**
     * Shared with the base class through the constructor.
     */
    private DataManager mDataManager;

    @Inject
    public FrozenBalancePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 冻结金额查询
     */
    @Override
    public void getUserWalletFrozenAmount() {
        addSubscribe(mDataManager.getUserWalletFrozenAmount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<FrozenAmountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<FrozenAmountBean> response) throws Exception {
                        // The result bean goes to the view as is, including a null result.
                        mView.showUserWalletFrozenAmountSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 解除冻结金额
     */
    @Override
    public void getUserWalletFrozenAmountActivate() {
        // Raw BaseObserver: the response payload is ignored and only success or failure matters.
        addSubscribe(mDataManager.getUserWalletFrozenAmountActivate()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserWalletFrozenAmountActivateSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
