/*
 * Presenter that forwards the view's requests to DataManager and passes the results back through
 * BeginShowContract.View. Each method applies RxUtils.rxSchedulerHelper to the DataManager stream,
 * subscribes a BaseObserver built with mView, and hands the subscription to addSubscribe.
 * getProfile also replaces the locally stored profile: it deletes every UserProfileBean row in
 * LitePal, keeps the avatar in SPUtils and saves the new bean, then updates the view.
 */
package com.brilalia.crystalmarriage.presenter.dating;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.dating.BeginShowContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.CreateBean;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

public class BeginShowPresenter extends BasePresenter<BeginShowContract.View> implements BeginShowContract.Presenter{

    /**
     * The same DataManager is also passed to super; the methods here call it through this field.
     */
    DataManager mDataManager;

    @Inject
    public BeginShowPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    @Override
    public void setCreate(int type, String name, String coverImage, String password, String province, String city, String lon, String lat, int chargeMode) {

        // All values go to the server unchanged; chargeMode is the only numeric field besides
        // type.
        addSubscribe(mDataManager.setCreate(type, name, coverImage, password, province, city, lon, lat, chargeMode)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CreateBean>(mView) {
                    // A failed create calls both showErrorMsg and showError, while the other
                    // failure handlers in this class call only showErrorMsg.
                    @Override
                    protected void onSuccess(BaseResponse<CreateBean> t) throws Exception {
                        mView.showCreateSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showError();
                    }
                })
        );
    }

    @Override
    public void getProfile() {
        // The fixed argument 0 goes to DataManager.getProfile unchanged.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> t) throws Exception {

                        // Deleting before saving matters: after this runs the table holds only the
                        // new profile, and if the delete came after save it would remove the new
                        // row as well.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean resultBean = t.getResult();
                        // Preferences are opened from the activity that AppManager reports as
                        // current when the response arrives.
                        new SPUtils(AppManager.getAppManager().currentActivity()).putString("avatar", resultBean.getAvatar());
                        resultBean.save();

                        // 展示新用户信息
                        mView.showUserData(resultBean);
                    }

                    // Failures are dropped here, so the view hears nothing and the stored profile
                    // and avatar stay as they were.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {

                    }
                })

        );
    }

    @Override
    public void stsCredentials(int type) {
        // type is passed straight to DataManager; on success the view receives the
        // App_aliyun_stsActModel result, and on failure only the error message.
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showstsCredentialsSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void getDetailInfo(int uid) {
        addSubscribe(mDataManager.getDetailInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DetailInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> t) throws Exception {
                        // The result is logged through Timber before being handed to the view.
                        Timber.i("用户信息详情--" + t.getResult());
                        mView.showDetailInfoSuccess(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


}
