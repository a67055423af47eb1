/*
 * Runs the anchor side of a blind-date live room. It sets up and joins the RTC engine as
 * broadcaster, publishes the anchor's camera and microphone, subscribes to remote streams, and
 * passes each camera frame through the FaceUnity renderer. It also builds the mixed live layout
 * and relays many server requests to the contract view. config must run before joinRoom because it
 * re-creates the engine whose default streams later calls use, and the live info from publishing
 * feeds setMixLayout. Every server request follows one pipeline: DataManager Observable, RxUtils
 * scheduler helper, a BaseObserver bound to mView, then addSubscribe. Results and error messages
 * go back to the view.
 */
package com.brilalia.crystalmarriage.presenter.live.blinddate;

import android.content.Context;
import android.text.TextUtils;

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
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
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
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DailyStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.TotalNumberBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.BlindDateRTCDearMixLayout;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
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
 * Results reach the screen only through mView, the contract view held by BasePresenter. RTC
 * callbacks, the two-hour reward timer and the server observers all report back through it.
 */
public class BlindDateAnchorLivePresenter extends BasePresenter<BlindDateAnchorLiveContract.View> implements BlindDateAnchorLiveContract.Presenter {
    /**
     * Kept as well as being passed to the superclass, because every server method below builds its
     * Observable from this field.
     */
    DataManager mDataManager;
    /**
     * Set only by config. While it is null, the frame listener returns camera frames untouched, so
     * beauty processing stays off until config has run.
     */
    private FURenderer mFURenderer;
    /**
     * One list reused for every connection report: it is cleared and refilled, and then the same
     * instance goes to the view each time. A view that keeps the reference will see its contents
     * replaced on the next report.
     */
    private List<RCRTCLiveAudioState> mAudioStates = new ArrayList<>();
    /**
     * Makes prepareRenderer run once, on the first frame the video listener sees, so it runs on
     * the frame-processing thread. Nothing in this class sets it back to true.
     */
    private boolean mIsFirstFrame = true;
    /**
     * Holds the single-shot two-hour timer started by getTimestamp. It is not passed to
     * addSubscribe, so stop() is the only place in this class that disposes it. A later
     * getTimestamp call overwrites the reference.
     */
    private Disposable Disposable2;
    /**
     * Set through setPassWord. The reward timer calls getAudienceIncreased only while this is
     * empty.
     */
    private String pass = "";
    /**
     * Starts at 1 and is replaced by setPassWord. The reward timer calls getAudienceIncreased only
     * while it equals 1.
     */
    private int Status = 1;

