/*
 * Presenter for the audience side of a voice chat room. It turns view requests into calls on the
 * Rong IM client and RCVoiceRoomEngine, and into server requests through DataManager, and passes
 * each outcome back through methods on mView. A session starts with joinChatRoom: on success it
 * registers the shared listener field, so engine events such as seat updates, kicks and invitation
 * replies reach the view. leaveRoom and setJumpViewerQuit clear that registration before they
 * leave. Every server call has the same shape: the DataManager observable is composed with
 * RxUtils.rxSchedulerHelper, subscribed with a BaseObserver bound to mView, and registered with
 * addSubscribe. Several methods take arguments that are never sent and are only handed back to the
 * view with the result, so the view can match a reply to the action that caused it.
 */
package com.brilalia.crystalmarriage.presenter.live.voice;

import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomEventListener;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.RCPKInfo;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Holds no session state of its own apart from the injected DataManager and the engine listener.
 * Everything else, such as room id, seat index and user ids, comes in as arguments and is passed
 * straight to the SDK or the server.
 */
public class VoiceChatRoomAudiencePresenter extends BasePresenter<VoiceChatRoomAudienceContract.View>
        implements VoiceChatRoomAudienceContract.Presenter {

    /**
     * The same DataManager is also handed to the superclass constructor. This copy is the one
     * every request method below reads, so it must be set in the constructor before any of them
     * runs.
     */
    DataManager mDataManager;

    /**
     * Built by the injection framework. Callers get this presenter through injection and do not
     * construct it by hand.
     */
    @Inject
    public VoiceChatRoomAudiencePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * The first step of entering a room. Only after this succeeds is the voice-room event listener
     * installed, so engine events raised before a successful chatroom join are not forwarded by
     * this presenter.
     */
    @Override
    public void joinChatRoom(String roomId) {

        // Passes -1 as the second argument of the IM chatroom join; that value is fixed here and
        // is not configurable by callers.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Registering here, and not in the constructor, ties event delivery to a
                // successful join. leaveRoom and setJumpViewerQuit undo this by setting the
                // listener back to null.
                RCVoiceRoomEngine.getInstance().setVoiceRoomEventListener(listener);
                // The success path checks mView for null before calling it. The error path below
                // relies on catching the NullPointerException instead, so neither path throws into
                // the IM callback when no view is attached.
                if (mView != null) {
                    mView.onChatRoomSuccess();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                try {
                    mView.onChatRoomFailed(errorCode);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Engine event sink shared by the whole presenter and installed by joinChatRoom. Each event it
     * forwards to mView is wrapped in a NullPointerException catch, so an event arriving while
     * mView is null only prints a stack trace. Events with empty bodies are dropped here and have
     * no effect on the view.
     */
    private RCVoiceRoomEventListener listener = new RCVoiceRoomEventListener() {

        @Override
        public void onUserReceiveKickOutRoom(String operatorId, String reason) {
            try {
                mView.showOnUserReceiveKickOutRoomSuccess(operatorId, reason);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Incoming seat invitations are not forwarded. Only the replies to invitations this client
        // sent (accepted, rejected, cancelled, further down) reach the view.
        @Override
        public void onInvitationReceived(String s, String s1, String s2) {

        }

        @Override
        public void onRoomKVReady() {

        }

        // The room info object from the engine goes to the view unchanged; this presenter keeps no
        // copy of it.
        @Override
        public void onRoomInfoUpdate(RCVoiceRoomInfo roomInfo) {
            try {
                mView.onRoomInfoUpdate(roomInfo);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


        // Single-seat enter and leave events are ignored. The view learns seat changes through
        // onSeatInfoUpdate, which delivers the whole seat list.
        @Override
        public void onUserEnterSeat(int i, String s) {

        }

        @Override
        public void onUserLeaveSeat(int i, String s) {

        }

        @Override
        public void onSeatMute(int i, boolean b) {

        }

        // The full seat list is the only seat-state path to the view. Enter, leave, mute and lock
        // events for single seats are all dropped in this listener, so the view must rebuild seat
        // state from this list.
        @Override
        public void onSeatInfoUpdate(List<RCVoiceSeatInfo> list) {
            try {
                mView.showonSeatInfoUpdateSuccess(list);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


        // Both notification strings are passed through untouched. Any parsing of the notification
        // content happens in the view.
        @Override
        public void onRoomNotificationReceived(String s, String s1) {
            try {
                mView.showOnRoomNotificationReceived(s, s1);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Room messages from the engine are not handled in this listener and never reach the view
        // through it.
        @Override
        public void onMessageReceived(Message message) {

        }


        // Both integers from the engine are passed through in the same order without checks or
        // mapping.
        @Override
        public void onSpeakingStateChanged(int i, int i1) {
            try {
                mView.showSpeakingStateChanged(i, i1);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Audience arrival and departure events are dropped; viewer lists come from the server
        // through getChatRoomViewerList instead.
        @Override
        public void onAudienceEnter(String s) {

        }

        @Override
        public void onAudienceExit(String s) {

        }

        // Room destruction produces no view callback from this listener.
        @Override
        public void onRoomDestroy() {

        }

        // Replies to seat requests are ignored here, so a view waiting on them gets no signal from
        // this presenter.
        @Override
        public void onRequestSeatRejected() {

        }

        @Override
        public void onRequestSeatAccepted() {

        }

        @Override
        public void onRequestSeatListChanged() {

        }

        // Network quality levels are not passed on to the view.
        @Override
        public void onNetworkStatus(int level) {

        }

        // Forwards the id carried by a pick-seat event so the view can react to being placed on a
        // seat.
        @Override
        public void onPickSeatReceivedFrom(String s) {
            try {
                mView.showOnPickSeatReceivedFromSuccess(s);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Forwards the seat index from a kick-seat event so the view can tell which seat was
        // cleared.
        @Override
        public void onKickSeatReceived(int i) {
            try {
                mView.showOnKickSeatReceivedSuccess(i);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Invitation accept, reject and cancel events each map to their own view method and carry
        // the user id unchanged.
        @Override
        public void onInvitationAccepted(String userId) {
            try {
                mView.showOnInvitationAcceptedSuccess(userId);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onInvitationRejected(String userId) {
            try {
                mView.showOnInvitationRejectedSuccess(userId);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onInvitationCancelled(String userId) {
            try {
                mView.showOnInvitationCancelledSuccess(userId);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Audio recording toggles and seat locks are not forwarded.
        @Override
        public void onUserAudioRecordingDisable(String s, String s1, boolean b) {

        }

        @Override
        public void onSeatLock(int i, boolean b) {

        }

        // All PK events, from invitation replies to PK progress and finish, have empty bodies;
        // this presenter takes no part in PK.
        @Override
        public void onPKInvitationRejected(String s, String s1) {

        }

        @Override
        public void onReceivePKInvitation(String s, String s1) {

        }

        @Override
        public void onPKInvitationCanceled(String s, String s1) {

        }

        @Override
        public void onPKInvitationIgnored(String s, String s1) {

        }

        @Override
        public void onPKGoing(RCPKInfo rcpkInfo) {

        }

        @Override
        public void onPKFinish() {

        }
    };


    /**
     * Joins the voice room in the engine. Unlike the listener methods, both callbacks here call
     * mView without a null check or catch.
     */
    @Override
    public void joinRoom(String roomId) {

        // Uses RCVoiceRoomEngine.getInstance(). enterSeat, leaveSeat, leaveRoom and updateSeat go
        // through getPlugin() instead, so the two entry points are not interchangeable in this
        // class.
        RCVoiceRoomEngine.getInstance().joinRoom(roomId, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.onJoinRoomSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.onJoinRoomError(code, msg);
            }
        });
    }

    /**
     * Takes a seat through the engine plugin. The seat info sent holds only the extra string
     * supplied by the caller; all other fields keep whatever a fresh RCVoiceSeatInfo holds.
     */
    @Override
    public void enterSeat(int seat, String extra) {
        RCVoiceSeatInfo rcVoiceSeatInfo = new RCVoiceSeatInfo();
        rcVoiceSeatInfo.setExtra(extra);
        RCVoiceRoomEngine.getPlugin().enterSeat(seat, rcVoiceSeatInfo, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.enterSeatSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // Seat-entry failures share the generic showError(code, msg) view method with
                // switchSeatTo, so the view cannot tell from the callback alone which request
                // failed.
                mView.showError(code, msg);
            }
        });
    }

    /**
     * Moves the current user to another seat index. Success carries no data, so the view must
     * already know the target seat.
     */
    @Override
    public void switchSeatTo(int seat) {
        RCVoiceRoomEngine.getInstance().switchSeatTo(seat, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.switchSeatToSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.showError(code, msg);
            }
        });
    }

    /**
     * Leaves the current seat. Both boolean arguments to the plugin are fixed to true here and are
     * not exposed to callers.
     */
    @Override
    public void leaveSeat() {
        RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.leaveSeatSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.leaveSeatError(code, msg);
            }
        });
    }

    /**
     * Mutes or unmutes the seat at index. Success and failure go to dedicated view methods, not to
     * the shared showError.
     */
    @Override
    public void muteSeat(int index, boolean mute) {
        RCVoiceRoomEngine.getInstance().muteSeat(index, mute, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.muteSeatSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.muteSeatError(code, msg);
            }
        });
    }

    /**
     * Exits the voice room. The listener is cleared first so that seat and room events raised
     * while leaving are no longer forwarded to a view that is shutting down.
     */
    @Override
    public void leaveRoom() {
        RCVoiceRoomEngine.getInstance().setVoiceRoomEventListener(null);
        // Both boolean arguments are fixed to true, matching leaveSeat and setJumpViewerQuit.
        RCVoiceRoomEngine.getPlugin().leaveRoom(true, true, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.leaveRoomSuccess();
            }

            // The error path reports leaveRoomSuccess as well, so the view runs its exit steps
            // whatever the engine returns; the error code and message are dropped.
            @Override
            public void onError(int code, String msg) {
                mView.leaveRoomSuccess();
            }
        });
    }

    /**
     * Writes only the extra string of a seat through getInstance(). updateSeat further down sends
     * a whole RCVoiceSeatInfo through getPlugin() and reports nothing to the view.
     */
    @Override
    public void updateSeatInfoExtra(int index, String extra) {

        RCVoiceRoomEngine.getInstance().updateSeatInfo(index, extra, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.showUpdateSeatInfoSuccess();
            }

            @Override
            public void onError(int i, String s) {
                mView.UpdateSeatInfoError(i, s);
            }
        });
    }

    /**
     * Tells the server that this viewer entered chatroom_id and hands the returned viewer data to
     * the view.
     */
    @Override
    public void viewerJoin(int chatroom_id) {
        addSubscribe(mDataManager.setViewerJoin(chatroom_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<viewerDataBena>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<viewerDataBena> bean) throws Exception {
                        // Logs the result object through Timber before the view sees it; the log
                        // text is a fixed prefix plus the result's toString.
                        Timber.i("观众通知服务端，加入--" + bean.getResult());
                        mView.showViewerJoinSuccess(bean.getResult());
                    }

                    // On failure the view first gets the error message and then a separate
                    // join-error callback, so it can both show the text and undo its join state.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showViewerJoinError();
                    }
                }));
    }


    /**
     * Reports the viewer leaving chatroom_id. The second request argument is fixed to 0 here and
     * in setJumpViewerQuit.
     */
    @Override
    public void viewerQuit(int chatroom_id) {
        addSubscribe(mDataManager.setViewerQuit(chatroom_id, 0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse bean) throws Exception {
                        Timber.i("观众通知服务端，退出--" + bean.getResult());
                        mView.showViewerQuitSuccess();
                    }

                    // Failure only shows the message; there is no quit-error callback, so the view
                    // is not told the quit was not recorded.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Leaves the room to move elsewhere, in a fixed order: detach the listener, leave the engine
     * room, and only after the engine reports success notify the server. mData is not sent
     * anywhere; it is carried in the closure and handed back so the view knows where to go next.
     */
    @Override
    public void setJumpViewerQuit(int chatroom_id, RoomNoticeBean mData) {
        RCVoiceRoomEngine.getInstance().setVoiceRoomEventListener(null);
        RCVoiceRoomEngine.getPlugin().leaveRoom(true, true, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                // Nested inside the engine callback, so the server is only told about the quit
                // once the engine leave has succeeded. A failed engine leave never reaches this
                // request.
                addSubscribe(mDataManager.setViewerQuit(chatroom_id, 0)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse bean) throws Exception {
                                Timber.i("观众跳转关闭直播间，退出聊天室--" + bean.getResult());
                                // The view gets the same mData the caller passed in, unchanged.
                                mView.showJumpViewerQuitSuccess(mData);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        }));
            }

            // An engine failure shows a toast built from a fixed prefix and the engine message,
            // using the application context from MyApplication. The view is not called, and the
            // server quit is not sent.
            @Override
            public void onError(int code, String msg) {
                CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：" + msg);
            }
        });
    }

    /**
     * Sends a seat invitation to userId. The string the engine returns on success goes to
     * showSendInvitation.
     */
    @Override
    public void sendInvitation(String userId) {
        RCVoiceRoomEngine.getInstance().sendInvitation(userId, new RCVoiceRoomResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogHelper.d("发送成功" + s);
                mView.showSendInvitation(s);
            }

            // Failures are only logged; the view receives no callback for a failed invitation.
            @Override
            public void onError(int code, String msg) {
                LogHelper.d("发送失败");
            }
        });
    }

    /**
     * Passes null as the callback, so neither success nor failure of the notification is observed
     * here.
     */
    @Override
    public void notifyVoiceRoom(String roomId, String content) {
        RCVoiceRoomEngine.getInstance().notifyVoiceRoom(roomId, content, null);
    }

    /**
     * Fetches a profile for user_id. type is not sent; it is echoed to showUserProfileSuccess so
     * the view knows which action asked for the profile.
     */
    @Override
    public void getUserProfile(int user_id, int type) {
        addSubscribe(mDataManager.getUserProfile(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> bean) throws Exception {
                        mView.showUserProfileSuccess(bean.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the items of one category and unwraps the ListBean, so the view receives the bare
     * list.
     */
    @Override
    public void getListByCategory(int category_id) {
        addSubscribe(mDataManager.getListByCategory(category_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> bean) throws Exception {
                        // getListOwnGift uses this same view method, so the view cannot tell from
                        // the callback whether the list came from a category or from the user's
                        // own items.
                        mView.showListByCategory(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends a gift. The first five arguments go to the server in order; type is kept only in the
     * closure and passed back with the result.
     */
    @Override
    public void setHandleGiveGift(int chatroom_id, int user_id, int gift_id, int gift_amount, int gift_num, int type) {
        addSubscribe(mDataManager.setHandleGiveGift(chatroom_id, user_id, gift_id, gift_amount, gift_num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> bean) throws Exception {
                        Timber.i("观众为主播刷礼物---" + bean.getResult());
                        mView.showHandleGiveGiftSuccess(bean.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The server request takes no arguments, so the text in str is never sent from here. It waits
     * in the closure and is handed to showBulletSuccess together with the server result, leaving
     * any sending of the text to the view.
     */
    @Override
    public void setBullet(String str) {
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> bean) throws Exception {
                        Timber.i("弹幕" + bean.getResult());
                        mView.showBulletSuccess(str, bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the recharge options and passes the result object straight to the view.
     */
    @Override
    public void getRechargeIndex() {
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> bean) throws Exception {
                        mView.showRechargeIndexSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Asks the server for a payment order for type_id and recharge_amount. The returned
     * VipToPayBean goes to showToPaySuccess; setChatRoomToHeatPay gets the same bean type.
     */
    @Override
    public void setRechargeToPay(int type_id, int recharge_amount) {
        addSubscribe(mDataManager.setRechargeToPay(type_id, recharge_amount)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> bean) throws Exception {
                        mView.showToPaySuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the room-heat options; the matching payment request is setChatRoomToHeatPay.
     */
    @Override
    public void getChatRoomHot() {
        addSubscribe(mDataManager.getChatRoomHot()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> bean) throws Exception {
                        mView.showChatRoomHotSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Requests a heat payment order for chatroom_id with the chosen type and amount, and passes
     * the returned order to its own view method.
     */
    @Override
    public void setChatRoomToHeatPay(int chatroom_id, int type_id, int pay_amount) {
        addSubscribe(mDataManager.setChatRoomToHeatPay(chatroom_id, type_id, pay_amount)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> bean) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the user's own items and reports them through showListByCategory, the same view method
     * getListByCategory uses.
     */
    @Override
    public void getListOwnGift() {
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> bean) throws Exception {
                        mView.showListByCategory(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the current account data; note that the view method name is spelled
     * showAccountInfSuccess.
     */
    @Override
    public void getAccountInfo() {
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> bean) throws Exception {
                        mView.showAccountInfSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Reports a daily-task action. action_type is both sent to the server and echoed to the view
     * with the result.
     */
    @Override
    public void setTaskHandleDailyTask(int action_type) {
        addSubscribe(mDataManager.setTaskHandleDailyTask(action_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> bean) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(bean.getResult(),action_type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads one page of viewers for chatroom_id and unwraps the ListBean before handing the list
     * over.
     */
    @Override
    public void getChatRoomViewerList(int chatroom_id, int page) {
        addSubscribe(mDataManager.getChatRoomViewerList(chatroom_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> bean) throws Exception {
                        mView.showChatRoomViewerListSuccess(bean.getResult().getList());
                    }

                    // Failure sends the message and then a separate failed callback, so a paging
                    // list in the view can stop its loading state.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                }));
    }

    /**
     * Turns on the garland prop prop_id for room_id. gif_url is not sent; it is echoed on success
     * so the view can play the matching animation.
     */
    @Override
    public void setChatRoomEnableGarland(int room_id, int prop_id, String gif_url) {
        addSubscribe(mDataManager.setChatRoomEnableGarland(room_id, prop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(gif_url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The user-owned-prop form of the garland request. The second server argument is fixed to 1,
     * and success reaches the same view method as setChatRoomEnableGarland.
     */
    @Override
    public void setUserPropsEnableGarland(int props_id, String gif_url) {
        addSubscribe(mDataManager.setUserPropsEnableGarland(props_id, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(gif_url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads one page of spend ranking for chatroom_id. As with the viewer list, failure also fires
     * a dedicated failed callback after the message.
     */
    @Override
    public void getChatRoomSpendRanking(int chatroom_id, int page) {
        addSubscribe(mDataManager.getChatRoomSpendRanking(chatroom_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> bean) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                }));
    }

    /**
     * Follow request for fans_id. The server always gets 1 as its second argument; is_quit is
     * never sent and only returns to the view through showUserFollowSuccess.
     */
    @Override
    public void setUserFollow(int fans_id, boolean is_quit) {
        addSubscribe(mDataManager.setUserFollow(fans_id, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        // The server's own message is shown through showErrorMsg even on success,
                        // so that method serves as the general message display and not only for
                        // errors.
                        mView.showErrorMsg(rxybean.getMessage());
                        mView.showUserFollowSuccess(is_quit);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends a friend request and passes the returned AddFriendsBean to the view.
     */
    @Override
    public void setUserAddFriends(int friend_id) {
        addSubscribe(mDataManager.setUserAddFriends(friend_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> bean) throws Exception {
                        mView.showUserAddFriendsSuccess(bean.getResult());
                    }

                    // The failure body is empty, so a failed friend request shows nothing to the
                    // user.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {

                    }
                }));
    }

    /**
     * Asks whether friend_id is already a friend. friend_id is echoed back so the view can match
     * the answer to the profile it is showing.
     */
    @Override
    public void getUserIsFriends(int friend_id) {
        addSubscribe(mDataManager.getUserIsFriends(friend_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> bean) throws Exception {
                        mView.showUserIsFriendsSuccess(bean.getResult(), friend_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Reports this guest joining chatroom_id on the server. Success has no view callback; only
     * failures reach the view.
     */
    @Override
    public void setVoiceChatRoomGuestJoin(int chatroom_id) {
        addSubscribe(mDataManager.setVoiceChatRoomGuestJoin(chatroom_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Counterpart of setVoiceChatRoomGuestJoin; success is silent as well.
     */
    @Override
    public void setVoiceChatRoomGuestLeave(int chatroom_id) {
        addSubscribe(mDataManager.setVoiceChatRoomGuestLeave(chatroom_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends only packet_id to the server. gif_url and chatroom_id stay in the closure and are
     * passed back with the SurpriseBoxBean.
     */
    @Override
    public void setChatRoomSurpriseBox(int packet_id, String gif_url, int chatroom_id) {
        addSubscribe(mDataManager.setChatRoomSurpriseBox(packet_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> bean) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(bean.getResult(), gif_url, chatroom_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Removes userid from their seat through the engine. index is not sent to the engine; it is
     * echoed on success so the view can clear that seat locally.
     */
    @Override
    public void kickSeatFromSeat(String userid, int index) {
        RCVoiceRoomEngine.getInstance().kickUserFromSeat(userid, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.kickSeatFromSeatSuccess(userid, index);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors go to kickSeatFromSeatError with the engine code and message, separate
                // from the shared showError.
                mView.kickSeatFromSeatError(code, msg);
            }
        });

    }

    /**
     * Engine-level removal of userid from the room. The server-side counterparts are
     * setVoiceChatRoomRemoveMember and setKickOut, which callers must invoke on their own if
     * needed.
     */
    @Override
    public void kickUserFromRoom(String userid) {

        RCVoiceRoomEngine.getInstance().kickUserFromRoom(userid, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.kickUserFromRoomSuccess(userid);
            }

            @Override
            public void onError(int code, String msg) {
                // Room-kick errors are reported through kickUserFromRoomSeatError.
                mView.kickUserFromRoomSeatError(code, msg);
            }
        });

    }

    /**
     * Server-side member removal for chatroom_id and user_id. Success is silent, and nothing here
     * touches the engine.
     */
    @Override
    public void setVoiceChatRoomRemoveMember(int chatroom_id, int user_id) {
        addSubscribe(mDataManager.setVoiceChatRoomRemoveMember(chatroom_id, user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * This overload also sends seconds and returns a BeQuietBean. The view first gets a fixed
     * confirmation message and then showBeQuietSuccess with target_id. The three-argument
     * overload further down reports nothing on success.
     */
    @Override
    public void setBeQuiet(int room_id, int target_id, int type, int seconds) {
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type, seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> bean) throws Exception {
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(target_id, bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Creates a red package from the three amounts. On success the view first gets
     * showChatRoomCreateRedPackageSuccess with gift_num, then the server message.
     */
    @Override
    public void setChatRoomCreateRedPackage(int gift_amount, int gift_num, int red_revenue) {//红包创建
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(gift_amount, gift_num, red_revenue)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(gift_num);
                        mView.showErrorMsg(rxybean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads red package details. red_id is echoed so the view can tie the info to the package that
     * was tapped.
     */
    @Override
    public void getChatRoomGetRedPackageInfo(int red_id) {
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(red_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> bean) throws Exception {
                        mView.showRedPackageInfoSuccess(bean.getResult(), red_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Claims the red package red_id and passes the claim result to the view.
     */
    @Override
    public void setChatRoomReceiveRedPackage(int red_id) {
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(red_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> bean) throws Exception {
                        mView.showReceiveRedPackageSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the admirer ranking of target_id within chatroom_id and unwraps the list for the view.
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int chatroom_id, int target_id) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(chatroom_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> bean) throws Exception {
                        mView.showChatRoomAdmirersRankingRoomSuccess(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Writes a full RCVoiceSeatInfo for seatIndex through the engine plugin. Success only prints
     * to standard output and errors are dropped, so the view gets no feedback from this method.
     */
    @Override
    public void updateSeat(int seatIndex, RCVoiceSeatInfo voiceSeatInfo) {
        RCVoiceRoomEngine.getPlugin().updateSeatInfo(seatIndex, voiceSeatInfo, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                System.out.println("麦位数据更新成功");
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Sends a warning about target_id with its type and remark. Both outcomes have empty bodies,
     * so the call is fire-and-forget and failures are silent.
     */
    @Override
    public void setChatRoomWarning(int target_id, int type, String remark) {
        addSubscribe(mDataManager.setChatRoomWarning(target_id, type, remark)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                    }
                }));
    }

    /**
     * Loads the home page of user_id, logs it through Timber and passes it to the view.
     */
    @Override
    public void getHomePage(int user_id) {
        addSubscribe(mDataManager.getHomePage(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HomePageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HomePageBean> bean) throws Exception {
                        Timber.i("用户主页--" + bean.getResult());
                        mView.showHomePageSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the flower game's start data. getGameFlowerDraw, getGameFlowerListWinningList,
     * getGameFlowerAccount and getGameFlowerExchange make up the rest of that game's requests.
     */
    @Override
    public void getGameFlowerIndex() {
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> bean) throws Exception {
                        mView.showGameFlowerSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The second request argument is always the fixed string "normal"; only free varies.
     */
    @Override
    public void getGameFlowerDraw(int free) {
        addSubscribe(mDataManager.getGameFlowerDraw(free, "normal")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> bean) throws Exception {
                        mView.showGameFlowerDrawSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the winners list and unwraps the ListBean before handing it to the view.
     */
    @Override
    public void getGameFlowerListWinningList() {
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> bean) throws Exception {
                        mView.showGameFlowerListWinning(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the flower game account and passes the result object straight to the view.
     */
    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> bean) throws Exception {
                        mView.showGameFlowerAccountSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Exchanges flowers of the given type. Success carries no data, so the view must call
     * getGameFlowerAccount again to see new balances.
     */
    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        addSubscribe(mDataManager.getGameFlowerExchange(flowers, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        mView.showGameFlowerExchangeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Reports a counted audience entry for chatroom_id. Success only prints to standard output and
     * never reaches the view.
     */
    @Override
    public void getAudienceIncreased(int chatroom_id) {
        addSubscribe(mDataManager.getAudienceIncreased(chatroom_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        System.out.println("有效观众进场：");
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the current state of chatroom_id and gives it to showBeginSuccess after logging it
     * through Timber.
     */
    @Override
    public void VoiceChatQuery(int chatroom_id) {
        addSubscribe(mDataManager.VoiceChatQuery(chatroom_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VoiceBeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VoiceBeginBean> bean) throws Exception {
                        Timber.i("观众--房间信息--" + bean.getResult());
                        mView.showBeginSuccess(bean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the prop categories and hands the unwrapped list to the view.
     */
    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> bean) throws Exception {
                        mView.showPropCategoriesSuccess(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Blacklists target_id on the server with the given type. Only after the server succeeds is
     * the same id, as a string, added to the IM client's blacklist, with a null callback, so the
     * IM result is not observed.
     */
    @Override
    public void setBlacklist(int target_id, int type) {
        addSubscribe(mDataManager.setBlacklist(target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        mView.showErrorMsg(rxybean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Bans target_id for life_time with remark. room_id is not sent; it, remark and target_id are
     * echoed with the BanUserbean so the view can announce the ban in the right room.
     */
    @Override
    public void setBanUser(int target_id, String life_time, String remark, int room_id) {
        addSubscribe(mDataManager.setBanUser(target_id, life_time, remark)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BanUserbean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BanUserbean> bean) throws Exception {
                        mView.showBanUserSuccess(bean.getResult(), remark, room_id, target_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The server-side mute without a seconds argument; failures still reach the view through
     * showErrorMsg.
     */
    @Override
    public void setBeQuiet(int room_id, int target_id, int type) {
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Server-side kick of target_id from room_id. Success is silent, and the engine kick is a
     * separate call (kickUserFromRoom).
     */
    @Override
    public void setKickOut(int room_id, int target_id) {
        addSubscribe(mDataManager.setKickOut(room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse rxybean) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the ids of muted users in mRoomId as a list of integers and passes it to the view.
     */
    @Override
    public void getListDumbs(int mRoomId) {
        addSubscribe(mDataManager.getListDumbs(mRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> bean) throws Exception {
                        mView.showListDumbsSuccess(bean.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The server request takes no arguments, so myMessage is never sent here. It is carried in the
     * closure and returned with the BrowseDeductionBean, leaving any sending of the message to the
     * view.
     */
    @Override
    public void setVoiceMessage(Message myMessage) {
        addSubscribe(mDataManager.setVoiceMessage()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> bean) throws Exception {
                        mView.showVoiceMessageSuccess(bean.getResult(), myMessage);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Refreshes the signed-in user's profile. The request argument is fixed to 0.
     */
    @Override
    public void getProfile() {
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // All stored UserProfileBean rows are deleted before the new one is saved,
                        // so after a successful save the LitePal table holds just this one
                        // profile.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean userProfileBean = response.getResult();
                        // The preferences helper is built from the activity AppManager reports as
                        // current, and the avatar is written under the key "avatar" before the
                        // bean is saved and sent to the view.
                        SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar",userProfileBean.getAvatar());
                        userProfileBean.save();
                        mView.showUserData(userProfileBean);
                    }

                    // The failure body is empty, so a failed refresh leaves the stored profile and
                    // the view unchanged and shows no message.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) throws Exception {

                    }
                }));
    }
}
