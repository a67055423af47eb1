/*
 * Presenter for the goods mall screen: it fetches one page of goods for a given type through
 * DataManager and passes the list, or the failure message, to the bound view. The request is
 * scheduled through the shared Rx transformer and registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.CommodityMallContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 商品商城
 */

public class CommodityMallPresenter extends BasePresenter<CommodityMallContract.View>
        implements CommodityMallContract.Presenter {
    /**
     * The same DataManager is also given to the superclass; this copy serves the request method.
     */
    private DataManager mDataManager;

    @Inject
    public CommodityMallPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getMallListGoods(int type_id, int page) {
        addSubscribe(mDataManager.getMallListGoods(type_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MallListGoodsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MallListGoodsBean>> t) throws Exception {
                        mView.showMallListGoodsSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
