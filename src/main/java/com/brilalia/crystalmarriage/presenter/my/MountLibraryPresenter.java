/*
 * Connects the mount-library view to four DataManager requests: two paged list fetches and two
 * enable toggles. Every method follows one path: the DataManager stream gets
 * RxUtils.rxSchedulerHelper composed on, then a BaseObserver bound to mView sends success to a
 * view callback and failure to showErrorMsg. subscribeWith returns that same observer, and it is
 * handed to addSubscribe from BasePresenter. No per-request state is kept, so overlapping requests
 * each report on their own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MountLibraryContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.UserPropsListbean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MountLibraryPresenter extends BasePresenter<MountLibraryContract.View> implements MountLibraryContract.Presenter {
    /**
     * The same DataManager instance given to the base constructor; every request in this class
     * goes through this field.
     */
    private DataManager mDataManager;

    @Inject
    public MountLibraryPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserPropsListCar(int page) {
        // page is forwarded unchanged. The view receives only the inner list, not the wrapper
        // around it.
        addSubscribe(mDataManager.getUserPropsListCar(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserPropsListbean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserPropsListbean>> response) throws Exception {
                        mView.showUserPropsListCarSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Throwable.getMessage() can be null for exceptions without a message, and
                        // isNetWorkError is not read, so the view sees network and server failures
                        // alike.
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getUserPropsListGarland(int page) {
        // Same flow as the car list; only the DataManager call differs, and the unwrapped list
        // reaches the view through the same success callback.
        addSubscribe(mDataManager.getUserPropsListGarland(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserPropsListbean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserPropsListbean>> response) throws Exception {
                        mView.showUserPropsListCarSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setUserPropsEnableCar(int user_props_id, int enable, int position) {
        // enable is forwarded as given, while position is never sent to the server; the observer
        // captures it and hands it back to the view. Example: a toggle started for position 3 ends
        // in showUserPropsEnableCarSuccess(3) on success.
        addSubscribe(mDataManager.setUserPropsEnableCar(user_props_id, enable)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserPropsEnableCarSuccess(position);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setUserPropsEnableGarland(int user_props_id, int enable, int position) {
        addSubscribe(mDataManager.setUserPropsEnableGarland(user_props_id, enable)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // Reports the captured position through the callback the car toggle uses;
                        // on failure only the message is shown and position is not returned.
                        mView.showUserPropsEnableCarSuccess(position);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
