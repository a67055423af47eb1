/*
 * Presenter for one group's information screen, keyed by the group id. It loads the group detail
 * and pages of members, saves edited fields, fetches credentials, and sends quit, destroy and ban
 * actions. Each method builds an Rx chain from one DataManager call, applies the RxUtils
 * transformer, subscribes a BaseObserver bound to mView and registers it through addSubscribe, so
 * requests run independently with no shared state beyond mDataManager and mView. Reads hand their
 * typed result to the view. The action calls show the server message through showErrorMsg, and
 * quit, destroy and ban then also call a success method.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.FanGroupInformationContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.GroupDetailBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MemberBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class FanGroupInformationPresenter extends BasePresenter<FanGroupInformationContract.View> implements FanGroupInformationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FanGroupInformationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getGroupDetail(int id) {

        // Loads the detail for group id. The whole GroupDetailBean goes to the view as returned.
        addSubscribe(mDataManager.getGroupDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GroupDetailBean>(mView){
                    @Override
                    protected void onSuccess(BaseResponse<GroupDetailBean> baseResponse) throws Exception {

                        mView.showGroupDetailSuccess(baseResponse.getResult());

                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void getGroupMemberList(int id, int page) {

        // page is passed through unchanged. As with the application list, the view gets only the
        // inner MemberBean list, not the ListBean wrapper.
        addSubscribe(mDataManager.getGroupMemberList(id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MemberBean>>(mView){
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MemberBean>> baseResponse) throws Exception {
                        mView.showGroupMemberListSucess(baseResponse.getResult().getList());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void setGroupSave(int id, String name, String title, String notice, String icon) {

        // Sends id with all four fields in one call. Nothing is merged with the loaded detail
        // here, so the values passed are the values sent.
        addSubscribe(mDataManager.setGroupSave(id, name, title, notice, icon)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // Only the server message reaches the view. No separate success callback
                        // is made for a save.
                        mView.showErrorMsg(baseResponse.getMessage());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void stsCredentials(int type) {

        // The same credentials request as in CreateFanGroupPresenter, with the result handed to
        // showstsCredentialsSuccess.
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView){
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> baseResponse) throws Exception {
                        mView.showstsCredentialsSuccess(baseResponse.getResult());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }

                }));

    }

    @Override
    public void setGroupQuit(int id) {

        // Quit takes only the group id; the user it applies to is not passed from here.
        addSubscribe(mDataManager.setGroupQuit(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                        mView.showErrorMsg(baseResponse.getMessage());
                        // Quit and destroy both end in showGroupSuccess, so the view gets the same
                        // callback for either action and must track which one it started.
                        mView.showGroupSuccess();
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void setGroupDestroy(int id) {

        // Like quit, destroy takes only the group id. Which action runs depends solely on the
        // DataManager method called.
        addSubscribe(mDataManager.setGroupDestroy(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showGroupSuccess();
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void setGroupBan(int id, int memberId) {

        // memberId is sent with the group id unchanged, and its values are not checked here.
        addSubscribe(mDataManager.setGroupBan(id, memberId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // The message comes first, then showGroupBanSuccess, whatever memberId was
                        // sent.
                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showGroupBanSuccess();
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // A failed ban shows only the throwable's message, and showGroupBanSuccess
                        // is not called.
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }
}
