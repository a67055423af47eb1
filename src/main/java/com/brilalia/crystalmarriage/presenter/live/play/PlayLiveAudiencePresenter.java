/*
 * Presenter for a live room screen that drives an IM client, an RTC engine and a REST backend, and
 * reports each outcome to the view. Audience mode runs Audienceconfig, then AudiencejoinRoom, then
 * subscribeAVStream. Broadcaster mode runs config, joinRoom, publishDefaultAVStream and
 * lianSubscribeAVStream, and setVideoFrameListener routes camera frames through the FURenderer
 * that joinChatRoom stores. Each config method shuts down and re-initializes the RTC engine
 * singleton that the join methods then use, so it comes first. Most other methods send one
 * DataManager request and forward its result, an echoed argument or the error text to mView.
 */
package com.brilalia.crystalmarriage.presenter.live.play;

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
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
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
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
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
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.utils.CommonUtils;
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
 * Implements the contract's Presenter on top of BasePresenter, which supplies mView and
 * addSubscribe. The SDK listener fields near the end are created once per presenter instance, so
 * every broadcaster join on the same presenter registers the same listener objects. The FURenderer
 * field links the IM join step to the per-frame video hook, and the room object is never stored
 * here: callers pass the RCRTCRoom they received through the view back into each RTC method.
 */
public class PlayLiveAudiencePresenter extends BasePresenter<PlayLiveAudienceContract.View> implements PlayLiveAudienceContract.Presenter {

    /**
     * The same DataManager instance that is handed to BasePresenter; every REST method below calls
     * through this field, so requests and the superclass share one data source.
     */
    DataManager mDataManager;


