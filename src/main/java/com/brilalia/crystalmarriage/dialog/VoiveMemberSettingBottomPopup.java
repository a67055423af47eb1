/*
 * Shows a bottom sheet about a user who sits on a voice-room seat, built on the XPopup
 * BottomPopupView. It shows the user's avatar, nickname and seat number, which come from the
 * seat's JSON extra. It also offers gift, message, kick, seat lock, seat mute and admin actions.
 * In onCreate the super-admin flag is read from SPUtils first, because iniView uses it to decide
 * which management controls can be seen. Each action button hands the seat info or user id to the
 * registered OnConfirmListener and then dismisses the sheet. The avatar is the exception: it opens
 * the user's home page directly.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

public class VoiveMemberSettingBottomPopup extends BottomPopupView {
    private ImageView ivMemberPortrait;
    private TextView tvMemberName;
    private TextView tvSeatPosition;
    private Button btnSendGift;
    private Button btnSendMessage;

    private ConstraintLayout clMemberSetting;
    private LinearLayout llKickSeat;
    private LinearLayout llCloseSeat;
    private LinearLayout llMuteSeat;
    private LinearLayout llKickRoom;
    private TextView tvMuteSeat;
    private RelativeLayout mRlSettingAdmin;
    private AppCompatTextView mTvSettingAdmin;
    private OnConfirmListener listener;
    private RCVoiceSeatInfo mInfo;
    /**
     * Seat number, shown in the label and passed back to the listener for the seat lock and seat
     * mute actions.
     */
    private int seatIndex = 0;
    /**
     * Type 0 shows every management control and the admin toggle. Any other value leaves the
     * choice to the admin flags.
     */
    private int type = 0;
    private int mRoomOwnerType = 0;
    private boolean memberIsAdmin;
    private boolean selfIsAdmin;
    private boolean isSadmin;

    public VoiveMemberSettingBottomPopup(Context context, boolean memberIsAdmin, boolean selfIsAdmin, RCVoiceSeatInfo info, int index, int type) {
        super(context);
        mInfo = info;
        seatIndex = index;
        this.selfIsAdmin = selfIsAdmin;
        this.memberIsAdmin = memberIsAdmin;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Read before iniView, because the visibility rules below depend on it.
        isSadmin = new SPUtils(getContext()).getBoolean("isSadmin");
        iniView();
        iniData();
    }

    private void iniView() {
        ivMemberPortrait = findViewById(R.id.iv_member_portrait);
        tvMemberName = findViewById(R.id.tv_member_name);
        tvSeatPosition = findViewById(R.id.tv_seat_position);

        btnSendGift = findViewById(R.id.btn_send_gift);
        btnSendMessage = findViewById(R.id.btn_send_message);
        clMemberSetting = findViewById(R.id.cl_member_setting);

        llKickSeat = findViewById(R.id.ll_kick_seat);
        llCloseSeat = findViewById(R.id.ll_close_seat);
        llMuteSeat = findViewById(R.id.ll_mute_seat);
        llKickRoom = findViewById(R.id.ll_kick_room);

        tvMuteSeat = findViewById(R.id.tv_mute_seat);
        mTvSettingAdmin = findViewById(R.id.tv_setting_admin);
        mRlSettingAdmin = findViewById(R.id.rl_setting_admin);


        // Type 0 always shows the panel. For any other type, a super admin sees the full panel. A
        // member who is an admin hides the panel from anyone else. Otherwise the panel shows only
        // when the viewer is an admin, and then the close-seat row is hidden. For example, type 1
        // with the viewer an admin, the member not an admin and no super-admin flag shows the
        // panel without close-seat.
        if (type == 0) {
            clMemberSetting.setVisibility(View.VISIBLE);
        } else {
            if (isSadmin) {
                clMemberSetting.setVisibility(View.VISIBLE);
            } else{
                if (memberIsAdmin) {
                    clMemberSetting.setVisibility(View.GONE);
                } else {
                    if (selfIsAdmin) {
                        llCloseSeat.setVisibility(View.GONE);
                        llMuteSeat.setVisibility(View.VISIBLE);
                        clMemberSetting.setVisibility(View.VISIBLE);
                    } else {
                        clMemberSetting.setVisibility(View.GONE);
                    }
                }
            }
        }

        ivMemberPortrait.setOnClickListener(view->{
            Intent intent = new Intent(getContext(), NewUserHomePageActivity.class);
            // The home page expects the user id as an int, so the seat's string id is parsed here.
            // Unlike the other actions, this one keeps the sheet open.
            intent.putExtra("userId",Integer.parseInt(mInfo.getUserId()));
            intent.putExtra("jump",1);
            getContext(). startActivity(intent);
        });

        btnSendGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.sendGift(seatIndex, mInfo);
                VoiveMemberSettingBottomPopup.this.dismiss();
            }
        });

        mRlSettingAdmin.setOnClickListener(view -> {
            listener.clickSettingAdmin(mInfo, memberIsAdmin);
            VoiveMemberSettingBottomPopup.this.dismiss();
        });

        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.homepage(mInfo.getUserId());
                VoiveMemberSettingBottomPopup.this.dismiss();
            }
        });

        llKickSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.kickUserFromSeat(mInfo.getUserId());
                VoiveMemberSettingBottomPopup.this.dismiss();
            }
        });

        llCloseSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks to lock the seat when it is not locked now, and to unlock it when it is.
                listener.closeSeat(seatIndex, mInfo.getStatus() != RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusLocking);
                VoiveMemberSettingBottomPopup.this.dismiss();
            }
        });

        llMuteSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the seat index, not a user id, together with the inverse of the current
                // mute flag.
                listener.setSeatMuteByUserId(seatIndex, !mInfo.isMute());
                VoiveMemberSettingBottomPopup.this.dismiss();
            }
        });

        llKickRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.kickUserFromRoom(mInfo.getUserId());
                VoiveMemberSettingBottomPopup.this.dismiss();
            }
        });
    }

    private void iniData() {
        // The seat's extra string is expected to be JSON that maps onto VoiceUserdata. The avatar
        // and nickname come only from it.
        VoiceUserdata data = new Gson().fromJson(mInfo.getExtra(), VoiceUserdata.class);
        GlideLoader.setCirclePicture(getContext(), ivMemberPortrait, data.getUserAvatar());
        tvMemberName.setText(data.getUserNickname());
        tvSeatPosition.setText(seatIndex + "号麦位");

        // The label names the action a tap will take: a muted seat offers to open the mic, and an
        // unmuted one offers to close it.
        if (mInfo.isMute()) {
            tvMuteSeat.setText("打开麦克风");
        } else {
            tvMuteSeat.setText("关闭麦克风");
        }
        refreshSettingAdmin(memberIsAdmin);
    }

    /**
     * Only type 0 shows the admin row. Its text and icon offer to remove admin when the member is
     * an admin, and to grant it otherwise.
     */
    private void refreshSettingAdmin(boolean isAdmin) {
        if (type != 0) {
            mRlSettingAdmin.setVisibility(GONE);
            return;
        }

        mRlSettingAdmin.setVisibility(VISIBLE);
        if (isAdmin) {
            mTvSettingAdmin.setText("取消管理员");
            mTvSettingAdmin.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_setting_is_admin, 0, 0, 0);
        } else {
            mTvSettingAdmin.setText("设为管理员");
            mTvSettingAdmin.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_setting_not_admin, 0, 0, 0);
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the sheet's actions. The sheet itself changes no seat or user state.
     */
    public interface OnConfirmListener {
        void kickUserFromRoom(String userId);

        void setSeatMuteByUserId(int index, boolean isMute);

        void closeSeat(int seatIndex, boolean isLock);

        void homepage(String userId);

        //赠送礼物
        void sendGift(int seatIndex, RCVoiceSeatInfo info);

        void kickUserFromSeat(String userId);

        void clickSettingAdmin(RCVoiceSeatInfo seatInfo, boolean isAdmin);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_member_setting;
    }
}
