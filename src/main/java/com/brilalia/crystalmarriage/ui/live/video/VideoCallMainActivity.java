/*
 * Runs one side of a one-to-one video call, with gifting, blind boxes and in-call recharge. Setup
 * is a chain of presenter callbacks: a chat room is created, its id is stored in roomId, the chat
 * room and then the RTC room are joined, local audio and video are published and remote streams
 * subscribed. Each stream change rebuilds the two video frames from the room's current streams.
 * Every close path, whether the user, a timeout, the peer leaving or an engine event, calls
 * MsgChatRoomClose, and showCloseSuccess then tears down the room, the renderer and the IM room
 * before finishing. Recharge results arrive through PayResultListener and update the locally
 * stored user balance.
 */
package com.brilalia.crystalmarriage.ui.live.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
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
import com.brilalia.crystalmarriage.contract.live.video.VideoCallMainContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MsgChatRoomCreate;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.video.VideoCallMainPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftPopupView;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoCallMainActivity extends BaseActivity<VideoCallMainPresenter> implements VideoCallMainContract.View, PayResultListener {
    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    @BindView(R.id.frame_sub)
    FrameLayout frameSub;
    @BindView(R.id.gift_view)
    GiftPopupView giftView;
    @BindView(R.id.tv_timer)
    Chronometer tvTimer;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.lin_main)
    LinearLayout lin_main;
    @BindView(R.id.real_top)
    RelativeLayout realTop;
    @BindView(R.id.tv_gbpk)
    TextView tvGbpk;
    @BindView(R.id.imgs_threeavatar)
    ImageView imgsThreeavatar;
    @BindView(R.id.imgs_threevip)
    ImageView imgsThreevip;
    @BindView(R.id.tv_threename)
    TextView tvThreename;
    @BindView(R.id.sub_tv_ticket)
    TextView subTvTicket;
    @BindView(R.id.lin_copy)
    LinearLayout linCopy;
    @BindView(R.id.live_tv_ticket)
    TextView liveTvTicket;

    /**
     * Recharge options loaded once at startup; until they arrive, showRechargeView does nothing.
     */
    private RechargeIndexBean mRechargeIndexBean;
    private SPUtils sp;
    private RechargeBottomPopup mRechargeview;

    private String user_id;
    private RCRTCRoom mRcrtcRoom;
    private String roomId = "";
    private boolean isJoinRoom = false;
    /**
     * Set once the remote user enters the RTC room, so onPublishSuccess knows not to start the
     * no-answer timeout.
     */
    private boolean isUserJoined = false;

    private String name;
    private String avatar;
    private int is_vip;
    private GiftSVGAView giftSvga;
    private OpenBoxSvgaView openBoxSvga;
    private UserProfileBean mUser;
    /**
     * Running total of the prices of gifts this user has sent, shown in subTvTicket.
     */
    private int myMoney = 0;
    /**
     * Running total of the prices of gifts received from the other side, shown in liveTvTicket.
     */
    private int Receivedoney = 0;
    /**
     * Diamonds and coins of the recharge in progress, kept from onClickPay until the pay callback
     * adds them to the local balance or resets them to 0.
     */
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private List<PropCategoriesBean> mData;
    /**
     * 10000 while the user's own-gift category is selected, otherwise 0; it picks the gift source
     * flag when sending and whether the send lowers the shown balance.
     */
    private int mIndex = 0;
    /**
     * Blind-box open count read from preferences just before a box request; the success callback
     * stores this value plus one.
     */
    private int openNumber = 0;
    private BasePopupView popupView;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    @Override
    protected void initEventAndData() {
        // The user profile is read from LitePal before anything else, because the blur background,
        // balance checks and gift messages below all use mUser.
        setTransparent();
        mUser = LitePal.findFirst(UserProfileBean.class);
        mPresenter.getAccountInfo();
        // Global marker that a call is in progress; every teardown path sets it back to 0.
        Constants.ROOMTYPE = 1;
        sp = new SPUtils(this);

        user_id = getIntent().getStringExtra("user_id");
        name = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");
        is_vip = getIntent().getIntExtra("is_vip", 0);
        giftSvga = findViewById(R.id.gift_svga);
        openBoxSvga = findViewById(R.id.open_box_svga);

        // Configures the shared gift panel for this room type; the numeric modes are passed
        // through unchanged.
        giftView.setVideoView(0);
        giftView.setRoomType(0, 4);

        // Starts the setup chain; showMsgChatRoomCreateSuccess continues it once the server
        // returns a room id.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.MsgChatRoomCreate();
            mPresenter.getPropCategories();
        } else {
            showNoNetworkToast();
            finish();
        }

        // Registered so the pay callbacks below reach this activity; onDestroy removes the
        // registration.
        PayListenerUtils.getInstance(this).addListener(this);
        GlideLoader.setGildeBlur(VideoCallMainActivity.this, mUser.getAvatar(), playImgs);
        mPresenter.getRechargeIndex();
        GlideLoader.setCirclePicture(VideoCallMainActivity.this, imgsThreeavatar, avatar);
        tvThreename.setText(name);

        // 滤镜
        mFURenderer = FURenderer.getInstance();
        // The renderer is kept in a field because it is handed to joinChatRoom and released on
        // every close path.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();

        // Badge by VIP level: 0 hides it, 1 and 2 pick an icon, and any other value leaves the
        // badge as the layout defines it.
        switch (is_vip) {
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


        tvGbpk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog();
            }
        });
        //接口回调
        giftView.setOnAnnounceClickListener(new GiftPopupView.OnAnnounceClickListener() {

            // mData stays null until categories load, so taps before then are ignored; id 10000
            // loads the user's own gifts, any other id loads that category's shop list.
            @Override
            public void onClickByCategory(int position) {
                if (mData != null) {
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
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickData() {

            }

            @Override
            public void onClickAdd() {

            }

            @Override
            public void onConfirmGift(int type, int giftId, String name, String image, String price, String resource) {
                // Blind boxes are checked against the local diamond balance before any request;
                // price must parse as an integer or parseInt throws. For example, a balance of 50
                // and a price of 66 opens the recharge sheet instead.
                if (giftId == Constants.BLINDBOX) {
                    //判断余额是否足够
                    if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    openNumber = sp.getInt("open_number");
                    System.out.println("开盲盒：" + openNumber + "次--" + price);
                    mPresenter.setChatRoomSurpriseBox(openNumber, price, Integer.parseInt(user_id));
                } else {
                    // Ordinary gifts go straight to the server; the fourth argument is 0 for shop
                    // gifts and 1 for the user's own gifts, and the final 0 marks a direct send.
                    mPresenter.setMsgChatRoomHandleGiveGift(roomId, giftId, Integer.parseInt(user_id), mIndex == 0 ? 0 : 1, 0);
                }
            }

            @Override
            public void onClickRedEnvelopes() {

            }

            @Override
            public void onClickUser(int userId, String nickname, String avatar) {

            }
        });

    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_callmain_activity;
    }

    @Override
    public void showMsgChatRoomCreateSuccess(MsgChatRoomCreate create) {
        roomId = create.getRoomId();
        mPresenter.joinChatRoom(create.getRoomId(), mFURenderer);
    }

    @Override
    public void showMsgChatRoomCreateFailed() {
        showToast("开启视频通话失败");
        finish();
    }

    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                mPresenter.config(VideoCallMainActivity.this);
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // The audio mode is set to normal before the RTC room is joined.
                audioManager.setMode(AudioManager.MODE_NORMAL);//设置音频模式为普通模式
                mPresenter.joinRoom(roomId);
            }
        });

    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                mPresenter.config(VideoCallMainActivity.this);
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间成功");
                mRcrtcRoom = rcrtcRoom;
                mPresenter.publishDefaultAVStream(rcrtcRoom);
                mPresenter.subscribeAVStream(rcrtcRoom);//订阅主播端的资源
                isJoinRoom = true;
                //设置计时器
                tvTimer.setBase(SystemClock.elapsedRealtime());
                tvTimer.start();
                // Right after start the elapsed time is near zero, so m is 0 and the format
                // becomes "00:%s"; it is set only this once.
                long l = SystemClock.elapsedRealtime() - tvTimer.getBase();
                int m = (int) (l / 1000 / 60);
                tvTimer.setFormat("0" + String.valueOf(m) + ":%s");
            }
        });

    }

    //创建/加入房间错误回调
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

    @Override
    public void onPublishSuccess(RCRTCLiveInfo info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                // The frame listener is attached only after publishing, once a local video stream
                // exists.
                mPresenter.setVideoFrameListener();//设置帧回调监听（用于美颜）

                // The blurred placeholder is hidden and the call UI shown only after our own
                // stream is published. This is also when the auto-close timer starts (unless the
                // remote user has already joined) and the IM success message is sent.
                playImgs.setVisibility(View.GONE);
                realTop.setVisibility(View.VISIBLE);
                lin_main.setVisibility(View.VISIBLE);
                if (!isUserJoined) {
                    setTimer();
                }

                // Tells the other side over IM that the call is live, sending the peer id, this
                // user's id and the room id.
                IMManager.getInstance().SendVideoCallSucceeded(user_id, String.valueOf(mUser.getUser_id()), roomId);

            }
        });


    }

    @Override
    public void onPublishFailed() {
        LogHelper.d("主播--->发布资源失败");
    }

    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
            }
        });
    }

    //订阅错误回调
    @Override
    public void onSubscribeFailed() {
        LogHelper.d("主播--->订阅房间内其他主播的资源失败");
    }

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

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser user) {
        LogHelper.d("主播--->" + user.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isUserJoined = true;
                if (runnable != null) {
                    mHandler.removeCallbacks(runnable);
                }
            }
        });
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser user) {
        LogHelper.d("主播--->" + user.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.MsgChatRoomClose(roomId);
            }
        });
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.MsgChatRoomClose(roomId);
            }
        });
    }

    @Override
    public void showCloseSuccess() {
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().sendLiveVideoCall(roomId, 1);
        mPresenter.leaveRoom(mRcrtcRoom);
        mFURenderer.release();
        IMManager.getInstance().quitRomm(roomId);
        //记录视频通话（系统信息）（自己）
        IMManager.getInstance().insertIncomingMessage(4, user_id, user_id, tvTimer.getText().toString());
        finish();
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> list) {
        if (list.size() != 0) {
            mData = new ArrayList<>();
            mData.addAll(list);
            String[] strText = new String[list.size()];
            for (int i = 0; i < strText.length; i++) {
                strText[i] = list.get(i).getName();
            }
            giftView.initMagicIndicator(strText);
            mPresenter.getListByCategory(list.get(0).getId());
        }
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> list) {
        giftView.addData(list);
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean bean, int type) {
        myMoney += bean.getPrice();
        subTvTicket.setText("" + myMoney);
        if (type == 0) {
            giftView.setReduceMoney(mIndex == 0 ? bean.getPrice() : 0);
            giftView.setMyGift(mIndex == 0 ? 0 : bean.getId());
        }
        // The animation plays locally and the same gift data is broadcast to the room over IM,
        // with the sender's nickname, avatar and VIP level.
        if (giftSvga != null) {
            giftSvga.playAnimator(new SvgaUrlDataBean(0, bean.getResource()), "");
            int is_vip = mUser.getIs_vip();
            IMManager.getInstance().sendLiveGift(roomId, bean.getId(), bean.getPrice(), bean.getName(), bean.getImage(), bean.getResource(), mUser.getNickname(), mUser.getAvatar(), is_vip);
        }
    }

    /**
     * Local output views are added before remote input views, so with one of each the local
     * preview goes to the main frame and the remote video to the sub frame.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> outputs, List<RCRTCVideoInputStream> inputs) {
        ArrayList<RCRTCVideoView> remoteRCRTCViews = new ArrayList<>();
        if (outputs != null) {
            for (RCRTCVideoOutputStream outputStream : outputs) {
                RCRTCVideoView remoteView = new RCRTCVideoView(this);
                outputStream.setVideoView(remoteView);
                remoteRCRTCViews.add(remoteView);
            }
        }
        if (inputs != null) {
            for (RCRTCVideoInputStream outputStream : inputs) {
                RCRTCVideoView remoteView = new RCRTCVideoView(this);
                outputStream.setVideoView(remoteView);
                remoteRCRTCViews.add(remoteView);
            }
        }
        UpdateView(remoteRCRTCViews);
    }

    /**
     * 刷新显示视频窗口
     *
     * @param views 窗口视图
     */
    private void UpdateView(ArrayList<RCRTCVideoView> views) {
        frameMain.removeAllViews();
        frameSub.removeAllViews();
        if (views.size() == 0) {
            return;
        }
        int count = views.size();
        switch (count) {
            case 1:
                frameMain.addView(views.get(0));
                break;
            case 2:
                frameMain.addView(views.get(0));
                frameSub.addView(views.get(1));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
            RCRTCEngine.getInstance().unInit();
        }
        if (frameMain != null) {
            frameMain.removeAllViews();
        }
        if (frameSub != null) {
            frameSub.removeAllViews();
        }
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        openBoxSvga.stopSVGAView();
        giftSvga.setRelease();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.d("界面---> Pause");
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> Resume");
        // The profile is reloaded from storage on every resume so balance changes saved elsewhere
        // are picked up.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能优化有帮助
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭视频通话？", "取消", "确定",
                        new OnConfirmListener() {
                            public void onConfirm() {
                                // Confirming does not finish directly; it asks the server to close
                                // the room, and showCloseSuccess finishes.
                                mPresenter.MsgChatRoomClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) message.getData();
                //对方关闭视频通话
                if (data.getType() == 1) {
                    showToast("对方关闭视频通话");
                    Constants.ROOMTYPE = 0;
                    mPresenter.leaveRoom(mRcrtcRoom);
                    mFURenderer.release();
                    IMManager.getInstance().quitRomm(roomId);
                    //记录视频通话（系统信息）（自己）
                    IMManager.getInstance().insertIncomingMessage(4, user_id, user_id, tvTimer.getText().toString());
                    finish();
                } else if (data.getType() == 14) {
                    mPresenter.MsgChatRoomClose(roomId);
                }
                break;
            case EventCode.EVENT_GIVE_GIFT:
                HandleGiveGiftBean body = (HandleGiveGiftBean) message.getData();
                //累计收到的礼物金额并播放礼物动画
                Receivedoney += body.getPrice();
                liveTvTicket.setText("" + Receivedoney);
                giftSvga.playAnimator(new SvgaUrlDataBean(0, body.getResource()), "");
                break;
        }
    }

    /**
     * Static, so the handler and pending runnable belong to the class rather than one activity;
     * they are cancelled in onUserJoined and onDestroy.
     */
    private static Handler mHandler = new Handler();
    private static Runnable runnable;

    /**
     * Starts a 10-second timeout after publishing; if the peer has not joined by then, the room is
     * closed through the server.
     */
    public void setTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.MsgChatRoomClose(roomId);
            }
        };
        mHandler.postDelayed(runnable, 10 * 1000);
    }

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    //充值弹窗
    private void showRechargeView() {
        // Nothing opens until the recharge options have loaded.
        if (mRechargeIndexBean == null) {
            return;
        }
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview).show();

        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {

            @Override
            public void onClickPay(int type, int id, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(type, id);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //获取待支付订单
    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        //支付宝支付
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(VideoCallMainActivity.this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            //微信支付
            PayUtils.getInstance(VideoCallMainActivity.this);
            PayUtils.pay(1,
                    "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    //充值成功回调
    @Override
    public void onPaySuccess() {
        // The toast is shown before switching threads; the balance update runs on the UI thread.
        showToast("充值成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRechargeview != null) {
                    mRechargeview.dismiss();
                }
                //重置账户余额
                mUser = LitePal.findFirst(UserProfileBean.class);
                // The local balance is raised by the stored recharge amounts rather than reloaded
                // from the server, for example 100 diamonds plus a 60-diamond pack saves 160.
                mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                mUser.save();
                if (giftView != null) {
                    giftView.setMoney(mUser.getBal_diamond());
                }
            }
        });

    }

    //充值失败回调
    @Override
    public void onPayError() {
        showToast("充值失败");
        // Clearing the pending amounts stops a later success callback from adding a stale
        // recharge.
        PayDiamonds = 0;
        mCoins = 0;
    }

    //充值取消回调
    @Override
    public void onPayCancel() {
        showToast("充值取消");
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void showEngineEventListenerSuccess() {
        // Engine events reported by the presenter end the call through the normal server close
        // path.
        mPresenter.MsgChatRoomClose(roomId);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        // The stored count goes up only after a successful open, so a failed request reuses the
        // same number next time.
        sp.putInt("open_number", openNumber + 1);//记录开盲盒次数
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        // The price is taken off the local balance here, which is why the gift sent afterwards
        // uses type 1 and does not lower the balance again.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        giftView.setMoney(mUser.getBal_diamond());

        openBoxSvga.startSVGAView();
        // Once the opening animation finishes, the won prop is shown for 3000 ms, and only when
        // that popup dismisses is the prop sent to the peer as an own gift (flags 1, 1).
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(VideoCallMainActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true).
                                asCustom(new OpenBoxPopup(VideoCallMainActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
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
