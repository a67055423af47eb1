/*
 * Backs the AlbumContract view with three DataManager requests: an stsCredentials request for a
 * given type, a pre-upload call for a profile picture, and an update of one profile field. Every
 * request is composed with RxUtils.rxSchedulerHelper, observed by a BaseObserver bound to mView
 * and registered through addSubscribe. Every failure handler shows the throwable's message via
 * showErrorMsg without checking isNetWorkError.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.AlbumContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class AlbumPresenter extends BasePresenter<AlbumContract.View>
        implements AlbumContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AlbumPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

    @Override
    public void stsCredentials(int type) {
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // The App_aliyun_stsActModel from t.getResult() is handed to the view
                        // without a null check.
                        mView.showstsCredentialsSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getBeforeUploadProfilePic(int type) {
        // The type argument is passed straight to DataManager.
        addSubscribe(mDataManager.getBeforeUploadProfilePic(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showBeforeUploadProfilePicSuccess();
                    }
                }));
    }

    @Override
    public void updateProfile(String field, String value) {
        // field names the profile attribute to change and value is its new text; both are
        // forwarded unchanged, so this one method serves every field a caller passes.
        addSubscribe(mDataManager.updateProfile(field, value)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Success notifies the view and then also shows the response's message;
                        // failure shows the error message before calling showUpdateNicknameError.
                        mView.showUpdateNicknameSuccess();
                        mView.showErrorMsg(t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showUpdateNicknameError();
                    }
                }));
    }
}
