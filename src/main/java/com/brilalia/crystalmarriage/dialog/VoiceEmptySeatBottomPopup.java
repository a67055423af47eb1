/*
 * Shows a bottom sheet of seat controls for one voice-room seat that has no user on it. The sheet
 * is built on the XPopup BottomPopupView. In onCreate the views are bound first and then filled
 * from the seat info given to the constructor. Each button does not change the seat itself: it
 * passes the seat index and the requested new state to the registered OnConfirmListener. A caller
 * can push fresh seat info through iniData, and the next click then works from that state.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;

public class VoiceEmptySeatBottomPopup extends BottomPopupView {
    private ImageView ivUserPortrait;
    private ImageView ivIsMute;
    private ImageView ivSeatStatus;
    private TextView tvMemberName;
    private LinearLayout llCloseSeat;
    private ImageView ivCloseSeat;
    private TextView tvCloseSeat;
    private LinearLayout llMuteSeat;
    private ImageView ivMuteSeat;
    private TextView tvMuteSeat;
    private OnConfirmListener listener;
    /**
     * Latest seat state; the click handlers read it to work out the opposite of the current lock
     * or mute state.
     */
    private RCVoiceSeatInfo mInfo;
    /**
     * Shown to the user as the seat number exactly as passed in, with no offset added.
     */
    private int index = 0;

    public VoiceEmptySeatBottomPopup(Context context, RCVoiceSeatInfo info, int seatIndex) {
        super(context);
        mInfo = info;
        index = seatIndex;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be bound before iniData runs, because iniData writes to them.
        iniView();
        iniData(mInfo);
    }

    private void iniView() {
        ivUserPortrait = findViewById(R.id.iv_user_portrait);
        ivIsMute = findViewById(R.id.iv_is_mute);
        ivSeatStatus = findViewById(R.id.iv_seat_status);
        tvMemberName = findViewById(R.id.tv_member_name);
        llCloseSeat = findViewById(R.id.ll_close_seat);
        ivCloseSeat = findViewById(R.id.iv_close_seat);
        tvCloseSeat = findViewById(R.id.tv_close_seat);
        llMuteSeat = findViewById(R.id.ll_mute_seat);
        ivMuteSeat = findViewById(R.id.iv_mute_seat);
        tvMuteSeat = findViewById(R.id.tv_mute_seat);

        llCloseSeat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true, meaning lock the seat, when it is not locked now, and false when it
                // is already locked. A listener must be set before the sheet can be tapped.
                listener.onConCloseSeat(index, mInfo.getStatus() != RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusLocking);
            }
        });

        llMuteSeat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current mute flag, so a muted seat asks to be
                // unmuted.
                listener.onMuteSeat(index, !mInfo.isMute());
            }
        });
    }

    /**
     * Public so a caller can refresh an open sheet. It must only be called after onCreate has
     * bound the views.
     */
    public void iniData(RCVoiceSeatInfo info) {
        mInfo = info;

        if (info.isMute()) {
            ivMuteSeat.setImageResource(R.mipmap.ic_room_setting_unmute_all);
            tvMuteSeat.setText("取消禁麦");
            ivIsMute.setVisibility(View.VISIBLE);
        } else {
            ivMuteSeat.setImageResource(R.mipmap.ic_member_setting_mute_seat);
            tvMuteSeat.setText("座位禁麦");
            ivIsMute.setVisibility(View.GONE);
        }

        switch (info.getStatus()) {
            case RCSeatStatusEmpty:
                ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_enter);
                ivUserPortrait.setImageResource(R.mipmap.bg_seat_status);
                ivCloseSeat.setImageResource(R.mipmap.ic_room_setting_lock_all);
                tvCloseSeat.setText("关闭座位");
                break;
            case RCSeatStatusLocking:
                ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_locked);
                ivUserPortrait.setImageResource(R.mipmap.bg_seat_status);
                ivCloseSeat.setImageResource(R.mipmap.ic_room_setting_unlock_all);
                tvCloseSeat.setText("开启座位");
                break;
            // A seat that a user has taken is outside what this sheet handles, so the sheet closes
            // itself.
            case RCSeatStatusUsing:
                dismiss();
                break;
        }
        // Builds the seat label from the raw index, e.g. index 3 gives "3号麦位".
        tvMemberName.setText(index + "号麦位");
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConCloseSeat(int index, boolean isLock);

        void onMuteSeat(int index, boolean isMute);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_empty_seat_setting;
    }
}
