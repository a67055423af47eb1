/*
 * Groups three requests, a draw, an index fetch and a winning-list fetch, and gives each its own
 * view callback carrying a bean or a list.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;

import java.util.List;

public interface LuckyDrawContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * The int free is the draw's only input, and the result comes back to the view as a
         * GameFlowerDrawBean through showGameFlowerDrawSuccess.
         */
        void getGameFlowerDraw(int free);

        void getGameFlowerIndex();

        void getGameFlowerListWinningList();
    }

    interface View extends AbstractView {
        void showGameFlowerDrawSuccess(GameFlowerDrawBean bean);
        void showGameFlowerListWinning(List<ListWinningBean> listWinningBean);
        void showGameFlowerSuccess(GameFlowerBean bean);
    }
}
