/*
 * Runs the host side of a multi-seat PK live room by tying together three parts: the live engine
 * singleton, a list of LiveRoomListener objects, and the DataManager network layer. register makes
 * this presenter the engine's event, link and seat listener and its seat view provider. From then
 * on each engine event is passed to the listeners in the order they were added. Seat, link and
 * room actions call the engine and report through a ClickCallback, while server requests report to
 * the view through mView. getTimestamp arms a two-hour timer whose firing depends on pass and a
 * stored setting, and stop cancels it.
 */
package com.brilalia.crystalmarriage.presenter.live.multi;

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

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAnchorContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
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
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StartPkbean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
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
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Acts as presenter and engine listener at once. Once register has run, the engine calls the
 * listener methods below directly, while the view calls the Presenter methods.
 */
public class MultiPersonPKAnchorPresenter extends BasePresenter<MultiPersonPKAnchorContract.View> implements MultiPersonPKAnchorContract.Presenter, RCLiveEventListener, RCLiveLinkListener, RCLiveSeatListener {

    /**
     * Kept alongside the copy handed to BasePresenter; each request method below builds its
     * Observable from this field.
     */
    DataManager mDataManager;

    /**
     * Seat holders stored under the keys the engine supplies. It starts as an empty array of
     * capacity 16, is replaced wholesale by onListenerHolds, is read by getHold and is emptied by
     * unRegister.
     */
    private SparseArray<RCHolder> holdes = new SparseArray<>(16);
    /**
     * Receivers of the forwarded engine events. Order matters: only the first entry inflates seat
     * views, and a listener added twice receives each event twice.
     */
    private List<LiveRoomListener> liveRoomListeners = new ArrayList<>();
    /**
     * Set by register and reset to null by unRegister.
     */
    private String roomId;
    /**
     * The pending two-hour timer armed by getTimestamp. A later getTimestamp call overwrites this
     * reference, after which stop disposes only the newer timer.
     */
    private Disposable disposable;
    /**
     * Starts empty. While it is empty the timer may report an audience increase; a non-empty value
     * set through setPassWord stops that report.
     */
    private String pass = "";
    /**
     * Read only by the log line in onInitMixConfig; no method in this class assigns it, so it
     * holds 0.
     */
    private int type;


    /**
     * 构造方法
     *
     * @param mDataManager
     */
    @Inject
    public MultiPersonPKAnchorPresenter(DataManager mDataManager) {
        // BasePresenter receives the same DataManager instance that is kept in the field below.
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Joins the IM chat room and passes the outcome to the view: onChatRoomSuccess on success,
     * onChatRoomFailed with the client's error code on failure. No ClickCallback is involved here.
     */
    @Override
    public void joinChatRoom(String chatroom_id) {
        RongIMClient.getInstance().joinChatRoom(chatroom_id, -1, new RongIMClient.OperationCallback() {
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
     * Prepares the live engine. Success reports true to callback. Failure shows the engine's
     * message as a toast through CommonUtils and does not call callback, so a caller waiting on
     * callback hears only about success.
     */
    @Override
    public void prepare(ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().prepare(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "准备直播成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                CommonUtils.showMessage(MyApplication.getInstance(), rcLiveError.getMessage());
            }
        });
    }

    /**
     * Starts the broadcast with the given title. On success setVideoConfig runs before callback,
     * so the camera stream limits are in place by the time the caller learns the broadcast began.
     * On failure the code is logged and appended to the message; for example, code 7 gives a
     * message ending in ":7".
     */
    @Override
    public void begin(String title, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().begin(title, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                setVideoConfig();
                if (callback != null)
                    callback.onResult(true, "开启直播成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                Log.e("TAG", "onError: " + i);
                if (callback != null)
                    callback.onResult(false, "开启直播失败:" + i);
            }
        });
    }


    /**
     * Ends the broadcast in the engine. unRegister runs only on success, and before callback, so
     * the engine state set up by register is kept when finishing fails.
     */
    @Override
    public void finishRoom(ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().finish(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // The seat view provider is removed and the holders cleared before callback
                // reports success.
                unRegister();
                if (callback != null)
                    callback.onResult(true, "关闭成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, "关闭失败");
            }
        });
    }

    /**
     * Wires this presenter into the engine and must run before events can reach the
     * LiveRoomListeners. It stores roomId, sets this object as live event, link and seat listener,
     * then installs the seat view provider. Calling it again sets the same listeners again and
     * installs a fresh provider.
     */
    public void register(String roomId) {
        this.roomId = roomId;
        RCLiveEngine.getInstance().setLiveEventListener(this);
        RCLiveEngine.getInstance().getLinkManager().setLiveLinkListener(this);
        RCLiveEngine.getInstance().getSeatManager().setLiveSeatListener(this);
        setSeatViewProvider();
    }

