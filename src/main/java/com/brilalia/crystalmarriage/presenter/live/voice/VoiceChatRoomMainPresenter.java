/*
 * Presenter for a voice chat room screen. It drives two channels and passes their results to the
 * attached view. Room actions go straight to RCVoiceRoomEngine and RongIMClient, and their
 * callbacks call back into mView. These cover joining the IM chat room and the voice room, seats,
 * invitations and room notifications. Server actions build an Rx request from DataManager, compose
 * it with RxUtils.rxSchedulerHelper(), subscribe a BaseObserver bound to mView and hand it to
 * addSubscribe. These cover broadcast start and close, gifts, payments, red packets, rankings,
 * moderation, profiles and a flower game. Room events reach the view only after joinChatRoom
 * succeeds, because only its success callback registers the event listener.
 */
package com.brilalia.crystalmarriage.presenter.live.voice;

import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomEventListener;
import cn.rongcloud.voiceroom.model.AudioQuality;
import cn.rongcloud.voiceroom.model.AudioScenario;
import cn.rongcloud.voiceroom.model.RCPKInfo;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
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
 * Keeps no room state of its own. Room ids, voice ids, seat indexes and user ids arrive as
 * arguments on each call. The only instance state is the injected DataManager and the single event
 * listener object.
 */
public class VoiceChatRoomMainPresenter extends BasePresenter<VoiceChatRoomMainContract.View> implements VoiceChatRoomMainContract.Presenter {
    /**
     * The same DataManager handed to the superclass, kept here so that each server request method
     * can start its Rx chain from it.
     */
    DataManager mDataManager;
    /**
     * Injected constructor. It passes the DataManager to BasePresenter and also stores it in
     * mDataManager, so both this class and its base work with the same instance.
     */
    @Inject
    public VoiceChatRoomMainPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    /*加入聊天室*/
    @Override
    public void joinChatRoom(String mRoomId) {
        // Joins the IM chat room with the given id, passing -1 as the message-count argument. The
        // voice room event listener is registered only inside the success callback. No seat,
        // invitation or notification event reaches the view until some joinChatRoom call has
        // succeeded. Calling this again registers the same listener object again.
        RongIMClient.getInstance().joinChatRoom(mRoomId, -1 , new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                //注册语音房事件监听
                RCVoiceRoomEngine.getInstance().setVoiceRoomEventListener(listener);
                try {
                    // A NullPointerException thrown from the view call, for example when no view
                    // is attached, is caught and dropped without logging. The onError branch below
                    // has no such guard.
                    mView.onChatRoomSuccess();
                }catch (NullPointerException e){}
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The IM ErrorCode is passed through unchanged. On this path the event listener is
                // not registered.
                mView.onChatRoomFailed(errorCode);
            }
        });
    }


    /*
    * 主播创建并加入语音房
    * */
    @Override
    public void createAndJoinRoom(String mRoomId) {
        // Host-side room description: a fixed display name and a seat count of 9. Seat indexes
        // later passed to enterSeat, lockSeat, muteSeat, updateSeat and updateSeatInfoExtra must
        // fit this seat count.
        RCVoiceRoomInfo registerroomInfo = new RCVoiceRoomInfo();
        registerroomInfo.setRoomName("语聊房");
        registerroomInfo.setSeatCount(9);
        // Creates the room under mRoomId and joins it in one engine call. joinRoom is the audience
        // counterpart. Both report to the same onJoinRoomSuccess and onJoinRoomError view methods,
        // so the view cannot tell from the callback which path ran.
        RCVoiceRoomEngine.getInstance().createAndJoinRoom(mRoomId , registerroomInfo, new RCVoiceRoomCallback() {
            // Audio quality and scenario are set only after the engine reports success and before
            // the view is told. A failed create leaves the engine's audio settings untouched by
            // this method.
            @Override
            public void onSuccess() {
                /*音乐配置，当前为语聊模式*/
                RCVoiceRoomEngine.getInstance().setAudioQuality(AudioQuality.MUSIC,AudioScenario.MUSIC_CHATROOM);
                mView.onJoinRoomSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // The engine's numeric code and message go to the view as received, with no retry.
                mView.onJoinRoomError(code ,msg);
            }
        });
    }
    /*
    * 观众加入语音房
    * */
    @Override
    public void joinRoom(String mRoomId) {
        // Audience path. It joins an existing room by id without room info and without changing
        // the audio quality, unlike createAndJoinRoom.
        RCVoiceRoomEngine.getInstance().joinRoom(mRoomId,new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.onJoinRoomSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.onJoinRoomError(code ,msg);
            }
        });
    }

    /**
     * The single engine event listener, registered in joinChatRoom. Seven callbacks forward to the
     * view: seat info updates, a user leaving a seat, seat lock changes, speaking state changes,
     * room notifications, received invitations and room KV readiness. Every other callback has an
     * empty body, so those events are dropped here. This includes seat mute, kick, PK, audience,
     * network and message events. Each forwarding callback catches NullPointerException from the
     * view call and prints its stack trace instead of letting it propagate into the engine.
     */
    private RCVoiceRoomEventListener listener = new RCVoiceRoomEventListener() {

        /**
         * 房间被销毁
         */
        @Override
        public void onRoomDestroy() {
        }

        /**
         * 收到抱上麦位的邀请
         * @param userId 发出邀请的用户 id
         */
        @Override
        public void onPickSeatReceivedFrom(String userId) {

        }

        /**
         * 通知观众被抱下麦位
         * @param seatIndex 麦位的序号
         */
        @Override
        public void onKickSeatReceived(int seatIndex) {

        }

        /**
         * 通知观众请求上麦被同意
         */
        @Override
        public void onRequestSeatAccepted() {

        }

        /**
         * 通知观众请求上麦被拒绝
         */
        @Override
        public void onRequestSeatRejected() {

        }

        /**
         * 上麦申请列表发生变化
         */
        @Override
        public void onRequestSeatListChanged() {

        }

        /**
         * 麦位信息发生变化
         * @param seatInfos
         */
        @Override
        public void onSeatInfoUpdate(List<RCVoiceSeatInfo> seatInfos) {
            // The seat list is passed on exactly as received from the engine. The view does the
            // mapping from RCVoiceSeatInfo entries to its own seat display.
            try {
                mView.showonSeatInfoUpdateSuccess(seatInfos);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        /**
         * 用户进入麦位回调
         */
        @Override
        public void onUserEnterSeat(int seatIndex, String userId) {

        }

        /**
         * 用户下麦位回调
         */
        @Override
        public void onUserLeaveSeat(int seatIndex, String userId) {
            // Seat index and user id go to the view as received. The matching onUserEnterSeat
            // above has an empty body, so no per-user enter event is forwarded from this listener.
            try {
                mView.onUserLeaveSeat(seatIndex,userId);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        /**
         * 麦位被锁的通知
         * @param seatIndex 麦位索引
         * @param isLocked true 麦位被锁定, false 解除锁定
         */
        @Override
        public void onSeatLock(int seatIndex, boolean isLocked) {
            // isLocked is forwarded unchanged together with the seat index. The neighbouring
            // onSeatMute forwards nothing, so only lock changes, not mute changes made elsewhere,
            // arrive through a dedicated view method.
            try {
                mView.onSeatLock(seatIndex,isLocked);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        /**
         * @param seatIndex 麦位被静音
         * @param isMuted true 麦位被静音, false 解除禁麦
         */
        @Override
        public void onSeatMute(int seatIndex, boolean isMuted) {

        }

        /**
         * 麦位说话状态改变了
         * @param seatIndex 麦位 index
         * @param status    说话状态
         */
        @Override
        public void onSpeakingStateChanged(int seatIndex, int status) {
            // status is the engine's integer speaking state. It is passed on without
            // interpretation, leaving the view to map it to an indicator.
            try {
                mView.showSpeakingStateChanged(seatIndex,status);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        /**
         * 房间信息改变通知
         * @param info 房间的变更字段
         */
        @Override
        public void onRoomInfoUpdate(RCVoiceRoomInfo info) {

        }

        /**
         * 房间的通知信息改变通知
         * @param key   通知事件key
         * @param value 通知事件value
         */
        @Override
        public void onRoomNotificationReceived(String key, String value) {
            // Key and value are forwarded without filtering. Any key sent to the room, including
            // ones from notifyVoiceRoom, is left for the view to recognise or ignore.
            try {
                mView.showOnRoomNotificationReceived(key,value);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        /**
         * 用户被禁言
         * @param seatIndex 禁言用户所在的麦位
         * @param userId    禁言用户 userId
         * @param isOpen    true: 开启禁言，false: 关闭禁言
         */
        @Override
        public void onUserAudioRecordingDisable(String seatIndex, String userId, boolean isOpen) {

        }

        /**
         * 用户踢出房间的通知
         */
        @Override
        public void onUserReceiveKickOutRoom(String userId, String reason) {

        }


        // Cancellations are not forwarded. A view that displayed an invitation from
        // onInvitationReceived gets no signal here when it is withdrawn.
        @Override
        public void onInvitationCancelled(String invitationId) {

        }

        @Override
        public void onInvitationRejected(String invitationId) {

        }

        /**
         * 收到邀请
         */
        @Override
        public void onInvitationReceived(String inviterId, String invitationId, String extra) {
            // All three values go to the view. The invitationId is the value acceptInvitation and
            // rejectInvitation take to answer this invitation.
            try {
                mView.onInvitationReceived(inviterId,invitationId,extra);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        @Override
        public void onInvitationAccepted(String invitationId) {

        }

        /**
         * 与 RTC 连接发生变化的通知
         */
        @Override
        public void onNetworkStatus(int status) {

        }

        /**
         * 收到 roomKV 同步完成通知
         */
        @Override
        public void onRoomKVReady() {
            // Carries no payload. It only tells the view that the room's key/value data has
            // finished syncing.
            try {
                mView.showonRoomKVReadySuccess();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        /**
         * 收到 PK 邀请
         */
        @Override
        public void onReceivePKInvitation(String supporterRoomId, String userId) {

        }

        /**
         * 房主拒绝 PK 邀请
         */
        @Override
        public void onPKInvitationRejected(String supporterRoomId, String userId) {

        }

        /**
         * PK 中的通知
         */
        @Override
        public void onPKGoing(RCPKInfo pkInfo) {

        }

        /**
         * PK 邀请被忽略
         */
        @Override
        public void onPKInvitationIgnored(String supporterRoomId, String userId) {

        }

        /**
         * PK 结束
         */
        @Override
        public void onPKFinish() {

        }

        /**
         * PK 邀请被取消
         */
        @Override
        public void onPKInvitationCanceled(String inviterRoomId, String inviterUserId) {

        }

        /**
         * 房间IMLib 收消息通知
         */
        @Override
        public void onMessageReceived(Message message) {

        }

        /**
         * 观众进入直播间
         * @param userId
         */
        @Override
        public void onAudienceEnter(String userId) {

        }

        /**
         * 观众离开直播间
         * @param userId
         */
        @Override
        public void onAudienceExit(String userId) {

        }
    };

    /*****************************************更新麦位数据***************************************************/

    @Override
    public void updateSeat(int index, RCVoiceSeatInfo seatInfo) {
        // Writes a complete RCVoiceSeatInfo for one seat through getPlugin(). Success only prints
        // to standard output and errors are dropped, so the view receives no result.
        // updateSeatInfoExtra changes just the extra string through getInstance() and does report
        // both outcomes.
        RCVoiceRoomEngine.getPlugin().updateSeatInfo(index, seatInfo, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                System.out.println("麦位数据更新成功");
            }
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /************************************** 抱人上麦***********************************************/
    @Override
    public void pickUserToSeat(String userId) {
        // Asks the engine to pick userId onto a seat; no seat index is given. Both callbacks are
        // empty, so neither success nor failure reaches the view.
        RCVoiceRoomEngine.getInstance().pickUserToSeat(userId, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 聊天室警告
     **/
    @Override
    public void setChatRoomWarning(int room_id, int target_id, String content) {
        // Sends a warning text about target_id in room_id to the server. This is the general
        // request pattern used throughout. DataManager builds the Observable,
        // RxUtils.rxSchedulerHelper() is composed on, and a BaseObserver built with mView handles
        // the outcome. The resulting subscription is passed to addSubscribe. Here both handlers
        // are empty, so the caller gets no feedback.
        addSubscribe(mDataManager
                .setChatRoomWarning(room_id, target_id, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }


    @Override
    public void enterSeat(int seatIndex, String userId) {
        // The seat info carries the userId in its extra field. This is the same string
        // updateSeatInfoExtra can later replace for a seat.
        RCVoiceSeatInfo seatInfo = new RCVoiceSeatInfo();
        seatInfo.setExtra(userId);
        // Enters seatIndex through getPlugin() with the prepared seat info. Failure goes to the
        // general showError(code, msg), not to a seat-specific error method like the other seat
        // calls use.
        RCVoiceRoomEngine.getPlugin().enterSeat(seatIndex, seatInfo, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.enterSeatSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.showError(code ,msg);
            }
        });
    }

    /************************************** 离开麦位***********************************************/
    @Override
    public void leaveSeat() {
        // Leaves whatever seat the local user holds, so no index is passed. The two true flags go
        // to the engine as given. The outcome is split between leaveSeatSuccess and
        // leaveSeatError.
        RCVoiceRoomEngine.getPlugin().leaveSeat(true, true,new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.leaveSeatSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                mView.leaveSeatError(errorCode,message);
            }
        });
    }

    /**************************************禁麦，或取消禁麦***********************************************/
    @Override
    public void muteSeat(int seatIndex, boolean isMute) {
        // true mutes and false unmutes the seat at seatIndex. Neither view callback carries the
        // index back, so the view has to track which seat it asked about.
        RCVoiceRoomEngine.getInstance().muteSeat(seatIndex, isMute, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.muteSeatSuccess();
            }
            @Override
            public void onError(int errorCode, String message) {
                mView.muteSeatError(errorCode,message);
            }
        });
    }

    /**************************************麦位锁定，或解锁***********************************************/
    @Override
    public void lockSeat(int seatIndex, boolean isMute) {
        // The boolean parameter, named isMute here, is passed to the engine's lockSeat as the lock
        // state. As with muteSeat, the success callback reports no seat index.
        RCVoiceRoomEngine.getInstance().lockSeat(seatIndex, isMute, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.lockSeatSuccess();
            }
            @Override
            public void onError(int errorCode, String message) {
                // A lock failure is reported through the view's lock error callback.
                mView.lockSeatError(errorCode,message);
            }
        });
    }
    /**************************************踢用户下麦***********************************************/
    @Override
    public void kickSeatFromSeat(String userId, int seatIndex) {
        /*KickUserFromSeat*/
        RCVoiceRoomEngine.getInstance().kickUserFromSeat(userId, new RCVoiceRoomCallback() {
            // The engine call takes only userId. seatIndex is never sent; it is handed back to the
            // view on success together with userId, so the view receives both the user and the
            // seat it named.
            @Override
            public void onSuccess() {
                mView.kickSeatFromSeatSuccess(userId ,seatIndex);
            }
            @Override
            public void onError(int errorCode, String message) {
                mView.kickSeatFromSeatError(errorCode,message);
            }
        });
    }
    /**************************************踢出房间***********************************************/
    @Override
    public void kickUserFromRoom(String userId) {
        // Removes userId from the voice room through the engine only. The server-side requests
        // setKickOut and setVoiceChatRoomRemoveMember are separate, and this method does not call
        // them.
        RCVoiceRoomEngine.getInstance().kickUserFromRoom(userId, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.kickUserFromRoomSuccess(userId);
            }
            @Override
            public void onError(int errorCode, String message) {
                mView.kickUserFromRoomSeatError(errorCode,message);
            }
        });
    }
    /************************************** 离开房间 ***********************************************/
    @Override
    public void leaveRoom() {
        // Leaves the voice room. Both engine outcomes lead to leaveRoomSuccess, and the error code
        // and message are not passed on, so the view takes the same exit path either way.
        RCVoiceRoomEngine.getInstance().leaveRoom(new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.leaveRoomSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                mView.leaveRoomSuccess();
            }
        });
    }

    @Override
    public void setRoomInfo(RCVoiceRoomInfo info) {
        // Pushes the given RCVoiceRoomInfo to the engine. Both callbacks are empty, so the caller
        // learns nothing about the result.
        RCVoiceRoomEngine.getInstance().setRoomInfo(info, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**************************************更新麦位Extra数据 ***********************************************/

    @Override
    public void updateSeatInfoExtra(int seatIndex, String seatExtra) {
        // Replaces only the extra string of the seat at seatIndex, unlike updateSeat which sends a
        // whole RCVoiceSeatInfo. Success and failure each have their own view method.
        RCVoiceRoomEngine.getInstance().updateSeatInfo(seatIndex, seatExtra, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
                mView.showUpdateSeatInfoSuccess();

            }

            @Override
            public void onError(int i, String s) {
                mView.UpdateSeatInfoError(i,s);
            }
        });
    }

    /***
     * 接口名称：主播正式开播
     */
    @Override
    public void VoiceChatRoomBegin(int voice_id) {
        // Host start-of-broadcast request. On success it logs, then calls VoiceChatQuery with the
        // same voice_id. For VoiceChatRoomBegin(42) the view gets showBeginSuccess only after a
        // second request, VoiceChatQuery(42), returns; this request's own result goes nowhere but
        // the log. If this request fails, the query is never made and only showErrorMsg fires.
        addSubscribe(mDataManager
                .VoiceChatRoomBegin(voice_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + response.getResult());
                        //开播成功后查询语音房详细信息
                        VoiceChatQuery(voice_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /***
     * 接口名称：关闭直播间，结束直播
     */
    @Override
    public void setClose(int voice_id) {
        // Ends the broadcast on the server and passes the CloseBean to showCloseSuccess. It
        // touches only DataManager, so leaving the voice room through leaveRoom is a separate step
        // for the caller.
        addSubscribe(mDataManager
                .setClose(voice_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CloseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CloseBean> response) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + String.valueOf(response.getResult()));
                        mView.showCloseSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /***
     * 接口名称：同步直播间数据
     */
    @Override
    public void VoiceDataSync(int voice_id,int like,int viewer_count) {
        // Sends the like count and viewer count supplied by the caller for voice_id. Nothing is
        // counted here. The returned VoiceBeginBean goes to showVoiceDataSyncSuccess.
        addSubscribe(mDataManager
                .VoiceDataSync(voice_id,like,viewer_count)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VoiceBeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VoiceBeginBean> response) throws Exception {
                        Timber.i("主播数据同步--" + String.valueOf(response.getResult()));
                        mView.showVoiceDataSyncSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /***
     * 接口名称：语音房详细信息
     */
    @Override
    public void VoiceChatQuery(int voice_id) {
        // Reached either directly or from VoiceChatRoomBegin's success callback. Both routes end
        // in showBeginSuccess with the VoiceBeginBean, and its log line reads the same as the
        // begin step.
        addSubscribe(mDataManager
                .VoiceChatQuery(voice_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VoiceBeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VoiceBeginBean> response) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + String.valueOf(response.getResult()));
                        mView.showBeginSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /******************接受上麦邀请***************************/
    @Override
    public void acceptInvitation(String invitationId) {
        // Accepts the invitation with this id, as delivered by onInvitationReceived. Both
        // callbacks are empty, so the view is not told whether accepting worked.
        RCVoiceRoomEngine.getInstance().acceptInvitation(invitationId, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /******************拒绝上麦邀请***************************/
    @Override
    public void rejectInvitation(String invitationId) {
        // Rejects the invitation by id. As with acceptInvitation, neither outcome is reported to
        // the view.
        RCVoiceRoomEngine.getInstance().rejectInvitation(invitationId, new RCVoiceRoomCallback() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /******************发送房间通知信息***************************/
    @Override
    public void notifyVoiceRoom(String key, String value) {
        // Sends a key/value notification to the room with a null callback. No success or failure
        // result comes back to this presenter or the view.
        RCVoiceRoomEngine.getInstance().notifyVoiceRoom(key, value, null);

    }

    /**********************************获取用户信息*********************************/
    @Override
    public void getUserProfile(int target_id) {
        // Loads another user's profile by target_id for display. getProfile is the separate path
        // for the current user and also writes local storage, which this method does not.
        addSubscribe(mDataManager
                .getUserProfile(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showUserProfileSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /***
     * 接口名称：打赏礼物
     */
    @Override
    public void setHandleGiveGift(int voice_id, int room_id, int room_gift_id,  int number, int parent_id,int position) {
        // position is not sent to the server. It is returned to the view alongside the
        // HandleGiveGiftBean, so the result can be matched to the gift slot the user picked.
        // parent_id and the other ids pass through unchanged.
        addSubscribe(mDataManager
                .setHandleGiveGift(voice_id,room_id,room_gift_id,number, parent_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                        Timber.i("观众为主播刷礼物---" + String.valueOf(response.getResult()));
                       mView.showHandleGiveGiftSuccess(response.getResult(),position);

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     *根据分类获取该分类下的礼物列表
     */
    @Override
    public void getListByCategory(int id) {
        // Loads the gifts of category id and unwraps ListBean to its list before the view sees it.
        // getListOwnGift feeds the same view method.
        addSubscribe(mDataManager
                .getListByCategory(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        /*获取当前礼物列表成功*/
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 弹幕，发送公聊消息
     *
     */
    @Override
    public void setBullet(String chatMessage) {
        // The server call takes no arguments, so the text itself is not part of the request.
        // chatMessage reaches the view only when the server call succeeds, paired with the
        // BrowseDeductionBean. On failure only the error message is shown and the text is not
        // handed back.
        addSubscribe(mDataManager
                .setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {

                        Timber.i("弹幕" + String.valueOf(response.getResult()));
                        //根据当前消息,结合返回数据,重新构造消息实体类
                      mView.showBulletSuccess(chatMessage,response.getResult());

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /***
     * 获取充值首页
     */
    @Override
    public void getRechargeIndex() {
        // Loads the recharge index data and passes the RechargeIndexBean to the view. Failure
        // shows the throwable's message.
        addSubscribe(mDataManager
                .getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> response) throws Exception {
                        mView.showRechargeIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 充值项目按钮支付
     */
    @Override
    public void setRechargeToPay(int recharge_id, int pay_type) {
        // Creates a payment order for recharge_id with pay_type. The VipToPayBean goes to
        // showToPaySuccess. setChatRoomToHeatPay returns the same bean type but through a
        // different view method.
        addSubscribe(mDataManager
                .setRechargeToPay(recharge_id, pay_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {

                        mView.showToPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /***
     * 获取热门聊天室
     */
    @Override
    public void getChatRoomHot() {
        // Loads the hot chat room data and passes the ChatRoomHotBean straight to the view.
        // Failure shows the throwable's message.
        addSubscribe(mDataManager
                .getChatRoomHot()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> response) throws Exception {

                        mView.showChatRoomHotSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室热度支付
     */
    @Override
    public void setChatRoomToHeatPay(int room_id, int user_id, int pay_type) {
        // Requests a room heat payment with room_id, user_id and pay_type. The returned
        // VipToPayBean goes to showChatRoomToHeatPaySuccess.
        addSubscribe(mDataManager
                .setChatRoomToHeatPay(room_id, user_id,pay_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室推送消息
     **/
    @Override
    public void setPushMessage(int room_id) {
        // Asks the server to push a message for room_id. Both handlers are empty, so the result is
        // never reported.
        addSubscribe(mDataManager
                .setPushMessage(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * 获取我的礼物列表
     **/
    @Override
    public void getListOwnGift() {
        // Loads the user's own gifts. They are delivered through showListByCategory, the same
        // method getListByCategory uses, so the view cannot tell the two sources apart by
        // callback.
        addSubscribe(mDataManager
                .getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        /*获取当前礼物列表成功*/
                        mView.showListByCategory(response.getResult().getList());

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**************************mine**************************/
    /**
     * 获取我的账户信息；
     **/
    @Override
    public void getAccountInfo() {
        // Loads the current account and passes the AccountInfoBean to showAccountInfSuccess.
        // Failure shows the throwable's message.
        addSubscribe(mDataManager
                .getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> response) throws Exception {
                       mView.showAccountInfSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取每日奖励Handle
     **/
    @Override
    public void setTaskHandleDailyTask(int type) {
        // type is sent and also echoed back with the HandleDailyTaskBean. The view can then tell
        // which task type a response belongs to when several are in flight.
        addSubscribe(mDataManager
                .setTaskHandleDailyTask(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> response) throws Exception {
                       mView.showTaskHandleDailyTaskSuccess(response.getResult(),type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 直播间观众列表
     **/
    @Override
    public void getChatRoomViewerList(int room_id, int page) {
        // page is passed through unchanged for paging. Success delivers just the unwrapped list.
        // Failure calls two view methods in order: first the message, then
        // showChatRoomViewerListFailed.
        addSubscribe(mDataManager
                .getChatRoomViewerList(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> response) throws Exception {
                        mView.showChatRoomViewerListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        // The second failure call gives the view a signal beyond the text message,
                        // for example to reset paging state for this request.
                        mView.showChatRoomViewerListFailed();
                    }
                }));
    }

    /**
     * 设置/取消聊天室全服礼物大炮
     **/
    @Override
    public void setChatRoomEnableGarland(int room_id, int prop_id,String url) {
        // prop_id is passed through unchanged.
        addSubscribe(mDataManager
                .setChatRoomEnableGarland(room_id, prop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    // Only the server call's success decides whether the view hears about the url.
                    // Failure reports just the throwable's message.
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // url is not sent to the server. It is echoed to the view only when the
                        // request succeeds.
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室消费榜单
     **/
    @Override
    public void getChatRoomSpendRanking(int room_id, int page) {
        // Same shape as the viewer list: room_id and page are sent, the list is unwrapped on
        // success, and failure ends with showChatRoomSpendRankingFailed after the message.
        addSubscribe(mDataManager
                .getChatRoomSpendRanking(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> response) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                }));
    }

    /**
     * 用户关注
     **/
    @Override
    public void setUserFollow(int target_id) {
        // Follows target_id. The second argument to the DataManager call is fixed at 1. On success
        // the server's own message is shown through showErrorMsg, which here serves as the general
        // text display rather than signalling an error.
        addSubscribe(mDataManager
                .setUserFollow(target_id,1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                         mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     *添加好友
     **/
    @Override
    public void setUserAddFriends(int target_id) {
        // Sends a friend request for target_id. The AddFriendsBean goes to
        // showUserAddFriendsSuccess.
        addSubscribe(mDataManager
                .setUserAddFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> response) throws Exception {
                        mView.showUserAddFriendsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
    /**
     * 判断当前用户是否是好友关系
     **/
    @Override
    public void getUserIsFriends(int target_id) {
        // target_id is echoed back with the IsFriendsBean, so the view can match the answer to the
        // user it asked about.
        addSubscribe(mDataManager
                .getUserIsFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> response) throws Exception {
                        mView.showUserIsFriendsSuccess(response.getResult(),target_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室移除成员
     **/
    @Override
    public void setVoiceChatRoomRemoveMember(int voice_id, int target_id) {
        // Server-side removal of target_id from voice_id. Success is silent and failure shows a
        // message. The engine's kickUserFromRoom is not called here.
        addSubscribe(mDataManager
                .setVoiceChatRoomRemoveMember(voice_id,target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室开启惊喜宝盒
     **/
    @Override
    public void setChatRoomSurpriseBox(int room_id, String mGiftPrice,int user_id) {

        // Only room_id is sent. mGiftPrice and user_id stay local and are returned to the view
        // with the SurpriseBoxBean on success.
        addSubscribe(mDataManager
                .setChatRoomSurpriseBox(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> response) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(response.getResult(),mGiftPrice,user_id);
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 主播封禁
     **/
    @Override
    public void setBanStreamer() {
        // Takes no arguments and ignores both outcomes, so the caller cannot tell whether the ban
        // took effect.
        addSubscribe(mDataManager
                .setBanStreamer()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * 获取 Prop
     **/
    @Override
    public void getPropCategories() {
        // Loads prop categories and unwraps ListBean to its list for the view.
        addSubscribe(mDataManager
                .getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> response) throws Exception {
                        mView.showPropCategoriesSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 设置/取消管理
     **/
    @Override
    public void setRoomAdmin(int target_id, int type) {
        // target_id and type go to the server unchanged. Success shows the server's message text
        // through showErrorMsg.
        addSubscribe(mDataManager
                .setRoomAdmin(target_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 用户禁言
     **/
    @Override
    public void setBeQuiet(int room_id, int target_id, int type, int seconds) {
        // Four-argument overload, with type and seconds. Unlike the three-argument version, it
        // reports success to the view.
        addSubscribe(mDataManager
                .setBeQuiet(room_id,target_id,type,seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> response) throws Exception {
                        mView.showErrorMsg("设置成功");
                        // The fixed confirmation text is shown first. Then target_id and the
                        // BeQuietBean go to the view.
                        mView.showBeQuietSuccess(target_id,response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 加入黑名单
     **/
    @Override
    public void setBlacklist(int target_id, int type) {
        // Blacklists target_id on the server first. Only when that succeeds is the same id,
        // converted to a String, added to the IM client blacklist, and that call gets a null
        // callback. A server failure therefore leaves the IM blacklist unchanged, and an IM
        // failure goes unreported.
        addSubscribe(mDataManager
                .setBlacklist(target_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id),null);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 创建红包
     **/
    @Override
    public void setChatRoomCreateRedPackage(int room_id, int rp_amount, int rp_number) {
        // Sends room_id, rp_amount and rp_number. On success the view receives the rp_amount the
        // caller passed, not a value read from the response, before the server message is shown.
        addSubscribe(mDataManager
                .setChatRoomCreateRedPackage(room_id,rp_amount,rp_number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(rp_amount);
                        mView.showErrorMsg(response.getMessage());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取聊天室红包信息
     **/
    @Override
    public void getChatRoomGetRedPackageInfo(int rp_id) {
        // rp_id is echoed back with the RedPackageInfoBean, so the view knows which red packet the
        // details describe.
        addSubscribe(mDataManager
                .getChatRoomGetRedPackageInfo(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> response) throws Exception {
                        mView.showRedPackageInfoSuccess(response.getResult(),rp_id);
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 领取红包
     **/
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        // Claims red packet rp_id and passes the ReceiveRedPackageBean to the view. Failure shows
        // the throwable's message.
        addSubscribe(mDataManager
                .setChatRoomReceiveRedPackage(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> response) throws Exception {
                        mView.showReceiveRedPackageSuccess(response.getResult());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取房间排名
     **/
    @Override
    public void getChatRoomAdmirersRankingRoom(int room_id, int target_id) {
        // Loads the ranking for target_id within room_id and unwraps ListBean to its list for the
        // view.
        addSubscribe(mDataManager
                .getChatRoomAdmirersRankingRoom(room_id,target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> response) throws Exception {
                       mView.showChatRoomAdmirersRankingRoomSuccess(response.getResult().getList());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /*********有效观众离场*********/
    @Override
    public void setAudienceDecreased(int voice_id, int number) {
        // Reports number viewers leaving voice_id. Success only prints the count to standard
        // output, and failure shows the message.
        addSubscribe(mDataManager
                .setAudienceDecreased(voice_id, number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        System.out.println("有效观众离场："+number);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));

    }
    /**************有效观众进场***************/
    @Override
    public void getAudienceIncreased(int voice_id) {
        // Reports one viewer entering voice_id; no count is sent. Success only prints to standard
        // output.
        addSubscribe(mDataManager
                .getAudienceIncreased(voice_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        System.out.println("有效观众进场：");

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
    /***************************************禁言**********************************************/
    @Override
    public void setBeQuiet(int voice_id, int targetId, int type) {
        // Three-argument variant taking voice_id, targetId and type. Success is silent, and only a
        // failure reaches the view.
        addSubscribe(mDataManager
                .setBeQuiet(voice_id, targetId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
    /***************************************踢出**********************************************/
    @Override
    public void setKickOut(int voice_id, int targetId) {
        // Server-side kick of targetId from voice_id. Success is silent. The engine's
        // kickUserFromRoom is a separate call.
        addSubscribe(mDataManager
                .setKickOut(voice_id, targetId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
    /***************************************禁言列表**********************************************/
    @Override
    public void getListDumbs(int voice_id) {
        // Loads a list of Integer values for voice_id and unwraps it from ListBean before passing
        // it to showListDumbsSuccess.
        addSubscribe(mDataManager
                .getListDumbs(voice_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> response) throws Exception {
                        mView.showListDumbsSuccess(response.getResult().getList());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /*****************************获取我的个人信息*****************************/
    @Override
    public void getProfile() {
        // Loads the current user's own profile, passing 0 to getProfile. Unlike getUserProfile,
        // the result is also stored locally before the view sees it.
        addSubscribe(mDataManager
                .getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        /*删除原有数据,插入新数据*/
                        LitePal.deleteAll(UserProfileBean.class);
                        // deleteAll has already cleared every UserProfileBean row. Once save()
                        // below runs, the local table holds just this freshly fetched profile.
                        UserProfileBean mResult = response.getResult();
                        // SPUtils is built on the current activity from AppManager. It stores the
                        // avatar under the key "avatar", alongside the database copy saved next.
                        SPUtils spUtils=new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar",mResult.getAvatar());
                        // The row is saved before the view is called, so a view reading the cached
                        // profile sees the new data.
                        mResult.save();
                        mView.showUserData(mResult);
                    }
                    /*请求异常,不用处理*/
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /********************************游戏开花**************************************/

    @Override
    public void getGameFlowerIndex() {
        // Loads the flower game's index data and passes the GameFlowerBean to the view. Failure
        // shows the throwable's message.
        addSubscribe(mDataManager
                .getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> response) throws Exception {
                        mView.showGameFlowerSuccess(response.getResult());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /********************************抽奖游戏**************************************/
    @Override
    public void getGameFlowerDraw(int free) {
        // free is passed through and the second argument is fixed at "normal". The
        // GameFlowerDrawBean goes to showGameFlowerDrawSuccess.
        addSubscribe(mDataManager
                .getGameFlowerDraw(free, "normal")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> response) throws Exception {
                        mView.showGameFlowerDrawSuccess(response.getResult());
                    }

                    /*抽取请求失败*/
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());

                    }
                }));
    }

    /********************************抽奖游戏**************************************/
    /**
     * 游戏开花中奖列表
     **/
    @Override
    public void getGameFlowerListWinningList() {
        // Loads the flower game's winning list and unwraps ListBean to its list for the view.
        addSubscribe(mDataManager
                .getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> response) throws Exception {
                        mView.showGameFlowerListWinning(response.getResult().getList());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /********************************抽奖游戏**************************************/
    /**
     * 游戏开花账户信息
     **/
    @Override
    public void getGameFlowerAccount() {
        // Loads the flower game account and passes the GameFlowerAccountBean to the view.
        addSubscribe(mDataManager
                .getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> response) throws Exception {
                       mView.showGameFlowerAccountSuccess(response.getResult());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /********************************抽奖游戏**************************************/
    /**
     * 游戏开花兑换
     **/
    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // Sends flowers and type for an exchange. The success response body is not read; the view
        // only gets a no-argument showGameFlowerExchangeSuccess.
        addSubscribe(mDataManager
                .getGameFlowerExchange(flowers, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showGameFlowerExchangeSuccess();
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

}
