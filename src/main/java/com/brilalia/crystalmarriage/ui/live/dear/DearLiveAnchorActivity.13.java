package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.BlindMainDatePopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.EventRewardsPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 亲爱的主播直播间
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;

    private int roomId = 0;//直播间的ID
    private int mGuestUserId = 0;//特邀嘉宾的ID
    private boolean ismTimer = true;//倒计时第一次执行时不扣减

    private ArrayList<RCRTCVideoView> list;//连麦视频播放的集合

    private SPUtils sp;

    /**
     * Remaining countdown time in milliseconds.
     */
    private long timer_couting;
    /**
     * Length of one tick, 1000 ms.
     */
    private long timer_unit = 1000l;

    private BasePopupView NotView;

    private int mIndex = 0;//判断盲盒是否是特效赠送（0 不是特效赠送，1特效赠送）
    private int openNumber = 0;//开盲盒得次数
    private Gson mGson = null;
    private Map<Integer, String> mWheatMic = new HashMap<>();//闭麦的麦位数据，以用户ID为键
    private int TotalLikes = 0;
    private int LogicalLikes = 0;
    private LikeData mLikeData = new LikeData();
    private int GiftStatus = 0;//礼物赠送状态
    private GiftBottomPopup giftBottomPopup;
    private int giftIndex = 0;
    private List<Integer> mEstoppel = new ArrayList<>();//禁言列表

    private BlindDateAadapter mAdapter;

    private UserProfileBean mUser;

    private String status = "normal";
    private FlowerExchangePopup mFlowerExchangePopup;
    private LuckDrawAPopup mLuckDrawAPopup;
    private EventRewardsPopup mEventRewardsPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.act_dear_live_anchor;
    }


    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {
        // An empty attribute map changes nothing.
        if (map.size() == 0) return;

        // The received map replaces the old one rather than merging into it. A mic reopened on the
        // server therefore drops out of mWheatMic. mGson starts out null and must be set before
        // this runs.
        if (map.get("Microphone") != null) {
            if (mWheatMic.size() != 0) mWheatMic.clear();
            mWheatMic.putAll(mGson.fromJson(map.get("Microphone"), new TypeToken<Map<Integer, String>>() {
            }.getType()));

            //通知连麦用户最新的麦克风数据
            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
        }

        if (map.get("GiftStatus") != null) {
            // parseInt throws if the attribute is not numeric.
            GiftStatus = Integer.parseInt(map.get("GiftStatus"));
            if (GiftStatus == 1) {
                if (giftBottomPopup != null && giftIndex == 0) {
                    giftBottomPopup.addLikesData();
                }
            }
        }

        if (map.get("likeData") != null) {
            mLikeData = mGson.fromJson(map.get("likeData"), LikeData.class);
            // Likes are only taken from the first likeData, while TotalLikes is still 0. Later
            // attribute updates do not overwrite the local counts unless the total received was 0.
            if (TotalLikes == 0) {
                //为了满足后台数据弹幕点赞礼物数量，实际礼物数量LogicalLikes
                TotalLikes = mLikeData.getTotal_likes();
                LogicalLikes = mLikeData.getLogical_likes();
                livePlayAnchorTop.setLikes(this, TotalLikes);
            }
        }
    }

    /**
     * 麦克风的展示和隐藏
     */
    private void setMicroWheat() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // An empty seat (user id 0) is always shown with its mic open.
            if (mAdapter.getData().get(i).getUserId() != 0) {
                if (mWheatMic.get(mAdapter.getData().get(i).getUserId()) != null) {
                    mAdapter.getData().get(i).setClosedWheat(true);
                } else {
                    mAdapter.getData().get(i).setClosedWheat(false);
                }
            } else {
                mAdapter.getData().get(i).setClosedWheat(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 列表里面的操作
     *
     * @param mData 当前点击位置的麦位对象
     */
    public void showBliDatePopup(int position, RoomQueryBean.ChatListDTO mData) {
        // The closed-mic state is looked up by the seat's user id, the same key that mWheatMic
        // uses.
        boolean isClosedWheat = mWheatMic.get(mData.getUserId()) != null;//判断当前麦位是否已闭麦
        BlindMainDatePopup popup = new BlindMainDatePopup(this, position, isClosedWheat, mData, new BlindMainDatePopup.OnCreatorSettingClickListener() {
            @Override
            public void clickMuteSelf(int p, boolean s) {
                // Only notice 11 is sent for this seat's user. The position and state arguments
                // are not used.
                IMManager.getInstance().sendLiveNotice(roomId, 11, mData.getUserId(), "");
            }

            @Override
            public void disConnect(int p) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The remove-from-mic notice (7) is sent only after the
                                        // host confirms.
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, mData.getUserId(), "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void givingGifts(RoomQueryBean.ChatListDTO d) {
                showGiftView(d.getAvatar(), d.getNickname(), d.getUserId());
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    private void setGiveSmallGifts(int targetId) {
        // A small gift needs a balance of at least 2 diamonds. A lower balance opens the recharge
        // view instead.
        if (mUser.getBal_diamond().intValue() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, targetId, 1, 0, 0);//小心心
        } else {
            showToast("余额不足，请充值");
            showRechargeView();
        }
    }

    //点赞服务
    private void setLikeGiftTime() {
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        // This relies on mLuckDrawAPopup already having been created.
        mLuckDrawAPopup.setData(bean);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
        // Status returns to "normal" after every draw, whatever set it to "immediate".
        status = "normal";
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(bean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> bean) {
        mLuckDrawAPopup.showGameFlowerListWinning(bean);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean bean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(bean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        // The draw count is refreshed only if the lottery popup already exists. Otherwise
        // showLuckDrawView creates it.
        if (mLuckDrawAPopup != null) {
            //更新抽奖次数
            mPresenter.getGameFlowerIndex();
        }

        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                // This marks that the draw was opened straight from the duration reward.
                status = "immediate";
                if (mLuckDrawAPopup != null) {
                    new XPopup.Builder(DearLiveAnchorActivity.this).asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(durationAwardPopup)
                .show();
    }

    @Override
    public void showListDumbsSuccess(List<Integer> bean) {
        // The mute list is replaced as a whole each time it is received.
        mEstoppel.clear();
        mEstoppel.addAll(bean);
    }

    @Override
    public void showUserData(UserProfileBean data) {
        mUser = data;
    }

    /**
     * 兑换玫瑰花
     */
    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int type, int number) {
                mPresenter.getGameFlowerExchange(type, number);
            }
        });

        new XPopup.Builder(this)
                .autoFocusEditText(false).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The account is fetched each time the popup is about to show, so the
                        // balance is current on every opening.
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    /**
     * 活动奖励抽奖弹窗
     *
     * @param count 抽奖次数
     */
    private void showRaffleViewPopup(int count) {
        // The popup is created once and reused. Later calls only update the draw count.
        if (mEventRewardsPopup != null) {
            mEventRewardsPopup.setQuantity(count);
        } else {
            mEventRewardsPopup = new EventRewardsPopup(this, count);
            mEventRewardsPopup.setOnClickPopListener(new EventRewardsPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    showLuckDrawView(1);
                }
            });
        }

        new XPopup.Builder(this)
                .asCustom(mEventRewardsPopup)
                .show();
    }

    /**
     * 抽奖提示
     */
    private void showLotteryTips(View anView) {
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false).isTouchThrough(true)
                .isViewMode(true)
                .atView(anView)
                .offsetY(-50).offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup)
                .show();
    }

    /**
     * 说明界面
     */
    private void showSharingMoneyView() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false).isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(new SharingMoneyPopup(this))
                .show()
                .delayDismiss(20000);//展示时间
    }


    /**
     * 系统通知
     */
    private void showNotification(String residuePrice, int window) {
        ReminderBoxPopup popup = new ReminderBoxPopup(this,
                "系统通知",
                residuePrice,
                "",
                "",
                1);
        popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {

            @Override
            public void OnClickQr() {

            }

            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId);
            }
        });
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();

        //延迟
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId);
            }
        });
    }

    @Override
    public void showAllStreamerListSuccess(int mgiftId, int mGiftPrice, List<AllStreamerListBean.ResultDTO.StreamerListDTO> mStreamerList) {
        // Each streamer gets one task on this executor, delayed by its list index in seconds, so
        // with three streamers the gifts go out at 0 s, 1 s and 2 s. The tasks run on the
        // executor's thread, not the main thread.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        if (mStreamerList.size() == 0) {
            showToast("连麦列表为空");
            return;
        }
        // The whole batch must be affordable up front. For example, 3 streamers with a 10-diamond
        // gift need at least 30. mUser must already have arrived through showUserData.
        if (mUser.getBal_diamond().intValue() < mStreamerList.size() * mGiftPrice) {
            showToast("余额不足，请充值");
            showRechargeView();
            return;
        }
        //每隔一秒给一位连麦者送礼
        for (int i = 0; i < mStreamerList.size(); i++) {
            int position = i;
            service.schedule(new Runnable() {
                @Override
                public void run() {
                    if (mgiftId == Constants.BLINDBOX) {
                        // The open count is read when each task runs, not when it is scheduled, so
                        // every send uses the stored value of that moment.
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                        mPresenter.setChatRoomSurpriseBox(openNumber, String.valueOf(mGiftPrice), mStreamerList.get(position).getUserId());
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mgiftId, mStreamerList.get(position).getUserId(), 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }, i, TimeUnit.SECONDS);
        }
        // By default, shutdown() still runs delayed tasks that are already queued. It only stops
        // new ones being accepted, so every scheduled gift is still sent and the thread ends after
        // the last one.
        service.shutdown();
    }

    private void startDepartureTimedTask() {
    }

    /**
     * 倒计时方法
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // The first tick leaves timer_couting unchanged, so the full duration is shown once
            // before counting down. Starting from 3000 ms, the ticks give 3000, 2000, 1000, 0.
            if (ismTimer) {
                ismTimer = false;
            } else {
                timer_couting = timer_couting - timer_unit;
            }
            // The equality test only triggers if the duration is an exact multiple of timer_unit.
            // Otherwise the count passes below zero and never ends.
            if (timer_couting == 0) {//倒计时结束
                // Once the count reaches zero, the countdown is restarted with a fresh duration
                // and the guest payment request is made, so this repeats every full period.
                this.cancel();
                ismTimer = true;
                initTimerStatus();//重置倒计时时长
                startTimer();
                mPresenter.NewChatRoomSpecialGuestPaying(roomId, mGuestUserId);
            }
            // This run() executes on the timer thread, so the display work is passed to mHandler.
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. Only
     * message 1 is handled, and it only logs the remaining time.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LogHelper.d("倒计时---" + CommonUtils.formateTimer(timer_couting));
            }
        }
    };

    @Override
    protected View initToolbar() {
        return null;
    }
}