    /**
     * Built through javax.inject. The injected DataManager goes both to BasePresenter and to
     * mDataManager.
     */
    @Inject
    public BlindDateAnchorLivePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    /**
     * 加入聊天室
     *
     * @param room_id
     */
    @Override
    public void joinChatRoom(String room_id) {
        // Joins the IM chat room that carries the room's text messages. This is separate from the
        // RTC room that joinRoom enters, and the outcome goes straight to the view.
        RongIMClient.getInstance().joinChatRoom(room_id, -1, new RongIMClient.OperationCallback() {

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
     * 初始化音视频引擎配置，并保存美颜渲染器
     *
     * @param context
     * @param fuRenderer
     */
    @Override
    public void config(Context context, FURenderer fuRenderer) {
        // The renderer is stored before the engine is rebuilt, so the frame listener can use it as
        // soon as frames start to arrive.
        this.mFURenderer = fuRenderer;
        // Engine settings: hardware encoder and decoder enabled, SDK auto-reconnect turned off,
        // and audio sampled at 48000 Hz.
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
        configBuilder.enableHardwareDecoder(true);
        configBuilder.enableHardwareEncoder(true);
        // With auto-reconnect off, a dropped RTC connection is not re-joined by the SDK itself.
        // Recovery has to start from the events forwarded to the view.
        configBuilder.enableAutoReconnect(false);
        configBuilder.setAudioSampleRate(48000);
        // Both the audio route manager and the engine are uninitialised before init. A repeated
        // config call therefore starts from a freshly built engine. The route manager is set up
        // again only after a successful join.
        RCRTCAudioRouteManager.getInstance().unInit();
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().init(context, configBuilder.build());
        // When a default video stream exists, its low-resolution secondary stream is turned off,
        // so remote viewers get just the one stream at the configured size.
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        }
        // Resolution, frame rate and bitrate bounds come from the static values in AnchorConfig
        // and apply to the default camera stream.
        RCRTCVideoStreamConfig.Builder configBuilder1 = RCRTCVideoStreamConfig.Builder.create();
        configBuilder1.setVideoResolution(AnchorConfig.resolution);
        configBuilder1.setVideoFps(AnchorConfig.fps);
        configBuilder1.setMinRate(AnchorConfig.mixRate);
        configBuilder1.setMaxRate(AnchorConfig.maxRate);
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(configBuilder1.build());
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
        // Mirrors only the local preview. joinRoom turns on encoder mirroring later, so the
        // published image is flipped as well.
        RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(true);
    }

    /**
     * 加入聊房间
     *
     * @param roomId
     * @param context
     */
    @Override
    public void joinRoom(String roomId, final Context context) {
        // The room is joined as a live audio-video room in the broadcaster role. In this mode
        // publishing returns the RCRTCLiveInfo that setMixLayout needs.
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER).build();
        // Audio quality is set before joining so the default audio stream already carries the
        // music profile and chatroom scenario when it is published.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC,
                RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);

        // Listeners are registered only inside the success callback. A failed join therefore
        // leaves no room, status or engine listener attached.
        RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(final RCRTCRoom room) {
                // The audio route manager is set up with the caller's context only after the room
                // is joined, matching the unInit done in config.
                RCRTCAudioRouteManager.getInstance().init(context);
                // Encoder mirroring makes the published video match the mirrored local preview set
                // in config.
                RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(true);
                // Attaches the three listeners defined at the end of this class: room events for
                // remote users, connection stats for audio levels, and engine events for being
                // kicked.
                room.registerRoomListener(roomEventsListener);
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                // IllegalStateException thrown by the view is caught and printed so it does not
                // leak into the SDK callback.
                try {
                    mView.onJoinRoomSuccess(room);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            /**
             * @param errorCode 加入失败错误码
             */
            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    mView.onJoinRoomFailed(errorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void leaveRoom(RCRTCRoom rcrtcRoom) {
        // A null room skips unregistering the room listener, but the engine event listener is
        // still removed and the leave request still sent.
        if (rcrtcRoom != null) {
            rcrtcRoom.unregisterRoomListener();
        }
        RCRTCEngine.getInstance().unregisterEventListener();
        // The leave result is discarded, so callers get no signal on either success or failure.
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
     * 发布自己的音视频流
     *
     * @param room
     */
    @Override
    public void publishDefaultAVStream(final RCRTCRoom room) {
        // A null room returns at once without calling the view, so neither onPublishSuccess nor
        // onPublishFailed is sent.
        if (room == null) {
            return;
        }
        // Starts the default camera. A NullPointerException here is printed and publishing still
        // goes ahead.
        try {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Publishes the default audio and video as live streams. The RCRTCLiveInfo handed to the
        // view is what setMixLayout later applies the mix config to.
        room.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                try {
                    mView.onPublishSuccess(rcrtcLiveInfo);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    mView.onPublishFailed();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 订阅其他人的音视频流
     */
    @Override
    public void subscribeAVStream(final RCRTCRoom room) {
        // Collects the streams of every remote user into one batch and subscribes to them all in a
        // single call. Audio and video are gathered together.
        if (room != null && room.getRemoteUsers() != null) {
            List<RCRTCInputStream> inputStreams = new ArrayList<>();
            for (RCRTCRemoteUser user : room.getRemoteUsers()) {
                // Remote users with no published streams add nothing to the batch.
                if (user.getStreams().size() == 0) {
                    continue;
                }
                List<RCRTCInputStream> streams = user.getStreams();

                for (RCRTCInputStream inputStream : streams) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) inputStream;
                        // NORMAL selects the full-size video rather than the small secondary
                        // stream, matching the tiny-stream setting that config turns off on the
                        // local side.
                        videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    }
                }
                inputStreams.addAll(streams);
            }

            // If no remote user had any streams, the method returns without calling
            // onSubscribeSuccess or onSubscribeFailed. For example, a room with two guests who
            // have not published yet produces no view callback at all.
            if (inputStreams.size() == 0) {
                return;
            }
            room.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    // The success path catches any Exception from the view, while the failure path
                    // below catches only IllegalStateException.
                    try {
                        mView.onSubscribeSuccess();
                    } catch (Exception e) {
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
    }

    /**
     * 获取流
     *
     * @param rcrtcRoom
     * @param outputStreamList
     * @param inputStreamList
     */
    @Override
    public void getVideoStream(RCRTCRoom rcrtcRoom, List<RCRTCVideoOutputStream> outputStreamList, List<RCRTCVideoInputStream> inputStreamList) {
        // Fills the two caller-supplied lists rather than returning new ones: remote video input
        // streams first, then the local video output streams. It appends without clearing, so
        // reusing non-empty lists gives repeated entries. rcrtcRoom must not be null.
        List<RCRTCRemoteUser> rcrtcRemoteUserList = rcrtcRoom.getRemoteUsers();
        for (RCRTCRemoteUser remoteUser : rcrtcRemoteUserList) {
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> inputStreams = remoteUser.getStreams();
            for (RCRTCInputStream inputStream : inputStreams) {
                // Only VIDEO streams are collected. Audio inputs from the same users are skipped.
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream stream = (RCRTCVideoInputStream) inputStream;
                    inputStreamList.add(stream);
                }
            }
        }
        List<RCRTCOutputStream> outputStreams = rcrtcRoom.getLocalUser().getStreams();
        for (RCRTCOutputStream outputStream : outputStreams) {
            if (outputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoOutputStream stream = (RCRTCVideoOutputStream) outputStream;
                outputStreamList.add(stream);
            }
        }
    }

    /*
    设置自定义美颜
     */
    @Override
    public void setVideoFrameListener() {
        // Installs a per-frame hook on the default camera stream. Each captured frame goes through
        // FaceUnity before encoding, and the returned frame is what gets published.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                try {
                    int width = rcrtcVideoFrame.getWidth();
                    int height = rcrtcVideoFrame.getHeight();
                    int rotation = rcrtcVideoFrame.getRotation();
                    // With no renderer, the frame goes back unchanged, so video still flows when
                    // config was given a null renderer.
                    if (mFURenderer == null) {
                        return rcrtcVideoFrame;
                    }
                    // The first frame prepares the renderer with mFURendererListener. Its
                    // onPrepare then binds the face data factory to this renderer.
                    if (mIsFirstFrame) {
                        mIsFirstFrame = false;
                        mFURenderer.prepareRenderer(mFURendererListener);
                    }
                    // The frame rotation is passed on each frame, because the camera orientation
                    // can change while streaming.
                    mFURenderer.setInputOrientation(rotation);
                    // 注意目前没有做异步队列处理，需开发者自己保证该方法执行在Opengl线程
                    int textureId = mFURenderer.onDrawFrameDualInput(rcrtcVideoFrame.getData(),
                            rcrtcVideoFrame.getTextureId(), width, height);
                    // The rendered texture replaces the frame's own. If the draw throws, the
                    // exception is printed and the frame goes back with whatever texture id it had
                    // at that point.
                    rcrtcVideoFrame.setTextureId(textureId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return rcrtcVideoFrame;
            }
        });
    }

    /**
     * Builds the lists of streams for the server-side mix and applies them to liveInfo. Video
     * takes the anchor plus every remote video that is already subscribed. Audio takes the anchor
     * plus only those remote users listed in ChatList. beginBean and listBean go to
     * BlindDateRTCDearMixLayout, which builds the layout.
     */
    @Override
    public void setMixLayout(RCRTCRoom room, RCRTCLiveInfo liveInfo, BeginBean beginBean, List<MemberListBean> listBean, List<RoomQueryBean.ChatListDTO> ChatList) {
        // 参与混音视频流
        List<RCRTCStream> mixVideoStreams = new ArrayList<>();
        // The anchor's own video and audio are added first, so they lead both lists whatever
        // remote users are present.
        List<RCRTCStream> mixAudioStreams = new ArrayList<>();
        // 自己的视频流
        mixVideoStreams.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        // 自己的音频流
        mixAudioStreams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        // With a null room only the anchor's streams are mixed, but the mix config is still sent.
        if (room != null) {
            // 远程用户的视频流
            for (RCRTCRemoteUser user : room.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : user.getStreams()) {
                    // The stream is cast to RCVideoInputStreamImpl to read its subscribe state.
                    // Only SUBSCRIBED videos are mixed, so this should follow a successful
                    // subscribeAVStream.
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO && ((RCVideoInputStreamImpl) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                        mixVideoStreams.add(inputStream);
                    }
                }
            }
            // 远程用户的音频流

            for (RCRTCRemoteUser users : room.getRemoteUsers()) {
                // Users whose stream list is null or empty add no audio.
                if (users.getStreams() == null) {

                } else if (users.getStreams().size() > 0) {
                    // Each ChatList entry is checked against the remote user's id parsed as an
                    // int. A non-numeric RTC user id throws NumberFormatException out of this
                    // method. An id present twice in ChatList adds that user's audio streams
                    // twice.
                    for (int i = 0; i < ChatList.size(); i++) {
                        // Compared with equals against a boxed Integer. For example, remote id
                        // "1024" matches an entry only when getUserId() returns the Integer 1024.
                        if (ChatList.get(i).getUserId().equals(Integer.parseInt(users.getUserId()))) {
                            for (RCRTCInputStream inputStream : users.getStreams()) {
                                if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                                    mixAudioStreams.add(inputStream);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 更新房间混屏配置
        liveInfo.setMixConfig(BlindDateRTCDearMixLayout.getInstance().create_Custom_MixConfig(mixVideoStreams, mixAudioStreams, beginBean, listBean), new IRCRTCResultCallback() {
            // The mix config goes onto the liveInfo obtained from publishing. Both outcomes are
            // reported to the view.
            @Override
            public void onSuccess() {
                try {
                    mView.onSetMixLayoutSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // Both NullPointerException and IllegalStateException from the view are caught on
                // the failure path.
                try {
                    mView.onSetMixLayoutFailed(errorCode);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /*
    三人聊房间正式开播
     */
    @Override
    public void setThreeChatRoomStarting(int room_id) {
        // Tells the server the anchor has started broadcasting. The response is only logged, then
        // the view is told. addSubscribe passes the Disposable to BasePresenter.
        addSubscribe(mDataManager.setThreeChatRoomStarting(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + response.getResult());
                        mView.showThreeChatRoomStartingSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On failure the view first gets the error text and then the dedicated
                        // failure callback.
                        mView.showErrorMsg(e.getMessage());
                        mView.showThreeChatRoomStartingFailed();
                    }
                }));
    }

    /*
    三人聊房间查询
     */
    @Override
    public void getThreeChatRoomQuery(int room_id) {
        // Fetches the room's current state and hands the RoomQueryBean to
        // getThreeChatRoomQuerySuccess. Failures only show the message.
        addSubscribe(mDataManager.getThreeChatRoomQuery(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RoomQueryBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RoomQueryBean> response) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + String.valueOf(response.getResult()));
                        mView.getThreeChatRoomQuerySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    关闭直播间
     */
    @Override
    public void setClose(int room_id, String status) {
        // Asks the server to close the room, passing status through unchanged as a string. The
        // CloseBean result goes to the view.
        addSubscribe(mDataManager.setThreeChatRoomClose(room_id, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CloseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CloseBean> response) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + String.valueOf(response.getResult()));
                        mView.showCloseSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


    /**
     * 主播同步数据到服务端，用于数值显示
     */
    @Override
    public void getDataSync(int room_id, int total_viewers) {
        // Reports the room's viewer count to the server. Success is only logged and failure is
        // ignored, so a missed sync never reaches the screen.
        addSubscribe(mDataManager.getThreeChatRoomHeartbeat(room_id, total_viewers)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播定时向服务端同步数据--" + response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }


    /*
    查看申请上麦的观众列表
     */
    @Override
    public void getApplicationList(int room_id, int page) {
        // Requests one page of users who have applied to join the mic. Only the inner list goes to
        // the view, and a failure triggers both the message and showApplicationListFailed.
        addSubscribe(mDataManager.getApplicationList(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> response) throws Exception {
                        mView.showApplicationListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showApplicationListFailed();
                    }
                }));
    }

    /*
   查询直播间
    */
    @Override
    public void getChatRoomQuery(int room_id) {
        // Sends the same request as getThreeChatRoomQuery and forwards to the same view method.
        addSubscribe(mDataManager.getThreeChatRoomQuery(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RoomQueryBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RoomQueryBean> response) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + String.valueOf(response.getResult()));
                        mView.getThreeChatRoomQuerySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
     发送弹幕，同时返回浏览扣除比例
    */
    @Override
    public void setBullet(String content) {
        // The content is not sent to the server. It stays in the closure and is handed back with
        // the deduction data, so the view sends the bullet text only after the server call
        // succeeds.
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {
                        Timber.i("弹幕" + String.valueOf(response.getResult()));
                        mView.showBulletSuccess(content, response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   三人聊用户在线列表
    */
    @Override
    public void getChatRoomMemberList(int room_id) {
        // Fetches the room's online member list and forwards only its inner list.
        addSubscribe(mDataManager.getThreeChatRoomMemberList(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MemberListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MemberListBean>> response) throws Exception {
                        mView.showChatRoomMemberListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   三人聊房间通知服务端，用户下麦
    */
    @Override
    public void setChatRoomStreamerRemove(int room_id, String user_id) {
        // user_id is parsed to int before the request is built, so a non-numeric id throws here
        // and no request goes out. The parsed id is echoed back on success.
        addSubscribe(mDataManager.setThreeChatRoomGuestQuit(room_id, Integer.parseInt(user_id))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomStreamerRemoveSuccess(Integer.parseInt(user_id));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   通知服务端自定义属性转换
    */
    @Override
    public void setChatRoomSpecialTypeConverting(int room_id, int application_id) {
        // Sends the application id for the server-side type change. On failure the failure
        // callback runs before the message is shown.
        addSubscribe(mDataManager.setThreeChatRoomSpecialTypeConverting(room_id, application_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showSpecialTypeConvertingSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showSpecialTypeConvertingFailed();
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   踢麦上视频流
    */
    @Override
    public void setChatRoomRemoveStream(int room_id, String user_id) {
        // Calls the same guest-quit endpoint and success callback as setChatRoomStreamerRemove,
        // with the same int parsing of user_id.
        addSubscribe(mDataManager.setThreeChatRoomGuestQuit(room_id, Integer.parseInt(user_id))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomStreamerRemoveSuccess(Integer.parseInt(user_id));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    充值首页
     */
    @Override
    public void getRechargeIndex() {
        // Loads recharge options for the view. Failures only show the message.
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> response) throws Exception {
                        mView.showRechargeIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
  去支付
   */
    @Override
    public void setRechargeToPay(int orderId, int payMethod) {
        // Starts payment for an existing order with the chosen method. The returned VipToPayBean
        // goes to the view to finish payment.
        addSubscribe(mDataManager.setRechargeToPay(orderId, payMethod)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        mView.showToPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    房间热度首页
     */
    @Override
    public void getChatRoomHot() {
        // Loads the room-heat purchase page.
        addSubscribe(mDataManager.getChatRoomHot()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> response) throws Exception {
                        mView.showChatRoomHotSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   充值热度
    */
    @Override
    public void setChatRoomToHeatPay(int roomId, int payId, int payMethod) {
        // Buys room heat. As in setRechargeToPay, the VipToPayBean is passed through for the view
        // to finish payment.
        addSubscribe(mDataManager.setChatRoomToHeatPay(roomId, payId, payMethod)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   主播给房间观众发红包
    */
    @Override
    public void setChatRoomCreateRedPackage(int store_id, int rp_amount, int rp_num) {
        // On success the view gets the requested rp_amount, not a server value, and the server's
        // message is also shown through showErrorMsg.
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(store_id, rp_amount, rp_num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(rp_amount);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
  领取红包详情
   */
    @Override
    public void getChatRoomGetRedPackageInfo(int rp_id) {
        // rp_id is echoed with the result so the view can match the details to the red packet it
        // asked about.
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> response) throws Exception {
                        mView.showRedPackageInfoSuccess(response.getResult(), rp_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   点击抢红包
    */
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        // Claims a red packet and forwards the server's ReceiveRedPackageBean.
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> response) throws Exception {
                        mView.showReceiveRedPackageSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    表情列表（系统）
     */
    @Override
    public void getStickerListBySystem() {
        // Loads the system sticker list. The Self variant below differs only in endpoint and view
        // method.
        addSubscribe(mDataManager.getStickerListBySystem()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> response) throws Exception {
                        mView.showStickerListBySystemSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    表情列表（自己）
     */
    @Override
    public void getStickerListBySelf() {
        addSubscribe(mDataManager.getStickerListBySelf()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> response) throws Exception {
                        mView.showStickerListBySelfSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    封禁主播
     */
    @Override
    public void setBanStreamer() {
        // The result is ignored on both paths, so the view gets no feedback from this call.
        addSubscribe(mDataManager.setBanStreamer()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /*
   通知系统给用户发消息
    */
    @Override
    public void setPushMessage(int room_id) {
        // Fire-and-forget: success and failure are both ignored.
        addSubscribe(mDataManager.setPushMessage(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /*
   特权用户上嘉宾,服务端通知消息
    */
    @Override
    public void setChatRoomSpecialGuestPaying(int store_id, int stream_id) {
        // On success the view gets showSpecialGuestPayingSuccess. NewChatRoomSpecialGuestPaying
        // below hits the same endpoint but gives no success callback.
        addSubscribe(mDataManager.setThreeChatRoomSpecialGuestPaying(store_id, stream_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showSpecialGuestPayingSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   用户上嘉宾,服务端通知消息（成功时不回调界面）
   */
    @Override
    public void NewChatRoomSpecialGuestPaying(int store_id, int stream_id) {
        // Same request as setChatRoomSpecialGuestPaying. Only failures reach the view.
        addSubscribe(mDataManager.setThreeChatRoomSpecialGuestPaying(store_id, stream_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   今日流水
    */
    @Override
    public void getTodayEffectiveStreams(int id) {
        // Only the total from TotalNumberBean is forwarded, not the whole bean.
        addSubscribe(mDataManager.getTodayEffectiveStreams(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<TotalNumberBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<TotalNumberBean> response) throws Exception {
                        mView.showTodayEffectiveStreamsSuccess(response.getResult().getTotal());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   获取用户数据（个人信息）
    */
    @Override
    public void getUserProfile(int id, int type) {
        // type is not sent to the server. It is echoed to showUserProfileSuccess so one view
        // method can tell apart the callers that asked for a profile.
        addSubscribe(mDataManager.getUserProfile(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showUserProfileSuccess(response.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   主播设置房间管理员
    */
    @Override
    public void setRoomAdmin(int targetId, int type) {
        // The server's message is shown on success as well, through the same showErrorMsg channel.
        addSubscribe(mDataManager.setRoomAdmin(targetId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   主播房间管理禁言
    */
    @Override
    public void setBeQuiet(int roomId, int targetId, int type, int seconds) {
        // This overload passes a duration in seconds. On success the view shows a fixed success
        // text and then gets targetId with the BeQuietBean.
        addSubscribe(mDataManager.setBeQuiet(roomId, targetId, type, seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> response) throws Exception {
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(targetId, response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    拉黑用户
     */
    @Override
    public void setBlacklist(int toUid, int type) {
        // The IM-level blacklist entry is added only after the server call succeeds. Its null
        // callback means the IM outcome is not checked.
        addSubscribe(mDataManager.setBlacklist(toUid, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(toUid), null);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    查看指定礼物分类下的礼物列表
     */
    @Override
    public void getListByCategory(int cateId) {
        // Loads the gifts in one category into showListByCategory.
        addSubscribe(mDataManager.getListByCategory(cateId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   三人聊观众--房间通知服务端获取给主播刷礼物
    */
    @Override
    public void setHandleGiveGift(int store_id, int gift_num, int gift_id, int user_id, int multi_click_start) {
        // multi_click_start is not sent. It is echoed with the result so the view can continue a
        // combo of repeated sends.
        addSubscribe(mDataManager.setThreeChatRoomGivingGifts(store_id, gift_num, gift_id, user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                        Timber.i("观众为主播刷礼物---" + String.valueOf(response.getResult()));
                        mView.showHandleGiveGiftSuccess(response.getResult(), multi_click_start);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   获取所有的礼物分类
   */
    @Override
    public void getPropCategories() {
        // Loads all gift categories for the view's gift panel.
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> response) throws Exception {
                        mView.showPropCategoriesSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   主播中断连麦通知
    */
    @Override
    public void setThreeChatRoomTalkerQuit(int room_id, int position) {
        // The request names a mic position, not a user, so 0 is passed to
        // showChatRoomStreamerRemoveSuccess in place of a user id.
        addSubscribe(mDataManager.setThreeChatRoomTalkerQuit(room_id, position)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomStreamerRemoveSuccess(0);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   设置自定义属性
    */
    @Override
    public void setRoomAttribute(RCRTCRoom mRcrtcLiveRoom, String key, String value) {
        // Writes one room attribute with a null message argument. The result is ignored, so
        // callers cannot tell whether the write succeeded.
        mRcrtcLiveRoom.setRoomAttribute(key, value, null, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });
    }

    /*
   取自定义属性
    */
    @Override
    public void getRoomAttributes(RCRTCRoom mRcrtcLiveRoom) {
        // Reads the room attributes and hands the map to the view. Failure is ignored, so the view
        // only ever sees successful reads.
        mRcrtcLiveRoom.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                mView.showRoomAttributesSuccess(stringStringMap);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {

            }
        });
    }


    /*
    删除红包
     */
    @Override
    public void setChatRoomRemoveRedPackage(int store_id, int rp_id) {
        // The server's message is shown whether the removal succeeds or fails.
        addSubscribe(mDataManager.setChatRoomRemoveRedPackage(store_id, rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   查看自己拥有的礼物
    */
    @Override
    public void getListOwnGift() {
        // The anchor's owned gifts go to showListByCategory, the same view method used for
        // category gifts.
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
  获取账户信息
   */
    @Override
    public void getAccountInfo() {
        // Forwards the account info for display.
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> response) throws Exception {
                        mView.showAccountInfSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   处理每日任务
    */
    @Override
    public void setTaskHandleDailyTask(int daily_bonus_task_id) {
        // The task id is echoed with the result so the view knows which daily task was handled.
        addSubscribe(mDataManager.setTaskHandleDailyTask(daily_bonus_task_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> response) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(response.getResult(), daily_bonus_task_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
  在线列表（房间内）
   */
    @Override
    public void getChatRoomViewerList(int room_id, int page) {
        // Requests one page of the room's viewer list. A failure also calls
        // showChatRoomViewerListFailed.
        addSubscribe(mDataManager.getChatRoomViewerList(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> response) throws Exception {
                        mView.showChatRoomViewerListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                }));
    }

    /*
   展示花漾效果
    */
    @Override
    public void setChatRoomEnableGarland(int room_id, int prop_id, String url) {
        // Only room_id and prop_id go to the server. url is echoed on success so the view can play
        // the effect it asked for.
        addSubscribe(mDataManager.setChatRoomEnableGarland(room_id, prop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    查看指定房间的消费排行榜
     */
    @Override
    public void getChatRoomSpendRanking(int room_id, int page) {
        // Loads one page of the room's spending ranking. On failure the view gets both the message
        // and the failure callback.
        addSubscribe(mDataManager.getChatRoomSpendRanking(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> response) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                }));
    }

    /*
   关注用户
    */
    @Override
    public void setUserFollow(int toUid) {
        // Always sends 1 as the second argument, then shows the server's message on success.
        addSubscribe(mDataManager.setUserFollow(toUid, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    添加好友
     */
    @Override
    public void setUserAddFriends(int toUid) {
        // Failure is silent. Only a successful AddFriendsBean reaches the view.
        addSubscribe(mDataManager.setUserAddFriends(toUid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> response) throws Exception {
                        mView.showUserAddFriendsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /*
   是否存在好友关系
    */
    @Override
    public void getUserIsFriends(int toUid) {
        // toUid is echoed with the result so the view can attach the friendship state to the right
        // user.
        addSubscribe(mDataManager.getUserIsFriends(toUid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> response) throws Exception {
                        mView.showUserIsFriendsSuccess(response.getResult(), toUid);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    盲盒接口
     */
    @Override
    public void setChatRoomSurpriseBox(int roomId, String mGiftPrice, int user_id) {
        // Only roomId is sent. The gift price and target user are echoed so the view can finish
        // the surprise-box gift with the drawn result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> response) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(response.getResult(), mGiftPrice, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   主播获取当日统计数据
   */
    @Override
    public void streamerDailyStatistics(int room_id) {
        // The daily statistics bean is delivered through showTaskDailyBonusTaskSuccess.
        addSubscribe(mDataManager.streamerDailyStatistics(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DailyStatisticsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DailyStatisticsBean> response) throws Exception {
                        mView.showTaskDailyBonusTaskSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    指定房间观众榜
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int room_id, int target_id) {
        // Loads the admirer ranking for target_id in the given room.
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> response) throws Exception {
                        mView.showChatRoomAdmirersRankingRoomSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   给用户发警告
    */
    @Override
    public void setChatRoomWarning(int store_id, int toUid, String reason) {
        // Both outcomes are ignored, so the reason is sent with no feedback to the view.
        addSubscribe(mDataManager.setChatRoomWarning(store_id, toUid, reason)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /*
   游戏公告
    */
    @Override
    public void getGameFlowerIndex() {
        // Loads the flower game's notice data.
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> response) throws Exception {
                        mView.showGameFlowerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   游戏抽奖
    */
    @Override
    public void getGameFlowerDraw(int free, String status) {
        // Passes free and status unchanged to the draw request. The draw result goes to the view.
        addSubscribe(mDataManager.getGameFlowerDraw(free, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> response) throws Exception {
                        mView.showGameFlowerDrawSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
  游戏中奖记录
   */
    @Override
    public void getGameFlowerListWinningList() {
        // Loads the winning records for the flower game.
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> response) throws Exception {
                        mView.showGameFlowerListWinning(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
 游戏积分记录
 */
    @Override
    public void getGameFlowerAccount() {
        // Loads the anchor's flower-game points account.
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> response) throws Exception {
                        mView.showGameFlowerAccountSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
游戏积分兑换
*/
    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // Exchanges points. Success carries no data, just a signal to refresh.
        addSubscribe(mDataManager.getGameFlowerExchange(flowers, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showGameFlowerExchangeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
主播游戏积分奖励
*/
    @Override
    public void getGameFlowerStreamerReward(int room_id) {
        // Requests the anchor's game reward for the room. The two-hour timer set up in
        // getTimestamp calls this too.
        addSubscribe(mDataManager.getGameFlowerStreamerReward(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showGameFlowerStreamerRewardSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
      两小时后调用游戏积分激励接口
       在00:00-06:00内不调用
    */
    @Override
    public void getTimestamp(int store_id) {
        // Gets the current time from the server, or from the device clock if that request fails.
        // It checks whether the moment two hours ahead falls in the 00:00 to 06:00 window, and if
        // not, starts a single two-hour timer for the reward calls. The GET sends no parameters.
        OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
        HashMap<String, String> params = new HashMap<>();
        httpManager.asyncGet("http://api.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String response) {
                // The JSON body is parsed into NetworkTimesBean. Its mt value goes straight into
                // new Date(long), so it is read as epoch milliseconds.
                NetworkTimesBean timesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Date now = null;
                Date beginTime = null;
                Date endTime = null;
                // Formatting and then parsing with HH:mm drops the date and seconds, so all three
                // Dates sit on the same base day and compare purely by time of day. For example,
                // 22:45:30 plus two hours formats to "00:45" and parses to 00:45 on that base day.
                try {
                    //设置要比较的时间
                    now = simpleDateFormat.parse(simpleDateFormat.format(new Date(Long.parseLong(timesBean.getData().getMt()) + 2 * 60 * 60 * 1000L)));
                    beginTime = simpleDateFormat.parse("00:00");
                    endTime = simpleDateFormat.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The timer is armed only when belongCalendar returns false for the time two hours
                // ahead, when the timer would fire, against the 00:00 to 06:00 window. If that time
                // falls inside the window, nothing is scheduled at all, and it does not retry later.
                boolean b = CommonUtils.belongCalendar(now, beginTime, endTime);
                if (!b) {
                    // 2 * 60 * 60 * 1000 is 7,200,000 ms, two hours. The timer fires once,
                    // counting on a new thread, and the callback runs on the Android main thread.
                    Disposable2 = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    // The reward request is always made when the timer fires. Only
                                    // the audience call below is gated.
                                    getGameFlowerStreamerReward(store_id);
                                    if (TextUtils.isEmpty(pass) && Status == 1) {
                                        // The flag comes from the first EntranceInitBean row in
                                        // LitePal, and only the value 1 enables the audience call.
                                        if (LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                            getAudienceIncreased(store_id);
                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // When the server time cannot be fetched, the device clock takes its place and the
                // same two-hours-ahead window check is run.
                long timeMillis = System.currentTimeMillis();
                Date now = null;
                Date beginTime = null;
                Date endTime = null;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                try {
                    //设置要比较的时间
                    now = simpleDateFormat.parse(simpleDateFormat.format(new Date(timeMillis + 2 * 60 * 60 * 1000L)));
                    beginTime = simpleDateFormat.parse("00:00");
                    endTime = simpleDateFormat.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean b = CommonUtils.belongCalendar(now, beginTime, endTime);
                if (!b) {
                    // Like the success path, this replaces any Disposable2 reference from an
                    // earlier call.
                    Disposable2 = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    getGameFlowerStreamerReward(store_id);
                                    // As on the success path, the pass key, Status and the stored
                                    // open_auto_audience setting gate the audience call.
                                    if (TextUtils.isEmpty(pass) && Status == 1) {
                                        if (LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                            getAudienceIncreased(store_id);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /*
   游戏积分激励 有效观众 退场
    */
    @Override
    public void setAudienceDecreased(int room_id, int number) {
        // Reports how many counted viewers left. number is only echoed in a console log on
        // success.
        addSubscribe(mDataManager.setAudienceDecreased(room_id, number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        System.out.println("有效观众离场：" + number);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   游戏积分激励 有效观众 进场
    */
    @Override
    public void getAudienceIncreased(int room_id) {
        // Reports that a counted viewer entered. The reward timer in getTimestamp calls it, and so
        // can the view.
        addSubscribe(mDataManager.getAudienceIncreased(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        System.out.println("有效观众进场：");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
   用户房间管理禁言
    */
    @Override
    public void setBeQuiet(int room_id, int target_id, int type) {
        // This overload has no duration. Success is silent, so only failures reach the view.
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
     用户房间管理踢观众
      */
    @Override
    public void setKickOut(int room_id, int target_id) {
        // Removes a viewer from the room. Success is silent and only errors are shown.
        addSubscribe(mDataManager.setKickOut(room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
  获取被禁言用户列表
   */
    @Override
    public void getListDumbs(int room_id) {
        // The muted users come back as a list of Integer ids.
        addSubscribe(mDataManager.getListDumbs(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> response) throws Exception {
                        mView.showListDumbsSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /*
    个人中心数据
     */
    @Override
    public void getProfile() {
        // Always asks for profile 0. On success all stored UserProfileBean rows are deleted before
        // the new one is saved, so the table holds just the latest profile. Saving before deleting
        // would wipe the new row.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean data = response.getResult();
                        // The avatar is also kept in SPUtils, built on the activity currently on
                        // top of the AppManager stack.
                        new SPUtils(AppManager.getAppManager().currentActivity()).putString("avatar", data.getAvatar());
                        data.save();
                        mView.showUserData(data);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /*
    麦序总榜
     */
    @Override
    public void getAllStreamerList(int gift_id, int gift_price, int store_id) {
        // Only store_id is sent. gift_id and gift_price are echoed so the view can pair the mic
        // list with the gift being sent.
        addSubscribe(mDataManager.getAllStreamerList(store_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>> response) throws Exception {
                        mView.showAllStreamerListSuccess(gift_id, gift_price, response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Turns each connection report into a flat list of user id and audio level, received streams
     * first and sent streams after. The view can use it, for example, to show who is speaking.
     */
    private IRCRTCStatusReportListener reportListener = new IRCRTCStatusReportListener() {

        @Override
        public void onConnectionStats(StatusReport statusReport) {
            // The base implementation runs before the list is rebuilt.
            super.onConnectionStats(statusReport);
            mAudioStates.clear();
            StatusBean value;
            for (Map.Entry<String, StatusBean> entry : statusReport.statusAudioRcvs.entrySet()) {
                value = entry.getValue();
                RCRTCLiveAudioState liveAudioState = new RCRTCLiveAudioState();
                liveAudioState.userId = value.uid;
                liveAudioState.audioLevel = value.audioLevel;
                mAudioStates.add(liveAudioState);
            }
            for (Map.Entry<String, StatusBean> entry : statusReport.statusAudioSends.entrySet()) {
                value = entry.getValue();
                RCRTCLiveAudioState liveAudioState = new RCRTCLiveAudioState();
                liveAudioState.userId = value.uid;
                liveAudioState.audioLevel = value.audioLevel;
                mAudioStates.add(liveAudioState);
            }
            // Only this listener checks for a null view. The list is still rebuilt even when no
            // view is attached.
            if (mView == null) {
                return;
            }
            mView.showLiveAudioStatesSuccess(mAudioStates);
        }

    };

    /**
     * Forwards a kick from the engine with its reason. The room id is not passed on.
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {
        @Override
        public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason reason) {
            try {
                mView.showEngineEventListenerSuccess(reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Forwards remote users joining, leaving, going offline and publishing or unpublishing. Mute
     * and live-stream events are received and ignored.
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        // Leaving the room is not reported through this listener.
        @Override
        public void onLeaveRoom(int reason) {

        }

        /**
         * 当前用户所在房间中的远端用户来房间通知
         * @param rcrtcRemoteUser 远端用户
         */
        @Override
        public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
            try {
                mView.onUserJoined(rcrtcRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
            try {
                mView.onUserLeft(rcrtcRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 远端用户异常掉线通知
         * @param rcrtcRemoteUser 异常掉线用户
         */
        @Override
        public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
            try {
                mView.onUserOffline(rcrtcRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
            try {
                // No user or stream list is passed, so the view has to look at the room again
                // itself, for example through subscribeAVStream.
                mView.onRemoteUserPublishResource();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 远端用户普通模式下取消发布音视频流通知
         * @param rcrtcRemoteUser 远端用户，取消发布音视频用户
         * @param list 远端用户移除的音视频流列表
         */
        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
            try {
                // Unlike the publish event, this passes both the user and the removed streams, so
                // the view can drop exactly those.
                mView.onRemoteUserUnpublishResource(rcrtcRemoteUser, list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Audio and video mute changes from remote users are ignored.
        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        // Live-stream publish and unpublish notices are ignored as well.
        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> list) {

        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> list) {

        }
    };

    /**
     * 美颜
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        // Runs after prepareRenderer on the first frame, and binds the face-data factory to the
        // renderer that was just prepared.
        @Override
        public void onPrepare() {
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {
            String content = String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {

        }
    };


    /**
     * Cancels the pending two-hour reward timer and clears the reference, so a second call does
     * nothing. Subscriptions added through addSubscribe are not affected here.
     */
    public void stop() {
        if (Disposable2 != null) {
            Disposable2.dispose();
            Disposable2 = null;
        }
    }

    /**
     * The timer callback reads these fields when it fires, not when it is scheduled. For example,
     * calling setPassWord("abc", 1) after getTimestamp but before the two hours pass still stops
     * the audience call.
     */
    public void setPassWord(String key, int status) {
        this.pass = key;
        this.Status = status;
    }
}
