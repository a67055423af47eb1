/*
 * Runs a timed rabbit-catching game in a centered popup. On creation it registers for EventBus,
 * loads the stored user profile and posts for the game rules, and only a 200 reply wires up the
 * buttons. A round starts in free mode from the rules' seconds and coin reward, or in boxed mode
 * once ChallengeModePopup picks a grade and a start request succeeds. Both modes run a countdown
 * kept in disposable and use one shared RabbitSurfaceView. Fail and success events, the
 * countdown's end or a confirmed quit stop the timer and send the end request, whose reply opens a
 * result popup or closes this one.
 */
package com.brilalia.crystalmarriage.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GrabbitRulesBean;
import com.brilalia.crystalmarriage.core.bean.RequestResults;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.recreation.RabbitSurfaceView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * ClassName: CatchLoveRabbitPopup
 * Description: 捉爱兔
 */
@SuppressLint("ViewConstructor")
public class CatchLoveRabbitPopup extends CenterPopupView {

    /**
     * The game surface is added to and removed from this container, and the same surface instance
     * is reused for every round.
     */
    private FrameLayout frameRrabbit;
    /**
     * The start panel with the mode buttons is hidden while a round runs and shown again when a
     * result popup's return button is chosen.
     */
    private RelativeLayout realBegin;
    private RelativeLayout realBj;
    private Button starGame, limitedGame;
    private ImageView imgaCc;
    private TextView tvRule, tvStep, tvTime;
    /**
     * Holds the running countdown. It is disposed and nulled before every end request and on
     * dismiss, so a stopped round cannot later complete and send a second, losing end request.
     */
    private Disposable disposable;
    private RabbitSurfaceView mRabbitSurfaceView;
    UserProfileBean mUser;
    /**
     * Countdown length in seconds for the current round. It comes from the rules in free mode and
     * from the chosen grade in boxed mode, and is reset to 0 on return.
     */
    int mSecon = 0;
    /**
     * Coins credited to the stored profile after a free-mode win.
     */
    private int mReward = 0;
    /**
     * isOutcome is sent as the end request's success flag (1 won, 0 lost). mMode is 1 for free
     * play and 2 for boxed play and decides which reward is credited. mGrade goes with start and
     * end requests and is 0 in free mode. mSpendDiamond is deducted after each accepted start, and
     * mObtainDiamond is credited on a boxed win.
     */
    int mSpendDiamond = 0, mObtainDiamond = 0, isOutcome = 0, mMode = 1, mGrade = 0;
    /**
     * isContinue marks a boxed replay, where the surface is already attached and only needs
     * restarting. isStart decides whether the close button asks before quitting.
     */
    private boolean isContinue = false, isStart = false;
    private SPUtils sp;
    private RequestResults mReq;
    /**
     * Rules reply from the entry request. The start and rules buttons read it, so they are wired
     * only after it has loaded.
     */
    private GrabbitRulesBean mGrabbit;
    /**
     * Receives onShowRecharge when the stored diamond balance cannot pay for a boxed round.
     */
    OnClickPopListener listener;

    @Override
    protected int getMaxWidth() {
        // Uses the width limit set through the popup's builder options.
        return popupInfo.maxWidth;
    }

