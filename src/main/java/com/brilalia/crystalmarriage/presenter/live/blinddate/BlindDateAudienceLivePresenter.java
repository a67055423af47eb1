/*
 * Runs a blind-date live room for a viewer who may also go on mic, driving the RTC engine, the IM
 * chat room and the app's HTTP API. Viewers follow Audienceconfig, then AudiencejoinRoom, then
 * subscribeAVStream. A video mic follows config, joinRoom, publishDefaultAVStream and
 * lianSubscribeAVStream, with setVideoFrameListener adding beauty processing; a voice-only mic
 * uses setVoiceWheat instead of joinRoom. The join callbacks set the shared fields type and
 * Voicetype: Voicetype decides whether the camera starts, and type decides which status-report
 * callback fills mAudioStates for the view. Most other methods send one DataManager request,
 * register it with addSubscribe and pass the result or error text to the view.
 */
package com.brilalia.crystalmarriage.presenter.live.blinddate;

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
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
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
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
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
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Implements the live-room contract for the viewer and mic-guest screen; mView comes from
 * BasePresenter. Engine and room callbacks wrap their view calls in try/catch, so an exception
 * thrown by the view is printed instead of leaving the engine's callback. Each HTTP call goes
 * through RxUtils.rxSchedulerHelper and is handed to addSubscribe, so the base presenter holds the
 * disposables.
 */
public class BlindDateAudienceLivePresenter extends BasePresenter<BlindDateAudienceLiveContract.View> implements BlindDateAudienceLiveContract.Presenter {
    /**
     * Kept as its own reference beside the one passed to super; every HTTP method below builds its
     * request from it.
     */
    DataManager mDataManager;
    /**
     * Set by config or Audienceconfig. When it is null, the frame listener returns camera frames
     * unchanged and applies no beauty processing.
     */
    private FURenderer mFURenderer;
    /**
     * One list instance that is cleared and refilled on each audio report and then handed to the
     * view. The view therefore holds the same object, and the next report changes it in place.
     */
    private List<RCRTCLiveAudioState> mAudioStates = new ArrayList<>();
    /**
     * Set to 0 after an audience join and to 1 after a broadcaster or voice join. With 1,
     * reportListener builds audio levels from per-connection stats; with 0, it copies the engine's
     * mixed live audio states.
     */
    private int type = 0;
    /**
     * Set to 0 after an audience or video-broadcaster join and to 1 after setVoiceWheat joins.
     * publishDefaultAVStream starts the camera only while it is 0, so a voice-only mic publishes
     * without video.
     */
    private int Voicetype = 0;
    /**
     * Reset to true each time config rebuilds the engine for broadcasting.
     */
    private boolean mIsFirstFrame = true;

