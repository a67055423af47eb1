package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.SearchResultContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * Presenter for conditional search results. The view receives the found ConditionalSearchBean
 * items as a list.
 */
public class SearchResultPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter{

  private DataManager mDataManager;

  @Inject
  public SearchResultPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

  /**
   * Passes all six filters to DataManager unchanged and in this order. No range check happens
   * here, so age_min above age_max is sent as given. The view gets only the inner list, and a
   * failure gets only the message.
   */
  @Override
  public void getConditionalSearchList(int age_min, int age_max, int salary, String area,
      int gender,int page) {
    addSubscribe(
        mDataManager.getConditionalSearchList(age_min,age_max,salary,area,gender,page)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<ListBean<ConditionalSearchBean>>(mView) {
              @Override
              protected void onSuccess(BaseResponse<ListBean<ConditionalSearchBean>> response)
                  throws Exception {
                mView.showConditionalSearchListSuccess(response.getResult().getList());
              }

              @Override
              protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
              }
            }));
  }
}
