/*
 * Presenter for the commodity details screen; it stores the injected DataManager and passes it to
 * the base presenter, and defines no request methods of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.CommodityDetailsContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

/**
 * description： 商品详情
 */

public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsContract.View>
        implements CommodityDetailsContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public CommodityDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
