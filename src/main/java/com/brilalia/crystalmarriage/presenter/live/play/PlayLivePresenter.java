/*
 * Runs the broadcaster's side of a live room. It starts the RTC engine, joins the room as
 * BROADCASTER, publishes the camera, subscribes to remote users, builds mixed layouts and runs
 * cross-room PK sessions, and it also relays a long list of backend requests through DataManager.
 * Every outcome, from RTC or from the network, ends in a call on mView, the PlayLiveContract.View
 * held by BasePresenter. The RTC calls feed each other: config starts the engine, joinRoom yields
 * the RCRTCRoom that the publish, subscribe and layout calls take, and publishDefaultAVStream
 * yields the RCRTCLiveInfo the layout calls need. joinChatRoom stores the FURenderer used by the
 * frame hook, while getTimestamp, setPassWord and stop share the fields behind one delayed
 * audience call.
 */
package com.brilalia.crystalmarriage.presenter.live.play;

import android.content.Context;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.api.callback.IRCRTCOtherRoomEventsListener;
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
import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RCRTCSubscribeState;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;
import com.google.gson.Gson;
import com.brilalia.crystalmarriage.app.AnchorConfig;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.PlayPkRTCMixLayout;
import com.brilalia.crystalmarriage.utils.RTCMixLayout;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Implements both the RTC side and the backend side of PlayLiveContract.Presenter in one class. No
 * method returns a value: results reach the screen only through mView callbacks. The three
 * listener fields near the end are registered with the SDK by the join methods, so they run on SDK
 * callbacks rather than on calls from the view.
 */
public class PlayLivePresenter extends BasePresenter<PlayLiveContract.View> implements PlayLiveContract.Presenter {

    /**
     * Holds the same DataManager that is handed to BasePresenter. Each backend method below builds
     * exactly one request Observable from it.
     */
    DataManager mDataManager;

