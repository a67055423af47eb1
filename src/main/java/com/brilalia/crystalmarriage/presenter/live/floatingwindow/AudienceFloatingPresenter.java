/*
 * Drives the audience side of a live room shown in a floating window: it joins the chat room and
 * the live-room engine, relays engine events to registered LiveRoomListener objects, runs seat and
 * link actions that report back through ClickCallback, and sends backend requests through
 * DataManager whose results go to the contract view. joinChatRoom stores the FURenderer that both
 * camera-frame paths use. joinRoom calls register before asking the engine to join, so this
 * presenter is installed as the event, link and seat listener and as the seat view provider. A
 * successful leaveRoom then calls unRegister. Three pieces of mutable state are shared across
 * these paths: the seat status, the holder map read by getHold, and the listener list.
 */
package com.brilalia.crystalmarriage.presenter.live.floatingwindow;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCLiveSeatViewProvider;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.center.config.RCVideoConfigImpl;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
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
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Implements the three engine listener interfaces itself, so one instance is handed to the engine
 * three times in register. Every engine callback below either forwards to liveRoomListeners,
 * changes currentStatus, processes a video frame or adjusts a config object. The methods marked as
 * contract methods are what the view calls. Their results come back either through a ClickCallback
 * or through the matching show* method on mView.
 */
public class AudienceFloatingPresenter extends BasePresenter<AudienceFloatingContract.View> implements AudienceFloatingContract.Presenter, RCLiveEventListener, RCLiveLinkListener, RCLiveSeatListener {
    /**
     * Set only by joinChatRoom. Both onOutputSampleBuffer and the listener installed by
     * setVideoFrameListener return early while it is null, so frames pass through unchanged until
     * a chat-room join has been requested with a non-null renderer.
     */
    private FURenderer mFURenderer;

    /**
     * Seat holders keyed by seat index. The seat view provider's onListenerHolds replaces the
     * whole reference rather than copying entries into it. unRegister clears it, and getHold reads
     * it. The 16 is only the initial capacity of the SparseArray, not a seat limit.
     */
    private SparseArray<RCHolder> holdes = new SparseArray(16);
    private String roomId;

    /**
     * Receives every engine event forwarded by this presenter, in the order the listeners were
     * added. ArrayList accepts duplicates, so a listener added twice gets each event twice. Seat
     * view inflation is the one exception: only the first listener in the list is asked.
     */
    private List<LiveRoomListener> liveRoomListeners = new ArrayList();
    /**
     * Starts as not on seat. onLiveVideoStarted and a successful acceptInvitation set it to on
     * seat, and a failed acceptInvitation sets it back. leaveSeat, leaveRoom and unRegister do not
     * change it, so callers that need it reset after leaving must call setCurrentStatus
     * themselves.
     */
    private CurrentStatusType currentStatus = CurrentStatusType.STATUS_NOT_ON_SEAT;

    private boolean mIsFirstFrame = true;
    /**
     * The same DataManager is passed to BasePresenter. Every backend request in this class is
     * built from it and handed to addSubscribe.
     */
    DataManager mDataManager;

