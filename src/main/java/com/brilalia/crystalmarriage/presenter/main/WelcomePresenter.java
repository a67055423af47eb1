/*
 * Runs two startup requests through DataManager, a profile sync and an entrance init, each on
 * RxUtils.rxSchedulerHelper and registered with addSubscribe. On success each one deletes every
 * locally stored LitePal row of its bean type and then saves the fresh result before telling the
 * view. On failure each passes only the exception message to showErrorMsg. The two methods share
 * nothing but mDataManager and mView, so the code requires no order between them.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.main.WelcomeContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter{

  private DataManager mDataManager;

  @Inject
  public WelcomePresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

  @Override
  public void setProfileSync() {
    // getProfile is called with 0; what that argument selects is settled inside DataManager.
    addSubscribe(
        mDataManager.getProfile(0)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<UserProfileBean>(mView) {

              @Override
              protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                // Deleting first means the table ends up with only the profile fetched here, not
                // one extra row per sync.
                LitePal.deleteAll(UserProfileBean.class);
                UserProfileBean userProfileBean = response.getResult();
                // The avatar is also cached under the key "avatar", with the activity AppManager
                // reports as current serving as the context.
                new SPUtils(AppManager.getAppManager().currentActivity()).putString("avatar",userProfileBean.getAvatar());
                userProfileBean.save();
                // The view gets the same object that was just saved.
                mView.showProfileSyncSuccess(response.getResult());
              }

              @Override
              protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // isNetWorkError is ignored, and nothing local is deleted on failure, so earlier
                // stored rows stay in place.
                mView.showErrorMsg(e.getMessage());
              }
            }));
  }

  @Override
  public void getEntranceInit() {
    addSubscribe(
        mDataManager.getEntranceInit()
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<EntranceInitBean>(mView) {
              @Override
              protected void onSuccess(BaseResponse<EntranceInitBean> response) throws Exception {
                // Same replace pattern as the profile: old rows are removed before the new one is
                // saved.
                LitePal.deleteAll(EntranceInitBean.class);
                EntranceInitBean entranceInitBean = response.getResult();
                entranceInitBean.save();
                // Only the start page value goes to the view; the rest of the bean is kept only in
                // the local store.
                mView.showImageUrlSuccess(entranceInitBean.getStart_page());
              }

              @Override
              protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
              }
            }));
  }




}
