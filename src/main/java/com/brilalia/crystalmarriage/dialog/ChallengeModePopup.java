/*
 * Centered popup that shows three challenge grades (low, middle, high) from the GrabbitRulesBean
 * given at construction and reports the tapped grade to a listener. onCreate binds the views
 * first. It then fills each grade's time-limit and fee/reward text from the bean and wires the
 * clicks. The bean is kept in a field and read again on every click. A tap sends grade number 1, 2
 * or 3 with that grade's seconds, fee and reward, and the popup stays open; only the close image
 * dismisses it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GrabbitRulesBean;

public class ChallengeModePopup extends CenterPopupView {

    private RelativeLayout real1,real2,real3;
    private TextView lowSeconds,lowFee,middleSeconds,middleFee,highSeconds,highFee;
    private OnClickPopListener listener;
    /**
     * Rules supplied by the constructor; every label and click handler walks
     * getResult().getModeChallenge() on it, so it has to carry all three grades.
     */
    private GrabbitRulesBean mGrabbit;

    public ChallengeModePopup(Context context, GrabbitRulesBean result) {
        super(context);
        mGrabbit=result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be bound before iniData, because iniData sets text and listeners on them.
        iniView();
        iniData();
    }

    private void iniView() {
        real1=(RelativeLayout) findViewById(R.id.real_1);
        real2=findViewById(R.id.real_2);
        real3=findViewById(R.id.real_3);
        lowSeconds=findViewById(R.id.low_seconds);
        lowFee=findViewById(R.id.low_fee);
        middleSeconds=findViewById(R.id.middle_seconds);
        middleFee=findViewById(R.id.middle_fee);
        highSeconds=findViewById(R.id.high_seconds);
        highFee=findViewById(R.id.high_fee);
    }

    private void iniData() {
        // Labels are built by plain string concatenation, so the numbers appear as bare integers;
        // for a low grade of 30 seconds, fee 10 and reward 18, the fee line embeds 10 and then 18
        // between the fixed phrases.
        lowSeconds.setText("限时"+mGrabbit.getResult().getModeChallenge().getGradeLow().getSeconds()+"秒");
        lowFee.setText("每局扣费"+mGrabbit.getResult().getModeChallenge().getGradeLow().getFee()+"钻，赢得游戏可获奖励"+mGrabbit.getResult().getModeChallenge().getGradeLow().getReward()+"钻");
        middleSeconds.setText("限时"+mGrabbit.getResult().getModeChallenge().getGradeMiddle().getSeconds()+"秒");
        middleFee.setText("每局扣费"+mGrabbit.getResult().getModeChallenge().getGradeMiddle().getFee()+"钻，赢得游戏可获奖励"+mGrabbit.getResult().getModeChallenge().getGradeMiddle().getReward()+"钻");
        highSeconds.setText("限时"+mGrabbit.getResult().getModeChallenge().getGradeHigh().getSeconds()+"秒");
        highFee.setText("每局扣费"+mGrabbit.getResult().getModeChallenge().getGradeHigh().getFee()+"钻，赢得游戏可获奖励"+mGrabbit.getResult().getModeChallenge().getGradeHigh().getReward()+"钻");

        // Grade numbers are fixed per tile: real1 sends 1 (low), real2 sends 2 (middle), real3
        // sends 3 (high). The listener is called directly, so setOnClickPopListener must run
        // before a tile is tapped.
        real1.setOnClickListener(view -> {
            listener.onClickMode(1,mGrabbit.getResult().getModeChallenge().getGradeLow().getSeconds(),mGrabbit.getResult().getModeChallenge().getGradeLow().getFee(),mGrabbit.getResult().getModeChallenge().getGradeLow().getReward());
        });
        real2.setOnClickListener(view -> {
            listener.onClickMode(2,mGrabbit.getResult().getModeChallenge().getGradeMiddle().getSeconds(),mGrabbit.getResult().getModeChallenge().getGradeMiddle().getFee(),mGrabbit.getResult().getModeChallenge().getGradeMiddle().getReward());
        });

        real3.setOnClickListener(view -> {
            listener.onClickMode(3,mGrabbit.getResult().getModeChallenge().getGradeHigh().getSeconds(),mGrabbit.getResult().getModeChallenge().getGradeHigh().getFee(),mGrabbit.getResult().getModeChallenge().getGradeHigh().getReward());
        });

        findViewById(R.id.image_gb).setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     *  确定都点击回调
     */
    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    public interface OnClickPopListener{
        /**
         * The fourth argument receives the grade's reward value, here named jackpot.
         */
        void onClickMode(int modeChallenge, int seconds, int fee, int jackpot);//模式
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_challenge_mode;
    }

}
