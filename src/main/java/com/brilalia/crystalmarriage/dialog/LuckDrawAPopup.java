/*
 * Runs a bottom-sheet flower lottery: setData fills the sheet from a GameFlowerBean and its
 * open-hour ranges, and the throttled draw button either starts a free draw at once or first
 * fetches a timestamp to check those hours. setBegin checks the diamond balance, locks the button
 * behind a three-second loading popup, then hands the draw to the listener's onDrawStop. A draw
 * result comes back through showGameFlowerDrawSuccess, which charges paid draws, stores a
 * 30-minute grace window after the last free draw, and shows an end popup whose buttons restore
 * the draw button. The flags isFree, isTimes and isPopup carry state between these asynchronous
 * steps.
 */
package com.brilalia.crystalmarriage.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.adapter.LuckyDrawAdapter;
import com.brilalia.crystalmarriage.ui.main.ParticipationRecordActivity;
import com.brilalia.crystalmarriage.utils.AutoScrollLayoutManager;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.NumDataUtil;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.AutoScrollRecyclerView;
import com.brilalia.crystalmarriage.view.LuckyMonkeyPanelView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.litepal.LitePal;

/**
 * The exchange, recharge and draw paths all call the listener, so callers set it through
 * setClickListener before the sheet is used.
 */
@SuppressLint("NonConstantResourceId")
public class LuckDrawAPopup extends BottomPopupView {

    private UserProfileBean mUser;
    private GameFlowerBean mGameFlower;

    /**
     * Open-hour ranges as "start-end" hour strings, replaced in full on each setData; HttpData
     * tests the current hour against each.
     */
    private List<String> mTimes = new ArrayList<>();
    private NetworkTimesBean mNetworkTimesBean;
    private RaffleEndPopup mRaffleEndPopup;
    private FreeRaffleEndPopup mFreeRaffleEndPopup;
    private LoadingPopupView mLoadingPopup;
    /**
     * isTimes holds the result of the latest open-hour check, written by HttpData just before
     * setTimeJudgment reads it; isFree is true while free draws remain and lets a tap skip the
     * hour check.
     */
    private boolean isTimes = false,isFree = false;
    /**
     * isPopup is the mode passed to HttpData (0 tip on open, 1 tap, 2 record window); it stays 0
     * until the first paid tap or last free draw, and setData runs the tip check only while it is
     * 0. mFreeNum is the free-draw count from the latest setData, and 0 means a paid draw.
     */
    private int isPopup=0,mFreeNum=0;
    private SPUtils sp;
    private LuckyDrawAdapter mAdapter;
    private Random mRandom;

    public Button btn_action;
    public NestedScrollView scrollView;
    public TextView tv_notes;
    public AutoScrollRecyclerView drawList;
    public ImageView imageAvatar;
    public LinearLayout lin_flower;
    public TextView tvName, tvFlowers, tvRewarded,mTvTotalFlowers,mTvMyFlowers;
    public TextView mTvExchanged,mTvFreeNum,tv1,tv2;
    public LuckyMonkeyPanelView lucky_panel;

    @Override
    protected int getImplLayoutId() {
        return R.layout.luck_draw_popup;
    }

    @Override
    protected void onCreate() {
        // Views must be bound before iniData, which attaches the adapter and click handlers to
        // them.
        super.onCreate();
        iniView();
        iniData();
    }

    public LuckDrawAPopup(@NonNull Context context) {
        super(context);
    }

