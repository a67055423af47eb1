package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter>
        implements BlindDateAnchorLiveContract.View, PayResultListener {

    private RechargeIndexBean mRechargeIndexBean;
    private ArrayList<RCRTCVideoView> list;
    private RoomQueryBean mRoomQueryBean;
    private GflowersConfBean mGflowersConfBean;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;


    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.imgs_exclusive)
    ImageView imgsExclusive;
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;

    @BindView(R.id.iv_mission)
    public ImageView mIvMission;

    private int roomId = 0;
    private RCRTCRoom mRcrtcRoom;
    private AnchorApplyLianmaiBottom mApply;
    private SPUtils sp;
    private int mViewerCount = 0;
    private Timer timer;
    /**
     * 是否连麦
     */
    private boolean IsLianMai = false;
    /**
     * 判断是否开启专属模式
     */
    private int mStatus = 1;
    private UserProfileBean mUser;
    /**
     * 计时任务
     */
    private TimerTask timerTasks;
    /**
     * 专属嘉宾id
     */
    private int mGuestUserId = 0;
    /**
     * 红包id
     */
    private int rp_id = 0;
    /**
     * 专属模式计费标志
     */
    private int isTimer = 0;
    private int page = 1;
    private String garlandSrc = "";
    private SimpleTimerTask timerTask;
    private Disposable Disposable1;
    private Disposable drawDisposable;
    private LikesActivityBean mLikes = null;
    private boolean isLike;
    private int LogicalLikes = 0;
    private String mPassword = "";
    private int mEntranceFee = 0;
    private EntranceInitBean mEntr;

    /**
     * 三人开播成功
     */
    @Override
    public void showThreeChatRoomStartingSuccess() {
        // The room query at the end leads to getThreeChatRoomQuerySuccess, which expects the other
        // data to be requested already.
        mPresenter.getRechargeIndex();
        mPresenter.getChatRoomHot();
        mPresenter.getPropCategories();
        mPresenter.getThreeChatRoomQuery(roomId);
    }

    /**
     * 三人开播失败
     */
    @Override
    public void showThreeChatRoomStartingFailed() {
        finish();
    }

    /**
     * 获取三人房间详情
     *
     * @param bean
     */
    @Override
    public void getThreeChatRoomQuerySuccess(RoomQueryBean bean) {
        mRoomQueryBean = bean;
        playImgs.setVisibility(View.GONE);
        //发送开播提醒
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        //开启视频流
        ArrayList<RCRTCVideoOutputStream> rcrtcVideoOutputStreams = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> rcrtcVideoInputStreams = new ArrayList<>();
        // The presenter fills both empty lists, and updateVideoView then lays out the views from
        // them. Order matters.
        mPresenter.getVideoStream(mRcrtcRoom, rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        //列表刷新
        updateVideoView(rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        mPresenter.setVideoFrameListener();
        livePlayAnchorTop.setRoomQueryData(bean);
        //一开播就启动计时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        upData(bean);
        livePlayAnchorTop.showRanKing();
        livePlayAnchorTop.setVisibility(View.VISIBLE);
        liveButMenu.setVisibility(View.VISIBLE);
        liveThree.setVisibility(View.VISIBLE);
        listrview.setVisibility(View.VISIBLE);
        liveBulle.setVisibility(View.VISIBLE);
        mIvMission.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(View.GONE);
        // The red package id is kept even when it is 0. The envelope icon shows only for ids above
        // 0.
        rp_id = bean.getRedPackage();
        if (bean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
        imgsPayVip.setVisibility(View.VISIBLE);
        // mGflowersConfBean must be loaded before this callback runs, and the 60-second timer
        // reads it again.
        imgSieve.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        // With no likes config, this returns before the 60-second timer is created. The
        // sharing-money view, automatic audience increase and lottery tips then never start for
        // this broadcast.
        if (mLikes == null) return;
        // The first time window containing the current time sets isLike and stops the loop.
        // Otherwise the last window checked leaves it false. An empty list leaves isLike and the
        // view unchanged.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            if (TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()), TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd()))) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        // Runs once, 60 000 ms (60 s) after the room query succeeds. The nested lottery timer
        // fires 4 × 60 000 = 240 000 ms after that, so at about 5 minutes into the broadcast.
        Disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                showSharingMoneyView();
                // Audience is added automatically only for an open room: no password, normal mode
                // (mStatus 1), no entrance fee, and the entrance config enabling it. mEntr must
                // already be loaded when this fires.
                if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                    mPresenter.getAudienceIncreased(roomId);
                }

                // The lottery stage runs only when the flowers config is switched on. Either way,
                // the "begin" flag decides whether the timed task restarts, and the second
                // argument tells the two paths apart.
                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(4 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgSieve);
                            if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                mPresenter.getAudienceIncreased(roomId);
                            }

                            //查看计时器状态
                            if (sp.getInt("begin") == 1) {
                                setStartTask(1, 2);
                            }
                        }
                    });
                } else {
                    //查看计时器状态
                    if (sp.getInt("begin") == 1) {
                        setStartTask(1, 1);
                    }
                }

            }
        });
    }

    @Override
    public void showCloseSuccess(CloseBean bean) {
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            finish();
        }
        LogHelper.d("主播--->退出房间");
        //断开连接
        Constants.ROOMTYPE = 0;
        // The first notice goes to the room itself. The second goes to channel 10010 so that
        // clients run the close.
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(bean));
        //发送通道消息(以下通知客户端执行)
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(bean));
        SimpleTimerTaskHandler.getInstance().Cancel();
        mPresenter.leaveRoom(mRcrtcRoom);
        listrview.stopPlay();
        //关播
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", bean);
        bundle.putInt("type", 0);
        startActivity(CloseBroadcastActivity.class, bundle);
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(roomId + "");
        // timer exists only after exclusive mode has been used, hence the null check.
        if (timer != null) {
            timer.cancel();
        }
        mPresenter.stop();
        stopDraTimer();
        stop();
        stopTimer();
        finish();
    }

    /**
     * 获取连麦申请列表成功
     *
     * @param list
     */
    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        // Loading the apply list clears the red-dot hint on the menu.
        liveButMenu.showRedDot(false, "");
        mApply.setData(page, list);
    }

    /**
     * 获取列表失败
     */
    @Override
    public void showApplicationListFailed() {
        // Steps page back by one after a failed load.
        page--;
        mApply.setfinish();
    }

    /**
     * 连麦房间成功
     *
     * @param bean
     */
    @Override
    public void showChatRoomQuerySuccess(RoomQueryBean bean) {
        mRoomQueryBean = bean;
        //开启视频流
        ArrayList<RCRTCVideoOutputStream> rcrtcVideoOutputStreams = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> rcrtcVideoInputStreams = new ArrayList<>();
        mPresenter.getVideoStream(mRcrtcRoom, rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        //列表刷新
        updateVideoView(rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        mPresenter.setVideoFrameListener();
        livePlayAnchorTop.setRoomQueryData(bean);
        //一开播就启动计时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        upData(bean);
        livePlayAnchorTop.showRanKing();
        if (mLikes == null) return;
        // Only windows 0 and 1 are checked here, so activity_time must hold at least two entries.
        // Unlike the three-person path, later windows are ignored.
        if (TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime(mLikes.getActivity_time().get(0).getBegin()), TimeUtil.getDateTime(mLikes.getActivity_time().get(0).getEnd()))     //如果是在时间段内的话展示此view
                || TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime(mLikes.getActivity_time().get(1).getBegin()), TimeUtil.getDateTime(mLikes.getActivity_time().get(1).getEnd()))) {
            System.out.println("点赞任务-在时间段内");
            isLike = true;
            livePlayAnchorTop.setShowProsView(true);
            livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
        } else {
            isLike = false;
            livePlayAnchorTop.setShowProsView(false);
            System.out.println("点赞任务-不在时间段内");
        }
    }

    /**
     * 发送消息
     *
     * @param content
     * @param userDiamonds
     */
    @Override
    public void showBulletSuccess(String content, BrowseDeductionBean userDiamonds) {

        // Balances from the deduction response are saved locally before the message is broadcast
        // with the updated user.
        mUser.setBal_diamond(userDiamonds.getUserDiamonds());
        mUser.setBal_coin(userDiamonds.getUserCoins());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser
                .getLevel(), mUser
                .getNickname(), content, "", 0, 0, 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
        liveBulle.addDM(mUser.getNickname(), content, mUser.getAvatar());
    }

    /**
     * 获取用户
     *
     * @param memberList
     */
    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> memberList) {
        UpdateView(memberList);
    }

    /**
     * 取消连麦成功
     */
    @Override
    public void showChatRoomStreamerRemoveSuccess(int mhate) {
        // Syncs the viewer count before the video layout is rebuilt without the removed co-host.
        mPresenter.getDataSync(roomId, mViewerCount);
        IsLianMai = false;
        //开启视频流
        ArrayList<RCRTCVideoOutputStream> rcrtcVideoOutputStreams = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> rcrtcVideoInputStreams = new ArrayList<>();
        mPresenter.getVideoStream(mRcrtcRoom, rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
        //列表刷新
        updateVideoView(rcrtcVideoOutputStreams, rcrtcVideoInputStreams);
    }

    /**
     * 专属切换
     */
    @Override
    public void showSpecialTypeConvertingSuccess() {

        // mStatus 1 is normal mode, so this branch switches into exclusive mode (0). The password
        // is resent with the new status.
        if (mStatus == 1) {
            mStatus = 0;
            mPresenter.setPassWord(mPassword, mStatus);
            // Reads member slots 2 and 1, so memberList must hold at least three entries. A user
            // id of 0 means the slot is empty.
            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                IMManager.getInstance().sendLiveNotice(roomId, 23, mRoomQueryBean.getMemberList().get(2).getUserId(), "房间已转入专属模式");
            }

            IMManager.getInstance().sendLiveNotice(roomId, 16, 3, "");
            livePlayAnchorTop.showTimer(true);
            initTimerStatus();
            imgsExclusive.setImageResource(R.mipmap.normal_mode);
            showToast("切换专属成功");
            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                // Slot 1 is taken as the exclusive guest to be billed.
                mGuestUserId = mRoomQueryBean.getMemberList().get(1).getUserId();
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否立即开始计费?", "稍后开始", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The guest id may have been reset to 0 by leaving exclusive mode
                                // before the dialog was confirmed.
                                if (mGuestUserId == 0) {
                                    showToast("嘉宾id为空");
                                    return;
                                }
                                mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                            }
                        }, null, false)
                        .show();
            } else {
                // With no guest in slot 1, the flow goes straight to the paying-success path
                // without asking to bill.
                showSpecialGuestPayingSuccess();
            }
        } else {
            imgsExclusive.setImageResource(R.mipmap.exclusive_mode);
            mStatus = 1;
            mPresenter.setPassWord(mPassword, mStatus);
            // Leaving exclusive mode clears the billing flag and guest id. timer and its task are
            // nulled so the next exclusive switch starts without them.
            isTimer = 0;
            IMManager.getInstance().sendLiveNotice(roomId, 16, 4, "");
            livePlayAnchorTop.showTimer(false);
            mGuestUserId = 0;
            timer.cancel();
            timer = null;
            timerTasks = null;
        }
    }

    /**
     * 专属失败
     */
    @Override
    public void showSpecialTypeConvertingFailed() {
        // On failure the room stays in normal mode and the timer display is hidden.
        mStatus = 1;
        livePlayAnchorTop.showTimer(false);
    }

    /**
     * 充值
     *
     * @param bean
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        mRechargeIndexBean = bean;
    }

}
