/*
 * Runs a host's floating live room: it drives the live engine through prepare, begin, join, seat,
 * link and leave calls, forwards engine events to registered LiveRoomListeners, runs beauty
 * processing on outgoing camera frames, and wraps many server requests whose results go to the
 * view. register must run first, because it stores roomId and type and makes this object the
 * engine's event, link and seat listener and its seat view provider. begin then applies video
 * settings from the stored type, and finishRoom ends with unRegister. Shared state is holdes,
 * liveRoomListeners, the FURenderer set by joinChatRoom, and the timer disposable that
 * getTimestamp creates and stop cancels.
 */
package com.brilalia.crystalmarriage.presenter.live.floatingwindow;

import android.text.TextUtils;
import android.util.Log;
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
import com.google.gson.Gson;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AnchorFloatingContract;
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
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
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
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * The class implements the engine's event, link and seat listener interfaces itself, so register
 * can hand this object to the engine. Each engine callback then arrives here and is either
 * forwarded to liveRoomListeners or handled inline.
 */
public class AnchorFloatingPresenter extends BasePresenter<AnchorFloatingContract.View> implements AnchorFloatingContract.Presenter, RCLiveEventListener, RCLiveLinkListener, RCLiveSeatListener {

    /**
     * Seat holders keyed by seat number. The array starts empty with capacity 16 but is replaced
     * by whatever array the engine passes to onListenerHolds. After that, getHold reads the
     * engine's own array object and unRegister clears it.
     */
    private SparseArray<RCHolder> holdes = new SparseArray<>(16);
    /**
     * Receivers of forwarded engine events, called in the order they were added. Duplicates are
     * not filtered, so a listener added twice gets each event twice. The seat view provider's
     * inflate asks only the first entry.
     */
    private List<LiveRoomListener> liveRoomListeners = new ArrayList<>();
    /**
     * The same DataManager is also passed to the base class. Every server request in this class
     * goes through this field.
     */
    DataManager mDataManager;

    /**
     * Set by register and reset to null by unRegister.
     */
    private String roomId;
    /**
     * Quality selector stored by register. begin reads it through setVideoConfig and
     * onInitMixConfig reads it directly. The value 4 picks the higher bitrate, and every other
     * value picks the lower one, including the default 0 before register runs.
     */
    private int type;
    /**
     * Timer created in getTimestamp's callbacks. stop disposes it and sets it back to null. Each
     * getTimestamp success or error that schedules a timer overwrites this reference.
     */
    private Disposable disposable;

