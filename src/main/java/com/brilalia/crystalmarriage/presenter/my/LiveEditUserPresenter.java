/*
 * Drives the profile editing view: it loads a user's detail info, submits a completed profile and
 * fetches STS credentials, each as an Rx request through the data manager. All three share one
 * path: the shared scheduler transformer, a subscription handed to addSubscribe, and a
 * BaseObserver bound to the view that returns results or error text. Submitting the profile also
 * replaces the locally stored UserProfileBean rows through LitePal before the view is told of
 * success.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.LiveEditUserContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

public class LiveEditUserPresenter extends BasePresenter<LiveEditUserContract.View> implements LiveEditUserContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LiveEditUserPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getDetailInfo(int user_id) {
        addSubscribe(mDataManager.getDetailInfo(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DetailInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> baseResponse) throws Exception {
                        // Logs the result's string form at info level through Timber.
                        Timber.i("用户信息详情--" + baseResponse.getResult());
                        mView.showDetailInfoSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setCompleteProfile(String jsonUserProfilePresetAdd) {
        addSubscribe(mDataManager.setCompleteProfile(jsonUserProfilePresetAdd)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> baseResponse) throws Exception {
                        Timber.i("完善个人资料提交保存--" + baseResponse.getResult());
                        // Deletes every stored UserProfileBean row before saving, so the local
                        // table is left with only the profile just returned; swapping these two
                        // lines would delete the new row as well.
                        LitePal.deleteAll(UserProfileBean.class);
                        baseResponse.getResult().save();
                        // Called only after the local store has been updated.
                        mView.showCompleteProfileSuccess();
                        // The server's message is shown through showErrorMsg on success too, as
                        // plain text for the user.
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Puts the view into its error state before showing the failure text; the
                        // stored profile rows are not touched on failure.
                        mView.showError();
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void stsCredentials(int type) {
        // type is forwarded to the data manager unchanged.
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> baseResponse) throws Exception {
                        // The credential model goes to the view exactly as received.
                        mView.showstsCredentialsSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
