/*
 * Runs a flower lucky-draw screen. On start it reads the local user profile from LitePal and asks
 * the presenter for the game index and the winners list. The presenter callbacks fill the counters
 * and an endlessly scrolling winners list. A draw can start either from free draws (isFree) or, as
 * a paid draw, when the current hour falls in one of the open ranges or is before a stored
 * "LastTime" deadline. HttpData takes that hour from a server timestamp, falling back to the
 * device clock, and passes it to setTimeJudgment, whose branch is picked by isPopup. setBegin
 * shows a three-second loading popup and then requests the draw. The draw callback charges 58
 * diamonds locally on paid draws, shows a result popup and reloads the index.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.LuckyDrawContract;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.FreeRaffleEndPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsPopup;
import com.brilalia.crystalmarriage.dialog.RaffleEndPopup;
import com.brilalia.crystalmarriage.presenter.main.LuckyDrawPresenter;
import com.brilalia.crystalmarriage.ui.adapter.LuckyDrawAdapter;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.AutoScrollLayoutManager;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.NumDataUtil;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.AutoScrollRecyclerView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.litepal.LitePal;

/**
 * Implements the presenter's view contract; the presenter calls back into showGameFlowerSuccess,
 * showGameFlowerDrawSuccess and showGameFlowerListWinning.
 */
