/*
 * Pairs a View with a Presenter typed on that View. getMalLlistCard takes tag then page, and its
 * callback gets MalLlistCardBean items. setMalExchangeCard takes a cardId and a goodsNum, and its
 * callback takes no arguments.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.MalLlistCardBean;

import java.util.List;

public interface VirtualGoodsFragmentContract {

    interface View extends AbstractView {
        void showMalLlistCardSuccess(List<MalLlistCardBean> data);

        void showMalExchangeCardSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getMalLlistCard(int tag,int page);

        void setMalExchangeCard(int cardId,int goodsNum);
    }
}