    @Inject
    public AudienceFloatingPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void joinChatRoom(String roomId, FURenderer mFuRenderer) {
        // The renderer is stored before the chat join is attempted, so frame processing can start
        // even if the chat-room join later fails.
        this.mFURenderer = mFuRenderer;
        // A message count of -1 asks the RongCloud IM client not to fetch earlier chat-room
        // messages on join. A failed join is reported to the view through onChatRoomFailed.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Only the success path is wrapped: an exception thrown by the view's
                // onChatRoomSuccess is printed and swallowed. The same exception thrown from
                // onChatRoomFailed would propagate into the IM callback.
                try {
                    mView.onChatRoomSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mView.onChatRoomFailed(errorCode);
            }
        });
    }

    @Override
    public void joinRoom(String roomId, ClickCallback<Boolean> callback) {
        // Listeners and the seat view provider are installed before the join request is sent, so
        // they are already in place when the engine starts reporting room and seat events.
        register(roomId);
        //加入房间
        RCLiveEngine.getInstance().joinRoom(roomId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // The callback is optional. With null the join still happens, but success or
                // failure is not reported anywhere.
                if (callback != null) {
                    callback.onResult(true, "加入房间成功");
                }
            }

            @Override
            public void onError(int errorcode, RCLiveError error) {
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
            }
        });
    }

    @Override
    public void leaveRoom(LeaveRoomCallBack callback) {
        // Leaves the live-room engine only. The server-side viewer quit is a separate call,
        // setViewerQuit. setJumpViewerQuit is the variant that chains both steps.
        RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // unRegister sits inside the null check, so local teardown of the holders and seat
                // view provider happens only after a successful leave and only when a callback was
                // passed. The caller is notified before that teardown runs.
                if (callback != null) {
                    callback.onSuccess();
                    unRegister();
                }
            }

            @Override
            public void onError(int code, RCLiveError error) {
                // On failure nothing is unregistered, so this presenter stays attached to the
                // engine and a later leave attempt can be made.
                if (callback != null) {
                    callback.onError(code, error.getMessage());
                }
            }
        });
    }

    @Override
    public void setViewerQuit(final int room_id, final int is_audience) {
        // Tells the server that this viewer left the room and, on success, tells the view.
        // setStreamerDown also reaches this method when its is_leave argument is 1.
        addSubscribe(mDataManager.setViewerQuit(room_id, is_audience).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                Timber.i("观众关闭直播间，退出聊天室--" + response.getResult());
                mView.showViewerQuitSuccess();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setJumpViewerQuit(int room_id, RoomNoticeBean mData, int is_audience) {
        // Order matters: the engine leave must succeed before the server is told that the viewer
        // quit. Only then does the view get mData through showJumpViewerQuitSuccess, so the view
        // can move on to the room it describes.
        RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                addSubscribe(mDataManager.setViewerQuit(room_id, is_audience).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        Timber.i("观众跳转关闭直播间，退出聊天室--" + response.getResult());
                        mView.showJumpViewerQuitSuccess(mData);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
            }

            @Override
            public void onError(int errorcode, RCLiveError error) {
                // If the engine leave fails, the server request is never sent and the view is not
                // notified. The user only sees a toast built from the error's message and its
                // suggested solution.
                CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：" + error.getMessage() + "---" + error.getSolution());
            }
        });

    }

    @Override
    public void setViewerQuits(int room_id, int is_audience) {
        // Same server request as setViewerQuit, but both outcomes are ignored: no log, no view
        // callback, no error message.
        addSubscribe(mDataManager.setViewerQuit(room_id, is_audience).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        }));
    }

    public void register(String roomId) {
        // Kept so the presenter knows the current room; unRegister sets it back to null.
        this.roomId = roomId;
        //注册
        RCLiveEngine.getInstance().setLiveEventListener(this);
        // The link listener receives the invitation and link-request callbacks forwarded further
        // down.
        RCLiveEngine.getInstance().getLinkManager().setLiveLinkListener(this);
        // The seat listener receives the lock, mute, audio, video and speaking callbacks forwarded
        // near the end of the engine section.
        RCLiveEngine.getInstance().getSeatManager().setLiveSeatListener(this);
        setSeatViewProvider();
    }

    public void setSeatViewProvider() {
        //设置座位接口
        RCLiveEngine.getInstance().setSeatViewProvider(new RCLiveSeatViewProvider() {
            @Override
            public void convert(RCHolder hodler, RCLiveSeatInfo liveSeatInfo, RCParamter valuePack) {
                // Binding goes to every listener, so each registered listener can update the same
                // holder for the same seat.
                for (LiveRoomListener listener : liveRoomListeners) {
                    listener.onBindView(hodler, liveSeatInfo, valuePack);
                }
            }

            @Override
            public View inflate(RCLiveSeatInfo liveSeatInfo, RCParamter valuePack) {
                // Returns from inside the loop, so only the first listener in the list builds the
                // view. With listeners A then B, A's view is used and B is never asked. With no
                // listeners the engine gets null.
                for (LiveRoomListener listener : liveRoomListeners) {
                    return listener.inflaterSeatView(liveSeatInfo, valuePack);
                }
                return null;
            }

            @Override
            public void onListenerHolds(SparseArray<RCHolder> holes) {
                // The engine passes its current holder map here. Keeping the reference is what
                // lets getHold look up a seat's holder later.
                holdes = holes;
            }
        });
    }

    @Override
    public void getUserProfile(RCLiveSeatInfo rcLiveSeatInfo) {
        // Integer.parseInt runs before any request is built, so a seat whose user id is not a
        // decimal int throws NumberFormatException here and no request is sent. The seat info is
        // handed back with the profile so the view knows which seat to fill.
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId())).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<UserProfile>(mView) {
            @Override
            protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                mView.showUserProfileSuccess(response.getResult(),rcLiveSeatInfo);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setViewerJoin(final int roomId) {
        // Reports the viewer's entry to the server and passes the returned viewer data to the
        // view.
        addSubscribe(mDataManager.setViewerJoin(roomId).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<viewerDataBena>(mView) {
            @Override
            protected void onSuccess(BaseResponse<viewerDataBena> response) throws Exception {
                Timber.i("观众通知服务端，加入聊天室--" + response.getResult());
                mView.showViewerJoinSuccess(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // On failure the view gets two calls: the error text first, then
                // showViewerJoinFailed, so it can undo any joining state it has set up.
                mView.showErrorMsg(e.getMessage());
                mView.showViewerJoinFailed();
            }
        }));
    }

    @Override
    public void getNewUserProfile(RCLiveSeatInfo liveSeatInfo, TextView nameText, ImageView headImg, RelativeLayout micBg, ImageView mg_banner) {
        // Same profile request as getUserProfile. The four views are not touched here; they are
        // passed back unchanged with the result, so the view can fill the exact widgets of the
        // seat that asked.
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(liveSeatInfo.getUserId())).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<UserProfile>(mView) {
            @Override
            protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                mView.showNewUserProfileSuccess(response.getResult(),liveSeatInfo,nameText,headImg,micBg,mg_banner);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));

    }

    public void removeSeatViewProvider() {
        // Detaches the seat view provider from the engine. After this, convert and inflate are no
        // longer called and the holder map is no longer replaced.
        RCLiveEngine.getInstance().setSeatViewProvider(null);
    }

    //回调
    @Override
    public void onRoomInfoReady() {
        // roomInfo was ready
        // notify all
        for (LiveRoomListener listener : liveRoomListeners) {
            // This forwarding pattern repeats for the engine callbacks below: each one loops over
            // liveRoomListeners in the order they were added. No loop catches exceptions, so a
            // listener that throws stops delivery to the listeners after it.
            listener.onRoomInfoReady();
        }
    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {
        // roominfo was update
        // notify all
        for (LiveRoomListener listener : liveRoomListeners) {
            // Key and value are forwarded as given by the engine, with no filtering by key.
            listener.onRoomInfoUpdate(key, value);
        }
    }

    @Override
    public void onUserEnter(String userId, int userCount) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // userCount is the count supplied by the engine with the event; this presenter keeps
            // no count of its own.
            listener.onUserEnter(userId, userCount);
        }
    }

    @Override
    public void onUserExit(String userId, int userCount) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onUserExit(userId, userCount);
        }
    }

    @Override
    public void onUserUpdate(List<String> users, List<String> quitUsers) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // Both lists come straight from the engine and are forwarded without copying.
            listener.onUserUpdate(users, quitUsers);
        }
    }

    @Override
    public void onUserKickOut(String userId, String operatorId) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // Only forwarded. Leaving the room, changing seat status and server reporting are left
            // to the listeners.
            listener.onUserKickOut(userId, operatorId);
        }
    }

    @Override
    public void onLiveVideoUpdate(List<String> list) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoUpdate(list);
        }
    }

    @Override
    public void onLiveVideoStarted() {
        // Status is set before the listeners run, so any listener that calls getCurrentStatus
        // during this event already sees on seat.
        setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoStarted();
        }
    }

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason rcLivevideoFinishReason) {
        // Unlike the start event, stopping does not change currentStatus here; the reason is only
        // passed on.
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoStopped(rcLivevideoFinishReason);
        }
    }

    @Override
    public void onReceiveMessage(Message message) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // IM messages delivered by the live-room engine reach the view layer only through this
            // loop.
            listener.onReceiveMessage(message);
        }
    }

    @Override
    public void onNetworkStatus(long l) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // The value is forwarded as received, with no thresholds or conversion applied here.
            listener.onNetworkStatus(l);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(String s, String s1) {
    }

    /* 自定义美颜 */
    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame videoFrame) {
        // Engine frame hook that runs the same beauty-filter pipeline as the listener in
        // setVideoFrameListener. The frame is changed in place, so nothing is returned. The size
        // and rotation are read first and then passed to the renderer with the frame data.
        try {
            int width = videoFrame.getWidth();
            int height = videoFrame.getHeight();
            int mRotation = videoFrame.getRotation();

            // With no renderer stored by joinChatRoom, the frame keeps its original texture.
            if (mFURenderer == null) {
                return;
            }
            // prepareRenderer is called on every frame with the shared listener. Whenever the
            // renderer reports preparation, the listener binds the face-effect data to it.
            mFURenderer.prepareRenderer(mFURendererListener);
            mFURenderer.setInputOrientation(mRotation);

            // The renderer gets both the raw frame data and its texture id together with the frame
            // size, and returns a texture id for the processed image.
            int texture = mFURenderer.onDrawFrameDualInput(videoFrame.getData(),
                    videoFrame.getTextureId(), width, height);

            // Replacing the texture id in the frame is how the filtered image takes the place of
            // the camera image downstream.
            videoFrame.setTextureId(texture);
        } catch (Exception e) {
            // Any exception drops processing for this frame only. If it happens before the texture
            // is replaced, the frame goes on with its original texture and the next frame tries
            // again.
            e.printStackTrace();
        }
    }

    /**
     * One listener instance shared by both frame paths, so a renderer prepared through either path
     * binds the same way.
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            // Binds FaceUnityDataFactory's current effect data to the renderer that has just been
            // prepared, so the selected filters apply to the frames it draws next.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

        @Override
        public void onFpsChanged(final double fps, final double callTime) {
            String.format(Locale.getDefault(), "%.2f", fps);
        }

        @Override
        public void onRelease() {
        }
    };

    /**
     * Walks the engine's nested mix configuration from the top level down to the video layout and
     * the audio settings. At the first missing level it returns the config unchanged. The objects
     * are changed in place, and the same instance the engine passed in is returned.
     */
    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig mixConfig) {
        if (mixConfig == null) {
            return mixConfig;
        }
        RCRTCMixConfig.MediaConfig mediaConfig = mixConfig.getMediaConfig();
        if (mediaConfig == null) {
            return mixConfig;
        }
        RCRTCMixConfig.MediaConfig.VideoConfig videoConfig = mediaConfig.getVideoConfig();
        if (videoConfig == null) {
            return mixConfig;
        }
        RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout videoLayout = videoConfig.getVideoLayout();
        if (videoLayout == null) {
            return mixConfig;
        }
        // 设置视频码率，帧率，其他配置未调整，保持默认
        videoLayout.setBitrate(280);
        // 280 is the same figure setVideoConfig uses as the camera stream's maximum rate, and 15
        // matches the Fps_15 that setVideoConfig sets on that stream.
        videoLayout.setFps(15);
        // 获取音频配置
        RCRTCMixConfig.MediaConfig.AudioConfig audioConfig = mediaConfig.getAudioConfig();
        // Because the video layout has already been changed in place, a missing audio config still
        // leaves the new video bitrate and frame rate in the returned object.
        if (audioConfig == null) {
            return mixConfig;
        }
        // 设置音频码率
        audioConfig.setBitrate(64);
        return mixConfig;
    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onRoomMixTypeChange(RCLiveMixType mixType, int error) {
        // The mix type and the engine's error code are forwarded together; this presenter does not
        // check the error itself.
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onRoomMixTypeChange(mixType, error);
        }
    }

    @Override
    public void onReportFirstFrame(RCRTCInputStream rcrtcInputStream, RCRTCMediaType mediaType) {

    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void onLiveVideoRequestChange() {
        // From here to the seat events, the link listener callbacks are only forwarded. None of
        // them changes currentStatus; being on a seat is recorded when onLiveVideoStarted fires or
        // when acceptInvitation succeeds.
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoRequestChange();
        }
    }

    @Override
    public void onLiveVideoRequestAccepted() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoRequestAccepted();
        }
    }

    @Override
    public void onLiveVideoRequestRejected() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoRequestRejected();
        }
    }

    @Override
    public void onLiveVideoRequestCanceled() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoRequestCanceled();
        }
    }

    @Override
    public void onLiveVideoInvitationReceived(String invitationId, int seatIndex) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // The invitation id and the offered seat index are forwarded as received. Deciding
            // whether to answer, and calling acceptInvitation, is left to the listeners.
            listener.onLiveVideoInvitationReceived(invitationId, seatIndex);
        }
    }

    @Override
    public void onLiveVideoInvitationCanceled() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationCanceled();
        }
    }

    @Override
    public void onLiveVideoInvitationAccepted(String invitationId) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationAccepted(invitationId);
        }
    }

    @Override
    public void onLiveVideoInvitationRejected(String invitationId) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationRejected(invitationId);
        }
    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo seat, boolean lock) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // The seat listener callbacks that follow forward the engine's seat info object
            // together with the new flag or speaking type. This presenter keeps no per-seat state
            // of its own.
            listener.onSeatLocked(seat, lock);
        }
    }

    @Override
    public void onSeatMute(RCLiveSeatInfo seat, boolean mute) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatMute(seat, mute);
        }
    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo seat, boolean enable) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatAudioEnable(seat, enable);
        }
    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo seat, boolean enable) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatVideoEnable(seat, enable);
        }
    }

    @Override
    public void onSeatSpeak(RCLiveSeatInfo seat, int speakType) {
        for (LiveRoomListener listener : liveRoomListeners) {
            // speakType is an engine value and is forwarded without interpretation.
            listener.onSeatSpeak(seat, speakType);
        }
    }


    /**
     * Local teardown run after a successful leaveRoom that was given a callback. It drops the room
     * id, detaches the seat view provider and empties the holder map, so getHold returns null for
     * every index until the engine reports holders again. It does not remove liveRoomListeners or
     * the engine event, link and seat listeners.
     */
    public void unRegister() {
        roomId = null;
        RCLiveEngine.getInstance().setSeatViewProvider(null);
        // Clears the map the engine last handed over through onListenerHolds. Since the reference
        // was shared rather than copied, the engine's own map object is emptied too.
        holdes.clear();
        removeSeatViewProvider();
    }

    /**
     * No duplicate check is made; see the note on the listener list about repeated delivery.
     */
    public void addLiveRoomListeners(LiveRoomListener listener) {
        liveRoomListeners.add(listener);
    }

    /**
     * Removes every listener at once. After this, engine events still reach this presenter but go
     * nowhere, and seat inflation returns null.
     */
    public void removeLiveRoomListeners() {
        liveRoomListeners.clear();
    }

    /**
     * Reflects only the transitions made inside this presenter plus any made through
     * setCurrentStatus.
     */
    public CurrentStatusType getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Public so the view layer can set the status itself, for example after leaving a seat, since
     * leaveSeat does not reset it.
     */
    public void setCurrentStatus(CurrentStatusType currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public void swichToSeat(int index, ClickCallback<Boolean> callback) {
        //切换麦位
        RCLiveEngine.getInstance().switchTo(index, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "切换麦位成功");
                }
            }

            @Override
            public void onError(int errorcode, RCLiveError error) {
                // The failure is printed to standard output with the code and the error before the
                // optional callback is told.
                System.out.println("切换麦位失败：" + errorcode + "-" + error);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
            }
        });
    }

    @Override
    public void setHandleApplication(int room_id, int type) {
        // Sends the apply or cancel request to the server. type selects which action it is, and it
        // is forwarded unchanged.
        addSubscribe(mDataManager.setHandleApplication(room_id, type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                Timber.i("观众申请连麦、取消申请--" + response.getResult());
                mView.showHandleApplicationSuccess();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void leaveSeat(ClickCallback<Boolean> callback) {
        //下麦
        RCLiveEngine.getInstance().leaveSeat(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "下麦成功");
                }
                mIsFirstFrame = true;
            }

            @Override
            public void onError(int errorcode, RCLiveError error) {
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
            }
        });
    }

    @Override
    public void acceptInvitation(String hostId, int index, ClickCallback<Boolean> callback) {
        // Accepts the host's invitation for the seat at index. The on-seat bookkeeping happens
        // only after the engine reports success.
        RCLiveEngine.getInstance().getLinkManager().acceptInvitation(hostId, index, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                //上麦
                setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
                // The camera stream settings are applied right after status becomes on seat and
                // before the caller's callback runs, so the caller sees a stream that is already
                // configured.
                setVideoConfig();
                if (callback != null) {
                    callback.onResult(true, "上麦麦成功");
                }
            }

            @Override
            public void onError(int errorcode, RCLiveError error) {
                // Engine code 80502 gets its own message text, and every other code gets a generic
                // failure message. Both branches set the status back to not on seat, so a failed
                // accept never leaves on seat recorded.
                if (error.getCode() == 80502) {
                    setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                    if (callback != null) {
                        callback.onResult(false, "没有空余麦位");
                    }
                } else {
                    setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                    if (callback != null) {
                        callback.onResult(false, "上麦失败");
                    }
                }
            }
        });
    }

    @Override
    public void setStreamJoin(final int room_id, int is_leave, String mode) {
        // Reports this guest joining the multi-chat room to the server. Only room_id and mode are
        // sent, and mode is passed back to the view on success so it knows which mode succeeded.
        addSubscribe(mDataManager.setMultiChatRoomGuestJoin(room_id, mode).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                Timber.i("观众上麦--" + response.getResult());
                mView.showStreamJoinSuccess(mode);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getApplicationList(int room_id, final int page) {
        // Fetches one page of link applications. On failure the view gets the error text and then
        // showApplicationListFailed, for example so it can end a loading state.
        addSubscribe(mDataManager.getApplicationList(room_id, page).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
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

    @Override
    public void setStreamerDown(final int room_id, final int is_leave, final int is_audience) {
        // Reports to the server that this guest left the seat. The room exit is chained only after
        // that succeeds.
        addSubscribe(mDataManager.setMultiChatRoomGuestQuit(room_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                // With is_leave equal to 1 the viewer is also reported as leaving the room through
                // setViewerQuit, using is_audience. Any other value stops after the seat quit.
                if (is_leave == 1) {
                    setViewerQuit(room_id, is_audience);
                }
            }

            // Failures are ignored entirely. In that case the chained room quit is not sent and
            // the view is not told.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        }));
    }

    @Override
    public void getStickerListBySystem() {
        // The system sticker list goes to its own view method. getStickerListBySelf below follows
        // the same shape for the user's own stickers.
        addSubscribe(mDataManager.getStickerListBySystem().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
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

    @Override
    public void getStickerListBySelf() {
        addSubscribe(mDataManager.getStickerListBySelf().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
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

    @Override
    public void getRechargeIndex() {
        // Loads the recharge options. setRechargeToPay then submits the one chosen by id with a
        // payment type.
        addSubscribe(mDataManager.getRechargeIndex().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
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

    @Override
    public void setRechargeToPay(final int recharge_id, int pay_type) {
        // The payment result is passed to showToPaySuccess as it comes back from the server, and
        // the view handles the payment step from there.
        addSubscribe(mDataManager.setRechargeToPay(recharge_id, pay_type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<VipToPayBean>(mView) {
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

    @Override
    public void getChatRoomHot() {
        addSubscribe(mDataManager.getChatRoomHot().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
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

    @Override
    public void setChatRoomToHeatPay(int room_id, int heat_value, int pay_type) {
        // Pays for room heat. The room, the heat amount and the payment type are forwarded
        // unchanged, and the resulting payment data goes to the view.
        addSubscribe(mDataManager.setChatRoomToHeatPay(room_id, heat_value, pay_type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<VipToPayBean>(mView) {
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

    @Override
    public void setBullet(final String content) {
        // The request itself carries no arguments. The message text stays in this method and is
        // handed to the view together with the returned deduction result, so the view can send or
        // show the bullet after the charge.
        addSubscribe(mDataManager.setBullet().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {
                Timber.i("弹幕" + response.getResult());
                mView.showBulletSuccess(content, response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getListByCategory(int cetegory) {
        // Gift list for one category. getListOwnGift sends its results to the same view method.
        addSubscribe(mDataManager.getListByCategory(cetegory).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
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

    @Override
    public void setHandleGiveGift(final int room_id, int gift_id, int gift_num, final int to_user_id, int price_type, final int count) {
        // gift_num is sent to the server, while count is not. count is only handed back to the
        // view with the result.
        addSubscribe(mDataManager.setHandleGiveGift(room_id, gift_id, gift_num, to_user_id, price_type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                Timber.i("观众为主播刷礼物---" + response.getResult());
                mView.showHandleGiveGiftSuccess(response.getResult(), count);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }


    @Override
    public void setChatRoomCreateRedPackage(int room_id, final int rp_amount, int rp_count) {
        // On success the view gets the amount first and then the server's message text through
        // showErrorMsg, which here serves as a plain notice rather than an error.
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(room_id, rp_amount, rp_count).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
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

    @Override
    public void getChatRoomGetRedPackageInfo(final int rpId) {
        // rpId is passed back with the info, so the view can tie the result to the red package
        // that was opened.
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rpId).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<RedPackageInfoBean> response) throws Exception {
                mView.showRedPackageInfoSuccess(response.getResult(), rpId);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setChatRoomReceiveRedPackage(final int rpId) {
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rpId).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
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

    @Override
    public void setVideoFrameListener() {
        // Installs a frame listener on the engine's default camera stream. It runs the same beauty
        // pipeline as onOutputSampleBuffer, but returns the frame to the stream instead of only
        // changing it in place. The width and height are logged on every frame before processing.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame videoFrame) {
                LogHelper.e("美颜数据-----"+videoFrame.getWidth()+"---"+videoFrame.getHeight());
                try {
                    int width = videoFrame.getWidth();
                    int height = videoFrame.getHeight();
                    int mRotation = videoFrame.getRotation();

                    if (mFURenderer == null) {
                        // With no renderer the frame is returned untouched, so the camera picture
                        // is sent without filtering.
                        return videoFrame;
                    }
                    mFURenderer.prepareRenderer(mFURendererListener);
                    mFURenderer.setInputOrientation(mRotation);

                    int texture = mFURenderer.onDrawFrameDualInput(videoFrame.getData(),
                            videoFrame.getTextureId(), width, height);

                    videoFrame.setTextureId(texture);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The same frame object is returned on every path, processed, unprocessed or after
                // an exception, so the stream always gets a frame back.
                return videoFrame;
            }
        });
    }

    @Override
    public void setUserFollow(int target_id, int type, boolean is_quit) {
        // Follow or unfollow, with type chosen by the caller. The server's message is shown first,
        // then showUserFollowSuccess gets is_quit so the view knows whether to close after
        // following.
        addSubscribe(mDataManager.setUserFollow(target_id, type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                mView.showErrorMsg(response.getMessage());
                mView.showUserFollowSuccess(is_quit);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void switchVideoOrAudio(int mSeatIndex, boolean isVideo, ClickCallback<Boolean> callback) {
        // isVideo turns the seat's video on or off. The success text says which connection mode is
        // now active.
        RCLiveEngine.getInstance().getSeatManager().enableVideo(mSeatIndex, isVideo, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isVideo ? "切换为视频连线模式" : "切换为语音连线模式");
                }
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null) {
                    callback.onResult(false, rcLiveError.getMessage());
                }
            }
        });
    }

    @Override
    public void clickMuteSelf(int mSeatIndex, boolean isMute, ClickCallback<Boolean> callback) {
        // The flag is inverted before it reaches the engine: isMute true disables audio, and
        // isMute false enables it. Failure always reports the same fixed text, whatever the engine
        // error was.
        RCLiveEngine.getInstance().getSeatManager().enableAudio(mSeatIndex, !isMute, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "操作麦克风成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null) {
                    callback.onResult(false, "关闭麦克风失败");
                }
            }
        });
    }

    @Override
    public void muteSeat(int mSeatIndex, boolean isMute, ClickCallback<Boolean> callback) {
        // Mutes or unmutes the seat itself through the seat manager, unlike clickMuteSelf, which
        // toggles this user's own audio. The success text follows isMute.
        RCLiveEngine.getInstance().getSeatManager().mute(mSeatIndex, isMute, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isMute ? "此麦位已闭麦" : "已取消闭麦");
                }
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null) {
                    callback.onResult(false,rcLiveError.getMessage());
                }
            }
        });
    }

    @Override
    public void setStreamerJoinFailed(int room_id) {
        // Reports a guest quit to the server after a failed seat join. Both outcomes are ignored,
        // so the view is not notified.
        addSubscribe(mDataManager.setMultiChatRoomGuestQuit(room_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        }));
    }

    /**
     * Compares the holder count with index, then looks up by key. With holders at keys 0, 1 and 2,
     * getHold(2) returns the holder for key 2 and getHold(3) returns null. SparseArray.get also
     * returns null for any key that is absent.
     */
    public RCHolder getHold(int index) {
        if (holdes.size() > index) {
            return holdes.get(index);
        }
        return null;
    }

    @Override
    public void kickUserFromRoom(User user, ClickCallback<Boolean> callback) {
        // Removes the user from the whole room through the engine using the user's id.
        // kickUserFromSeat below removes the user only from their seat.
        RCLiveEngine.getInstance().kickOutRoom(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "踢出成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null) {
                    callback.onResult(false, rcLiveError.getMessage());
                }
            }
        });
    }

    @Override
    public void kickUserFromSeat(User user, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().kickOutSeat(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "抱下麦位成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null) {
                    callback.onResult(false, rcLiveError.getMessage());
                }
            }
        });
    }

    /**
     * Fixes the camera stream at a 120 to 280 rate range, 15 fps and 240 by 240 resolution.
     * acceptInvitation calls it after a successful accept. If the engine has no default video
     * stream yet, nothing is changed.
     */
    @Override
    public void setVideoConfig() {
        System.out.println("---设置分辨率1--");
        RCRTCCameraOutputStream rcrtcCameraOutputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (rcrtcCameraOutputStream == null) {
            return;
        }
        // A fresh builder is used each time, so every call replaces the whole stream config, not
        // only the fields set here.
        RCRTCVideoStreamConfig.Builder builder = new RCVideoConfigImpl.Builder();
        builder.setMaxRate(280);
        builder.setMinRate(120);
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_240_240);
        rcrtcCameraOutputStream.setVideoConfig(builder.build());
    }

    @Override
    public void getListOwnGift() {
        // Results go to showListByCategory, the same method getListByCategory uses, so the view
        // shows owned gifts in the same list as a category's gifts.
        addSubscribe(mDataManager.getListOwnGift().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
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

    @Override
    public void getAccountInfo() {
        // Account info for the current user goes straight to the view.
        addSubscribe(mDataManager.getAccountInfo().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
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

    @Override
    public void setTaskHandleDailyTask(int day_task_id) {
        // day_task_id is passed back with the result, so the view can update the right task.
        addSubscribe(mDataManager.setTaskHandleDailyTask(day_task_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<HandleDailyTaskBean> response) throws Exception {
                mView.showTaskHandleDailyTaskSuccess(response.getResult(), day_task_id);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager.getPropCategories().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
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

    @Override
    public void getChatRoomQuery(int room_id) {
        // Queries the multi-chat room state for room_id and passes the result to
        // showChatRoomQuerySuccess.
        addSubscribe(mDataManager.getMultiChatRoomQuery(room_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BeginBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<BeginBean> response) throws Exception {
                Timber.i("主播异常退出重新加入获取数据--" + response.getResult());
                mView.showChatRoomQuerySuccess(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getChatRoomViewerList(int room_id, int page) {
        // One page of the room's viewers. On failure the view gets the error text and then
        // showChatRoomViewerListFailed.
        addSubscribe(mDataManager.getChatRoomViewerList(room_id, page).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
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

    @Override
    public void setChatRoomEnableGarland(int room_id, int prop_id, final String url) {
        // The url is not sent to the server. It is handed back on success so the view can show the
        // garland that was enabled.
        addSubscribe(mDataManager.setChatRoomEnableGarland(room_id, prop_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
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

    @Override
    public void setUserPropsEnableGarland(int user_props_id, final String url) {
        // Enables a garland from the user's own props. The second argument is always 1 here, and
        // success reuses the same view method as setChatRoomEnableGarland.
        addSubscribe(mDataManager.setUserPropsEnableGarland(user_props_id, 1).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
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

    @Override
    public void getChatRoomSpendRanking(int room_id, int page) {
        // A page of the room's spending ranking. Failure calls showChatRoomSpendRankingFailed
        // after the error text.
        addSubscribe(mDataManager.getChatRoomSpendRanking(room_id, page).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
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

    /**
     * Same flow as the other setUserFollow overload, but the type sent is always 1.
     */
    @Override
    public void setUserFollow(int target_id, final boolean is_quit) {
        addSubscribe(mDataManager.setUserFollow(target_id, 1).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                mView.showErrorMsg(response.getMessage());
                mView.showUserFollowSuccess(is_quit);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setUserAddFriends(final int target_id) {
        // The result of the add-friend request goes to the view as returned by the server.
        addSubscribe(mDataManager.setUserAddFriends(target_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<AddFriendsBean> response) throws Exception {
                mView.showUserAddFriendsSuccess(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getUserIsFriends(final int target_id) {
        // target_id is passed back with the result, so the view can match the friendship check to
        // the user it asked about.
        addSubscribe(mDataManager.getUserIsFriends(target_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<IsFriendsBean> response) throws Exception {
                mView.showUserIsFriendsSuccess(response.getResult(), target_id);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setChatRoomSurpriseBox(int room_id, final String mGiftPrice, final int user_id) {
        // Only room_id is sent. The gift price and user id are kept here and handed back with the
        // result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(room_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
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


    @Override
    public void setBeQuiet(int room_id, final int target_id, int type, final int seconds) {
        // Silences a user for a given number of seconds. On success a fixed confirmation text is
        // shown before target_id and the result go to the view.
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type, seconds).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BeQuietBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<BeQuietBean> response) throws Exception {
                mView.showErrorMsg("设置成功");
                mView.showBeQuietSuccess(target_id, response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getChatRoomAdmirersRankingRoom(int room_id, int target_id) {
        // Admirer ranking of target_id within the room, passed to the view as a plain list.
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(room_id, target_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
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

    @Override
    public void getUserProfileCard(int user_id) {
        // Same profile endpoint as getUserProfile, but it takes an int id directly, so no parsing
        // is needed.
        addSubscribe(mDataManager.getUserProfile(user_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<UserProfile>(mView) {
            @Override
            protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                mView.showUserProfileCardSuccess(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setChatRoomWarning(int room_id, int user_id, String content) {
        // Sends a warning to the user with the given content. Both outcomes are ignored, so the
        // view gets no feedback.
        addSubscribe(mDataManager.setChatRoomWarning(room_id, user_id, content).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        }));
    }

    @Override
    public void getHomePage(int user_id) {
        // The user's home page data is logged and then passed to the view.
        addSubscribe(mDataManager.getHomePage(user_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<HomePageBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<HomePageBean> response) throws Exception {
                Timber.i("用户主页--" + response.getResult());
                mView.showHomePageSuccess(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getGameFlowerIndex() {
        addSubscribe(mDataManager.getGameFlowerIndex().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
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

    @Override
    public void getGameFlowerDraw(int free) {
        // The draw type is always sent as "normal", and free is forwarded unchanged from the
        // caller.
        addSubscribe(mDataManager.getGameFlowerDraw(free, "normal").compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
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

    @Override
    public void getGameFlowerListWinningList() {
        addSubscribe(mDataManager.getGameFlowerListWinningList().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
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

    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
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

    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        // Exchanges flowers. The success callback carries no data, so the view reloads anything it
        // needs, for example through getGameFlowerAccount.
        addSubscribe(mDataManager.getGameFlowerExchange(flowers, type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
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

    @Override
    public void getAudienceIncreased(int room_id) {
        // Reports a viewer entry to the server. Success is only printed to standard output; only
        // failure reaches the view.
        addSubscribe(mDataManager.getAudienceIncreased(room_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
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

    @Override
    public void setBlacklist(final int target_id, int blacklist_type) {
        // The server blacklist entry is made first. Only after it succeeds is the user also added
        // to the IM client's blacklist.
        addSubscribe(mDataManager.setBlacklist(target_id, blacklist_type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {
                // The IM blacklist call gets a null callback, so its outcome is not observed. The
                // server's message is shown whether or not the IM call succeeds.
                RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                mView.showErrorMsg(response.getMessage());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setBanUser(final int target_id, String type, final String reason, final int userType) {
        // reason and userType are passed back with the result, together with target_id, so the
        // view can describe the ban it just made.
        addSubscribe(mDataManager.setBanUser(target_id, type, reason).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BanUserbean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<BanUserbean> response) throws Exception {
                mView.showBanUserSuccess(response.getResult(), reason, userType, target_id);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setBeQuiet(int room_id, final int target_id, int type) {
        // Variant without a duration. Success produces no view callback at all; only failure shows
        // an error.
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void setKickOut(int room_id, int target_id) {
        // Server-side kick only. It does not call the engine, unlike kickUserFromRoom.
        addSubscribe(mDataManager.setKickOut(room_id, target_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse response) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getListDumbs(final int room_id) {
        addSubscribe(mDataManager.getListDumbs(room_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
            @Override
            protected void onSuccess(BaseResponse<ListBean<Integer>> response) throws Exception {
                // The list holds Integer entries and is handed to showListDumbsSuccess unchanged.
                mView.showListDumbsSuccess(response.getResult().getList());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void getProfile() {
        // Requests the profile with an id of 0. The result is treated as the signed-in user's own
        // profile, since it replaces the locally stored one.
        addSubscribe(mDataManager.getProfile(0).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<UserProfileBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                // Deleting every stored UserProfileBean before saving keeps at most one local
                // profile row from this path. If the save fails afterwards, the table is left
                // empty.
                LitePal.deleteAll(UserProfileBean.class);
                UserProfileBean data = response.getResult();
                // The avatar is also stored under the "avatar" key through SPUtils, created with
                // whatever activity is current at that moment.
                new SPUtils(AppManager.getAppManager().currentActivity()).putString("avatar", data.getAvatar());
                data.save();
                mView.showUserData(data);
            }

            // Failure is ignored: the local profile and avatar stay as they were, and the view is
            // not told.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        }));
    }
}
