/*
 * Drives the receiving-address screen: loading the address list, marking one address as default,
 * and removing one. Each method starts a DataManager request, composes it with
 * RxUtils.rxSchedulerHelper, subscribes a BaseObserver bound to mView, and passes that observer to
 * addSubscribe. A success reaches a view callback specific to that call, and a failure reaches
 * showErrorMsg. Setting a default or removing an address does not reload the list here; the view
 * has to call getUserListAddress again if it needs fresh data.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ReceivingAddressContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ReceivingAddressPresenter extends BasePresenter<ReceivingAddressContract.View> implements ReceivingAddressContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public ReceivingAddressPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserListAddress() {
        // subscribeWith returns the BaseObserver itself, so addSubscribe receives the observer
        // that will deliver this response.
        addSubscribe(mDataManager.getUserListAddress()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListAddressBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListAddressBean>> t) throws Exception {
                        // Only the inner list of the ListBean reaches the view. A null result or
                        // null list would throw inside onSuccess, which is declared to throw
                        // Exception.
                        mView.showUserListAddressSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read, so network and server failures look the same
                        // to the view, and getMessage() may pass null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setUserDefaultAddr(int addressId) {
        addSubscribe(mDataManager.setUserDefaultAddr(addressId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.showUserDefaultAddrSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setUserRemoveAddr(int addressId) {
        // The id is not echoed back to showUserRemoveAddrSuccess, so the view must remember which
        // entry it asked to remove.
        addSubscribe(mDataManager.setUserRemoveAddr(addressId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.showUserRemoveAddrSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
