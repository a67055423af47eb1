/*
 * Fetches one page of the game flower draw history through DataManager and hands the entries to
 * the view. The constructor gives the same DataManager to BasePresenter and keeps its own
 * reference for the request. getGameFlowerHistoryDrawList builds the request, applies
 * RxUtils.rxSchedulerHelper and passes the resulting observer to addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.ParticipationRecordContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.historyDrawBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ParticipationRecordPresenter extends BasePresenter<ParticipationRecordContract.View> implements ParticipationRecordContract.Presenter{
    /**
     * Same instance that is handed to super, kept here so the request below can reach it.
     */
    private DataManager mDataManager;

    @Inject
    public ParticipationRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Requests that page of the history and registers the subscription through addSubscribe.
     * Only the inner list reaches the view, and a failure passes on only the exception message.
     */
    @Override
    public void getGameFlowerHistoryDrawList(int page) {
      addSubscribe(
              mDataManager.getGameFlowerHistoryDrawList(page)
              .compose(RxUtils.rxSchedulerHelper())
              .subscribeWith(new BaseObserver<ListBean<historyDrawBean>>(mView){

                  @Override
                  protected void onSuccess(BaseResponse<ListBean<historyDrawBean>> response) throws Exception {
                      // The page number plays no part here, so the view receives only the entries
                      // of the page that was asked for.
                      mView.showGameFlowerHistoryDrawSuccess(response.getResult().getList());
                  }

                  @Override
                  protected void onFailure(Throwable e , boolean isNetWorkError) throws Exception{
                      // isNetWorkError is not consulted, so network and server failures reach the
                      // view the same way.
                      mView.showErrorMsg(e.getMessage());
                  }
              }));
    }
}
