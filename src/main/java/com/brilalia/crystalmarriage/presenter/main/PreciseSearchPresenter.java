/*
 * Sends a keyword search to DataManager and passes the matching entries to the view. The
 * constructor shares one DataManager with BasePresenter, and getPreciseSearchList registers its
 * request through addSubscribe after applying RxUtils.rxSchedulerHelper.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.PreciseSearchContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class PreciseSearchPresenter extends BasePresenter<PreciseSearchContract.View>
    implements PreciseSearchContract.Presenter {

  /**
   * Same instance given to super; used only by getPreciseSearchList.
   */
  private DataManager mDataManager;

  @Inject
  public PreciseSearchPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

  @Override
  public void getPreciseSearchList(String keywords) {
    // Keywords go to DataManager unchanged, with no trimming or empty check here.
    addSubscribe(
        mDataManager.getPreciseSearchList(keywords)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<ListBean<ConditionalSearchBean>>(mView) {
              @Override
              protected void onSuccess(BaseResponse<ListBean<ConditionalSearchBean>> response)
                  throws Exception {
                // Only the inner list is forwarded; any other fields of the ListBean are dropped.
                mView.showPreciseSearchListSuccess(response.getResult().getList());
              }

              @Override
              protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Both kinds of failure end up here alike, and only the message text reaches the
                // view.
                mView.showErrorMsg(e.getMessage());
              }
            }));
  }


}