    /**
     * Built by the injector. The DataManager is stored twice, once by the super constructor and
     * once in mDataManager, which the request methods read.
     */
    @Inject
    public PlayLivePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Stores the beauty renderer before joining the IM chat room, so the hook installed by
     * setVideoFrameListener can find it. Passing null leaves frames unprocessed. The IM join is
     * separate from the RTC joinRoom and reports through its own onChatRoomSuccess and
     * onChatRoomFailed callbacks.
     */
    @Override
    public void joinChatRoom(String roomId, FURenderer furenderer) {
        //加入融云房间
        mFURenderer = furenderer;
        // The second argument, -1, is the history-message count handed to the IM SDK's
        // joinChatRoom. The roomId string is passed through unchanged.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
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
     * Starts or restarts the RTC engine with hardware encoding and decoding and 48000 Hz audio. It
     * then applies the camera stream settings, speaker routing and preview mirroring. joinRoom,
     * publishDefaultAVStream and setVideoFrameListener all use the default streams created here,
     * so this runs before them.
     */
    @Override
    public void config(Context context) {
        try {
            // The builder collects engine-wide options; none of them take effect until init is
            // called with builder.build() below.
            RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
            configBuilder.enableHardwareDecoder(true);
            configBuilder.enableHardwareEncoder(true);
            configBuilder.setAudioSampleRate(48000);
            // The audio route manager and then the engine are torn down before init. A second call
            // to config therefore starts from a fresh engine instead of one still holding the
            // earlier configuration. joinRoom re-creates the audio routing after a successful
            // join.
            RCRTCAudioRouteManager.getInstance().unInit();
            RCRTCEngine.getInstance().unInit();
            RCRTCEngine.getInstance().init(context, configBuilder.build());
            // Only this use of getDefaultVideoStream is null-checked. The later calls dereference
            // it directly, and a null there is caught by the NullPointerException handler, which
            // skips every remaining step.
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null)
                RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
            // 视频流配置
            RCRTCVideoStreamConfig.Builder builder = RCRTCVideoStreamConfig.Builder.create();
            // The stream is set to 720x1280 at 15 fps, with 250 and 2200 passed as the minimum and
            // maximum rate. Because the tiny stream was disabled just above, this is the only
            // video size the camera stream offers.
            builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280);
            builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
            builder.setMinRate(250);
            builder.setMaxRate(2200);
            //设置默认的视频流配置
            RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(builder.build());
            // Speaker output follows the static AnchorConfig.enableSpeaker value as read at this
            // moment. A later change to that flag has no effect until config runs again.
            RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
            //开启镜像
            RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(true);
        } catch (NullPointerException e) {
            // Reached from a NullPointerException at any step above. The steps after the failing
            // one are skipped, and a toast built from the application instance asks the user to
            // leave and retry.
            CommonUtils.showMessage(MyApplication.getInstance(), "开播初始化异常，请退出重试");
        }
    }

    /**
     * Joins the RTC room as BROADCASTER in LIVE_AUDIO_VIDEO mode. On success it wires the
     * listeners and hands the RCRTCRoom to the view, which later passes it back into the publish,
     * subscribe, layout and PK methods.
     */
    @Override
    public void joinRoom(String roomId, Context context) {
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER).build();

        // The MUSIC quality and MUSIC_CHATROOM scenario are applied to the default audio stream
        // before the join request. Any audio published later uses that profile from the start.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        // 加入房间
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            // Encoder mirroring is turned on here, matching the preview mirroring set in config,
            // so the picture viewers receive matches what the broadcaster sees. The audio route is
            // set up with the caller's Context, which must still be valid when this callback runs.
            @Override
            public void onSuccess(RCRTCRoom rcrtcRoom) {
                //开启镜像
                RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(true);
                // 设置输出扬声器
                RCRTCAudioRouteManager.getInstance().init(context);
                // Both listeners are registered before the view hears of the success. Room and
                // kick events raised while the view reacts to onJoinRoomSuccess are therefore
                // already routed to it.
                rcrtcRoom.registerRoomListener(roomEventsListener);
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                // An IllegalStateException thrown by the view is printed instead of escaping into
                // the SDK callback. The same wrapping guards every RTC callback in this class.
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
     * Detaches the room listener, when a room is given, and the engine listener before asking the
     * engine to leave. After that, no room or kick event reaches the view. Both the leave success
     * and the leave failure are ignored, and the view gets no callback either way.
     */
    @Override
    public void leaveRoom(RCRTCRoom rcrtcRoom) {
        if (rcrtcRoom != null) {
            rcrtcRoom.unregisterRoomListener();
        }
        RCRTCEngine.getInstance().unregisterEventListener();
        // 退出房间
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
     * Opens the camera and publishes the local user's default audio and video as live streams. The
     * RCRTCLiveInfo passed to onPublishSuccess is the object setMixLayout and setPkMixLayout later
     * need.
     */
    @Override
    public void publishDefaultAVStream(RCRTCRoom rcrtcRoom) {
        // A null room returns at once, with no view callback and without opening the camera.
        if (rcrtcRoom == null) {
            return;
        }
        // A NullPointerException from startCamera is printed, and publishing still goes ahead with
        // whatever local streams exist.
        try {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        rcrtcRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo result) {
                try {
                    mView.onPublishSuccess(result);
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
     * Gathers every stream, audio and video, from every remote user now in the room and subscribes
     * to all of them in one request. A single failure callback covers the whole batch.
     */
    @Override
    public void subscribeAVStream(RCRTCRoom rcrtcRoom) {
        // Returns silently when there is no room or the room reports no remote-user list.
        if (rcrtcRoom == null || rcrtcRoom.getRemoteUsers() == null) {
            return;
        }
        List<RCRTCInputStream> inputStreams = new ArrayList<>();

        for (RCRTCRemoteUser remoteUser : rcrtcRoom.getRemoteUsers()) {
            // Remote users who have published nothing are skipped; their empty lists would add
            // nothing to the batch.
            if (remoteUser.getStreams().size() == 0)
                continue;
            List<RCRTCInputStream> remoteStreams = remoteUser.getStreams();
            for (RCRTCInputStream remoteStream : remoteStreams) {
                // Each remote video stream is switched to the NORMAL stream type before the
                // subscribe request goes out. Audio streams are added unchanged.
                if (remoteStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) remoteStream).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            inputStreams.addAll(remoteStreams);
        }
        // With no remote streams at all, the method returns without calling either
        // onSubscribeSuccess or onSubscribeFailed. Callers cannot wait for one of those callbacks
        // in that case.
        if (inputStreams.size() == 0) {
            return;
        }
        // 订阅远端用户的默认资源
        rcrtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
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
     * Fills the two caller-owned lists by appending, without clearing them first. Remote video
     * streams are added whatever their subscribe state, unlike in the mix-layout methods, which
     * take only SUBSCRIBED streams. rcrtcRoom must not be null here, because it is dereferenced
     * without a check.
     */
    @Override
    public void getVideoStream(RCRTCRoom rcrtcRoom, List<RCRTCVideoOutputStream> videoOutputStreams, List<RCRTCVideoInputStream> videoInputStreams) {
        //获取远端视频流
        for (RCRTCRemoteUser remoteUser : rcrtcRoom.getRemoteUsers()) {
            // Remote users with no streams contribute nothing, the same as in subscribeAVStream.
            if (remoteUser.getStreams().size() == 0)
                continue;
            List<RCRTCInputStream> remoteStreams = remoteUser.getStreams();
            for (RCRTCInputStream remoteStream : remoteStreams) {
                if (remoteStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    videoInputStreams.add((RCRTCVideoInputStream) remoteStream);
                }
            }
        }
        //获取本地视频流
        for (RCRTCOutputStream outputStream : rcrtcRoom.getLocalUser().getStreams()) {
            if (outputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                videoOutputStreams.add((RCRTCVideoOutputStream) outputStream);
            }
        }
    }

    /**
     * Installs a hook on the default camera stream. The hook runs each outgoing frame through the
     * renderer stored by joinChatRoom and writes the resulting texture id back into that same
     * frame object. config must already have run so that the default video stream exists.
     */
    @Override
    public void setVideoFrameListener() {
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                try {
                    int texWidth = rcrtcVideoFrame.getWidth();
                    int texHeight = rcrtcVideoFrame.getHeight();
                    int rotation = rcrtcVideoFrame.getRotation();
                    // Without a stored renderer, the frame is returned untouched. Beauty
                    // processing stays off until joinChatRoom has supplied a non-null FURenderer.
                    if (mFURenderer == null) return rcrtcVideoFrame;
                    // The renderer is prepared on the first frame that reaches this point, with
                    // mFURendererListener. mIsFirstFrame is set false only here and never set
                    // back, so prepareRenderer runs once per presenter even if a different
                    // renderer is stored later.
                    if (mIsFirstFrame) {
                        mIsFirstFrame = false;
                        mFURenderer.prepareRenderer(mFURendererListener);
                    }
                    // The input orientation is updated on every frame from that frame's own
                    // rotation value, not fixed once at prepare time.
                    mFURenderer.setInputOrientation(rotation);
                    // onDrawFrameDualInput gets both the raw frame bytes and the incoming texture
                    // id, plus the width and height read above. Its returned texture id replaces
                    // the frame's own texture id before the frame goes on to the encoder.
                    rcrtcVideoFrame.setTextureId(mFURenderer.onDrawFrameDualInput(
                            rcrtcVideoFrame.getData(), rcrtcVideoFrame.getTextureId(),
                            texWidth, texHeight
                    ));
                } catch (Exception e) {
                    // An exception during processing is printed, and the frame is still returned
                    // below, so a rendering error does not stop the outgoing stream.
                    e.printStackTrace();
                }
                return rcrtcVideoFrame;
            }
        });
    }

    /**
     * Sends a mix layout for the plain, non-PK broadcast, built from the local camera and every
     * remote video stream already subscribed. RTCMixLayout turns that list into the mix
     * configuration.
     */
    @Override
    public void setMixLayout(RCRTCRoom rcrtcRoom, RCRTCLiveInfo liveInfo) {
        // The list order is the local camera first, then remote video streams in the order the
        // room returns its users and their streams.
        List<RCRTCStream> streamList = new ArrayList<>();
        //添加本地流
        streamList.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        //添加订阅远端流
        if (rcrtcRoom != null) {
            // A null room is allowed and leaves only the local stream in the list.
            for (RCRTCRemoteUser user : rcrtcRoom.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : user.getStreams()) {
                    // Only video streams whose subscribe state is SUBSCRIBED are mixed. The cast
                    // runs only after the VIDEO check succeeds, and it requires each remote video
                    // stream to be an RCVideoInputStreamImpl; any other type throws
                    // ClassCastException.
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO &&
                            ((RCVideoInputStreamImpl) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                        streamList.add(inputStream);
                    }
                }
            }
        }
        // The mix configuration is applied through the RCRTCLiveInfo returned by publishing, so
        // liveInfo must not be null. The result goes to onSetMixLayoutSuccess or
        // onSetMixLayoutFailed.
        liveInfo.setMixConfig(RTCMixLayout.getInstance().create_Custom_MixConfig(streamList), new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.onSetMixLayoutSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.onSetMixLayoutFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tells the backend the broadcast has started. The observer is raw-typed because the result
     * body is only logged.
     */
    @Override
    public void setBegin(int roomId) {
        // Every backend method below follows this shape: a DataManager call is composed with
        // RxUtils.rxSchedulerHelper, subscribed with a BaseObserver bound to mView, and handed to
        // addSubscribe from BasePresenter. Each method's onSuccess and onFailure then decide which
        // view methods run.
        addSubscribe(mDataManager.setBegin(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + baseResponse.getResult());
                        mView.showBeginSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Ends the broadcast on the backend and passes the CloseBean result unchanged to
     * showCloseSuccess.
     */
    @Override
    public void setClose(int roomId) {
        addSubscribe(mDataManager.setClose(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CloseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CloseBean> baseResponse) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + baseResponse.getResult());
                        mView.showCloseSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the room's like count and viewer count to the backend. Both outcomes are ignored, so a
     * failed sync gives the user no message and the view no callback.
     */
    @Override
    public void getDataSync(int roomId, int like, int viewerCount) {
        addSubscribe(mDataManager.getDataSync(roomId, like, viewerCount).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * Loads one page of join applications for the room. On failure the error text is shown first
     * and showApplicationListFailed is called second.
     */
    @Override
    public void getApplicationList(int roomId, int page) {
        addSubscribe(mDataManager.getApplicationList(roomId, page).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> baseResponse) throws Exception {
                        mView.showApplicationListSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showApplicationListFailed();
                    }
                }));
    }

    /**
     * Sends a cross-room invitation through the local user. otherRoomId, RoomId and tag are passed
     * unchanged, and the boolean argument is fixed at true. The result goes to showInviteSuccess
     * or showInviteFailed; the peer's reply arrives later in
     * roomEventsListener.onResponseJoinOtherRoom.
     */
    @Override
    public void invite(RCRTCRoom rcrtcRoom, String otherRoomId, String RoomId, String tag) {
        rcrtcRoom.getLocalUser().requestJoinOtherRoom(otherRoomId, RoomId, true, tag, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.showInviteSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.showInviteFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replies to an incoming cross-room invitation. answer is both sent and returned to
     * showResponseJoinOtherRoomSuccess, so the view can tell whether it accepted or declined. The
     * second boolean argument is fixed at true.
     */
    @Override
    public void answer(RCRTCRoom rcrtcRoom, String otherRoomId, String RoomId, boolean answer, String tag) {
        rcrtcRoom.getLocalUser().responseJoinOtherRoom(otherRoomId, RoomId, answer, true, tag, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.showResponseJoinOtherRoomSuccess(answer);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.showResponseJoinOtherRoomFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Joins the partner's room as an RCRTCOtherRoom once a PK is agreed. The other room's events
     * then flow through otherRoomEventsListener.
     */
    @Override
    public void joinOtherRoom(String room_id) {
        RCRTCEngine.getInstance().joinOtherRoom(room_id, new IRCRTCResultDataCallback<RCRTCOtherRoom>() {
            @Override
            public void onSuccess(RCRTCOtherRoom rcrtcOtherRoom) {
                try {
                    // The view is notified first, inside the same try as the listener
                    // registration. The registration on the next line therefore runs only if
                    // showJoinOtherRoomSuccess returns normally.
                    mView.showJoinOtherRoomSuccess(rcrtcOtherRoom);
                    rcrtcOtherRoom.registerOtherRoomEventsListener(otherRoomEventsListener);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.showJoinOtherRoomFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Leaves the partner's room, passing true as the second argument. Success and failure both
     * call showEndPKsuccess, so the view leaves its PK state whatever the SDK reports.
     */
    @Override
    public void endPK(String otherRoomId) {
        RCRTCEngine.getInstance().leaveOtherRoom(otherRoomId, true, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.showEndPKsuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.showEndPKsuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the room's current state as a BeginBean and passes it to showChatRoomQuerySuccess. A
     * failure shows only the message.
     */
    @Override
    public void getChatRoomQuery(int roomId) {
        addSubscribe(mDataManager.getChatRoomQuery(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeginBean> baseResponse) throws Exception {
                        Timber.i("主播异常退出重新加入获取数据--" + String.valueOf(baseResponse.getResult()));
                        mView.showChatRoomQuerySuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Passes the room, type, tag and page values straight to DataManager. On failure it shows the
     * message and then calls showSingleChatRoomFailed.
     */
    @Override
    public void getSingleChatRoomList(int roomId, int type, int tag, int page) {
        addSubscribe(mDataManager.getSingleChatRoomList(roomId, type, tag, page).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SingleChatRoomBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SingleChatRoomBean>> listBeanBaseResponse) throws Exception {
                        mView.showSingleChatRoomSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showSingleChatRoomFailed();
                    }
                }));
    }

    /**
     * Builds the PK layout list in order: the local camera, then subscribed video from this room,
     * then subscribed video from the partner room. The list and isInviter go to
     * PlayPkRTCMixLayout. Either room may be null and then adds nothing.
     */
    @Override
    public void setPkMixLayout(RCRTCRoom rcrtcRoom, RCRTCOtherRoom otherRoom, RCRTCLiveInfo liveInfo, boolean isInviter) {
        List<RCRTCStream> streamList = new ArrayList<>();
        //添加本地流
        streamList.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        //添加本地房间订阅用户流
        if (rcrtcRoom != null) {
            // Uses the same SUBSCRIBED-video filter and RCVideoInputStreamImpl cast as
            // setMixLayout.
            for (RCRTCRemoteUser user : rcrtcRoom.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : user.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO &&
                            ((RCVideoInputStreamImpl) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                        streamList.add(inputStream);
                    }
                }
            }
        }
        //添加其他房间订阅用户流
        if (otherRoom != null) {
            // The partner room's streams come last, so their position in the list depends on how
            // many streams this room contributed before them.
            for (RCRTCRemoteUser remoteUser : otherRoom.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO &&
                            ((RCVideoInputStreamImpl) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                        streamList.add(inputStream);
                    }
                }
            }
        }

        // Results reuse setMixLayout's view callbacks. onSetMixLayoutSuccess does not say whether
        // a PK layout or a normal layout was applied.
        liveInfo.setMixConfig(PlayPkRTCMixLayout.getInstance().create_Custom_MixConfig(streamList, isInviter), new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.onSetMixLayoutSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    mView.onSetMixLayoutFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records the PK start with the backend. The partner's room id, the partner's user id and
     * pkStartTime go out as the caller supplied them; pkStartTime is not parsed or checked here.
     */
    @Override
    public void setStartPK(int roomId, int pkRoomId, int pkUserId, String pkStartTime) {
        addSubscribe(mDataManager.setStartPK(roomId, pkRoomId, pkUserId, pkStartTime).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("主播开始pk--" + baseResponse.getResult());
                        mView.showStartPKSuccess();

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Reports a new PK status code for the room. Success is only logged, and the view hears about
     * this call only if it fails.
     */
    @Override
    public void setChangePKStatus(int roomId, int pkStatus) {
        addSubscribe(mDataManager.setChangePKStatus(roomId, pkStatus).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("改变pk状态--" + baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Marks the PK as stopped on the backend. As with setChangePKStatus, only a failure reaches
     * the view.
     */
    @Override
    public void setStopPk(int roomId) {
        addSubscribe(mDataManager.setStopPk(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("结束pk--" + baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The request carries no arguments, so content never leaves the device in this call. content
     * is passed to showBulletSuccess together with the BrowseDeductionBean only after success,
     * which means a failed request never shows the bullet text.
     */
    @Override
    public void setBullet(String content) {
        addSubscribe(mDataManager.setBullet().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> browseDeductionBeanBaseResponse) throws Exception {
                        Timber.i("弹幕" + String.valueOf(browseDeductionBeanBaseResponse.getResult()));
                        mView.showBulletSuccess(content, browseDeductionBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the end of a stream for a user, with isHoney as a flag. Success is ignored; failure
     * both shows the message and calls showSingleChatRoomFailed.
     */
    @Override
    public void setstreamEnd(int roomId, int userId, int isHoney) {
        addSubscribe(mDataManager.setstreamEnd(roomId, userId, isHoney).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showSingleChatRoomFailed();
                    }
                }));
    }

    /**
     * Only userId is sent to the backend. type is kept by the callback and returned with the
     * UserProfile, so one view method can serve several callers.
     */
    @Override
    public void getUserProfile(int userId, int type) {
        addSubscribe(mDataManager.getUserProfile(userId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> userProfileBaseResponse) throws Exception {
                        mView.showUserProfileSuccess(userProfileBaseResponse.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Grants or revokes room admin for targetId according to type. On success the server's message
     * text is shown through showErrorMsg, which this class also uses as its general message
     * channel.
     */
    @Override
    public void setRoomAdmin(int targetId, int type) {
        addSubscribe(mDataManager.setRoomAdmin(targetId, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * After the backend accepts, target_id as a string is also added to the IM blacklist. The IM
     * call is given a null callback, so its own result is not observed, and the server message is
     * shown right after.
     */
    @Override
    public void setBlacklist(int target_id, int type) {
        addSubscribe(mDataManager.setBlacklist(target_id, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


    /**
     * The four-argument mute overload sends a duration in seconds. It shows a fixed confirmation
     * and passes targetId and the BeQuietBean to the view. The three-argument overload further
     * down reports failures only.
     */
    @Override
    public void setBeQuiet(int roomId, int targetId, int type, int seconds) {
        addSubscribe(mDataManager.setBeQuiet(roomId, targetId, type, seconds).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> beQuietBeanBaseResponse) throws Exception {
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(targetId, beQuietBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * btType is not part of the request; it is returned with the HandleGiveGiftBean to
     * showHandleGiveGiftSuccess.
     */
    @Override
    public void setHandleGiveGift(int roomId, int giftId, int total, int itemId, int userId, int btType) {
        addSubscribe(mDataManager.setHandleGiveGift(roomId, giftId, total, itemId, userId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> handleGiveGiftBeanBaseResponse) throws Exception {
                        Timber.i("观众为主播刷礼物---" + String.valueOf(handleGiveGiftBeanBaseResponse.getResult()));
                        mView.showHandleGiveGiftSuccess(handleGiveGiftBeanBaseResponse.getResult(), btType);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the gift list for one category and passes the list straight to showListByCategory.
     */
    @Override
    public void getListByCategory(int category_id) {
        addSubscribe(mDataManager.getListByCategory(category_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> byCategoryBaseResponse) throws Exception {
                        mView.showListByCategory(byCategoryBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Removes one stream id from the room on the backend. Success is silent.
     */
    @Override
    public void setChatRoomRemoveStream(int roomId, String streamId) {
        addSubscribe(mDataManager.setChatRoomRemoveStream(roomId, streamId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Fetches the recharge options and passes them whole to showRechargeIndexSuccess.
     */
    @Override
    public void getRechargeIndex() {
        addSubscribe(mDataManager.getRechargeIndex().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> rechargeIndexBeanBaseResponse) throws Exception {
                        mView.showRechargeIndexSuccess(rechargeIndexBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Creates a payment order for rechargeId, with type sent as given. The VipToPayBean goes to
     * showToPaySuccess.
     */
    @Override
    public void setRechargeToPay(int rechargeId, int type) {
        addSubscribe(mDataManager.setRechargeToPay(rechargeId, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> vipToPayBeanBaseResponse) throws Exception {
                        mView.showToPaySuccess(vipToPayBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Fetches the heat-purchase options and passes the ChatRoomHotBean to showChatRoomHotSuccess.
     */
    @Override
    public void getChatRoomHot() {
        addSubscribe(mDataManager.getChatRoomHot().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> chatRoomHotBeanBaseResponse) throws Exception {
                        mView.showChatRoomHotSuccess(chatRoomHotBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Returns the same VipToPayBean type as setRechargeToPay but reports through its own view
     * callback, so the two payment flows stay apart on the view side.
     */
    @Override
    public void setChatRoomToHeatPay(int roomId, int heat, int type) {
        addSubscribe(mDataManager.setChatRoomToHeatPay(roomId, heat, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> vipToPayBeanBaseResponse) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(vipToPayBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The view gets rp_amount from this method's arguments, not from the response, and then gets
     * the server's message text.
     */
    @Override
    public void setChatRoomCreateRedPackage(int roomId, int rp_amount, int rp_number) {
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(roomId, rp_amount, rp_number).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(rp_amount);
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * rp_id is returned to the view along with the RedPackageInfoBean, so the view knows which red
     * package the details belong to.
     */
    @Override
    public void getChatRoomGetRedPackageInfo(int rp_id) {
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rp_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> redPackageInfoBeanBaseResponse) throws Exception {
                        mView.showRedPackageInfoSuccess(redPackageInfoBeanBaseResponse.getResult(), rp_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Claims the red package on the backend and passes the ReceiveRedPackageBean to the view.
     */
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rp_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> receiveRedPackageBeanBaseResponse) throws Exception {
                        mView.showReceiveRedPackageSuccess(receiveRedPackageBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the system sticker list; the user's own stickers go through getStickerListBySelf to a
     * separate view method.
     */
    @Override
    public void getStickerListBySystem() {
        addSubscribe(mDataManager.getStickerListBySystem().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> listBeanBaseResponse) throws Exception {
                        mView.showStickerListBySystemSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the user's own sticker list and passes it to showStickerListBySelfSuccess.
     */
    @Override
    public void getStickerListBySelf() {
        addSubscribe(mDataManager.getStickerListBySelf().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> listBeanBaseResponse) throws Exception {
                        mView.showStickerListBySelfSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Removes a streamer by uuid from the room on the backend. Success is silent.
     */
    @Override
    public void setChatRoomStreamerRemove(int roomId, String uuid) {
        addSubscribe(mDataManager.setChatRoomStreamerRemove(roomId, uuid).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Both outcomes are ignored; the view gets no callback either way.
     */
    @Override
    public void setBanStreamer() {
        addSubscribe(mDataManager.setBanStreamer().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * Asks the backend to send a push message for the room. Both outcomes are ignored.
     */
    @Override
    public void setPushMessage(int roomId) {
        addSubscribe(mDataManager.setPushMessage(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * Removes a red package from the room and shows the server message on success.
     */
    @Override
    public void setChatRoomRemoveRedPackage(int roomId, int rp_id) {
        addSubscribe(mDataManager.setChatRoomRemoveRedPackage(roomId, rp_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Uses showListByCategory, the same view method as getListByCategory, so the view cannot tell
     * the two lists apart by callback.
     */
    @Override
    public void getListOwnGift() {
        addSubscribe(mDataManager.getListOwnGift().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> listBeanBaseResponse) throws Exception {
                        mView.showListByCategory(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Passes the AccountInfoBean straight to showAccountInfSuccess.
     */
    @Override
    public void getAccountInfo() {
        addSubscribe(mDataManager.getAccountInfo().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> accountInfoBeanBaseResponse) throws Exception {
                        mView.showAccountInfSuccess(accountInfoBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * type is both sent and returned with the HandleDailyTaskBean, so the view knows which task
     * the result belongs to.
     */
    @Override
    public void setTaskHandleDailyTask(int type) {
        addSubscribe(mDataManager.setTaskHandleDailyTask(type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> handleDailyTaskBeanBaseResponse) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(handleDailyTaskBeanBaseResponse.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the prop categories and passes the list to showPropCategoriesSuccess.
     */
    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager.getPropCategories().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> listBeanBaseResponse) throws Exception {
                        mView.showPropCategoriesSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads one page of viewers. On failure it shows the message and then calls
     * showChatRoomViewerListFailed.
     */
    @Override
    public void getChatRoomViewerList(int roomId, int page) {
        addSubscribe(mDataManager.getChatRoomViewerList(roomId, page).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> listBeanBaseResponse) throws Exception {
                        mView.showChatRoomViewerListSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                }));
    }

    /**
     * Only roomId and propId are sent. url is held by the callback and handed to
     * showChatRoomEnableGarlandSuccess after success.
     */
    @Override
    public void setChatRoomEnableGarland(int roomId, int propId, String url) {
        addSubscribe(mDataManager.setChatRoomEnableGarland(roomId, propId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse listBeanBaseResponse) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads one page of the room's spend ranking. On failure it shows the message and then calls
     * showChatRoomSpendRankingFailed.
     */
    @Override
    public void getChatRoomSpendRanking(int roomId, int page) {
        addSubscribe(mDataManager.getChatRoomSpendRanking(roomId, page).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> listBeanBaseResponse) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                }));
    }

    /**
     * The second argument to DataManager.setUserFollow is fixed at 1 here, and the server message
     * is shown on success.
     */
    @Override
    public void setUserFollow(int userId) {
        addSubscribe(mDataManager.setUserFollow(userId, 1).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends a friend request and passes the AddFriendsBean to showUserAddFriendsSuccess.
     */
    @Override
    public void setUserAddFriends(int userId) {
        addSubscribe(mDataManager.setUserAddFriends(userId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> addFriendsBeanBaseResponse) throws Exception {
                        mView.showUserAddFriendsSuccess(addFriendsBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * userId is returned with the IsFriendsBean, so the view can match the answer to the user it
     * asked about.
     */
    @Override
    public void getUserIsFriends(int userId) {
        addSubscribe(mDataManager.getUserIsFriends(userId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> isFriendsBeanBaseResponse) throws Exception {
                        mView.showUserIsFriendsSuccess(isFriendsBeanBaseResponse.getResult(), userId);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Only roomId is sent. gift_price and user_id are held by the callback and passed with the
     * SurpriseBoxBean to the view.
     */
    @Override
    public void setChatRoomSurpriseBox(int roomId, String gift_price, int user_id) {
        addSubscribe(mDataManager.setChatRoomSurpriseBox(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> surpriseBoxBeanBaseResponse) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(surpriseBoxBeanBaseResponse.getResult(), gift_price, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the admirers ranking for targetId in the room and passes the list to the view.
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int roomId, int targetId) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(roomId, targetId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> listBeanBaseResponse) throws Exception {
                        mView.showChatRoomAdmirersRankingRoomSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends a warning to a user in the room. Both outcomes are ignored.
     */
    @Override
    public void setChatRoomWarning(int roomId, int userId, String content) {
        addSubscribe(mDataManager.setChatRoomWarning(roomId, userId, content).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse listBeanBaseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * Writes one key/value attribute on the RTC room, with null as the third argument. Both
     * outcomes are ignored. rcrtcRoom must not be null.
     */
    @Override
    public void setRoomAttribute(RCRTCRoom rcrtcRoom, String key, String value) {
        rcrtcRoom.setRoomAttribute(key, value, null, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });
    }

    /**
     * Reads the room attributes, with null as the key-list argument. Failure is ignored.
     */
    @Override
    public void getRoomAttributes(RCRTCRoom rcrtcRoom) {
        rcrtcRoom.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                // The result map reaches the view only while mView is non-null; this is the only
                // callback in the class that checks mView before using it.
                if (mView != null) mView.showRoomAttributesSuccess(stringStringMap);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });
    }

    /**
     * Loads the flower game's main data and passes the GameFlowerBean to the view.
     */
    @Override
    public void getGameFlowerIndex() {
        addSubscribe(mDataManager.getGameFlowerIndex().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> gameFlowerBeanBaseResponse) throws Exception {
                        mView.showGameFlowerSuccess(gameFlowerBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getGameFlowerDraw(int draw_type) {
        // draw_type goes out together with the fixed string "normal".
        addSubscribe(mDataManager.getGameFlowerDraw(draw_type, "normal").compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> gameFlowerDrawBeanBaseResponse) throws Exception {
                        mView.showGameFlowerDrawSuccess(gameFlowerDrawBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the flower game's winners list and passes it to showGameFlowerListWinning.
     */
    @Override
    public void getGameFlowerListWinningList() {
        addSubscribe(mDataManager.getGameFlowerListWinningList().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> listBeanBaseResponse) throws Exception {
                        mView.showGameFlowerListWinning(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads the flower game account and passes the GameFlowerAccountBean to the view.
     */
    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> gameFlowerAccountBeanBaseResponse) throws Exception {
                        mView.showGameFlowerAccountSuccess(gameFlowerAccountBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Exchanges portion of prop_id. The view is only told that the exchange succeeded.
     */
    @Override
    public void getGameFlowerExchange(int prop_id, int portion) {
        addSubscribe(mDataManager.getGameFlowerExchange(prop_id, portion).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse gameFlowerAccountBeanBaseResponse) throws Exception {
                        mView.showGameFlowerExchangeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Requests the flower game reward for user_id. The view is only told that the request
     * succeeded.
     */
    @Override
    public void getGameFlowerStreamerReward(int user_id) {
        addSubscribe(mDataManager.getGameFlowerStreamerReward(user_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse gameFlowerAccountBeanBaseResponse) throws Exception {
                        mView.showGameFlowerStreamerRewardSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Read by the getTimestamp timer when it fires. It starts empty, and a non-empty value stored
     * through setPassWord makes a firing timer skip getAudienceIncreased.
     */
    private String pass = "";

    /**
     * 获取时间戳
     */
    @Override
    public void getTimestamp(int room_id) {

        // Fetches server time over a plain GET, moves it two hours ahead, and schedules a one-shot
        // two-hour timer unless CommonUtils.belongCalendar places the shifted time in the 00:00 to
        // 06:00 window. If the request fails, device time goes through the same steps in onError.
        OKHttpUpdateHttpService okUtils = new OKHttpUpdateHttpService();
        Map<String, Object> params = new HashMap<>();
        // params stays empty, so the GET carries no query values. The result is delivered to the
        // callback below as a raw JSON string.
        okUtils.asyncGet("http://dev.api.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String json) {
                // Gson maps the body onto NetworkTimesBean. getData() is first dereferenced inside
                // the try below, so a missing data object is caught there rather than here.
                NetworkTimesBean networkTimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                Date date11 = null;
                Date date1 = null;
                Date date2 = null;
                // HH:mm uses the default locale and time zone. Formatting and then parsing keeps
                // only the hour and minute: a server time of 14:40 becomes 16:40 after the shift
                // and parses back as 16:40 on the epoch day, which lines it up with the parsed
                // bounds.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                try {
                    // getMt() must be a decimal string of epoch milliseconds. Long.parseLong
                    // throws on anything else, and the catch below leaves date11 null before the
                    // window check runs.
                    // The time checked is two hours on, when the timer would fire.
                    Date date = new Date(Long.parseLong(networkTimesBean.getData().getMt()) + 2 * 60 * 60 * 1000L);
                    date11 = formatter.parse(formatter.format(date));

                    // Both bounds are parsed with the same formatter, so all three Date values sit
                    // on the same epoch day and differ only by time of day.
                    date1 = formatter.parse("00:00");
                    date2 = formatter.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only a false result schedules the timer. For example, a server time of 23:30
                // shifts to 01:30, and belongCalendar judges that value against the 00:00 and
                // 06:00 bounds.
                boolean beCalendar = CommonUtils.belongCalendar(date11, date1, date2);
                if (!beCalendar) {
                    // The delay is 2 × 60 × 60 × 1000 = 7,200,000 ms, the same two hours added to
                    // the time above, and the tick is delivered on the main thread. The Disposable
                    // goes into the shared field so stop() can cancel it; a later getTimestamp
                    // call replaces the stored reference.
                    disposable = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // pass is checked when the timer fires, not when it is
                                    // scheduled. Calling setPassWord with a non-empty value before
                                    // then turns this tick into a no-op. TextUtils.isEmpty is also
                                    // true for null.
                                    if (TextUtils.isEmpty(pass)) {
                                        // The stored entrance settings are read at fire time, so a
                                        // change to the saved flag between scheduling and firing
                                        // is still taken into account.
                                        EntranceInitBean entranceInitBean = LitePal.findFirst(EntranceInitBean.class);
                                        if (entranceInitBean.getOpen_auto_audience() == 1) {
                                            // The timer is one-shot, so each scheduled timer
                                            // triggers at most one getAudienceIncreased call.
                                            getAudienceIncreased(room_id);
                                        }
                                    }
                                }
                            });
                }
            }

            // Falls back to the device clock when the time request fails. The window test, the
            // delay and the fire-time checks match onSuccess.
            @Override
            public void onError(Throwable e) {
                Date date11 = null;
                Date date1 = null;
                Date date2 = null;
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                try {
                    // System.currentTimeMillis replaces the server's epoch milliseconds here; the
                    // two-hour shift is the same.
                    Date date = new Date(System.currentTimeMillis() + 2 * 60 * 60 * 1000L);
                    date11 = formatter.parse(formatter.format(date));
                    date1 = formatter.parse("00:00");
                    date2 = formatter.parse("06:00");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Same decision as in onSuccess: a timer is scheduled only when belongCalendar
                // returns false.
                boolean beCalendar = CommonUtils.belongCalendar(date11, date1, date2);
                if (!beCalendar) {
                    // Stores its Disposable in the same field as the success path, so stop()
                    // cancels the timer whichever path created it.
                    disposable = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // The same pass check as the success path, read at fire time.
                                    if (TextUtils.isEmpty(pass)) {
                                        EntranceInitBean entranceInitBean = LitePal.findFirst(EntranceInitBean.class);
                                        // Both paths check the stored open_auto_audience flag.
                                        // LitePal.findFirst returns the first stored
                                        // EntranceInitBean row.
                                        if (entranceInitBean.getOpen_auto_audience() == 1) {
                                            getAudienceIncreased(room_id);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 触发观众离场事件
     */
    @Override
    public void setAudienceDecreased(int roomId, int number) {
        // number is both sent to the backend and printed on success through System.out rather than
        // Timber.
        addSubscribe(mDataManager.setAudienceDecreased(roomId, number).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        System.out.println("有效观众离场：" + number);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 触发观众进场事件
     */
    @Override
    public void getAudienceIncreased(int roomId) {
        // Called by the getTimestamp timer and also part of the presenter interface. Success only
        // prints a line, and failure shows the message.
        addSubscribe(mDataManager.getAudienceIncreased(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        System.out.println("有效观众进场：");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }

    /**
     * 禁言
     */
    @Override
    public void setBeQuiet(int roomId, int targetId, int type) {
        // The three-argument mute overload has no duration and gives no success feedback; only a
        // failure message reaches the view.
        addSubscribe(mDataManager.setBeQuiet(roomId, targetId, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse beQuietBeanBaseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 踢出房间
     */
    @Override
    public void setKickOut(int roomId, int uid) {
        // Kicks uid out of the room on the backend. Success is silent and failure shows the
        // message.
        addSubscribe(mDataManager.setKickOut(roomId, uid).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse beQuietBeanBaseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 主播获取已禁言的用户列表
     */
    @Override
    public void getListDumbs(int roomId) {
        // The result is a list of Integer values, passed as-is to showListDumbsSuccess.
        addSubscribe(mDataManager.getListDumbs(roomId).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> listBeanBaseResponse) throws Exception {
                        mView.showListDumbsSuccess(listBeanBaseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Fetches the current user's profile by passing 0 to DataManager.getProfile, replaces the
     * locally stored copy, caches the avatar, and hands the result to showUserData. Failure is
     * silent.
     */
    @Override
    public void getProfile() {
        addSubscribe(mDataManager.getProfile(0).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> baseResponse) throws Exception {
                        // Every stored UserProfileBean row is deleted before the fresh result is
                        // saved, so the table then holds only this profile.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean result = baseResponse.getResult();
                        // SPUtils is built from the activity on top of AppManager's stack at the
                        // moment the response arrives. The avatar key is written before the row is
                        // saved and before the view is notified.
                        SPUtils sp = new SPUtils(AppManager.getAppManager().currentActivity());
                        sp.putString("avatar", result.getAvatar());
                        result.save();
                        mView.showUserData(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * Holds the most recent getTimestamp timer. stop() disposes it and sets it back to null.
     */
    private Disposable disposable;

    /**
     * Registered on the engine in joinRoom's success path and removed in leaveRoom. A kick from
     * any room, for any reason, is reported to the view with no arguments. This handler catches
     * every Exception, wider than the IllegalStateException caught by the other handlers.
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {
        //被踢出房间
        @Override
        public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason reason) {
            try {
                mView.showEngineEventListenerSuccess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Registered on the partner room in joinOtherRoom. Only user-left, user-offline and publish
     * events are forwarded; the other overrides are empty.
     */
    private IRCRTCOtherRoomEventsListener otherRoomEventsListener = new IRCRTCOtherRoomEventsListener() {
        @Override
        public void onUserJoined(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {

        }

        // Leaving and going offline both end in showOnUserLeft, so the view treats them the same
        // way.
        @Override
        public void onUserLeft(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
            try {
                mView.showOnUserLeft(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLeaveRoom(RCRTCOtherRoom otherRoom, int code) {

        }

        @Override
        public void onUserOffline(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser) {
            try {
                mView.showOnUserLeft(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // The partner's newly published streams are passed on as received; remoteUser is not
        // included.
        @Override
        public void onRemoteUserPublishResource(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                mView.showRemoteUserPublishResourceSuccess(streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {

        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCOtherRoom otherRoom, RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {

        }
    };

    /**
     * Registered on the RCRTCRoom in joinRoom's success path and removed in leaveRoom. It forwards
     * user, publish and PK-request events from this room to the view.
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        @Override
        public void onLeaveRoom(int code) {

        }

        // Each join, leave and offline event is forwarded with its RCRTCRemoteUser to the matching
        // view method of the same name.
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

        // remoteUser and the stream list are dropped; the view is only told that something was
        // published.
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> rcrtcInputStream) {
            try {
                mView.onRemoteUserPublishResource();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }

        // Unlike the publish event, the unpublish event forwards both the user and the affected
        // streams.
        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                mView.onRemoteUserUnpublishResource(remoteUser, streams);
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
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {

        }

        // An incoming cross-room invitation. The base handler runs first, then the inviter's user
        // id, room id and tag go to the view, and the reply is sent through answer().
        @Override
        public void onRequestJoinOtherRoom(String userId, String otherRoomId, String tag) {
            super.onRequestJoinOtherRoom(userId, otherRoomId, tag);
            try {
                mView.showRequestJoinOtherRoomSuccess(userId, otherRoomId, tag);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onCancelRequestOtherRoom(String userId, String otherRoomId, String tag) {
            super.onCancelRequestOtherRoom(userId, otherRoomId, tag);
        }

        // The peer's reply to an invitation sent by invite(). agree and all four ids are forwarded
        // to the view's six-argument showResponseJoinOtherRoomSuccess, separate from the
        // single-argument one used by answer().
        @Override
        public void onResponseJoinOtherRoom(String userId, String otherRoomId, String responseOtherRoomId, String responseOtherUserId, boolean agree, String tag) {
            super.onResponseJoinOtherRoom(userId, otherRoomId, responseOtherRoomId, responseOtherUserId, agree, tag);
            try {
                mView.showResponseJoinOtherRoomSuccess(userId, otherRoomId, responseOtherRoomId, responseOtherUserId, agree, tag);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onKickedByServer() {
            super.onKickedByServer();
        }

        // Called when the other broadcaster ends the cross-room session. The user id and room id
        // are forwarded to showFinishOtherRoomSuccess.
        @Override
        public void onFinishOtherRoom(String userId, String otherRoomId) {
            super.onFinishOtherRoom(userId, otherRoomId);
            try {
                mView.showFinishOtherRoomSuccess(userId, otherRoomId);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOtherRoomConnectionError(String roomId) {
            super.onOtherRoomConnectionError(roomId);
        }
    };

    /**
     * Set by joinChatRoom and read on every camera frame by the hook from setVideoFrameListener.
     * While it is null, frames pass through unprocessed.
     */
    private FURenderer mFURenderer;
    /**
     * Starts true and is set false by the first frame that reaches the renderer. Nothing in this
     * class sets it back to true.
     */
    private boolean mIsFirstFrame = true;

    /*****  faceUnity START *****/
    private FURendererListener mFURendererListener = new FURendererListener() {

        // Runs after prepareRenderer, which the first processed frame starts. It binds
        // FaceUnityDataFactory to the renderer now in use.
        @Override
        public void onPrepare() {
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onFpsChanged(double fps, double renderTime) {
            String FPS = String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {

        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

    };


    /**
     * Cancels the pending getTimestamp timer, if there is one, and clears the field, so a second
     * call does nothing. It does not touch the RTC room, the chat room or the network
     * subscriptions.
     */
    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * A non-empty value makes any timer that has not yet fired skip getAudienceIncreased. Setting
     * it back to empty or null lets those timers act again.
     */
    public void setPassWord(String pass) {
        this.pass = pass;
    }

}
