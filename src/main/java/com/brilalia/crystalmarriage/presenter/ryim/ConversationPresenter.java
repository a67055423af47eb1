/*
 * Presenter for a conversation with one user that runs four independent requests through
 * DataManager: a chat room check, a message-chat call, a daily task call and a friendship lookup.
 * Each builds an Rx chain from a DataManager call, applies the RxUtils transformer, subscribes a
 * BaseObserver bound to mView and registers it with addSubscribe. Results go to a matching success
 * method on the view, and every failure sends only the throwable's message to showErrorMsg. The
 * requests share no state beyond mDataManager and mView, so they can be called in any order.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.ConversationContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.MessageChat;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import timber.log.Timber;

public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public ConversationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void MsgChatRoomCheck(int to) {

        // to is forwarded as is. The response result is only logged, and the view is notified
        // without it.
        addSubscribe(mDataManager.MsgChatRoomCheck(to)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        // Logs the raw result with a fixed prefix. The view's success callback
                        // gets no data from this response.
                        Timber.i("1v1视频--" + baseResponse.getResult());
                        mView.showMsgChatRoomCheckSuccess();
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }

                }));

    }

    @Override
    public void setMessageChat(int to) {


        // Unlike MsgChatRoomCheck, this typed observer hands the MessageChat result itself to the
        // view.
        addSubscribe(mDataManager.setMessageChat(to)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MessageChat>(mView){
                    @Override
                    protected void onSuccess(BaseResponse<MessageChat> baseResponse) throws Exception {
                        mView.showMessageChatSuccess(baseResponse.getResult());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }

                }));



    }

    @Override
    public void setTaskHandleDailyTask() {

        // The argument is fixed at 4 rather than taken from a parameter, so every call sends the
        // same value.
        addSubscribe(mDataManager.setTaskHandleDailyTask(4)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView){
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> baseResponse) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(baseResponse.getResult());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }

                }));
    }

    @Override
    public void getUserIsFriends(int userId) {

            addSubscribe(mDataManager.getUserIsFriends(userId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<IsFriendsBean>(mView){
                        @Override
                        protected void onSuccess(BaseResponse<IsFriendsBean> baseResponse) throws Exception {
                            // The IsFriendsBean is passed on as returned, with no check here.
                            // Reading its fields is left to the view.
                            mView.showUserIsFriendsSuccess(baseResponse.getResult());
                        }


                        @Override
                        protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                            mView.showErrorMsg(t.getMessage());
                        }

                    }));


    }
}