    /**
     * Installs a provider that defers all seat views to the LiveRoomListeners. Views are built by
     * inflate and filled by convert, and the engine's holder array arrives through
     * onListenerHolds.
     */
    public void setSeatViewProvider() {
        RCLiveEngine.getInstance().setSeatViewProvider(new RCLiveSeatViewProvider() {
            @Override
            public void convert(RCHolder rcHolder, RCLiveSeatInfo rcLiveSeatInfo, RCParamter rcParamter) {
                // Each listener binds the same holder in the order they were added, so a later
                // listener can overwrite what an earlier one set on the view.
                for (LiveRoomListener listener : liveRoomListeners) {
                    listener.onBindView(rcHolder, rcLiveSeatInfo, rcParamter);
                }
            }

            @Override
            public View inflate(RCLiveSeatInfo rcLiveSeatInfo, RCParamter rcParamter) {
                // 只由第一个监听者创建座位视图
                for (LiveRoomListener listener : liveRoomListeners) {
                    return listener.inflaterSeatView(rcLiveSeatInfo, rcParamter);
                }
                // Reached only when no listener is registered, which leaves the engine with a null
                // seat view.
                return null;
            }

            // 保存底层返回的座位holder，供getHold使用
            @Override
            public void onListenerHolds(SparseArray<RCHolder> sparseArray) {
                // Replaces the array rather than merging into it, so holders from an earlier call
                // can no longer be reached through getHold. The field now refers to this very
                // array object.
                holdes = sparseArray;
            }
        });
    }

    /**
     * Detaches the provider from the engine, so later seat views no longer go through the
     * listeners.
     */
    public void removeSeatViewProvider() {
        RCLiveEngine.getInstance().setSeatViewProvider(null);
    }

    /**
     * Room destruction is not passed on to the listeners.
     */
    @Override
    public void onRoomDestroy() {
    }

