/*
 * Bottom sheet for the current user's own seat in a voice room. It decodes the seat's extra JSON
 * into VoiceUserdata to show the avatar and nickname, labels the mic button from the seat's mute
 * flag, and turns taps into calls on the OnConfirmListener. Sending a gift, leaving the seat and
 * toggling mute each notify the listener and then dismiss. The listener is set through
 * setOnConfirmListener after construction and before the user taps.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

public class VioceSelfSettingBottomPopup extends BottomPopupView {

    private ImageView ivMemberPortrait;
    private TextView tvGift;
    private TextView tvMemberName;
    private TextView btnOutOfSeat;
    private TextView btnMuteSelf;

    private RCVoiceSeatInfo mInfo;
    private OnConfirmListener listener;

    public VioceSelfSettingBottomPopup(@NonNull Context context, RCVoiceSeatInfo info) {
        super(context);
        mInfo = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        ivMemberPortrait = (ImageView) findViewById(R.id.iv_member_portrait);
        // The gift action is wired to the view with id tv_switch_link_status.
        tvGift = (TextView) findViewById(R.id.tv_switch_link_status);
        tvMemberName = (TextView) findViewById(R.id.tv_member_name);
        btnOutOfSeat = (TextView) findViewById(R.id.btn_out_of_seat);
        btnMuteSelf = (TextView) findViewById(R.id.btn_mute_self);

        tvGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.sendGift();
                dismiss();
            }
        });

        btnOutOfSeat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConOutOfSeat();
                dismiss();
            }
        });
        btnMuteSelf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the opposite of the seat's current mute flag, so a muted seat requests
                // false and an unmuted seat requests true.
                listener.onConMuteSelf(!mInfo.isMute());
                dismiss();
            }
        });
    }

    private void iniData() {
        // When decoding yields null, the method returns early, and the avatar, name and mic label
        // keep the layout's defaults.
        VoiceUserdata extra = new Gson().fromJson(mInfo.getExtra(), VoiceUserdata.class);
        if (extra == null) {
            return;
        }
        GlideLoader.setCirclePicture(getContext(), ivMemberPortrait, extra.getUserAvatar());
        tvMemberName.setText(extra.getUserNickname());
        // The label names the action a tap will take: muted seats offer to open the mic, and
        // unmuted seats offer to close it.
        if (mInfo.isMute()) {
            btnMuteSelf.setText("打开麦克风");
        } else {
            btnMuteSelf.setText("关闭麦克风");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_self_setting;
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        listener = onConfirmListener;
    }


    /**
     * The disable argument of onConMuteSelf carries the requested new mute state, not the current
     * one.
     */
    public interface OnConfirmListener {
        void onConOutOfSeat();

        void sendGift();

        void onConMuteSelf(boolean disable);

    }
}