    public CatchLoveRabbitPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.catch_love_rabbit_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDismiss, so game events reach onReceiveEvent only
        // while the popup is shown.
        EventBusUtils.register(this);
        sp = new SPUtils(getContext());
        // Without a stored entrance record the popup is dismissed.
        EntranceInitBean mEntranceInitData = LitePal.findFirst(EntranceInitBean.class);
        if (mEntranceInitData == null) {
            dismiss();
        }
        // Stored profile whose balances are checked before boxed rounds and updated locally after
        // starts and wins.
        mUser = LitePal.findFirst(UserProfileBean.class);
        iniView();
    }

    private void iniView() {
        frameRrabbit = findViewById(R.id.frame_rabbit);
        realBegin = findViewById(R.id.real_begin);
        realBj = findViewById(R.id.real_bj);
        starGame = findViewById(R.id.start_game);
        limitedGame = findViewById(R.id.limited_game);
        imgaCc = findViewById(R.id.imga_cc);
        tvRule = findViewById(R.id.tv_rule);
        tvStep = findViewById(R.id.tv_step);
        tvTime = findViewById(R.id.tv_time);
        // Created once per popup. Later rounds reuse it, either restarting it in place or
        // re-adding it to frameRrabbit.
        mRabbitSurfaceView = new RabbitSurfaceView(getContext());
        // Rules are fetched first, and the buttons get their listeners only after a 200 reply.
        HttpData(0, 0);
    }

    /**
     * Called only from the rules reply, because every handler here reads mGrabbit.
     */
    private void iniData() {
        starGame.setOnClickListener(view -> {
            // Free mode takes its length and coin reward from the rules and clears grade, so the
            // end request reports grade 0.
            mSecon = mGrabbit.getResult().getModeFree().getSeconds();
            mReward = mGrabbit.getResult().getModeFree().getReward();
            mGrade = 0;
            mMode = 1;
            startTimer(1, mSecon);
            // Removing before adding keeps addView from receiving a view that still has a parent,
            // which Android rejects with an exception.
            frameRrabbit.removeView(mRabbitSurfaceView);
            frameRrabbit.addView(mRabbitSurfaceView);
            tvStep.setText("已点击 " + 0 + "步");
            realBegin.setVisibility(GONE);
            isStart = true;
        });
        //限时挑战赛
        limitedGame.setOnClickListener(view -> {
            // The challenge popup chooses grade, seconds and diamond cost. The round itself begins
            // only when the start request succeeds, and that reply also dismisses this challenge
            // popup.
            mChallengeModePopup = new ChallengeModePopup(getContext(), mGrabbit);
            mChallengeModePopup.setOnClickPopListener(new ChallengeModePopup.OnClickPopListener() {
                @Override
                public void onClickMode(int grade, int seconds, int spendDiamond, int obtainDiamond) {
                    // The check uses the locally stored balance. When it is too low, both popups
                    // close and the listener is asked to show recharging.
                    if (mUser.getBal_diamond() < spendDiamond) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "余额不足，请充值");
                        listener.onShowRecharge();
                        mChallengeModePopup.dismiss();
                        dismiss();
                        return;
                    }
                    mSecon = seconds;
                    mSpendDiamond = spendDiamond;
                    mObtainDiamond = obtainDiamond;
                    mMode = 2;
                    mGrade = grade;
                    // With isContinue false, the start reply attaches the surface, hides the start
                    // panel and closes the challenge popup.
                    HttpData(1, 0);
                }
            });
            new XPopup.Builder(getContext())
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .asCustom(mChallengeModePopup)
                    .show();
        });
        imgaCc.setOnClickListener(view -> {
            // While a round runs, closing needs confirmation; otherwise the popup closes at once.
            if (isStart) {
                new XPopup.Builder(getContext())
                        .shadowBgColor(Color.parseColor("#80000000"))
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否直接退出游戏？", "再玩会儿", "直接退出", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // A quit counts as a loss. Type 2 tells the end reply to close the
                                // popup instead of showing the failure popup.
                                isOutcome = 0;
                                if (disposable != null) {
                                    if (!disposable.isDisposed()) {
                                        disposable.dispose();
                                        disposable = null;
                                    }
                                }
                                HttpData(2, 2);
                            }
                        }, null, false)
                        .show();
            } else {
                dismiss();
            }
        });
        //游戏规则
        tvRule.setOnClickListener(view -> new XPopup.Builder(getContext())
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .enableDrag(false)
                .asCustom(new GameRulesPopup(getContext(), mGrabbit))
                .show());
    }

    /**
     * Runs on the main thread because each case changes views or starts requests whose replies
     * change them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        switch (message.getCode()) {
            case EventCode.EVENT_RABBIT:
                // The event's data is the step count shown to the player.
                tvStep.setText("已点击 " + message.getData() + "步");
                break;
            case EventCode.EVENT_RABBIT_FAIL:
                // Failure and success both stop the countdown first so it cannot complete later
                // and post another end request. Type 0 marks a round whose result came from a game
                // event.
                isOutcome = 0;
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                        disposable = null;
                    }
                }
                //游戏结束请求——失败
                HttpData(2, 0);
                break;
            case EventCode.EVENT_RABBIT_SUCCESS:
                //游戏结束请求——成功
                isOutcome = 1;
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                        disposable = null;
                    }
                }
                HttpData(2, 0);
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stops any running countdown so its callbacks no longer update this popup's views after
        // it closes.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
        EventBusUtils.unregister(this);
        // Tells other subscribers that this popup has closed.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
    }

    /**
     * Ticks every period seconds and stops after sum ticks, and the map turns each tick index into
     * the seconds left. For sum 30 and period 1, the first tick (index 0) shows 29 and the
     * thirtieth (index 29) shows 0, after which onComplete sends the timeout end request.
     * onSubscribe shows the full sum and keeps the disposable for cancelling.
     */
    private void startTimer(long period, final int sum) {
        Observable.interval(period, period, TimeUnit.SECONDS).take(sum).
                map(aLong -> String.valueOf(sum - aLong - 1))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                tvTime.setText("倒计时 " + sum + "秒");
                tvTime.setVisibility(VISIBLE);
                disposable = d;
            }

            @Override
            public void onNext(String secondsLeft) {
                tvTime.setText("倒计时 " + secondsLeft + "秒");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                //游戏结束请求——失败
                isOutcome = 0;
                tvTime.setText("倒计时结束");
                if (isOutcome == 1) {
                    return;
                }
                HttpData(2, 1);
            }
        });
    }

    //免费挑战和包厢挑战成功弹窗
    private void showSuccessView() {
        // Free mode shows the coin reward, and boxed mode shows the diamonds won.
        SuccessfulClearancePopup mSuccessfulClearancePopup = new SuccessfulClearancePopup(getContext(),mMode,mMode==1?mReward:mObtainDiamond);
        ///成功通关
        mSuccessfulClearancePopup.setOnClickPopListener(new SuccessfulClearancePopup.OnClickPopListener() {
            @Override
            public void onClickSuccess() {
                // A free replay restarts locally with no start request. A boxed replay must pay
                // again through the start request, with isContinue set so the reply restarts the
                // attached surface instead of re-adding it.
                if (mMode == 1) {
                    tvStep.setText("已点击 " + 0 + "步");
                    tvTime.setText("倒计时 " + mSecon + "秒");
                    startTimer(1, mSecon);
                    mRabbitSurfaceView.setRestart();
                    isStart = true;
                } else {
                    if (mUser.getBal_diamond() < mSpendDiamond) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "余额不足，请充值");
                        listener.onShowRecharge();
                        mSuccessfulClearancePopup.dismiss();
                        dismiss();
                        return;
                    }
                    isStart = true;
                    isContinue = true;
                    HttpData(1, 0);
                }
            }

            @Override
            public void onClickReturn() {
                // Returning clears the round settings and shows the start panel again. The surface
                // is detached so the next start adds it back.
                mSecon = 0;
                mGrade = 0;
                mSpendDiamond = 0;
                mObtainDiamond = 0;
                realBegin.setVisibility(VISIBLE);
                mRabbitSurfaceView.setRestart();
                frameRrabbit.removeView(mRabbitSurfaceView);
                tvStep.setText("已点击 " + 0 + "步");
                tvTime.setText("倒计时 " + 0 + "秒");
                isContinue = false;
                isStart = false;
            }
        });
        new XPopup.Builder(getContext())
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(mSuccessfulClearancePopup)
                .show();
        // Winnings go to the stored profile after the popup opens: coins in free mode, diamonds in
        // boxed mode.
        if (mMode == 1) {
            mUser.setBal_coin(mUser.getBal_coin() + mReward);
        } else {
            mUser.setBal_diamond(mUser.getBal_diamond() + mObtainDiamond);
        }
        mUser.save();
        System.out.println("扣费" + mUser.getBal_diamond() + "--" + mObtainDiamond
                + "--" + mUser.getBal_coin() + "--" + mReward);
    }

    //挑战失败弹窗
    private void showPassFailedView(int type) {
        // type carries why the round ended: 0 for the game's failure event, 1 for the timeout.
        PassFailedPopup mPassFailedPopup = new PassFailedPopup(getContext(), type);
        mPassFailedPopup.setOnClickPopListener(new PassFailedPopup.OnClickPopListener() {
            @Override
            public void onClickContinue() {
                // Uses the same replay rules as the success popup. Free mode restarts locally, and
                // boxed mode checks the balance and pays again through a start request.
                if (mMode == 1) {
                    tvStep.setText("已点击 " + 0 + "步");
                    tvTime.setText("倒计时 " + mSecon + "秒");
                    startTimer(1, mSecon);
                    mRabbitSurfaceView.setRestart();
                    isStart = true;
                } else {
                    if (mUser.getBal_diamond() < mSpendDiamond) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "余额不足，请充值");
                        listener.onShowRecharge();
                        mPassFailedPopup.dismiss();
                        dismiss();
                        return;
                    }
                    isContinue = true;
                    HttpData(1, 0);
                }
            }

            @Override
            public void onClickReturn() {
                mSecon = 0;
                mGrade = 0;
                mSpendDiamond = 0;
                mObtainDiamond = 0;
                isContinue = false;
                isStart = false;
                realBegin.setVisibility(VISIBLE);
                mRabbitSurfaceView.setRestart();
                frameRrabbit.removeView(mRabbitSurfaceView);
                tvStep.setText("已点击 " + 0 + "步");
                tvTime.setText("倒计时 " + 0 + "秒");
            }
        });
        new XPopup.Builder(getContext())
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(mPassFailedPopup)
                .show();
    }

    /**
     * Kept as a field so the start reply can dismiss it once a boxed round begins.
     */
    ChallengeModePopup mChallengeModePopup;

    /**
     * Sends one of three POSTs chosen by action: 0 loads the rules, 1 starts a boxed round with
     * the grade, 2 ends a round with mode, grade and isOutcome. type is read only for action 2: 0
     * means the game reported the result, 1 the countdown ran out, 2 the player quit. Any non-200
     * reply or request error shows a message and closes the popup.
     */
    final void HttpData(int action, int type) {
        OKHttpUpdateHttpService service = new OKHttpUpdateHttpService();
        switch (action) {
            case 0:
                //请求进入游戏数据
                service.asyncPostPopup("http://api.example/app/GameRabbit/index", new HashMap<>(), new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String response) {
                        // A 200 code wires the buttons; any other code closes the popup with the
                        // server's message.
                        mGrabbit = new Gson().fromJson(response, GrabbitRulesBean.class);
                        if (mGrabbit.getErrorCode() == 200) {
                            iniData();
                        } else {
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mGrabbit.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
                        dismiss();
                    }
                });
                break;
            case 1:
                //游戏开始请求
                Map<String, Object> map = new HashMap<>();
                map.put("grade", mGrade);
                service.asyncPostPopup("http://api.example/app/GameRabbit/start", map, new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String response) {
                        System.out.println("游戏开始：" + response + "--" + mGrade);
                        mReq = new Gson().fromJson(response, RequestResults.class);
                        // Marks a round as running so the close button asks before quitting.
                        isStart = true;
                        if (mReq.getErrorCode() == 200) {
                            // A replay restarts the attached surface. A first entry attaches the
                            // surface, hides the start panel and closes the challenge popup. Both
                            // deduct mSpendDiamond from the stored balance only after the server
                            // has accepted the start.
                            if (isContinue) {
                                startTimer(1, mSecon);
                                tvStep.setText("已点击 " + 0 + "步");
                                mUser.setBal_diamond(mUser.getBal_diamond() - mSpendDiamond);
                                mUser.save();
                                mRabbitSurfaceView.setRestart();
                            } else {
                                tvStep.setText("已点击 " + 0 + "步");
                                mUser.setBal_diamond(mUser.getBal_diamond() - mSpendDiamond);
                                mUser.save();
                                startTimer(1, mSecon);
                                frameRrabbit.removeView(mRabbitSurfaceView);
                                frameRrabbit.addView(mRabbitSurfaceView);
                                realBegin.setVisibility(GONE);
                                mChallengeModePopup.dismiss();
                            }
                        } else {
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mReq.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
                        dismiss();
                    }
                });
                break;
            case 2:
                //游戏结束请求
                Map<String, Object> mParam = new HashMap<>();
                mParam.put("mode", mMode);// ：1 免费挑战 2 包厢挑战
                mParam.put("grade", mGrade);
                mParam.put("success", isOutcome);//1成功 0失败
                service.asyncPostPopup("http://api.example/app/GameRabbit/end", mParam, new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String response) {
                        mReq = new Gson().fromJson(response, RequestResults.class);
                        System.out.println("游戏结束：" + response + "---" + mParam.toString());
                        if (mReq.getErrorCode() == 200) {
                            // A quit (type 2) hides the surface and closes the popup. Other losses
                            // show the failure popup with their type, and a win shows the success
                            // popup, which also credits the reward.
                            if (isOutcome == 0) {
                                if (type == 2) {
                                    mRabbitSurfaceView.setVisibility(GONE);
                                    dismiss();
                                } else {
                                    showPassFailedView(type);
                                }
                            } else {
                                showSuccessView();
                            }
                        } else {
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mReq.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
                        dismiss();
                    }
                });
                break;
        }
    }

    //点击监听事件
    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the host to open recharging when the stored diamond balance is too low.
     */
    public interface OnClickPopListener {
        void onShowRecharge();
    }
}
