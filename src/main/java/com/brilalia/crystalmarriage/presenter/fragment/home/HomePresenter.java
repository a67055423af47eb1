/*
 * Drives the home screen by sending DataManager requests for recommended users, follow changes, a
 * browse charge and the current user's profile, and reporting each outcome back to the attached
 * view. Every method has the same shape: fetch an observable, apply RxUtils.rxSchedulerHelper(),
 * subscribe with a BaseObserver given mView, and hand the resulting Disposable to addSubscribe.
 * Two success callbacks also write local state. The browse charge updates the diamond balance on
 * the stored UserProfileBean. The profile sync replaces the stored UserProfileBean and writes the
 * avatar into SPUtils.
 */
package com.brilalia.crystalmarriage.presenter.fragment.home;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.fragment.home.HomeContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.RecommendBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.litepal.LitePal;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void getRecommend(int page, int cityCode) {
        // page and cityCode go to the DataManager unchanged, and the view receives the whole
        // ListBean rather than just its inner list.
        Disposable disposable = mDataManager.getRecommend(page,cityCode).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RecommendBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RecommendBean>> response) throws Exception {
                        mView.showRecommendSuccess(response.getResult());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        // The Disposable is registered with the base presenter right after subscribing; every
        // request method here does the same.
        addSubscribe(disposable);
    }

    @Override
    public void setUserFollow(int userId, int followType) {
        // Uses a raw BaseObserver because the response body is never read, and success only
        // signals the view.
        Disposable disposable = mDataManager.setUserFollow(userId,followType).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserFollowSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void setBrowseDeduction(int UserId, int ImId) {
        // The request itself takes no arguments. UserId and ImId are only captured by the success
        // callback and passed back to the view.
        Disposable disposable = mDataManager.setBrowseDeduction().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {
                        // Reads the first stored UserProfileBean. getEntranceInit keeps that
                        // record as the single local copy by deleting all the others before
                        // saving.
                        UserProfileBean userProfileBean = LitePal.findFirst(UserProfileBean.class);
                        userProfileBean.setBal_diamond(response.getResult().getUserDiamonds());
                        userProfileBean.save();//更新钻石余额
                        mView.showBrowseDeductionSuccess(UserId,ImId);
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        // On failure the view gets the error text first and then a separate
                        // deduction-error callback.
                        mView.showBrowseDeductionErr();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getEntranceInit() {
        // Fetches the profile with argument 0, and on success replaces the local copy with the
        // result.
        Disposable disposable = mDataManager.getProfile(0).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // All stored profiles are deleted before the fresh one is saved, so that
                        // findFirst in setBrowseDeduction reads this record.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean userProfileBean = response.getResult();
                        // SPUtils is built from the activity that AppManager currently reports as
                        // the current one.
                        SPUtils sp = new SPUtils(AppManager.getAppManager().currentActivity());
                        sp.putString("avatar",userProfileBean.getAvatar());
                        userProfileBean.save();
                        mView.showProfileSyncSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
