/*
 * Shows a centered card with two durations in seconds given to the constructor, the task seconds
 * and the room's remaining time, each formatted by TimeUtil.formatSecond_Data_HMS; it closes when
 * tv_wzd is tapped.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.TimeUtil;

/**
 * 连麦奖励时长弹
 */
public class LianmaiRewardDataPopup extends CenterPopupView {
    private int taskSeconds = 0;
    private int roomRemainingTime = 0;

    public LianmaiRewardDataPopup(Context context, int taskSeconds, int roomRemainingTime) {
        super(context);
        this.taskSeconds = taskSeconds;
        this.roomRemainingTime = roomRemainingTime;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView txt1 = (TextView) findViewById(R.id.tv_num1);
        TextView txt2 = (TextView) findViewById(R.id.tv_num2);

        // The constructor always overwrites the field defaults of 0, so the card shows exactly the
        // values the caller passed, formatted at onCreate time.
        txt1.setText(TimeUtil.formatSecond_Data_HMS(taskSeconds));
        txt2.setText(TimeUtil.formatSecond_Data_HMS(roomRemainingTime));

        findViewById(R.id.tv_wzd).setOnClickListener(view -> {
            dismiss();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.lianmai_reward_popup;
    }
}
