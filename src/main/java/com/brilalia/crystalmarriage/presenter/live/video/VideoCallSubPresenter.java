/*
 * Presents a live video call screen to its view by driving three services: REST requests through
 * DataManager (guest join, room close, gifts, recharge, timed charging, account info, surprise
 * boxes), Rong IM chat room joining, and the RongCloud RTC engine. The RTC path is config, then
 * joinRoom, then publishDefaultAVStream and subscribeAVStream once the view holds the joined room,
 * and finally leaveRoom, which removes the listeners that joinRoom registered. Camera frames pass
 * through a FURenderer that is stored by joinChatRoom and read by the frame listener, so frames
 * stay unprocessed until that renderer is set. Nearly every SDK callback is forwarded to mView
 * inside a try/catch that prints the exception instead of throwing back into the SDK.
 */
package com.brilalia.crystalmarriage.presenter.live.video;

import android.content.Context;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;
import com.brilalia.crystalmarriage.app.AnchorConfig;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.live.video.VideoCallSubContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoCallSubPresenter extends BasePresenter<VideoCallSubContract.View>
        implements VideoCallSubContract.Presenter {

    /**
     * Same DataManager handed to the base class; kept here for the REST calls, each of whose
     * subscriptions is handed to addSubscribe.
     */
    DataManager mDataManager;
    /**
     * Written by joinChatRoom on the caller's thread and read per frame inside the video frame
     * listener; while it is null the listener returns frames untouched.
     */
    private FURenderer mFURenderer;

    @Inject
    public VideoCallSubPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void MsgChatRoomGuestJoin(String liveRoomId) {
        // Each REST call follows the same shape: the DataManager observable goes through
        // RxUtils.rxSchedulerHelper, a BaseObserver bound to mView routes the result, and the
        // subscription goes to addSubscribe.
        addSubscribe(mDataManager.MsgChatRoomGuestJoin(liveRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showMsgChatRoomGuestJoinSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The failure path sends the view both the error text and the join-failed
                        // callback, so the screen can react beyond just showing a message.
                        mView.showErrorMsg(t.getMessage());
                        mView.showMsgChatRoomGuestJoinFailed();
                    }
                }));
    }

    /**
     * 加入融云默认聊天室
     *
     * @param mChatRoomId
     */
    @Override
    public void joinChatRoom(String mChatRoomId, FURenderer mFURenderer) {
        // The renderer is stored before the join request and whatever its outcome, so beauty
        // processing can start even if the chat room join later fails.
        this.mFURenderer = mFURenderer;
        // The second argument is the number of earlier chat room messages to fetch on joining; -1
        // asks for none. The result reaches the view only through onChatRoomSuccess or
        // onChatRoomFailed.
        RongIMClient.getInstance().joinChatRoom(mChatRoomId, -1, new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                mView.onChatRoomSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mView.onChatRoomFailed(errorCode);
            }
        });
    }

    /**
     * 配置引擎
     */
    @Override
    public void config(Context context) {
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
        configBuilder.enableHardwareDecoder(true);
        configBuilder.enableHardwareEncoder(true);
        // Audio routing and the engine are torn down before being initialised, so calling config
        // again rebuilds the engine with the fresh hardware codec settings instead of keeping an
        // earlier instance.
        RCRTCAudioRouteManager.getInstance().unInit();
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().init(context, configBuilder.build());
        RCRTCAudioRouteManager.getInstance().init(context);
        RCRTCAudioRouteManager.getInstance().init(context);
        // Tiny (small size) stream publishing is turned off, so only the main resolution video set
        // below is sent.
        RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        // Resolution, frame rate and bitrate bounds all come from AnchorConfig and apply to the
        // default video stream used later by publishDefaultAVStream.
        RCRTCVideoStreamConfig.Builder videoBuilder = RCRTCVideoStreamConfig.Builder.create();
        videoBuilder.setVideoResolution(AnchorConfig.resolution);
        videoBuilder.setVideoFps(AnchorConfig.fps);
        videoBuilder.setMinRate(AnchorConfig.mixRate);
        videoBuilder.setMaxRate(AnchorConfig.maxRate);
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoBuilder.build());
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
    }

    /**
     * 加入互动直播房间
     *
     * @param mRoomId
     */
    @Override
    public void joinRoom(final String mRoomId) {

        // A live audio and video room with the broadcaster role, so the local user is allowed to
        // publish streams in publishDefaultAVStream.
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER).build();
        // Audio quality is set on the default audio stream before the join, so the published
        // stream uses the music quality and chat room scenario.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        RCRTCEngine.getInstance().joinRoom(mRoomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(final RCRTCRoom rcrtcRoom) {

                // 注册房间事件回调
                rcrtcRoom.registerRoomListener(roomEventsListener);
                // 注册引擎事件回调
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                // IllegalStateException thrown by the view is printed and dropped here so the SDK
                // callback finishes normally; other exception types still propagate.
                try {
                    mView.onJoinRoomSuccess(rcrtcRoom);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.onJoinRoomFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 房间事件回调
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        // 远端用户发布资源时回调
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            // The remote user and streams are not passed on; the view must fetch them again, for
            // example through getVideoStream or subscribeAVStream.
            try {
                mView.onRemoteUserPublishResource();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // 远端用户取消发布资源时回调
        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                mView.onRemoteUserUnpublishResource(remoteUser, streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // 用户状态改变
        @Override
        public void onUserJoined(RCRTCRemoteUser user) {
            try {
                mView.onUserJoined(user);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // 用户状态改变
        @Override
        public void onUserLeft(RCRTCRemoteUser user) {
            try {
                mView.onUserLeft(user);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // 用户状态改变
        @Override
        public void onUserOffline(RCRTCRemoteUser user) {
            try {
                mView.onUserOffline(user);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // Events from here down either have empty bodies or only call the interface's default
        // implementation, so they do not reach the view.
        @Override
        public void onLeaveRoom(int i) {

        }

        // 发布直播流回调监听
        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> list) {

        }

        // 取消发布直播流回调监听
        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {

        }

        // 远端用户关闭音频采集回调监听
        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser,
                                          RCRTCInputStream rcrtcInputStream, boolean b) {
        }

        // 远端用户关闭视频采集回调监听
        @Override
        public void onRemoteUserMuteVideo(final RCRTCRemoteUser rcrtcRemoteUser,
                                          final RCRTCInputStream rcrtcInputStream, boolean b) {
        }


        @Override
        public void onRequestJoinOtherRoom(String fromRoomId, String roomId, String userId) {
            super.onRequestJoinOtherRoom(fromRoomId, roomId, userId);
        }

        @Override
        public void onCancelRequestOtherRoom(String s, String s1, String s2) {
            super.onCancelRequestOtherRoom(s, s1, s2);
        }

        @Override
        public void onResponseJoinOtherRoom(String fromRoomId, String toRoomId, String userId, String userName, boolean agreed, String content) {
            super.onResponseJoinOtherRoom(fromRoomId, toRoomId, userId, userName, agreed, content);
        }

        @Override
        public void onKickedByServer() {
            super.onKickedByServer();
        }

        @Override
        public void onFinishOtherRoom(String fromRoomId, String toRoomId) {
            super.onFinishOtherRoom(fromRoomId, toRoomId);
        }


    };

    /**
     * 获取当前房间的本地和远端视频流
     */
    @Override
    public void getVideoStream(RCRTCRoom currentRCRTCRoom, List<RCRTCVideoOutputStream> locaList, List<RCRTCVideoInputStream> remoteList) {
        // Appends to the caller's lists without clearing them, so passing lists that still hold
        // streams from an earlier call gives duplicates. The casts rely on VIDEO media type
        // meaning the concrete video stream class.
        for (RCRTCRemoteUser remoteUser : currentRCRTCRoom.getRemoteUsers()) {
            // Users that have joined but not published anything are skipped.
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream stream : remoteUser.getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    remoteList.add((RCRTCVideoInputStream) stream);
                }
            }
        }
        // Local streams are filtered the same way, so audio output streams are left out of
        // locaList.
        for (RCRTCOutputStream stream : currentRCRTCRoom.getLocalUser().getStreams()) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                locaList.add((RCRTCVideoOutputStream) stream);
            }
        }
    }

    /**
     * 引擎事件回调
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {
        // 被踢出房间回调
        @Override
        public void onKicked(String s, RCRTCParamsType.RCRTCKickedReason rcrtcKickedReason) {
            // The kicking room id and reason are ignored; the view always gets the same callback.
            // Unlike the room listener, this catches every Exception type.
            try {
                mView.showEngineEventListenerSuccess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Accepts a null room: the room listener is then simply not removed, while the engine listener
     * is always unregistered before leaving.
     */
    @Override
    public void leaveRoom(RCRTCRoom currentRCRTCRoom) {
        // 清除房间的所有事件回调监听
        if (currentRCRTCRoom != null) {
            currentRCRTCRoom.unregisterRoomListener();
        }
        RCRTCEngine.getInstance().unregisterEventListener();
        // The leave result is discarded, so the view gets no notice of whether leaving worked.
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });
    }

    /**
     * 发布默认的音视频资源并且开启摄像头采集
     */
    @Override
    public void publishDefaultAVStream(RCRTCRoom rongRTCRoom) {
        // With no room nothing is started; the camera stays off and the view gets neither publish
        // callback.
        if (rongRTCRoom == null) {
            return;
        }
		// The camera is started before publishing, so the default video stream has frames (and
		// passes through the frame listener) by the time it goes live.
		RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        // The live info returned on success is handed to the view, which can use it for anything
        // that needs the published live stream.
        rongRTCRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo liveInfo) {
                try {
                    mView.onPublishSuccess(liveInfo);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.onPublishFailed();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 订阅远端资源
     */
    @Override
    public void subscribeAVStream(RCRTCRoom rongRTCRoom) {
        // Returns silently when there is no room or no remote user list, so the view gets no
        // subscribe callback in that case.
        if (rongRTCRoom == null
                || rongRTCRoom.getRemoteUsers() == null) {
            return;
        }
        // Collects every stream of every remote user into one list so a single subscribeStreams
        // request covers them all. Example: user A with audio and video plus user B with no
        // streams gives a list of two, and only A's video is switched to NORMAL.
        List<RCRTCInputStream> inputStreamList = new ArrayList<>();
        for (RCRTCRemoteUser remoteUser : rongRTCRoom.getRemoteUsers()) {
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> remoteStreamList = remoteUser.getStreams();
            // 将远端用户所有的tiny模式改为large
            for (RCRTCInputStream inputStream : remoteStreamList) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            inputStreamList.addAll(remoteStreamList);
        }
        // When no remote user has published anything the request is skipped and, again, neither
        // view callback runs.
        if (inputStreamList.size() == 0) {
            return;
        }
        rongRTCRoom.getLocalUser().subscribeStreams(inputStreamList,
                new IRCRTCResultCallback() {

                    @Override
                    public void onSuccess() {
                        try {
                            mView.onSubscribeSuccess();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        try {
                            mView.onSubscribeFailed();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置视频帧自定义处理监听
     */
    @Override
    public void setVideoFrameListener() {
        // Runs for each frame of the default video stream; the returned frame is what gets encoded
        // and sent, so whatever it returns is what remote users see.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(final RCRTCVideoFrame rcrtcVideoFrame) {
                try {
                    // Texture id, NV21 bytes, size and rotation are read before the renderer
                    // check; the FaceUnity call needs both the byte buffer and the texture (dual
                    // input).
                    int fuTexId = rcrtcVideoFrame.getTextureId();
                    byte[] fuImgNv21Byte = rcrtcVideoFrame.getData();
                    int fuWidth = rcrtcVideoFrame.getWidth();
                    int fuHeight = rcrtcVideoFrame.getHeight();
                    int fuRotation = rcrtcVideoFrame.getRotation();
                    if (mFURenderer == null) {
                        return rcrtcVideoFrame;
                    }
                    // Called on every frame; the listener's onPrepare binds the FaceUnity data to
                    // the current renderer when preparation happens.
                    mFURenderer.prepareRenderer(mFURendererListener);
                    // The frame's rotation is passed as the input orientation so the face tracking
                    // and effects line up with the camera image.
                    mFURenderer.setInputOrientation(fuRotation);
                    // The renderer returns a new texture id holding the processed image; putting
                    // it on the frame replaces the camera texture with the beautified one while
                    // the byte data stays as captured.
                    fuTexId = mFURenderer.onDrawFrameDualInput(fuImgNv21Byte, fuTexId, fuWidth, fuHeight);
                    rcrtcVideoFrame.setTextureId(fuTexId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return rcrtcVideoFrame;
            }
        });
    }

    /**
     * FaceUnity接口
     */
    private FURendererListener mFURendererListener = new FURendererListener() {

        @Override
        public void onPrepare() {
            // Binds the beauty data held by FaceUnityDataFactory to the renderer that has just
            // been prepared, so those effect settings are applied to the frames it draws.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

        @Override
        public void onFpsChanged(final double fps, final double callTime) {
            String message = String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {
        }
    };

    @Override
    public void MsgChatRoomClose(String liveRoomId) {
        // Sends the room close request for the given live room id.
        addSubscribe(mDataManager.MsgChatRoomClose(liveRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + response.getResult());
                        mView.showCloseSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The failure path also calls showCloseSuccess after the error text, so
                        // the view runs its close handling whichever way the request ends.
                        mView.showErrorMsg(t.getMessage());
                        mView.showCloseSuccess();
                    }
                }));
    }

    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> response) throws Exception {
                        // Only the inner list of the ListBean result is handed to the view.
                        mView.showPropCategoriesSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getListByCategory(int popId) {
        // Fetches the items of one category; popId is sent as given with no range check here.
        addSubscribe(mDataManager.getListByCategory(popId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setMsgChatRoomHandleGiveGift(String liveRoomId, int user_id, int propId, int num, int type) {
        // Only the room id, receiver user id, prop id and count go to the server; type is kept by
        // the callback and handed back to the view with the gift result.
        addSubscribe(mDataManager.setMsgChatRoomHandleGiveGift(liveRoomId, user_id, propId, num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                        mView.showHandleGiveGiftSuccess(response.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getRechargeIndex() {
        addSubscribe(mDataManager.getRechargeIndex()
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

    @Override
    public void setRechargeToPay(int vip_id, int pay_type) {
        addSubscribe(mDataManager.setRechargeToPay(vip_id, pay_type)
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

    @Override
    public void setMsgChatRoomCharging(String liveRoomId) {
        // Sends the charging request for the live room; the success log prints the result's
        // getIsRich value.
        addSubscribe(mDataManager.setMsgChatRoomCharging(liveRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RoomChargingBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<RoomChargingBean> response) throws Exception {
                        LogHelper.d("定时扣费---" + response.getResult().getIsRich());
                        // Both the charging result and the server's message text go to the view.
                        mView.showMsgChatRoomChargingSuccess(response.getResult(), response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());

                    }

                    @Override
                    protected void onHasErrorCode(int errorCode, BaseResponse<RoomChargingBean> info) {
                        // The base handling runs first for every error code; only code 10000
                        // additionally reports charging failure and shows the server message,
                        // while other codes get just the base handling.
                        super.onHasErrorCode(errorCode, info);
                        if (errorCode == 10000) {
                            mView.showMsgChatRoomChargingFailed();
                            mView.showErrorMsg(info.getMessage());

                        }
                    }
                }));
    }

    @Override
    public void getListOwnGift() {
        // Owned gifts arrive in the same bean type as category items and reuse showListByCategory,
        // so the view shows them in the same list.
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getAccountInfo() {
        // The account info result is passed to the view as is.
        addSubscribe(mDataManager.getAccountInfo()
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

    @Override
    public void setChatRoomSurpriseBox(int liveRoomId, String mGiftPrice, int user_id) {
        // Only liveRoomId is sent to the server; the gift price and user id are kept by the
        // callback and handed to the view with the box result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(liveRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> response) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(response.getResult(), mGiftPrice, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
