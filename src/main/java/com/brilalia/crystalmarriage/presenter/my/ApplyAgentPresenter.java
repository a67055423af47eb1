/*
 * Loads the user's personal agent record for the ApplyAgentContract view with a single request.
 * The DataManager observable is composed with RxUtils.rxSchedulerHelper, subscribed with a
 * BaseObserver tied to mView and registered through addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ApplyAgentContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.PersonalAgentBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ApplyAgentPresenter extends BasePresenter<ApplyAgentContract.View>
        implements ApplyAgentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyAgentPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        // The same object passed to super is kept here for direct DataManager calls.
        mDataManager = myAppRepository;
    }

    @Override
    public void getUserPersonalAgent() {
        addSubscribe(mDataManager.getUserPersonalAgent()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PersonalAgentBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PersonalAgentBean> t) throws Exception {
                        // The PersonalAgentBean from t.getResult() reaches the view unchecked; a
                        // failure instead shows only the throwable's message, whatever
                        // isNetWorkError says.
                        mView.showUserPersonalAgentSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
