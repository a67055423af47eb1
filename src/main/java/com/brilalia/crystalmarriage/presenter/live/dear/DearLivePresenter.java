/*
 * Runs the host side of a live audio-video room. It configures the RTC engine and joins the room
 * as broadcaster. It publishes the camera and microphone, subscribes to remote streams, sends
 * mixed-stream layouts, and passes room, engine and status events to the view. When config has
 * received an FURenderer, camera frames go through it before encoding. Server requests share one
 * pattern: a DataManager observable is composed with RxUtils.rxSchedulerHelper, subscribed with a
 * BaseObserver, and registered through addSubscribe, and its result goes to mView. The room from
 * onJoinRoomSuccess and the live info from onPublishSuccess are what the later room and layout
 * methods take.
 */
package com.brilalia.crystalmarriage.presenter.live.dear;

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
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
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
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.ConnectRTCMixLayout;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.PkRTCMixLayout;
import com.brilalia.crystalmarriage.utils.RTCDearMixLayout;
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
import io.rong.imlib.model.Message;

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
 * Two kinds of work meet in this presenter. RTC SDK callbacks usually wrap each view call in a try
 * and print the exception. Server callbacks go through BaseObserver and call mView directly. Only
 * joinChatRoom, getRoomAttributes and the status report check mView for null before using it. The
 * remaining callbacks assume the view is still attached when they fire.
 */
public class DearLivePresenter extends BasePresenter<DearLiveContract.View> implements DearLiveContract.Presenter {

