/*
 * Drives three independent game flower requests through DataManager for a LuckyDrawContract.View:
 * the index data, a single draw, and the list of winners. Each request is subscribed through
 * addSubscribe with its own BaseObserver, so several can be in flight at once without sharing
 * state. On success, each passes its unwrapped result to a separate view method. On failure, each
 * shows the exception message. The presenter stores nothing between calls, so nothing is carried
 * from one draw into the next.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.LuckyDrawContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class LuckyDrawPresenter extends BasePresenter<LuckyDrawContract.View>
        implements LuckyDrawContract.Presenter {


    /**
     * Kept next to the copy given to BasePresenter so the three request methods can reach
     * DataManager directly.
     */
    private DataManager mDataManager;

    @Inject
    public LuckyDrawPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getGameFlowerIndex() {
        // Takes no arguments, so every call asks for the same index data.
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> response) throws Exception {
                        // The GameFlowerBean is handed to the view untouched.
                        mView.showGameFlowerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getGameFlowerDraw(int free) {
        // The second argument is fixed to "normal", so callers choose only free. free is sent
        // unchanged with no range check.
        addSubscribe(mDataManager.getGameFlowerDraw(free,"normal")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> response) throws Exception {
                        // The draw result bean goes to the view as returned; any fields it carries
                        // are interpreted by the view, not here.
                        mView.showGameFlowerDrawSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getGameFlowerListWinningList() {
        // Takes no page argument, unlike the exchange history request, so a single call returns
        // one list.
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> response) throws Exception {
                        // Only the inner list of the ListBean reaches the view. A null result or
                        // ListBean would throw before the view is called.
                        mView.showGameFlowerListWinning(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // All three requests share this failure handling, so the view cannot tell
                        // from the message alone which request failed.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