    /**
     * Injected constructor. No engine or listener setup happens here, so register must be called
     * before engine events or seat views can reach this presenter.
     */
    @Inject
    public AnchorFloatingPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    // --------- key 接口
    @Override
    public void joinChatRoom(String roomId, FURenderer mFURenderer) {
        // The renderer is stored before joining so onOutputSampleBuffer can process frames while
        // the join is still pending. Until this runs, frames pass through untouched.
        this.mFURenderer = mFURenderer;
        // The join outcome reaches only the view: onChatRoomSuccess on success, or
        // onChatRoomFailed with the IM error code.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                mView.onChatRoomSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                mView.onChatRoomFailed(code);
            }
        });
    }

    @Override
    public void prepare(ClickCallback<Boolean> callback) {
        // The result is delivered only through the callback, which may be null. On success it
        // receives true and a fixed message.
        RCLiveEngine.getInstance().prepare(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "准备直播成功");
                }
            }

            // A failed prepare shows the error text and calls the callback with false.
            @Override
            public void onError(int code, RCLiveError e) {
                CommonUtils.showMessage(MyApplication.getInstance(), e.getMessage());
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }

    @Override
    public void begin(String roomId, ClickCallback<Boolean> callback) {
        // roomId here is the argument, not the field. On success the video settings come from the
        // stored type before the callback runs. If register has not stored a type, it is 0 and the
        // lower settings are used.
        RCLiveEngine.getInstance().begin(roomId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                setVideoConfig(type);
                if (callback != null) {
                    callback.onResult(true, "开启直播成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                // The callback text ends with the numeric error code after a fixed prefix. For
                // example, code 123 ends the text with ":123". The error object's own message is
                // not passed on here.
                Log.e("TAG", "onError: " + code);
                if (callback != null) {
                    callback.onResult(false, "开启直播失败:" + code);
                }
            }
        });
    }

    @Override
    public void joinRoom(int hostId, ClickCallback<Boolean> callback) {
        // hostId becomes its decimal string, so 42 becomes "42". Joining and seat entry are
        // chained, and the callback gets true only when both steps succeed.
        RCLiveEngine.getInstance().joinRoom(String.valueOf(hostId), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // The seat index is fixed at 0. If this step fails after a successful join, the
                // callback gets false with the seat error's message, and no leave is attempted
                // here.
                RCLiveEngine.getInstance().enterSeat(0, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onResult(true, "成功");
                        }
                    }

                    @Override
                    public void onError(int code, RCLiveError e) {
                        if (callback != null) {
                            callback.onResult(false, e.getMessage());
                        }
                    }
                });
            }

            // A failed room join calls the callback with false.
            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }

    @Override
    public void finishRoom(ClickCallback<Boolean> callback) {
        // unRegister runs only after the engine confirms the leave. On failure the seat provider
        // and holders stay as they were, and the callback gets false with fixed text.
        RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                unRegister();
                if (callback != null) {
                    callback.onResult(true, "关闭成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, "关闭失败");
                }
            }
        });
    }



    /**
     * 活动监听
     */

    public void register(String roomId, int type) {
        // Both values must be stored before begin or the mix configuration callback runs, because
        // those read type.
        this.roomId = roomId;
        this.type = type;
        // Points all three engine listener slots at this presenter so the callbacks below fire.
        // The seat view provider is installed last.
        RCLiveEngine.getInstance().setLiveEventListener(this);
        RCLiveEngine.getInstance().getLinkManager().setLiveLinkListener(this);
        RCLiveEngine.getInstance().getSeatManager().setLiveSeatListener(this);
        setSeatViewProvider();
    }

    public void setSeatViewProvider() {
        // The provider hands all view work to liveRoomListeners, so at least one listener must be
        // added before the engine inflates seats.
        RCLiveEngine.getInstance().setSeatViewProvider(new RCLiveSeatViewProvider() {
            @Override
            public void convert(RCHolder holder, RCLiveSeatInfo info, RCParamter parameter) {
                // Every listener binds the same holder and seat info, so with two listeners both
                // write into one seat view.
                for (LiveRoomListener liveRoomListener : liveRoomListeners) {
                    liveRoomListener.onBindView(holder, info, parameter);
                }
            }

            @Override
            public View inflate(RCLiveSeatInfo info, RCParamter parameter) {
                // Returns the first listener's view and stops, so later listeners are not asked.
                // With no listeners, the method falls through to null.
                for (LiveRoomListener liveRoomListener : liveRoomListeners) {
                    return liveRoomListener.inflaterSeatView(info, parameter);
                }
                return null;
            }

            @Override
            public void onListenerHolds(SparseArray<RCHolder> holders) {
                // Keeps a reference to the engine's array, so later engine changes to it show up
                // in getHold without another callback.
                holdes = holders;
            }
        });
    }

    public void removeSeatViewProvider() {
        // Passing null detaches the provider from the engine. Holders already kept in holdes are
        // not touched by this method.
        RCLiveEngine.getInstance().setSeatViewProvider(null);
    }

    /**
     * RCLiveEventListener
     */

    @Override
    public void onRoomInfoReady() {
        // Forwards to listeners in insertion order. With no listeners the event is dropped.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onRoomInfoReady();
        }
    }

    /**
     * Room destruction is not forwarded to listeners.
     */
    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {
        // Key and value are passed on exactly as received.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onRoomInfoUpdate(key, value);
        }
    }

    @Override
    public void onUserEnter(String userId, int watch) {
        // The watch count travels unchanged with the user id.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserEnter(userId, watch);
        }
    }

    @Override
    public void onUserUpdate(List<String> added, List<String> removed) {
        // The added and removed lists are handed over as the same objects, so a listener that
        // changes them affects the listeners after it.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserUpdate(added, removed);
        }
    }

    @Override
    public void onUserExit(String userId, int watch) {
        // Mirrors onUserEnter for departures, with the same arguments.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserExit(userId, watch);
        }
    }

    /**
     * Kick-out notices are not forwarded, so listeners never see them through this presenter.
     */
    @Override
    public void onUserKickOut(String userId, String reason) {

    }

    @Override
    public void onLiveVideoUpdate(List<String> userList) {
        // The list of users with live video is forwarded as the same object.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoUpdate(userList);
        }
    }

    @Override
    public void onLiveVideoStarted() {
        // Start of live video is forwarded with no data attached.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoStarted();
        }
    }

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {
        // The finish reason from the engine is passed on without any check.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoStopped(reason);
        }
    }

    @Override
    public void onReceiveMessage(Message msg) {
        // Every incoming room message reaches every listener. Any filtering by message type is
        // left to the listeners.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onReceiveMessage(msg);
        }
    }

    @Override
    public void onNetworkStatus(long code) {
        // The network status code is forwarded without interpretation.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onNetworkStatus(code);
        }
    }

    /**
     * First remote frame events are ignored.
     */
    @Override
    public void onFirstRemoteVideoFrame(String tinyId, String time) {

    }

    /**
     * rtc
     */
    @Override
    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType mediaType) {

    }

    /**
     * 美颜
     */
    private FURenderer mFURenderer;

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame video) {
        // Any exception during processing is caught and printed. If setTextureId was not reached,
        // the frame keeps its original texture id.
        try {
            int width = video.getWidth(), height = video.getHeight();
            int rotation = video.getRotation();
            // Frames that arrive before joinChatRoom has supplied a renderer are left unprocessed.
            if (mFURenderer == null) {
                return;
            }
            // The renderer is prepared once, on the first frame after a renderer exists. The flag
            // is never set back to true, so a different renderer passed to a later joinChatRoom
            // does not get prepareRenderer from here.
            if (mIsFirstFrame) {
                mIsFirstFrame = false;
                mFURenderer.prepareRenderer(mFURendererListener);
            }
            // The frame's rotation is set on the renderer before drawing, so each frame uses the
            // rotation it carries.
            mFURenderer.setInputOrientation(rotation);
            // 进行美颜处理
            int fuTex = mFURenderer.onDrawFrameDualInput(video.getData(), video.getTextureId(), width, height);
            // After this the frame carries the texture id returned by the renderer instead of its
            // own.
            video.setTextureId(fuTex);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True until the first frame reaches a non-null renderer. It guards the one-time
     * prepareRenderer call.
     */
    private boolean mIsFirstFrame = true;
    /**
     * Listener passed to prepareRenderer. onPrepare binds FaceUnityDataFactory's current renderer,
     * and onTrackStatusChanged and onRelease are empty.
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            // Runs when the renderer reports it is prepared and binds FaceUnityDataFactory to the
            // current renderer.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
        }

        @Override
        public void onFpsChanged(double v, double v1) {
            String.format(Locale.getDefault(), "%.2f", v);
        }

        @Override
        public void onRelease() {
        }

    };

    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig rcrtcMixConfig) {
        // Each level of the nested configuration is checked, and the first null returns the object
        // unchanged. So the video layout settings need all outer levels, and the audio bitrate is
        // set only when the video layout also exists.
        if (rcrtcMixConfig == null) {
            return rcrtcMixConfig;
        }

        RCRTCMixConfig.MediaConfig mediaConfig = rcrtcMixConfig.getMediaConfig();
        if (mediaConfig == null) {
            return rcrtcMixConfig;
        }

        RCRTCMixConfig.MediaConfig.VideoConfig videoConfig = mediaConfig.getVideoConfig();
        if (videoConfig == null) {
            return rcrtcMixConfig;
        }

        RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout videoLayout = videoConfig.getVideoLayout();
        if (videoLayout == null) {
            return rcrtcMixConfig;
        }

        // type 4 gives a layout bitrate of 1000 and any other value gives 280. These match the max
        // rates setVideoConfig uses for the camera stream. The frame rate is fixed at 15.
        videoLayout.setBitrate(type == 4 ? 1000 : 280);
        videoLayout.setFps(15);

        RCRTCMixConfig.MediaConfig.AudioConfig audioConfig = mediaConfig.getAudioConfig();
        if (audioConfig == null) {
            return rcrtcMixConfig;
        }

        // Audio bitrate is 64 for every type.
        audioConfig.setBitrate(64);
        return rcrtcMixConfig;

    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    /**
     * 连麦
     */

    @Override
    public void onRoomMixTypeChange(RCLiveMixType rcLiveMixType, int i) {
        // The mix type and its integer argument are forwarded unchanged.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onRoomMixTypeChange(rcLiveMixType, i);
        }
    }

    @Override
    public void onLiveVideoRequestChange() {
        // A change in the link request list is forwarded with no data attached.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestChange();
        }
    }

    @Override
    public void onLiveVideoRequestAccepted() {
        // Acceptance of this client's link request is forwarded to all listeners.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestAccepted();
        }
    }

    @Override
    public void onLiveVideoRequestRejected() {
        // Rejection of the request is forwarded the same way as acceptance, with no reason
        // attached.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestRejected();
        }
    }

    @Override
    public void onLiveVideoRequestCanceled() {
        // Cancellation is forwarded with no data.
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestCanceled();
        }
    }

    @Override
    public void onLiveVideoInvitationReceived(String tinyId, int seatIndex) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // The inviter's id and the offered seat index reach every listener. Accepting or
            // rejecting is left to them.
            liveRoomListener.onLiveVideoInvitationReceived(tinyId, seatIndex);
        }
    }

    @Override
    public void onLiveVideoInvitationCanceled() {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // Cancellation of a received invitation is forwarded with no data.
            liveRoomListener.onLiveVideoInvitationCanceled();
        }
    }

    @Override
    public void onLiveVideoInvitationAccepted(String tinyId) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // Answers to invitations sent by pickUserToSeat arrive here with the invited user's
            // id.
            liveRoomListener.onLiveVideoInvitationAccepted(tinyId);
        }
    }

    @Override
    public void onLiveVideoInvitationRejected(String tinyId) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // Rejections carry only the user's id, with no reason.
            liveRoomListener.onLiveVideoInvitationRejected(tinyId);
        }
    }

    /**
     * seat
     */
    @Override
    public void onSeatLocked(RCLiveSeatInfo info, boolean locked) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // Seat info and the new lock flag go straight through to the listeners.
            liveRoomListener.onSeatLocked(info, locked);
        }
    }

    @Override
    public void onSeatMute(RCLiveSeatInfo info, boolean mute) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // The mute flag is forwarded with the seat info.
            liveRoomListener.onSeatMute(info, mute);
        }
    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo info, boolean enable) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // The audio enable flag is forwarded with the seat info.
            liveRoomListener.onSeatAudioEnable(info, enable);
        }
    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo info, boolean enable) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // The video enable flag is forwarded with the seat info, matching what
            // switchVideoOrAudio requests.
            liveRoomListener.onSeatVideoEnable(info, enable);
        }
    }

    @Override
    public void onSeatSpeak(RCLiveSeatInfo info, int level) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            // level is the speaking level from the engine, forwarded without scaling.
            liveRoomListener.onSeatSpeak(info, level);
        }
    }
    /**
     * end
     */


    public void unRegister() {
        // Clears the room id, unprepares the engine with no callback, detaches the seat view
        // provider and empties holdes. The engine listeners set in register are left in place.
        roomId = null;
        RCLiveEngine.getInstance().unPrepare(null);
        RCLiveEngine.getInstance().setSeatViewProvider(null);
        // holdes may be the engine's own array, so clear empties that shared object. After this,
        // getHold returns null for every seat.
        holdes.clear();
        removeSeatViewProvider();
    }

    public void addLiveRoomListeners(LiveRoomListener liveRoomListener) {
        // No duplicate check is made here; see liveRoomListeners.
        liveRoomListeners.add(liveRoomListener);
    }

    public void removeLiveRoomListeners() {
        // Removes every listener at once. There is no method to remove a single listener.
        liveRoomListeners.clear();
    }




    // --------- location 接口


    /**
     * 开始直播的请求
     *
     * @param chat_room_id
     * @param type
     */
    @Override
    public void setManyBegin(int chat_room_id, int type) {
        // Tells the server the broadcast has started for the room and type. The result is only
        // logged. The view gets showBeginSuccess with no data, or the error text on failure.
        addSubscribe(mDataManager.setManyBegin(chat_room_id,
                type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        Timber.i("主播通知服务端，正式开播--" + result.getResult() );
                        mView.showBeginSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


    /**
     * 切换麦位开关
     * isClose
     */

    @Override
    public void lockSeat(int seatNumber, boolean isClose, ClickCallback<Boolean> callback) {
        // isClose true locks the seat and false unlocks it. The success text is chosen from the
        // same flag.
        RCLiveEngine.getInstance().getSeatManager().lock(seatNumber, isClose, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isClose ? "座位已关闭" : "座位已开启");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }


    /**
     * 闭麦
     */
    @Override
    public void muteSeat(int seatNumber, boolean isMute, ClickCallback<Boolean> callback) {
        // isMute true mutes the seat and false unmutes it. The success text follows the flag, and
        // engine errors pass their message through.
        RCLiveEngine.getInstance().getSeatManager().mute(seatNumber, isMute, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isMute ? "此麦位已闭麦" : "已取消闭麦");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }

    /**
     * 切换同麦
     */
    @Override
    public void switchToSeat(int seatNumber, ClickCallback<Boolean> callback) {
        // On failure the callback text is the error code as a string, such as "1234", not a
        // readable message. Both outcomes are also printed to standard output.
        RCLiveEngine.getInstance().switchTo(seatNumber, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                System.out.println("成功:切换麦位成功");
                if (callback != null) {
                    callback.onResult(true, "切换麦位成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                System.out.println("失败:" + e.getCode());
                if (callback != null) {
                    callback.onResult(false, String.valueOf(e.getCode()));
                }
            }
        });
    }

    /**
     * 音频或视频切换
     */
    @Override
    public void switchVideoOrAudio(int seatNumber, boolean isVideo, ClickCallback<Boolean> callback) {
        // isVideo true enables video on the seat and false turns it off. The success text follows
        // the flag.
        RCLiveEngine.getInstance().getSeatManager().enableVideo(seatNumber, isVideo, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isVideo ? "切换为视频连线模式" : "切换为语音连线模式");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }

    /**
     * 自己关闭麦克风开关
     */
    @Override
    public void clickMuteSelf(int seatNumber, boolean isMute, ClickCallback<Boolean> callback) {
        // The flag is inverted: isMute true calls enableAudio with false, and isMute false calls
        // it with true. The failure text is the same in both directions.
        RCLiveEngine.getInstance().getSeatManager().enableAudio(seatNumber, isMute ? false : true, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "操作麦克风成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, "关闭麦克风失败");
                }
            }
        });
    }

    /**
     * 主播自己抱下麦
     */
    @Override
    public void leaveSeat(ClickCallback<Boolean> callback) {
        // Leaves the seat this client occupies. No seat number is passed, unlike the seat manager
        // calls above.
        RCLiveEngine.getInstance().leaveSeat(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "断开链接成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }




    /**
     * 结束直播-主播
     *
     * @param chat_room_id
     */
    @Override
    public void setClose(int chat_room_id) {
        // Ends the room on the server and passes the CloseBean result to showCloseSuccess. Leaving
        // the engine room is separate and happens in finishRoom.
        addSubscribe(mDataManager.setMultiClose(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CloseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CloseBean> result) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + String.valueOf( result.getResult()));
                        mView.showCloseSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 查询用户信息
     */
    @Override
    public void getUserProfile(RCLiveSeatInfo rcLiveSeatInfo) {
        // The seat's user id must be a decimal integer string, so "1024" becomes 1024. A
        // non-numeric id makes parseInt throw before any request is sent.
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> result) throws Exception {
                        // The seat info is returned with the profile, so the view receives both
                        // together.
                        mView.showUserProfileSuccess(result.getResult(), rcLiveSeatInfo);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 查询麦位用户信息并交给对应的麦位视图
     */
    @Override
    public void getNewUserProfile(RCLiveSeatInfo rcLiveSeatInfo, TextView name, ImageView imageView, RelativeLayout rl_mic_audio_value, ImageView ivBackGroup) {
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> result) throws Exception {
                        // The four widgets are not touched here. They travel with the result so
                        // the view can fill the seat that asked.
                        mView.showNewUserProfileSuccess(result.getResult(), rcLiveSeatInfo, name, imageView, rl_mic_audio_value, ivBackGroup);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 查询用户信息 --跳转房间内的详情
     */
    @Override
    public void getUserProfileCard(int userId) {
        // Takes a numeric id directly, so no parsing step can throw before the request.
        addSubscribe(mDataManager.getUserProfile(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> result) throws Exception {
                        mView.showUserProfileCardSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }



    /**
     * 充值
     */
    @Override
    public void getRechargeIndex() {
        // The recharge options go to the view as one bean.
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> result) throws Exception {
                        mView.showRechargeIndexSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 去支付
     *
     * @param id
     * @param type
     */
    @Override
    public void setRechargeToPay(int id, int type) {
        // id and type are sent unchanged, and the resulting pay bean goes to showToPaySuccess.
        addSubscribe(mDataManager.setRechargeToPay(id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> result) throws Exception {
                        mView.showToPaySuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 查询热力值
     */

    @Override
    public void getChatRoomHot() {
        // Reads the room's heat value and passes the bean to the view unchanged.
        addSubscribe(mDataManager.getChatRoomHot()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> result) throws Exception {
                        mView.showChatRoomHotSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * chat_room_id    否   int 聊天室ID
     * count    否   int 扣费的热力值
     * pay_type    否   int 1 热力值支付 2 微信支付 3阿里支付
     *
     */

    @Override
    public void setChatRoomToHeatPay(int id, int count, int payType) {
        // All three values are sent unchanged. The result uses the same bean type as
        // setRechargeToPay.
        addSubscribe(mDataManager.setChatRoomToHeatPay(id, count, payType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> result) throws Exception {
                        mView.showChatRoomToHeatPaySuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }



    /**
     * 发射弹幕
     */
    @Override
    public void setBullet(String c) {
        // The bullet text c is not sent with the request. It is handed back to the view with the
        // result, but only after the request succeeds.
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> result) throws Exception {
                        Timber.i("弹幕" + String.valueOf(result.getResult()));
                        mView.showBulletSuccess(c, result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 查询上（下）麦申请列表
     */
    @Override
    public void getApplicationList(int chat_room_id, int page) {
        // Paging is by page number. On failure the view gets both the error text and a separate
        // failure call.
        addSubscribe(mDataManager.getApplicationList(chat_room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ApplicationListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ApplicationListBean>> result) throws Exception {
                        // Only the inner list is forwarded, not the wrapper.
                        mView.showApplicationListSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showApplicationListFailed();
                    }
                }));
    }


    /**
     * 通过分类ID获取礼物列表
     */
    @Override
    public void getListByCategory(int id) {
        addSubscribe(mDataManager.getListByCategory(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> result) throws Exception {
                        // This shares showListByCategory with getListOwnGift, so the view cannot
                        // tell which request a list came from.
                        mView.showListByCategory(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 观众打赏礼物给主播
     *
     * @param chat_room_id
     * @param category_id
     * @param gift_id
     * @param num
     * @param module
     */
    @Override
    public void setHandleGiveGift(int chat_room_id, int category_id, int gift_id, int num, int module,int type) {
        // type is not sent. It is passed back to showHandleGiveGiftSuccess with the result.
        addSubscribe(mDataManager.setHandleGiveGift(chat_room_id,
                category_id,
                gift_id,
                num,
                module)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> result) throws Exception {
                        Timber.i("观众为主播刷礼物---" + String.valueOf(result.getResult()));
                        mView.showHandleGiveGiftSuccess(result.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 新建红包
     *
     * @param chat_room_id
     * @param rp_amount
     * @param rp_num
     */
    @Override
    public void setChatRoomCreateRedPackage(int chat_room_id, int rp_amount, int rp_num) {
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(chat_room_id,
                rp_amount,
                rp_num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        // The view receives the requested amount, not a server value. The server's
                        // message is then shown through showErrorMsg, on success as well.
                        mView.showChatRoomCreateRedPackageSuccess(rp_amount);
                        mView.showErrorMsg(result.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取红包详情
     *
     * @param user_red_package_id
     */
    @Override
    public void getChatRoomGetRedPackageInfo(int user_red_package_id) {
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(
                user_red_package_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> result) throws Exception {
                        // The package id is passed back with the details, so the view receives
                        // both.
                        mView.showRedPackageInfoSuccess(result.getResult(), user_red_package_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 领取红包
     *
     * @param user_red_package_id
     */
    @Override
    public void setChatRoomReceiveRedPackage(int user_red_package_id) {
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(
                user_red_package_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> result) throws Exception {
                        // The receive result goes straight to the view. Removing the package is a
                        // separate call, setChatRoomRemoveRedPackage.
                        mView.showReceiveRedPackageSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 系统贴纸列表
     */
    @Override
    public void getStickerListBySystem() {
        // System stickers and the user's own stickers come from two requests with two view
        // callbacks.
        addSubscribe(mDataManager.getStickerListBySystem()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> result) throws Exception {
                        mView.showStickerListBySystemSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 某用户贴纸列表
     */
    @Override
    public void getStickerListBySelf() {
        addSubscribe(mDataManager.getStickerListBySelf()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> result) throws Exception {
                        // Only the list is forwarded, to a callback separate from the system list.
                        mView.showStickerListBySelfSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Returns a holder only when holdes has more entries than seatNumber, and otherwise returns
     * null. With three holders, seat 2 reads key 2 and seat 3 gives null. A key that is missing
     * inside that range also gives null.
     */
    public RCHolder getHold(int seatNumber) {
        if (holdes.size() > seatNumber) {
            return holdes.get(seatNumber);
        }

        return null;
    }

    /**
     * 抱上联麦
     */
    @Override
    public void pickUserToSeat(String userId, int seatNumber, ClickCallback<Boolean> callback) {
        // Success means only that the invitation was sent. The answer arrives later through
        // onLiveVideoInvitationAccepted or onLiveVideoInvitationRejected, which are forwarded to
        // listeners.
        RCLiveEngine.getInstance().getLinkManager().inviteLiveVideo(userId, seatNumber, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "已邀请视频连线，等待对方接受");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, "邀请用户已失败");
                }
            }
        });
    }

    /**
     * 主播剔除连麦
     */
    @Override
    public void kickUserFromSeat(User user, ClickCallback<Boolean> callback) {
        // Uses the id from the User object. The engine's error message reaches the callback
        // unchanged.
        RCLiveEngine.getInstance().kickOutSeat(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "抱下麦位成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }

    /**
     * 主播踢出房间
     */
    @Override
    public void kickUserFromRoom(User user, ClickCallback<Boolean> callback) {
        // Engine-level removal from the room. setKickOut is the matching server request and is
        // called separately.
        RCLiveEngine.getInstance().kickOutRoom(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "踢出成功");
                }
            }

            @Override
            public void onError(int code, RCLiveError e) {
                if (callback != null) {
                    callback.onResult(false, e.getMessage());
                }
            }
        });
    }





    /**
     * 数据同步-主播
     */
    @Override
    public void getDataSync(int roomId, int like, int viewer_count) {
        // Sends the like and viewer counts. Failures are ignored and success is only logged, so
        // the view never hears about this call.
        addSubscribe(mDataManager.getMultiDataSync(roomId, like, viewer_count)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        Timber.i("主播定时向服务端同步数据--" + result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }


    /**
     * 飞行讯息推送
     */
    @Override
    public void setPushMessage(int room_id) {
        // Both success and failure are ignored.
        addSubscribe(mDataManager.setPushMessage(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * 主播异常退出后重新加入时查询直播间数据
     *
     */
    @Override
    public void getChatRoomQuery(int chatRoomId) {
        // Fetches the room's data for a host rejoining after an unexpected exit. The BeginBean
        // goes to showChatRoomQuerySuccess.
        addSubscribe(mDataManager.getMultiChatRoomQuery(chatRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeginBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeginBean> result) throws Exception {
                        Timber.i("主播异常退出重新加入获取数据--" + String.valueOf(result.getResult()));
                        mView.showChatRoomQuerySuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取道具分类
     */
    @Override
    public void getPropCategories() {
        // Prop categories go to the view as a plain list.
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> result) throws Exception {
                        mView.showPropCategoriesSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 开启/关闭封禁主播
     */
    @Override
    public void setBanStreamer() {
        // Sends no arguments and ignores both outcomes.
        addSubscribe(mDataManager.setBanStreamer()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }



    /**
     * 设置视频分辨率
     *
     */
    @Override
    public void setVideoConfig(int type) {
        System.out.println("---设置分辨率1--"+type);
        // Does nothing when the engine has no default camera stream yet.
        RCRTCCameraOutputStream defaultVideoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (defaultVideoStream == null) {
            return;
        }
        // type 4 gives max 1000, min 200 and 480x720. Any other value gives max 280, min 120 and
        // 240x240. The frame rate is 15 in both cases.
        RCRTCVideoStreamConfig.Builder   builder =  new RCVideoConfigImpl.Builder();
        builder.setMaxRate(type == 4 ? 1000 : 280);
        builder.setMinRate(type == 4 ? 200 : 120);
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        builder.setVideoResolution(type == 4 ? RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_720 : RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_240_240);
        // The built settings replace the stream's current video settings.
        defaultVideoStream.setVideoConfig(builder.build());
    }

    /**
     * 领取红包成功后删除红包
     *
     * @param chat_room_id
     * @param user_red_package_id
     */
    @Override
    public void setChatRoomRemoveRedPackage(int chat_room_id, int user_red_package_id) {
        addSubscribe(mDataManager.setChatRoomRemoveRedPackage(
                chat_room_id, user_red_package_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        // Success shows the server's message. No view callback reports the
                        // removal.
                        mView.showErrorMsg(result.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 用户已拥有的礼物列表
     */
    @Override
    public void getListOwnGift() {
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> result) throws Exception {
                        // Owned gifts are shown through the same callback as category lists.
                        mView.showListByCategory(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取用户账户信息
     */
    @Override
    public void getAccountInfo() {
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> result) throws Exception {
                        // The account bean goes to the view unchanged.
                        mView.showAccountInfSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * task_type    是   int 1 每日特权奖励任务 2 每日赠送礼物奖励任务
     *
     * @param giftBoxs
     */
    @Override
    public void setTaskHandleDailyTask(int type) {
        addSubscribe(mDataManager.setTaskHandleDailyTask(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> result) throws Exception {
                        // type is passed back so the view knows which task the result belongs
                        // to.
                        mView.showTaskHandleDailyTaskSuccess(result.getResult(), type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取房间内实时成员列表
     *
     * @param chat_room_id
     * @param offset
     */
    @Override
    public void getChatRoomViewerList(int chat_room_id, int page) {
        addSubscribe(mDataManager.getChatRoomViewerList(
                chat_room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> result) throws Exception {
                        // Paging works as in getApplicationList, and failure also triggers a
                        // separate failure call.
                        mView.showChatRoomViewerListSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                }));
    }


    /**
     * 开启关闭彩灯
     *
     * @param chat_room_id 聊天室id
     * @param light        0 关闭 1 开启
     * @param data         请求成功后交给视图的数据
     */
    @Override
    public void setChatRoomEnableGarland(int chat_room_id, int prop_id, String url) {
        // url is not sent. It is returned to the view only after the server accepts the change.
        addSubscribe(mDataManager.setChatRoomEnableGarland(
                chat_room_id, prop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse emptyEntity) throws Exception {
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }



    /**
     * 消费排行榜列表
     *
     * @param chat_room_id
     * @param limit
     */
    @Override
    public void getChatRoomSpendRanking(int chat_room_id, int page) {
        addSubscribe(mDataManager.getChatRoomSpendRanking(
                chat_room_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> result) throws Exception {
                        // Failure shows the error text and then calls
                        // showChatRoomSpendRankingFailed.
                        mView.showChatRoomSpendRankingSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                }));
    }


    /**
     * 设置关注主播
     *
     * @param other_id
     */
    @Override
    public void setUserFollow(int other_id) {
        // The second argument sent is always 1. The server message is shown on success.
        addSubscribe(mDataManager.setUserFollow(
                other_id, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        mView.showErrorMsg(result.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());

                    }
                }));
    }

    /**
     * 主播申请添加好友
     *
     * @param userId
     */
    @Override
    public void setUserAddFriends(int userId) {
        addSubscribe(mDataManager.setUserAddFriends(
                userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> result) throws Exception {
                        // Failures are silent, and only success reaches the view.
                        mView.showUserAddFriendsSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * 用户是否为主播好友
     *
     * @param userId
     */
    @Override
    public void getUserIsFriends(int userId) {
        addSubscribe(mDataManager.getUserIsFriends(
                userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> result) throws Exception {
                        // userId is returned with the result, so the view gets both.
                        mView.showUserIsFriendsSuccess(result.getResult(), userId);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 聊天室-开启神秘宝箱功能-房间
     */
    @Override
    public void setChatRoomSurpriseBox(int chat_room_id, String mGiftPrice, int user_id) {
        // Only the room id is sent. mGiftPrice and user_id are handed back to the view with the
        // box result.
        addSubscribe(mDataManager.setChatRoomSurpriseBox(
                chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SurpriseBoxBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SurpriseBoxBean> result) throws Exception {
                        mView.showChatRoomSurpriseBoxSuccess(result.getResult(), mGiftPrice, user_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 聊天室设置房间管理员
     *
     * @param chat_room_id
     * @param userId
     */
    @Override
    public void setRoomAdmin(int target_id, int type) {
        addSubscribe(mDataManager.setRoomAdmin(
                target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        // The server message is shown on success, and the error text on failure.
                        mView.showErrorMsg(result.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 本房间主播的送礼排行榜单
     *
     * @param chat_room_id
     * @param id
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int chat_room_id, int target_id) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(
                chat_room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> result) throws Exception {

                        // The ranking list is forwarded without the wrapper.
                        mView.showChatRoomAdmirersRankingRoomSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 房间内举报主播给管理员
     *
     * @param chat_room_id
     * @param warned_user_id
     * @param reason         string 否 如果字符串则是指定原因，如果纯数字为模板ID
     */
    @Override
    public void setChatRoomWarning(int chat_room_id, int warned_user_id, String reason) {
        // Neither success nor failure of the report is shown.
        addSubscribe(mDataManager.setChatRoomWarning(
                chat_room_id, warned_user_id, reason)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }


    /**
     * 房间内禁言用户
     *
     * @param chat_room_id
     * @param forbiddenUserId
     */
    @Override
    public void setBeQuiet(int chat_room_id, int forbiddenUserId, int type, int seconds) {
        addSubscribe(mDataManager.setBeQuiet(
                chat_room_id, forbiddenUserId, type, seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> result) throws Exception {
                        // Success shows fixed confirmation text, then passes the muted user's id
                        // and the result to showBeQuietSuccess.
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(forbiddenUserId, result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 设置好友黑名单
     *
     * @param blacklistUserId
     * @param blacklist       1加入黑名单 2从黑名单中移除
     */
    @Override
    public void setBlacklist(int blacklistUserId, int type) {
        // The IM blacklist calls below pass null callbacks, so their own outcome is not reported.
        // The server message is shown right after them, whichever branch ran.
        addSubscribe(mDataManager.setBlacklist(blacklistUserId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        // After the server call succeeds, the IM client blacklist is updated too:
                        // value 2 removes the user, any other value adds the user.
                        if (type == 2) {
                            RongIMClient.getInstance().removeFromBlacklist(String.valueOf(blacklistUserId), null);
                        } else {
                            RongIMClient.getInstance().addToBlacklist(String.valueOf(blacklistUserId), null);
                        }
                        mView.showErrorMsg(result.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 查询游戏我的信息
     */
    @Override
    public void getGameFlowerIndex() {
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> result) throws Exception {
                        mView.showGameFlowerSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 游戏抽奖
     */
    @Override
    public void getGameFlowerDraw(int free) {
        // free is sent together with the fixed second argument "normal".
        addSubscribe(mDataManager.getGameFlowerDraw(free,"normal")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> result) throws Exception {
                        mView.showGameFlowerDrawSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 游戏中奖名单
     */
    @Override
    public void getGameFlowerListWinningList() {
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> result) throws Exception {
                        mView.showGameFlowerListWinning(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 游戏账户明细
     */
    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> result) throws Exception {
                        mView.showGameFlowerAccountSuccess(result.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 兑换游戏鲜花
     */
    @Override
    public void getGameFlowerExchange(int flowers, int type) {
        addSubscribe(mDataManager.getGameFlowerExchange(flowers, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        // Success calls the view with no data.
                        mView.showGameFlowerExchangeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 游戏主播领取鲜花
     */
    @Override
    public void getGameFlowerStreamerReward(int room_id) {
        addSubscribe(mDataManager.getGameFlowerStreamerReward(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        // Success calls the view with no data, and failure shows the error text.
                        mView.showGameFlowerStreamerRewardSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取网络时间戳
     */
    @Override
    public void getTimestamp(int room_id) {
        // Requests the server time with an empty parameter map. Each callback decides whether to
        // schedule the two-hour timer.
        new OKHttpUpdateHttpService().asyncGet("http://dev.example/app/Robot/getTimestamp",
                new HashMap(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                // Gson parsing runs outside the try block, but reading mt and calling parseLong
                // run inside it.
                NetworkTimesBean mNetworkTimesBean = new Gson().fromJson(result, NetworkTimesBean.class);
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");         //设置日期格式
                Date now = null;
                Date beginTime = null;
                Date endTime = null;
                try {
                    // getMt is parsed as epoch milliseconds, moved two hours on to when the timer
                    // would fire, formatted to "HH:mm", and parsed back. This leaves all three
                    // dates on the same epoch day, so only the time of day is compared. For
                    // example, 14:30 local time falls outside 00:00 to 06:00.
                    // If parsing throws, the values that were not yet set stay null and are passed
                    // to belongCalendar as they are.
                    String mTODAY_TIMES = new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(mNetworkTimesBean.getData().getMt()) + 2 * 60 * 60 * 1000L));
                    now = df.parse(mTODAY_TIMES);
                    beginTime = df.parse("00:00");
                    endTime = df.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When belongCalendar returns false, one timer of 2 * 60 * 60 * 1000 = 7,200,000
                // ms starts on a new thread and delivers on the main thread. It is stored in
                // disposable so stop can cancel it.
                if (!CommonUtils.belongCalendar(now, beginTime, endTime)) {
                    //创建观众机器人管理
                    disposable = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // The timer fires getAudienceIncreased only while no password
                                    // has been set through setPassWord and the first stored
                                    // EntranceInitBean has open_auto_audience equal to 1, as on
                                    // the error branch.
                                    if (TextUtils.isEmpty(pass) && LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                        // room_id is the argument captured when getTimestamp ran.
                                        getAudienceIncreased(room_id);
                                    }
                                }
                            });
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // If the time request fails, the device clock is used instead of server time. The
                // same two hours on and "HH:mm" reduction are applied.
                long timestamp = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
                String mTODAY_TIMES = new SimpleDateFormat("HH:mm").format(new Date(timestamp));
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");         //设置日期格式
                Date now = null;
                Date beginTime = null;
                Date endTime = null;
                try {
                    now = df.parse(mTODAY_TIMES);
                    beginTime = df.parse("00:00");
                    endTime = df.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same decision and timer as the server-time path, but based on device time.
                if (!CommonUtils.belongCalendar(now, beginTime, endTime)) {
                    //创建观众机器人管理
                    disposable = Observable.timer(2 * 60 * 60 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // As on the server-time path, the first stored
                                    // EntranceInitBean must have open_auto_audience equal to 1.
                                    if (TextUtils.isEmpty(pass) && LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                        getAudienceIncreased(room_id);
                                    }
                                }
                            });
                }
            }
        });

    }

    /**
     * 自动屏蔽-离场观众
     */
    @Override
    public void setAudienceDecreased(int room_id, int number) {
        // number is sent and also printed on success. Failures show the error text.
        addSubscribe(mDataManager.setAudienceDecreased(room_id, number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        System.out.println("有效观众离场：" + number);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 自动屏蔽-进场观众
     */
    @Override
    public void getAudienceIncreased(int room_id) {
        // Called when the getTimestamp timer fires. Success is only printed.
        addSubscribe(mDataManager.getAudienceIncreased(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {
                        System.out.println("有效观众进场：");
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 主播关闭开启聊天禁言
     */
    @Override
    public void setBeQuiet(int chatRoom, int forbiddenUser, int type) {
        // Overload without a duration. Success is silent.
        addSubscribe(mDataManager.setBeQuiet(chatRoom, forbiddenUser, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 主播踢出房间
     */
    @Override
    public void setKickOut(int chatRoom, int target_id) {
        // Server-side removal, separate from the engine kick in kickUserFromRoom. Success is
        // silent.
        addSubscribe(mDataManager.setKickOut(chatRoom, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse result) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取房间禁言列表
     */
    @Override
    public void getListDumbs(int chat_room_id) {
        addSubscribe(mDataManager.getListDumbs(chat_room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> result) throws Exception {
                        // The muted list holds integers and is passed to the view as is.
                        mView.showListDumbsSuccess(result.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取用户资料
     */
    @Override
    public void getProfile() {
        // Always requests profile 0.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> result) throws Exception {
                        // All stored UserProfileBean rows are deleted before the new one is saved,
                        // so after success the table holds this profile alone. The avatar is also
                        // written through SPUtils built from the current activity.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean userProfileBean = result.getResult();
                        SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar", userProfileBean.getAvatar());
                        userProfileBean.save();
                        mView.showUserData(userProfileBean);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * Calling it again after it has run does nothing, since disposable is then null.
     */
    public void stop(){
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
    /**
     * Any non-empty text blocks the timed getAudienceIncreased call. The check runs when the timer
     * fires, so setting a password after scheduling still takes effect. TextUtils.isEmpty treats
     * null as empty.
     */
    public void setPassWord(String pass){
        this.pass = pass;
    }
    /**
     * Starts empty, so by default the timer may call getAudienceIncreased.
     */
    private String pass = "";


}
