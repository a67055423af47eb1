/*
 * Bottom popup of actions for one empty seat: close or reopen it, mute or unmute it, invite a user
 * into it, and optionally switch to it. The constructor fixes the seat index, lock status, mute
 * state and whether the switch button shows. onCreate binds the views, paints them through
 * refreshView, and then attaches click handlers that pass the index and the requested state to
 * SeatActionClickListener. Clicks neither dismiss the popup nor change its own fields.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmptySeatBottomPopup extends BottomPopupView {

    private int index;
    /**
     * 1 means locked; refreshView treats any other value as unlocked.
     */
    private int seatStatus;
    private boolean isMute;
    //是否展示切换座位按钮
    private boolean isShowSwitchSeatBtn;

    private Guideline glBg;
    private CircleImageView ivUserPortrait;
    private AppCompatImageView ivIsMute;
    private AppCompatImageView ivSeatStatus;
    private AppCompatTextView tvMemberName;

    private AppCompatTextView btnInviteUserIntoSeat;

    private ConstraintLayout clMemberSetting;
    private LinearLayout llCloseSeat;
    private AppCompatImageView ivCloseSeat;
    private AppCompatTextView tvCloseSeat;
    private LinearLayout llMuteSeat;
    private AppCompatImageView ivMuteSeat;
    private AppCompatTextView tvMuteSeat;
    private AppCompatTextView tvSwitchSeat;

    /**
     * Optional; each click handler checks it for null and does nothing when it is unset.
     */
    private SeatActionClickListener seatActionClickListener;

    public EmptySeatBottomPopup(@NonNull Context context, int index,int seatStatus,boolean isMute,boolean isShowSwitchSeatBtn) {
        super(context);
        this.index=index;
        this.seatStatus = seatStatus;
        this.isMute = isMute;
        this.isShowSwitchSeatBtn = isShowSwitchSeatBtn;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView(){
        glBg = findViewById(R.id.gl_bg);
        ivUserPortrait = findViewById(R.id.iv_user_portrait);
        ivIsMute = findViewById(R.id.iv_is_mute);
        ivSeatStatus = findViewById(R.id.iv_seat_status);
        tvMemberName = findViewById(R.id.tv_member_name);
        btnInviteUserIntoSeat = findViewById(R.id.btn_invite_user_into_seat);
        clMemberSetting = findViewById(R.id.cl_member_setting);
        llCloseSeat = findViewById(R.id.ll_close_seat);
        ivCloseSeat = findViewById(R.id.iv_close_seat);
        tvCloseSeat = findViewById(R.id.tv_close_seat);
        llMuteSeat = findViewById(R.id.ll_mute_seat);
        ivMuteSeat = findViewById(R.id.iv_mute_seat);
        tvMuteSeat = findViewById(R.id.tv_mute_seat);
        tvSwitchSeat = findViewById(R.id.btn_swich_seat);
        // refreshView touches every view found above, so it can only run after these lookups.
        refreshView();
    }
    private void iniData(){
        llCloseSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatActionClickListener !=null){
                    // The flag is true only when seatStatus is 0. Status 0 therefore sends true,
                    // matching the close label refreshView shows for it, and status 1 sends false,
                    // matching the reopen label.
                    seatActionClickListener.clickCloseSeat(index,seatStatus==0);
                }
            }
        });
        llMuteSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatActionClickListener !=null){
                    // Sends the requested state, which is the inverse of the current one: a muted
                    // seat sends false.
                    seatActionClickListener.clickMuteSeat(index,!isMute);
                }
            }
        });
        btnInviteUserIntoSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatActionClickListener !=null){
                    // No user is chosen in this popup, so null is passed along with the seat
                    // index.
                    seatActionClickListener.clickInviteSeat(null,index);
                }
            }
        });
        tvSwitchSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatActionClickListener !=null){
                    seatActionClickListener.switchToSeat(index);
                }
            }
        });
    }

    /**
     * Reads only the fields, so it can be called again after setShowSwitchSeatBtn to repaint. It
     * requires the views assigned in iniView.
     */
    public void refreshView(){
        if (isMute){//座位已被禁麦
            ivMuteSeat.setImageResource(R.mipmap.ic_room_setting_unmute_all);
            tvMuteSeat.setText("取消禁麦");
            ivIsMute.setVisibility(View.VISIBLE);
        }else {//座位没有被禁麦
            ivMuteSeat.setImageResource(R.mipmap.ic_member_setting_mute_seat);
            tvMuteSeat.setText("座位禁麦");
            ivIsMute.setVisibility(View.GONE);
        }
        if (seatStatus==1){//座位已经锁上了
            ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_locked);
            ivUserPortrait.setImageResource(R.mipmap.bg_seat_status);
            ivCloseSeat.setImageResource(R.mipmap.ic_room_setting_unlock_all);
            tvCloseSeat.setText("开启座位");
        }else {//座位没被锁上
            ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_enter);
            ivUserPortrait.setImageResource(R.mipmap.bg_seat_status);
            ivCloseSeat.setImageResource(R.mipmap.ic_room_setting_lock_all);
            tvCloseSeat.setText("关闭座位");
        }
        tvSwitchSeat.setVisibility(isShowSwitchSeatBtn?View.VISIBLE:View.GONE);

        // Label is the index followed by the seat suffix; for example, index 3 gives 3号麦位.
        tvMemberName.setText(index+"号麦位");
    }

    /**
     * Only stores the flag; the button shows or hides on the next refreshView call.
     */
    public void setShowSwitchSeatBtn(boolean isShowSwitchSeatBtn) {
        this.isShowSwitchSeatBtn = isShowSwitchSeatBtn;
    }

    public void setSeatActionClickListener(SeatActionClickListener seatActionClickListener) {
        this.seatActionClickListener = seatActionClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_empty_seat_setting;
    }
}