    private void iniData() {
        mRandom = new Random();
        // The first stored user profile supplies avatar, name and diamond balance; without one the
        // method returns after setting up the list, so the draw button gets no handler.
        mUser = LitePal.findFirst(UserProfileBean.class);
        sp = new SPUtils(getContext());
        mAdapter = new LuckyDrawAdapter(new ArrayList<>());
        drawList.setLayoutManager(new AutoScrollLayoutManager(getContext()));
        drawList.setAdapter(mAdapter);

        // Loops the winners list: once scrolling stops with the last item fully visible, it jumps
        // back to the top and starts smooth-scrolling to the end again.
        drawList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AutoScrollLayoutManager manager = (AutoScrollLayoutManager) (recyclerView.getLayoutManager());
                    int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    if (lastCompletelyVisibleItemPosition == (manager.getItemCount() - 1)) {
                        manager.scrollToPosition(0);
                        drawList.smoothScrollToPosition(mAdapter.getItemCount());
                    }
                }
            }
        });

        if (mUser == null) return;

        GlideLoader.setGlideCircle(getContext(), imageAvatar, mUser.getAvatar(), 1, "#FFFFFF");
        tvName.setText(mUser.getNickname());

        // Taps within one second of the last accepted one are dropped; free draws start at once,
        // paid draws first go through the hour check with mode 1.
        RxView.clicks(btn_action)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    if (isFree) {
                        setBegin();
                    } else {
                        isPopup = 1;
                        HttpData(isPopup);
                    }
                }
            });

        findViewById(R.id.tv_cancel).setOnClickListener(v->{
            dismiss();
        });
    }

    private void iniView() {
        btn_action = findViewById(R.id.btn_action);
        scrollView = findViewById(R.id.scrollView);
        tv_notes = findViewById(R.id.tv_notes);
        lin_flower = findViewById(R.id.lin_flower);
        drawList = findViewById(R.id.draw_list);
        imageAvatar = findViewById(R.id.image_avatar);
        tvName = findViewById(R.id.tv_draw_name);
        tvFlowers = findViewById(R.id.tv_flowers);
        tvRewarded = findViewById(R.id.tv_rewarded);
        mTvTotalFlowers = findViewById(R.id.tv_total_flowers);
        mTvMyFlowers = findViewById(R.id.tv_my_flowers);
        mTvExchanged = findViewById(R.id.tv_exchanged);
        mTvFreeNum = findViewById(R.id.tv_free_num);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);

        // Opens the exchange flow through the host listener.
        lin_flower.setOnClickListener((v)->{
            listener.onShowExchange();
        });

        tv_notes.setOnClickListener((v)->{
            // The record screen opens only when isFastDoubleClick returns true, and only after
            // setData has supplied mGameFlower.
            if (CommonUtils.isFastDoubleClick()) {
                if (mGameFlower == null) return;
                Bundle bundle = new Bundle();
                bundle.putInt("TotalFlowers", mGameFlower.getPlayer().getTotalFlowers());
                Intent intent = new Intent(getContext(), ParticipationRecordActivity.class);
                intent.putExtra("TotalFlowers", mGameFlower.getPlayer().getTotalFlowers());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The sheet is capped at 70% of screen height, so a 2000px screen gives 1400px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    public void setData(GameFlowerBean gameFlower) {
        mGameFlower = gameFlower;
        // Kept for setBegin and showGameFlowerDrawSuccess, which decide between free and paid
        // draws from it.
        mFreeNum = gameFlower.getPlayer().getFreeNum();
        tvFlowers.setText(String.valueOf(gameFlower.getPool().getFlowers()));
        tvRewarded.setText("已开奖"+NumDataUtil.formatNumberWithUnit(String.valueOf(gameFlower.getPool().getRewarded()))+"朵");
        mTvTotalFlowers.setText("累计获奖："+gameFlower.getPlayer().getTotalFlowers()+"朵");
        mTvMyFlowers.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(gameFlower.getPlayer().getFlowers())));
        mTvExchanged.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(gameFlower.getPlayer().getExchDiamonds())));
        mTvFreeNum.setText(String.valueOf(gameFlower.getPlayer().getFreeNum()));
        // tv1 and tv2 are only ever made visible here; nothing in this class hides them again.
        if (NumDataUtil.getGreaterWan(String.valueOf(gameFlower.getPlayer().getFlowers()))){
            tv1.setVisibility(VISIBLE);
        }
        mTimes.clear();
        mTimes.addAll(gameFlower.getOpenTime());
        if (NumDataUtil.getGreaterWan(String.valueOf(gameFlower.getPlayer().getExchDiamonds()))){
            tv2.setVisibility(VISIBLE);
        }
        // isFree is set here only when free draws remain; showGameFlowerDrawSuccess clears it
        // after the last free draw.
        if (gameFlower.getPlayer().getFreeNum()>0){
            System.out.println("存储最后一次抽奖时间：有免费次数");
            isFree=true;
            btn_action.setBackgroundResource(R.mipmap.free_lottery);
        }else {
            btn_action.setBackgroundResource(R.mipmap.now_draw);
        }
        // Runs the open-hour tip check only before any tap or final free draw has switched isPopup
        // to 1 or 2.
        if (isPopup==0)HttpData(isPopup);
    }

    private void setBegin(){
        // A paid draw needs at least 58 diamonds, the amount later subtracted in
        // showGameFlowerDrawSuccess; otherwise the sheet sends the user to recharge and closes.
        if (mFreeNum==0&&mUser.getBal_diamond()<58){
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "余额不足，请充值");
            listener.onShowRecharge();
            dismiss();
            return;
        }
        // The button stays disabled until an end popup's Exchange or Close handler re-enables it.
        btn_action.setEnabled(false);
        btn_action.setBackgroundResource(R.mipmap.waiting_draw);
        // The loading popup ignores back presses and outside taps, so the three-second wait cannot
        // be cut short.
        mLoadingPopup = (LoadingPopupView) new XPopup.Builder(getContext()).dismissOnBackPressed(false)//按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(false) //触碰弹窗外围是否关闭弹窗，默认为true
                .shadowBgColor(Color.parseColor("#CC000000"))
                .asLoading("正在抽奖...", R.layout.lucky_draw_loading).show();
        // After three seconds the popup closes and the host performs the draw, receiving the
        // current free count.
        mLoadingPopup.delayDismissWith(3000, new Runnable() {
            @Override
            public void run() {
                listener.onDrawStop(mFreeNum);  //玩法抽奖
            }
        });
    }

    private OnClickListener listener;

    public void setClickListener(OnClickListener listener){
        this.listener = listener;
    }

    /**
     * Host callbacks: onDrawStop performs the draw, onShowExchange and onShowRecharge open those
     * flows.
     */
    public interface OnClickListener{
        void onDrawStop(int mFreeNum);
        void onShowExchange();
        void onShowRecharge();
    }

    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
        //没有免费次数时扣除58钻
        if (mFreeNum==0){
            // The local balance is reduced and saved at once, then EVENT_REFRESH_DIAMOND tells
            // other screens to reread it.
            mUser.setBal_diamond(mUser.getBal_diamond() - 58);
            mUser.save();
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_DIAMOND, 0));
        }
        //最后一次免费抽奖：记录时间并弹出免费抽奖结束弹窗
        if (mFreeNum!=0&&mFreeNum-1==0){
            System.out.println("存储最后一次抽奖时间："+mFreeNum);
            // The test above is true only when mFreeNum is 1; mode 2 stores the grace window from
            // the fetched time, and isFree is cleared so Continue takes the paid, time-checked
            // path.
            isPopup=2;
            isFree=false;
            HttpData(isPopup);
            // The end popup is built per draw from the won amount and destroyed on dismiss.
            mFreeRaffleEndPopup = new FreeRaffleEndPopup(getContext(),bean.getAmount());
            mFreeRaffleEndPopup.setOnClickPopListener(new FreeRaffleEndPopup.OnClickPopListener() {
                @Override
                public void onClickContinue() {
                    if (isFree) {
                        setBegin();
                    } else {
                        isPopup = 1;
                        HttpData(isPopup);
                    }
                }

                @Override
                public void onClickExchange() {
                    listener.onShowExchange();
                    // Restores the button art from mFreeNum and re-enables the button that
                    // setBegin disabled.
                    if (mFreeNum>0){
                        btn_action.setBackgroundResource(R.mipmap.free_lottery);
                    }else {
                        btn_action.setBackgroundResource(R.mipmap.now_draw);
                    }
                    btn_action.setEnabled(true);
                }

                @Override
                public void onClickClose() {
                    if (mFreeNum>0){
                        btn_action.setBackgroundResource(R.mipmap.free_lottery);
                    }else {
                        btn_action.setBackgroundResource(R.mipmap.now_draw);
                    }
                    btn_action.setEnabled(true);
                }
            });
            new XPopup.Builder(getContext()).shadowBgColor(Color.parseColor("#CC000000")).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(mFreeRaffleEndPopup).show();
        }else{
            setBulletFrame(bean);
        }
    }

    public void showGameFlowerListWinning(List<ListWinningBean> winningList) {
        // Replaces the list with the new winners, then scrolls toward the end when data exists so
        // the idle listener keeps it looping.
        mAdapter.setNewInstance(winningList);
        drawList.smoothScrollToPosition(mAdapter.getData() == null ? 0 : Integer.MAX_VALUE);
    }

    /**
     * Fetches a timestamp asynchronously, sets isTimes against the open hours, then acts on
     * isPopup in setTimeJudgment.
     */
    private void HttpData(int isPopup) {
        OKHttpUpdateHttpService httpService = new OKHttpUpdateHttpService();
        httpService.asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String response) {
                mNetworkTimesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                // The server time is used only when ret is "success"; any other ret, or a failed
                // request, falls back to the device clock.
                if (mNetworkTimesBean.getRet().equals("success")) {
                    for (String time : mTimes) {
                        String[] split = time.split("-");
                        // For a range "10-12" the split yields 10 and 12, and the two-digit hour
                        // of the timestamp is tested against them; the loop stops at the first
                        // matching range, and with an empty mTimes isTimes keeps its previous
                        // value.
                        isTimes = CommonUtils.getJudgmentRange(Integer.parseInt(CommonUtils.timeStamp2Date(Long.parseLong(mNetworkTimesBean.getData().getMt()), "HH")), Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                        if (isTimes) break;
                    }
                    setTimeJudgment(isPopup, Long.parseLong(mNetworkTimesBean.getData().getMt()));
                } else {
                    // Device time in milliseconds replaces the server value.
                    long timeStamp = System.currentTimeMillis();
                    for (String time : mTimes) {
                        String[] split = time.split("-");
                        isTimes = CommonUtils.getJudgmentRange(Integer.parseInt(CommonUtils.timeStamp2Date(timeStamp, "HH")), Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                        if (isTimes) break;
                    }
                    setTimeJudgment(isPopup, timeStamp);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network failure uses the same device-clock check as a non-success reply.
                long timeStamp = System.currentTimeMillis();
                for (String time : mTimes) {
                    String[] split = time.split("-");
                    isTimes = CommonUtils.getJudgmentRange(Integer.parseInt(CommonUtils.timeStamp2Date(timeStamp, "HH")), Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    if (isTimes) break;
                }
                setTimeJudgment(isPopup, timeStamp);
            }
        });
    }

    // 0: 打开时提示开放时间，1: 点击抽奖，2: 记录最后一次免费抽奖后30分钟的截止时间
    private void setTimeJudgment(int timeRecord, long mt) {
        // Mode 1 starts a draw if within open hours or before the stored grace deadline, mode 2
        // stores that deadline, and mode 0 shows the open-hours tip.
        switch (timeRecord){
            case 1:
                if (isTimes) {
                    System.out.println("存储最后一次抽奖时间：在抽奖时间内");
                    setBegin(); //抽奖时间内
                }else {
                    // A LastTime of 0 means no free-draw grace window has ever been recorded.
                    if (sp.getLong("LastTime",0)==0){
                        CommonUtils.showMessage(MyApplication.getInstance(), "花花抽奖暂未开启哟~ ☺");
                    }else {
                        // Outside open hours a draw is still allowed while the fetched time is
                        // before the stored deadline.
                        if (mt < sp.getLong("LastTime")) {
                            System.out.println("存储最后一次抽奖时间：在30分钟内");
                            setBegin(); //在30分钟内
                        }else {
                            CommonUtils.showMessage(MyApplication.getInstance(), "花花抽奖暂未开启哟~ ☺");
                        }
                    }
                }
                break;
            case 2:
                // Adds 1800000 to the fetched time, which is 30 minutes for millisecond timestamps
                // such as System.currentTimeMillis gives.
                sp.putLong("LastTime", mt+1800000);
                System.out.println("存储最后一次抽奖时间："+sp.getLong("LastTime"));
                break;
            case 0:
                // The tip appears only when the hour is outside every range and no free draws
                // remain.
                if (!isTimes&&!isFree) {
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true).shadowBgColor(Color.parseColor("#CC000000"))
                            .asCustom(new LotteryTipsPopup(getContext(), mTimes)).show();
                }
                break;
        }
    }

    public void setAutomaticLottery() {
        // Posting waits for layout so the button position and scroll view height are measured.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                btn_action.getLocationOnScreen(location);
                // Scrolls by how far the button sits below the scroll view's height: a button at y
                // 1500 with a 1200px view scrolls to 300, while one at 800 gives a negative value
                // clamped to 0.
                int y = location[1] - scrollView.getMeasuredHeight();
                int scrowY = y < 0 ? 0 : y;
                scrollView.smoothScrollTo(0, scrowY);
                // Starts a draw directly, without the tap throttle or the open-hour check.
                setBegin();
            }
        });
    }

    /**
     * Public entry to setBegin, again without the open-hour check.
     */
    public void setBeginData() {
        setBegin();
    }

    private void setBulletFrame(GameFlowerDrawBean bean){
        // The end popup gets the won amount and whether free draws remain.
        mRaffleEndPopup = new RaffleEndPopup(getContext(),bean.getAmount(),isFree);
        mRaffleEndPopup.setOnClickPopListener(new RaffleEndPopup.OnClickPopListener() {
            @Override
            public void onClickContinue() {
                // Continue repeats the draw button's logic: free draws start at once, paid ones go
                // through the hour check.
                if (isFree) {
                    setBegin();
                } else {
                    isPopup = 1;
                    HttpData(isPopup);
                }
            }

            @Override
            public void onClickExchange() {
                listener.onShowExchange();
                if (mFreeNum>0){
                    btn_action.setBackgroundResource(R.mipmap.free_lottery);
                }else {
                    btn_action.setBackgroundResource(R.mipmap.now_draw);
                }
                btn_action.setEnabled(true);
            }

            @Override
            public void onClickClose() {
                if (mFreeNum>0){
                    btn_action.setBackgroundResource(R.mipmap.free_lottery);
                }else {
                    btn_action.setBackgroundResource(R.mipmap.now_draw);
                }
                btn_action.setEnabled(true);
            }
        });
        new XPopup.Builder(getContext()).shadowBgColor(Color.parseColor("#CC000000")).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(mRaffleEndPopup).show();
    }
}
