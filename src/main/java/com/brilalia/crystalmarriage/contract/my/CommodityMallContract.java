/*
 * Loads mall goods by page, with the page and its capacity set by the caller, and delivers results
 * to the view as a list of MallListGoodsBean entries.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;

import java.util.List;

public interface CommodityMallContract {
    interface Presenter extends AbstractPresenter<View> {
        void getMallListGoods(int page, int capacity);
    }

    interface View extends AbstractView {
        void showMallListGoodsSuccess(List<MallListGoodsBean> bean);
    }
}
