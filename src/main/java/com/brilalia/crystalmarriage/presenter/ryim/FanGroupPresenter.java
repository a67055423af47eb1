/*
 * Runs three server requests for the fan-group screen and passes each outcome to the attached
 * view: a group check whose message is shown, a paged group list, and a membership check for a
 * chosen group. Each method starts a request from DataManager and composes it with
 * RxUtils.rxSchedulerHelper. It then subscribes a BaseObserver bound to the view and registers the
 * subscription through addSubscribe. The callbacks dereference mView, so a view must be attached
 * before any call and until its result arrives. On failure every request shows the exception
 * message through showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.FanGroupContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.GroupListBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MemberExistsBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class FanGroupPresenter extends BasePresenter<FanGroupContract.View> implements FanGroupContract.Presenter {
     
     /**
      * The same DataManager instance the constructor also hands to BasePresenter; every request
      * below starts from this field.
      */
     private  DataManager mDataManager;
   @Inject
    public  FanGroupPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager=mDataManager;
    }


    @Override
    public void getGroupCheck() {
        addSubscribe(
                mDataManager.getGroupCheck()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse t) throws Exception {
                                // Only the response message is used; the untyped observer never
                                // reads a result body.
                                mView.showGroupCheckSuccess(t.getMessage());
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(e.getMessage());
                            }

                        }));
    }

    @Override
    public void getGroupGroupList(int page) {
        // page goes to the server unchanged; no range is checked here.
        addSubscribe(
                mDataManager.getGroupGroupList(page)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<GroupListBean>>(mView) {

                            @Override
                            protected void onSuccess(BaseResponse<ListBean<GroupListBean>> t) throws Exception {
                                // Only the inner list of the ListBean wrapper is handed to the
                                // view.
                                mView.showGroupGroupListSuccess(t.getResult().getList());
                            }
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(e.getMessage());
                            }

                        }));
    }


    @Override
    public void getGroupMemberExists(int groupId, int userId, GroupListBean data) {
        addSubscribe(
                mDataManager.getGroupMemberExists(groupId,userId)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<MemberExistsBean>(mView) {

                            @Override
                            protected void onSuccess(BaseResponse<MemberExistsBean> t) throws Exception {
                                // data is never sent to the server; the closure carries it and
                                // gives it back to the view together with the membership result.
                                mView.showMemberExistsSuccess(t.getResult(),data);
                            }
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(e.getMessage());
                            }

                        }));
    }
}
