package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.EventRewardsPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements
        BlindDateAnchorLiveContract.View,PayResultListener {
    private BasePopupView popupView;
    private BasePopupView NotView;
    private int roomId = 0;

    private ArrayList<RCRTCVideoView> list;

    private int mGuestUserId = 0;

    private boolean ismTimer = true;
    //    定义时间单位 一秒一刷新
    private long timer_unit = 1000;
    //    倒计时时间
    private long timer_couting;

    private int mIndex = 0;

    //    开盲盒次数缓存
    private int openNumber = 0;


    private SPUtils sp;

    private UserProfileBean mUser;

    private GiftBottomPopup giftBottomPopup;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private LuckDrawAPopup mLuckDrawAPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private EventRewardsPopup mEventRewardsPopup;
    private int giftIndex = 0;

    private List<Integer> mEstoppel = new ArrayList<>();
    private String status = "normal";//normal：正常， immediate：立即转
    private RoomQueryBean mRoomQueryBean;

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;//直播底部菜单栏

    OpenBoxSvgaView openBoxSvga;//开盲盒动画

    @Override
    protected int getLayoutId() {
        return R.layout.act_blind_date_anchor;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void showTodayEffectiveStreamsSuccess(int msg) {

    }

    /**
     * Created during activity construction, so it handles messages on the main thread; message 1
     * only logs the remaining time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LogHelper.d("倒计时---" + CommonUtils.formateTimer(timer_couting));
                    break;
            }
        }
    };



    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        // Stores the count last read from preferences plus one, ready for the next blind box
        // request.
        sp.putInt("open_number", openNumber+1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口："+sp.getInt("open_number")+"次");
        // The price string must parse as an integer; the local diamond balance is reduced by it
        // and saved.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();

        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {

//                开盲盒结束弹框
                popupView = new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(BlindDateAnchorLiveActivity.this,mSurpriseBoxBean.getProp().getImage())).show();

                // The prize dialog closes itself after 3 seconds and the prize is then given to
                // user_id without a tap.
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
//                        页面结束后，发送赠送，不用触摸屏幕消失
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1);
                    }
                });
            }
        });

    }

    /**
     * 排行榜
     */
    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int idx) {
                showUserPopupo(user_id, 0);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The ranking is requested each time the popup is about to show; the
                        // result arrives through showChatRoomAdmirersRankingRoomSuccess.
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> msg) {
        mGiftRankingBottomPopup.setData(msg);
    }

    /**
     * 赠送小礼物
     */
    private void setGiveSmallGifts(int user_id) {
        // A small gift needs a balance of at least 2 diamonds; below that the recharge view is
        // shown instead.
        if (mUser.getBal_diamond() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, user_id, 0, 0);
        } else {
            showToast("余额不足，请充值");
//            显示余额不足或充值
            showRechargeView();
        }
    }

    private void setLikeGiftTime() {
        // Like gifts are added only when the gift popup exists and the first gift tab is selected.
        if (null != giftBottomPopup && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }



    @Override
    public void showGameFlowerSuccess(GameFlowerBean msg) {
        mLuckDrawAPopup.setData(msg);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean msg) {
        // A finished draw returns the mode to normal, undoing the "immediate" set from the
        // duration reward dialog.
        status = "normal";
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(msg);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> msg) {
        mLuckDrawAPopup.showGameFlowerListWinning(msg);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean msg) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(msg);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // The account is fetched again so the popup shows the balance after the exchange.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    /**
     * 显示兑换鲜花弹框
     */
    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int num) {
                mPresenter.getGameFlowerExchange(id, num);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false) //点击外部是否关闭
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup).show();
    }

    /**
     * 幸运抽奖提示框
     */
    private void showLotteryTips(View view) {

        LotteryTipsAttachPopup attachPopup = new LotteryTipsAttachPopup(this);
        attachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(attachPopup).show();

    }

    /**
     * 显示是否抽奖弹框
     */
    private void showRaffleViewPopup(int num) {

        // The popup is reused, with only its quantity updated; the listener is attached once, when
        // it is created.
        if (null != mEventRewardsPopup) {
            mEventRewardsPopup.setQuantity(num);
        } else {
            mEventRewardsPopup = new EventRewardsPopup(this, num);
            mEventRewardsPopup.setOnClickPopListener(new EventRewardsPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    showLuckDrawView(1);
                }
            });
        }

        new XPopup.Builder(this)
                .asCustom(mEventRewardsPopup).show();
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        /**
         * 请求抽奖总数量接口
         */
        if (null != mLuckDrawAPopup) {
            // The draw totals are refreshed only when the lottery popup already exists to receive
            // them.
            mPresenter.getGameFlowerIndex();
        }
