/*
 * Presenter for the user data screen. Each method sends one request through DataManager, applies
 * RxUtils.rxSchedulerHelper, and subscribes a BaseObserver whose success and failure callbacks
 * report back to the view held in mView. Every subscription is passed to addSubscribe from
 * BasePresenter. Results go to type-specific view methods. Failures are reported through
 * showErrorMsg with the throwable's message, except in the upload pre-check when type is 3.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.UserDataContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDataPresenter extends BasePresenter<UserDataContract.View> implements UserDataContract.Presenter {
    /**
     * The same DataManager passed to the BasePresenter constructor, kept here to build the
     * requests.
     */
    private DataManager mDataManager;

    @Inject
    public UserDataPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getDetailInfo(int user_id) {
        // The user_id is forwarded as is; the detail bean is logged and then passed to
        // showDetailInfoSuccess.
        addSubscribe(mDataManager.getDetailInfo(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DetailInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> baseResponse) throws Exception {
                        Timber.i("用户信息详情--" + baseResponse.getResult());
                        mView.showDetailInfoSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void stsCredentials(int type) {
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> baseResponse) throws Exception {
                        // The credentials result is passed to the view unchanged; no field of it
                        // is read here.
                        mView.showstsCredentialsSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Only upload_type is sent to the server. type never leaves this presenter: it is echoed
     * back on success and decides whether a failure is reported.
     */
    @Override
    public void getBeforeUploadProfilePic(final int upload_type, final int type) {
        addSubscribe(mDataManager.getBeforeUploadProfilePic(upload_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showBeforeUploadProfilePicSuccess(type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        // For example, type 3 leaves a failed request silent, while type 1 shows
                        // the throwable's message.
                        if (type != 3) {
                            mView.showErrorMsg(t.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updateProfile(final String field_name, String value) {
        // field_name must not be null, because the success callback calls equals on it.
        addSubscribe(mDataManager.updateProfile(field_name, value)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // Only the exact string avatar triggers the extra view call, and that call
                        // is the no-argument showUpdateNicknameSuccess; any other field name skips
                        // it.
                        if (field_name.equals("avatar")) {
                            mView.showUpdateNicknameSuccess();
                        }
                        // This runs for every field name, so the server message is shown after
                        // each successful update, including avatar.
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void updateNickname(final String nick_name) {
        addSubscribe(mDataManager.updateNickname(nick_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // The view receives the nick_name argument captured by this method, not a
                        // value read from the response.
                        mView.showUpdateNicknameSuccess(nick_name);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

}