    /**
     * The forwarding callbacks below follow one pattern: the engine's arguments go unchanged to
     * each listener in list order, and with no listeners the event is dropped with no other
     * effect.
     */
    @Override
    public void onRoomInfoReady() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onRoomInfoReady();
        }
    }

    /**
     * Forwards the two strings of a room info update as given, without checking either for null.
     */
    @Override
    public void onRoomInfoUpdate(String s, String s1) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onRoomInfoUpdate(s, s1);
        }
    }

    /**
     * Forwards the string and the integer the engine passes with a user entering.
     */
    @Override
    public void onUserEnter(String s, int i) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onUserEnter(s, i);
        }
    }

    /**
     * Same as onUserEnter, for a user leaving.
     */
    @Override
    public void onUserExit(String s, int i) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onUserExit(s, i);
        }
    }

    /**
     * Listeners receive the same two list objects this method received; nothing is copied or
     * filtered here.
     */
    @Override
    public void onUserUpdate(List<String> list, List<String> list1) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onUserUpdate(list, list1);
        }
    }

    /**
     * A kick-out notice stops here and is not forwarded to the listeners.
     */
    @Override
    public void onUserKickOut(String s, String s1) {

    }

    @Override
    public void onLiveVideoUpdate(List<String> list) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoUpdate(list);
        }
    }

    @Override
    public void onLiveVideoStarted() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoStarted();
        }
    }

    /**
     * The finish reason is passed on exactly as the engine supplied it.
     */
    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason rcLivevideoFinishReason) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoStopped(rcLivevideoFinishReason);
        }
    }

    /**
     * First-remote-frame events are consumed here and not forwarded.
     */
    @Override
    public void onFirstRemoteVideoFrame(String s, String s1) {
    }

    /**
     * Each message the engine routes here goes to all listeners; this class does no filtering by
     * type or sender.
     */
    @Override
    public void onReceiveMessage(Message message) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onReceiveMessage(message);
        }
    }

    /**
     * The network status value goes through unchanged; the listeners decide what it means.
     */
    @Override
    public void onNetworkStatus(long l) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onNetworkStatus(l);
        }
    }

    /**
     * Tunes the mix configuration the engine proposes and hands the same object back. The chain is
     * walked level by level, and a missing level returns mixConfig as received. The video layout
     * values are written before the audio config is looked up. So a config with video but no audio
     * still leaves with bitrate 280 and 15 fps, only without the audio bitrate of 64.
     */
    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig mixConfig) {
        System.out.println("---设置分辨率2--" + type);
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

        // 280 and 15 match the maximum rate and frame rate that setVideoConfig gives the local
        // camera stream.
        videoLayout.setBitrate(280);
        videoLayout.setFps(15);

        RCRTCMixConfig.MediaConfig.AudioConfig audioConfig = mediaConfig.getAudioConfig();
        if (audioConfig == null) {
            return mixConfig;
        }
        audioConfig.setBitrate(64);
        return mixConfig;
    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    /**
     * Mix type changes go to listeners with the engine's integer alongside.
     */
    @Override
    public void onRoomMixTypeChange(RCLiveMixType rcLiveMixType, int i) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onRoomMixTypeChange(rcLiveMixType, i);
        }
    }

    /**
     * Raw output frames here and first-frame reports below are not handled by this class.
     */
    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame videoFrame) {
    }

    @Override
    public void onReportFirstFrame(RCRTCInputStream rcrtcInputStream, RCRTCMediaType rcrtcMediaType) {
    }

    /**
     * The four link-request callbacks below carry no arguments, so listeners receive only the fact
     * that the event occurred.
     */
    @Override
    public void onLiveVideoRequestChange() {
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

    /**
     * Invitation events carry the engine's string and, for a received invitation, an integer; both
     * are forwarded unchanged.
     */
    @Override
    public void onLiveVideoInvitationReceived(String s, int i) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationReceived(s, i);
        }
    }

    @Override
    public void onLiveVideoInvitationCanceled() {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationCanceled();
        }
    }

    @Override
    public void onLiveVideoInvitationAccepted(String s) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationAccepted(s);
        }
    }

    @Override
    public void onLiveVideoInvitationRejected(String s) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onLiveVideoInvitationRejected(s);
        }
    }

    /**
     * The seat state callbacks pass the seat info plus its new flag, or for onSeatSpeak an
     * integer, to each listener.
     */
    @Override
    public void onSeatLocked(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatLocked(rcLiveSeatInfo, b);
        }
    }

    @Override
    public void onSeatMute(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatMute(rcLiveSeatInfo, b);
        }
    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatAudioEnable(rcLiveSeatInfo, b);
        }
    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo rcLiveSeatInfo, boolean b) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatVideoEnable(rcLiveSeatInfo, b);
        }
    }

    @Override
    public void onSeatSpeak(RCLiveSeatInfo rcLiveSeatInfo, int i) {
        for (LiveRoomListener listener : liveRoomListeners) {
            listener.onSeatSpeak(rcLiveSeatInfo, i);
        }
    }

    /**
     * Tears down what register and setSeatViewProvider installed. unPrepare gets a null callback,
     * so its outcome is not observed here. The holder array is emptied in place, which also
     * empties the array object the provider last received. removeSeatViewProvider then sets the
     * provider to null once more. The LiveRoomListeners and the three engine listeners set in
     * register are left as they were.
     */
    public void unRegister() {
        roomId = null;
        RCLiveEngine.getInstance().unPrepare(null);
        RCLiveEngine.getInstance().setSeatViewProvider(null);
        holdes.clear();
        removeSeatViewProvider();
    }

    /**
     * Appends without checking for duplicates; the listener's position in the list decides whether
     * it inflates seat views.
     */
    public void addLiveRoomListeners(LiveRoomListener listener) {
        liveRoomListeners.add(listener);
    }

    /**
     * Drops every listener at once. Afterwards forwarded events go nowhere and the provider's
     * inflate returns null.
     */
    public void removeLiveRoomListeners() {
        liveRoomListeners.clear();
    }


    /**
     * Tells the server the broadcast has formally started. Only room_id is sent; pkId is not part
     * of the request. Success logs the result and calls showBeginSuccess, and failure shows the
     * throwable's message.
     */
    @Override
    public void setManyBegin(int room_id, int pkId) {
        // Pattern shared by the request methods below: the DataManager Observable is composed with
        // RxUtils.rxSchedulerHelper and observed by a BaseObserver bound to mView. The resulting
        // Disposable is handed to addSubscribe of BasePresenter, and onSuccess and onFailure
        // decide what the view sees.
        addSubscribe(mDataManager.setManyStarting(room_id)
                .compose(RxUtils.rxSchedulerHelper())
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
     * Locks or unlocks the seat at index. The success text follows isClose: true reports the seat
     * closed, false reports it opened. Failure passes the engine's message.
     */
    @Override
    public void lockSeat(int index, boolean isClose, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getSeatManager().lock(index, isClose, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, isClose ? "座位已关闭" : "座位已开启");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * Mutes or unmutes the seat at index. As with lockSeat, the success text is chosen from isMute
     * and failures carry the engine's message.
     */
    @Override
    public void muteSeat(int index, boolean isMute, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getSeatManager().mute(index, isMute, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, isMute ? "此麦位已闭麦" : "已取消闭麦");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }


    /**
     * Moves the host to the seat at index through the engine's switchTo; the outcome reaches only
     * callback.
     */
    @Override
    public void switchToSeat(int index, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().switchTo(index, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "切换麦位成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * Switches the seat at index between video and voice-only linking by turning its video on or
     * off. isVideo true reports video linking and false reports voice linking.
     */
    @Override
    public void switchVideoOrAudio(int index, boolean isVideo, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getSeatManager().enableVideo(index, isVideo, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, isVideo ? "切换为视频连线模式" : "切换为语音连线模式");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * isMute is inverted before the call because enableAudio takes whether audio should be on:
     * isMute true sends false, which turns the microphone off. The success text is the same either
     * way. The failure text is fixed, so the engine's error message is not passed on.
     */
    @Override
    public void clickMuteSelf(int index, boolean isMute, ClickCallback<Boolean> callback) {
        System.out.println("闭麦状态" + !isMute);
        RCLiveEngine.getInstance().getSeatManager().enableAudio(index, !isMute, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "操作麦克风成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, "关闭麦克风失败");
            }
        });
    }

    /**
     * Leaves the current seat; success, or the engine's error message, goes to callback.
     */
    @Override
    public void leaveSeat(ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().leaveSeat(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "断开链接成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * Reports the end of the broadcast to the server and passes the returned CloseBean to
     * showCloseSuccess.
     */
    @Override
    public void setClose(int room_id) {
        addSubscribe(mDataManager.setClose(room_id)
                .compose(RxUtils.<BaseResponse<CloseBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CloseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CloseBean> baseResponse) throws Exception {
                        Timber.i("主播关闭直播间，结束直播--" + String.valueOf(baseResponse.getResult()));
                        mView.showCloseSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the profile of the user on the given seat. The seat's user id string is parsed with
     * Integer.parseInt before the request is built. A non-numeric or null id therefore throws on
     * the calling thread and no request is sent. The seat info and type are handed back with the
     * profile.
     */
    @Override
    public void getUserProfile(RCLiveSeatInfo rcLiveSeatInfo, int type) {
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId()))
                .compose(RxUtils.<BaseResponse<UserProfile>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> baseResponse) throws Exception {
                        mView.showUserProfileSuccess(baseResponse.getResult(), rcLiveSeatInfo, type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));

    }

    /**
     * Same request and parsing rule as getUserProfile. The widgets are not touched here; they are
     * passed back so showNewUserProfileSuccess can fill them with the profile.
     */
    @Override
    public void getNewUserProfile(RCLiveSeatInfo rcLiveSeatInfo, TextView name, ImageView imageView, RelativeLayout rl_mic_audio_value, ImageView ivBackGroup, ImageView pkHead) {

        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId()))
                .compose(RxUtils.<BaseResponse<UserProfile>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> baseResponse) throws Exception {
                        mView.showNewUserProfileSuccess(baseResponse.getResult(), rcLiveSeatInfo, name, imageView, rl_mic_audio_value, ivBackGroup, pkHead);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));

    }

    /**
     * Fetches the recharge options and passes them to showRechargeIndexSuccess.
     */
    @Override
    public void getRechargeIndex() {
        addSubscribe(mDataManager.getRechargeIndex()
                .compose(RxUtils.<BaseResponse<RechargeIndexBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RechargeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RechargeIndexBean> baseResponse) throws Exception {
                        ((MultiPersonPKAnchorContract.View) mView).showRechargeIndexSuccess(baseResponse.getResult());

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Creates a payment order for product_id through payment_channel and gives the returned
     * VipToPayBean to showToPaySuccess.
     */
    @Override
    public void setRechargeToPay(int product_id, int payment_channel) {
        addSubscribe(mDataManager.setRechargeToPay(product_id, payment_channel)
                .compose(RxUtils.<BaseResponse<VipToPayBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> baseResponse) throws Exception {
                        ((MultiPersonPKAnchorContract.View) mView).showToPaySuccess(baseResponse.getResult());

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The hot-room data goes to showChatRoomHotSuccess; failures show the throwable's message.
     */
    @Override
    public void getChatRoomHot() {
        addSubscribe(mDataManager.getChatRoomHot()
                .compose(RxUtils.<BaseResponse<ChatRoomHotBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChatRoomHotBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChatRoomHotBean> baseResponse) throws Exception {
                        mView.showChatRoomHotSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Orders heat item heat_id for chatroom_id; the payment result goes to
     * showChatRoomToHeatPaySuccess.
     */
    @Override
    public void setChatRoomToHeatPay(int chatroom_id, int heat_id, int payment_channel) {
        addSubscribe(mDataManager.setChatRoomToHeatPay(chatroom_id, heat_id, payment_channel)
                .compose(RxUtils.<BaseResponse<VipToPayBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<VipToPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<VipToPayBean> baseResponse) throws Exception {
                        ((MultiPersonPKAnchorContract.View) mView).showChatRoomToHeatPaySuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * content is not part of the request, which takes no arguments. On success content is returned
     * to the view together with the deduction result.
     */
    @Override
    public void setBullet(String content) {
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.<BaseResponse<BrowseDeductionBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> baseResponse) throws Exception {
                        Timber.i("弹幕" + String.valueOf(baseResponse.getResult()));
                        mView.showBulletSuccess(content, baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * On failure the view gets the error text first and then showApplicationListFailed. Success
     * passes only the list inside the result, not the ListBean itself.
     */
    @Override
    public void getApplicationList(int room_id, int page) {
        addSubscribe(mDataManager.getApplicationList(room_id, page)
                .compose(RxUtils.<BaseResponse<ListBean<ApplicationListBean>>>rxSchedulerHelper())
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
                }));
    }

    /**
     * Gift list for one category. getListOwnGift delivers to the same showListByCategory, so the
     * view cannot tell from the call which request produced the list.
     */
    @Override
    public void getListByCategory(int category_id) {
        addSubscribe(mDataManager.getListByCategory(category_id)
                .compose(RxUtils.<BaseResponse<ListBean<ByCategoryListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> baseResponse) throws Exception {
                        mView.showListByCategory(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends a gift through the multi-PK gift request, including the target seat. The response is
     * logged and passed to showHandleGiveGiftSuccess.
     */
    @Override
    public void setHandleGiveGift(int chatroom_id, int gift_id, int quantity, int chatroom_seat) {
        addSubscribe(mDataManager.setMultipkChatRoomGifts(chatroom_id, gift_id, quantity, chatroom_seat)
                .compose(RxUtils.<BaseResponse<HandleGiveGiftBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> baseResponse) throws Exception {
                        Timber.i("观众为主播刷礼物---" + baseResponse.getResult());
                        mView.showHandleGiveGiftSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * On success the view first gets rp_amount as passed in, not a value from the response, and
     * then the server's message through showErrorMsg.
     */
    @Override
    public void setChatRoomCreateRedPackage(int chatroom_id, int rp_amount, int rp_quantity) {
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(chatroom_id, rp_amount, rp_quantity)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showChatRoomCreateRedPackageSuccess(rp_amount);
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * rp_id is handed back to the view alongside the loaded packet info.
     */
    @Override
    public void getChatRoomGetRedPackageInfo(int rp_id) {
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rp_id)
                .compose(RxUtils.<BaseResponse<RedPackageInfoBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> baseResponse) throws Exception {
                        mView.showRedPackageInfoSuccess(baseResponse.getResult(), rp_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Claims packet rp_id; the claim result goes to showReceiveRedPackageSuccess.
     */
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        addSubscribe(mDataManager.setChatRoomReceiveRedPackage(rp_id)
                .compose(RxUtils.<BaseResponse<ReceiveRedPackageBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ReceiveRedPackageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ReceiveRedPackageBean> baseResponse) throws Exception {
                        mView.showReceiveRedPackageSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * System stickers and the user's own stickers use two requests and two view methods, and each
     * passes only the inner list.
     */
    @Override
    public void getStickerListBySystem() {
        addSubscribe(mDataManager.getStickerListBySystem()
                .compose(RxUtils.<BaseResponse<ListBean<StickerListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> baseResponse) throws Exception {
                        mView.showStickerListBySystemSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getStickerListBySelf() {
        addSubscribe(mDataManager.getStickerListBySelf()
                .compose(RxUtils.<BaseResponse<ListBean<StickerListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<StickerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<StickerListBean>> baseResponse) throws Exception {
                        mView.showStickerListBySelfSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Invites a user to the seat at index. Success means only that the invitation was sent; the
     * other side's answer is not reported through callback. Failure gives a fixed text and drops
     * the engine's message.
     */
    @Override
    public void pickUserToSeat(String userId, int index, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getLinkManager().inviteLiveVideo(userId, index, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "已邀请视频连线，等待对方接受");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, "邀请用户已失败");
            }
        });
    }

    /**
     * Returns null when position is not below the number of stored holders. Otherwise
     * SparseArray.get looks position up as a key, which also gives null when no holder is stored
     * under that key. Example: with holders under keys 0, 1 and 2, getHold(2) finds a holder and
     * getHold(3) returns null from the size check.
     */
    public RCHolder getHold(int position) {
        return holdes.size() > position ? holdes.get(position) : null;
    }

    /**
     * Removes the user from their seat by user id; on failure the engine's message is reported.
     */
    @Override
    public void kickUserFromSeat(User user, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().kickOutSeat(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "抱下麦位成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * Removes the user from the room itself, reported the same way as kickUserFromSeat.
     */
    @Override
    public void kickUserFromRoom(User user, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().kickOutRoom(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onResult(true, "踢出成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * Keep-alive sync for the PK room. Only chatroom_id and multi_pk_id are sent; type is not part
     * of the request. Success is only logged and failure is ignored, so a missed sync shows
     * nothing to the host.
     */
    @Override
    public void getDataSync(int chatroom_id, int type, int multi_pk_id) {
        addSubscribe(mDataManager.getMultipkChatRoomkeepAlive(chatroom_id, multi_pk_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        Timber.i("主播定时向服务端同步数据--" + baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * Sends the push request for room_id; both outcomes are ignored, so the view is not told
     * either way.
     */
    @Override
    public void setPushMessage(int room_id) {
        addSubscribe(mDataManager.setPushMessage(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));

    }

    /**
     * Reloads room state, logged as a rejoin after an abnormal exit, and passes the PkChatRoomBean
     * to showChatRoomQuerySuccess.
     */
    @Override
    public void getChatRoomQuery(int room_id) {
        addSubscribe(mDataManager.getManyQuery(room_id)
                .compose(RxUtils.<BaseResponse<PkChatRoomBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PkChatRoomBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PkChatRoomBean> baseResponse) throws Exception {
                        Timber.i("主播异常退出重新加入获取数据--" + String.valueOf(baseResponse.getResult()));
                        mView.showChatRoomQuerySuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));

    }

    /**
     * Prop categories; only the inner list reaches the view.
     */
    @Override
    public void getPropCategories() {
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.<BaseResponse<ListBean<PropCategoriesBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> baseResponse) throws Exception {
                        mView.showPropCategoriesSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends the ban request with no arguments; neither outcome is shown.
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
                }));
    }

    /**
     * Caps the local camera stream at a bitrate between 120 and 280, 15 fps and 240x240
     * resolution. Returns with nothing changed when the engine has no default video stream. begin
     * calls it once the broadcast has started.
     */
    @Override
    public void setVideoConfig() {
        RCRTCCameraOutputStream outputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (outputStream == null) {
            return;
        }

        RCRTCVideoStreamConfig.Builder builder = new RCVideoConfigImpl.Builder();
        builder.setMaxRate(280);
        builder.setMinRate(120);
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_240_240);
        RCRTCVideoStreamConfig videoStream = builder.build();
        outputStream.setVideoConfig(videoStream);
    }

    /**
     * On success the server's message is shown through showErrorMsg, which here carries ordinary
     * messages as well as errors.
     */
    @Override
    public void setChatRoomRemoveRedPackage(int chatroom_id, int rp_id) {
        addSubscribe(mDataManager.setChatRoomRemoveRedPackage(chatroom_id, rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Owned gifts land in showListByCategory, the same view method getListByCategory uses.
     */
    @Override
    public void getListOwnGift() {
        addSubscribe(mDataManager.getListOwnGift()
                .compose(RxUtils.<BaseResponse<ListBean<ByCategoryListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ByCategoryListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ByCategoryListBean>> baseResponse) throws Exception {
                        mView.showListByCategory(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Account info goes to showAccountInfSuccess, and failures show the throwable's message.
     */
    @Override
    public void getAccountInfo() {
        addSubscribe(mDataManager.getAccountInfo()
                .compose(RxUtils.<BaseResponse<AccountInfoBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountInfoBean> baseResponse) throws Exception {
                        mView.showAccountInfSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));

    }

    /**
     * category is sent and then handed back to the view with the task result.
     */
    @Override
    public void setTaskHandleDailyTask(int category) {
        addSubscribe(mDataManager.setTaskHandleDailyTask(category)
                .compose(RxUtils.<BaseResponse<HandleDailyTaskBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> baseResponse) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(baseResponse.getResult(), category);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * One page of viewers. Failure reports the message and then calls
     * showChatRoomViewerListFailed.
     */
    @Override
    public void getChatRoomViewerList(int chatroom_id, int page) {
        addSubscribe(mDataManager.getChatRoomViewerList(chatroom_id, page)
                .compose(RxUtils.<BaseResponse<ListBean<ViewerListBean>>>rxSchedulerHelper())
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
                }));
    }

    @Override
    public void setChatRoomEnableGarland(int chatroom_id, int prop_id, String url) {
        // url is not sent. On success it is only handed back to the view.
        addSubscribe(mDataManager.setChatRoomEnableGarland(chatroom_id, prop_id)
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
                }));

    }

    /**
     * One page of the spend ranking, with the same two-step failure report as the viewer list.
     */
    @Override
    public void getChatRoomSpendRanking(int chatroom_id, int page) {
        addSubscribe(mDataManager.getChatRoomSpendRanking(chatroom_id, page)
                .compose(RxUtils.<BaseResponse<ListBean<SpendRankingBean>>>rxSchedulerHelper())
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
                }));
    }

    /**
     * Removes a guest on the server side; success is silent and failure shows the message. The
     * engine seat is not touched here; kickUserFromSeat does that through the engine.
     */
    @Override
    public void setMultipkChatRoomRemoveGuest(int room_id, int user_id) {
        addSubscribe(mDataManager.setMultipkChatRoomRemoveGuest(room_id, user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends target_id and type, and shows the server's message on success.
     */
    @Override
    public void setRoomAdmin(int target_id, int type) {
        addSubscribe(mDataManager.setRoomAdmin(target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Takes a numeric id, so unlike getUserProfile there is no parsing step; the result goes to
     * showUserProfileCardSuccess.
     */
    @Override
    public void getUserProfileCard(int userId) {
        addSubscribe(mDataManager.getUserProfile(userId)
                .compose(RxUtils.<BaseResponse<UserProfile>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> baseResponse) throws Exception {
                        mView.showUserProfileCardSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sends warning text to target_id in the room; both outcomes are ignored.
     */
    @Override
    public void setChatRoomWarning(int chatroom_id, int target_id, String text) {
        addSubscribe(mDataManager.setChatRoomWarning(chatroom_id, target_id, text)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * After the server accepts, target_id is also added to the IM client's blacklist with a null
     * callback, so that call's outcome is not observed. The IM call runs on each server success,
     * whatever state was sent, and not at all when the server call fails.
     */
    @Override
    public void setBlacklist(int target_id, int state) {
        addSubscribe(mDataManager.setBlacklist(target_id, state)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(target_id), null);
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The follow flag is fixed at 1; only target_id varies.
     */
    @Override
    public void setUserFollow(int target_id) {
        addSubscribe(mDataManager.setUserFollow(target_id, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showErrorMsg(baseResponse.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * seconds is sent as given. Success shows a fixed confirmation text, then passes target_id
     * with the BeQuietBean.
     */
    @Override
    public void setBeQuiet(int chatroom_id, int target_id, int type, int seconds) {
        addSubscribe(mDataManager.setBeQuiet(chatroom_id, target_id, type, seconds)
                .compose(RxUtils.<BaseResponse<BeQuietBean>>rxSchedulerHelper())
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
                }));
    }

    /**
     * Admirer ranking for target_id in the room; the inner list reaches the view.
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int chatroom_id, int target_id) {
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(chatroom_id, target_id)
                .compose(RxUtils.<BaseResponse<ListBean<RankingByRoombean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<RankingByRoombean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<RankingByRoombean>> baseResponse) throws Exception {
                        mView.showChatRoomAdmirersRankingRoomSuccess(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Failure is ignored; only a successful AddFriendsBean reaches the view.
     */
    @Override
    public void setUserAddFriends(int target_id) {
        addSubscribe(mDataManager.setUserAddFriends(target_id)
                .compose(RxUtils.<BaseResponse<AddFriendsBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> baseResponse) throws Exception {
                        mView.showUserAddFriendsSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * Marks the room ready for PK. Success calls showMultiChatRoomReadyPkSuccess with no data.
     */
    @Override
    public void setMultiChatRoomReadyPk(int chatroom_id) {
        addSubscribe(mDataManager.setMultiChatRoomReadyPk(chatroom_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showMultiChatRoomReadyPkSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Starts PK for the given number of minutes; the StartPkbean from the server goes to the view.
     */
    @Override
    public void setMultiChatRoomStartPk(int chatroom_id, int minutes) {
        addSubscribe(mDataManager.setMultiChatRoomStartPk(chatroom_id, minutes)
                .compose(RxUtils.<BaseResponse<StartPkbean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<StartPkbean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<StartPkbean> baseResponse) throws Exception {
                        mView.showMultiChatRoomStartPkSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Stops PK; success carries no payload to the view.
     */
    @Override
    public void setMultiChatRoomStopPk(int room_id) {
        addSubscribe(mDataManager.setMultiChatRoomStopPk(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showMultiChatRoomStopPkSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setMultiChatRoomReset(int room_id) {
        // Keyed by room_id. The RankingListBean returned on success is passed to the view.
        addSubscribe(mDataManager.setMultiChatRoomReset(room_id)
                .compose(RxUtils.<BaseResponse<RankingListBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RankingListBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RankingListBean> baseResponse) throws Exception {
                        mView.showMultiChatRoomResetSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Runs two engine steps in order: join the room by its id as a string, then take seat 0.
     * callback gets true only after both succeed, and false with the engine's message if either
     * fails. Example: room 42 is joined as "42"; if enterSeat then fails, this method does not
     * leave the room again.
     */
    @Override
    public void joinRoom(int room_id, ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().joinRoom(String.valueOf(room_id), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // Seat 0 is requested only inside the join's success callback, so seating starts
                // only after the join has completed.
                RCLiveEngine.getInstance().enterSeat(0, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null)
                            callback.onResult(true, "成功");
                    }

                    @Override
                    public void onError(int i, RCLiveError rcLiveError) {
                        if (callback != null)
                            callback.onResult(false, rcLiveError.getMessage());
                    }
                });
            }

            // A failed room join reports the engine's error message to callback.
            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                if (callback != null)
                    callback.onResult(false, rcLiveError.getMessage());
            }
        });
    }

    /**
     * Flower game index data goes to showGameFlowerSuccess.
     */
    @Override
    public void getGameFlowerIndex() {
        addSubscribe(mDataManager.getGameFlowerIndex()
                .compose(RxUtils.<BaseResponse<GameFlowerBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerBean> baseResponse) throws Exception {
                        mView.showGameFlowerSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * free is sent together with the fixed mode string "normal".
     */
    @Override
    public void getGameFlowerDraw(int free) {
        addSubscribe(mDataManager.getGameFlowerDraw(free, "normal")
                .compose(RxUtils.<BaseResponse<GameFlowerDrawBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerDrawBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerDrawBean> baseResponse) throws Exception {
                        mView.showGameFlowerDrawSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The winning list's inner list goes to showGameFlowerListWinning.
     */
    @Override
    public void getGameFlowerListWinningList() {
        addSubscribe(mDataManager.getGameFlowerListWinningList()
                .compose(RxUtils.<BaseResponse<ListBean<ListWinningBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListWinningBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListWinningBean>> baseResponse) throws Exception {
                        mView.showGameFlowerListWinning(baseResponse.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Flower account data goes to showGameFlowerAccountSuccess.
     */
    @Override
    public void getGameFlowerAccount() {
        addSubscribe(mDataManager.getGameFlowerAccount()
                .compose(RxUtils.<BaseResponse<GameFlowerAccountBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GameFlowerAccountBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GameFlowerAccountBean> baseResponse) throws Exception {
                        mView.showGameFlowerAccountSuccess(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Exchanges flowers with the given type; success carries no payload.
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
                }));
    }

    /**
     * Claims the streamer reward with id; success carries no payload.
     */
    @Override
    public void getGameFlowerStreamerReward(int id) {
        addSubscribe(mDataManager.getGameFlowerStreamerReward(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        mView.showGameFlowerStreamerRewardSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    // 不在00:00-06:00之间时，两小时后通知服务端增加有效观众
    @Override
    public void getTimestamp(int room_id) {
        String time_url = "http://api.example/app/Robot/getTimestamp";
        // The time request is sent with no query parameters.
        HashMap<String, String> paramsMap = new HashMap<>();

        // A new service object is made on each call, and the response arrives in one of the two
        // callbacks below.
        OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
        okHttpUpdateHttpService.asyncGet(time_url, paramsMap, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // If the response or its data part is missing, the exception comes from the getMt
                // lookup inside the try block below, before any Date is assigned.
                NetworkTimesBean networkTimesBean = gson.fromJson(response, NetworkTimesBean.class);
                // 当前时间
                SimpleDateFormat sdfTwo = new SimpleDateFormat("HH:mm");
                Date curTime = null;
                // 结束时间
                Date endTime = null;
                // 开始时间
                Date beginTime = null;
                try {
                    // mt is read as epoch milliseconds. Formatting to HH:mm and parsing it back
                    // drops the date. Server time 14:30 on any day becomes 14:30 on the epoch day,
                    // so it can be compared with the 00:00 and 06:00 values parsed the same way.
                    // Both steps use the default time zone, so the round trip keeps the local hour
                    // and minute. The time checked is two hours on, when the timer would fire.
                    curTime = sdfTwo.parse(sdfTwo.format(new Date(Long.parseLong(networkTimesBean.getData().getMt()) + 2 * 60 * 60 * 1000L)));
                    beginTime = sdfTwo.parse("00:00");
                    endTime = sdfTwo.parse("06:00");
                } catch (Exception e) {
                    // A parse or lookup failure is only printed. The Dates that were not reached
                    // stay null and are still passed to belongCalendar.
                    e.printStackTrace();
                }
                // Example: at 14:30 flag is false and the timer below is armed; at 01:15 (checked
                // as 03:15) flag is true and this call schedules nothing.
                boolean flag = CommonUtils.belongCalendar(curTime, beginTime, endTime);
                if (!flag) {
                    // 7,200,000 ms is two hours, the same offset added to the server time above.
                    // The timer counts on a new thread and delivers on the main thread. Its
                    // Disposable goes to the disposable field rather than addSubscribe, so stop is
                    // the way to cancel it here.
                    disposable = Observable.timer(7200000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    // pass is read when the timer fires, not when it is armed. A
                                    // setPassWord call during the two hours still suppresses the
                                    // report, and the default empty pass lets it through. As in
                                    // onError, the stored open_auto_audience setting must be 1.
                                    if (TextUtils.isEmpty(pass) && LitePal.findFirst(EntranceInitBean.class).getOpen_auto_audience() == 1) {
                                        // Sends the increase for the room_id that was passed to
                                        // getTimestamp.
                                        getAudienceIncreased(room_id);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // When the time request fails, the device clock plus two hours is checked in place
                // of server time, with the same 00:00 to 06:00 window.
                long currentTimeMillis = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
                SimpleDateFormat sdfTwo = new SimpleDateFormat("HH:mm");
                Date curTime = null;
                // 结束时间
                Date endTime = null;
                // 开始时间
                Date beginTime = null;
                try {
                    // Same HH:mm round trip as in onSuccess, so the value can be compared with the
                    // two parsed bounds.
                    curTime = sdfTwo.parse(sdfTwo.format(new Date(currentTimeMillis)));
                    beginTime = sdfTwo.parse("00:00");
                    endTime = sdfTwo.parse("06:00");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean flag = CommonUtils.belongCalendar(curTime, beginTime, endTime);
                if (!flag) {
                    // Arms the same two-hour timer, overwriting any earlier reference in
                    // disposable.
                    disposable = Observable.timer(7200000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    // The first stored EntranceInitBean must have
                                    // open_auto_audience equal to 1, checked when the timer fires.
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
     * number is sent with room_id; success only prints it.
     */
    @Override
    public void setAudienceDecreased(int room_id, int number) {
        addSubscribe(mDataManager.setAudienceDecreased(room_id, number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                        System.out.println("有效观众离场：" + number);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Called by the getTimestamp timer and through the Presenter interface. Success prints a line
     * and failure shows the message.
     */
    @Override
    public void getAudienceIncreased(int room_id) {
        addSubscribe(mDataManager.getAudienceIncreased(room_id)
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
                }));
    }

    @Override
    public void setBeQuiet(int room_id, int target_id, int type) {
        // Three-argument overload. It uses a different DataManager call with no seconds, expects an
        // Object result, and stays silent on success.
        addSubscribe(mDataManager.setBeQuiet(room_id, target_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Server-side kick of target_id from the room; success is silent.
     */
    @Override
    public void setKickOut(int room_id, int target_id) {
        addSubscribe(mDataManager.setKickOut(room_id, target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * The Integer values in the result list go to showListDumbsSuccess.
     */
    @Override
    public void getListDumbs(int room_id) {
        addSubscribe(mDataManager.getListDumbs(room_id)
                .compose(RxUtils.<BaseResponse<ListBean<Integer>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> baseResponse) throws Exception {
                        mView.showListDumbsSuccess(baseResponse.getResult().getList());

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Loads the current user's profile, sending 0 as the request argument.
     */
    @Override
    public void getProfile() {
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.<BaseResponse<UserProfileBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> baseResponse) throws Exception {
                        // All stored UserProfileBean rows are deleted before the new one is saved,
                        // so the table ends up holding this one profile.
                        LitePal.deleteAll(UserProfileBean.class);

                        UserProfileBean userinfo = baseResponse.getResult();

                        // The avatar is written through SPUtils built on the current activity from
                        // AppManager.
                        SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar", userinfo.getAvatar());

                        userinfo.save();

                        mView.showUserData(userinfo);
                    }

                    // Failure is ignored, and the stored profile is left as it was, because
                    // deleteAll runs only on success.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    }
                }));
    }

    /**
     * Cancels the pending audience timer and clears the reference, so a second call does nothing.
     */
    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Takes effect when the timer next fires, since pass is read only then. A null value counts as
     * empty for TextUtils.isEmpty.
     */
    public void setPassWord(String pass) {
        this.pass = pass;
    }
}