//        显示抽奖奖励弹框
        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                // Marks the next draw as triggered straight from the reward dialog.
                status = "immediate";
                if (null != mLuckDrawAPopup) {
                    new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                            .asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(durationAwardPopup).show();
    }

    @Override
    public void showListDumbsSuccess(List<Integer> msg) {
        // The muted list is replaced in full, not merged, so ids missing from the new result are
        // dropped.
        mEstoppel.clear();
        mEstoppel.addAll(msg);
    }

    @Override
    public void showUserData(UserProfileBean msg) {
        mUser = msg;
    }

    /**
     * 显示赚钱弹框
     */
    private void showSharingMoneyView() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView()) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .offsetY(5)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(new SharingMoneyPopup(this)).show()
                .delayDismiss(20000);
    }



    /**
     * 显示系统通知
     *
     * @param description 描述
     */
    private void showNotification(String description, int condition) {

        ReminderBoxPopup mPopup = new ReminderBoxPopup(this, "系统通知", description, "", "", 1);

        mPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {

            }

            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId, "force");
            }

        });
        // Back and outside taps are disabled, so the notice is closed through its button or the
        // timer below.
        NotView = new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(mPopup)
                .show();


        // After 10 seconds the room is closed with "force" even without any tap.
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId, "force");
            }
        });

    }

    /**
     * 群发礼物
     *
     * @param msg
     */
    @Override
    public void showAllStreamerListSuccess(int giftId ,int price ,List<AllStreamerListBean.ResultDTO.StreamerListDTO> msg) {
//        创建单线程的定时执行
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        if (msg.size() == 0) {
            showToast("连麦列表为空");
            return;
        }
        // The whole batch must be affordable before any gift goes out: with 3 streamers at a price
        // of 10 the balance must be at least 30, or nothing is sent.
        if (mUser.getBal_diamond() < (msg.size() * price)) {
            showToast("余额不足，请充值");
//            显示余额不足或充值
            showRechargeView();
            return;
        }

        for (int i = 0; i < msg.size(); i++) {
            int finalI = i;
            // Each recipient gets its own task, delayed i seconds (0 s, 1 s, 2 s…), so the
            // requests go out one per second on the executor's single worker thread rather than
            // the main thread.
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {

                    if (giftId == Constants.BLINDBOX) {
//                            开盲盒
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + price);
                        mPresenter.setChatRoomSurpriseBox(openNumber, String.valueOf(price), msg.get(finalI).getUserId());
                    }else {
                        // The fourth argument is 0 while mIndex is 0 and 1 for any other index.
                        mPresenter.setHandleGiveGift(roomId, giftId, msg.get(finalI).getUserId(), mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }, i, TimeUnit.SECONDS);
        }

        // The default shutdown policy of a scheduled executor still runs delayed tasks that are
        // already queued, so every scheduled gift is sent; shutdown only stops new tasks and lets
        // the thread end afterwards.
        scheduledExecutorService.shutdown();


    }

    /**
     * 开启游戏出发结束定时任务
     */
    private void startDepartureTimedTask() {

    }

    @Override
    public void onSubscribeFailed() {

    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            // The first tick after a reset keeps the starting value, so it is shown once before
            // counting down. With 5000 ms and a 1000 ms unit the ticks read 5000, 4000, … and
            // reach 0 on the sixth tick.
            if (ismTimer) {
                ismTimer = false;
            } else {
                timer_couting -= timer_unit;
            }
            // Only an exact 0 ends the cycle, so the starting value must be a whole multiple of
            // timer_unit or the countdown never stops.
            if (timer_couting == 0) {
                // The task cancels itself and the flag is reset before the timer restarts, so the
                // next cycle again skips its first decrement.
                this.cancel();
                ismTimer = true;

                initTimerStatus();
                startTimer();
                // Needs at least two entries in the member list; the payment request is sent only
                // when the second seat's user id is nonzero.
                if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                    mPresenter.NewChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                }
            }

            // This runs on the timer thread, so the UI side is reached through the main-thread
            // Handler.
            mHandler.sendEmptyMessage(1);
        }
    }

}
