/*
 * Runs the guest side of a paid one-to-one video call. It registers as a chat-room guest, joins
 * the IM chat room, then the RTC room, publishes the default camera and microphone streams and
 * subscribes to the other party's streams. The presenter does the network and SDK work and reports
 * back through the contract callbacks, and each success starts the next step, so the order guest
 * join, chat room, RTC room, then publish and subscribe must hold. Once publishing succeeds, a
 * call chronometer and a charging timer task start, while gifts, blind boxes and recharges adjust
 * the locally stored diamond balance. User confirmation, the peer leaving or going offline, a
 * failed charge and an engine event all call MsgChatRoomClose, whose success tears the call down
 * and finishes the activity.
 */
package com.brilalia.crystalmarriage.ui.live.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.video.VideoCallSubContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.video.VideoCallSubPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.GiftPopupView;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Serves both as the presenter's view, receiving each step's result, and as a payment result
 * listener that is registered in initEventAndData and removed in onDestroy.
 */
public class VideoCallSubActivity extends BaseActivity<VideoCallSubPresenter> implements VideoCallSubContract.View, PayResultListener {

    /**
     * Holds the larger video view; with two streams UpdateView puts the remote one here.
     */
    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    /**
     * Blurred avatar shown while the call connects; hidden once publishing succeeds.
     */
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.real_top)
    RelativeLayout realTop;
    /**
     * Holds the small video view, which is the local stream when two views exist.
     */
    @BindView(R.id.frame_sub)
    FrameLayout frameSub;

    @BindView(R.id.imgs_threeavatar)
    ImageView imgsThreeavatar;
    @BindView(R.id.tv_threename)
    TextView tvThreename;
    @BindView(R.id.imgs_threevip)
    ImageView imgsThreevip;
    /**
     * Call duration display; its text is stored as the call record when the call ends.
     */
    @BindView(R.id.tv_timer)
    Chronometer tvTimer;
    @BindView(R.id.tv_gbpk)
    TextView tvGbpk;
    @BindView(R.id.gift_view)
    GiftPopupView giftView;
    @BindView(R.id.lin_main)
    LinearLayout lin_main;
    @BindView(R.id.lin_copy)
    LinearLayout linCopy;
    /**
     * Running total of the prices of gifts this user has sent during the call.
     */
    @BindView(R.id.live_tv_ticket)
    TextView liveTvTicket;
    /**
     * Running total of the prices of gifts received through EVENT_GIVE_GIFT events.
     */
    @BindView(R.id.sub_tv_ticket)
    TextView subTvTicket;

    /**
     * Filled from the "roomId" intent extra and passed to every chat-room request and IM call.
     */
    private String roomId = "";

    /**
     * Filled from the "user_id" intent extra; it is parsed with Integer.parseInt when a gift or
     * blind box is sent, so it must hold a decimal integer.
     */
    private String UserId = "";

    //控制Activity可见数据(是否加入房间)
    private boolean isJoinRoom = false;
    //送出礼物总额
    private int myMoney = 0;
    //收到礼物总额
    private int Receivedoney = 0;
    //充值金额
    private int PayDiamonds = 0;
    //充值瑟币
    private int mCoins = 0;
    //房间对象
    private RCRTCRoom mRcrtcRoom;
    //美颜对象
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    //礼物SVGA
    private GiftSVGAView giftSvga;
    private OpenBoxSvgaView openBoxSvga;
    //定时器
    private SimpleTimerTask timerTask;

    /**
     * Stays null until getRechargeIndex answers; showRechargeView does nothing while it is null.
     */
    private RechargeIndexBean mRechargeIndexBean;
    /**
     * Copy of the gift categories; null until they load, which makes category clicks a no-op
     * before then.
     */
    private List<PropCategoriesBean> mData;
    /**
     * Set to 10000 while the owned-gift tab is selected and 0 otherwise; it picks the gift-source
     * flag sent to the server and whether a sent gift lowers the shown balance.
     */
    private int mIndex = 0;

    //开盲盒弹框
    private BasePopupView popupView;
    //充值弹窗
    private RechargeBottomPopup mRechargeview;
    //用户信息
    private UserProfileBean mUser;
    //参数
    private EntranceInitBean mEntr;
    /**
     * Blind-box open count read from preferences just before a request; the success handler stores
     * this value plus one.
     */
    private int openNumber = 0;
    //SPUtils
    private SPUtils sp;

    @Override
    protected int getLayoutId() {
        return R.layout.video_callmain_activity;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        //设置沉浸式状态栏
        setTransparent();
        // Preference store holding the "open_number" blind-box counter.
        sp = new SPUtils(this);

        // Global room-type flag set to 1 for the call's lifetime; both teardown paths set it back
        // to 0.
        Constants.ROOMTYPE = 1;
        //获取用户名称
        mUser = LitePal.findFirst(UserProfileBean.class);
        // The answer arrives in showAccountInfSuccess, which overwrites the local balances with
        // the server's values.
        mPresenter.getAccountInfo();

        //参数
        mEntr = LitePal.findFirst(EntranceInitBean.class);

        //房间ID
        roomId = getIntent().getStringExtra("roomId");
        UserId = getIntent().getStringExtra("user_id");
        //加载头像
        GlideLoader.setGildeBlur(VideoCallSubActivity.this, mUser.getAvatar(), playImgs);
        GlideLoader.setCirclePicture(VideoCallSubActivity.this, imgsThreeavatar, mUser.getAvatar());
        PayListenerUtils.getInstance(this).addListener(this);

        giftSvga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);
        giftView.setVideoView(0);

        giftView.setRoomType(0, 4);

        // Loads the recharge packages in advance so the recharge popup can open later.
        mPresenter.getRechargeIndex();

        tvThreename.setText(mUser.getNickname());

        // The renderer is configured here because showMsgChatRoomGuestJoinSuccess hands it to
        // joinChatRoom.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();

        //普通用户：0,白金VIP：1,超级VIP：2
        switch (mUser.getIs_vip()) {
            case 0:
                imgsThreevip.setVisibility(View.GONE);
                break;
            case 1:
                imgsThreevip.setImageResource(R.mipmap.icon_pvip);
                break;
            case 2:
                imgsThreevip.setImageResource(R.mipmap.icon_cjv);
                break;
        }

        // Without a network the guest-join request is never sent, so none of the later join steps
        // run.
        if (CommonUtils.isNetworkConnected()) {
            //发送连麦
            mPresenter.MsgChatRoomGuestJoin(roomId);
            mPresenter.getPropCategories();
        } else {
            showNoNetworkToast();
        }

        //关闭视频通话
        tvGbpk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog();
            }
        });

        // Each run asks the server to charge for the call; success goes to
        // showMsgChatRoomChargingSuccess and failure closes the call. The task is only created
        // here and is handed to SimpleTimerTaskHandler in onPublishSuccess.
        timerTask = new SimpleTimerTask(60 * 1000) {
            @Override
            public void run() {
                if (CommonUtils.isNetworkConnected()) {
                    //扣费接口
                    mPresenter.setMsgChatRoomCharging(roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        };

        giftView.setOnAnnounceClickListener(new GiftPopupView.OnAnnounceClickListener() {
            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int position) {
                // position indexes mData in the same order as the tab titles built in
                // showPropCategoriesSuccess.
                if (mData != null) {
                    // A category id of 10000 marks the owned-gift tab, which loads the user's own
                    // gifts instead of a shop category.
                    if (mData.get(position).getId() == 10000) {
                        mIndex = 10000;
                        mPresenter.getListOwnGift();
                    } else {
                        mIndex = 0;
                        mPresenter.getListByCategory(mData.get(position).getId());
                    }
                }
            }

            @Override
            public void onClickUser(int position, String name, String avatar) {

            }

            @Override
            public void onClickAdd() {

            }

            @Override
            public void onClickData() {

            }

            @Override
            public void onClickRedEnvelopes() {

            }

            @Override
            public void onConfirmGift(int position, int id, String name, String price, String image, String resource) {
                // A blind box is checked against the local diamond balance before the server is
                // asked; for example, balance 50 with price "100" shows the toast and the recharge
                // popup. price must parse as an int.
                if (id == Constants.BLINDBOX) {
                    if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                    } else {
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + price);
                        mPresenter.setChatRoomSurpriseBox(openNumber, price, Integer.parseInt(UserId));
                    }
                } else {
                    // Regular gift: the fourth argument is 1 when sending from the owned-gift tab
                    // and 0 otherwise, and the last argument is 0 here but 1 for a prop won from a
                    // blind box.
                    mPresenter.setMsgChatRoomHandleGiveGift(roomId, id, Integer.parseInt(UserId), mIndex == 0 ? 0 : 1, 0);
                }

            }
        });
    }

    /**
     * Second step: once registered as a guest, join the IM chat room with the beauty renderer.
     */
    @Override
    public void showMsgChatRoomGuestJoinSuccess() {
        mPresenter.joinChatRoom(roomId, mFURenderer);
    }

    @Override
    public void showMsgChatRoomGuestJoinFailed() {
        //异常，退出
        showToast("视频通话异常");
        finish();
    }

    /**
     * Hops to the UI thread before configuring. Audio is set to MODE_NORMAL and the RTC room is
     * joined only after the chat room is joined.
     */
    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                mPresenter.config(VideoCallSubActivity.this);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                //加入RTC房间
                mPresenter.joinRoom(roomId);
            }
        });
    }

    /**
     * config is still called before the activity closes on failure.
     */
    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode code) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                mPresenter.config(VideoCallSubActivity.this);
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    /**
     * The room is stored before publishing and subscribing because every later stream callback and
     * leaveRoom read mRcrtcRoom. isJoinRoom is set last so onPause and onResume only touch the
     * camera and microphone once a room exists.
     */
    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间成功");
                // 保持住房间对象- 因离开房间时使用
                mRcrtcRoom = rcrtcRoom;
                // 利用默认配置的音视频流 发布资源到房间向其他用户展示、交流
                mPresenter.publishDefaultAVStream(rcrtcRoom);
                // 主动订阅房间内其他用户发布的资源
                mPresenter.subscribeAVStream(rcrtcRoom);
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode code) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    /**
     * The presenter fills both empty lists with the room's current local and remote video streams,
     * and updateVideoView lays them out.
     */
    @Override
    public void onPublishSuccess(RCRTCLiveInfo liveInfo) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                ArrayList<RCRTCVideoOutputStream> videoOutputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, videoOutputStreams, videoInputStreams);
                updateVideoView(videoOutputStreams, videoInputStreams);

                //相机数据回调
                mPresenter.setVideoFrameListener();
                playImgs.setVisibility(View.GONE);
                realTop.setVisibility(View.VISIBLE);
                lin_main.setVisibility(View.VISIBLE);

                // The base is set to now and the difference is computed at once, so the value is 0
                // and the format becomes "00:%s". The chronometer then shows, for example,
                // "00:02:15" after 2 minutes 15 seconds.
                tvTimer.setBase(SystemClock.elapsedRealtime());
                tvTimer.start();

                int hour = (int) ((SystemClock.elapsedRealtime() - tvTimer.getBase()) / 1000 / 60);
                tvTimer.setFormat("0" + String.valueOf(hour) + ":%s");

                //开启Timer1分钟计时
                SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
            }
        });
    }

    @Override
    public void onPublishFailed() {
        LogHelper.d("主播--->发布资源失败");
    }

    /**
     * Re-lays out the views so the newly subscribed remote stream appears.
     */
    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                ArrayList<RCRTCVideoOutputStream> videoOutputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, videoOutputStreams, videoInputStreams);
                updateVideoView(videoOutputStreams, videoInputStreams);
            }
        });
    }

    @Override
    public void onSubscribeFailed() {
        LogHelper.d("主播--->订阅房间内其他主播的资源失败");
    }

    /**
     * A new remote publication triggers a fresh subscription, whose success re-lays out the views
     * through onSubscribeSuccess.
     */
    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    /**
     * Rebuilds the layout from the streams still in the room after the peer withdraws a stream.
     */
    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                ArrayList<RCRTCVideoOutputStream> videoOutputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, videoOutputStreams, videoInputStreams);
                updateVideoView(videoOutputStreams, videoInputStreams);
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * The peer leaving ends the call through the same server close used by the close button.
     */
    @Override
    public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //对方离开，关闭通话
                mPresenter.MsgChatRoomClose(roomId);
            }
        });

    }

    @Override
    public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mPresenter.MsgChatRoomClose(roomId);
            }
        });
    }

    /**
     * Teardown after the server confirms the close. It sends the call-status IM message, leaves
     * the RTC room, releases the renderer and quits the chat room. It then stores a type-4 message
     * to UserId with the chronometer text before finishing.
     */
    @Override
    public void showCloseSuccess() {
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().sendLiveVideoCall(roomId, 1);
        mPresenter.leaveRoom(mRcrtcRoom);
        mFURenderer.release();
        IMManager.getInstance().quitRomm(roomId);
        IMManager.getInstance().insertOutgoingMessage(4, UserId, tvTimer.getText().toString());
        finish();
    }

    /**
     * An empty list is ignored. Otherwise the titles feed the tab indicator and the first
     * category's gifts load at once.
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> bean) {
        if (bean.size() != 0) {
            mData = new ArrayList<>();
            mData.addAll(bean);
            String[] VideoValue = new String[bean.size()];
            for (int i = 0; i < bean.size(); i++) {
                VideoValue[i] = bean.get(i).getName();
            }
            giftView.initMagicIndicator(VideoValue);
            mPresenter.getListByCategory(bean.get(0).getId());
        }
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> bean) {
        giftView.addData(bean);
    }

    /**
     * myMoney grows on every successful gift. Only when code is 0 does the gift panel update,
     * lowering its balance by the price for shop gifts, or by 0 and marking the gift id for owned
     * gifts.
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean bean, int code) {
        myMoney += bean.getPrice();
        liveTvTicket.setText("" + myMoney);
        if (code == 0) {
            giftView.setReduceMoney(mIndex == 0 ? bean.getPrice() : 0);
            giftView.setMyGift(mIndex == 0 ? 0 : bean.getId());
        }
        // The animation and the IM broadcast to the room run only when the SVGA view was found.
        if (giftSvga != null) {
            giftSvga.playAnimator(new SvgaUrlDataBean(0, bean.getResource()), "");

            int is_vip = mUser.getIs_vip();
            IMManager.getInstance().sendLiveGift(roomId, bean.getId(), bean.getPrice(),
                    bean.getName(), bean.getImage(), bean.getResource(), mUser.getNickname(), mUser.getAvatar(), is_vip);
        }
    }

    /**
     * Creates a fresh RCRTCVideoView for each stream and binds it, local output streams first and
     * remote input streams after, so UpdateView can rely on that order.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> videoOutputStreamList, List<RCRTCVideoInputStream> videoInputStreamList) {
        ArrayList<RCRTCVideoView> videoViews = new ArrayList<>();
        if (videoOutputStreamList != null) {
            for (RCRTCVideoOutputStream videoOutputStream : videoOutputStreamList) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                videoOutputStream.setVideoView(videoView);
                videoViews.add(videoView);
            }
        }
        if (videoInputStreamList != null) {
            for (RCRTCVideoInputStream videoInputStream : videoInputStreamList) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                videoInputStream.setVideoView(videoView);
                videoViews.add(videoView);
            }
        }
        UpdateView(videoViews);
    }

    /**
     * An empty list keeps the current layout. One view fills the main frame. With two views, index
     * 1 (remote) goes to the main frame and index 0 (local) to the small frame. Any other count
     * leaves both frames cleared.
     */
    private void UpdateView(ArrayList<RCRTCVideoView> videoViews) {
        if (videoViews.size() == 0) return;
        frameMain.removeAllViews();
        frameSub.removeAllViews();
        switch (videoViews.size()) {
            case 1:
                frameMain.addView(videoViews.get(0));
                break;
            case 2:
                frameMain.addView(videoViews.get(1));
                frameSub.addView(videoViews.get(0));
                break;
        }
    }


    /**
     * The RTC engine is shut down only if a room was joined. The charging task is cancelled
     * through the shared timer handler, and the payment listener is removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRcrtcRoom != null) {
            // 取消房间监听
            mRcrtcRoom.unregisterRoomListener();
            // RTC结束
            RCRTCEngine.getInstance().unInit();
        }
        if (frameMain != null) {
            frameMain.removeAllViews();
        }
        if (frameSub != null) {
            frameSub.removeAllViews();
        }
        openBoxSvga.stopSVGAView();
        //取消Timer计时1分钟
        SimpleTimerTaskHandler.getInstance().Cancel();
        giftSvga.setRelease();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Before a room is joined there is no stream to pause, so nothing happens; afterwards the
     * camera stops and the microphone is muted while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.d("界面---> Pause");
        if (isJoinRoom) {
            // 关闭相机采集数据
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            // 关闭麦克风采集
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
        }
    }

    /**
     * Reloads the profile so balances saved while the screen was hidden are used, then restores
     * the camera and microphone if a room was joined.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> Resume");
        //获取用户名称
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (isJoinRoom) {
            // 打开相机采集数据
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            // 打开麦克风采集
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
        }
    }

    /**
     * Back is consumed and routed to the close confirmation instead of finishing directly.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 关闭通话
     */
    private void showCloseDialog() {
        // Confirming only asks the server to close; the teardown itself happens in
        // showCloseSuccess. Cancel passes null, so dismissing does nothing.
        new XPopup.Builder(VideoCallSubActivity.this)
                //是否销毁，为了节省内存
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭视频通话？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.MsgChatRoomClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    /**
     * A chat notice of type 1 means the peer ended the call. It runs the same teardown as
     * showCloseSuccess except that no call-status IM message is sent.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean mMessageChat = (ChatNoticeMsgbean) eventMessage.getData();
                if (mMessageChat.getType() == 1) {
                    showToast("对方关闭视频通话");
                    Constants.ROOMTYPE = 0;
                    mPresenter.leaveRoom(mRcrtcRoom);
                    mFURenderer.release();
                    IMManager.getInstance().quitRomm(roomId);
                    IMManager.getInstance().insertOutgoingMessage(4, UserId, tvTimer.getText().toString());
                    finish();
                }
                break;
            // Received gifts update the received total and play their animation without touching
            // this user's balance.
            case EventCode.EVENT_GIVE_GIFT:
                HandleGiveGiftBean OwnGiftBean = (HandleGiveGiftBean) eventMessage.getData();
                Receivedoney += OwnGiftBean.getPrice();
                subTvTicket.setText("" + Receivedoney);
                giftSvga.playAnimator(new SvgaUrlDataBean(0, OwnGiftBean.getResource()), "");
                break;
        }
    }

    /**
     * 充值
     */
    private void showRechargeView() {
        // Builds a new popup each time it opens. The amounts chosen in onClickPay are kept so
        // onPaySuccess can credit them locally.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();

        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int indexId, int type, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(indexId, type);
                } else {
                    showNoNetworkToast();
                }

            }
        });
    }

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // "alipay" uses pay channel 2 with the server's payParams; any other type uses channel 1
        // with the WeChat parameters.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    /**
     * Each successful charge subtracts the video fee from the local balance; for example, 300 with
     * a fee of 100 leaves 200. When the server reports the balance as not enough, the tip and
     * recharge popup are shown, and the call goes on.
     */
    @Override
    public void showMsgChatRoomChargingSuccess(RoomChargingBean RoomBean, String RichTip) {
        mUser.setBal_diamond(mUser.getBal_diamond() - mEntr.getFee_chat_video());
        mUser.save();
        if (giftView != null)
            giftView.setMoney(mUser.getBal_diamond());

        if (!RoomBean.getIsRich()) {
            //显示充值
            showToast(RichTip);
            showRechargeView();
        }
    }

    /**
     * A failed charge ends the call.
     */
    @Override
    public void showMsgChatRoomChargingFailed() {
        mPresenter.MsgChatRoomClose(roomId);
    }


    /**
     * Re-reads the stored profile and adds the diamonds and coins recorded at purchase time, then
     * refreshes the gift panel's balance on the UI thread.
     */
    @Override
    public void onPaySuccess() {
        showToast("充值成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRechargeview != null) {
                    mRechargeview.dismiss();
                }

                //获取用户名称
                mUser = LitePal.findFirst(UserProfileBean.class);
                mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                mUser.save();
                if (giftView != null)
                    giftView.setMoney(mUser.getBal_diamond());
            }
        });


    }

    /**
     * Clears the pending amounts so a later success cannot credit this failed purchase.
     */
    @Override
    public void onPayError() {
        showToast("充值失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("充值取消");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * An engine event reported by the presenter ends the call through the normal close path.
     */
    @Override
    public void showEngineEventListenerSuccess() {
        mPresenter.MsgChatRoomClose(roomId);
    }

    /**
     * Replaces the local balances with the server's, overriding any local adjustments made before
     * it arrived.
     */
    @Override
    public void showAccountInfSuccess(AccountInfoBean AccountBean) {
        mUser.setBal_diamond(AccountBean.getBal_diamond());
        mUser.setBal_coin(AccountBean.getBal_coin());
        mUser.save();

    }

    /**
     * After a successful box the counter is stored as openNumber + 1, the price is deducted
     * locally and the opening animation plays. When it finishes, the won prop is shown for 3000
     * ms, and on dismissal it is sent as a gift to user_id with both flags set to 1.
     */
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        sp.putInt("open_number", openNumber + 1);
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        giftView.setMoney(mUser.getBal_diamond());
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(VideoCallSubActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        //是否销毁，为了节省内存
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(VideoCallSubActivity.this, mSurpriseBoxBean.getProp().getImage()))
                        .show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setMsgChatRoomHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1);
                    }
                });
            }
        });

    }

}