    /**
     * The injected DataManager is handed to BasePresenter and also stored in the package-private
     * mDataManager field declared near the end of the class. Every server request in this class
     * reads that field.
     */
    @Inject
    public DearLivePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void joinChatRoom(String chatRoomId) {
        // The IM chat-room join is separate from the RTC room join. Both of its outcomes are
        // dropped when mView is null, so a result that arrives after the view detaches has no
        // effect.
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (mView == null) {
                    return;
                }
                mView.onChatRoomSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (mView == null) {
                    return;
                }
                mView.onChatRoomFailed(errorCode);
            }
        });
    }


    /**
     * This is set by config and read on every camera frame by the listener from
     * setVideoFrameListener. While it is null, frames pass through with no rendering.
     */
    private FURenderer mFURenderer;
    private RCRTCOtherRoom rcrtcOtherRoom;
    @Override
    public void config(Context context, FURenderer fuRenderer) {
        // The renderer is stored before the engine is re-created, so a frame listener installed
        // afterwards finds it. Every config call tears down the audio route manager and then the
        // engine before init. Any earlier engine state is therefore discarded. The audio route
        // manager is only initialised again in joinRoom's success callback.
        mFURenderer = fuRenderer;
        // 1.配置引擎
        final RCRTCConfig.Builder config = RCRTCConfig.Builder.create();
        //是否硬件编码
        config.enableHardwareEncoder(true);
        //是否硬件解码
        config.enableHardwareDecoder(true);
        //设置采样率
        config.setAudioSampleRate(48000); //48kHz

        //回收音频管理中间件资源
        RCRTCAudioRouteManager.getInstance().unInit();
        //回收音视频引擎资源
        RCRTCEngine.getInstance().unInit();
        //初始化音视频引擎
        RCRTCEngine.getInstance().init(context,config.build());
        //设置视频方案
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            // The null check covers only the tiny-stream switch. The video settings, speaker and
            // mirror steps below use the default video stream without a check, so they rely on
            // init having created it.
            RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        }
        // Resolution, frame rate and bitrate bounds all come from AnchorConfig. The minimum rate
        // is read from AnchorConfig.mixRate and the maximum from AnchorConfig.maxRate, and both go
        // into one config applied to the default video stream.
        RCRTCVideoStreamConfig.Builder videoBuilder = RCRTCVideoStreamConfig.Builder.create();
        videoBuilder.setVideoResolution(AnchorConfig.resolution);
        videoBuilder.setVideoFps(AnchorConfig.fps);
        videoBuilder.setMinRate(AnchorConfig.mixRate);
        videoBuilder.setMaxRate(AnchorConfig.maxRate);
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoBuilder.build());
        // Speaker output follows AnchorConfig.enableSpeaker and is set right after engine init,
        // before any room is joined.
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
        // Only the local preview is mirrored at this point. Mirroring of the encoded stream is
        // switched on in joinRoom's success callback, so remote viewers see mirrored video only
        // after a successful join.
        RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(true);
    }

    @Override
    public void joinRoom(String roomId, Context context) {
        // 2.配置房间
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO) // 选择音视频直播
                .setLiveRole(RCRTCLiveRole.BROADCASTER) // 选择主播角色
                .build();
        // Audio quality is set on the default audio stream before joinRoom is called. The stream
        // therefore already has these settings when the room is entered and when it is later
        // published.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);

        // 3.加入房间
        RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom rcrtcLiveRoom) {
                // This pairs with the unInit in config. The audio route manager is initialised
                // again only once the join has succeeded, using the context passed to joinRoom.
                RCRTCAudioRouteManager.getInstance().init(context);
                RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(true);
                // The three listeners are registered only on a successful join. A failed join
                // leaves no room, engine or status listener attached. leaveRoom clears the engine
                // and status listeners and unregisters the room listener.
                rcrtcLiveRoom.registerRoomListener(roomEventsListener);
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                // The room passed to the view is the object that publishDefaultAVStream,
                // subscribeAVStream, setMixLayout, invite, answer and the attribute methods take
                // later. Only IllegalStateException from the view is caught and printed.
                try {
                    mView.onJoinRoomSuccess(rcrtcLiveRoom);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                try {
                    // A failed join reaches the view with the SDK error code. No listener was
                    // registered on this path, so the view gets no further room events.
                    mView.onJoinRoomFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unregisters the room listener before leaving, so room events arriving during the leave do
     * not reach the view. A null room still makes the engine leave. The leave result is not
     * reported. The engine and status listeners registered in joinRoom are cleared here too.
     */
    @Override
    public void leaveRoom(RCRTCRoom room) {
        if (room != null) {
            room.unregisterRoomListener();
        }
        RCRTCEngine.getInstance().registerEventListener(null);
        RCRTCEngine.getInstance().registerStatusReportListener(null);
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
    public void publishDefaultAVStream(RCRTCRoom room) {
        // 4.采集音视频数据
        if (room == null) {
            return;
        }
        try {
            // Starting the camera comes before publishing, so the published stream carries
            // captured frames. A NullPointerException here is printed, and the publish below is
            // still attempted.
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // publishDefaultLiveStreams sends both default streams. On success it yields the
        // RCRTCLiveInfo that the view hands back to setMixLayout, setConnectMixLayout or
        // setPkMixLayout.
        room.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo liveInfo) {
                try {
                    mView.onPublishSuccess(liveInfo);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    // The error code is not passed on. The view only learns that publishing
                    // failed.
                    mView.onPublishFailed();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void subscribeAVStream(RCRTCRoom room) {
        // Nothing is subscribed for a null room or a null remote user list.
        if (room == null || room.getRemoteUsers() == null) {
            return;
        }
        // All streams, audio and video, from every remote user are gathered into one list so that
        // a single subscribeStreams call covers them. For example, one user with audio and video
        // plus one user with no streams gives a list of two.
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCRemoteUser user : room.getRemoteUsers()) {
            // Each remote user's getStreams() result is used without a null check here. An empty
            // list is skipped.
            if (user.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> rcrtcInputStreams = user.getStreams();
            for (RCRTCInputStream rcrtcInputStream : rcrtcInputStreams) {
                if (rcrtcInputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    final RCRTCVideoInputStream video = (RCRTCVideoInputStream) rcrtcInputStream;
                    // Before subscribing, every remote video stream is switched to the NORMAL
                    // stream type, so the full stream is requested and not a tiny one. Audio
                    // streams are left unchanged.
                    video.setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            inputStreams.addAll(rcrtcInputStreams);
        }
        // When no remote user publishes anything, subscribeStreams is never called, and the view
        // gets neither a success nor a failure callback.
        if (inputStreams.size() == 0) {
            return;
        }
        room.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // The success path catches any Exception from the view. The failure path below
                // catches only IllegalStateException.
                try {
                    mView.onSubscribeSuccess();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    mView.onSubscribeFailed();
                }catch (IllegalStateException e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void getVideoStream(RCRTCRoom room, List<RCRTCVideoOutputStream> localStream, List<RCRTCVideoInputStream> remoteStream) {
        // room must be non-null, because its remote users are read directly. Both lists belong to
        // the caller and are only appended to, never cleared. Calling the method twice with the
        // same lists adds every stream twice.
        for (RCRTCRemoteUser user : room.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> rcrtcInputStreams = user.getStreams();
            for (RCRTCInputStream rcrtcInputStream : rcrtcInputStreams) {
                // Remote video streams are collected whatever their subscribe state, unlike the
                // mix-layout methods, which keep only SUBSCRIBED streams.
                if (rcrtcInputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream video = (RCRTCVideoInputStream) rcrtcInputStream;
                    remoteStream.add(video);
                }
            }
        }
        List<RCRTCOutputStream> localStreams = room.getLocalUser().getStreams();
        // Local output streams are filtered to video by media type before the cast to
        // RCRTCVideoOutputStream, so the audio output is never cast.
        for (int i=0; i< localStreams.size(); i++){
            if (localStreams.get(i).getMediaType() == RCRTCMediaType.VIDEO){
                RCRTCVideoOutputStream video = (RCRTCVideoOutputStream) localStreams.get(i);
                localStream.add(video);
            }
        }
    }

    /**
     * This flag makes prepareRenderer run once, on the first frame after setVideoFrameListener
     * installs the listener. It is set to false on the frame callback, and nothing in this class
     * sets it back to true.
     */
    private boolean mIsFirstFrame = true;

    // 美颜渲染器准备完成后绑定当前渲染器
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            System.out.println("时间：11111111111111111111111");
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {
            String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {

        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {

        }
    };

    @Override
    public void setVideoFrameListener() {
        // Every frame the default video stream captures passes through processVideoFrame before
        // encoding. The frame returned here is the one that goes on, so returning the input
        // unchanged means no beauty processing.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                try {
                    int width = rcrtcVideoFrame.getWidth();
                    int height = rcrtcVideoFrame.getHeight();
                    int is_Rotation = rcrtcVideoFrame.getRotation();
                    // With no renderer, the frame goes back untouched, and the first-frame flag
                    // stays true. Preparation then waits until a renderer is present.
                    if(mFURenderer ==null){
                        return rcrtcVideoFrame;
                    }
                    // The renderer is prepared lazily on the frame callback, not in config.
                    // Preparation therefore happens on the same thread that later draws frames.
                    if (mIsFirstFrame) {
                        mIsFirstFrame = false;
                        mFURenderer.prepareRenderer(mFURendererListener);
                    }
                    // Orientation is set on every frame, using the rotation read from that frame,
                    // before drawing.
                    mFURenderer.setInputOrientation(is_Rotation);
                    // onDrawFrameDualInput takes both the raw frame data and the input texture,
                    // along with the frame's width and height. It returns a texture id, which
                    // replaces the frame's own. If any earlier step throws, the exception is
                    // printed and the frame is returned with its original texture.
                    rcrtcVideoFrame.setTextureId(mFURenderer.onDrawFrameDualInput(rcrtcVideoFrame.getData(), rcrtcVideoFrame.getTextureId(), width, height));
                }catch (Exception e){
                    e.printStackTrace();
                }
                return rcrtcVideoFrame;
            }

        });
    }

    @Override
    public void setMixLayout(RCRTCRoom room, RCRTCLiveInfo liveInfo, BeginBean beginBean, List<MemberListBean> mAllAudienceMembers, List<RoomQueryBean.ChatListDTO> mListChat) {
        // The video and audio lists are built separately because RTCDearMixLayout takes them as
        // two inputs, together with beginBean and the audience members.
        List<RCRTCStream> streamList = new ArrayList<>();
        List<RCRTCStream> audioList = new ArrayList<>();
        //默认先将自己的视频流和音频流加入混合布局
        streamList.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        audioList.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        // With a null room, the layout holds only the local video and audio.
        if (room != null) {
            //将已订阅的远端用户的视频流和远端用户的音频流加入混合布局
            for (RCRTCRemoteUser remoteUser : room.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        // Reading the subscribe state requires casting to the SDK's
                        // RCVideoInputStreamImpl class. A video stream of any other concrete type
                        // would throw ClassCastException here.
                        if (((RCVideoInputStreamImpl) (RCRTCVideoInputStream) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                            streamList.add(inputStream);
                        }
                    }
                }
            }
            // Audio is added whatever its subscribe state, and null or empty stream lists are
            // skipped. In the example above, the audio list ends with three entries: local plus
            // both remote audio streams.
            for (RCRTCRemoteUser user : room.getRemoteUsers()) {
                if (user.getStreams() == null || user.getStreams().size() <= 0) {
                    continue;
                }
                for (RCRTCInputStream inputStream : user.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                        audioList.add(inputStream);
                    }
                }
            }
        }
        // liveInfo must be non-null; it is the object the view received from onPublishSuccess. The
        // mix config built from the two lists is sent through it, and the outcome goes to the
        // view.
        liveInfo.setMixConfig(RTCDearMixLayout.getInstance().create_Custom_MixConfig(streamList,audioList,beginBean,mAllAudienceMembers), new IRCRTCResultCallback() {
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
                // This failure path catches both NullPointerException and IllegalStateException
                // from the view. The success path catches only the latter.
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

    // 本房间事件监听
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        @Override
        public void onSwitchRole(String userId, RCRTCLiveRole role) {
            super.onSwitchRole(userId, role);
            try {
                // A role switch is forwarded with the user id and the new role.
                mView.onSwitchRole(userId,role);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceiveMessage(Message message) {
            super.onReceiveMessage(message);
        }

        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                // The publishing user and their streams are not passed on; the view gets only a
                // bare notification.
                mView.onRemoteUserPublishResource();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            try {
                // Unpublish events, unlike publish events, are forwarded with both the remote user
                // and the removed streams.
                mView.onRemoteUserUnpublishResource(remoteUser,streams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> list) {
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> list) {
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean isMute) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean isMute) {

        }

        @Override
        public void onUserJoined(RCRTCRemoteUser user) {
            try {
                // Join, leave and offline are three separate view callbacks, so the view can tell
                // a user who left apart from one who went offline.
                mView.onUserJoined(user);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser user) {
            try {
                mView.onUserLeft(user);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLeaveRoom(int i) {

        }

        @Override
        public void onUserOffline(RCRTCRemoteUser user) {
            try {
                mView.onUserOffline(user);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRequestJoinOtherRoom(String targetId, String otherRoomId, String extra) {
            super.onRequestJoinOtherRoom(targetId, otherRoomId, extra);
            try {
                // The incoming cross-room request is forwarded with all three values. The view
                // needs targetId and otherRoomId to pass back to answer.
                mView.showRequestJoinOtherRoomSuccess(targetId,otherRoomId,extra);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelRequestOtherRoom(String targetId, String otherRoomId, String extra) {
            super.onCancelRequestOtherRoom(targetId, otherRoomId, extra);
        }

        @Override
        public void onResponseJoinOtherRoom(String callbackId, String targetId, String agree, String otherRoomId, boolean able, String extra) {
            super.onResponseJoinOtherRoom(callbackId, targetId, agree, otherRoomId, able, extra);
            try {
                // The other host's reply is forwarded in full: callbackId, targetId, the agree
                // string, otherRoomId, the able flag and extra.
                mView.showResponseJoinOtherRoomSuccess(callbackId,targetId,agree,otherRoomId,able,extra);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onKickedByServer() {
            super.onKickedByServer();
        }

        @Override
        public void onFinishOtherRoom(String targetId, String otherRoomId) {
            super.onFinishOtherRoom(targetId, otherRoomId);
            try {
                // When the other side ends the link, the view gets the target user and the other
                // room id, which it can pass to stopConnectRoom.
                mView.showFinishOtherRoomSuccess(targetId,otherRoomId);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOtherRoomConnectionError(String s) {
            super.onOtherRoomConnectionError(s);
        }
    };

    /**
     * One list is reused for every status report. It is cleared and refilled each time, and the
     * same instance goes to the view. A reference the view keeps will change contents on the next
     * report.
     */
    private List<RCRTCLiveAudioState> mAudioStates = new ArrayList<>();
    // 被踢出房间的监听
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
     * This listener is registered in joinRoom's success callback and cleared in leaveRoom. Each
     * connection report rebuilds mAudioStates from the per-user audio levels.
     */
    private IRCRTCStatusReportListener reportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport report){
            super.onConnectionStats(report);
            mAudioStates.clear();
            long packetsDiscarded = report.packetsDiscardedOnSend;
            System.out.println("发送端丢包数:"+packetsDiscarded);
            // Received audio is added before sent audio. For example, two remote speakers plus the
            // local sender give three entries, the two remote ones first. Both maps are read
            // without a null check.
            Map<String, StatusBean> audioRcv = report.statusAudioRcvs;
            for (Map.Entry<String, StatusBean> entry: audioRcv.entrySet()){
                StatusBean value = entry.getValue();
                RCRTCLiveAudioState audioState = new RCRTCLiveAudioState();
                // Only the uid and audio level are copied from each StatusBean into a new
                // RCRTCLiveAudioState. All other report fields are ignored.
                audioState.userId = value.uid;
                audioState.audioLevel = value.audioLevel;
                mAudioStates.add(audioState);
            }
            Map<String, StatusBean> audioSend = report.statusAudioSends;
            for (Map.Entry<String, StatusBean> entry: audioSend.entrySet()){
                StatusBean value = entry.getValue();
                RCRTCLiveAudioState audioState = new RCRTCLiveAudioState();
                audioState.userId = value.uid;
                audioState.audioLevel = value.audioLevel;

                mAudioStates.add(audioState);
            }
            // Unlike most callbacks here, this one checks mView for null, so reports that arrive
            // after the view detaches are dropped.
            if (mView != null) {
                mView.showLiveAudioStatesSuccess(mAudioStates);
            }
        }
    };

    // 连线对方房间的事件监听
    private IRCRTCOtherRoomEventsListener otherRoomEventsListener = new IRCRTCOtherRoomEventsListener() {
        @Override
        public void onRemoteUserPublishResource(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser, List<RCRTCInputStream> list) {
            try {
                // Streams published in the other room are passed to the view as a list only. The
                // room and the user are not forwarded.
                mView.showRemoteUserPublishResourceSuccess(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCOtherRoom rcrtcLiveOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser, List<RCRTCInputStream> list) {
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCOtherRoom rcrtcLiveOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCOtherRoom rcrtcLiveOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        @Override
        public void onUserJoined(RCRTCOtherRoom rcrtcLiveOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser) {
        }

        @Override
        public void onUserLeft(RCRTCOtherRoom rcrtcLiveOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser) {
            try {
                // Leaving and going offline in the other room both reach the view through
                // showOnUserLeft, so the view handles them the same way.
                mView.showOnUserLeft(rcrtcLiveRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserOffline(RCRTCOtherRoom rcrtcLiveOtherRoom, RCRTCRemoteUser rcrtcLiveRemoteUser) {
            try {
                mView.showOnUserLeft(rcrtcLiveRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLeaveRoom(RCRTCOtherRoom rcrtcLiveOtherRoom, int i) {

        }

    };


    @Override
    public void setBegin(int id) {
        // The server request follows the shared pattern. The result is only logged, and the view
        // gets a bare success callback.
        addSubscribe(mDataManager.setBegin(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + response.getResult());
                        mView.showBeginSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setClose(int id) {
        // The CloseBean from the server goes to the view unchanged. Failures surface as the error
        // message only.
        addSubscribe(mDataManager.setClose(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CloseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CloseBean> response) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + response.getResult());
                        mView.showCloseSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


    @Override
    public void getDataSync(int roomId, int like, int viewerCount) {
        // The like and viewer counts are sent and the result is only logged. Failures are ignored,
        // so the view hears nothing from this request.
        addSubscribe(mDataManager.getDataSync(roomId, like, viewerCount)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播定时向服务端同步数据--" + response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                    }
                })
        );
    }

    @Override
    public void getApplicationList(int roomId, int page) {
        // On failure the view gets both the error text and a separate failed callback. On success
        // it gets only the inner list from the ListBean.
        addSubscribe(mDataManager.getApplicationList(roomId, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> response) throws Exception {
                        mView.showApplicationListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showApplicationListFailed();
                    }
                })
        );
    }

    @Override
    public void getChatRoomQuery(int roomId) {
        // The BeginBean returned here is the same type setMixLayout takes. The view can feed this
        // result into a later layout.
        addSubscribe(mDataManager.getChatRoomQuery(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeginBean> response) throws Exception {
                        Timber.i("主播异常退出重新加入获取数据--" + response.getResult());
                        mView.showChatRoomQuerySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setBullet(String content) {
        // content is not part of the request. It is held by the callback and handed back with the
        // BrowseDeductionBean, so the view can match the result to the text.
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {
                        Timber.i("弹幕" + response.getResult());
                        mView.showBulletSuccess(content,response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void invite(RCRTCRoom room, String targetId, String otherRoomId, String extra) {
        // room must be non-null. The request goes through the local user. The other host sees it
        // through its onRequestJoinOtherRoom event.
        room.getLocalUser().requestJoinOtherRoom(targetId, otherRoomId, true, extra, new IRCRTCResultCallback() {

            @Override
            public void onSuccess() {
                try {
                    mView.showInviteSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(final RTCErrorCode rtcErrorCode) {
                try {
                    mView.showInviteFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void answer(RCRTCRoom room, String targetId, String otherRoomId, boolean agree, String extra) {
        // On success, the view gets the agree flag that was sent and not any server data, so it
        // knows which answer went through.
        room.getLocalUser().responseJoinOtherRoom(targetId, otherRoomId, agree, true, extra, new IRCRTCResultCallback() {

            @Override
            public void onSuccess() {
                try {
                    mView.showResponseJoinOtherRoomSuccess(agree);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(final RTCErrorCode rtcErrorCode) {
                try {
                    mView.showResponseJoinOtherRoomFailed(rtcErrorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void joinOtherRoom(String otherRoomId) {
        // Joining the other room is separate from the earlier request and response. It needs the
        // otherRoomId those events carried.
        RCRTCEngine.getInstance().joinOtherRoom(otherRoomId, new IRCRTCResultDataCallback<RCRTCOtherRoom>() {
            @Override
            public void onSuccess(RCRTCOtherRoom otherRoom) {
                try {
                    // The view is told before the listener is registered. If the view throws
                    // IllegalStateException, the registration is skipped and no other-room events
                    // arrive.
                    mView.showJoinOtherRoomSuccess(otherRoom);
                    otherRoom.registerOtherRoomEventsListener(otherRoomEventsListener);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode e) {
                try {
                    mView.showJoinOtherRoomFailed(e);
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
            }
        });
    }


    @Override
    public void startJoinByRoom(int room_id, int join_room_id, int join_user_id) {
        // The current room, the linked room and the linked user are reported to the server. The
        // view gets a bare success callback.
        addSubscribe(mDataManager.startJoinByRoom(room_id,join_room_id,join_user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播开始连线--" + response.getResult());
                        mView.showStartJoinByRoomSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void stopJoinByRoom(int roomId) {
        // Ending the link on the server and leaving the other room in stopConnectRoom are separate
        // calls.
        addSubscribe(mDataManager.stopJoinByRoom(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("结束连线--" + response.getResult());
                        mView.showStopJoinByRoomSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void stopConnectRoom(String roomId) {
        // The true flag is passed straight to leaveOtherRoom. Success and failure both call
        // showstopConnectRoomsuccess, so the view goes ahead either way.
        RCRTCEngine.getInstance().leaveOtherRoom(roomId, true, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.showstopConnectRoomsuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode e) {
                try {
                    mView.showstopConnectRoomsuccess();
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getSingleChatRoomList(int roomId, int type, int tag, int page) {
        //房间列表
        addSubscribe(mDataManager.getSingleChatRoomList(roomId, type, tag, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SingleChatRoomBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SingleChatRoomBean>> response) {
                        mView.showSingleChatRoomSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {
                        mView.showErrorMsg(e.getMessage());
                        mView.showSingleChatRoomFailed();
                    }
                })
        );
    }

    @Override
    public void setConnectMixLayout(RCRTCRoom room, RCRTCOtherRoom rcrtcOtherRoom, RCRTCLiveInfo liveInfo, boolean isCustom) {
        // Unlike setMixLayout, this layout takes video only, and it also collects from the linked
        // room.
        List<RCRTCStream> streamList = new ArrayList<>();
        //默认先将自己的视频流加入混合布局
        streamList.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        if (room != null) {
            //将已订阅的远端用户的视频流加入混合布局
            for (RCRTCRemoteUser remoteUser : room.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        if (((RCVideoInputStreamImpl) (RCRTCVideoInputStream) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                            streamList.add(inputStream);
                        }
                    }
                }
            }
        }
        // Subscribed video from the other room's users follows the local room's streams. For
        // example, with one subscribed local guest and one subscribed other host, the list has
        // three entries: local, guest, other host.
        if (rcrtcOtherRoom != null) {
            //将已订阅的对方房间用户的视频流加入混合布局
            for (RCRTCRemoteUser remoteUser : rcrtcOtherRoom.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        if (((RCVideoInputStreamImpl) (RCRTCVideoInputStream) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                            streamList.add(inputStream);
                        }
                    }
                }
            }
        }
        // isCustom is passed straight to ConnectRTCMixLayout. The result callbacks are the same as
        // in setMixLayout, but only IllegalStateException is caught on failure.
        liveInfo.setMixConfig(ConnectRTCMixLayout.getInstance().create_Custom_MixConfig(streamList,isCustom), new IRCRTCResultCallback() {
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
                try {
                    mView.onSetMixLayoutFailed(errorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setPkMixLayout(RCRTCRoom room, RCRTCOtherRoom rcrtcOtherRoom, RCRTCLiveInfo liveInfo, boolean isCustom) {
        // This builds the same video list as setConnectMixLayout, in the same order. Only the
        // layout builder differs.
        List<RCRTCStream> streamList = new ArrayList<>();
        //默认先将自己的视频流加入混合布局
        streamList.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        if (room != null) {
            //将已订阅的远端用户的视频流加入混合布局
            for (RCRTCRemoteUser remoteUser : room.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        if (((RCVideoInputStreamImpl) (RCRTCVideoInputStream) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                            streamList.add(inputStream);
                        }
                    }
                }
            }
        }
        if (rcrtcOtherRoom != null) {
            //将已订阅的对方房间用户的视频流加入混合布局
            for (RCRTCRemoteUser remoteUser : rcrtcOtherRoom.getRemoteUsers()) {
                for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        if (((RCVideoInputStreamImpl) (RCRTCVideoInputStream) inputStream).getSubscribeState() == RCRTCSubscribeState.SUBSCRIBED) {
                            streamList.add(inputStream);
                        }
                    }
                }
            }
        }
        // PkRTCMixLayout turns the list into a config. The list order puts the local stream first,
        // then local-room guests, then other-room users.
        liveInfo.setMixConfig(PkRTCMixLayout.getInstance().create_Custom_MixConfig(streamList,isCustom), new IRCRTCResultCallback() {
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
                try {
                    mView.onSetMixLayoutFailed(errorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setstreamEnd(int roomId, int userId, int isHoney) {
        // Success is ignored. On failure the view gets the error text and the same failed callback
        // that getSingleChatRoomList uses.
        addSubscribe(mDataManager.setstreamEnd(roomId,userId,isHoney)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showSingleChatRoomFailed();
                    }
                })
        );
    }

    @Override
    public void getUserProfile(int userId, int type) {
        //个人信息
        addSubscribe(mDataManager.getUserProfile(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showUserProfileSuccess(response.getResult(),type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setRoomAdmin(int targetId, int type) {
        addSubscribe(mDataManager.setRoomAdmin(targetId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // On success the server's own message goes through showErrorMsg, so the
                        // view shows it as plain text.
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setBlacklist(int target_id,int type) {
        addSubscribe(mDataManager.setBlacklist(target_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The IM blacklist is updated only after the server confirms, and it uses
                        // the target id as a decimal string. A null callback is passed, so the IM
                        // result is not observed here.
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setBeQuiet(int room_id,int target_id,int type,int seconds) {
        addSubscribe(mDataManager.setBeQuiet(room_id,target_id,type,seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> response) throws Exception {
                        // The view first gets a fixed text, then the target id with the
                        // BeQuietBean. The duration in seconds goes only to the server.
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(target_id,response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setHandleGiveGift(int gift_id,int num,int room_id,int groupType,int sendToType, int type) {
        // type is not sent to the server. It comes back with the gift result so the view can tell
        // which send path it was.
        addSubscribe(mDataManager.setHandleGiveGift(gift_id,num,room_id,groupType,sendToType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                        Timber.i("观众为主播刷礼物---" + response.getResult());
                        mView.showHandleGiveGiftSuccess(response.getResult(),type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getListByCategory(int categoryId) {
        // The category's gift list goes to showListByCategory, the same view method getListOwnGift
        // uses.
        addSubscribe(mDataManager.getListByCategory(categoryId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomRemoveStream(int roomId,String streamer_id) {
        addSubscribe(mDataManager.setChatRoomRemoveStream(roomId,streamer_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // streamer_id must be a decimal integer string, because it is parsed with
                        // Integer.parseInt for the view. For example, "42" becomes 42. The string
                        // goes to the server unchanged.
                        mView.showChatRoomStreamerRemoveSuccess(Integer.parseInt(streamer_id));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getRechargeIndex() {
        // The recharge index result goes to the view unchanged. setRechargeToPay then takes a
        // platform and an item id from it.
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> response) throws Exception {
                        mView.showRechargeIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setRechargeToPay(int platform, int id) {
        // Platform and item id are passed through. The view gets the VipToPayBean that describes
        // the payment.
        addSubscribe(mDataManager.setRechargeToPay(platform,id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        mView.showToPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getChatRoomHot() {
        // The ChatRoomHotBean is forwarded unchanged.
        addSubscribe(mDataManager.getChatRoomHot()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> response) throws Exception {
                        mView.showChatRoomHotSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getPropCategories() {
        // Only the inner list of prop categories is forwarded.
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> response) throws Exception {
                        mView.showPropCategoriesSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomToHeatPay(int platform, int heat, int room_id) {
        // Heat payment returns the same VipToPayBean type as recharge. It is forwarded through its
        // own view method.
        addSubscribe(mDataManager.setChatRoomToHeatPay(platform,heat,room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> response) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomCreateRedPackage(int room_id,int rp_amount,int num) {
        // On success the view first gets the amount that was sent, then the server message. The
        // package count num goes only to the server.
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(room_id,rp_amount,num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(rp_amount);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getChatRoomGetRedPackageInfo(int rpId) {
        // rpId comes back with the info so the view knows which red package the result belongs to.
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rpId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> response) throws Exception {
                        mView.showRedPackageInfoSuccess(response.getResult(),rpId);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomReceiveRedPackage(int rpId) {
        // The ReceiveRedPackageBean goes to the view unchanged. No id is echoed here.
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rpId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> response) throws Exception {
                        mView.showReceiveRedPackageSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getStickerListBySystem() {
        // The system sticker list and the user's own sticker list use separate requests and
        // separate view methods.
        addSubscribe(mDataManager.getStickerListBySystem()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> response) throws Exception {
                        mView.showStickerListBySystemSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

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
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getChatRoomMemberList(int roomId) {
        // Only the inner member list is forwarded. setMixLayout takes a list of this element type
        // as its audience members.
        addSubscribe(mDataManager.getChatRoomMemberList(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MemberListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MemberListBean>> response) throws Exception {
                        mView.showChatRoomMemberListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomStreamerRemove(int roomId,String streamerId) {
        // The streamer id is sent as a string and parsed to an int for the view, the same as in
        // setChatRoomRemoveStream. It must hold a decimal integer.
        addSubscribe(mDataManager.setChatRoomStreamerRemove(roomId,streamerId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomStreamerRemoveSuccess(Integer.parseInt(streamerId));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setBanStreamer() {
        // Neither outcome reaches the view. The request only informs the server.
        addSubscribe(mDataManager.setBanStreamer()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                    }
                })
        );
    }

    @Override
    public void setPushMessage(int roomId) {
        // The push request's success and failure are both ignored.
        addSubscribe(mDataManager.setPushMessage(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                    }
                })
        );
    }

    @Override
    public void getTodayEffectiveStreams() {
    }

    @Override
    public void setChatRoomSpecialTypeConverting(int roomId,int type) {
        // Failure calls the failed callback before showing the message. Success gives a bare
        // callback.
        addSubscribe(mDataManager.setChatRoomSpecialTypeConverting(roomId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showSpecialTypeConvertingSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showSpecialTypeConvertingFailed();
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomSpecialGuestPaying(int roomId,int type) {
        // Success gives a bare callback, and failure shows the error text.
        addSubscribe(mDataManager.setChatRoomSpecialGuestPaying(roomId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showSpecialGuestPayingSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void NewChatRoomSpecialGuestPaying(int roomId,int type) {
        // This sends the same setChatRoomSpecialGuestPaying request as the method above. Success
        // gives no view callback, so only failures are visible.
        addSubscribe(mDataManager.setChatRoomSpecialGuestPaying(roomId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomRemoveRedPackage(int room_id, int rpId) {
        // The server message is shown on success, and the error text on failure.
        addSubscribe(mDataManager.setChatRoomRemoveRedPackage(room_id,rpId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getListOwnGift() {
        // The user's own gifts reach the view through showListByCategory, the same method category
        // lists use.
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> response) throws Exception {
                        mView.showListByCategory(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getAccountInfo() {
        // The AccountInfoBean is forwarded unchanged.
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> response) throws Exception {
                        mView.showAccountInfSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setTaskHandleDailyTask(int task_id) {
        // task_id comes back with the result so the view can match it to the task.
        addSubscribe(mDataManager.setTaskHandleDailyTask(task_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> response) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(response.getResult(),task_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setStartPK(int room_id, int pk_room_id, int pk_user_id, String pk_start_time) {
        // pk_start_time is sent as given. The view gets a bare callback once the server accepts.
        addSubscribe(mDataManager.setStartPK(room_id,pk_room_id,pk_user_id,pk_start_time)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("主播开始pk--" + response.getResult());
                        mView.showStartPKSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setStopPk(int roomId) {
        // On success the result is only logged and the view is not called. Failures show the error
        // text.
        addSubscribe(mDataManager.setStopPk(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("结束pk--" + response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChangePKStatus(int roomId, int pkStatus) {
        // The new PK status is sent and the result only logged. Failures show the error text.
        addSubscribe(mDataManager.setChangePKStatus(roomId,pkStatus)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("改变pk状态--" + response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


    @Override
    public void getChatRoomViewerList(int roomId, int page) {
        // On failure the view gets the error text and a failed callback. Success forwards the
        // inner list.
        addSubscribe(mDataManager.getChatRoomViewerList(roomId,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> response) throws Exception {
                        mView.showChatRoomViewerListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                })
        );
    }

    @Override
    public void setChatRoomEnableGarland(int roomId, int propId, String url) {
        // url is not sent. Only roomId and propId go to the server, and url is returned to the
        // view on success.
        addSubscribe(mDataManager.setChatRoomEnableGarland(roomId,propId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getChatRoomSpendRanking(int roomId, int page) {
        // The spend ranking follows the viewer-list pattern: the list on success, and the error
        // text plus a failed callback on failure.
        addSubscribe(mDataManager.getChatRoomSpendRanking(roomId,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> response) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                })
        );
    }

    @Override
    public void setUserFollow(int userId) {
        // The second argument to setUserFollow is fixed at 1. The server message is shown on
        // success.
        addSubscribe(mDataManager.setUserFollow(userId, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setUserAddFriends(int userId) {
        // Failures are ignored, so the view hears only about success.
        addSubscribe(mDataManager.setUserAddFriends(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> response) throws Exception {
                        mView.showUserAddFriendsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                    }
                })
        );
    }

    @Override
    public void getUserIsFriends(int target_id) {
        // target_id comes back with the result so the view knows which user it concerns.
        addSubscribe(mDataManager.getUserIsFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> response) throws Exception {
                        mView.showUserIsFriendsSuccess(response.getResult(), target_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setChatRoomSurpriseBox(int roomId, String freeList,int user_id) {
        // Only roomId is sent. freeList and user_id are held by the callback and returned to the
        // view with the box result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> response) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(response.getResult(),freeList,user_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getChatRoomAdmirersRankingRoom(int roomId, int targetId) {
        // roomId and targetId are passed through, and the inner ranking list is forwarded.
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(roomId,targetId)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                @Override
                protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> response) throws Exception {
                    mView.showChatRoomAdmirersRankingRoomSuccess(response.getResult().getList());
                }

                @Override
                protected void onFailure(Throwable e, boolean b) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

    @Override
    public void setChatRoomTalkerQuit(int roomId, int position) {

        // position goes to the server only.
        addSubscribe(mDataManager.setChatRoomTalkerQuit(roomId,position)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The view gets 0 instead of position for this removal.
                        mView.showChatRoomStreamerRemoveSuccess(0);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setRoomAttribute(RCRTCRoom room, String key, String value) {
        // room must be non-null. A null third argument is passed as given. Both outcomes are
        // ignored, so a failed write is not reported.
        room.setRoomAttribute(key, value, null, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    @Override
    public void getRoomAttributes(RCRTCRoom room) {

        // The null first argument is passed as given. The attribute map reaches the view only when
        // mView is not null. Failures are ignored.
        room.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> attr) {
                if (mView != null) {
                    mView.showRoomAttributesSuccess(attr);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    @Override
    public void setChatRoomWarning(int roomId, int user_id, String reason) {
        // The warning reason is sent and both outcomes are ignored.
        addSubscribe(mDataManager.setChatRoomWarning(roomId,user_id,reason)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                    }
                })
        );
    }

    @Override
    public void getGameFlowerIndex() {
        // The GameFlowerBean is forwarded unchanged.
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new  BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> response) throws Exception {
                        mView.showGameFlowerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getGameFlowerDraw(int free, String status) {
        // free and status are passed through, and the draw result is forwarded.
        addSubscribe(mDataManager.getGameFlowerDraw(free, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new  BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> response) throws Exception {
                        mView.showGameFlowerDrawSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


    @Override
    public void getGameFlowerListWinningList() {
        // Only the inner winners list is forwarded.
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new  BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> response) throws Exception {
                        mView.showGameFlowerListWinning(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getGameFlowerAccount() {
        // The game account result is forwarded unchanged.
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new  BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> response) throws Exception {
                        mView.showGameFlowerAccountSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // The flower count and type are sent. Success gives a bare callback.
        addSubscribe(mDataManager.getGameFlowerExchange(flowers,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showGameFlowerExchangeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getGameFlowerStreamerReward(int roomId) {
        // This is the reward request the two-hour timer in getTimestamp fires. Success gives a
        // bare callback.
        addSubscribe(mDataManager.getGameFlowerStreamerReward(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showGameFlowerStreamerRewardSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * This holds the handle of the most recent timer started by getTimestamp. stop() disposes it
     * and sets it to null.
     */
    private Disposable Disposable2;
    @Override
    public void getTimestamp(int room_id) {
        // A new HTTP service object is created on each call. The request carries an empty
        // parameter map, and the callback chooses between the server clock and the device clock.
        OKHttpUpdateHttpService httpUtils = new OKHttpUpdateHttpService();
        httpUtils.asyncGet("http://dev.host.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                // The response text is parsed with Gson into NetworkTimesBean. getData().getMt()
                // must hold a decimal number of milliseconds.
                NetworkTimesBean asReadable = new Gson().fromJson(result, NetworkTimesBean.class);
                //string转date类型，format格式是你要转的时间格式
                SimpleDateFormat formatD = new SimpleDateFormat("HH:mm");
                Date date1 = null;
                Date date2 = null;
                Date date3 = null;
                try {
                    //转date格式
                    String format = formatD.format(new Date(Long.parseLong(asReadable.getData().getMt()) + 2 * 60 * 60 * 1000L));
                    // The server value is parsed as a decimal count of milliseconds since the
                    // epoch, and two hours are added: the time the timer would fire. Formatting
                    // to HH:mm and parsing back drops the date. That time and both bounds then
                    // land on the same default day and compare by hour and minute only, so 23:30
                    // on any day becomes 23:30 on that day. Formatting uses the device's default
                    // time zone. If anything fails to parse, the dates stay null and are still
                    // passed on.
                    date1 = formatD.parse(format);
                    date2 = formatD.parse("00:00");
                    date3 = formatD.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //传date类型时间
                boolean b = CommonUtils.belongCalendar(date1, date2, date3);
                if (!b) {
                    // Observable.timer emits once, so this arms a single run 2 * 60 * 60 * 1000 =
                    // 7,200,000 ms, two hours, from now. It is armed only when
                    // CommonUtils.belongCalendar reports false for the firing time against the
                    // 00:00 and 06:00 bounds. The work runs on the main thread. The Disposable is
                    // not passed to addSubscribe, so only stop() cancels it. A second getTimestamp
                    // call overwrites Disposable2 and leaves the earlier timer without a handle.
                    Disposable2 = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    getGameFlowerStreamerReward(room_id);
                                    // The reward request always runs when the timer fires. The
                                    // audience request also runs only when pass is null or empty,
                                    // Status is 1, and the first stored EntranceInitBean has
                                    // open_auto_audience equal to 1. The conditions are checked in
                                    // that order, so the database is read only after the first two
                                    // hold. pass and Status are read at firing time.
                                    if (TextUtils.isEmpty(pass) && Status == 1 && LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                        getAudienceIncreased(room_id);
                                    }
                                }
                            });
                }
            }

            // This is the fallback when the time request fails: the device clock stands in for the
            // server time, with the same checks as the success path.
            @Override
            public void onError(Throwable error) {
                // The current device time plus two hours is used where the success path uses the
                // server value plus two hours.
                long mCurrentTimeMillis = System.currentTimeMillis();
                //string转date类型，format格式是你要转的时间格式
                SimpleDateFormat formatD = new SimpleDateFormat("HH:mm");
                Date date1 = null;
                Date date2 = null;
                Date date3 = null;
                try {
                    //转date格式
                    String format = formatD.format(new Date(mCurrentTimeMillis + 2 * 60 * 60 * 1000L));
                    date1 = formatD.parse(format);
                    date2 = formatD.parse("00:00");
                    date3 = formatD.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //传date类型时间
                boolean b = CommonUtils.belongCalendar(date1, date2, date3);
                if (!b) {
                    // This arms the same single two-hour run as the success path, and it also
                    // overwrites Disposable2.
                    Disposable2 = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {

                                    getGameFlowerStreamerReward(room_id);
                                    if (TextUtils.isEmpty(pass) && Status == 1 && LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                        getAudienceIncreased(room_id);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void setAudienceDecreased(int roomId,int number) {
        // number goes to the server and is printed on success. The view hears only about failures.
        addSubscribe(mDataManager.setAudienceDecreased(roomId,number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        System.out.println("有效观众离场："+number);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getAudienceIncreased(int roomId) {
        // This is the request the timer in getTimestamp fires when the audience gate passes.
        // Success is only printed.
        addSubscribe(mDataManager.getAudienceIncreased(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        System.out.println("有效观众进场：");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setBeQuiet(int room_id, int target_id, int type) {

        // Unlike the four-argument overload, this one sends no duration and gives the view no
        // success feedback.
        addSubscribe(mDataManager.setBeQuiet(room_id,target_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void setKickOut(int room_id, int target_id) {
        // Kicking a user out is reported to the view only on failure.
        addSubscribe(mDataManager.setKickOut(room_id,target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getListDumbs(int room_id) {
        // The server returns a ListBean of Integer values, and only its inner list reaches the
        // view.
        addSubscribe(mDataManager.getListDumbs(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> response) throws Exception {
                        mView.showListDumbsSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
    @Override
    public void getProfile() {
        // The fixed 0 argument is passed as given.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // Every stored UserProfileBean row is deleted before the new one is saved,
                        // so a single row remains. The avatar is also written to SPUtils, using
                        // the current activity as its context.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean result = response.getResult();
                        new SPUtils(AppManager.getAppManager().currentActivity()).putString("avatar",result.getAvatar());
                        result.save();
                        // The view gets the profile only after the local store has been updated.
                        // Failures are ignored.
                        mView.showUserData(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {

                    }
                })
        );
    }
    @Override
    public void getAllStreamerList(int mgiftId, int mGiftPrice, int room_id) {
        // Only room_id is sent. The gift id and price come back with the streamer list so the view
        // can continue the gift flow.
        addSubscribe(mDataManager.getAllStreamerList(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>> response) throws Exception {
                        mView.showAllStreamerListSuccess(mgiftId,mGiftPrice,response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
    /**
     * With these defaults, an empty pass and Status 1, the timer's audience gate is open until
     * setPassWord changes them.
     */
    private String pass = "";
    private int Status = 1;

    /**
     * The timer reads both values when it fires, not when it is armed. A call made during the
     * two-hour wait still changes the outcome.
     */
    public void setPassWord(String pass,int status){
        this.pass = pass;
        this.Status = status;
    }
    DataManager mDataManager;
    /**
     * This cancels only the timer held in Disposable2. Requests registered through addSubscribe
     * are not touched. Calling stop again when no timer is held does nothing.
     */
    public void stop() {
        if (Disposable2 != null) {
            Disposable2.dispose();
            Disposable2 = null;
        }
    }
}
