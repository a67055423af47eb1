/*
 * Fetches the user's gift props by page and passes them to the view as a list of PropsListGiftbean
 * entries.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.PropsListGiftbean;

import java.util.List;

public interface GiftBoxContract {
    interface Presenter extends AbstractPresenter<View> {
        void getUserPropsListGift(int page);
    }

    interface View extends AbstractView {
        void showUserPropsListGiftSuccess(List<PropsListGiftbean> bean);
    }
}
