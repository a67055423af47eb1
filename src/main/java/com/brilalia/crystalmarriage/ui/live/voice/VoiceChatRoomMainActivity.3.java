package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.NumDataUtil;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.span.URLImageParser;
import com.brilalia.crystalmarriage.widget.glide.GitfHandlerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Host-side voice room screen. It receives presenter results through
 * VoiceChatRoomMainContract.View and payment results through PayResultListener.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {

    /*语音房顶部布局*/
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    /*公屏布局*/
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    /*弹幕布局*/
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    /*进场特效布局*/
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    /*邀请开通VIP按钮*/
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    /*红包按钮*/
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    /*抽奖按钮*/
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    /*直播界面的背景图片*/
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    /*点赞进度条*/
    @BindView(R.id.pros_top)
    ProgressBar prosTop;
    /*点赞进度显示*/
    @BindView(R.id.tv_pro_num)
    TextView tvProNum;

    /*房间号*/
    private int roomId = 0;
    /**
     * Index 0 is read as the host's seat when a charge notice arrives, so the list must hold at
     * least one seat before then.
     */
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    /*红包*/
    private int rp_id = 0;
    /*点赞的点赞任务数据*/
    private LikesActivityBean mLikes = null;
    /*总共点赞数*/
    private int TotalLikes = 0;
    /*点赞数*/
    private int LogicalLikes = 0;
    /**
     * This value is broadcast as the value of live notice type 34 after each data sync.
     */
    private int GiftStatus = 0;

    /*房间密码*/
    private String mPassword = "";
    /*门票费用*/
    private int mEntranceFee = 0;
    private SPUtils sp;
    private EntranceInitBean mEntr;
    private VoiceBeginBean mVoiceBeginBean;
    private Gson mGson;
    private GflowersConfBean mGflowersConfBean;
    /**
     * This is the outer 60 s share timer. drawDisposable holds the draw timer that this one
     * schedules.
     */
    private Disposable disposable1;
    private Disposable drawDisposable;
    private boolean isLike;
    /**
     * Submitted under id 1 when the room begins, and dropped by Cancel() when the room closes.
     */
    private SimpleTimerTask timerTask;

    @Override
    public void showBeginSuccess(VoiceBeginBean data) {
        this.mVoiceBeginBean = data;
        this.mEntranceFee = data.getEntranceFee();
        // The literal is parsed, so this notice goes to 10010 rather than to roomId, unlike the
        // sync notices below.
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        mPresenter.getPropCategories();
        data.setGarlandSrc(data.getUserGarland());
        livePlayAnchorTop.setVoiceData(data);
        mPresenter.notifyVoiceRoom("DataSynchronization", mGson.toJson(data));
        // mGflowersConfBean and mEntr must already be set, because the code below and both timer
        // callbacks dereference them.
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);

        listrview.setVisibility(View.VISIBLE);
        imgsPayVip.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        // With no like-task data the method stops here, so the background stays visible and
        // neither timer is started.
        if (mLikes == null) {
            return;
        }
        // The first window containing the current time turns the progress bar on and stops the
        // loop. An empty list leaves isLike and the bar untouched.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            if (TimeUtil.isEffectiveDate(
                    TimeUtil.getCurrentTime(),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd())
            )) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(this, this.LogicalLikes, mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        ivBackground.setVisibility(View.GONE);
        /*设置分享得钱币倒计时*/
        disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showSharingMoneyView();
                        // Audience increase is requested only for open rooms: no password, no
                        // entrance fee, and auto-audience switched on. The draw timer repeats this
                        // request.
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                        }
                        // The task started depends on whether the draw is on: 2 after the draw
                        // timer, 1 right away. "begin" is read when the timer fires, not at
                        // scheduling.
                        if (mGflowersConfBean.getStatus() != 0) {
                            drawDisposable = Observable.timer(240 * 1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgsPrizes);
                                            if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                                mPresenter.getAudienceIncreased(roomId);
                                            }
                                            if (sp.getInt("begin") == 1) {
                                                setStartTask(2);
                                            }
                                        }
                                    });
                        } else {
                            if (sp.getInt("begin") == 1) {
                                setStartTask(1);
                            }
                        }
                    }
                });
    }

    /*点赞进度*/
    public void setShowProsViewData(int LogicalLikes, int Valid_value) {
        tvProNum.setText(NumDataUtil.formatNumberWithUnit(String.valueOf(LogicalLikes)) + "/" + Valid_value + "赞");
        // Casting to double first keeps fractions. For example, 250 of 1000 likes gives 25.0 and
        // then progress 25. A Valid_value of 0 gives Infinity, or NaN when LogicalLikes is also 0,
        // and the int cast makes these Integer.MAX_VALUE or 0.
        double numC = (((double) LogicalLikes / (double) Valid_value)) * 100;
        /*设置点赞进度条*/
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                prosTop.setProgress((int) numC);
            }
        });
    }


    @Override
    public void showUpdateSeatInfoSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->修改扩展数据成功");
            }
        });
    }

    @Override
    public void UpdateSeatInfoError(int code, String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->修改扩展数据失败:" + msg);
                showToast("修改扩展数据失败--->" + msg);
            }
        });
    }

    @Override
    public void showCloseSuccess(CloseBean closeBean) {
        LogHelper.d("主播--->退出房间");
        // Timers and scheduled tasks stop before the close notice is sent and the room is left, so
        // no callback fires on a closed room.
        stop();
        stopDraTimer();
        stopTimer();
        SimpleTimerTaskHandler.getInstance().Cancel();
        // Resets the global room type so other screens no longer see an active room.
        Constants.ROOMTYPE = 0;
        mPresenter.notifyVoiceRoom("VoiceRoomClosed", mGson.toJson(closeBean));
        mPresenter.leaveRoom();
        RCAudioPlayManager.getInstance().stopPlay();
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", closeBean);
        bundle.putInt("type", 0);
        // The close summary screen gets the CloseBean under "json", with type 0.
        startActivity(CloseBroadcastActivity.class, bundle);
        IMManager.getInstance().quitRomm(roomId + "");
        // The IM room is quit before this activity finishes.
        finish();
    }

    /*语音房数据同步*/
    @Override
    public void showVoiceDataSyncSuccess(VoiceBeginBean mVoiceBeginBean) {
        // Only these fields are merged into the bean kept from showBeginSuccess, so that must have
        // run first. Other fields keep their begin values.
        this.mVoiceBeginBean.setAmount(mVoiceBeginBean.getAmount());
        this.mVoiceBeginBean.setLike(mVoiceBeginBean.getLike());
        this.mVoiceBeginBean.setRedPackage(mVoiceBeginBean.getRedPackage());
        this.mVoiceBeginBean.setViewerList(mVoiceBeginBean.getViewerList());
        this.mVoiceBeginBean.setVisitors(mVoiceBeginBean.getVisitors());
        this.mVoiceBeginBean.setHoneyCount(mVoiceBeginBean.getHoneyCount());
        this.mVoiceBeginBean.setAdminList(mVoiceBeginBean.getAdminList());
        this.mVoiceBeginBean.setUserGarland(mVoiceBeginBean.getUserGarland());
        this.mVoiceBeginBean.setViewerCount(mVoiceBeginBean.getViewerCount());
        // The garland source mirrors the user garland, as at begin.
        this.mVoiceBeginBean.setGarlandSrc(mVoiceBeginBean.getUserGarland());
        livePlayAnchorTop.setVoiceData(this.mVoiceBeginBean);
        rp_id = mVoiceBeginBean.getRedPackage();
        // The red-packet button shows only for a positive package id.
        if (mVoiceBeginBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
        // Notice 29 sends the red-packet id. Notice 31 sends the like total with the merged bean
        // as JSON. Notice 34 sends the gift status.
        IMManager.getInstance().sendLiveNotice(roomId, 29, this.mVoiceBeginBean.getRedPackage(), "");
        IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, mGson.toJson(this.mVoiceBeginBean));
        IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
    }

    @Override
    public void onInvitationReceived(String invitationId, String inviterId, String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", content, "拒绝", "同意",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.acceptInvitation(invitationId);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        mPresenter.rejectInvitation(invitationId);
                                    }
                                }, false).show();
            }
        });
    }

    @Override
    public void showOnRoomNotificationReceived(String name, String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (name) {
                    /*通知房间新消息*/
                    case "PublicScreenMessage":
                        ChatListLayoutBean mDatas = mGson.fromJson(content, ChatListLayoutBean.class);
                        // Type 4 goes only to the bullet layer and never to the chat list.
                        if (mDatas.getItemType() == 4) {
                            liveBulle.addDM(mDatas.getNickname(),
                                    mDatas.getContent(),
                                    mDatas.getUser_avatar());
                        } else if (mDatas.getItemType() == 1) {
                            listrview.setChatListData(mDatas);
                            // The entrance effect picks one case: honey first, then level above
                            // 18, then vip_type 2. Otherwise only the chat row is added.
                            if (mDatas.getIs_honey() == 1) {
                                livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                            } else if (mDatas.getLevel() > 18) {
                                livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                            } else if (mDatas.getVip_type() == 2) {
                                livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                            }
                        } else if (mDatas.getItemType() == 3) {
                            try {
                                // The gift row is added only after its image is loaded. If loading
                                // throws NullPointerException, the row is added without a
                                // resource.
                                URLImageParser.getInstance().getGitfImagview(mDatas.getShow_image(), new GitfHandlerListener() {
                                    @Override
                                    public void showGitfBitmap(Bitmap bitmap) {
                                        listrview.setChatListData(mDatas);
                                    }
                                });
                            } catch (NullPointerException e) {
                                mDatas.setmResource(null);
                                listrview.setChatListData(mDatas);
                            }

                        } else {
                            listrview.setChatListData(mDatas);
                        }
                        break;
                    /*通知房间收费*/
                    case "AdviceOfCharge":
                        /*获取主播信息*/
                        VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(),
                                VoiceUserdata.class);
                        /*将主播收费累加*/
                        voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + Integer.parseInt(content)));
                        voiceUserdata.setIsDisplay(1);
                        RCVoiceSeatInfo userInfoRefresh = new RCVoiceSeatInfo();
                        userInfoRefresh.setMute(mRCVoice.get(0).isMute());
                        userInfoRefresh.setExtra(mGson.toJson(voiceUserdata));
                        /*主播修改麦位扩展数据*/
                        mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
                        break;
                }
            }
        });
    }
}
