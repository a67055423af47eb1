/*
 * Full-screen popup that runs a short countdown and then a ten-second rain of red packets,
 * reporting the helper's count when it ends. onShow waits 200 ms on a new thread. Then start()
 * runs on the main thread: it plays the tip animation, spins three images and counts down three
 * seconds. When that countdown finishes it calls startRedPacketRain, which starts a ten-second
 * timer and, after 500 ms, launches 50 boxes through RedPacketViewHelper. When the rain timer
 * finishes it posts EVENT_GIFT_RAIN_FINISHED with the helper's count and dismisses the popup.
 * mDismissed, mStartDisposable, mCountDownTimer and the animators are shared with onDismiss, which
 * stops whatever is still running.
 */
package com.brilalia.crystalmarriage.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.core.bean.BoxInfo;
import com.brilalia.crystalmarriage.utils.AnimUtil;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.giftrain.RedPacketRender;
import com.brilalia.crystalmarriage.widget.giftrain.RedPacketViewHelper;
import com.brilalia.crystalmarriage.widget.giftrain.SoundPoolUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 红包,金币等礼物雨popUp
 */
public class RedPackageFullScreenPopup extends FullScreenPopupView {

    private ImageView mIvGold;
    private ImageView mIvRed1;
    private ImageView mIvRed2;
    private TextView mTvTimeCount;
    private RelativeLayout mRlCountDown;
    private TextureView mGiftRainView;
    private TextView mTvTime;
    private RelativeLayout rleAdd;

    private ObjectAnimator mAnimator1;
    private ObjectAnimator mAnimator2;
    private ObjectAnimator mAnimator3;
    /**
     * Holds whichever countdown is current, first the three-second one from start and then the
     * ten-second rain timer, so onDismiss cancels the one still running.
     */
    private CountDownTimer mCountDownTimer;
    private RedPacketViewHelper mRedPacketViewHelper;
    private int mBoxId;
    private boolean mIsGiftRaining;
    private RedPacketRender mRedPacketRender;
    private SoundPoolUtil mSoundPoolUtil;
    private Disposable mStartDisposable;
    /**
     * Set in onDismiss and cleared in onShow; the animation callback in start checks it so nothing
     * new begins after the popup is gone.
     */
    private boolean mDismissed;

    private int num = 0;

    public RedPackageFullScreenPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        if (mSoundPoolUtil == null) {
            mSoundPoolUtil = SoundPoolUtil.getInstance(getContext());

        }

        iniView();
        iniData();
    }

    private void iniView() {
        mIvGold = findViewById(R.id.iv_gold);
        mIvRed1 = findViewById(R.id.iv_red1);
        mIvRed2 = findViewById(R.id.iv_red2);
        mTvTimeCount = findViewById(R.id.tv_time_count);
        mRlCountDown = findViewById(R.id.rl_count_down);

        mTvTime = findViewById(R.id.tv_time);

        rleAdd = findViewById(R.id.rle_add);


    }

    private void iniData() {
        // The helper draws into rleAdd, so iniView must run first; onDismiss relies on this helper
        // existing.
        mRedPacketViewHelper = new RedPacketViewHelper(getContext(), rleAdd);
    }

    public void start() {
        mTvTimeCount.setVisibility(View.VISIBLE);
        // The countdown and the rotations start only when the tip animation ends.
        AnimUtil.scaleShowRedPacketTip(mRlCountDown).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onDismiss may already have run while the tip was animating, and timers started
                // now would never be cancelled.
                if (mDismissed) {
                    return;
                }
                // Each rotation lasts 5000 ms; the gold image is passed true and the two red
                // images false.
                mAnimator1 = AnimUtil.rotateAnim(mIvGold, 5000, true);
                mAnimator2 = AnimUtil.rotateAnim(mIvRed1, 5000, false);
                mAnimator3 = AnimUtil.rotateAnim(mIvRed2, 5000, false);

                mCountDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 2999 ms remaining shows 2.
                        mTvTimeCount.setText(MessageFormat.format("{0}", millisUntilFinished / 1000));
                        AnimUtil.scaleBlowUp(mTvTimeCount);
                    }

                    @Override
                    public void onFinish() {
                        mRlCountDown.setVisibility(View.GONE);
                        startRedPacketRain();
                    }
                }.start();
            }
        });
    }

    private void startRedPacketRain() {

        // Replaces the finished three-second timer in mCountDownTimer so onDismiss can cancel this
        // one.
        mCountDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 9500 ms gives 剩余：9s.
                mTvTime.setText(MessageFormat.format("剩余：{0}s", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                //动画
                mRedPacketViewHelper.endGiftRain();
                //发送本次礼物雨的数量
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_GIFT_RAIN_FINISHED, mRedPacketViewHelper.getNum()));
                //并关闭页面
                dismiss();
            }
        }.start();

        ((Activity) getContext()).getWindow().getDecorView().postDelayed(() -> {
            // Runs 500 ms after the rain timer starts, posted on the window's decor view, which
            // requires the popup's context to be an Activity. It builds 50 boxes with award ids 0
            // to 49 and a voucher text made from the index.
            List<BoxInfo> list = new ArrayList<BoxInfo>();
            for (int i = 0; i < 50; i++) {
                BoxInfo boxInfo = new BoxInfo();
                boxInfo.setAwardId(i);
                boxInfo.setVoucher("ice " + i);
                list.add(boxInfo);
            }
            // The rain is launched with 0 as the first argument and callbacks that do nothing; the
            // popup ends the rain from the timer's onFinish.
            mRedPacketViewHelper.launchGiftRainRocket(0, list, new RedPacketViewHelper.GiftRainListener() {
                @Override
                public void startLaunch() {

                }

                @Override
                public void startRain() {
                }

                @Override
                public void endRain() {

                }
            });
        }, 500);
    }


    @Override
    protected void onShow() {
        super.onShow();
        mDismissed = false;

        // A 200 ms delay before start, delivered on the main thread because start touches views;
        // the disposable lets onDismiss cancel it if the popup closes first.
        mStartDisposable = Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                start();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Set first so an animation that ends during teardown does not start anything new.
        mDismissed = true;
        if (mStartDisposable != null) {
            mStartDisposable.dispose();
        }

        // Stops the rain even when dismissal comes before the rain timer finishes.
        mRedPacketViewHelper.endGiftRain();


        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mAnimator1 != null) {
            mAnimator1.cancel();
        }
        if (mAnimator2 != null) {
            mAnimator2.cancel();
        }
        if (mAnimator3 != null) {
            mAnimator3.cancel();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.red_package_fullscreen_popup;
    }
}
