/*
 * Bottom sheet for a voice-room seat, using the fragmeng_creator_setting layout and offering only
 * two actions: leave the seat and toggle mute. It decodes the seat's extra JSON into VoiceUserdata
 * for the avatar and nickname, and labels the mic button from the seat's mute flag. Each tap calls
 * the OnConfirmListener and then dismisses, so the listener must be set through
 * setOnConfirmListener before the sheet is used.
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

public class VoiceAnchorDataBottomPopup extends BottomPopupView {

    private ImageView ivMemberPortrait;
    private TextView tvMemberName;
    private TextView btnOutOfSeat;
    private TextView btnMuteSelf;


    private RCVoiceSeatInfo mInfo;
    private OnConfirmListener listener;

    public VoiceAnchorDataBottomPopup(@NonNull Context context, RCVoiceSeatInfo info) {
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
        tvMemberName = (TextView) findViewById(R.id.tv_member_name);
        btnOutOfSeat = (TextView) findViewById(R.id.btn_out_of_seat);
        btnMuteSelf = (TextView) findViewById(R.id.btn_mute_self);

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
                // Sends the inverse of the current mute flag: a muted seat asks for false, and an
                // unmuted seat asks for true.
                listener.onConMuteSelf(!mInfo.isMute());
                dismiss();
            }
        });

    }

    private void iniData() {
        // If decoding gives null, nothing is filled in, and the layout's defaults remain,
        // including the mic label.
        VoiceUserdata extra = new Gson().fromJson(mInfo.getExtra(), VoiceUserdata.class);
        if (extra == null) {
            return;
        }
        GlideLoader.setCirclePicture(getContext(), ivMemberPortrait, extra.getUserAvatar());
        tvMemberName.setText(extra.getUserNickname());
        // The label reflects the next action, so a muted seat offers to open the mic.
        if (mInfo.isMute()) {
            btnMuteSelf.setText("打开麦克风");
        } else {
            btnMuteSelf.setText("关闭麦克风");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragmeng_creator_setting;
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        listener = onConfirmListener;
    }


    /**
     * onConMuteSelf receives the requested new mute state, while onConOutOfSeat carries no seat
     * data.
     */
    public interface OnConfirmListener {
        void onConOutOfSeat();

        void onConMuteSelf(boolean disable);

    }
}