    /**
     * Built by the injector. The single DataManager is passed up to BasePresenter and also kept in
     * mDataManager for the request methods.
     */
    @Inject
    public PlayLiveAudiencePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Stores the FURenderer for the video frame hook, then joins the IM chat room with -1 as the
     * history message count. A failed join is reported to the view through showErrorMsg.
     */
    @Override
    public void joinChatRoom(final String roomId, FURenderer fuRenderer) {
        // Assigned before the join starts and kept even if the join then fails. From then on the
        // frame hook installed by setVideoFrameListener renders through this object; passing null
        // turns that hook into a pass-through.
        mFURenderer = fuRenderer;
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Success carries no data, so the view only learns that the IM chat room join
                // finished; the RTC room is joined separately through AudiencejoinRoom or
                // joinRoom.
                mView.onChatRoomSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mView.showErrorMsg(errorCode.getMessage());
            }
        });

    }

    @Override
    public void Audienceconfig(Context mcontext) {
        // Audience engine setup: hardware decoding and encoding only, without the reconnect,
        // sample rate and video stream settings that config applies for broadcasting.
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
        //是否硬解码
        configBuilder.enableHardwareDecoder(true);
        //是否硬编码
        configBuilder.enableHardwareEncoder(true);
        //unInit所有配置
        RCRTCAudioRouteManager.getInstance().unInit();
        // Both the audio route manager and the engine are shut down before init, so the engine
        // starts from this config instead of one left by an earlier session such as config's
        // broadcaster setup. The route manager is started again only after AudiencejoinRoom
        // succeeds.
        RCRTCEngine.getInstance().unInit();
        RCRTCEngine.getInstance().init(mcontext, configBuilder.build());
        // Speaker output follows the shared AnchorConfig flag and is set on the engine that was
        // just initialized, so changing the flag later has no effect until this runs again.
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
    }

    @Override
    public void AudiencejoinRoom(String roomId, final Context mcontext) {
        // Joins as an audience member of a combined audio and video live room. Unlike joinRoom, no
        // room listener or engine listener is registered on this path, so remote publish and user
        // join events are not forwarded to the view.
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)//设置房间模式
                .setLiveRole(RCRTCLiveRole.AUDIENCE)//设置直播角色为观众
                .build();
        // Audio quality is set on the default audio stream before joining, with the same music
        // profile that joinRoom uses for broadcasters.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        // The callbacks come from the SDK. Each view call is wrapped so that an
        // IllegalStateException thrown by the view is printed instead of propagating back into the
        // SDK callback.
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                //初始化音频路由管理
                RCRTCAudioRouteManager.getInstance().init(mcontext);
                //清除引擎事件监听
                RCRTCEngine.getInstance().unregisterEventListener();
                // Before the view is told, the audio route manager is re-initialized with the
                // caller's context, undoing the unInit in Audienceconfig, and any engine listener
                // is cleared, so an onKicked handler registered by an earlier joinRoom no longer
                // reaches the view.
                try {
                    mView.onAudienceJoinRoomSuccess(room);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                try {
                    // The error code is passed to the view unchanged; nothing is retried here.
                    mView.onAudienceJoinRoomFailed(errorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void subscribeAVStream(RCRTCRoom mRCRTCRoom) {
        // Returns silently when there is no room or no remote user list, so neither view callback
        // fires. The streams themselves come from getLiveStreams, not from the remote users.
        if (null == mRCRTCRoom || mRCRTCRoom.getRemoteUsers() == null)
            return;
        // The same list object is subscribed and later handed to onSubscribeSuccess, so the view
        // receives exactly the streams that were requested. An empty list is not filtered out
        // here, unlike in lianSubscribeAVStream.
        final List<RCRTCInputStream> inputStreams = mRCRTCRoom.getLiveStreams();
        for (int i = 0; i < inputStreams.size(); i++) {
            // Every video stream is switched to the NORMAL stream type before subscribing; audio
            // streams pass through unchanged. Example: for a list of [audio, video] only the
            // second entry is changed and both are subscribed. The cast requires each video entry
            // to be the SDK's RCVideoInputStreamImpl.
            if (inputStreams.get(i).getMediaType() == RCRTCMediaType.VIDEO) {
                ((RCVideoInputStreamImpl) (inputStreams.get(i))).setStreamType(RCRTCStreamType.NORMAL);
            }
        }
        // One subscribe call covers all collected streams, so success or failure is reported once
        // for the whole list rather than per stream.
        mRCRTCRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.onSubscribeSuccess(inputStreams);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    mView.onSubscribeFailed();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setViewerJoin(int roomId) {
        // Pattern shared by the REST methods below: the DataManager call is composed with
        // RxUtils.rxSchedulerHelper, observed by a BaseObserver bound to mView, and the resulting
        // disposable is handed to addSubscribe so BasePresenter tracks it. Here the server is told
        // the viewer joined roomId; the returned viewerDataBena goes to the view, while a failure
        // shows the error text and then calls showViewerJoinFailed.
        addSubscribe(
                mDataManager.setViewerJoin(roomId)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<viewerDataBena>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<viewerDataBena> data) throws Exception {
                                Timber.i("观众通知服务端，加入聊天室--" + data.getResult());
                                mView.showViewerJoinSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                                mView.showViewerJoinFailed();
                            }
                        })
        );
    }

    @Override
    public void getChatRoomQuery(int roomId) {
        // Failure reuses showViewerJoinFailed, so the view reacts to a failed query the same way
        // as to a failed viewer join; success passes the BeginBean through unchanged.
        addSubscribe(
                mDataManager.getChatRoomQuery(roomId)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<BeginBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<BeginBean> data) throws Exception {
                                Timber.i("超管，获取数据--" + data.getResult());
                                mView.showChatRoomQuerySuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                                mView.showViewerJoinFailed();
                            }
                        })
        );
    }

    @Override
    public void setViewerQuit(int roomId, int isAudience) {
        // isAudience is forwarded as given. On success only a signal reaches the view and the
        // response body is just logged; failure shows the error text.
        addSubscribe(
                mDataManager.setViewerQuit(roomId, isAudience)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                Timber.i("观众关闭直播间，退出聊天室--" + data.getResult());
                                mView.showViewerQuitSuccess();
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setJumpViewerQuit(final int room_id, RCRTCRoom room, final RoomNoticeBean mData, final int is_audience) {
        // Order matters: the room listener is dropped, the RTC room is left, the engine is shut
        // down, and only then is the server told the viewer quit. If leaving fails the server is
        // never notified and only a toast with the SDK reason appears; with a null room only the
        // fixed toast is shown.
        if (room != null) {
            room.unregisterRoomListener();
            //退出房间
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    // Engine teardown happens inside the leave callback, so it runs only after the
                    // SDK confirms the room was left, and the server request starts only after
                    // that.
                    RCRTCEngine.getInstance().unInit();
                    addSubscribe(
                            mDataManager.setViewerQuit(room_id, is_audience)
                                    .compose(RxUtils.rxSchedulerHelper())
                                    .subscribeWith(new BaseObserver(mView) {
                                        @Override
                                        protected void onSuccess(BaseResponse data) throws Exception {
                                            Timber.i("观众跳转关闭直播间，退出聊天室--" + data.getResult());
                                            // mData is never sent to the server; it is captured
                                            // when the method is called and handed back untouched
                                            // once the quit request succeeds.
                                            mView.showJumpViewerQuitSuccess(mData);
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
                    // The toast uses the application instance rather than the view, so it does not
                    // depend on the view still being attached.
                    CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：" + errorCode.getReason());
                }
            });
        } else {
            CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：请强制关闭程序重新打开");
        }
    }

    @Override
    public void leaveRoom(RCRTCRoom room) {
        //判断room是否为空，如果不为空，先执行unregisterRoomListener()，然后执行RCRTCEngine.getInstance().leaveRoom()
        if (room != null) {
            // Unlike setJumpViewerQuit, this neither shuts the engine down nor tells the server,
            // and both leave callbacks are empty, so the caller gets no signal of success or
            // failure.
            room.unregisterRoomListener();
            //退出房间
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {

                }
            });
        }
    }

    @Override
    public void config(Context mcontext) {
        mIsFirstFrame = true;
        // Broadcaster engine setup: hardware codecs, automatic reconnect turned off and a 48000 Hz
        // audio sample rate, then the engine is shut down and re-initialized with this config.
        // Unlike Audienceconfig, the audio route manager is not touched here.
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
        //是否硬解码
        configBuilder.enableHardwareDecoder(true);
        //是否硬编码
        configBuilder.enableHardwareEncoder(true);
        //关闭自动重连
        configBuilder.enableAutoReconnect(false);
        //设置音频采样率
        configBuilder.setAudioSampleRate(48000);
        //unInit所有配置
        RCRTCEngine.getInstance().unInit();
        // The default video stream settings below come after init, so they apply to the engine set
        // up by this call rather than to the one that was just shut down.
        RCRTCEngine.getInstance().init(mcontext, configBuilder.build());
        //设置是否发送大小流，true为发送
        RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        // Encoder settings come from AnchorConfig: resolution, frame rate and a bitrate range
        // whose lower bound is read from AnchorConfig.mixRate and upper bound from
        // AnchorConfig.maxRate.
        RCRTCVideoStreamConfig.Builder videoConfigBuilder = RCRTCVideoStreamConfig.Builder.create();
        videoConfigBuilder.setVideoResolution(AnchorConfig.resolution);
        videoConfigBuilder.setVideoFps(AnchorConfig.fps);
        videoConfigBuilder.setMinRate(AnchorConfig.mixRate);
        videoConfigBuilder.setMaxRate(AnchorConfig.maxRate);
        // The built config is applied to the default stream only here; later changes to the
        // AnchorConfig values take effect only when config runs again.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoConfigBuilder.build());
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);//外放
        // Mirrors the local preview; joinRoom additionally sets encoder mirroring once its join
        // succeeds.
        RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(true);
    }

    @Override
    public void joinRoom(String roomId) {
        //RCRTCRoomConfig为房间配置类，用来描述创建/加入的房间的属性
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)//设置房间模式
                .setLiveRole(RCRTCLiveRole.BROADCASTER)//设置直播角色为主播
                .build();
        //临时修改获取到的默认配置
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        // Joins with the broadcaster role and the same music audio profile as the audience path.
        // On success the encoder mirror is set and both listeners are registered before the view
        // is told, so room and kick events that arrive right after the join are already routed to
        // the view.
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(true);
                //监听房间事件
                room.registerRoomListener(roomEventsListener);
                //监听引擎事件
                RCRTCEngine.getInstance().registerEventListener(engineEventListener);
                try {
                    mView.onJoinRoomSuccess(room);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                try {
                    // Failure leaves the listeners unregistered, since registration happens only
                    // in the success branch.
                    mView.onJoinRoomFailed(errorCode);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void publishDefaultAVStream(RCRTCRoom mRCRTCRoom) {
        // A null room returns without any view callback.
        if (null == mRCRTCRoom)
            return;
        // The camera is started with a null argument. A NullPointerException from it is printed
        // and publishing still proceeds, so a camera failure alone neither stops the publish
        // attempt nor reaches the view.
        try {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        //创建默认音视频流 发布资源
        mRCRTCRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                // The RCRTCLiveInfo from the SDK goes straight to the view; the failure branch
                // gives the view no error code.
                try {
                    mView.onPublishSuccess(rcrtcLiveInfo);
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

    @Override
    public void lianSubscribeAVStream(final RCRTCRoom mRCRTCRoom) {
        // Collects streams per remote user instead of using getLiveStreams as subscribeAVStream
        // does. Returns without a view callback when the room or its remote user list is null.
        if (null == mRCRTCRoom || mRCRTCRoom.getRemoteUsers() == null)
            return;
        // Example: with user A publishing audio and video and user B publishing nothing, B is
        // skipped, A's video stream is set to NORMAL, and the list ends up holding A's two
        // streams.
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCRemoteUser user : mRCRTCRoom.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> streams = user.getStreams();
            for (RCRTCInputStream stream : streams) {
                // Only video streams get a stream type; the cast here targets the
                // RCRTCVideoInputStream interface rather than the implementation class used in
                // subscribeAVStream.
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) stream).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            inputStreams.addAll(streams);
        }
        // When no remote user has published anything the method returns without subscribing, and
        // the view hears neither success nor failure.
        if (inputStreams.size() == 0) {
            return;
        }
        mRCRTCRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    // Success uses the argument-free onSubscribeSuccess, so the view is not given
                    // the subscribed list, unlike subscribeAVStream.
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

    @Override
    public void getVideoStream(RCRTCRoom rcrtcRoom, List<RCRTCVideoOutputStream> localVideoStreams, List<RCRTCVideoInputStream> remoteVideoStreams) {
        // Fills the caller's two lists instead of returning a value. They are appended to and
        // never cleared, so lists that already hold streams keep their old entries as well.
        // rcrtcRoom must be non-null because it is used without a check.
        for (RCRTCRemoteUser user : rcrtcRoom.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream stream : user.getStreams()) {
                // Only remote video streams are added, cast to RCRTCVideoInputStream; audio is
                // skipped. Example: one remote user with audio and video adds exactly one entry to
                // remoteVideoStreams.
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    remoteVideoStreams.add((RCRTCVideoInputStream) stream);
                }
            }
        }

        // Local published streams are scanned the same way, adding only video output streams to
        // localVideoStreams.
        for (RCRTCOutputStream stream : rcrtcRoom.getLocalUser().getStreams()) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                localVideoStreams.add((RCRTCVideoOutputStream) stream);
            }
        }
    }

    @Override
    public void setVideoFrameListener() {
        // Installs a hook on the default local video stream, so it runs for each outgoing camera
        // frame and its return value is what the SDK continues with. The same frame object is
        // always returned; only its texture id may change.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame rcrtcVideoFrame) {
                try {
                    int cameraRotation = rcrtcVideoFrame.getRotation();
                    int frameWidth = rcrtcVideoFrame.getWidth();
                    int frameHeight = rcrtcVideoFrame.getHeight();

                    // With no renderer stored by joinChatRoom the frame is returned unchanged and
                    // no rendering work happens.
                    if (mFURenderer == null) {
                        return rcrtcVideoFrame;
                    }
                    // prepareRenderer is called on every frame with mFURendererListener, whose
                    // onPrepare binds FaceUnityDataFactory to the current renderer; the input
                    // orientation is refreshed each frame from the frame's rotation.
                    mFURenderer.prepareRenderer(mFURendererListener);
                    mFURenderer.setInputOrientation(cameraRotation);

                    int tex = rcrtcVideoFrame.getTextureId();
                    // The renderer receives both the frame's raw data and its texture id with the
                    // width and height, and returns a texture id that replaces the frame's own. If
                    // anything throws before setTextureId, the catch below prints it and the frame
                    // goes out with its original texture.
                    int texOut = mFURenderer.onDrawFrameDualInput(rcrtcVideoFrame.getData(), tex, frameWidth, frameHeight);
                    rcrtcVideoFrame.setTextureId(texOut);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return rcrtcVideoFrame;
            }
        });
    }

    @Override
    public void setHandleApplication(int roomId, int type) {
        // type is forwarded unchanged to the server; success only signals the view and the
        // response body is just logged.
        addSubscribe(
                mDataManager.setHandleApplication(roomId, type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                Timber.i("观众申请连麦、取消申请--" + data.getResult());
                                mView.showHandleApplicationSuccess();
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getApplicationList(int room_id, int page) {
        // page is passed through for paging. The view gets the list unwrapped from the ListBean,
        // and a failure calls showApplicationListFailed after the error text.
        addSubscribe(
                mDataManager.getApplicationList(room_id, page)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> data) throws Exception {
                                mView.showApplicationListSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                                mView.showApplicationListFailed();
                            }
                        })
        );
    }

    @Override
    public void setStreamJoin(int roomId, int isHoney) {
        // isHoney is forwarded unchanged; success only signals the view and failure shows the
        // error text.
        addSubscribe(
                mDataManager.setStreamJoin(roomId, isHoney)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                Timber.i("观众上麦--" + data.getResult());
                                mView.showStreamJoinSuccess();
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setStreamQuit(int roomId, int isHoney) {
        // Counterpart of setStreamJoin with the same arguments and the same handling apart from
        // the log text and the view method.
        addSubscribe(
                mDataManager.setStreamQuit(roomId, isHoney)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                Timber.i("观众下麦--" + data.getResult());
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
    public void setstreamEnd(int room_id, int is_honey) {
        // A fixed 0 is sent as the middle argument between room_id and is_honey, so callers cannot
        // choose that value.
        addSubscribe(
                mDataManager.setstreamEnd(room_id, 0, is_honey)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                Timber.i("连麦者退出房间--" + data.getResult());
                                mView.showStreamEndSuccess();
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );
    }

    @Override
    public void setHandleGiveGift(int room_id, int prop_id, int target_id, final int prop_count, int type, final int index) {
        // index is not sent to the server; it is captured and returned with the HandleGiveGiftBean
        // to showHandleGiveGiftSuccess. prop_count is only sent.
        addSubscribe(
                mDataManager.setHandleGiveGift(room_id, prop_id, target_id, prop_count, type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<HandleGiveGiftBean> data) throws Exception {
                                Timber.i("观众为主播刷礼物---" + data.getResult());
                                mView.showHandleGiveGiftSuccess(data.getResult(), index);

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );
    }

    @Override
    public void setBullet(final String content) {
        // The request takes no arguments, so content is never sent by this method. It is held in
        // the closure and delivered with the BrowseDeductionBean on success, and dropped on
        // failure.
        addSubscribe(
                mDataManager.setBullet()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<BrowseDeductionBean> data) throws Exception {
                                Timber.i("弹幕" + data.getResult());
                                mView.showBulletSuccess(content, data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setUserFollow(final int user_id, int state, final int member_id, final boolean isQuit) {
        // On success the server message is always shown, and showUserFollowSuccess(isQuit) is
        // called only when member_id equals user_id. Example: user_id 5 with member_id 5 triggers
        // both, while member_id 7 shows only the message. state is forwarded unchanged.
        addSubscribe(
                mDataManager.setUserFollow(user_id, state)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                mView.showErrorMsg(data.getMessage());
                                if (member_id == user_id) {
                                    mView.showUserFollowSuccess(isQuit);
                                }
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getUserProfile(int user_id, final int index) {
        // index is not sent; it is echoed back unchanged with the UserProfile.
        addSubscribe(
                mDataManager.getUserProfile(user_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<UserProfile>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<UserProfile> data) throws Exception {
                                mView.showUserProfileSuccess(data.getResult(), index);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    /**
     * Four-argument overload: shows a fixed confirmation text, then hands target_id and the result
     * to the view.
     */
    @Override
    public void setBeQuiet(int room_id, final int target_id, int type, int seconds) {
        addSubscribe(
                mDataManager.setBeQuiet(room_id, target_id, type, seconds)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<BeQuietBean> data) throws Exception {
                                mView.showErrorMsg("设置成功");
                                mView.showBeQuietSuccess(target_id, data.getResult());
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
        // Delivers to showListByCategory, the same view method that getListOwnGift uses, so the
        // view cannot tell from the call which request produced the list.
        addSubscribe(
                mDataManager.getListByCategory(category_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> data) throws Exception {
                                mView.showListByCategory(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getRechargeIndex() {
        // The RechargeIndexBean reaches the view as returned; nothing is cached in the presenter.
        addSubscribe(
                mDataManager.getRechargeIndex()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<RechargeIndexBean> data) throws Exception {
                                ((PlayLiveAudienceContract.View) mView).showRechargeIndexSuccess(data.getResult());

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setRechargeToPay(int recharge_id, int type) {
        // recharge_id and type are forwarded; the VipToPayBean result goes to showToPaySuccess.
        addSubscribe(
                mDataManager.setRechargeToPay(recharge_id, type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<VipToPayBean> data) throws Exception {
                                ((PlayLiveAudienceContract.View) mView).showToPaySuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getChatRoomHot() {
        // The ChatRoomHotBean is forwarded unchanged; failure only shows the error text.
        addSubscribe(
                mDataManager.getChatRoomHot()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ChatRoomHotBean> data) throws Exception {
                                mView.showChatRoomHotSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setChatRoomToHeatPay(int room_id, int heat, int type) {
        // heat and type are forwarded. The result uses the same VipToPayBean type as
        // setRechargeToPay but a separate view method.
        addSubscribe(
                mDataManager.setChatRoomToHeatPay(room_id, heat, type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<VipToPayBean> data) throws Exception {
                                ((PlayLiveAudienceContract.View) mView).showChatRoomToHeatPaySuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setChatRoomCreateRedPackage(int room_id, final int amount, int rp_count) {
        // The amount reported to the view is the caller's value captured in the closure, not a
        // value read from the response; the server message is shown after that callback. rp_count
        // is only sent.
        addSubscribe(
                mDataManager.setChatRoomCreateRedPackage(room_id, amount, rp_count)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                mView.showChatRoomCreateRedPackageSuccess(amount);
                                mView.showErrorMsg(data.getMessage());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getChatRoomGetRedPackageInfo(final int rp_id) {
        // rp_id is echoed back with the package info so both reach the view together.
        addSubscribe(
                mDataManager.getChatRoomGetRedPackageInfo(rp_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<RedPackageInfoBean> data) throws Exception {
                                mView.showRedPackageInfoSuccess(data.getResult(), rp_id);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        // The ReceiveRedPackageBean is forwarded, but rp_id itself is not echoed, unlike
        // getChatRoomGetRedPackageInfo.
        addSubscribe(
                mDataManager.setChatRoomReceiveRedPackage(rp_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ReceiveRedPackageBean> data) throws Exception {
                                mView.showReceiveRedPackageSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getStickerListBySystem() {
        // System stickers go to their own view method, separate from the personal list in
        // getStickerListBySelf.
        addSubscribe(
                mDataManager.getStickerListBySystem()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<StickerListBean>> data) throws Exception {
                                mView.showStickerListBySystemSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getStickerListBySelf() {
        // Same shape as getStickerListBySystem but delivered through showStickerListBySelfSuccess.
        addSubscribe(
                mDataManager.getStickerListBySelf()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<StickerListBean>> data) throws Exception {
                                mView.showStickerListBySelfSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getListOwnGift() {
        // Shares showListByCategory with getListByCategory, so both results land in the same view
        // method.
        addSubscribe(
                mDataManager.getListOwnGift()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> data) throws Exception {
                                mView.showListByCategory(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getAccountInfo() {
        // The AccountInfoBean is forwarded unchanged; failure only shows the error text.
        addSubscribe(
                mDataManager.getAccountInfo()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<AccountInfoBean> data) throws Exception {
                                mView.showAccountInfSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setTaskHandleDailyTask(final int id) {
        // id is echoed with the HandleDailyTaskBean.
        addSubscribe(
                mDataManager.setTaskHandleDailyTask(id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<HandleDailyTaskBean> data) throws Exception {
                                mView.showTaskHandleDailyTaskSuccess(data.getResult(), id);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getPropCategories() {
        // The list is unwrapped from the ListBean before it reaches the view.
        addSubscribe(
                mDataManager.getPropCategories()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> data) throws Exception {
                                mView.showPropCategoriesSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getChatRoomViewerList(int room_id, int page) {
        // Paged like getApplicationList; a failure also calls showChatRoomViewerListFailed after
        // the error text.
        addSubscribe(
                mDataManager.getChatRoomViewerList(room_id, page)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> data) throws Exception {
                                mView.showChatRoomViewerListSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                                mView.showChatRoomViewerListFailed();
                            }
                        })
        );
    }

    @Override
    public void setChatRoomEnableGarland(int room_id, int prop_id, final String url) {
        // Only room_id and prop_id go to the server; url is held in the closure and reported back
        // on success.
        addSubscribe(
                mDataManager.setChatRoomEnableGarland(room_id, prop_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                mView.showChatRoomEnableGarlandSuccess(url);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setUserPropsEnableGarland(int prop_id, final String url) {
        // Same view callback as setChatRoomEnableGarland, but with no room id and a fixed 1 sent
        // as the second argument.
        addSubscribe(
                mDataManager.setUserPropsEnableGarland(prop_id, 1)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                mView.showChatRoomEnableGarlandSuccess(url);

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );

    }

    @Override
    public void getChatRoomSpendRanking(int room_id, int page) {
        // Paged; a failure also calls showChatRoomSpendRankingFailed after the error text.
        addSubscribe(
                mDataManager.getChatRoomSpendRanking(room_id, page)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> data) throws Exception {
                                mView.showChatRoomSpendRankingSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                                mView.showChatRoomSpendRankingFailed();
                            }
                        })
        );
    }

    @Override
    public void setUserAddFriends(int user_id) {
        // Failures reach neither the error text nor any view method; only a successful
        // AddFriendsBean is forwarded.
        addSubscribe(
                mDataManager.setUserAddFriends(user_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<AddFriendsBean> data) throws Exception {
                                mView.showUserAddFriendsSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                            }
                        })
        );
    }

    @Override
    public void getUserIsFriends(final int target_id) {
        // target_id is echoed with the IsFriendsBean.
        addSubscribe(
                mDataManager.getUserIsFriends(target_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<IsFriendsBean> data) throws Exception {
                                mView.showUserIsFriendsSuccess(data.getResult(), target_id);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setChatRoomSurpriseBox(int room_id, final String mGiftPrice, final int user_id) {
        // Only room_id is sent; mGiftPrice and user_id are captured and passed with the
        // SurpriseBoxBean on success.
        addSubscribe(
                mDataManager.setChatRoomSurpriseBox(room_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<SurpriseBoxBean> data) throws Exception {
                                ((PlayLiveAudienceContract.View) mView).showChatRoomSurpriseBoxSuccess(data.getResult(), mGiftPrice, user_id);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getChatRoomAdmirersRankingRoom(int room_id, int target_id) {
        // room_id and target_id are sent; the list is unwrapped from the ListBean before it
        // reaches the view.
        addSubscribe(
                mDataManager.getChatRoomAdmirersRankingRoom(room_id, target_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> data) throws Exception {
                                mView.showChatRoomAdmirersRankingRoomSuccess(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setBanStreamer() {
        // Both callbacks are empty, so neither outcome of this request reaches the view.
        addSubscribe(
                mDataManager.setBanStreamer()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {

                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                            }
                        })
        );
    }

    @Override
    public void setChatRoomWarning(int room_id, int user_id, String reason_text) {
        // reason_text is sent with the room and user ids; as with setBanStreamer, the outcome is
        // not reported.
        addSubscribe(
                mDataManager.setChatRoomWarning(room_id, user_id, reason_text)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {

                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                            }
                        })
        );

    }

    @Override
    public void setRoomAttribute(RCRTCRoom room, String key, String value) {
        // room must be non-null because it is used without a check. The third argument is null and
        // both callbacks are empty, so a failed write is not reported.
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
        // mView is checked for null before the attribute map is delivered, so a result arriving
        // after the view is gone is dropped; failures only go to standard output.
        room.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> s) {
                if (mView != null)
                    mView.showRoomAttributesSuccess(s);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                System.out.println("房间属性：" + errorCode.toString());
            }
        });
    }

    @Override
    public void getHomePage(int user_id) {
        // The HomePageBean is logged and forwarded unchanged.
        addSubscribe(
                mDataManager.getHomePage(user_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<HomePageBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<HomePageBean> data) throws Exception {
                                Timber.i("用户主页--" + data.getResult());

                                mView.showHomePageSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );

    }

    @Override
    public void getGameFlowerIndex() {
        // The GameFlowerBean is forwarded unchanged; failure only shows the error text.
        addSubscribe(
                mDataManager.getGameFlowerIndex()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<GameFlowerBean> data) throws Exception {
                                mView.showGameFlowerSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );

    }

    @Override
    public void getGameFlowerDraw(int free) {
        // free is forwarded together with the fixed mode string "normal", which callers cannot
        // change.
        addSubscribe(
                mDataManager.getGameFlowerDraw(free, "normal")
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<GameFlowerDrawBean> data) throws Exception {
                                mView.showGameFlowerDrawSuccess(data.getResult());

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());
                            }
                        })
        );

    }

    @Override
    public void getGameFlowerListWinningList() {
        // The winning list is unwrapped from the ListBean before it reaches the view.
        addSubscribe(
                mDataManager.getGameFlowerListWinningList()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> data) throws Exception {
                                mView.showGameFlowerListWinning(data.getResult().getList());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );

    }

    @Override
    public void getGameFlowerAccount() {
        // The GameFlowerAccountBean is forwarded unchanged.
        addSubscribe(
                mDataManager.getGameFlowerAccount()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                            @Override
                            protected void onSuccess(BaseResponse<GameFlowerAccountBean> data) throws Exception {
                                mView.showGameFlowerAccountSuccess(data.getResult());
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );

    }

    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // flowers and type are forwarded; success only signals the view.
        addSubscribe(
                mDataManager.getGameFlowerExchange(flowers, type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                mView.showGameFlowerExchangeSuccess();
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());


                            }
                        })
        );

    }

    @Override
    public void getAudienceIncreased(int room_id) {
        // Success is only printed to standard output and the view is not called; failure still
        // shows the error text.
        addSubscribe(
                mDataManager.getAudienceIncreased(room_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                System.out.println("有效观众进场：");
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());


                            }
                        })
        );

    }

    @Override
    public void setBlacklist(final int user_id, int state) {
        addSubscribe(
                mDataManager.setBlacklist(user_id, state)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {

                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                // The IM blacklist is updated only after the server accepts the
                                // request, using user_id as a string and no callback; the same IM
                                // call is made whatever state is passed. The server message is
                                // shown afterwards.
                                RongIMClient.getInstance().addToBlacklist(String.valueOf(user_id), null);
                                mView.showErrorMsg(data.getMessage());

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );

    }

    @Override
    public void setBanUser(final int user_id, String seconds, final String mContent, final int index) {
        // seconds travels as a String. mContent is both sent and echoed back, together with index
        // and user_id, to showBanUserSuccess.
        addSubscribe(
                mDataManager.setBanUser(user_id, seconds, mContent)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<BanUserbean>(mView) {

                            @Override
                            protected void onSuccess(BaseResponse<BanUserbean> data) throws Exception {
                                mView.showBanUserSuccess(data.getResult(),mContent,index,user_id);

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );
    }
    @Override
    public void setBeQuiet(int room_id, int target_id, int type) {
        // Three-argument overload without seconds; unlike the four-argument one, success shows
        // nothing and nothing reaches the view.
        addSubscribe(
                mDataManager.setBeQuiet(room_id, target_id, type)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {

                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );
    }

    @Override
    public void setKickOut(int room_id, int user_id) {
        // Success is silent; failure shows the error text.
        addSubscribe(
                mDataManager.setKickOut(room_id, user_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {

                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );
    }

    @Override
    public void getListDumbs(int room_id) {
        // The result is a list of Integer values unwrapped from the ListBean.
        addSubscribe(
                mDataManager.getListDumbs(room_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {

                            @Override
                            protected void onSuccess(BaseResponse<ListBean<Integer>> data) throws Exception {
                                mView.showListDumbsSuccess(data.getResult().getList());

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                mView.showErrorMsg(t.getMessage());

                            }
                        })
        );
    }
    @Override
    public void getProfile() {
        // Requests the profile with a fixed 0 argument; failure is ignored entirely.
        addSubscribe(
                mDataManager.getProfile(0)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<UserProfileBean>(mView) {

                            @Override
                            protected void onSuccess(BaseResponse<UserProfileBean> data) throws Exception {
                                // All stored UserProfileBean rows are deleted before the new one
                                // is saved, so the table ends up holding only this response;
                                // deleting after the save would erase the fresh row.
                                LitePal.deleteAll(UserProfileBean.class);
                                UserProfileBean userProfileBean = data.getResult();
                                // The avatar is also kept in SPUtils, built on whichever activity
                                // AppManager reports as current when the response arrives.
                                SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                                spUtils.putString("avatar", userProfileBean.getAvatar());
                                // save is called on the response object itself, and the view then
                                // receives that same object.
                                userProfileBean.save();
                                mView.showUserData(userProfileBean);

                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                            }
                        })
        );
    }

    /**
     * 引擎事件监听接口
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {

        @Override
        public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason reason) {
            // Registered only by joinRoom and cleared by a successful AudiencejoinRoom; the room
            // id and kick reason are not passed on. Any Exception is caught here, not only
            // IllegalStateException.
            try {
                mView.showEngineEventListenerSuccess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private IRCRTCStatusReportListener reportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport statusReport) {
            super.onConnectionStats(statusReport);

            for (Map.Entry<String, StatusBean> entry : statusReport.statusVideoRcvs.entrySet()) {
                StatusBean statusBean = entry.getValue();
                String trackId = statusBean.uid;
                int frameWidth = statusBean.frameWidth;
                int frameHeight = statusBean.frameHeight;
                int frameRate = statusBean.frameRate;
                long bitRate = statusBean.bitRate;
                long packetLostRate = statusBean.packetLostRate;
            }

            for (Map.Entry<String, StatusBean> entry : statusReport.statusVideoSends.entrySet()) {
            }


        }
    };
    /**
     * 房间事件回调，与房间相关内容可在此进行反馈
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
            // roomEventsListener is registered only by joinRoom. Streams published to the live
            // room are passed straight to the view.
            try {
                mView.onPublishLiveStreams(streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
        }

        /**
         * 远端用户加入房间回调
         *
         * @param rcrtcRemoteUser 远端用户信息
         */

        @Override
        public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
            // Each join is reported twice, first to onUserJoined and then to onLianUserJoined; if
            // the first throws IllegalStateException the second is skipped.
            try {
                mView.onUserJoined(rcrtcRemoteUser);
                mView.onLianUserJoined(rcrtcRemoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * 远端用户离开房间回调
         *
         * @param rcrtcRemoteUser 远端用户信息
         */

        @Override
        public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
            try {
                // This handler checks mView for null before use, so a user leaving after the view
                // is gone is ignored.
                if (mView == null) {
                    return;
                }
                mView.onUserLeft(rcrtcRemoteUser);
                mView.onLianUserLeft(rcrtcRemoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
        }

        /**
         * 远端用户发布资源回调
         *
         * @param rcrtcRemoteUser 远端用户信息
         * @param streams         远端发布的流资源信息
         */
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> streams) {
            try {
                // The user and stream arguments are dropped; the view only learns that some remote
                // user published.
                mView.onRemoteUserPublishResource();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * 远端用户取消发布资源回调
         *
         * @param rcrtcRemoteUser 远端用户信息
         * @param streams         远端取消发布的流资源信息
         */
        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> streams) {
            try {
                // Unlike the publish callback, both the user and the streams are forwarded to the
                // view.
                mView.onRemoteUserUnpublishResource(rcrtcRemoteUser, streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * 远端用户视频静音状态变化回调
         *
         * @param user    远端用户信息
         * @param stream  远端视频流
         * @param isMuted 是否静音
         */
        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean isMuted) {
        }

        /**
         * 远端用户音频静音状态变化回调
         *
         * @param user    远端用户信息
         * @param stream  远端音频流
         * @param isMuted 是否静音
         */
        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean isMuted) {
        }


        /**
         * 当前用户离开房间回调
         */
        @Override
        public void onLeaveRoom(int reason) {
        }
    };


    private boolean mIsFirstFrame = true;

    /**
     * Written by joinChatRoom and read inside the frame hook; while it is null, frames pass
     * through unchanged.
     */
    private FURenderer mFURenderer;

    /**
     * Passed to prepareRenderer on every frame the hook renders.
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            // Binds the shared FaceUnityDataFactory to the renderer that was just prepared.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {
            String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {
        }
    };

}
