/*
 * Lists the user's blacklist by page and sets one target user's blacklist status; the list
 * callback carries BlacklistBean entries and the update callback carries nothing.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;

import java.util.List;

public interface BlacklistContract {
    interface Presenter extends AbstractPresenter<View> {
        void getMyBlacklist(int page);

        void setBlacklist(int targetUserId, int status);
    }

    interface View extends AbstractView {
        void showMyBlacklistSuccess(List<BlacklistBean> bean);
        void showBlacklistSuccess();
    }
}
