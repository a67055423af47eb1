/*
 * Serves an audience member in a multi-person PK live room, linking three sources: the RongCloud
 * live engine for room, seat and link actions, the RongCloud IM client for the chat room and
 * blacklist, and DataManager REST calls. joinRoom calls register, which makes this object the
 * engine's event, link and seat listener and its seat view provider. Most engine events are then
 * passed on to the LiveRoomListener list in the order listeners were added. REST calls go through
 * RxUtils.rxSchedulerHelper and addSubscribe, and most report to mView through a show...Success
 * method or showErrorMsg. Shared state is the room id, the seat holder array and the on-seat flag,
 * and a successful leaveRoom resets the first two.
 */
package com.brilalia.crystalmarriage.presenter.live.multi;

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

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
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
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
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

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * 多人PK观众presenter
 */
public class MultiPersonPKAudiencePresenter extends BasePresenter<MultiPersonPKAudienceContract.View>
        implements MultiPersonPKAudienceContract.Presenter, RCLiveEventListener
                , RCLiveLinkListener, RCLiveSeatListener {
    /**
     * Source of every REST call in this class. The same instance is also given to the
     * BasePresenter constructor.
     */
    DataManager mDataManager;
    /**
     * Seat view holders. getHold reads them with a seat index as the key. onListenerHolds replaces
     * this initial empty array with the engine's own, and unRegister empties whatever array is
     * stored at the time.
     */
    private SparseArray<RCHolder> holdes = new SparseArray<>(16);
    /**
     * Receivers of the engine events. Each callback walks this list in insertion order. ArrayList
     * allows duplicates, so a listener added twice gets every event twice. No listener may add or
     * clear listeners from inside a callback, because changing an ArrayList during a for-each loop
     * throws ConcurrentModificationException.
     */
    private List<LiveRoomListener> liveRoomListeners = new ArrayList<>();
    /**
     * Whether this user holds a seat. It starts as not on seat. onLiveVideoStarted and a
     * successful acceptInvitation set it to on seat, and a failed acceptInvitation sets it back.
     * Callers can also set it through setCurrentStatus.
     */
    private CurrentStatusType currentStatus = CurrentStatusType.STATUS_NOT_ON_SEAT;

    /**
     * Receives the app DataManager by injection. It is kept in mDataManager and also handed to the
     * base class.
     */
    @Inject
    public MultiPersonPKAudiencePresenter(DataManager DataManager) {
        super(DataManager);
        mDataManager = DataManager;
    }

    /**
     * Id of the live room given to register. register sets it and unRegister resets it to null.
     */
    private String roomId;

    /**
     * The try/catch around each view call means an exception thrown by the view is printed and
     * does not travel back into the IM SDK's callback.
     */
    @Override
    public void joinChatRoom(String chatRoomId) {
        // Joins the IM chat room with a message count of -1, which asks the IM SDK not to pull
        // earlier room messages. Join errors are passed to the view through showErrorMsg.
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                try {
                    mView.onChatRoomSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                try {
                    mView.showErrorMsg(errorCode.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * register runs before the engine join, so this presenter is already the listener and the seat
     * view provider while the join is under way. The callback gets true with a fixed success text,
     * or false with the engine's error message. A null callback is allowed and is skipped. If the
     * join fails, the hooks stay installed.
     */
    @Override
    public void joinRoom(String roomId, final ClickCallback<Boolean> callback) {
        register(roomId);
        RCLiveEngine.getInstance().joinRoom(roomId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "加入房间成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }

    /**
     * Leaves the live engine room. unRegister runs only on success, so after a failure the roomId,
     * the seat provider and the holders are all kept. The error path passes the engine's numeric
     * code and its message to the caller's onError.
     */
    @Override
    public void leaveRoom(final LeaveRoomCallBack callback) {
        RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                // Runs after the caller's onSuccess, so code in that callback still sees the old
                // roomId and holders.
                unRegister();
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onError(i, liveError.getMessage());
                }
            }
        });
    }

    /**
     * 观众退出聊天室，通知服务端
     *
     * @param roomId
     */
    @Override
    public void setViewerQuit(int roomId, int isAudience) {
        // Tells only the server about the quit and does not leave the engine room. On success the
        // view gets showViewerQuitSuccess. setStreamerDown relies on this when is_leave is 1.
        addSubscribe(mDataManager.setViewerQuit(roomId,isAudience)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse data) throws Exception {
                        Timber.i("观众关闭直播间，退出聊天室--"+data.getResult());
                        mView.showViewerQuitSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean flag) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Leaves the engine room first and tells the server only after that succeeds. mData goes back
     * unchanged to showJumpViewerQuitSuccess. If leaving fails, a toast shows the engine's error
     * message and suggested solution, and no server call is made. Unlike leaveRoom, neither path
     * calls unRegister.
     */
    @Override
    public void setJumpViewerQuit(int room_id,RoomNoticeBean mData,int is_audience) {
        RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                addSubscribe(mDataManager.setViewerQuit(room_id,is_audience)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                Timber.i("观众跳转关闭直播间，退出聊天室--"+data.getResult());
                                mView.showJumpViewerQuitSuccess(mData);
                            }

                            @Override
                            protected void onFailure(Throwable throwable, boolean flag) throws Exception {
                                mView.showErrorMsg(throwable.getMessage());
                            }
                        })
                );
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                CommonUtils.showMessage(MyApplication.getInstance(), "退出房间异常：" + liveError.getMessage() + "---"
                        + liveError.getSolution());
            }
        });

    }

    /**
     * 观众退出聊天室，通知服务端（不处理结果）
     *
     * @param roomId
     */
    @Override
    public void setViewerQuits(int roomId,int isAudience) {
        // Sends the same viewer-quit request as setViewerQuit, but both outcomes are ignored, so
        // nothing reaches the view.
        addSubscribe(mDataManager.setViewerQuit(roomId,isAudience)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse data) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean flag) throws Exception {

                    }
                })
        );
    }


    /**
     * Points the engine singleton's event, link and seat listeners at this presenter, then
     * installs the seat view provider. joinRoom calls it. Calling it again only resets roomId and
     * installs the same hooks once more.
     */
    public void register(String roomId) {
        this.roomId = roomId;
        RCLiveEngine.getInstance().setLiveEventListener(this);
        RCLiveEngine.getInstance().getLinkManager().setLiveLinkListener(this);
        RCLiveEngine.getInstance().getSeatManager().setLiveSeatListener(this);
        setSeatViewProvider();
    }

    /**
     * The provider hands seat rendering to the LiveRoomListener list. Binding goes to every
     * listener, while creating the view is left to the first one. The engine's holder array is
     * also kept in holdes.
     */
    public void setSeatViewProvider() {
        RCLiveEngine.getInstance().setSeatViewProvider(new RCLiveSeatViewProvider() {

            /**
             * 绑定数据
             * @param holder 数据与View的holder
             * @param seatInfo 数据模型
             * @param paramter 用户自定义参数
             */
            @Override
            public void convert(RCHolder holder, RCLiveSeatInfo seatInfo, RCParamter paramter) {
                for (LiveRoomListener liveRoomListener : liveRoomListeners) {
                    liveRoomListener.onBindView(holder, seatInfo, paramter);
                }
            }

            /**
             * 创建View，只由第一个监听者创建
             * @param seatInfo 数据模型
             * @param paramter 用户自定义参数
             */
            @Override
            public View inflate(RCLiveSeatInfo seatInfo, RCParamter paramter) {
                for (LiveRoomListener liveRoomListener : liveRoomListeners) {
                    return liveRoomListener.inflaterSeatView(seatInfo, paramter);
                }
                // Reached only when liveRoomListeners is empty, so the engine gets no seat view in
                // that case.
                return null;
            }

            /**
             * 监听Holder
             * @param holdes 数据View的holdes
             */
            @Override
            public void onListenerHolds(SparseArray<RCHolder> holdes) {
                // Stores a reference to the engine's array, not a copy, and this replaces the
                // array created when the presenter was built.
                MultiPersonPKAudiencePresenter.this.holdes = holdes;
            }
        });
    }

    /**
     * 获取麦位用户信息
     *
     * @param rcLiveSeatInfo
     */
    @Override
    public void getUserProfile(RCLiveSeatInfo rcLiveSeatInfo, int type) {
        // The seat's user id string is parsed as an int before the request is built. A non-numeric
        // id therefore throws NumberFormatException here, and no request is sent. The seat info
        // and type are not sent; they are passed back to showUserProfileSuccess so the view can
        // match the profile to the seat and to type.
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showUserProfileSuccess(response.getResult(), rcLiveSeatInfo, type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 观众加入聊天室，通知服务端
     *
     * @param roomId
     */
    @Override
    public void setViewerJoin(int roomId) {
        // On success the server result goes to showViewerJoinSuccess. On failure the view gets the
        // error text and then showViewerJoinFailed.
        addSubscribe(mDataManager.setViewerJoin(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<viewerDataBena>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<viewerDataBena> response) throws Exception {
                        Timber.i("观众通知服务端，加入聊天室--"+String.valueOf(response.getResult()));
                        mView.showViewerJoinSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showViewerJoinFailed();
                    }
                }));
    }


    @Override
    public void getNewUserProfile(RCLiveSeatInfo rcLiveSeatInfo, TextView name, ImageView imageView, RelativeLayout rl_mic_audio_value, ImageView ivBackGroup, ImageView pkHead) {
        // Uses the same profile request as getUserProfile and has the same NumberFormatException
        // rule for the seat's user id. The five widgets are only carried through to
        // showNewUserProfileSuccess, so the view can fill those exact views when the response
        // arrives.
        addSubscribe(mDataManager.getUserProfile(Integer.parseInt(rcLiveSeatInfo.getUserId()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showNewUserProfileSuccess(response.getResult(), rcLiveSeatInfo, name, imageView, rl_mic_audio_value, ivBackGroup,pkHead);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Sets the engine's seat view provider to null. unRegister calls this.
     */
    public void removeSeatViewProvider() {
        RCLiveEngine.getInstance().setSeatViewProvider(null);
    }

    /**
     * Apart from onRoomDestroy, the event callbacks from here through onRoomMixTypeChange pass
     * their arguments unchanged to every LiveRoomListener in list order. An exception thrown by
     * one listener stops delivery to the listeners after it.
     */
    @Override
    public void onUserKickOut(String userId, String reason) {
        //其他人被踢出房间
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserKickOut(userId, reason);
        }
    }

    @Override
    public void onUserEnter(String userId, int userType) {
        //有人进入
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserEnter(userId, userType);
        }
    }

    @Override
    public void onUserExit(String userId, int userType) {
        //有人退出
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserExit(userId, userType);
        }
    }

    @Override
    public void onRoomInfoReady() {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onRoomInfoReady();
        }
    }

    /**
     * IM messages for the room reach every listener. None is filtered or consumed here.
     */
    @Override
    public void onReceiveMessage(Message message) {
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onReceiveMessage(message);
        }
    }

    @Override
    public void onLiveVideoInvitationCanceled() {
        //取消上麦邀请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoInvitationCanceled();
        }
    }

    /**
     * The add and remove lists are the engine's own objects and are passed to each listener as
     * they are.
     */
    @Override
    public void onUserUpdate(List<String> add, List<String> remove) {
        //更新用户列表
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onUserUpdate(add, remove);
        }
    }

    @Override
    public void onLiveVideoUpdate(List<String> userList) {
        //直播连麦用户变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoUpdate(userList);
        }
    }

    @Override
    public void onSeatMute(RCLiveSeatInfo seatInfo, boolean ack) {
        //麦位静音状态变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onSeatMute(seatInfo, ack);
        }
    }

    /**
     * Each volume update is passed on as it arrives, with no throttling here, so listeners get
     * every audioLevel the engine reports.
     */
    @Override
    public void onSeatSpeak(RCLiveSeatInfo seatInfo, int audioLevel) {
        //麦位音量变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onSeatSpeak(seatInfo, audioLevel);
        }
    }

    /**
     * The status changes to on seat before the listeners are told. A listener that calls
     * getCurrentStatus during onLiveVideoStarted therefore already sees STATUS_ON_SEAT.
     */
    @Override
    public void onLiveVideoStarted() {
        //直播开始
        setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoStarted();
        }
    }

    @Override
    public void onLiveVideoRequestAccepted() {
        //接受上麦申请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestAccepted();
        }
    }

    @Override
    public void onNetworkStatus(long networkStatus) {
        //网络状态变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onNetworkStatus(networkStatus);
        }
    }

    @Override
    public void onSeatAudioEnable(RCLiveSeatInfo seatInfo, boolean audioEnable) {
        //麦位音频开关变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onSeatAudioEnable(seatInfo, audioEnable);
        }
    }

    @Override
    public void onLiveVideoInvitationRejected(String target) {
        //拒绝上麦邀请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoInvitationRejected(target);
        }
    }

    @Override
    public void onSeatLocked(RCLiveSeatInfo seatInfo, boolean locked) {
        //麦位锁定状态变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onSeatLocked(seatInfo, locked);
        }
    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {
        //房间信息变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onRoomInfoUpdate(key, value);
        }
    }

    /**
     * target and inviteType are passed on untouched. Accepting is a separate step through
     * acceptInvitation, which takes the invite id and a seat index.
     */
    @Override
    public void onLiveVideoInvitationReceived(String target, int inviteType) {
        //接收到上麦邀请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoInvitationReceived(target, inviteType);
        }
    }

    @Override
    public void onLiveVideoInvitationAccepted(String target) {
        //同意上麦邀请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoInvitationAccepted(target);
        }
    }

    @Override
    public void onSeatVideoEnable(RCLiveSeatInfo liveSeatInfo, boolean videoEnable) {
        //麦位视频开关变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onSeatVideoEnable(liveSeatInfo, videoEnable);
        }
    }

    /**
     * Only the finish reason is passed on. currentStatus is not changed here.
     */
    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason rcLivevideoFinishReason) {
        //直播结束
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoStopped(rcLivevideoFinishReason);
        }
    }

    /**
     * Unlike the other engine events, nothing is passed to the listeners and no state is reset
     * here.
     */
    @Override
    public void onRoomDestroy() {
        //直播间销毁

    }

    @Override
    public void onLiveVideoRequestRejected() {
        //拒绝上麦申请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestRejected();
        }
    }

    @Override
    public void onLiveVideoRequestChange() {
        //连麦请求变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestChange();
        }
    }

    @Override
    public void onLiveVideoRequestCanceled() {
        //取消上麦申请
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onLiveVideoRequestCanceled();
        }
    }

    /**
     * The mix type and mixCount are passed on together, so listeners get both values in one call.
     */
    @Override
    public void onRoomMixTypeChange(RCLiveMixType rcLiveMixType, int mixCount) {
        //合流模式变化
        for (LiveRoomListener liveRoomListener : liveRoomListeners) {
            liveRoomListener.onRoomMixTypeChange(rcLiveMixType, mixCount);
        }

    }

    /**
     * Tunes the mixed stream on the config object the engine passes in, then returns that same
     * object. The video layout gets bitrate 280 and 15 fps, and after that the audio bitrate is
     * set to 64. Each nested part is checked for null, and the method returns the config at the
     * first missing level. The audio check comes after the video settings. A config with a video
     * layout but no audio config therefore leaves with video set to 280 and 15 fps and its audio
     * untouched.
     */
    @Override
    public RCRTCMixConfig onInitMixConfig(RCRTCMixConfig config) {
        System.out.println("---设置分辨率2--");
        if (config == null) {
            return config;
        }
        RCRTCMixConfig.MediaConfig mediaConfig = config.getMediaConfig();
        if (mediaConfig == null) {
            return config;
        }
        RCRTCMixConfig.MediaConfig.VideoConfig videoConfig = mediaConfig.getVideoConfig();
        if (videoConfig == null) {
            return config;
        }

        RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout videoLayout = videoConfig.getVideoLayout();
        if (videoLayout == null) {
            return config;
        }
        //设置合流视频码率和帧率
        videoLayout.setBitrate(280);
        videoLayout.setFps(15);


        RCRTCMixConfig.MediaConfig.AudioConfig audioConfig = mediaConfig.getAudioConfig();
        if (audioConfig == null) {
            return config;
        }
        //设置合流音频码率
        audioConfig.setBitrate(64);
        return config;
    }

    /**
     * Resets per-room state. roomId becomes null, the engine's seat view provider is cleared
     * (removeSeatViewProvider sets it to null a second time), and the stored holders are emptied,
     * so getHold then returns null for any index. The engine listeners set in register and the
     * LiveRoomListener list are left alone; removeLiveRoomListeners clears that list.
     */
    public void unRegister() {
        roomId = null;
        RCLiveEngine.getInstance().setSeatViewProvider(null);
        holdes.clear();
        removeSeatViewProvider();
    }

    /**
     * Appends without checking for duplicates. Listeners get events in the order they were added.
     */
    public void addLiveRoomListeners(LiveRoomListener listener) {
        this.liveRoomListeners.add(listener);
    }

    /**
     * Removes all listeners at once; this class has no way to remove a single one.
     */
    public void removeLiveRoomListeners() {
        this.liveRoomListeners.clear();
    }


    public CurrentStatusType getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(CurrentStatusType currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * Asks the engine to move the current user to seat index. The callback gets true with a fixed
     * text, or false with the engine's message. currentStatus is not changed here.
     */
    @Override
    public void swichToSeat(int index, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().switchTo(index, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "切换麦位成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }


    /**
     * room_id and type go to the server as they are. On success only showHandleApplicationSuccess
     * is called; on failure the view gets the error text.
     */
    @Override
    public void setHandleApplication(int room_id, int type) {
        addSubscribe(mDataManager.setHandleApplication(room_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse data) throws Exception {
                        Timber.i("观众申请连麦、取消申请--"+data.getResult());
                        mView.showHandleApplicationSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean flag) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Leaves the seat through the engine only. Neither currentStatus nor the server is updated
     * here; setStreamerDown sends the server-side guest quit.
     */
    @Override
    public void leaveSeat(final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().leaveSeat(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "下麦成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }

    /**
     * Accepts invitation inviteId for seat index. On success the status becomes on seat, and
     * setVideoConfig applies the 240x240, 15 fps camera settings before the caller is told. On
     * failure every branch sets the status to not on seat. The two error codes tested only choose
     * a more specific fixed message, and any other code gets the generic failure text, so the
     * engine's own message is never passed on.
     */
    @Override
    public void acceptInvitation(String inviteId, int index, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getLinkManager().acceptInvitation(inviteId, index, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
                setVideoConfig();
                if (callback != null) {
                    callback.onResult(true, "上麦麦成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                // Example: code 80504 fails this first test and matches the second, so the
                // callback gets false with the second fixed message. A code such as 80500 would
                // reach the else branch.
                if (liveError.getCode() == 80502) {
                    setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                    if (callback != null) {
                        callback.onResult(false, "没有空余麦位");
                    }
                } else if (liveError.getCode() == 80504) {
                    setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                    if (callback != null) {
                        callback.onResult(false, "麦位上存在用户");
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

    /**
     * 通知服务端观众上麦
     */
    @Override
    public void setStreamJoin(int roomId, int flag) {
        // Reports the guest join for roomId to the server, and showStreamJoinSuccess follows a
        // successful answer. No engine call is made here.
        addSubscribe(mDataManager.setMultiPkChatRoomGuestJoin(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse data) throws Exception {
                        Timber.i("观众上麦--"+data.getResult());
                        mView.showStreamJoinSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean flag) throws Exception {
                        mView.showErrorMsg(throwable.getMessage());
                    }
                })
        );
    }


    // 获取申请列表
    @Override
    public void getApplicationList(int room_id, int page) {
        // Loads one page of link applications. On success the view gets the list inside the
        // ListBean result. On failure it gets the error text and then showApplicationListFailed.
        addSubscribe(mDataManager.getApplicationList(room_id, page)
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
                }));
    }

    /**
     * 通知服务端观众下麦，is_leave 为 1 时再退出聊天室
     */
    @Override
    public void setStreamerDown(int room_id,int is_leave,int is_audience) {
        // Example: is_leave 1 sends the guest quit and then the viewer quit for room_id, which
        // ends in showViewerQuitSuccess. is_leave 0 sends only the guest quit, and a success then
        // reaches the view with nothing at all.
        addSubscribe(mDataManager.setMultiPkChatRoomGuestQuit(room_id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse data) throws Exception {
                                // The viewer-quit call is chained only when is_leave is 1. If the
                                // guest-quit request fails, its message is shown and the
                                // viewer-quit request is still sent when is_leave is 1.
                                if (is_leave == 1){
                                    setViewerQuit(room_id,is_audience);
                                }
                            }

                            @Override
                            protected void onFailure(Throwable throwable, boolean flag) throws Exception {
                                mView.showErrorMsg(throwable.getMessage());
                                if (is_leave == 1){
                                    setViewerQuit(room_id,is_audience);
                                }
                            }


                        })
        );

    }

    /**
     * 获取系统贴纸列表
     *
     */
    @Override
    public void getStickerListBySystem() {
        // Loads the system sticker list. Only the list inside the ListBean result is passed to the
        // view.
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
                }));
    }

    /**
     * 获取自己的贴纸列表
     *
     */
    @Override
    public void getStickerListBySelf() {
        // Same flow as the system sticker call, but for the user's own stickers, which go to a
        // separate view method.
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
                }));
    }

    /**
     * 获取充值显示列表
     *
     */
    @Override
    public void getRechargeIndex() {
        // Takes no arguments. The RechargeIndexBean result goes straight to
        // showRechargeIndexSuccess.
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
                }));
    }

    /**
     * 获取支付信息
     *
     */
    @Override
    public void setRechargeToPay(int global_id, int type) {
        // global_id and type go to the server unchanged. The returned VipToPayBean goes to
        // showToPaySuccess.
        addSubscribe(mDataManager.setRechargeToPay(global_id,type)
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
                }));
    }

    /**
     * 获取热度值信息
     *
     */
    @Override
    public void getChatRoomHot() {
        // Takes no room id. The server's ChatRoomHotBean goes to showChatRoomHotSuccess as it is.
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
                }));
    }

    /**
     * 热度值支付
     *
     */
    @Override
    public void setChatRoomToHeatPay(int number,int type,int balance_type) {
        // number, type and balance_type are passed through. The result is the same VipToPayBean
        // type as in setRechargeToPay but goes to a different view method.
        addSubscribe(mDataManager.setChatRoomToHeatPay(number,type,balance_type)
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
                }));
    }

    /**
     * 发送弹幕
     *
     */
    @Override
    public void setBullet(String bullet) {
        // The bullet text is not sent, because the request takes no arguments. bullet is only
        // handed back together with the server's deduction result, so any use of the text happens
        // in the view after the server call succeeds.
        addSubscribe(mDataManager.setBullet()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BrowseDeductionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BrowseDeductionBean> response) throws Exception {
                        Timber.i("弹幕"+String.valueOf(response.getResult()));
                        mView.showBulletSuccess(bullet,response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 获取分类礼物列表
     *
     */
    @Override
    public void getListByCategory(int category_id) {
        // category_id picks the gift category. Results go to showListByCategory, the same view
        // method getListOwnGift uses, so the view cannot tell the two sources apart by callback.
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
                }));
    }

    /**
     * 观众给主播送礼物接口
     *
     */
    @Override
    public void setHandleGiveGift(int room_id,int target_id,int gift_value,int gift_num) {
        // Sends the gift through the multi-PK gift endpoint with room, target, gift value and
        // count, in that order. The HandleGiveGiftBean result is logged and then shown.
        addSubscribe(mDataManager.setMultipkChatRoomGifts(room_id,target_id,gift_value,gift_num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleGiveGiftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleGiveGiftBean> response) throws Exception {
                        Timber.i("观众为主播刷礼物---"+String.valueOf(response.getResult()));
                        mView.showHandleGiveGiftSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 聊天室创建红包
     * room_id 为聊天室id
     * rp_amount 为红包的总金额
     * rp_count 为红包的个数
     */
    @Override
    public void setChatRoomCreateRedPackage(int room_id,int rp_amount,int rp_count) {
        // On success the view first gets rp_amount, which comes from the caller and not from the
        // response. It then gets the server's message through showErrorMsg, which this class also
        // uses for messages on success.
        addSubscribe(mDataManager.setChatRoomCreateRedPackage(room_id,rp_amount,rp_count)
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
                }));
    }

    /**
     * 聊天室获取红包信息
     * rp_id 为红包ID
     */
    @Override
    public void getChatRoomGetRedPackageInfo(int rp_id) {
        // rp_id is handed back with the info so the view can match the response to the request.
        addSubscribe(mDataManager.getChatRoomGetRedPackageInfo(rp_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RedPackageInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<RedPackageInfoBean> response) throws Exception {
                        mView.showRedPackageInfoSuccess(response.getResult(),rp_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室领取红包
     * rp_id 为红包ID
     */
    @Override
    public void setChatRoomReceiveRedPackage(int rp_id) {
        // rp_id is sent, and the ReceiveRedPackageBean result goes to the view. Unlike the info
        // call, the id is not handed back.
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
                }));
    }




    /**
     * Installs a pass-through frame hook on the default camera stream. Each frame's width and
     * height are logged, and the same frame object is returned unchanged. The log runs once for
     * every frame.
     */
    @Override
    public void setVideoFrameListener() {

        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(new IRCRTCVideoOutputFrameListener() {
            @Override
            public RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame inputFrame) {
                LogHelper.e("美颜数据-----" + inputFrame.getWidth() + "---" + inputFrame.getHeight());
                return inputFrame;
            }
        });
    }


    /**
     * 关注/取关一个直播用户
     */
    @Override
    public void setUserFollow(int user_id, int type,boolean isQuit) {
        // type is sent to the server unchanged. isQuit is not sent; it only tells
        // showUserFollowSuccess what the caller was doing. The server's message is shown before
        // that callback.
        addSubscribe(mDataManager.setUserFollow(user_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showErrorMsg(response.getMessage());
                        mView.showUserFollowSuccess(isQuit);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Turns video on or off for the seat at index. The success text depends on isVideo, and a
     * failure passes on the engine's message.
     */
    @Override
    public void switchVideoOrAudio(final int index, final boolean isVideo, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getSeatManager().enableVideo(index, isVideo, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isVideo ? "切换为视频连线模式" : "切换为语音连线模式");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }

    /**
     * isMuted is the wanted muted state and is inverted into the enable flag, so isMuted true
     * calls enableAudio(index, false). The success text is the same either way, and the failure
     * text is fixed instead of the engine's message.
     */
    @Override
    public void clickMuteSelf(final int index, final boolean isMuted, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getSeatManager().enableAudio(index, !isMuted, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "操作麦克风成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, "关闭麦克风失败");
                }
            }
        });
    }

    /**
     * Unlike clickMuteSelf, the flag goes to the engine's mute call as it is. The success text
     * follows the flag, and a failure passes on the engine's message.
     */
    @Override
    public void muteSeat(final int index, final boolean isMute, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().getSeatManager().mute(index, isMute, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, isMute ? "此麦位已闭麦" : "已取消闭麦");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }

    @Override
    public void setStreamerJoinFailed(int roomId) {
        // Sends the same guest-quit request as setStreamerDown, ignores both outcomes and never
        // chains a viewer quit.
        addSubscribe(mDataManager.setMultiPkChatRoomGuestQuit(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse data) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean flag) throws Exception {

                    }
                })
        );
    }

    /**
     * SparseArray.get looks up by key, not by position, and returns null for a missing key.
     * Example: with holders under keys 0, 1 and 2, getHold(2) passes the size test (3 > 2) and
     * returns the key-2 holder, while getHold(3) fails it and returns null. With keys 0, 2 and 5,
     * getHold(1) passes the test but returns null.
     */
    public RCHolder getHold(int index) {
        if (holdes.size() > index) {
            return holdes.get(index);
        } else {
            return null;
        }
    }

    /**
     * Kicks the user out of the engine room by user id. The callback gets a fixed success text or
     * the engine's message.
     */
    @Override
    public void kickUserFromRoom(User user, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().kickOutRoom(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "踢出成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }

    /**
     * Removes the user from their seat through the engine by user id, whereas kickUserFromRoom
     * removes them from the room. Callback results are reported the same way.
     */
    @Override
    public void kickUserFromSeat(User user, final ClickCallback<Boolean> callback) {
        RCLiveEngine.getInstance().kickOutSeat(user.getUserId(), new RCLiveCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true, "抱下麦位成功");
                }
            }

            @Override
            public void onError(int i, RCLiveError liveError) {
                if (callback != null) {
                    callback.onResult(false, liveError.getMessage());
                }
            }
        });
    }

    /**
     * 设置本地摄像头视频流的码率、帧率和分辨率
     */
    @Override
    public void setVideoConfig() {
        // Returns quietly when there is no default camera stream. Otherwise it builds a new config
        // with a rate range of 120 to 280, 15 fps and 240x240 resolution, and applies it to that
        // stream. The upper rate is the same number, 280, as the mixed video bitrate in
        // onInitMixConfig.
        System.out.println("---设置分辨率1--");
        RCRTCCameraOutputStream outputStream;
        outputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (outputStream == null) {
            return;
        }
        // The builder comes from the SDK class RCVideoConfigImpl but is held as the
        // RCRTCVideoStreamConfig.Builder type.
        RCRTCVideoStreamConfig.Builder builder = new RCVideoConfigImpl.Builder();

        builder.setMaxRate(280);
        builder.setMinRate(120);
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_240_240);
        outputStream.setVideoConfig(builder.build());
    }

    /**
     * 获取背包礼物列表
     *
     */
    @Override
    public void getListOwnGift() {
        // Takes no category. The owned gift list is delivered through showListByCategory.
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
                }));
    }

    /**
     * 获取用户账户信息
     *
     */
    @Override
    public void getAccountInfo() {
        // The AccountInfoBean result goes to showAccountInfSuccess; a failure shows the error
        // text.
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
                }));
    }

    /**
     * 处理每日任务
     *
     */
    @Override
    public void setTaskHandleDailyTask(int task_type) {
        // task_type is sent to the server and also handed back with the result, so the view knows
        // which task was handled.
        addSubscribe(mDataManager.setTaskHandleDailyTask(task_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> response) throws Exception {
                        mView.showTaskHandleDailyTaskSuccess(response.getResult(),task_type);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取道具分类
     *
     */
    @Override
    public void getPropCategories() {
        // Loads the prop categories. Only the list inside the ListBean result reaches the view.
        addSubscribe(mDataManager.getPropCategories()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<PropCategoriesBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<PropCategoriesBean>> response) throws Exception {
                        mView.showPropCategoriesSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 观众获取聊天室信息（异常重接）
     *     room_id(聊天室ID)
     */
    @Override
    public void getChatRoomQuery(int room_id) {
        // Calls DataManager.getManyQuery for room_id. The PkChatRoomBean result is logged and
        // passed to showChatRoomQuerySuccess.
        addSubscribe(mDataManager.getManyQuery(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PkChatRoomBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PkChatRoomBean> response) throws Exception {
                        Timber.i("主播异常退出重新加入获取数据--"+String.valueOf(response.getResult()));
                        mView.showChatRoomQuerySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室在线观众列表
     */
    @Override
    public void getChatRoomViewerList(int room_id,int page) {
        // Loads one page of online viewers. A failure also calls showChatRoomViewerListFailed
        // after the error text.
        addSubscribe(mDataManager.getChatRoomViewerList(room_id,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ViewerListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ViewerListBean>> response) throws Exception {
                        mView.showChatRoomViewerListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomViewerListFailed();
                    }
                }));
    }

    /**
     * 聊天室开启关闭彩灯接口
     */
    @Override
    public void setChatRoomEnableGarland(int room_id,int prop_id,String url) {
        addSubscribe(mDataManager.setChatRoomEnableGarland(room_id,prop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // url is not sent to the server; it is just handed back so the view can
                        // show it.
                        mView.showChatRoomEnableGarlandSuccess(url);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 用户道具彩灯开关接口
     */
    @Override
    public void setUserPropsEnableGarland(int user_props_id,String url) {
        // The second argument is fixed at 1, unlike setChatRoomEnableGarland, where the caller
        // supplies type. url is only passed back to the view on success.
        addSubscribe(mDataManager.setUserPropsEnableGarland(user_props_id,1)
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
                }));
    }


    /**
     * 聊天室消费排行
     */
    @Override
    public void getChatRoomSpendRanking(int room_id,int page) {
        // Loads one page of the spend ranking. A failure also calls showChatRoomSpendRankingFailed
        // after the error text.
        addSubscribe(mDataManager.getChatRoomSpendRanking(room_id,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<SpendRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<SpendRankingBean>> response) throws Exception {
                        mView.showChatRoomSpendRankingSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                        mView.showChatRoomSpendRankingFailed();
                    }
                }));
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserProfileCard(int user_id) {
        // Uses the same profile endpoint as getUserProfile, but takes a plain int id, so there is
        // no parsing step that could fail here.
        addSubscribe(mDataManager.getUserProfile(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfile>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfile> response) throws Exception {
                        mView.showUserProfileCardSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 查看用户是否是自己好友
     */
    @Override
    public void getUserIsFriends(int user_id) {
        // user_id is handed back with the IsFriendsBean result, so the view can tell which user
        // the answer is about.
        addSubscribe(mDataManager.getUserIsFriends(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IsFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<IsFriendsBean> response) throws Exception {
                        mView.showUserIsFriendsSuccess(response.getResult(),user_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 聊天室用户警告
     */
    @Override
    public void setChatRoomWarning(int target_id,int group_id,String reason) {
        // target_id, group_id and reason are sent. Both outcomes are ignored, so the view hears
        // nothing.
        addSubscribe(mDataManager.setChatRoomWarning(target_id,group_id,reason)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * 聊天室支持主播排行
     *
     */
    @Override
    public void getChatRoomAdmirersRankingRoom(int room_id,int target_id) {
        // Sends room_id and target_id. Only the list inside the ListBean result goes to the view.
        addSubscribe(mDataManager.getChatRoomAdmirersRankingRoom(room_id,target_id)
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
                }));
    }

    /**
     * 添加好友
     */
    @Override
    public void setUserAddFriends(int user_id) {
        // On success the AddFriendsBean result goes to the view. Failures are ignored, with no
        // error text.
        addSubscribe(mDataManager.setUserAddFriends(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddFriendsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddFriendsBean> response) throws Exception {
                        mView.showUserAddFriendsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * 设置用户禁言
     */
    @Override
    public void setBeQuiet(int room_id,int target_id,int type,int seconds) {
        // This four-argument form sends seconds to the server. On success a fixed success text is
        // shown, and then showBeQuietSuccess gets target_id and the result. The three-argument
        // overload below shows nothing on success.
        addSubscribe(mDataManager.setBeQuiet(room_id,target_id,type,seconds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BeQuietBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BeQuietBean> response) throws Exception {
                        mView.showErrorMsg("设置成功");
                        mView.showBeQuietSuccess(target_id,response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 用户主页（点击直播间用户）
     *
     */
    @Override
    public void getHomePage(int user_id) {
        // The HomePageBean result is logged and then passed to showHomePageSuccess.
        addSubscribe(mDataManager.getHomePage(user_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HomePageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HomePageBean> response) throws Exception {
                        Timber.i("用户主页--"+String.valueOf(response.getResult()));
                        mView.showHomePageSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     *  游戏首页信息
     *
     */
    @Override
    public void getGameFlowerIndex() {
        // Takes no arguments. The GameFlowerBean result goes straight to the view.
        addSubscribe(mDataManager.getGameFlowerIndex()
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
                }));
    }

    /**
     *  游戏抽奖
     *
     */
    @Override
    public void getGameFlowerDraw(int free) {
        // The draw mode is always sent as "normal"; free is passed through.
        addSubscribe(mDataManager.getGameFlowerDraw(free,"normal")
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
                }));
    }

    /**
     *  中奖记录
     *
     */
    @Override
    public void getGameFlowerListWinningList() {
        // Loads the winning records. Only the list inside the ListBean result is passed on.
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
                }));
    }

    /**
     *  账户信息
     *
     */
    @Override
    public void getGameFlowerAccount() {
        // The GameFlowerAccountBean result goes straight to showGameFlowerAccountSuccess.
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
                }));
    }

    /**
     *  游戏兑换
     *
     */
    @Override
    public void getGameFlowerExchange(int flowers,int type) {
        // flowers and type are sent. Success carries no data to the view, only the
        // showGameFlowerExchangeSuccess call.
        addSubscribe(mDataManager.getGameFlowerExchange(flowers,type)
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
                }));
    }

    /**
     *  通知服务端，聊天室增加一个有效观众
     *
     *  room_id  聊天室id
     */
    @Override
    public void getAudienceIncreased(int room_id) {
        // On success only a console line is printed and the view is not called. Failures show the
        // error text.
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
                }));
    }

    /**
     * 拉黑用户
     */
    @Override
    public void setBlacklist(int targetId,int type) {
        // The IM blacklist is updated only after the server accepts the request. It is called with
        // the id as a string and a null callback, so the IM result is not watched. The server's
        // message is then shown.
        addSubscribe(mDataManager.setBlacklist(targetId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        RongIMClient.getInstance().addToBlacklist(String.valueOf(targetId), null);
                        mView.showErrorMsg(response.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 封禁用户
     */
    @Override
    public void setBanUser(int target_id,String reason,String mContent,int is_status) {
        // target_id, reason and mContent are sent. is_status is not sent; it is handed back to
        // showBanUserSuccess along with mContent and target_id.
        addSubscribe(mDataManager.setBanUser(target_id,reason,mContent)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BanUserbean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BanUserbean> response) throws Exception {
                        mView.showBanUserSuccess(response.getResult(),mContent,is_status,target_id);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }



    /**
     * 禁言观众
     */
    @Override
    public void setBeQuiet(int room_id,int target_id,int type) {
        // This three-argument form has no duration. Success is silent, and a failure shows the
        // error text.
        addSubscribe(mDataManager.setBeQuiet(room_id,target_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 踢出聊天室
     */
    @Override
    public void setKickOut(int room_id,int target_id) {
        // Kicks target_id on the server side. Unlike kickUserFromRoom, it makes no engine call and
        // shows nothing on success.
        addSubscribe(mDataManager.setKickOut(room_id,target_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


    /**
     * 房主禁言列表
     * @param room_id  直播间房间号
     */
    @Override
    public void getListDumbs(int room_id) {
        // The result list holds Integer entries and goes straight to showListDumbsSuccess.
        addSubscribe(mDataManager.getListDumbs(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<Integer>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<Integer>> response) throws Exception {
                        mView.showListDumbsSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取个人资料
     */
    @Override
    public void getProfile() {
        // Requests the profile with the argument 0. On success the local copy is replaced, the
        // avatar is also cached in SPUtils under the key "avatar" with the current activity as
        // context, and then the view gets the data. Failures are ignored.
        addSubscribe(mDataManager.getProfile(0)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                        // The delete runs before the save below, so the table ends with this one
                        // row and none of the old ones.
                        LitePal.deleteAll(UserProfileBean.class);
                        UserProfileBean data = response.getResult();
                        SPUtils spUtils = new SPUtils(AppManager.getAppManager().currentActivity());
                        spUtils.putString("avatar",data.getAvatar());
                        data.save();
                        mView.showUserData(data);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

                    }
                }));
    }

    /**
     * onReportFirstFrame, onFirstRemoteVideoFrame and onOutputSampleBuffer have empty bodies, so
     * first-frame and mixed-buffer events are not passed to the listeners.
     */
    @Override
    public void onReportFirstFrame(RCRTCInputStream stream, RCRTCMediaType type) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, String tinyId) {

    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame mixInput) {

    }


}