    /**
     * Built through dependency injection. The same DataManager goes to the base presenter and is
     * also stored in mDataManager for the requests below.
     */
    @Inject
    public BlindDateAudienceLivePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Joins the IM chat room whose id is c_id, which carries the room's text messages, separately
     * from the RTC media room.
     */
    @Override
    public void joinChatRoom(String c_id) {

        // -1 is passed as the count of earlier messages to pull on entry. The view hears only of
        // success; a failure reaches no view callback.
        RongIMClient.getInstance().joinChatRoom(c_id, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                try {
                    // The view callback is guarded because the IM client calls back
                    // asynchronously, and any exception from the view is only printed.
                    mView.onChatRoomSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed join is dropped here, so a caller that waits for onChatRoomSuccess gets no
            // callback at all.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Prepares the engine for watching. It keeps the renderer, tears down the audio route manager
     * and the engine, and re-creates the engine with hardware encode and decode on. Unlike config,
     * it sets no sample rate, no reconnect flag and no video stream config. It must run before
     * AudiencejoinRoom.
     */
    @Override
    public void Audienceconfig(Context context, FURenderer mFURenderer) {
        // Stored so that setVideoFrameListener can use it if this viewer later goes on mic.
        this.mFURenderer = mFURenderer;
        RCRTCConfig.Builder builder = RCRTCConfig.Builder.create();
        //是否硬解码
        builder.enableHardwareDecoder(true);
        //是否硬编码
        builder.enableHardwareEncoder(true);
        // Both teardown calls come before init, so an engine left over from an earlier broadcaster
        // or viewer session is discarded. The audio route manager is started again only after
        // AudiencejoinRoom succeeds.
        RCRTCAudioRouteManager.getInstance().unInit();
        RCRTCEngine.getInstance().unInit();
        //初始化配置
        RCRTCEngine.getInstance().init(context, builder.build());
        // The speaker setting comes from the static AnchorConfig flag, the same flag config uses.
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);

    }

    /**
     * Joins the RTC room as an AUDIENCE member of a live audio-video room. The room object goes to
     * the view, which can pass it to subscribeAVStream to pull the mixed live stream.
     */
    @Override
    public void AudiencejoinRoom(final String roomId, final Context context) {
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                //房间类型
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                //用户角色
                .setLiveRole(RCRTCLiveRole.AUDIENCE)
                .build();

        // The music quality and scenario are applied to the default audio stream before joining.
        // joinRoom and setVoiceWheat use the same pair, so the sound profile does not change when
        // a viewer goes on mic.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom data) {
                // The route manager torn down in Audienceconfig is started here, once the engine
                // has a room, with the caller's Context.
                RCRTCAudioRouteManager.getInstance().init(context);
                data.registerRoomListener(roomEventsListener);
                // The engine event listener is removed for viewers, so kick notices go to the view
                // only after a later joinRoom or setVoiceWheat registers it again.
                RCRTCEngine.getInstance().unregisterEventListener();
                // Both flags are reset to 0. A viewer who was on mic earlier would otherwise keep
                // type 1, and reportListener would keep reading connection stats instead of mixed
                // live audio states.
                Voicetype = 0;
                type = 0;
                //订阅状态信息
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                try {
                    mView.onAudienceJoinRoomSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    // Only NullPointerException is caught on this path; any other exception from
                    // the view leaves the callback.
                    mView.onAudienceJoinRoomFailed(errorCode);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Viewer-side subscription. It takes the room's mixed live streams rather than each remote
     * user's own streams, sets every video stream to the NORMAL size, and subscribes the local
     * user. A null room or null remote-user list returns at once. A null local user returns only
     * after the stream types have been set.
     */
    @Override
    public void subscribeAVStream(RCRTCRoom data) {
        if (data == null || (data.getRemoteUsers() == null)) {
            return;
        }
        // getLiveStreams is not null-checked. An empty list is still passed to subscribeStreams,
        // unlike lianSubscribeAVStream, which returns when nothing is found.
        List<RCRTCInputStream> inputStreams = data.getLiveStreams();
        for (int i = 0; i < inputStreams.size(); i++) {
            // Only video streams get a size. The stream is cast to the concrete input-stream class
            // so setStreamType can ask for the NORMAL stream rather than the tiny one.
            if (inputStreams.get(i).getMediaType() == RCRTCMediaType.VIDEO) {
                //设置订阅流的大小窗口
                ((RCVideoInputStreamImpl) inputStreams.get(i)).setStreamType(RCRTCStreamType.NORMAL);
            }
        }
        if (data.getLocalUser() == null) {
            return;
        }
        // inputStreams is captured by the callback and handed to the view on success, so the view
        // gets the same list that was subscribed.
        data.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.onSubscribeSuccess(inputStreams);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    mView.onSubscribeFailed();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Tells the server that this viewer entered the chat room. The viewer data it returns goes to
     * the view; on failure the view gets the error text and a separate failed callback.
     */
    @Override
    public void setViewerJoin(int chat_room_id) {
        addSubscribe(mDataManager.setViewerJoin(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<viewerDataBena>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<viewerDataBena> baseResponse) throws Exception {
                        Timber.i("观众通知服务端，加入聊天室--" + baseResponse.getResult());
                        mView.showViewerDataSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showViewerDataFailed();
                    }
                })
        );
    }

    /**
     * Tells the server only that this user is leaving, with is_audience forwarded as given. It
     * does not leave the RTC room or the IM chat room.
     */
    @Override
    public void setViewerQuit(int chat_room_id, int is_audience) {
        addSubscribe(mDataManager.setThreeChatRoomLeaving(chat_room_id, is_audience)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("观众关闭直播间，退出聊天室--" + baseResponse.getResult());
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
     * Leaves the room before jumping to another one. In order, it stops room events, leaves the
     * RTC room, and on success uninitialises the engine and then tells the server. The view
     * receives mData only after the server replies with success. A failed RTC leave shows a toast
     * with the reason and never notifies the server.
     */
    @Override
    public void setJumpViewerQuit(final int chat_room_id, final RCRTCRoom mRTCRoom, final RoomNoticeBean mData, final int is_audience) {
        if (mRTCRoom != null) {
            // The room listener is removed first, so events raised while leaving, such as users
            // dropping out, do not reach the view.
            mRTCRoom.unregisterRoomListener();
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    // After this the engine is gone, so joining the next room needs config or
                    // Audienceconfig to run again first.
                    RCRTCEngine.getInstance().unInit();
                    addSubscribe(mDataManager.setThreeChatRoomLeaving(chat_room_id, is_audience)
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribeWith(new BaseObserver(mView) {

                                @Override
                                protected void onSuccess(BaseResponse baseResponse) throws Exception {
                                    Timber.i("观众跳转关闭直播间，退出聊天室--" + baseResponse.getResult());
                                    // mData is passed through untouched, so the view gets back the
                                    // room notice it asked to jump to.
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
                    // The toast uses the application context, because the activity may already be
                    // finishing at this point.
                    CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：" + errorCode.getReason());
                }
            });
        } else {
            // With no room object, nothing is left and the server is not told; the user only sees
            // a toast.
            CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：请强制关闭程序重新打开");
        }
    }

    /**
     * Leaves the RTC room without waiting on the outcome: both callbacks are empty, the engine is
     * not uninitialised and the server is not notified. A null room does nothing.
     */
    @Override
    public void leaveRoom(final RCRTCRoom room) {
        if (room != null) {
            // The listener is dropped before leaving so that no room events arrive while the leave
            // is in progress.
            room.unregisterRoomListener();
            // tell server to leave room
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(final RTCErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * Fetches the room's query data from the server. Success goes to showViewerJoinSuccess and
     * failure to showViewerJoinFailed, after the error text.
     */
    @Override
    public void getChatRoomQuery(int chat_room_id) {
        addSubscribe(mDataManager.getThreeChatRoomQuery(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RoomQueryBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<RoomQueryBean> baseResponse) throws Exception {
                        Timber.i("超管，获取数据--" + baseResponse.getResult());
                        mView.showViewerJoinSuccess(baseResponse.getResult());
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
     * Fills the two lists the caller passes in: every remote user's video input streams and the
     * local user's video output streams. Entries are appended, never cleared, so lists that are
     * reused between calls collect duplicates. A null room leaves both lists untouched. A null
     * local user returns after only the remote streams have been added.
     */
    @Override
    public void getVideoStream(RCRTCRoom mRTCRoom, List<RCRTCVideoOutputStream> outputStreams, List<RCRTCVideoInputStream> inputStreams) {
        if (mRTCRoom == null) {
            return;
        }
        for (RCRTCRemoteUser rcrtcRemoteUser : mRTCRoom.getRemoteUsers()) {
            // Users who publish nothing are skipped before their streams are walked, so their ids
            // are not logged either.
            if (rcrtcRemoteUser.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream inputStream : rcrtcRemoteUser.getStreams()) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    // Only streams whose media type is VIDEO reach this cast to the video
                    // interface; audio streams are left out of the list.
                    RCRTCVideoInputStream v = (RCRTCVideoInputStream) inputStream;
                    inputStreams.add(v);
                }

            }
            // Logs each remote user with at least one stream, including users who publish audio
            // only.
            LogHelper.d("上麦用户id--->" + rcrtcRemoteUser.getUserId());
        }
        if (mRTCRoom.getLocalUser() == null) {
            return;
        }
        // Only the local user's VIDEO outputs are collected, so a voice-only mic leaves
        // outputStreams unchanged.
        for (RCRTCOutputStream outputStream : mRTCRoom.getLocalUser().getStreams()) {
            if (outputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoOutputStream v = (RCRTCVideoOutputStream) outputStream;
                outputStreams.add(v);

                LogHelper.d("上麦用户id1--->" + mRTCRoom.getLocalUser());
            }

        }

    }

    /**
     * Loads the chat room's member list. The list inside the ListBean wrapper is unwrapped before
     * it goes to the view.
     */
    @Override
    public void getChatRoomMemberList(int chat_room_id) {
        addSubscribe(mDataManager.getThreeChatRoomMemberList(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MemberListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MemberListBean>> baseResponse) throws Exception {
                        mView.showChatRoomMemberListSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Fetches a user's profile. type is not sent to the server; it is handed back with the result
     * so the view can tell which request it answers.
     */
    @Override
    public void getUserProfile(int target_id, int type) {
        addSubscribe(mDataManager.getUserProfile(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> baseResponse) throws Exception {
                        mView.showUserProfileSuccess(baseResponse.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the recharge packages for the top-up screen.
     */
    @Override
    public void getRechargeIndex() {
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> baseResponse) throws Exception {
                        mView.showRechargeIndexSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Creates a payment order for a recharge package in the given currency. The returned payment
     * data goes to showToPaySuccess.
     */
    @Override
    public void setRechargeToPay(int package_id, int currency_type) {
        addSubscribe(mDataManager.setRechargeToPay(package_id, currency_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> baseResponse) throws Exception {
                        mView.showToPaySuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the options for buying heat for a chat room.
     */
    @Override
    public void getChatRoomHot() {
        addSubscribe(mDataManager.getChatRoomHot()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> baseResponse) throws Exception {
                        mView.showChatRoomHotSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Pays for a room heat option and returns the payment data to the view through its own success
     * callback.
     */
    @Override
    public void setChatRoomToHeatPay(int chat_room_id, int hot_id, int currency_type) {
        addSubscribe(mDataManager.setChatRoomToHeatPay(chat_room_id, hot_id, currency_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> baseResponse) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Charges for one bullet message. The server call carries no text. content is captured here
     * and handed back to the view with the charge result, so the text reaches the view only when
     * the charge succeeds.
     */
    @Override
    public void setBullet(final String content) {
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> baseResponse) throws Exception {
                        Timber.i("弹幕" + baseResponse.getResult());
                        mView.showBulletSuccess(content, baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Mutes target_id in the room for the given number of seconds. On success the view first gets
     * a fixed notice text and then the result keyed by target_id. The three-argument overload
     * further down sends no seconds and reports nothing on success.
     */
    @Override
    public void setBeQuiet(final int chat_room_id, final int target_id, int type, final int seconds) {
        addSubscribe(mDataManager.setBeQuiet(chat_room_id, target_id, type, seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> baseResponse) throws Exception {
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(target_id, baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Follows or unfollows a user according to type. On success the server's message is shown, and
     * is_quit is passed back unchanged so the view knows whether to leave afterwards.
     */
    @Override
    public void setUserFollow(int target_id, final int type, final boolean is_quit) {
        addSubscribe(mDataManager.setUserFollow(target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                        mView.showUserFollowSuccess(is_quit);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Asks the server to let this viewer go on mic as a guest. The join data it returns goes to
     * the view, which can then start the broadcaster path.
     */
    @Override
    public void setThreeChatRoomGuestJoin(int chat_room_id) {
        addSubscribe(mDataManager.setThreeChatRoomGuestJoin(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StreamJoinBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<StreamJoinBean> baseResponse) throws Exception {
                        Timber.i("观众上麦--" + baseResponse.getResult());
                        mView.showThreeChatRoomGuestJoinSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Claims the guest task reward for room_id and returns the result through its own view
     * callback.
     */
    @Override
    public void guestTaskReward(int room_id) {
        addSubscribe(mDataManager.guestTaskReward(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StreamJoinBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<StreamJoinBean> baseResponse) throws Exception {
                        mView.showGuestTaskRewardSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads guest task progress for the room, with is_guest forwarded as given.
     */
    @Override
    public void guestTaskStatistics(int room_id, int is_guest) {
        addSubscribe(mDataManager.guestTaskStatistics(room_id, is_guest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<TaskStatistics>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<TaskStatistics> baseResponse) throws Exception {
                        mView.showTaskStatisticsSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Rebuilds the engine for broadcasting with hardware codecs, no auto-reconnect and a 48000 Hz
     * sample rate. It then turns off the tiny stream, applies the AnchorConfig resolution, frame
     * rate and rates, and turns on preview mirroring. Unlike Audienceconfig, it does not tear down
     * the audio route manager. It must run before joinRoom or setVoiceWheat.
     */
    @Override
    public void config(Context context, FURenderer mFURenderer) {
        // The renderer is stored so that frames processed after setVideoFrameListener use it.
        this.mFURenderer = mFURenderer;
        mIsFirstFrame = true;
        // The builder sets hardware decode and encode, turns off automatic reconnect so a dropped
        // connection is not rejoined by the engine, and sets the audio sample rate to 48000.
        RCRTCConfig.Builder builder = RCRTCConfig.Builder.create();
        //是否硬解码
        builder.enableHardwareDecoder(true);
        //是否硬编码
        builder.enableHardwareEncoder(true);
        // 是否自动重连
        builder.enableAutoReconnect(false);
        // 设置音频采样率
        builder.setAudioSampleRate(48000);
        //初始化配置
        RCRTCEngine.getInstance().unInit();
        // The engine is uninitialised just above and then started with the new settings, so values
        // from an earlier viewer session do not carry over.
        RCRTCEngine.getInstance().init(context, builder.build());

        // 关闭小流
        RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        // The video settings are applied after init, to the default video stream of the newly
        // started engine. With the tiny stream off, only this single stream is published. The
        // minimum rate is read from AnchorConfig.mixRate, as named.
        RCRTCVideoStreamConfig.Builder videoBuilder = RCRTCVideoStreamConfig.Builder.create();
        // 设置分辨率
        videoBuilder.setVideoResolution(AnchorConfig.resolution);
        // 设置帧率
        videoBuilder.setVideoFps(AnchorConfig.fps);
        // 设置最小码率
        videoBuilder.setMinRate(AnchorConfig.mixRate);
        // 设置最大码率
        videoBuilder.setMaxRate(AnchorConfig.maxRate);
        // 设置配置到大流
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoBuilder.build());

        // 设置是否开启扬声器
        RCRTCEngine.getInstance().enableSpeaker(AnchorConfig.enableSpeaker);
        // 设置预览镜像
        RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(true);
    }

    /**
     * Joins the live audio-video room as a BROADCASTER. config must run first. On success the
     * flags, encoder mirror and all three listeners are set before the view is told.
     */
    @Override
    public void joinRoom(final String roomId) {
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER)
                .build();

        // Uses the same audio quality and scenario as the viewer join, so the sound profile stays
        // the same when a viewer goes on mic.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom data) {

                // Voicetype 0 makes publishDefaultAVStream start the camera. type 1 routes audio
                // levels through onConnectionStats.
                Voicetype = 0;
                type = 1;
                // Mirrors the encoded stream to match the preview mirror set in config, so remote
                // viewers see the same orientation as the local preview.
                RCRTCEngine.getInstance().getDefaultVideoStream().setEncoderMirror(true);
                data.registerRoomListener(roomEventsListener);
                RCRTCEngine.getInstance().registerStatusReportListener(reportListener);
                // Registered only on the broadcaster paths. AudiencejoinRoom unregisters it, so
                // kicks are forwarded only while on mic.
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
     * Publishes the local user's default live streams once the broadcaster join has succeeded. The
     * camera is started first only for a video mic. Whatever the camera does, publishing is still
     * attempted. The publish result goes to onPublishSuccess; failure goes to onPublishFailed with
     * no error code.
     */
    @Override
    public void publishDefaultAVStream(RCRTCRoom data) {
        if (data == null) {
            return;
        }
        // After setVoiceWheat, Voicetype is 1, so a voice-only mic publishes audio without opening
        // the camera.
        if (Voicetype == 0) {
            //开启视频相关
            try {
                // null is passed as the camera callback. A NullPointerException here is printed
                // and publishing continues, which leaves an audio-only stream.
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        //发布默认流
        data.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            // The parameter named data here is the live info returned by publishing and hides the
            // room parameter of the same name.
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
     * Broadcaster-side subscription to each remote user's own streams rather than the mixed live
     * stream, so on-mic guests hear and see each other directly. Video streams are set to NORMAL,
     * and audio and video are both collected. A null room, null remote-user list or empty result
     * returns without subscribing.
     */
    @Override
    public void lianSubscribeAVStream(RCRTCRoom data) {
        if (data == null || (data.getRemoteUsers() == null)) {
            return;
        }
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCRemoteUser user : data.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            List<RCRTCInputStream> inputStreamss = user.getStreams();
            for (RCRTCInputStream inputStream : inputStreamss) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            // The whole per-user list is added, audio included, after its video entries have been
            // set to the NORMAL size.
            inputStreams.addAll(inputStreamss);
        }
        // Avoids calling subscribe with nothing to subscribe, for example when the only other room
        // member has published nothing yet.
        if (inputStreams.size() == 0) {
            return;
        }
        // getLocalUser is not null-checked on this path. Success goes to the no-argument
        // onSubscribeSuccess, and failure to the mic-specific onLianSubscribeFailed.
        data.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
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

    /**
     * Sets a hook on the default video stream that runs on each outgoing camera frame. When a
     * renderer is set, it draws the beauty effect from the frame's byte data and texture, and then
     * puts the returned texture id back on the frame. Any exception is printed and the frame is
     * returned as it stands, possibly without the new texture.
     */
    @Override
    public void setVideoFrameListener() {
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame frame) {
                // Logs the width and height of every frame, so at 15 fps this writes 15 lines per
                // second.
                LogHelper.e("美颜数据-----" + frame.getWidth() + "---" + frame.getHeight());
                try {
                    final int width = frame.getWidth();
                    final int height = frame.getHeight();
                    int rotation = frame.getRotation();
                    // No renderer means frames pass through untouched. This holds until config or
                    // Audienceconfig supplies a renderer.
                    if (mFURenderer == null) {
                        return frame;
                    }
                    // prepareRenderer is called on every frame with the listener below, whose
                    // onPrepare binds the current renderer to the beauty data factory.
                    mFURenderer.prepareRenderer(mFURendererListener);
                    // The frame's rotation is passed to the renderer so that face tracking matches
                    // the camera's orientation.
                    mFURenderer.setInputOrientation(rotation);
                    // Dual input passes both the raw bytes and the texture, and the renderer
                    // returns the id of the processed texture that replaces the original one on
                    // the frame.
                    frame.setTextureId(mFURenderer.onDrawFrameDualInput(frame.getData(),
                            frame.getTextureId(), width, height));
                } catch (Exception e) {

                    e.printStackTrace();
                }

                return frame;
            }
        });
    }

    /*
     * 美颜回调
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onRelease() {

        }

        // Formats the frame rate with two decimals in the device locale; for example, 29.976
        // becomes "29.98". The string is only kept locally.
        @Override
        public void onFpsChanged(final double fps, final double callTime) {
            final String fpsString = String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, final int status) {

        }

        // Binds the renderer just prepared in processVideoFrame to the data factory, so the beauty
        // settings held there apply to the outgoing frames.
        @Override
        public void onPrepare() {
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }
    };

    /**
     * Loads one page of mic applications for the room. Failure shows the error text and then the
     * list-specific failed callback, so the view can stop its paging.
     */
    @Override
    public void getApplicationList(int room_id, int page) {
        addSubscribe(mDataManager.getApplicationList(room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> baseResponse) throws Exception {
                        mView.showApplicationListSuccess(baseResponse.getResult().getList());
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
     * Submits this viewer's mic application action for the room, with type forwarded as given.
     * Success reports no data and only triggers showHandleApplicationSuccess.
     */
    @Override
    public void setHandleApplication(int room_id, int type) {
        addSubscribe(mDataManager.setHandleApplication(room_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("观众申请连麦、取消申请--" + baseResponse.getResult());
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
     * Loads the gift categories shown in the gift panel.
     */
    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> baseResponse) throws Exception {
                        mView.showPropCategoriesSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Sends number of gift prop_id to receiver_id in the room. type is not sent; it comes back
     * with the result so the view can tell what the gift was sent from.
     */
    @Override
    public void setHandleGiveGift(int chat_room_id, int prop_id, int receiver_id, final int number, final int type) {
        addSubscribe(mDataManager.setThreeChatRoomGivingGifts(chat_room_id, prop_id, receiver_id, number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> baseResponse) throws Exception {
                        Timber.i("观众为主播刷礼物---" + baseResponse.getResult());
                        mView.showHandleGiveGiftSuccess(baseResponse.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the gifts in one category. The list goes to showListByCategory, the same callback that
     * getListOwnGift uses.
     */
    @Override
    public void getListByCategory(int category_id) {
        addSubscribe(mDataManager.getListByCategory(category_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> baseResponse) throws Exception {
                        mView.showListByCategory(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Creates a red package split into count parts. amount is passed to the view before the
     * server's message is shown.
     */
    @Override
    public void setChatRoomCreateRedPackage(int chat_room_id, final int amount, int count) {
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(chat_room_id, amount, count)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(amount);
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads a red package's details. rp_id is handed back because the result alone is not matched
     * to a package by the view callback.
     */
    @Override
    public void getChatRoomGetRedPackageInfo(final int rp_id) {
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> baseResponse) throws Exception {
                        mView.showRedPackageInfoSuccess(baseResponse.getResult(), rp_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Claims a red package, and the claim result goes to the view.
     */
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> baseResponse) throws Exception {
                        mView.showReceiveRedPackageSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the system sticker list; getStickerListBySelf loads the user's own stickers into a
     * separate view callback.
     */
    @Override
    public void getStickerListBySystem() {
        addSubscribe(mDataManager.getStickerListBySystem()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> baseResponse) throws Exception {
                        mView.showStickerListBySystemSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads this user's own stickers, unwrapped from the ListBean wrapper.
     */
    @Override
    public void getStickerListBySelf() {
        addSubscribe(mDataManager.getStickerListBySelf()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> baseResponse) throws Exception {
                        mView.showStickerListBySelfSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Sends the ban request with no arguments. Both outcomes are left empty, so the view gets no
     * result and no error text.
     */
    @Override
    public void setBanStreamer() {
        addSubscribe(mDataManager.setBanStreamer()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );
    }

    /**
     * Tells the server that this user takes mic seat number position in the chat room. Success
     * only triggers the view callback.
     */
    @Override
    public void setThreeChatRoomTalkerJoin(int chat_room_id, int position) {
        addSubscribe(mDataManager.setThreeChatRoomTalkerJoin(chat_room_id, position)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showThreeChatRoomTalkerJoinSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Joins a live audio-only room as a BROADCASTER for a voice mic. It sets Voicetype to 1 so
     * publishDefaultAVStream skips the camera, and type to 1 so audio levels come from connection
     * stats. It sets no encoder mirror and shares onJoinRoomSuccess and onJoinRoomFailed with
     * joinRoom.
     */
    @Override
    public void setVoiceWheat(String roomId) {

        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER)
                .build();

        // The same music profile as the other joins is set before joinRoom, because quality
        // applies to the default stream used once joined.
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom data) {
                Voicetype = 1;
                type = 1;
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
     * Writes one key and value pair to the RTC room's attributes. null is passed as the message
     * that can accompany the change. Both outcomes are ignored, and mRoom is not null-checked.
     */
    @Override
    public void setRoomAttribute(RCRTCRoom mRoom, final String key, final String value) {
        mRoom.setRoomAttribute(key, value, null, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    /**
     * Loads the gifts this user owns. It reuses showListByCategory, so the view gets owned gifts
     * and category gifts through the same callback.
     */
    @Override
    public void getListOwnGift() {
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> baseResponse) throws Exception {
                        mView.showListByCategory(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the account balances, for example before a paid action.
     */
    @Override
    public void getAccountInfo() {
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> baseResponse) throws Exception {
                        mView.showAccountInfSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Runs the daily-task request, with is_get sent and also handed back so the view knows which
     * kind of call answered.
     */
    @Override
    public void setTaskHandleDailyTask(final int is_get) {
        addSubscribe(mDataManager.setTaskHandleDailyTask(is_get)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> baseResponse) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(baseResponse.getResult(), is_get);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads one page of room viewers. On failure the view gets the error text and a failed
     * callback for ending its paging.
     */
    @Override
    public void getChatRoomViewerList(int chat_room_id, int page) {
        addSubscribe(mDataManager.getChatRoomViewerList(chat_room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> baseResponse) throws Exception {
                        mView.showChatRoomViewerListSuccess(baseResponse.getResult().getList());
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
     * Turns on a garland prop for this user, with the second argument fixed at 1. url is passed
     * back through the same success callback that setChatRoomEnableGarland uses.
     */
    @Override
    public void setUserPropsEnableGarland(final int props_id, final String url) {
        addSubscribe(mDataManager.setUserPropsEnableGarland(props_id, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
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
     * Turns on a garland prop for the chat room. On success url is handed back so the view can
     * show that image.
     */
    @Override
    public void setChatRoomEnableGarland(int chat_room_id, int props_id, final String url) {
        addSubscribe(mDataManager.setChatRoomEnableGarland(chat_room_id, props_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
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
     * Loads one page of the room's spending ranking, with a separate failed callback for paging.
     */
    @Override
    public void getChatRoomSpendRanking(int chat_room_id, int page) {
        addSubscribe(mDataManager.getChatRoomSpendRanking(chat_room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> baseResponse) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(baseResponse.getResult().getList());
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
     * Sends a friend request. The result goes to the view, and a failure is silent with no error
     * text.
     */
    @Override
    public void setUserAddFriends(int target_id) {
        addSubscribe(mDataManager.setUserAddFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> baseResponse) throws Exception {
                        mView.showUserAddFriendsSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );
    }

    /**
     * Checks the friend state with target_id. target_id is passed back because the result may not
     * name the user it is about.
     */
    @Override
    public void getUserIsFriends(final int target_id) {
        addSubscribe(mDataManager.getUserIsFriends(target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> baseResponse) throws Exception {
                        mView.showUserIsFriendsSuccess(baseResponse.getResult(), target_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Opens the room's surprise box. Only chat_room_id is sent; mGiftPrice and user_id are handed
     * back with the result for the view to use.
     */
    @Override
    public void setChatRoomSurpriseBox(final int chat_room_id, final String mGiftPrice, final int user_id) {
        addSubscribe(mDataManager.setChatRoomSurpriseBox(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> baseResponse) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(baseResponse.getResult(), mGiftPrice, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the admirers ranking of target_id within the room.
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int chat_room_id, int target_id) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(chat_room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> baseResponse) throws Exception {
                        mView.showChatRoomAdmirersRankingRoomSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Sends a warning with content to target_id in the room. Both outcomes are ignored, so the
     * sender sees no confirmation.
     */
    @Override
    public void setChatRoomWarning(final int chat_room_id, int target_id, String content) {
        addSubscribe(mDataManager.setChatRoomWarning(chat_room_id, target_id, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );
    }

    /**
     * Reads the RTC room's attributes with null as the key list and hands the map to the view. The
     * view is null-checked here, and a failure is only printed to standard output.
     */
    @Override
    public void getRoomAttributes(RCRTCRoom mRoom) {
        mRoom.getRoomAttributes(null, new IRCRTCResultDataCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> attributes) {
                if (mView != null) {
                    mView.showRoomAttributesSuccess(attributes);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                System.out.println("房间属性：" + errorCode.toString());
            }
        });
    }

    /**
     * Loads a user's home page data for the profile card.
     */
    @Override
    public void getHomePage(int user_id) {
        addSubscribe(mDataManager.getHomePage(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HomePageBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<HomePageBean> baseResponse) throws Exception {
                        Timber.i("用户主页--" + baseResponse.getResult());
                        mView.showHomePageSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the state of the flower game.
     */
    @Override
    public void getGameFlowerIndex() {
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> baseResponse) throws Exception {
                        mView.showGameFlowerSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Runs one flower draw, with free and status forwarded as given.
     */
    @Override
    public void getGameFlowerDraw(int free, String status) {
        addSubscribe(mDataManager.getGameFlowerDraw(free, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> baseResponse) throws Exception {
                        mView.showGameFlowerDrawSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the flower game's winner list.
     */
    @Override
    public void getGameFlowerListWinningList() {
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> baseResponse) throws Exception {
                        mView.showGameFlowerListWinning(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the flower game account balance.
     */
    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> baseResponse) throws Exception {
                        mView.showGameFlowerAccountSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Exchanges flowers at the given type. Success carries no data to the view.
     */
    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        addSubscribe(mDataManager.getGameFlowerExchange(flowers, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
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
     * Tells the server to count an effective stream for the room. Success only triggers the view
     * callback.
     */
    @Override
    public void setIncrEffectiveStreams(final int chat_room_id) {
        addSubscribe(mDataManager.setIncrEffectiveStreams(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showIncrEffectiveStreamsSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Reports an effective viewer entering the room. On success it only prints to standard output
     * and makes no view call.
     */
    @Override
    public void getAudienceIncreased(int chat_room_id) {
        addSubscribe(mDataManager.getAudienceIncreased(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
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
     * Updates the blacklist on the server first. Only after success is target_id added to the IM
     * client's blacklist as a string, for example 1024 becomes "1024", with a null callback. The
     * server's message is shown afterwards.
     */
    @Override
    public void setBlacklist(final int target_id, int type) {
        addSubscribe(mDataManager.setBlacklist(target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                        // This runs whatever type was sent, and the IM result is not checked.
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Bans a user with a reason and content. mContent, type and user_id are handed back with the
     * ban result so the view can describe the ban.
     */
    @Override
    public void setBanUser(final int user_id, String reason, final String mContent, final int type) {
        addSubscribe(mDataManager.setBanUser(user_id, reason, mContent)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BanUserbean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<BanUserbean> baseResponse) throws Exception {
                        mView.showBanUserSuccess(baseResponse.getResult(), mContent, type, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Overload without a duration. Success is silent, and only failures show text.
     */
    @Override
    public void setBeQuiet(final int chat_room_id, final int user_id, int type) {
        addSubscribe(mDataManager.setBeQuiet(chat_room_id, user_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Removes target_id from the chat room on the server. Success is silent.
     */
    @Override
    public void setKickOut(int chat_room_id, int target_id) {
        addSubscribe(mDataManager.setKickOut(chat_room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the ids of muted users in the room as a list of integers.
     */
    @Override
    public void getListDumbs(int chat_room_id) {
        addSubscribe(mDataManager.getListDumbs(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> baseResponse) throws Exception {
                        mView.showListDumbsSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Refreshes this user's stored profile, with 0 passed as the argument. Failure is silent.
     */
    @Override
    public void getProfile() {
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> baseResponse) throws Exception {
                        // Every stored profile row is deleted before the new one is saved, so the
                        // table ends with exactly this profile.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean mData = baseResponse.getResult();
                        // The preferences helper is built from the current foreground activity,
                        // and the avatar is stored under the key "avatar".
                        SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar", mData.getAvatar());
                        // The profile is saved after the old rows are cleared and before the view
                        // is told, so the view's handler can read it back from the database.
                        mData.save();
                        mView.showUserData(mData);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                })
        );
    }

    /**
     * Loads all streamers for userId. mgiftId and mGiftPrice are not sent; they are handed back
     * with the list for the view's gift flow.
     */
    @Override
    public void getAllStreamerList(int mgiftId, int mGiftPrice, int userId) {
        addSubscribe(mDataManager.getAllStreamerList(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>> baseResponse) throws Exception {
                        mView.showAllStreamerListSuccess(mgiftId,mGiftPrice,baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Forwards kick events with their reason to the view. It is registered by joinRoom and
     * setVoiceWheat and unregistered by AudiencejoinRoom, so it is active only while the user is
     * on mic.
     */
    private IRCRTCEngineEventListener engineEventListener = new IRCRTCEngineEventListener() {

        /**
         * 被踢出房间事件回调
         *
         * @param roomId    房间 ID
         * @param kickedType 被踢原因
         */
        @Override
        public void onKicked(String roomId, RCRTCParamsType.RCRTCKickedReason kickedType) {
            try {
                mView.showEngineEventListenerSuccess(kickedType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Turns engine status reports into audio levels for the view, choosing the source by type. For
     * type 1 the list is built from connection stats; for type 0 the mixed live audio states are
     * copied. Both paths fill the shared mAudioStates.
     */
    private IRCRTCStatusReportListener reportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onConnectionStats(StatusReport statusReport) {
            // The base implementation is called first, and the work below depends on type.
            super.onConnectionStats(statusReport);


            // Only on mic does it rebuild from per-connection stats. Received entries come first,
            // then sent entries. For example, two remote users plus the local send gives three
            // items. For type 0 the report is ignored here.
            if (type == 1) {
                mAudioStates.clear();
                for (Map.Entry<String, StatusBean> entry : statusReport.statusAudioRcvs.entrySet()) {
                    StatusBean statusBean = entry.getValue();
                    RCRTCLiveAudioState model = new RCRTCLiveAudioState();
                    model.userId = statusBean.uid;
                    model.audioLevel = statusBean.audioLevel;
                    mAudioStates.add(model);
                }
                for (Map.Entry<String, StatusBean> entry : statusReport.statusAudioSends.entrySet()) {
                    StatusBean statusBean = entry.getValue();
                    RCRTCLiveAudioState model = new RCRTCLiveAudioState();
                    model.userId = statusBean.uid;
                    model.audioLevel = statusBean.audioLevel;
                    mAudioStates.add(model);
                }
                // The view is null-checked because reports keep arriving after the view may have
                // been detached.
                if (mView != null) {
                    mView.showLiveAudioStatesSuccess(mAudioStates);
                }
            }
        }

        /**
         * 音频状态更新回调
         *
         * @param stateList 混流音频信息列表
         */
        @Override
        public void reportLiveAudioStates(List<RCRTCLiveAudioState> stateList) {
            // Only the viewer path uses this report, which gives levels from the mixed stream.
            super.reportLiveAudioStates(stateList);
            // A null or empty report is ignored, so the view keeps showing the previous levels
            // instead of a blank list.
            if (stateList == null) {
                return;
            }
            if (stateList.size() == 0) {
                return;
            }
            if (mAudioStates != null) {
                // A report that arrives while on mic is dropped, because onConnectionStats owns
                // the list then.
                if (type == 0) {
                    mAudioStates.clear();
                    mAudioStates.addAll(stateList);
                    if (mView == null) {
                        return;
                    }
                    mView.showLiveAudioStatesSuccess(mAudioStates);
                }
            }
        }
    };

    /**
     * Passes room events to the view. It is registered by each of the three join methods and
     * removed by leaveRoom and setJumpViewerQuit.
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        // Leaving the room is handled by the leave methods, so this callback does nothing.
        @Override
        public void onLeaveRoom(int i) {

        }

        /**
         * 正在发布资源的通知回调
         * @param user
         * @param streams
         */

        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
            // The view gets no user or streams, only a signal, and must read the current streams
            // from the room itself, for example through getVideoStream or lianSubscribeAVStream.
            try {
                mView.onRemoteUserPublishResource();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }

        /**
         * 观众取消发布资源的回调
         *
         * @param user
         * @param streams
         */
        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
            // Unlike the publish callback, this one passes the user and the withdrawn streams, so
            // the view can remove just that user's video.
            try {
                mView.onRemoteUserUnpublishResource(user, streams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        //暂未使用
        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        //暂未使用
        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        /**
         * 用户进入房间回调
         *
         * @param remoteUser
         */
        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
            // Both join callbacks run in turn, one for the viewer layout and one for the mic
            // layout. If the first throws IllegalStateException, the second is skipped.
            try {
                mView.onUserJoined(remoteUser);
                mView.onLianUserJoined(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }


        /**
         * 用户离开房间回调
         *
         * @param remoteUser
         */
        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            try {
                // The only room event that checks for a detached view before calling it.
                if (mView == null) {
                    return;
                }
                mView.onUserLeft(remoteUser);
                // Called after onUserLeft so that both the viewer and mic layouts drop the user.
                mView.onLianUserLeft(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * 用户掉线回调
         *
         * @param remoteUser
         */
        @Override
        public void onUserOffline(RCRTCRemoteUser remoteUser) {
            try {
                // The user id is logged before the view call, so an offline event is recorded even
                // if the view throws.
                LogHelper.d("观众--->" + remoteUser.getUserId() + "--离线");
                mView.onUserOffline(remoteUser);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /***
         * 发布直播流通知
         */
        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> publishLiveStreams) {
            // Forwards the newly published live streams, so a viewer whose host starts late can
            // subscribe when they appear.
            try {
                //房主开始直播
                mView.onPublishLiveStreams(publishLiveStreams);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /***
         * 取消发布直播流通知
         */
        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> unpublishLiveStreams) {
        }

        // Keeps the default behaviour; role switches are not passed to the view.
        @Override
        public void onSwitchRole(String userId, RCRTCLiveRole role) {
            super.onSwitchRole(userId, role);
        }

        // Messages that reach the RTC room get only the default handling here; chat messages come
        // through the IM chat room joined in joinChatRoom.
        @Override
        public void onReceiveMessage(Message message) {
            super.onReceiveMessage(message);

        }
    };
}
