/*
 * Lists and cancels the user's guardian entries for the guardian fragment. getHoneyList fetches
 * one page for a given type and hands the inner list to the view; setUserHoneyCancel cancels one
 * entry by its id and signals the view. Both requests come from DataManager, pass through
 * RxUtils.rxSchedulerHelper(), are registered with addSubscribe, and on failure show only the
 * exception message.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.MyGuardianFragmentContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.UserHoneyListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyGuardianFragmentPresenter extends BasePresenter<MyGuardianFragmentContract.View> implements MyGuardianFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyGuardianFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getHoneyList(int type, int page) {
        addSubscribe(mDataManager.getHoneyList(type, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserHoneyListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserHoneyListBean>> response) throws Exception {
                        // Only getList() of the ListBean result is passed on.
                        mView.showHoneyListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    @Override
    public void setUserHoneyCancel(int honeyId) {
        addSubscribe(mDataManager.setUserHoneyCancel(honeyId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // Success carries no data: the cancelled honeyId is not passed back to the
                        // view.
                        mView.showUserHoneyCancelSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
