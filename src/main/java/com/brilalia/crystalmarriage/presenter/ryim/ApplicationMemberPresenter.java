/*
 * Presenter that loads the applications for a group by id and sends approve or reject decisions
 * for one user, all through DataManager. Each method builds an Rx chain from one DataManager call,
 * applies the RxUtils transformer, subscribes a BaseObserver bound to mView and registers it
 * through addSubscribe. Results and failure messages go back to the view.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.ApplicationMemberContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.Applicationbean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ApplicationMemberPresenter extends BasePresenter<ApplicationMemberContract.View> implements ApplicationMemberContract.Presenter {

    /**
     * The same DataManager given to the superclass, kept here so the request methods can call it
     * directly.
     */
    private DataManager mDataManager;


    @Inject
    public ApplicationMemberPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getGroupApplicationList(int id, int page) {

        // Requests one page of applications for group id. page is passed through unchanged, so
        // paging rules belong to DataManager and the caller.
        addSubscribe(mDataManager.getGroupApplicationList(id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Applicationbean> >(mView){
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Applicationbean>> baseResponse) throws Exception {
                        // Only the inner list is handed to the view, not the ListBean wrapper, so
                        // any other ListBean fields stop here.
                        mView.showGroupApplicationSuccess(baseResponse.getResult().getList());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so network and other failures look the same
                        // to the view: only the throwable's message is shown.
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void setGroupApprove(int id, int userId) {

        // A raw BaseObserver is enough because only the response message is read, not a typed
        // result.
        addSubscribe(mDataManager.setGroupApprove(id, userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                        // The server message is shown through showErrorMsg first, then the view is
                        // told the approval succeeded. setGroupReject keeps the same order.
                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showGroupApproveSuccess();

                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }

    @Override
    public void setGroupReject(int id, int userId) {

        addSubscribe(mDataManager.setGroupReject(id, userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showGroupRejectSuccess();
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }


                }));

    }
}
