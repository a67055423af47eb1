/*
 * Sends address records for the AddAddressContract view to DataManager, either as a new entry or
 * as an edit of an existing one keyed by id. Both methods follow one pattern: build the
 * DataManager observable, compose it with RxUtils.rxSchedulerHelper, subscribe a BaseObserver tied
 * to mView and register the result with addSubscribe. Add and edit end in the same view callback,
 * so the view cannot tell them apart by the callback alone.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.AddAddressContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View>
        implements AddAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddAddressPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

    @Override
    public void setUserAddAddress(String name, String mobile, String provinceName, String cityName, String areaName, String address, int isDefault) {
        // All fields, including the isDefault flag as an int, go to DataManager as given; nothing
        // is validated or trimmed here.
        addSubscribe(mDataManager.setUserAddAddress(name, mobile, provinceName, cityName, areaName, address, isDefault)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.showUserAddAddressSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setUserEditAddress(int id, String name, String mobile, String provinceName, String cityName, String areaName, String address, int isDefault) {
        addSubscribe(mDataManager.setUserEditAddress(id, name, mobile, provinceName, cityName, areaName, address, isDefault)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Edits reuse showUserAddAddressSuccess, so the view reacts to an edit
                        // exactly as it does to an add.
                        mView.showUserAddAddressSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


}