public class LuckyDrawActivity extends BaseActivity<LuckyDrawPresenter> implements LuckyDrawContract.View {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.image_avatar)
    public ImageView imageAvatar;
    @BindView(R.id.tv_draw_name)
    public TextView tvName;
    @BindView(R.id.tv_flowers)
    public TextView tvFlowers;
    @BindView(R.id.tv_rewarded)
    public TextView tvRewarded;
    @BindView(R.id.tv_total_flowers)
    public TextView mTvTotalFlowers;
    @BindView(R.id.tv_my_flowers)
    public TextView mTvMyFlowers;
    @BindView(R.id.tv_exchanged)
    public TextView mTvExchanged;
    @BindView(R.id.tv_free_num)
    public TextView mTvFreeNum;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.draw_list)
    public AutoScrollRecyclerView drawList;
    @BindView(R.id.btn_action)
    public Button btn_action;
    private LuckyDrawAdapter mAdapter;
    private GameFlowerBean mGameFlower;
    private Random mRandom;
    private LoadingPopupView mLoadingPopup;
    /**
     * Free draws left as last reported by the index; 0 means the next draw is paid and costs 58
     * diamonds.
     */
    private int mFreeNum = 0;
    @BindView(R.id.lin_flower)
    public LinearLayout lin_flower;
    @BindView(R.id.tv_notes)
    public TextView tv_notes;
    /**
     * Open draw windows as "start-end" hour strings, split on "-" into two integers, e.g. "20-22"
     * gives 20 and 22.
     */
    private List<String> mTimes = new ArrayList<>();
    /**
     * Result of the latest window check; if mTimes is empty the loops never run and this keeps its
     * previous value.
     */
    private boolean isTimes = false;
    /**
     * Set true when the index reports free draws, and cleared only after the last free draw; it
     * picks whether a click draws at once or goes through the window check.
     */
    private boolean isFree = false;
    private UserProfileBean mUser;
    private SPUtils sp;
    /**
     * Selects the setTimeJudgment branch: 0 means no draw requested yet, 1 means a draw request
     * and 2 means the last free draw was just used.
     */
    private int isPopup = 0;
    /**
     * Last parsed server timestamp response, overwritten on every successful fetch.
     */
    private NetworkTimesBean mNetworkTimesBean;

    @Override
    protected int getLayoutId() {
        return R.layout.new_act_lucky_draw;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "520抽奖活动");
        mRandom = new Random();
        sp = new SPUtils(this);
        // May be null when no profile is stored; iniData then returns early and the draw button
        // gets no click handler.
        mUser = LitePal.findFirst(UserProfileBean.class);
        iniData();
        // Without a connection neither request is sent, so the counters and winners list stay
        // empty.
        if (CommonUtils.isNetworkConnected()) {
            showLoading("加载中...");
            mPresenter.getGameFlowerIndex();
            mPresenter.getGameFlowerListWinningList();
        } else {
            showNoNetworkToast();
        }
        mAdapter = new LuckyDrawAdapter(new ArrayList<>());
        drawList.setLayoutManager(new AutoScrollLayoutManager(this));
        drawList.setAdapter(mAdapter);
        drawList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the last row fully visible, the list jumps back to the
                // top and scrolls to the end again, so the winners list loops without end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AutoScrollLayoutManager layoutManager = (AutoScrollLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        layoutManager.scrollToPosition(0);
                        // An empty adapter has nothing to scroll through, so the restart is
                        // skipped.
                        if (mAdapter.getItemCount() == 0) return;
                        drawList.smoothScrollToPosition(mAdapter.getItemCount());
                    }
                }
            }
        });
    }

    /**
     * 从服务器获取 网络时间
     */
    private void HttpData(int popups) {
        String url = "http://dev.app.example/app/Robot/getTimestamp";

        Map<String, Object> params = new HashMap<>();
        OKHttpUpdateHttpService mOKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        mOKHttpUpdateHttpService.asyncGet(url, params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String response) {
                mNetworkTimesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                // Only a "success" reply uses the server's mt value; any other reply uses the
                // device clock, as a network error does.
                if (mNetworkTimesBean.getRet().equals("success")) {
                    for (Iterator<String> iterator = mTimes.iterator(); iterator.hasNext(); ) {
                        String time = iterator.next();
                        String[] timeArr = time.split("-");
                        isTimes = CommonUtils.getJudgmentRange(Integer.parseInt(CommonUtils.timeStamp2Date(Long.parseLong(mNetworkTimesBean.getData().getMt()), "HH"))
                                , Integer.parseInt(timeArr[0]), Integer.parseInt(timeArr[1]));
                        if (isTimes)
                            break;
                    }
                    setTimeJudgment(popups, Long.parseLong(mNetworkTimesBean.getData().getMt()));
                } else {
                    long createTime = System.currentTimeMillis();
                    for (Iterator<String> iterator = mTimes.iterator(); iterator.hasNext(); ) {
                        String time = iterator.next();
                        String[] timeArr = time.split("-");
                        isTimes = CommonUtils.getJudgmentRange(Integer.parseInt(CommonUtils.timeStamp2Date(createTime, "HH"))
                                , Integer.parseInt(timeArr[0]), Integer.parseInt(timeArr[1]));
                        if (isTimes)
                            break;
                    }
                    setTimeJudgment(popups, createTime);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request must still reach setTimeJudgment, or a draw click would get no
                // response at all.
                long createTime = System.currentTimeMillis();
                for (Iterator<String> iterator = mTimes.iterator(); iterator.hasNext(); ) {
                    String time = iterator.next();
                    String[] timeArr = time.split("-");
                    isTimes = CommonUtils.getJudgmentRange(Integer.parseInt(CommonUtils.timeStamp2Date(createTime, "HH"))
                            , Integer.parseInt(timeArr[0]), Integer.parseInt(timeArr[1]));
                    if (isTimes)
                        break;
                }
                setTimeJudgment(popups, createTime);
            }
        });
    }

    private void iniData() {
        if (mUser == null) return;
        GlideLoader.setGlideCircle(this, imageAvatar, mUser.getAvatar(), 1, "#FFFFFF");
        tvName.setText(mUser.getNickname());
        // throttleFirst drops further clicks within one second of the last accepted one. Free
        // draws start at once; paid draws are checked against the open hours first.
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
    }

    /**
     * Both actions run only when CommonUtils.isFastDoubleClick returns true.
     */
    @OnClick({R.id.lin_flower, R.id.tv_notes})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.lin_flower://兑换花朵
                if (CommonUtils.isFastDoubleClick()) {
                    startActivity(FlowerExchangeActivity.class);
                }
                break;
            case R.id.tv_notes://参与记录
                if (CommonUtils.isFastDoubleClick()) {
                    // The participation record needs the player's total flowers, so it waits until
                    // the index has loaded.
                    if (mGameFlower == null) return;
                    Bundle builder = new Bundle();
                    builder.putInt("TotalFlowers", mGameFlower.getPlayer().getTotalFlowers());
                    startActivity(ParticipationRecordActivity.class,builder);
                }
                break;
        }
    }

    /**
     * A paid draw needs a locally cached balance of at least 58; otherwise the user is sent to
     * recharge.
     */
    private void setBegin() {
        if (mFreeNum == 0) {
            if (mUser.getBal_diamond() < 58) {
                showToast("余额不足，请充值");
                startActivity(RechargeActivity.class);
                return;
            }
        }
        (mLoadingPopup = (LoadingPopupView) new XPopup.Builder(LuckyDrawActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .asLoading("正在抽奖...", R.layout.lucky_draw_loading)
                .show()).delayDismissWith(3 * 1000, new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the popup's 3000 ms delay and requests a free draw (1)
                        // whenever mFreeNum is nonzero, and a paid draw (0) otherwise.
                        mPresenter.getGameFlowerDraw(mFreeNum == 0 ? 0 : 1);
                    }
                });
        // Stays disabled until an action of a result popup enables it again.
        btn_action.setEnabled(false);
        btn_action.setBackgroundResource(R.mipmap.waiting_draw);
    }

    /**
     * 幸运抽奖页面数据获取成功后的回调
     *
     * @param gameFlower 数据实体
     */
    @Override
    public void showGameFlowerSuccess(final GameFlowerBean gameFlower) {
        mGameFlower = gameFlower;
        mFreeNum = gameFlower.getPlayer().getFreeNum();
        tvFlowers.setText(String.valueOf(gameFlower.getPool().getFlowers()));
        tvRewarded.setText("已开奖" + NumDataUtil.formatNumberWithUnit(String.valueOf(gameFlower.getPool().getRewarded())) + "朵");
        mTvTotalFlowers.setText("累计获奖：" + gameFlower.getPlayer().getTotalFlowers() + "朵");
        mTvMyFlowers.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(gameFlower.getPlayer().getFlowers())));
        mTvExchanged.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(gameFlower.getPlayer().getExchDiamonds())));
        mTvFreeNum.setText(String.valueOf(gameFlower.getPlayer().getFreeNum()));
        mTimes.clear();
        mTimes.addAll(gameFlower.getOpenTime());
        // The extra labels are only made visible here, never hidden again, as judged by
        // NumDataUtil.getGreaterWan.
        if (NumDataUtil.getGreaterWan(String.valueOf(gameFlower.getPlayer().getFlowers()))) tv1.setVisibility(View.VISIBLE);
        if (NumDataUtil.getGreaterWan(String.valueOf(gameFlower.getPlayer().getExchDiamonds())))tv2.setVisibility(View.VISIBLE);
        if (gameFlower.getPlayer().getFreeNum() > 0) {
            System.out.println("存储最后一次抽奖时间：" + "有免费次数");
            isFree = true;
            btn_action.setBackgroundResource(R.mipmap.free_lottery);
        } else {
            btn_action.setBackgroundResource(R.mipmap.now_draw);
        }
        // Only before any draw request (isPopup still 0) does an index load run the window check,
        // which may show the opening-hours tips.
        if (isPopup == 0) {
            HttpData(isPopup);
        }
        showError();
    }

    /**
     * 幸运抽奖抽取结果
     *
     * @param gameFlowerDraw 数据实体
     */
    @Override
    public void showGameFlowerDrawSuccess(final GameFlowerDrawBean gameFlowerDraw) {
        //判断使用的是用户的钻石还是服务放送，使用服务方送则不需要更改用户的钻石数
        if (mFreeNum == 0) {
            // The balance is only adjusted locally; onResume reloads the stored profile.
            mUser.setBal_diamond(mUser.getBal_diamond() - 58);
            mUser.save();
        }
        if (mFreeNum != 0) {
            if (mFreeNum - 1 == 0) {
                //最后一次免费抽奖弹框
                System.out.println("存储最后一次抽奖时间：" + mFreeNum);
                isFree = false;
                // Mode 2 makes setTimeJudgment save a deadline 30 minutes after the fetched time,
                // so paid draws stay open for that long outside the normal hours.
                isPopup = 2;
                HttpData(isPopup);
                FreeRaffleEndPopup freeRaffleEndPopup = new FreeRaffleEndPopup(this, gameFlowerDraw.getAmount());
                freeRaffleEndPopup.setOnClickPopListener(new FreeRaffleEndPopup.OnClickPopListener() {
                    @Override
                    public void onClickContinue() {
                        // mFreeNum is read at click time and may already have been refreshed by
                        // the index reload below.
                        if (mFreeNum > 0) {
                            btn_action.setBackgroundResource(R.mipmap.free_lottery);
                        } else {
                            btn_action.setBackgroundResource(R.mipmap.now_draw);
                        }
                        btn_action.setEnabled(true);
                        // isFree was cleared above, so Continue goes through the window check
                        // unless a later index load set it true again.
                        if (isFree) {
                            setBegin();
                        } else {
                            isPopup = 1;
                            HttpData(isPopup);
                        }
                    }

                    @Override
                    public void onClickExchange() {
                        startActivity(FlowerExchangeActivity.class);
                        if (mFreeNum > 0) {
                            btn_action.setBackgroundResource(R.mipmap.free_lottery);
                        } else {
                            btn_action.setBackgroundResource(R.mipmap.now_draw);
                        }
                        btn_action.setEnabled(true);
                    }

                    @Override
                    public void onClickClose() {
                        if (mFreeNum > 0) {
                            btn_action.setBackgroundResource(R.mipmap.free_lottery);
                        } else {
                            btn_action.setBackgroundResource(R.mipmap.now_draw);
                        }
                        btn_action.setEnabled(true);
                    }
                });
                new XPopup.Builder(this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(freeRaffleEndPopup)
                        .show();
            } else {
                setBulletFrame(gameFlowerDraw);
            }
        } else {
            setBulletFrame(gameFlowerDraw);
        }
        // Reloads the index to refresh mFreeNum, the counters and the button image after every
        // draw.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getGameFlowerIndex();
        } else {
            showNoNetworkToast();
        }
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        // Scrolling to Integer.MAX_VALUE moves to the last row and starts the looping scroll.
        mAdapter.setNewInstance(data);
        drawList.smoothScrollToPosition(mAdapter.getData() == null ? 0 : Integer.MAX_VALUE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the profile so the balance check in setBegin sees changes made on other
        // screens, such as recharge.
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * The isPopup parameter hides the field of the same name; only the argument picks the branch.
     */
    private void setTimeJudgment(int isPopup, long mt) {
        switch (isPopup) {
            case 0:
                // The tips popup lists mTimes and appears only when the time is outside every
                // window and no free draws are left.
                if (!isTimes && !isFree) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false)
                            .shadowBgColor(Color.parseColor("#CC000000"))//改变背景颜色
                            .asCustom(new LotteryTipsPopup(this, mTimes))
                            .show();
                }
                break;
            case 1:
                if (!isTimes) {
                    // 0 means no deadline has ever been stored, so outside the open hours a paid
                    // draw is refused.
                    if (sp.getLong("LastTime", 0) == 0) {
                        showToast("花花抽奖暂未开启哟~ ☺");
                    } else if (mt < sp.getLong("LastTime")) {
                        System.out.println("存储最后一次抽奖时间：在30分钟内");
                        setBegin();
                    } else {
                        showToast("花花抽奖暂未开启哟~ ☺");
                    }
                } else {
                    System.out.println("存储最后一次抽奖时间：" + "在抽奖时间内");
                    setBegin();
                }
                break;

            case 2://免费抽奖
                // 1000 × 60 × 30 = 1,800,000 is added to mt, e.g. mt 1,000,000 gives LastTime
                // 2,800,000.
                sp.putLong("LastTime", mt + 1000L * 60L * 30L);
                System.out.println("存储最后一次抽奖时间：" + sp.getLong("LastTime"));
                break;
        }
    }

    /**
     * Shows the draw result for every draw except the last free one. Each of its three actions
     * restores the button image from mFreeNum and re-enables the button that setBegin disabled.
     */
    private void setBulletFrame(GameFlowerDrawBean gameFlowerDraw) {
        RaffleEndPopup raffleEndPopup = new RaffleEndPopup(this, gameFlowerDraw.getAmount(), isFree);

        raffleEndPopup.setOnClickPopListener(new RaffleEndPopup.OnClickPopListener() {
            @Override
            public void onClickContinue() {
                if (mFreeNum > 0) {
                    btn_action.setBackgroundResource(R.mipmap.free_lottery);
                } else {
                    btn_action.setBackgroundResource(R.mipmap.now_draw);
                }
                btn_action.setEnabled(true);
                // Continue starts the next draw directly when free draws remain, otherwise after
                // the window check in mode 1.
                if (isFree) {
                    setBegin();
                } else {
                    isPopup = 1;
                    HttpData(isPopup);
                }
            }

            @Override
            public void onClickExchange() {
                startActivity(FlowerExchangeActivity.class);
                if (mFreeNum > 0) {
                    btn_action.setBackgroundResource(R.mipmap.free_lottery);
                } else {
                    btn_action.setBackgroundResource(R.mipmap.now_draw);
                }
                btn_action.setEnabled(true);
            }

            @Override
            public void onClickClose() {
                if (mFreeNum > 0) {
                    btn_action.setBackgroundResource(R.mipmap.free_lottery);
                } else {
                    btn_action.setBackgroundResource(R.mipmap.now_draw);
                }
                btn_action.setEnabled(true);
            }
        });
        new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(raffleEndPopup)
                .show();
    }
}
