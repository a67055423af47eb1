/*
 * Shows a bottom sheet of actions for one connected seat, offering only a mute toggle and a
 * disconnect button. It reuses the creator settings layout and hides the portrait, its background,
 * the gift button and the link status text. The seat index and starting mute state come from the
 * constructor. Each action reports the index to the listener and then closes the sheet; with a
 * null listener the buttons show but do nothing.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlindDatePopup extends BottomPopupView {

    private AppCompatTextView mBtnMuteSelf;

    /**
     * Current mute state of the seat, flipped locally on each mute tap and reported to the
     * listener.
     */
    private boolean isMute;
    /**
     * Seat position passed back unchanged in every callback, so the listener can tell which seat
     * an action targets.
     */
    private int index;
    OnCreatorSettingClickListener onCreatorSettingClickListener;
    private TextView btn_disconnect;
    private CircleImageView mIvMemberPortrait;
    private AppCompatTextView mTvMemberName;
    private AppCompatTextView btnSendGift;
    private AppCompatTextView mTvSwitchLinkStatus;
    private View iv_member_portrait_bg;

    public BlindDatePopup(@NonNull Context context, int index, boolean isMute, OnCreatorSettingClickListener onCreatorSettingClickListener) {
        super(context);
        this.isMute = isMute;
        this.index = index;
        this.onCreatorSettingClickListener = onCreatorSettingClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {

        mIvMemberPortrait = findViewById(R.id.iv_member_portrait);
        mTvMemberName = findViewById(R.id.tv_member_name);
        btnSendGift = findViewById(R.id.btn_send_gift);
        mTvSwitchLinkStatus = findViewById(R.id.tv_switch_link_status);
        mBtnMuteSelf = findViewById(R.id.btn_mute_self);
        iv_member_portrait_bg = findViewById(R.id.iv_member_portrait_bg);
        btn_disconnect = findViewById(R.id.btn_disconnect);
    }

    private void iniData() {
        // The label is set before the listener check, so the correct text shows even when no
        // listener is given.
        refreshMuteBtn();
        btn_disconnect.setVisibility(View.VISIBLE);
        iv_member_portrait_bg.setVisibility(View.GONE);
        btnSendGift.setVisibility(View.GONE);
        mIvMemberPortrait.setVisibility(View.GONE);
        mTvSwitchLinkStatus.setVisibility(View.GONE);

        // Without a listener no click handlers are attached, which leaves the sheet view-only.
        if (onCreatorSettingClickListener == null) {
            return;
        }

        mBtnMuteSelf.setOnClickListener(view -> {
            // The state is flipped before the callback, so the listener receives the new value:
            // starting unmuted, one tap sends true.
            isMute = !isMute;
            onCreatorSettingClickListener.clickMuteSelf(index, isMute);
            refreshMuteBtn();
            dismiss();
        });

        btn_disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreatorSettingClickListener.disConnect(index);
                dismiss();
            }
        });
    }

    private void refreshMuteBtn() {
        // The label names the action the next tap performs: turn the microphone on while muted,
        // turn it off otherwise.
        mBtnMuteSelf.setText(isMute ? "打开麦克风" : "关闭麦克风");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_live_room_creator_setting;
    }

    /**
     * 连接立即主播回调
     */
    public interface OnCreatorSettingClickListener {
        void clickMuteSelf(int index, boolean isMute);

        void disConnect(int index);
    }
}
