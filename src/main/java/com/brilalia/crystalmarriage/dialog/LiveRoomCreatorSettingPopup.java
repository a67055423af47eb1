/*
 * Bottom sheet for a member on a mic seat: it shows the member's avatar and nickname and offers
 * send gift, mute toggle, a switch between video and voice link, and disconnect. The mute and
 * video flags passed in set the button labels through refreshButtons; a click flips the flag,
 * reports the new value with the seat index to the listener, and closes the sheet. The disconnect
 * button is hidden for the creator.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

// *******************************麦上自己的设置窗口*********************** //
public class LiveRoomCreatorSettingPopup extends BottomPopupView {

    private CircleImageView mIvMemberPortrait;
    private AppCompatTextView mTvMemberName;
    private AppCompatTextView btnSendGift;
    private AppCompatTextView mTvSwitchLinkStatus;
    private AppCompatTextView mBtnMuteSelf;
    private View iv_member_portrait_bg;
    private TextView btn_disconnect;

    /**
     * Seat index passed unchanged to every listener callback except clickGift.
     */
    private int index;
    /**
     * 按钮文字显示点击后要做的事，isMute 为 true 时显示“打开麦克风”
     */
    private boolean isMute;
    /**
     * 是否开着视频；为 true 时显示“切换为语音连麦”
     */
    private boolean enable;
    /**
     * Must be non-null: onCreate reads its avatar and nickname without a check.
     */
    private UserProfileBean mUser;
    private OnCreatorSettingClickListener onCreatorSettingClickListener;
    /**
     * 是否房主（主播）。房主不能下麦，断开连接的按钮隐藏。
     */
    private boolean isCreator;

    public LiveRoomCreatorSettingPopup(@NonNull Context context, int index, boolean isMute, boolean enable, UserProfileBean mUser,
                                       OnCreatorSettingClickListener onCreatorSettingClickListener, boolean isCreator) {
        super(context);
        this.index = index;
        this.isMute = isMute;
        this.enable = enable;
        this.mUser = mUser;
        this.onCreatorSettingClickListener = onCreatorSettingClickListener;
        this.isCreator = isCreator;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIvMemberPortrait = findViewById(R.id.iv_member_portrait);
        mTvMemberName = findViewById(R.id.tv_member_name);
        btnSendGift = findViewById(R.id.btn_send_gift);
        mTvSwitchLinkStatus = findViewById(R.id.tv_switch_link_status);
        mBtnMuteSelf = findViewById(R.id.btn_mute_self);
        iv_member_portrait_bg = findViewById(R.id.iv_member_portrait_bg);
        btn_disconnect = findViewById(R.id.btn_disconnect);

        GlideLoader.setCirclePicture(getContext(), mIvMemberPortrait, mUser.getAvatar());
        mTvMemberName.setText(mUser.getNickname());
        btnSendGift.setText("送礼物");
        btn_disconnect.setText("断开连接");
        btn_disconnect.setVisibility(isCreator ? View.GONE : View.VISIBLE);
        iv_member_portrait_bg.setVisibility(View.VISIBLE);
        // Labels are set before the listener check, so they match the flags even when clicks do
        // nothing.
        refreshButtons();

        // Without a listener the sheet still shows the member, but the buttons do nothing.
        if (onCreatorSettingClickListener == null) {
            return;
        }
        btnSendGift.setOnClickListener(v -> {
            onCreatorSettingClickListener.clickGift();
            dismiss();
        });
        mTvSwitchLinkStatus.setOnClickListener(v -> {
            // 传入切换后的状态：true 为打开视频
            enable = !enable;
            onCreatorSettingClickListener.clickSwitchLinkStatus(index, enable);
            // Relabels the buttons to match the flipped flag before the sheet closes.
            refreshButtons();
            dismiss();
        });
        mBtnMuteSelf.setOnClickListener(v -> {
            // Same pattern as the link switch: isMute true on open means the click passes false,
            // which asks to unmute.
            isMute = !isMute;
            onCreatorSettingClickListener.clickMuteSelf(index, isMute);
            refreshButtons();
            dismiss();
        });
        btn_disconnect.setOnClickListener(v -> {
            onCreatorSettingClickListener.disConnect(index);
            dismiss();
        });
    }

    /**
     * Each label names the action a click would take, so it reads opposite the current state: when
     * muted it shows the text for turning the microphone on.
     */
    private void refreshButtons() {
        mBtnMuteSelf.setText(isMute ? "打开麦克风" : "关闭麦克风");
        mTvSwitchLinkStatus.setText(enable ? "切换为语音连麦" : "切换为视频连麦");
    }

    @Override
    protected int getImplLayoutId() {
        // Same layout as BlindDatePopup and BlindMainDatePopup.
        return R.layout.fragment_live_room_creator_setting;
    }

    /**
     * Each callback runs before dismiss, while the sheet is still attached.
     */
    public interface OnCreatorSettingClickListener {
        /**
         * @param isVideo 切换后是否为视频连麦
         */
        void clickSwitchLinkStatus(int index, boolean isVideo);

        void clickMuteSelf(int index, boolean isMute);

        void disConnect(int index);

        void clickGift();
    }
}
