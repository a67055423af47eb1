/*
 * Presenter for the exchange confirmation screen, with three independent server calls through
 * DataManager: the user's address list, the details of one mall goods item, and placing the
 * exchange order. The view can show the goods and addresses from the first two before the order
 * call uses their ids. Each request is scheduled through the shared Rx transformer, observed by a
 * BaseObserver built around the view, and registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ConfirmExchangeContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 兑换确认
 */

public class ConfirmExchangePresenter extends BasePresenter<ConfirmExchangeContract.View>
        implements ConfirmExchangeContract.Presenter {
    /**
     * The same DataManager is given to the superclass; the three request methods call this copy.
     */
    private DataManager mDataManager;

    @Inject
    public ConfirmExchangePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserListAddress() {
        addSubscribe(mDataManager.getUserListAddress()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListAddressBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListAddressBean>> t) throws Exception {
                        mView.showUserListAddressSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Places the exchange order. The goods id, address id and count go to the server unchanged,
     * with no local check on quantity.
     */
    @Override
    public void setMallExchangeGoods(int goods_id, int quantity, int address_id) {
        addSubscribe(mDataManager.setMallExchangeGoods(goods_id, quantity, address_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.showMallExchangeGoodsSuccess();
                        // After the success callback, the server's message is also shown through
                        // the message method used for failures.
                        mView.showErrorMsg(t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    @Override
    public void getMallGoodsInfo(int goods_id) {
        addSubscribe(mDataManager.getMallGoodsInfo(goods_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MallListGoodsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MallListGoodsBean> t) throws Exception {
                        mView.showMallGoodsInfoSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
