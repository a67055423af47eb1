/*
 * Bottom popup that summarises a day of broadcasting from a DailyStatisticsBean. onCreate first
 * binds the four text views, then fills them from the bean and wires the close icon to dismiss the
 * popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.DailyStatisticsBean;
import com.brilalia.crystalmarriage.utils.TimeUtil;

/**
 * 日统计弹窗
 */
public class DailyStatisticsBottomPopup extends BottomPopupView {
    private DailyStatisticsBean mData;

    private TextView tvTotalSeconds;
    private TextView tvTotalStreams;
    private TextView tvTotalIncomes;
    private TextView tvFemaleGuests;

    /**
     * mData must be non-null, and so must its second counts, since iniData calls intValue on them.
     */
    public DailyStatisticsBottomPopup(@NonNull Context context, DailyStatisticsBean mData) {
        super(context);
        this.mData = mData;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }


    private void iniView() {
        tvTotalSeconds = findViewById(R.id.tv_total_seconds);
        tvTotalStreams = findViewById(R.id.tv_total_streams);
        tvTotalIncomes = findViewById(R.id.tv_total_incomes);
        tvFemaleGuests = findViewById(R.id.tv_female_guests);

    }

    private void iniData() {
        String totalSeconds = "";
        String femmaleGuest = "";
        // Durations under 60 seconds show as under one minute. For example, 45 gives that short
        // label, while 60 or more is formatted by TimeUtil.formatSecond_BL_HMS.
        if ((mData.getTotalSeconds().intValue()) < 60) {
            totalSeconds = "<1分钟";
        } else {
            totalSeconds = TimeUtil.formatSecond_BL_HMS(mData.getTotalSeconds());
        }

        // Uses the same 60-second threshold as the total above, with the comparison written the
        // other way round.
        if ((mData.getGuestSeconds().intValue()) >= 60) {
            femmaleGuest = TimeUtil.formatSecond_BL_HMS(mData.getGuestSeconds());
        } else {
            femmaleGuest = "<1分钟";
        }

        tvTotalSeconds.setText("已开播" + totalSeconds);
        tvTotalStreams.setText("已完成有效连麦" + mData.getTotalStreams() + "次");
        tvTotalIncomes.setText("已获得打赏收益" + mData.getTotalIncomes() + "票");
        tvFemaleGuests.setText("已完成" + femmaleGuest);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.daily_statistics_bottom_popup;
    }
}
