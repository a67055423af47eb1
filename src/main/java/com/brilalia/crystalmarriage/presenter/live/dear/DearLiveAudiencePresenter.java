/*
 * Presenter for a live-room screen that connects the view contract to two kinds of back end. The
 * first is the RTC engine and IM client, driven through SDK callbacks. The second is server
 * requests made through DataManager as Rx streams. A viewer configures the engine with
 * Audienceconfig, joins the RTC room as audience and subscribes to live streams; to go on mic it
 * reinitializes and joins as broadcaster (config then joinRoom, or setVoiceWheat for audio only),
 * or switches role in place, and then publishes its default streams. Three listener fields are
 * shared by the join paths and forward room, kick and audio-level events to mView, while the
 * fields type and Voicetype record whether the last join was audio-only broadcaster (1) or
 * audience (0). Every server call follows the same pattern: request, RxUtils scheduling transform,
 * a BaseObserver whose handlers call back into mView, and addSubscribe to keep the subscription.
 */
package com.brilalia.crystalmarriage.presenter.live.dear;

import android.content.Context;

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
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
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
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;
import com.brilalia.crystalmarriage.app.AnchorConfig;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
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
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.TaskStatistics;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Implements the presenter side of the contract. mView, addSubscribe and the base constructor come
 * from BasePresenter, so every callback below reaches the view through that inherited field. Many
 * callbacks wrap their view calls in try/catch, but the caught type varies between Exception,
 * NullPointerException and IllegalStateException, so other runtime errors thrown by the view
 * escape those particular handlers.
 */
public class DearLiveAudiencePresenter extends BasePresenter<DearLiveAudienceContract.View> implements DearLiveAudienceContract.Presenter {
    /**
     * The source of every server request in this class. The same instance is also handed to the
     * base class in the constructor.
     */
    DataManager mDataManager;
    /**
     * Chooses which status-report callback refreshes the audio level list. It is 1 after
     * setVoiceWheat joins as an audio-only broadcaster, so onConnectionStats rebuilds the list,
     * and 0 after AudiencejoinRoom, so reportLiveAudioStates copies the engine's list. Several
     * methods declare a parameter that is also named type, and inside those methods it hides this
     * field.
     */
    private int type = 0;
    /**
     * Camera switch read by publishDefaultAVStream. A value of 0, set on an audience join, starts
     * the camera before publishing. A value of 1, set by setVoiceWheat, publishes without starting
     * it.
     */
    private int Voicetype=0;
    /**
     * Set back to true when config prepares the engine for broadcasting and when a stream-quit
     * request succeeds.
     */
    private boolean mIsFirstFrame = true;
    /**
     * One list instance serves every audio-level report. It is cleared and refilled in place, and
     * that same object is passed to showLiveAudioStatesSuccess each time, so the view's reference
     * shows new contents after the next report.
     */
    private List<RCRTCLiveAudioState> mAudioStates = new ArrayList<>();

