/*
 * Sends a MainContract.View's requests to DataManager: a user's profile by id, the profile fetched
 * with id 0, initial user data by region, two room-quit requests, a bonus claim and user details.
 * getProfile has effects beyond the view, replacing the stored UserProfileBean rows through
 * LitePal and writing the avatar to SPUtils before the view sees the profile. getUserInfo,
 * getUserDataInit and getProfile drop failures without any callback. The other four methods send
 * the exception message to showErrorMsg. setViewerQuit and viewerQuit call different DataManager
 * methods but end in the same view callback.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.main.MainContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserDataInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getUserInfo(String uid) {
        // The uid arrives as a String and is parsed here, so a non-numeric uid throws
        // NumberFormatException before any request is made.
        addSubscribe(mDataManager.getProfile(Integer.parseInt(uid))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // Flattens the profile into four arguments. user_id becomes a String by
                        // concatenation, so 42 is passed as "42".
                        mView.showUserInfoSuccess(response.getResult().getUser_id()+"",response.getResult().getNickname(),response.getResult().getAvatar(),response.getResult().getGarland());
                    }

                    // Failures are dropped, and the view gets no callback of any kind.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    @Override
    public void getUserDataInit(String province, String city, String district) {
        // Province, city and district are sent in this order with no checks on their content.
        addSubscribe(mDataManager.getUserDataInit(province,city,district)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserDataInitBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserDataInitBean> response) throws Exception {
                        // The whole UserDataInitBean goes to the view; nothing is stored locally,
                        // unlike in getProfile.
                        mView.showUserDataInitSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    @Override
    public void getProfile() {
        // Uses the literal 0 as the id, where getUserInfo uses a parsed uid.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // Deleting every stored UserProfileBean first means that, once save()
                        // below runs, this response's profile is the only row left.
                        LitePal.deleteAll(UserProfileBean.class);
                        // A null result would throw at getAvatar() below, after the old rows are
                        // already deleted.
                        UserProfileBean profileBean = response.getResult();
                        // The preferences are reached through whichever activity AppManager
                        // reports as current when the response arrives, which need not be the one
                        // that started the request.
                        SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar",profileBean.getAvatar());
                        // Saved before the view callback so anything the view reads from LitePal
                        // already sees the new profile.
                        profileBean.save();
                        mView.showUserData(profileBean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    @Override
    public void setViewerQuit(int roomId) {
        // Sends roomId with a fixed second argument of 0.
        addSubscribe(mDataManager.setViewerQuit(roomId,0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // Logs the raw response result before the view is told the request
                        // succeeded.
                        Timber.i("观众关闭直播间，退出聊天室--"+response.getResult());
                        mView.showViewerQuitSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void viewerQuit(int roomId) {
        // Uses a different DataManager call from setViewerQuit but the same showViewerQuitSuccess
        // callback, so the view cannot tell which request finished.
        addSubscribe(mDataManager.viewerQuit(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("观众通知服务端，退出--"+response.getResult());
                        mView.showViewerQuitSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setUserReceiveNewYearBonus(int receiveFrom) {
        // receiveFrom is forwarded unchanged, and success carries no data back.
        addSubscribe(mDataManager.setUserReceiveNewYearBonus(receiveFrom)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserReceiveNewYearBonusSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getDetailInfo(int id) {
        // The id is sent as given, with no range check.
        addSubscribe(mDataManager.getDetailInfo(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DetailInfoBean>(mView)  {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> response) throws Exception {
                        // Logs the result's string form before handing the same object to the
                        // view.
                        Timber.i("用户信息详情--"+response.getResult());
                        mView.showDetailInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
