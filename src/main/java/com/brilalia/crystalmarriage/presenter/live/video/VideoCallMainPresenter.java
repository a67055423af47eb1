/*
 * Runs a live video room: it sets up the RongCloud RTC engine, joins a room as broadcaster,
 * publishes the local camera and microphone, subscribes to remote streams and passes each camera
 * frame through a FaceUnity renderer. It also sends server requests through DataManager for
 * chat-room create and close, gifts, recharge, account info and surprise boxes, and hands each
 * result to the view. Call config before joinRoom, and publishDefaultAVStream and
 * subscribeAVStream only with the room delivered by onJoinRoomSuccess. The renderer stored by
 * joinChatRoom is read on every frame by the listener that setVideoFrameListener installs, so the
 * two can be called in either order.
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
import com.brilalia.crystalmarriage.contract.live.video.VideoCallMainContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MsgChatRoomCreate;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Every view callback in the RTC paths is wrapped so that an IllegalStateException thrown by the
 * view is printed and does not escape into the SDK callback.
 */
public class VideoCallMainPresenter extends BasePresenter<VideoCallMainContract.View>
        implements VideoCallMainContract.Presenter {

    /**
     * The same DataManager handed to the base class, kept here as the source of every server
     * request below.
     */
    DataManager mDataManager;

    @Inject
    public VideoCallMainPresenter(DataManager dataManager) {
        super(dataManager);
        // Kept in a second field so the request methods can call DataManager methods beyond those
        // the base presenter needs.
        this.mDataManager = dataManager;
    }

    @Override
    public void MsgChatRoomCreate() {
        // Each request follows one pattern: an observable from DataManager, composed with
        // RxUtils.rxSchedulerHelper, consumed by a BaseObserver bound to the view, and registered
        // through addSubscribe.
        addSubscribe(mDataManager.MsgChatRoomCreate()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MsgChatRoomCreate>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MsgChatRoomCreate> msgChatCreate) throws Exception {
                        mView.showMsgChatRoomCreateSuccess(msgChatCreate.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // On failure the error text is shown first and then the failed callback
                        // fires, so the view gets both.
                        mView.showErrorMsg(t.getMessage());
                        mView.showMsgChatRoomCreateFailed();
                    }
                }));
    }

    /**
     * Null until joinChatRoom stores one; read by the frame listener on every frame, which returns
     * frames untouched while it is null.
     */
    private FURenderer mFURenderer;

    @Override
    public void joinChatRoom(String anchorId, FURenderer mFURenderer) {
        // Stored before the chat-room join starts, so frame processing uses this renderer whether
        // the join later succeeds or fails.
        this.mFURenderer = mFURenderer;

        RongIMClient.getInstance().joinChatRoom(anchorId, -1,
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        mView.onChatRoomSuccess();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // The raw RongIMClient error code is passed through unchanged for the view
                        // to interpret.
                        mView.onChatRoomFailed(errorCode);
                    }
                });
    }

    @Override
    public void config(Context context) {
        // Hardware encoding and decoding are both switched on for the engine that is
        // re-initialised below.
        RCRTCConfig config = RCRTCConfig.Builder.create()
                .enableHardwareDecoder(true)
                .enableHardwareEncoder(true)
                .build();
        // Both the audio route manager and the engine are torn down before init, so calling config
        // again rebuilds them instead of initialising twice; init then runs in the reverse order,
        // engine first, then audio route.
        RCRTCAudioRouteManager.getInstance().unInit();
        // 注销RTCLib上下文
        RCRTCEngine.getInstance().unInit();
        // 初始化RTCLib上下文
        RCRTCEngine.getInstance().init(context, config);
        RCRTCAudioRouteManager.getInstance().init(context);
        // With the tiny stream off, only one video layer is published, which matches
        // subscribeAVStream requesting the NORMAL layer from remote users.
        RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false); // 关闭 TINY 工作模式
        // Resolution, fps and the min/max bitrate all come from AnchorConfig; the minimum rate is
        // read from AnchorConfig.mixRate, and the built config is applied to the default video
        // stream.
        RCRTCVideoStreamConfig tinyConfig = RCRTCVideoStreamConfig.Builder.create()
                .setVideoResolution(AnchorConfig.resolution)
                .setVideoFps(AnchorConfig.fps)
                .setMinRate(AnchorConfig.mixRate)
                .setMaxRate(AnchorConfig.maxRate)
                .build();
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(tinyConfig);
        // Speaker output follows the AnchorConfig flag and is set only after the engine has been
        // initialised above.
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
    }

    @Override
    public void joinRoom(String roomId) {
        // Live audio-video room with the local user as broadcaster, so this side publishes as well
        // as receives.
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER)
                .build();
        // Audio quality and scenario are set on the default audio stream before the join call.
        RCRTCEngine.getInstance().getDefaultAudioStream()
                .setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        // 加入房间
        RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom rcVideoRoom) {
                // The room and engine listeners are registered only after a successful join, so a
                // failed join leaves nothing registered; leaveRoom removes both.
                rcVideoRoom.registerRoomListener(roomEventsListener);
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                try {
                    mView.onJoinRoomSuccess(rcVideoRoom);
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
     * A null room is tolerated: the room listener is skipped, but the engine listener is still
     * removed and leaveRoom still runs, and both outcomes are ignored.
     */
    @Override
    public void leaveRoom(RCRTCRoom localRoom) {
        if (localRoom != null) {
            localRoom.unregisterRoomListener();
        }
        RCRTCEngine.getInstance().unregisterEventListener();
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    @Override
    public void publishDefaultAVStream(RCRTCRoom localRoom) {
        // Returns silently without notifying the view when there is no room, so neither publish
        // callback fires.
        if (localRoom == null) {
            return;
        }
        // The camera is started without a callback before publishing, and success or failure of
        // the start is not checked.
        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        // Publishes the local default audio and video streams; the RCRTCLiveInfo from success is
        // forwarded to the view, while a failure carries no error code to the view.
        localRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcLiveInfo) {
                try {
                    mView.onPublishSuccess(rcLiveInfo);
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
     * Collects every stream of every remote user into one list and subscribes to all of them in a
     * single call. For example, one user with audio and video plus one user with no streams gives
     * a list of two streams and one subscribeStreams call.
     */
    @Override
    public void subscribeAVStream(RCRTCRoom room) {
        if (room == null) {
            return;
        }
        List<RCRTCRemoteUser> userList = room.getRemoteUsers();
        // A null remote-user list ends the method early, like a null room, with no view callback.
        if (userList == null) {
            return;
        }

        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCRemoteUser remoteUser : userList) {
            // Users with no published streams are skipped, so they add nothing to the list.
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> remoteInputStreams = remoteUser.getStreams();
            for (RCRTCInputStream rcrtcInputStream : remoteInputStreams) {
                // Video streams are switched to the NORMAL layer before subscribing; audio streams
                // pass through unchanged.
                if (rcrtcInputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) rcrtcInputStream).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            // Audio as well as video streams are added, so the subscription covers both media
            // types.
            inputStreams.addAll(remoteInputStreams);
        }

        // When nothing is published the method returns without any callback, so the view receives
        // neither onSubscribeSuccess nor onSubscribeFailed.
        if (inputStreams.size() == 0) {
            return;
        }

        room.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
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
     * Appends to the caller's lists without clearing them, so passing the same lists twice adds
     * each stream again; room must be non-null, since its remote users and local user are used
     * directly.
     */
    @Override
    public void getVideoStream(RCRTCRoom room, List<RCRTCVideoOutputStream> outStreams, List<RCRTCVideoInputStream> inputStreams) {
        // Remote video input streams go into inputStreams; audio streams are skipped by the
        // media-type check below.
        for (RCRTCRemoteUser remoteUser : room.getRemoteUsers()) {
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> remoteInputStreams = remoteUser.getStreams();
            for (RCRTCInputStream rcrtcInputStream : remoteInputStreams) {
                if (rcrtcInputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    inputStreams.add((RCRTCVideoInputStream) rcrtcInputStream);
                }
            }
        }
        // The local user's published video output streams go into outStreams, in the order the
        // local user returns them.
        for (RCRTCOutputStream rcrtcOutputStream : room.getLocalUser().getStreams()) {
            if (rcrtcOutputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                outStreams.add((RCRTCVideoOutputStream) rcrtcOutputStream);
            }
        }

    }

    /**
     * Installs a per-frame hook on the default video stream; each captured frame passes through
     * processVideoFrame before it is sent, and the hook returns the same frame object.
     */
    @Override
    public void setVideoFrameListener() {
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcVideoFrame) {
                try {
                    // Width, height and rotation are read before the renderer check, and rotation
                    // becomes the renderer's input orientation.
                    int width = rcVideoFrame.getWidth();
                    int height = rcVideoFrame.getHeight();
                    int rotation = rcVideoFrame.getRotation();

                    // Without a renderer the frame is sent exactly as captured.
                    if (mFURenderer == null) {
                        return rcVideoFrame;
                    }
                    // prepareRenderer is called on every frame with the listener, whose onPrepare
                    // binds the FaceUnity data factory to the current renderer.
                    mFURenderer.prepareRenderer(mFURendererListener);
                    mFURenderer.setInputOrientation(rotation);
                    // The renderer takes both the raw frame data and the input texture; the
                    // texture id it returns replaces the frame's texture.
                    rcVideoFrame.setTextureId(mFURenderer.onDrawFrameDualInput(rcVideoFrame.getData(),
                            rcVideoFrame.getTextureId(), width, height));
                } catch (Exception e) {
                    // Any exception is printed and the frame is still returned; since setTextureId
                    // runs only after rendering returns, a rendering failure leaves the original
                    // texture in place.
                    e.printStackTrace();
                }
                return rcVideoFrame;
            }
        });
    }

    /**
     * Both outcomes end in showCloseSuccess, so the view goes on closing the room even when the
     * close request fails, after showing the error text.
     */
    @Override
    public void MsgChatRoomClose(final String anchorRoomId) {
        addSubscribe(mDataManager.MsgChatRoomClose(anchorRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse msgChatCreate) throws Exception {
                        // The server result is written to the log only and is not passed to the
                        // view.
                        Timber.i("主播关闭直播间，结束直播--" + msgChatCreate.getResult());
                        mView.showCloseSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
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
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> listBaseResponse) throws Exception {
                        // Only the inner list is handed to the view; the ListBean wrapper is
                        // dropped.
                        mView.showPropCategoriesSuccess(listBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getListByCategory(int category_id) {
        // The category id is sent as given; results reach the view through showListByCategory, the
        // same callback getListOwnGift uses.
        addSubscribe(mDataManager.getListByCategory(category_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> listBaseResponse) throws Exception {
                        mView.showListByCategory(listBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setMsgChatRoomHandleGiveGift(String room_id, int category_id, final int count, int user_id, final int type) {
        // Only room, category, count and user are sent; type is not sent and is only handed back
        // with the result so the view knows which path made the request.
        addSubscribe(mDataManager.setMsgChatRoomHandleGiveGift(room_id, category_id, count, user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> getAccountInfoBaseResponse) throws Exception {
                        mView.showHandleGiveGiftSuccess(getAccountInfoBaseResponse.getResult(), type);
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
                    protected void onSuccess(BaseResponse<RechargeIndexBean> rechargeIndexBean) throws Exception {
                        mView.showRechargeIndexSuccess(rechargeIndexBean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setRechargeToPay(int price_id, int pay_method) {
        // Price id and payment method are sent unchanged; the VipToPayBean result goes to
        // showToPaySuccess.
        addSubscribe(mDataManager.setRechargeToPay(price_id, pay_method)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> vipToPayBean) throws Exception {
                        mView.showToPaySuccess(vipToPayBean.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    @Override
    public void getListOwnGift() {
        // The owned-gift list goes to showListByCategory, so the view gets it exactly like a
        // category list and cannot tell the two sources apart.
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> listBaseResponse) throws Exception {
                        mView.showListByCategory(listBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getAccountInfo() {
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> getAccountInfoBaseResponse) throws Exception {
                        // The account info result is forwarded whole; failures only show the error
                        // text, with no separate failed callback.
                        mView.showAccountInfSuccess(getAccountInfoBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    //打开盲盒
    @Override
    public void setChatRoomSurpriseBox(int box_id, final String mGiftPrice, final int user_id) {
        // Only box_id is sent to the server; mGiftPrice and user_id are held by the observer and
        // returned to the view with the result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(box_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> getAccountInfoBaseResponse) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(getAccountInfoBaseResponse.getResult(), mGiftPrice, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    // 房间事件回调
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {

        // Only remote publish, unpublish, join, leave and offline events reach the view; the other
        // callbacks are empty.
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                // No user or stream list is passed here, so the view has to collect the new
                // streams itself, for example through subscribeAVStream.
                mView.onRemoteUserPublishResource();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {

        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {

        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream rcInputStream, boolean mute) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream rcInputStream, boolean mute) {

        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                // Unlike the publish event, the remote user and the streams that were removed are
                // forwarded.
                mView.onRemoteUserUnpublishResource(remoteUser, streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
            try {
                mView.onUserJoined(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            try {
                mView.onUserLeft(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser remoteUser) {
            try {
                mView.onUserOffline(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLeaveRoom(int reason) {

        }
    };

    /**
     * Only the kicked event is handled; it tells the view through showEngineEventListenerSuccess,
     * and any Exception from the view is caught, not only IllegalStateException.
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {
        @Override
        public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason kickedReason) {
            try {
                mView.showEngineEventListenerSuccess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handed to prepareRenderer on every frame; onPrepare binds the FaceUnity data factory to the
     * current renderer, and the other callbacks change no state.
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            //准备美颜道具
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

        @Override
        public void onFpsChanged(final double fps, final double callTime) {
            final String stat = String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {
        }
    };

}