    /**
     * Injected constructor. It keeps its own reference to the DataManager in addition to passing
     * it to the base class.
     */
    @Inject
    public DearLiveAudiencePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 加入融云IM聊天室
     */
    @Override
    public void joinChatRoom(String roomId) {
        // Success and IM join errors both reach the view.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // The view call is wrapped so that an exception thrown by the view is printed
                // instead of propagating into the IM client's callback.
                try {
                    mView.onChatRoomSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                try {
                    mView.onChatRoomFailed(errorCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private FURenderer mFURenderer;

    /**
     * 初始化融云RTC
     */
    @Override
    public void Audienceconfig(Context context, FURenderer mFURenderer) {
        // Stored for the frame listener and for switchToBroadcaster, which passes it back into
        // config. A null renderer makes the frame listener pass frames through untouched.
        this.mFURenderer = mFURenderer;
        // Hardware encoding and decoding are on and automatic reconnect is off, so the engine does
        // not rejoin by itself after a connection drop.
        RCRTCConfig.Builder builder = RCRTCConfig.Builder.create();
        builder.enableHardwareDecoder(true);
        builder.enableAutoReconnect(false);
        builder.enableHardwareEncoder(true);
        // The audio route manager and the engine are both torn down before init. Calling this
        // again, for example from the role-switch onKicked fallback, therefore starts from a fresh
        // engine. AudiencejoinRoom re-inits the route manager once its join succeeds.
        RCRTCAudioRouteManager.getInstance().unInit();
        RCRTCEngine.getInstance().unInit();

        RCRTCEngine.getInstance().init(context, builder.build());
        // 设置扬声器大小 true 使用扬声器播放
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
    }

    /**
     * 加入房间RTC
     */
    @Override
    public void AudiencejoinRoom(String roomId, Context context) {
        // 房间类型为直播音视频，角色为观众
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.AUDIENCE).build();
        // 设置音视频质量、场景
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);

        // 加入该房间
        RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            // Runs after the RTC join completes. Listeners and state are set up before the view is
            // told, so anything the view starts from onAudienceJoinRoomSuccess already sees the
            // audience state.
            @Override
            public void onSuccess(RCRTCRoom data) {
                // 设置房间事件监听器，以便收到对应的回调
                data.registerRoomListener(roomEventsListener);
                // Re-inits the route manager that Audienceconfig tore down. It needs a Context,
                // which is why this join method takes one.
                RCRTCAudioRouteManager.getInstance().init(context);
                // Removes the engine event listener that broadcaster joins register, so kick
                // events are no longer forwarded to the view while the user is in the audience
                // role.
                RCRTCEngine.getInstance().unregisterEventListener();
                // Both flags return to 0. A later publishDefaultAVStream will start the camera,
                // and audio levels now come from reportLiveAudioStates instead of
                // onConnectionStats.
                Voicetype=0;
                type=0;
                // The same status listener field is registered again on every join path.
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                try {
                    mView.onAudienceJoinRoomSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // The SDK error code is passed to the view unchanged.
                try {
                    mView.onAudienceJoinRoomFailed(errorCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 订阅观众的音视频流RTC
     */
    @Override
    public void subscribeAVStream(RCRTCRoom mRtcRoom) {
        // The remote-user list is only checked for null. The streams actually subscribed come from
        // getLiveStreams, the room's live streams rather than per-user streams. An empty live list
        // still goes through to subscribeStreams.
        if (mRtcRoom != null && mRtcRoom.getRemoteUsers() != null) {
            List<RCRTCInputStream> inputStreams = mRtcRoom.getLiveStreams();
            for (int i = 0; i < inputStreams.size(); i++) {
                // Each video stream is set to the normal, full stream type before subscribing. The
                // cast expects the engine to return its RCVideoInputStreamImpl class for live
                // video streams.
                if (inputStreams.get(i).getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCVideoInputStreamImpl) inputStreams.get(i)).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            // Without a local user, nothing is subscribed and the view gets no callback at all.
            // The stream types above have already been changed by this point.
            if (mRtcRoom.getLocalUser() == null) {
                return;
            }
            mRtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    try {
                        // The same list that was subscribed is handed to the view.
                        mView.onSubscribeSuccess(inputStreams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    try {
                        // On failure the view is told once; no retry is made here.
                        mView.onSubscribeFailed();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 观众请求服务端，加入聊天室
     *
     * @param roomId
     */
    @Override
    public void setViewerJoin(int roomId) {
        // On success the server's viewerDataBena goes to the view. On failure the error text is
        // shown first and the failed-join callback follows.
        addSubscribe(mDataManager
                .setViewerJoin(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<viewerDataBena>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<viewerDataBena> response) throws Exception {
                        Timber.i("观众通知服务端，加入聊天室--" + response.getResult());
                        mView.showViewerJoinSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showViewerJoinFailed();
                    }
                })
        );
    }


    /**
     * 获取最新数据
     *
     * @param roomId
     */
    @Override
    public void getChatRoomQuery(int roomId) {
        // On failure this reuses the view's viewer-join failure callback, so the callback alone
        // does not tell the view whether the query or the join failed.
        addSubscribe(mDataManager
                .getChatRoomQuery(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeginBean> response) throws Exception {
                        Timber.i("超管，获取数据--" + response.getResult());
                        mView.showChatRoomQuerySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showViewerJoinFailed();
                    }
                })
        );
    }

    /**
     * 获取礼物分类栏目，及每个分栏下所有礼物
     */
    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager
                .getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> response) throws Exception {
                        // Only the inner list of the ListBean wrapper reaches the view.
                        mView.showPropCategoriesSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 观众通知服务端，关闭房间，退出聊天室
     *
     * @param roomId
     */
    @Override
    public void setViewerQuit(int roomId, int is_audience) {
        // Only the server is told. The RTC room and IM chat room are not left here; leaveRoom and
        // setJumpViewerQuit handle the RTC side. is_audience is passed through unchanged.
        addSubscribe(mDataManager
                .setViewerQuit(roomId, is_audience)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("观众关闭直播间，退出聊天室--" + response.getResult());
                        mView.showViewerQuitSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 观众跳转，通知服务端，关闭房间，退出聊天室
     *
     * @param roomId
     */
    @Override
    public void setJumpViewerQuit(int roomId, RCRTCRoom room, RoomNoticeBean data, int is_audience) {
        //退出房间
        if (room != null) {
            // The steps run strictly in sequence: unregister room events, leave the RTC room,
            // uninit the engine, and then tell the server. Only after the server answers does the
            // view get its data. If leaving fails, the engine stays initialized, the server is not
            // told and the view gets no callback, only a toast with the SDK reason.
            room.unregisterRoomListener();
            // leaveRoom acts on the engine's current room. The room argument is used only to drop
            // its listener first, so no room events arrive during the exit.
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            // The engine is uninitialized before the server request, so any later
                            // room has to run Audienceconfig or config again before joining.
                            RCRTCEngine.getInstance().unInit();
                            addSubscribe(mDataManager
                                    .setViewerQuit(roomId, is_audience)
                                    .compose(RxUtils.rxSchedulerHelper())
                                    .subscribeWith(new BaseObserver(mView) {

                                        @Override
                                        protected void onSuccess(BaseResponse response) throws Exception {
                                            Timber.i("观众跳转关闭直播间，退出聊天室--" + response.getResult());
                                            // The RoomNoticeBean passed in is returned untouched
                                            // once the server confirms the quit.
                                            mView.showJumpViewerQuitSuccess(data);
                                        }

                                        @Override
                                        protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                            mView.showErrorMsg(t.getMessage());
                                        }
                                    })
                            );
                        }

                        @Override
                        public void onFailed(RTCErrorCode errorCode) {
                            CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：" + errorCode.getReason());
                        }
                    }
            );
        } else {
            // A null room goes straight to a toast, and neither the engine nor the server is
            // touched.
            CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：请强制关闭程序重新打开");
        }

    }


    /**
     * 离开房间
     */
    @Override
    public void leaveRoom(RCRTCRoom room) {
        // The listener is removed before leaving so that no room events reach the view during or
        // after the exit. Both callbacks are empty, so the caller gets no sign of success or
        // failure. Unlike setJumpViewerQuit, the engine stays initialized.
        if (room != null) {
            room.unregisterRoomListener();
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(RTCErrorCode errorCode) {
                        }
                    }
            );
        }
    }

    /**
     * --------------------------------------------观众连麦-----------------------------------------------------------
     */

    /**
     * 设置引擎
     */
    @Override
    public void config(Context context, FURenderer mFURenderer) {
        // Prepares the engine for publishing as a co-host: it stores the renderer, resets
        // mIsFirstFrame and rebuilds the engine from scratch. Unlike Audienceconfig, it does not
        // tear down the audio route manager, and it sets the audio sample rate to 48000 Hz.
        this.mFURenderer = mFURenderer;
        mIsFirstFrame = true;
        RCRTCConfig.Builder builder = RCRTCConfig.Builder.create();
        builder.enableHardwareDecoder(true);
        builder.enableHardwareEncoder(true);
        builder.enableAutoReconnect(false);
        builder.setAudioSampleRate(48000);

        // Uninit before init replaces any engine left over from the audience session. Every
        // setting below applies to the new engine's default streams, so each of them has to follow
        // init.
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().init(context, builder.build());
        // Turns off the low-resolution companion stream, so the default video stream is published
        // only at the configuration set below.
        RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        // 配置视频信息
        RCRTCVideoStreamConfig.Builder videoConfigBuilder = RCRTCVideoStreamConfig.Builder.create();
        // Resolution, frame rate and bitrate bounds come from AnchorConfig, with the minimum rate
        // taken from AnchorConfig.mixRate.
        videoConfigBuilder.setVideoResolution(AnchorConfig.resolution);
        videoConfigBuilder.setVideoFps(AnchorConfig.fps);
        videoConfigBuilder.setMinRate(AnchorConfig.mixRate);
        videoConfigBuilder.setMaxRate(AnchorConfig.maxRate);
        // 为默认视频流设置配置信息，SDK 提供一个默认的视频流
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoConfigBuilder.build());
        // 设置扬声器大小 true 使用扬声器播放
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
        //设置本地预览镜像
        RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(true);
    }


    /**
     * 主播加入房间
     */
    @Override
    public void joinRoom(String roomId) {
        // 观众角色在连麦时，房间需要被设置成为这个类型
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER)
                .build();

        // 设置音视频质量、场景
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);

        // Joins a LIVE_AUDIO_VIDEO room with the BROADCASTER role. It relies on the engine state
        // from the last init, and config is the method that applies the video settings used for
        // publishing. type and Voicetype are left as they were.
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom data) {
                // Mirrors the encoded video to match the preview mirror set in config, so remote
                // viewers see the same orientation as the local preview.
                RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(true);
                data.registerRoomListener(roomEventsListener);
                // Kick events reach the view only while this listener is registered, and audience
                // joins remove it again.
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                try {
                    mView.onJoinRoomSuccess(data);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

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


    /**
     * 美颜数据回调
     */

    @Override
    public void setVideoFrameListener() {
        // Installs a hook on the frames of the default outgoing video stream, so beauty processing
        // applies to what is published and not to incoming video.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                // Logs the width and height of every frame, so this log line runs at the camera
                // frame rate.
                LogHelper.e("美颜数据-----" + rcrtcVideoFrame.getWidth() + "---" + rcrtcVideoFrame.getHeight());
                try {
                    int videoWidth = rcrtcVideoFrame.getWidth();
                    int videoHeight = rcrtcVideoFrame.getHeight();

                    int orientation = rcrtcVideoFrame.getRotation();
                    // Without a renderer the frame passes through unchanged. The renderer is the
                    // one last given to Audienceconfig or config.
                    if (mFURenderer == null) return rcrtcVideoFrame;
                    // prepareRenderer runs on every frame with the same listener, and that
                    // listener's onPrepare binds the data factory to the renderer.
                    mFURenderer.prepareRenderer(mFURendererListener);
                    // The frame's rotation is set as the input orientation before drawing, so the
                    // renderer receives the camera image's turn along with its pixels.
                    mFURenderer.setInputOrientation(orientation);
                    // Both the raw buffer and the texture id go in, and the returned texture
                    // replaces the frame's texture id; buffer, width and height stay as they were.
                    // Example: a 720x1280 frame with texture 5 leaves as the same frame object
                    // carrying the processed texture id.
                    int rotatedTex = mFURenderer.onDrawFrameDualInput(rcrtcVideoFrame.getData(), rcrtcVideoFrame.getTextureId(), videoWidth, videoHeight);
                    rcrtcVideoFrame.setTextureId(rotatedTex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return rcrtcVideoFrame;
            }
        });
    }


    /**
     * Forwards kicks to the view. It is registered by joinRoom, setVoiceWheat and a successful
     * switchToBroadcaster, and removed when AudiencejoinRoom or switchToAudience succeeds, so
     * within this class kicks are forwarded while the user is in a broadcaster state.
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {

        @Override
        public void onKicked(String room, RCRTCParamsType.RCRTCKickedReason reason) {
            try {
                mView.showEngineEventListenerSuccess(reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 发布主播的音视频流,本地默认音视频流
     */
    @Override
    public void publishDefaultAVStream(RCRTCRoom mRCRTCRoom) {
        // A null room returns silently, with no view callback. getLocalUser is used without a
        // check, so this expects a room whose join has completed.
        if (mRCRTCRoom == null) {
            return;
        }
        // Voicetype 0 means a video session, so the camera is started before publishing. After
        // setVoiceWheat sets Voicetype to 1, the default streams are published without starting
        // the camera. startCamera gets no callback, so a camera failure is not reported here.
        if (Voicetype ==0){
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // Publishes the engine's default audio and video streams as live streams. The
        // RCRTCLiveInfo from the server goes to the view, while failure is reported without the
        // error code.
        mRCRTCRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo data) {
                try {
                    mView.onPublishSuccess(data);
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
     * 订阅连麦者音视频流RTC
     */
    @Override
    public void lianSubscribeAVStream(RCRTCRoom mRtcRoom) {
        // Unlike subscribeAVStream, streams are gathered per remote user from getStreams. Example:
        // if user A has audio and video and user B has no streams, the result is a two-item list
        // and B is skipped.
        if (mRtcRoom != null && mRtcRoom.getRemoteUsers() != null) {
            List<RCRTCInputStream> inputStreams = new ArrayList<>();
            for (RCRTCRemoteUser user : mRtcRoom.getRemoteUsers()) {
                if (user.getStreams().size() == 0) {
                    continue;
                }
                List<RCRTCInputStream> mStreamImplList = user.getStreams();
                for (RCRTCInputStream inputStream : mStreamImplList) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
                    }
                }
                inputStreams.addAll(mStreamImplList);
            }
            // With nothing to subscribe, the method returns without calling the SDK, and the view
            // hears neither success nor failure.
            if (inputStreams.size() == 0) {
                return;
            }
            // Success calls the no-argument onSubscribeSuccess overload, so the view does not get
            // the subscribed list back the way it does from subscribeAVStream. Failure has its own
            // onLianSubscribeFailed callback.
            mRtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    try {
                        mView.onSubscribeSuccess();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    try {
                        mView.onLianSubscribeFailed();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 房间事件监听
     * Tip：监听器中所有回调方法将在主线程中执行
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        // Leaving the room is not reported to the view from this listener. leaveRoom and
        // setJumpViewerQuit unregister it before leaving in any case.
        @Override
        public void onLeaveRoom(int i) {
        }


        // New live streams are forwarded as given. Unpublished live streams, handled just below,
        // are not forwarded.
        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
            try {
                mView.onPublishLiveStreams(streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
        }

        @Override
        public void onSwitchRole(String room, RCRTCLiveRole role) {
            super.onSwitchRole(room, role);
        }

        // This handler has no try/catch, so an exception thrown by the view propagates into the
        // SDK.
        @Override
        public void onResponseJoinOtherRoom(String srcRoomId, String targetRoomId, String extra, String secrecy, boolean agree, String session) {
            super.onResponseJoinOtherRoom(srcRoomId, targetRoomId, extra, secrecy, agree, session);
            mView.onResponseJoinOtherRoom(srcRoomId, targetRoomId, extra, secrecy, agree, session);
        }

        // Each join is reported through two view methods, the general one first and the co-host
        // one second. If the first throws IllegalStateException, the second is skipped.
        @Override
        public void onUserJoined(RCRTCRemoteUser user) {
            try {
                mView.onUserJoined(user);
                mView.onLianUserJoined(user);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser user) {
            try {
                // Within this listener, this is the only handler that checks mView for null before
                // calling it.
                if (mView == null) return;
                mView.onUserLeft(user);
                mView.onLianUserLeft(user);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // The user id is logged and the event is then forwarded. Offline and left are separate
        // view callbacks here, unlike the other-room listener, which routes both to
        // showOnUserLeft.
        @Override
        public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
            try {
                LogHelper.d("观众--->" + rcrtcRemoteUser.getUserId() + "--离线");
                mView.onUserOffline(rcrtcRemoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // Mute changes of remote audio and video are not forwarded to the view.
        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {
        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {
        }

        /**
         * 远端用户发布资源事件回调。
         * 当订阅的远端用户发布资源回调该事件，其余用户不会收到回调
         * @param user 远端用户
         * @param streams 远端用户发布的资源
         */
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
            // The stream list is dropped and the view is only told that something was published.
            // Any streams it needs have to be read from the room, for example through
            // lianSubscribeAVStream or getVideoStream.
            try {
                mView.onRemoteUserPublishResource();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * 远端用户取消发布资源事件回调。
         * 当订阅的远端用户取消发布资源回调该事件，其余用户不会收到回调
         * @param rcrtcRemoteUser 远端用户
         * @param streamList 远端用户取消发布的资源
         */
        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> streamList) {
            // Unpublishing is forwarded with both the user and the stream list.
            try {
                mView.onRemoteUserUnpublishResource(rcrtcRemoteUser, streamList);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * 获取音视频流
     *
     * @param mRtcRoom     房间
     * @param outputStream 可选的本地音视频流
     * @param inputStream  可选的远端音视频流
     */
    @Override
    public void getVideoStream(RCRTCRoom mRtcRoom, List<RCRTCVideoOutputStream> outputStream, List<RCRTCVideoInputStream> inputStream) {
        // Fills the two caller-owned lists instead of returning a result: remote video input
        // streams first, then local video output streams. The lists are appended to and not
        // cleared, so entries from an earlier call stay in them. A null room leaves both lists
        // untouched.
        if (mRtcRoom == null) return;
        for (RCRTCRemoteUser remoteUser : mRtcRoom.getRemoteUsers()) {
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> uList = remoteUser.getStreams();
            // Only video streams are collected, and audio streams of the same user are skipped.
            // Example: a user with one audio stream and one video stream adds one entry.
            for (RCRTCInputStream input : uList) {
                if (input.getMediaType() == RCRTCMediaType.VIDEO) {
                    inputStream.add((RCRTCVideoInputStream) input);
                }
            }
            LogHelper.d("上麦用户id--->" + remoteUser.getUserId());
        }

        // Without a local user, the remote streams already added stay in the list and the local
        // pass is skipped.
        if (mRtcRoom.getLocalUser() == null) return;
        List<RCRTCOutputStream> streamList = mRtcRoom.getLocalUser().getStreams();
        for (RCRTCOutputStream stream : streamList) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                outputStream.add((RCRTCVideoOutputStream) stream);
                LogHelper.d("上麦用户id1--->" + mRtcRoom.getLocalUser());
            }
        }
    }
    /**
     * Both callbacks feed mAudioStates, but the field type decides which one is active, so only
     * one source drives the audio-level display at a time.
     */
    private IRCRTCStatusReportListener reportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport statusReport) {
            super.onConnectionStats(statusReport);
            //type=1 为本地音频数据,type=1的时候，转动图标，type=0，是观众
            if (type == 1) {
                // For type 1, the audio-only broadcaster case after setVoiceWheat, the list is
                // rebuilt from the connection report: received audio first, then sent audio, so
                // the local microphone level is included. Example: one remote speaker plus the
                // local user gives two entries, with the remote one first.
                mAudioStates.clear();
                // Each received-audio StatusBean contributes its uid and audioLevel. The map keys
                // are not read.
                for (Map.Entry<String, StatusBean> item : statusReport.statusAudioRcvs.entrySet()) {
                    StatusBean status = item.getValue();
                    RCRTCLiveAudioState audioState = new RCRTCLiveAudioState();
                    audioState.userId = status.uid;
                    audioState.audioLevel = status.audioLevel;
                    mAudioStates.add(audioState);
                }

                // Sent streams are appended after received ones, which is how the user's own level
                // gets into the list.
                for (Map.Entry<String, StatusBean> item : statusReport.statusAudioSends.entrySet()) {
                    StatusBean status = item.getValue();
                    RCRTCLiveAudioState audioState = new RCRTCLiveAudioState();
                    audioState.userId = status.uid;
                    audioState.audioLevel = status.audioLevel;
                    mAudioStates.add(audioState);
                }
                // The list is rebuilt even when no view is attached; only the callback is skipped.
                if (mView == null) return;
                mView.showLiveAudioStatesSuccess(mAudioStates);
            }
        }

        @Override
        public void reportLiveAudioStates(List<RCRTCLiveAudioState> list) {
            super.reportLiveAudioStates(list);
            //type=0 为其他观众音频数据，type = 0的时候， 全部转动图标
            if (list == null) return;
            // An empty report returns before the list is touched, just as a null one does. The
            // levels last shown therefore stay on screen until a non-empty report arrives.
            if (list.size() == 0) return;
            if (mAudioStates == null) return;
            // For type 0, after an audience or video join, the engine's list replaces the contents
            // of mAudioStates but not the list object itself, so the view keeps the same
            // reference.
            if (type == 0) {
                mAudioStates.clear();
                mAudioStates.addAll(list);
                if (mView == null) return;
                mView.showLiveAudioStatesSuccess(mAudioStates);
            }
        }
    };

    /**
     * 观众连麦
     *
     * @param applicationId 申请记录id
     * @param isAgree       是否同意申请连麦：1-同意，0-不同意
     */
    @Override
    public void setHandleApplication(int roomId, int isAgree) {
        // Sends roomId and isAgree as given. The view is told only that the request succeeded and
        // receives no result data.
        addSubscribe(mDataManager
                .setHandleApplication(roomId, isAgree)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("观众申请连麦、取消申请--" + response.getResult());
                        mView.showHandleApplicationSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取申请连麦的观众列表
     *
     * @param roomId
     * @param page
     */
    @Override
    public void getApplicationList(int roomId, int page) {
        // page is forwarded unchanged, so paging state lives with the caller. Failure shows the
        // error text and then calls showApplicationListFailed.
        addSubscribe(mDataManager
                .getApplicationList(roomId, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> response) throws Exception {
                        mView.showApplicationListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showApplicationListFailed();
                    }
                })
        );
    }

    /**
     * 观众连麦改变身份
     */
    @Override
    public void setStreamJoin(int roomId, int userId) {
        // The server's StreamJoinBean goes to the view. No RTC action happens here, so joining as
        // broadcaster is a separate call.
        addSubscribe(mDataManager
                .setStreamJoin(roomId, userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StreamJoinBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<StreamJoinBean> response) throws Exception {
                        Timber.i("观众上麦--" + response.getResult());
                        mView.showStreamJoinSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 连麦者下麦
     *
     * @param roomId
     * @param userId
     */
    @Override
    public void setStreamQuit(int roomId, int userId) {
        // Calls the DataManager's setStreamerDown endpoint. On success mIsFirstFrame is reset
        // before the view is told, matching the reset in config.
        addSubscribe(mDataManager
                .setStreamerDown(roomId, userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("观众下麦--" + response.getResult());
                        mIsFirstFrame = true;
                        mView.showStreamQuitSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void setstreamEnd(int roomId, int isHoney) {
        // isHoney is forwarded to the server unchanged, with 0 as the user id in between.
        addSubscribe(mDataManager
                .setstreamEnd(roomId, 0, isHoney)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("连麦者退出房间--" + response.getResult());
                        mView.showStreamEndSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 观众为主播刷礼物
     */
    @Override
    public void setHandleGiveGift(int gift_id, int count, int gift_type, int roomId, int mGiftPrice, int type) {
        // The last parameter, type, is not sent to the server. It hides the field of the same name
        // and is handed back unchanged with the gift result. Example: setHandleGiveGift(3, 1, 0,
        // 88, 10, 2) sends gift 3, count 1, gift type 0, room 88 and price 10, and later calls
        // showHandleGiveGiftSuccess(result, 2).
        addSubscribe(mDataManager
                .setHandleGiveGift(gift_id, count, gift_type, roomId, mGiftPrice)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                        Timber.i("观众为主播刷礼物---" + response.getResult());
                        mView.showHandleGiveGiftSuccess(response.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 观看弹幕扣费
     */
    @Override
    public void setBullet(String content) {
        // content is not sent; the request only carries the charge. The text is returned together
        // with the deduction result, so the view receives it only after the charge succeeds.
        addSubscribe(mDataManager
                .setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {
                        Timber.i("弹幕" + response.getResult());
                        mView.showBulletSuccess(content, response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


    /**
     * 用户关注（粉丝可变成主播的爱慕）
     *
     * @param target_id
     * @param is_quit   关注状态：true-已关注，false-已取消
     */
    @Override
    public void setUserFollow(int target_id, int user_id, int roomId, boolean is_quit) {
        // Only target_id and user_id reach the server, and is_quit is echoed rather than sent. On
        // success the server's message is shown through showErrorMsg, and the follow state is
        // passed on only when target_id equals roomId. Example: following user 12 from room 12
        // updates the view, while following user 30 from room 12 only shows the message.
        addSubscribe(mDataManager.setUserFollow(target_id, user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                        if (target_id == roomId) {
                            mView.showUserFollowSuccess(is_quit);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取用户资料
     *
     * @param userId
     */
    @Override
    public void getUserProfile(int userId, int type) {
        // The type parameter hides the field and is echoed back with the profile, so the view can
        // tell callers apart.
        addSubscribe(mDataManager.getUserProfile(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showUserProfileSuccess(response.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 禁言
     *
     * @param roomId    房间ID
     * @param target_id 要禁言的用户ID
     * @param is_necks  时长
     * @param user_id   禁言的人
     */
    @Override
    public void setBeQuiet(int roomId, int target_id, int type, int seconds) {
        // roomId, target_id, type and seconds go to the server, and target_id also comes back with
        // the BeQuietBean. The three-argument overload further down calls a different DataManager
        // method and reports nothing on success.
        addSubscribe(mDataManager.setBeQuiet(roomId, target_id, type, seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> response) throws Exception {
                        mView.showBeQuietSuccess(target_id, response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    @Override
    public void getListByCategory(int category_id) {
        // Shares showListByCategory with getListOwnGift, so both lists arrive through one view
        // callback, and the callback alone does not say which request produced the list.
        addSubscribe(mDataManager.getListByCategory(category_id)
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
                })
        );

    }

    /**
     * 充值选项列表（钻石、充值）
     */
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
                })
        );
    }

    /**
     * 确认支付（调起第三方支付）
     *
     * @param recharge_id 充值选项id
     * @param pay_type    1:支付宝,2:微信
     */
    @Override
    public void setRechargeToPay(int recharge_id, int pay_type) {
        // Returns the server's VipToPayBean to the view. No payment SDK is started in this method.
        addSubscribe(mDataManager.setRechargeToPay(recharge_id, pay_type)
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
                })
        );
    }

    /**
     * 聊天室升温
     */
    @Override
    public void getChatRoomHot() {
        addSubscribe(mDataManager.getChatRoomHot()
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
                })
        );
    }

    /**
     * 聊天室确认支付（调起第三方支付）
     *
     * @param room_id  房间id
     * @param pay_type 1-支付宝，2-微信
     * @param level    等级，对应heat
     */
    @Override
    public void setChatRoomToHeatPay(int room_id, int pay_type, int level) {
        // Returns the same VipToPayBean type as setRechargeToPay but through a separate view
        // callback. room_id, pay_type and level go to the server unchanged.
        addSubscribe(mDataManager.setChatRoomToHeatPay(room_id, pay_type, level)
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
                })
        );
    }

    /**
     * 聊天室生成红包接口
     *
     * @param room_id
     * @param rp_amount 红包金额
     * @param quantity  红包数量
     */
    @Override
    public void setChatRoomCreateRedPackage(int room_id, int rp_amount, int quantity) {
        // On success the amount that was sent is reported back first, and the server message is
        // shown after it. quantity is not echoed.
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(room_id, rp_amount, quantity)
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
                })
        );
    }

    /**
     * 聊天室领取红包信息（是否可领取）
     *
     * @param rp_id 红包id
     */
    @Override
    public void getChatRoomGetRedPackageInfo(int rp_id) {
        // rp_id is returned along with the info, so the view gets the packet id it asked about.
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> response) throws Exception {
                        mView.showRedPackageInfoSuccess(response.getResult(), rp_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 聊天室领取红包
     *
     * @param rp_id 红包id
     */
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        // Claiming is a separate request from the info check above, and its result goes straight
        // to the view.
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rp_id)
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
                })
        );
    }

    /**
     * 获取贴纸列表（系统推荐）
     */
    @Override
    public void getStickerListBySystem() {
        addSubscribe(mDataManager.getStickerListBySystem()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> response) throws Exception {
                        mView.showStickerListBySystemSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取贴纸列表（自己佩戴）
     */
    @Override
    public void getStickerListBySelf() {
        // The self-worn list has its own view callback, separate from the system-recommended list.
        addSubscribe(mDataManager.getStickerListBySelf()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> response) throws Exception {
                        mView.showStickerListBySelfSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 融云RTC切换角色
     */
    @Override
    public void switchToBroadcaster(Context context, String roomId, RCRTCRoom rcrtcRoom) {
        // Resets the engine fully first: config uninits and re-inits it with the stored renderer.
        // A new RCRTCVideoView is then set on the default video stream. The view object is not
        // returned from this method.
        config(context, mFURenderer);
        RCRTCVideoView videoView = new RCRTCVideoView(context);
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(videoView);

        // The role switch publishes exactly these two default streams, video first and then audio.
        List<RCRTCOutputStream> list = new ArrayList<>();
        list.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        list.add(RCRTCEngine.getInstance().getDefaultAudioStream());


        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        // The camera is started before the switch is requested, and it is not stopped in this
        // method's failure path.
        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);

        // Switches on the engine's current room rather than the rcrtcRoom argument. That argument
        // only receives the room listener and is reported to the view on success.
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToBroadcaster(list, new IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onKicked() {
                //根据kit返回的收，内部逻辑是重新加入房间原观众再次加入直播
                Audienceconfig(context, mFURenderer);
                // The fallback reconfigures the engine and rejoins as audience. Once that join
                // succeeds, type and Voicetype are 0 and the engine event listener has been
                // removed.
                AudiencejoinRoom(roomId, context);
                LogHelper.e("上麦----1");
            }

            @Override
            public void onSuccess(RCRTCLiveInfo data) {
                LogHelper.e("上麦----2");
                try {
                    // Room and engine listeners are attached only after the switch succeeds. The
                    // view is then told of the publish and the join, in that order.
                    rcrtcRoom.registerRoomListener(roomEventsListener);
                    RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                    mView.onPublishSuccess(data);
                    mView.onJoinRoomSuccess(rcrtcRoom);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    LogHelper.e("上麦----3" + errorCode.getReason());
                    // A failed switch is reported through the same onJoinRoomFailed callback that
                    // a failed broadcaster join uses.
                    mView.onJoinRoomFailed(errorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void switchToAudience(Context context, String roomId, RCRTCRoom rcrtcRoom) {
        // Switches role on the engine's current room without reinitializing the engine. context
        // and roomId are used only by the kick fallback.
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToAudience(new IRCRTCSwitchRoleCallback() {
            @Override
            public void onKicked() {
                //根据kit返回的收，内部逻辑是重新加入房间原观众再次加入直播
                Audienceconfig(context, mFURenderer);
                AudiencejoinRoom(roomId, context);
            }

            @Override
            public void onSuccess() {
                // Stops forwarding kick events, as an audience join does. type and Voicetype are
                // not reset here, unlike in AudiencejoinRoom.
                RCRTCEngine.getInstance().unregisterEventListener();
                try {
                    // The view gets the same audience-joined callback as after a fresh audience
                    // join, with the room that was passed in.
                    mView.onAudienceJoinRoomSuccess(rcrtcRoom);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    mView.onAudienceJoinRoomFailed(errorCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取聊天室成员（按等级排序）
     *
     * @param roomId
     */
    @Override
    public void getChatRoomMemberList(int roomId) {
        // The list goes to the view in the order the server returns it, and no sorting happens
        // here.
        addSubscribe(mDataManager.getChatRoomMemberList(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MemberListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MemberListBean>> response) throws Exception {
                        mView.showChatRoomMemberListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    /**
     * 主播关闭隐身和踢出房间禁麦
     */
    @Override
    public void setBanStreamer() {
        // Both handlers are empty. The request is sent with no parameters, and neither success nor
        // failure reaches the view.
        addSubscribe(mDataManager.setBanStreamer()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );

    }

    /**
     * 获取全局礼物
     */
    @Override
    public void getListOwnGift() {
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
                })
        );
    }

    /**
     * 账户信息（礼物，钻石）
     */
    @Override
    public void getAccountInfo() {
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
                })
        );
    }

    /**
     * 任务中心处理每日任务领取
     *
     * @param type 任务类型
     */
    @Override
    public void setTaskHandleDailyTask(int type) {
        // The type parameter hides the field. It is both sent to the server and echoed back with
        // the result.
        addSubscribe(mDataManager.setTaskHandleDailyTask(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> response) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(response.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    /**
     * 观众列表
     */
    @Override
    public void getChatRoomViewerList(int roomId, int page) {
        addSubscribe(mDataManager.getChatRoomViewerList(roomId, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> response) throws Exception {
                        // Only the inner list goes to the view. Failure shows the error text and
                        // then calls showChatRoomViewerListFailed.
                        mView.showChatRoomViewerListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                })
        );

    }

    /**
     * 佩戴/卸下挂饰
     *
     * @param store_id 商品ID
     * @param url      挂饰地址
     */
    @Override
    public void setChatRoomEnableGarland(int room_id, int prop_id, String url) {
        // url is not sent; only the room and prop ids go to the server. The url is echoed back to
        // the view on success.
        addSubscribe(mDataManager.setChatRoomEnableGarland(room_id, prop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    /**
     * 用户使用佩戴道具（粉丝勋章、气泡等）
     *
     * @param store_id
     */
    @Override
    public void setUserPropsEnableGarland(int user_props_id, String url) {
        // Sends the prop id with a fixed second argument of 1. Success goes through the same
        // showChatRoomEnableGarlandSuccess callback as the room garland call and echoes url.
        addSubscribe(mDataManager.setUserPropsEnableGarland(user_props_id, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 用户完成新手任务后端调用接口(虚拟币钻石等)
     *
     * @param task_id 任务id
     */
    @Override
    public void guestTaskReward(int room_id) {
        // Takes a room id and returns a StreamJoinBean to showGuestTaskRewardSuccess.
        addSubscribe(mDataManager.guestTaskReward(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StreamJoinBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<StreamJoinBean> response) throws Exception {
                        mView.showGuestTaskRewardSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取任务中心统计数据
     *
     * @param taskId 任务id
     */
    @Override
    public void guestTaskStatistics(int roomId, int isGuest) {
        // roomId and isGuest are forwarded unchanged, and the statistics go to the view whole.
        addSubscribe(mDataManager.guestTaskStatistics(roomId, isGuest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<TaskStatistics>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<TaskStatistics> response) throws Exception {
                        mView.showTaskStatisticsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    /**
     * 获取当前用户资料，缓存到本地
     */
    @Override
    public void getProfile() {
        // Requests the profile with 0 as the argument and, on success, replaces the local cache.
        // deleteAll runs before save, so the table ends up holding just this one row; reversing
        // the two calls would delete the new row. The avatar is also written to SharedPreferences
        // through the current activity, and only then is the view updated. Failure is silent.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean profile = response.getResult();
                        new SPUtils(AppManager.getAppManager().currentActivity()).putString("avatar", profile.getAvatar());
                        profile.save();
                        mView.showUserData(profile);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );
    }

    /**
     * 用户支出排行
     */
    @Override
    public void getChatRoomSpendRanking(int room_id, int page) {

        addSubscribe(mDataManager.getChatRoomSpendRanking(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> response) throws Exception {
                        // Only the inner list goes to the view. Failure shows the error text and
                        // then calls showChatRoomSpendRankingFailed.
                        mView.showChatRoomSpendRankingSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                })
        );

    }

    /**
     * 添加好友（粉丝可成为朋友）
     */
    @Override
    public void setUserAddFriends(int target_id) {

        // On failure nothing happens: no error text is shown and no callback runs.
        addSubscribe(mDataManager.setUserAddFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> response) throws Exception {
                        mView.showUserAddFriendsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );

    }

    /**
     * 是否好友状态判断
     */
    @Override
    public void getUserIsFriends(int target_id) {

        addSubscribe(mDataManager.getUserIsFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> response) throws Exception {
                        // target_id is echoed with the result, so the view gets the id that the
                        // friendship state belongs to.
                        mView.showUserIsFriendsSuccess(response.getResult(), target_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    /**
     * 请求盲盒
     */
    @Override
    public void setChatRoomSurpriseBox(int mgiftId, String mGiftPrice, int mUserId) {

        // Only the gift id goes to the server. The price string and the user id are echoed back
        // with the box result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(mgiftId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> response) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(response.getResult(), mGiftPrice, mUserId);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    /**
     * 获取主播房间贡献值排名
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int roomId, int target_id) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(roomId, target_id)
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
                })
        );

    }

    /**
     * Audio-only co-host join into a LIVE_AUDIO room as BROADCASTER. No video configuration is
     * applied and the engine is not re-inited here, so the join uses whatever init ran last.
     */
    @Override
    public void setVoiceWheat(String roomId) {
        // 观众角色在连麦时，房间需要被设置成为这个类型
        RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER)
                .build();

// 设置音视频质量、场景
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);

// 加入房间
        RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom data) {
                // The flags are set before the view is told. Voicetype 1 makes
                // publishDefaultAVStream skip the camera, and type 1 makes onConnectionStats drive
                // the audio levels, including the user's own.
                Voicetype=1;
                type=1;
                data.registerRoomListener(roomEventsListener);
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                try {
                    mView.onJoinRoomSuccess(data);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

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

    /**
     * 设置房间的属性
     *
     * @param room
     * @param key
     * @param value
     */
    @Override
    public void setRoomAttribute(RCRTCRoom room, String key, String value) {
        // 调用 room 的 setRoomAttribute()，设置房间属性，房间内除了自己，其他用户可以收到事件通知
        room.setRoomAttribute(key, value, null, new IRCRTCResultCallback() {
            // Both results are ignored, so the caller cannot learn whether the attribute was
            // stored. The null third argument is passed to the SDK unchanged.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
            }
        });
    }

    /**
     * 连麦，为判断主播是否结束连麦
     *
     * @param type 1
     */
    @Override
    public void setChatRoomTalkerJoin(int room_id, int position) {
        addSubscribe(mDataManager.setChatRoomTalkerJoin(room_id, position)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The position argument goes to the server only. The view is told that the
                        // call finished and gets no data back.
                        mView.showChatRoomTalkerJoinSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }

    @Override
    public void setChatRoomWarning(int room_id, int target_id, String content) {
        // Both handlers are empty, so the warning text is sent but the view hears nothing either
        // way.
        addSubscribe(mDataManager.setChatRoomWarning(room_id, target_id, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );

    }

    /**
     * 得到的属性
     *
     * @param room
     */
    @Override
    public void getRoomAttributes(RCRTCRoom room) {
        // null is passed as the key argument. The returned map goes to the view only when one is
        // attached, and failures are only printed to standard output.
        room.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                if (mView != null) {
                    mView.showRoomAttributesSuccess(map);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                System.out.println("房间属性：" + errorCode.toString());
            }
        });
    }

    @Override
    public void joinOtherRoom(String roomId) {
        // The view is told before the other-room listener is registered. If the view throws
        // IllegalStateException, the registration is skipped and no events from that room arrive
        // here.
        RCRTCEngine.getInstance().joinOtherRoom(roomId, new IRCRTCResultDataCallback<RCRTCOtherRoom>() {
            @Override
            public void onSuccess(RCRTCOtherRoom rcrtcOtherRoom) {
                try {
                    mView.showJoinOtherRoomSuccess(rcrtcOtherRoom);
                    //注册其他房间的相关事件监听器
                    rcrtcOtherRoom.registerOtherRoomEventsListener(otherRoomEventsListener);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(RTCErrorCode code) {
                try {
                    mView.showJoinOtherRoomFailed(code);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void stopConnectRoom(String roomId) {
        // Success and failure both call showstopConnectRoomsuccess, so the view treats the
        // cross-room link as ended whatever the SDK reports. The true flag is passed to
        // leaveOtherRoom unchanged.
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
            public void onFailed(RTCErrorCode code) {
                try {
                    mView.showstopConnectRoomsuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 其他房间相关事件监听
     * <p>
     * Tip：所有回调将在主线程中执行。同时该监听器在 unregisterOtherRoomListener 之后取消监听回调将不再收到回调。
     */
    private IRCRTCOtherRoomEventsListener otherRoomEventsListener = new IRCRTCOtherRoomEventsListener() {
        /**
         * 用户上线事件回调
         *
         * @param rcrtcOtherRoom 当前房间的实例对象
         * @param rcrtcRemoteUser 网络断开超时后，重新加入其他房间的用户对象
         */
        @Override
        public void onUserJoined(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser) {

        }

        /**
         * 用户下线事件回调
         *
         * @param rcrtcOtherRoom 当前房间的实例对象
         * @param rcrtcRemoteUser 网络断开超时后，没有重新加入这个 Room 的用户
         */
        @Override
        public void onUserOffline(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser) {
            // Offline and left both go to showOnUserLeft, so for the other room the view handles
            // both events the same way.
            try {
                mView.showOnUserLeft(rcrtcRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 用户离开（断网）事件回调
         *
         * @param rcrtcOtherRoom 当前房间的实例对象
         * @param rcrtcRemoteUser 断网的用户
         */
        @Override
        public void onUserLeft(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser) {
            try {
                mView.showOnUserLeft(rcrtcRemoteUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 远端用户发布资源事件回调。
         * 当订阅的远端用户发布资源回调该事件，其余用户不会收到回调
         *
         * @param rcrtcOtherRoom 加入的其他房间
         * @param rcrtcRemoteUser 远端用户
         * @param streamList 发布的资源
         */
        @Override
        public void onRemoteUserPublishResource(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> streamList) {
            // Unlike the main room listener, this handler forwards the published stream list to
            // the view.
            try {
                mView.showRemoteUserPublishResourceSuccess(streamList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * 远端用户取消发布资源事件回调。
         * 当订阅的远端用户取消发布资源回调该事件，其余用户不会收到回调
         *
         * @param rcrtcOtherRoom 加入的其他房间的对象信息
         * @param rcrtcRemoteUser 远端用户
         * @param streamList 取消发布的资源
         */
        @Override
        public void onRemoteUserUnpublishResource(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> streamList) {

        }


        /**
         * 当前用户离开其他房间
         *
         * @param rcrtcOtherRoom 回调当前加入的其他房间的对象信息
         * @param code 响应码
         */
        @Override
        public void onLeaveRoom(RCRTCOtherRoom rcrtcOtherRoom, int code) {

        }

        /**
         * 远端用户音频流禁用事件回调
         *
         * @param rcrtcOtherRoom 当前房间的实例对象
         * @param rcrtcRemoteUser 远端用户
         * @param rcrtcInputStream 远端用户发布的禁用音频流
         * @param b true：禁用；false：取消禁用
         */
        @Override
        public void onRemoteUserMuteAudio(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        /**
         * 远端用户视频流禁用事件回调
         *
         * @param rcrtcOtherRoom 当前房间的实例对象
         * @param rcrtcRemoteUser 远端用户
         * @param rcrtcInputStream 远端用户发布的禁用视频流
         * @param b true：禁用；false：取消禁用
         */
        @Override
        public void onRemoteUserMuteVideo(RCRTCOtherRoom rcrtcOtherRoom, RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }
    };

    /**
     * 获取用户主页数据
     *
     * @param userId
     */
    @Override
    public void getHomePage(int userId) {
        addSubscribe(mDataManager
                .getHomePage(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HomePageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HomePageBean> response) throws Exception {
                        Timber.i("用户主页--" + response.getResult());
                        mView.showHomePageSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取游戏首页
     */
    @Override
    public void getGameFlowerIndex() {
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
                })
        );
    }

    /**
     * 抽奖
     *
     * @param location 坐标转换为字符串，逗号隔开
     */
    @Override
    public void getGameFlowerDraw(int free, String status) {
        // free and status are forwarded as received, and the draw result goes to the view.
        addSubscribe(mDataManager.getGameFlowerDraw(free, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> response) throws Exception {
                        mView.showGameFlowerDrawSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 获取中奖列表
     */
    @Override
    public void getGameFlowerListWinningList() {

        addSubscribe(mDataManager.getGameFlowerListWinningList()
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
                })
        );
    }

    /**
     * 账户信息
     */
    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount()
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
                })
        );
    }

    /**
     * @param gold   价值
     * @param gameId 游戏id
     *               兑换金币
     */
    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // flowers and type are sent to the server. Success carries no data to the view.
        addSubscribe(mDataManager.getGameFlowerExchange(flowers, type)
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
                })
        );
    }

    /**
     * 有效观众入场
     *
     * @param room_id
     */
    @Override
    public void getAudienceIncreased(int room_id) {
        // Success is only printed to standard output, while failure shows the error text.
        addSubscribe(mDataManager.getAudienceIncreased(room_id)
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
                })
        );
    }

    /**
     * 黑名单
     *
     * @param target_id 用户id
     */
    @Override
    public void setBlacklist(int target_id, int type) {
        // After the server accepts the request, the target is also added to the IM client's
        // blacklist using its id as a string, and that call has no callback. Example: target 42 is
        // sent to the IM client as "42". The server message is shown afterwards.
        addSubscribe(mDataManager.setBlacklist(target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 主播或超管顶号、踢出直播间
     */
    @Override
    public void setBanUser(int target_id, String reason, String content, int mType) {

        // target_id, reason and content go to the server. content, mType and target_id are echoed
        // back to the view with the BanUserbean.
        addSubscribe(mDataManager.setBanUser(target_id, reason, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BanUserbean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BanUserbean> response) throws Exception {
                        mView.showBanUserSuccess(response.getResult(), content, mType, target_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 主播或超管禁言、取消禁言
     */
    @Override
    public void setBeQuiet(int room_id, int target_id, int type) {

        // Success is silent here, unlike the four-argument overload above, which reports the
        // BeQuietBean.
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 提出直播间、关闭直播间
     */
    @Override
    public void setKickOut(int room_id, int target_id) {

        // Success is silent, and only failure shows the error text.
        addSubscribe(mDataManager.setKickOut(room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * 禁言列表
     */
    @Override
    public void getListDumbs(int room_id) {
        addSubscribe(mDataManager.getListDumbs(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> response) throws Exception {
                        // The list of Integer values is passed straight to the view.
                        mView.showListDumbsSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


    /**
     * 超管，获取全部在麦用户列表
     *
     * @param type 2
     */
    @Override
    public void getAllStreamerList(int mgiftId, int mGiftPrice, int type) {
        // Only type goes to the server. mgiftId and mGiftPrice are echoed back with the streamer
        // list.
        addSubscribe(mDataManager
                .getAllStreamerList(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>> response) throws Exception {
                        mView.showAllStreamerListSuccess(mgiftId, mGiftPrice, response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );

    }
    /**
     * 美颜渲染回调
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            // Binds the data factory to the current renderer when it is prepared, so the factory's
            // beauty settings apply to it. This listener is the one passed to prepareRenderer for
            // every frame in setVideoFrameListener.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {

        }

        @Override
        public void onFpsChanged(double fpsTotal, double fpsRender) {
            String.format(Locale.getDefault(), "%.2f", fpsTotal);
        }

        @Override
        public void onRelease() {

        }
    };
}
