/*
 * Shows a bottom sheet for one chat seat with the member's avatar and nickname, plus actions to
 * send a gift, toggle mute and disconnect. It shares the creator settings layout with
 * BlindDatePopup but keeps the portrait and the link status text visible. The link status text is
 * relabeled as a send-gift action, and the original gift button is hidden. The seat data, index
 * and mute state come from the constructor, and each action calls the listener and then closes the
 * sheet. The seat data must be non-null, because its avatar and nickname are read in onCreate.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

// *******************************观众单独设置窗口*********************** //
public class BlindMainDatePopup extends BottomPopupView {


    private AppCompatTextView mBtnMuteSelf;
    private boolean isMute;
    private int index;
    OnCreatorSettingClickListener onCreatorSettingClickListener;
    private TextView btn_disconnect;
    private CircleImageView mIvMemberPortrait;
    private AppCompatTextView mTvMemberName;
    private AppCompatTextView btnSendGift;
    private AppCompatTextView mTvSwitchLinkStatus;
    private View iv_member_portrait_bg;

    /**
     * The seat member whose avatar and name fill the header. The same object is handed back
     * unchanged to givingGifts.
     */
    private RoomQueryBean.ChatListDTO mData;

    public BlindMainDatePopup(@NonNull Context context, int index, boolean isMute, RoomQueryBean.ChatListDTO mData, OnCreatorSettingClickListener onCreatorSettingClickListener) {
        super(context);
        this.isMute = isMute;
        this.index = index;
        this.mData = mData;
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
        refreshMuteBtn();
        btn_disconnect.setVisibility(View.VISIBLE);
        iv_member_portrait_bg.setVisibility(View.VISIBLE);
        mIvMemberPortrait.setVisibility(View.VISIBLE);
        // The link status text is repurposed as the send-gift button, which is why the dedicated
        // gift button is hidden next.
        mTvSwitchLinkStatus.setVisibility(View.VISIBLE);
        btnSendGift.setVisibility(View.GONE);
        mTvSwitchLinkStatus.setText("送礼物");

        // The header is filled before the listener check, so the member shows even when no
        // listener is given.
        GlideLoader.setCirclePicture(getContext(), mIvMemberPortrait, mData.getAvatar());

        mTvMemberName.setText(mData.getNickname());

        // Without a listener the sheet shows the member, but none of the three actions respond.
        if (onCreatorSettingClickListener == null) {
            return;
        }

        mTvSwitchLinkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreatorSettingClickListener.givingGifts(mData);
                dismiss();
            }
        });


        mBtnMuteSelf.setOnClickListener(view -> {
            // Flipped before the callback, so the listener gets the new state, for example true
            // when the seat was unmuted.
            isMute = !isMute;
            onCreatorSettingClickListener.clickMuteSelf(index, isMute);
            refreshMuteBtn();
            dismiss();
        });

        btn_disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is reported here, unlike givingGifts, which receives the whole
                // seat record.
                onCreatorSettingClickListener.disConnect(index);
                dismiss();
            }
        });
    }

    private void refreshMuteBtn() {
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
        /**
         * index is the seat given to the constructor, and isMute is the state after the toggle.
         */
        void clickMuteSelf(int index, boolean isMute);

        void disConnect(int index);

        void givingGifts(RoomQueryBean.ChatListDTO mData);
    }
}
