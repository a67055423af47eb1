package com.brilalia.crystalmarriage.ui.live.blinddate;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Audience side of a blind-date live room. Server results arrive through the contract callbacks,
 * RTC callbacks are posted to the UI thread, and pay results come through PayResultListener.
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    GiftSVGAView mountSvga;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    private UserProfileBean mUser;
    private RCRTCRoom mRcrtcRoom;
    private int roomId = 0;
    private FURenderer mFURenderer;
    private RCRTCLiveInfo mLiveInfo;
    private RechargeIndexBean mRechargeIndexBean;
    private ChatRoomHotBean mChatRoomHotBean;
    private viewerDataBena mViewerDataBena;
    private ArrayList<RCRTCVideoView> list;
    private SPUtils sp;
    /**
     * Starts true as a plain viewer. It becomes false once the user joins as a guest, which
     * switches stream subscription and enables video refresh when a guest leaves.
     */
    private boolean IsLianMai = true;
    private RoomQueryBean mRoomQueryBean;
    private EntranceInitBean mEntr;
    /**
     * Set to 1 by the VIP payment path and 2 by the heat payment path, so a later pay result can
     * tell which purchase it belongs to.
     */
    private int payType = 1;

    private int type = 1;
    private boolean isJoinRoom = false;     //是否加入房间了
    private boolean isSadmin = false;//是不是超管
    private String garlandSrc = "";    //挂件路径

    private Disposable mRemaining;      //嘉宾任务奖励倒计时
    private List<Integer> mEstoppel = new ArrayList<>();//被禁言用户的ID
    /**
     * Passed unchanged to setViewerQuit on every quit path.
     */
    private int mIsAudience = 0;//0代表观众

    /**
     * 充值页面数据
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        payType = 1;
        // Channel code 2 sends the Alipay params; any other payment type uses code 1 with the
        // WeChat params.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean) {
        this.mChatRoomHotBean = chatRoomHotBean;
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void showBeQuietSuccess(int userId, BeQuietBean beQuietBean) {
        //设置禁言
        mEstoppel.add(userId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, userId, new Gson().toJson(beQuietBean));
    }


    @Override
    public void showBulletSuccess(String content, BrowseDeductionBean browseDeductionBean) {
        // The balances from the deduction response replace the local ones and are persisted before
        // the bullet is broadcast.
        mUser.setBal_coin(browseDeductionBean.getUserCoins());
        mUser.setBal_diamond(browseDeductionBean.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                , mUser.getLevel(), mUser.getNickname(), content, ""
                , mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin()
                , isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
        liveBulle.addDM(mUser.getNickname(), content, mUser.getAvatar());
    }

    @Override
    public void showUserFollowSuccess(boolean isFoolow) {
        // When true, this leaves the room as a viewer instead of recording a follow.
        if (isFoolow) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();
            IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                    , mUser.getLevel(), mUser.getNickname(), "关注了主播", ""
                    , mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin()
                    , mUser.getGender(), isSadmin ? 1 : 0, "", 1, mUser.getUser_status(), garlandSrc);
            // The first entry has type 11, no user id and status 0. The second is type 1 and
            // carries the user's id and status.
            ChatListLayoutBean chatBean = new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc);
            listrview.setChatListData(chatBean);

            ChatListLayoutBean userBean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),1,mUser.getAvatar(),mUser.getNickname(),"","关注了主播",mUser.getIs_vip(),mUser.getLevel(),"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin ? 1 : 0,mUser.getGender(),"",1,mUser.getUser_status(),null, garlandSrc);
            listrview.setChatListData(userBean);

            // Fires once, 30 s after following, and calls setGiveGift on the main thread.
            Observable.timer(30000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setGiveGift();
                        }
                    });
        }
    }

    @Override
    public void showThreeChatRoomGuestJoinSuccess(StreamJoinBean streamJoinBean) {
        // The stored "lianmai" flag of 1 restarts the task timer before the guest setup continues.
        if (sp.getInt("lianmai") == 1){
            stopTimer();
            setStartTask();
        }
        Constants.ROOMTYPE = 1;
        // Only male users below VIP level 2 are charged. A fee of 0, or VIP 2 and above, goes to
        // StartTiming instead.
        if (mUser.getGender() == 1) {
            if (mUser.getIs_vip() < 2) {
                if (mEntr.getFee_lianmai_man() != 0) {
                    // The fee is subtracted locally and saved. For example, a balance of 100 with
                    // a fee of 20 leaves 80.
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntr.getFee_lianmai_man());
                    mUser.save();
                    IMManager.getInstance().sendChatRoomNews("" + roomId, 7,
                            mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                            , mUser.getLevel(), mUser.getNickname(), "天使", mRoomQueryBean.getAvatar()
                            , 0, 0, isSadmin ? 1 : 0, mUser.getGender(), mRoomQueryBean.getNickname(), mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                            7, mUser.getAvatar(), mUser.getNickname(), "",
                            "天使", mUser.getIs_vip(), mUser.getLevel(),
                            mRoomQueryBean.getAvatar(), 0, 0,
                            isSadmin ? 1 : 0, mUser.getGender(), mRoomQueryBean.getNickname()
                            , mRoomQueryBean.getType(), mUser.getUser_status(), null, garlandSrc));
                    //天使进场
                    mountSvga.playAnimator(new SvgaUrlDataBean(0,"https://cdn.media-host.example/asset/props/resource/male_guest520.svga"), "");
                } else {
                    StartTiming();
                }
            } else {
                StartTiming();
            }
        }
        // The order matters. The renderer is set up and the current room is left before the same
        // room id is joined again, so the guest session is built on the configured renderer.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(BlindDateAudienceLiveActivity.this, mFURenderer);
        mPresenter.joinRoom("" + roomId);
        // From here on, publish callbacks use lianSubscribeAVStream, and guest departures refresh
        // the video views.
        IsLianMai = false;
        imgsPayVip.setShow(true);
        liveEntryView.showhide(false);
        liveButMenu.showVoice(false);
        liveButMenu.setType(1);
        type = 3;
        // The link-mic button is shown only for user_status 0.
        if (mUser.getUser_status() == 0) {
            liveButMenu.showLm(true);
        }
        // With the guest task turned off, no reward timer is started.
        if (mEntr.getOpen_guest_streamer_task() == 0) {
            return;
        }
        // A null response or a remaining time of 0 or less skips the timer.
        if (streamJoinBean != null && streamJoinBean.getRemaining() > 0) {
            startRemainingTimer(streamJoinBean.getRemaining());
        }
    }

    /**
     * s is in seconds, so 300 means the reward request goes out after 5 minutes. Any earlier
     * countdown is cancelled first, so at most one reward request is pending.
     */
    public void startRemainingTimer(int s) {
        stopRemainingTimer();
        mRemaining = Observable.timer(s, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.guestTaskReward(roomId);
                    }
                });
    }

    /**
     * Safe to call repeatedly. Clearing the field lets the next start see no pending timer.
     */
    protected void stopRemainingTimer() {
        if (mRemaining != null) {
            mRemaining.dispose();
            mRemaining = null;
        }
    }

    /**
     * 融云RTC监听
     */
    @Override
    public void onRemoteUserPublishResource() {
        // RTC callbacks are delivered off the UI thread, so all view and field work is posted to
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // A plain viewer uses subscribeAVStream, and a guest uses lianSubscribeAVStream.
                if (IsLianMai) {
                    mPresenter.subscribeAVStream(mRcrtcRoom);
                } else {

                    mPresenter.lianSubscribeAVStream(mRcrtcRoom);
                }
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // Both lists start empty. getVideoStream fills them from the room, and the views
                // are rebuilt from the result.
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, videoInputStreams);
                updateVideoView(outputStreams, videoInputStreams);
            }
        });
    }


    @Override
    public void onLianUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("连麦--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // Views are refreshed only while this user is a guest. A plain viewer ignores
                // guest departures.
                if (!IsLianMai) {
                    ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                    mPresenter.getVideoStream(mRcrtcRoom, outputStreams, videoInputStreams);
                    updateVideoView(outputStreams, videoInputStreams);
                }
            }
        });
    }

    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason rcrtcKickedReason) {
        // Only SERVER and IM_DISCONNECTED are handled. Any other kick reason does nothing here.
        switch (rcrtcKickedReason) {
            case SERVER://被服务器踢出房间
                showToast("您已被踢出房间");
                mPresenter.setViewerQuit(roomId, mIsAudience);
                break;
            case IM_DISCONNECTED:
                // Leaves the stream first, then tells the user they were taken off the mic because
                // of the network.
                showStreamQuitSuccess();
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动下麦", null, "我知道了",
                                null, null, true).show();
                break;
        }
    }

    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间成功");
                // Stored before publishing so that later RTC callbacks find the room.
                mRcrtcRoom = rcrtcRoom;
                // A NullPointerException from publish or subscribe is only printed, and isJoinRoom
                // still becomes true.
                try {
                    mPresenter.publishDefaultAVStream(rcrtcRoom);
                    mPresenter.lianSubscribeAVStream(rcrtcRoom);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
            }
        });
    }

    @Override
    public void onPublishSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = rcrtcLiveInfo;
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                // Unlike the unpublish path, the lists are passed on empty without asking the
                // presenter to fill them.
                updateVideoView(outputStreams, videoInputStreams);
                // The frame listener is registered only after publishing succeeds.
                mPresenter.setVideoFrameListener();

            }
        });
    }
}
