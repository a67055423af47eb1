/*
 * Shows the full-screen incoming 1-to-1 video call screen for a received LiveInvitationMessage.
 * onCreate loads the local user profile, creates the ring player, binds the views and starts the
 * dot animation. onShow plays the ring and restarts the animation if needed, and onDismiss stops
 * both and posts a popup-dismissed event. Declining, or refusing the permissions while accepting,
 * sends a code-3 video notification and records an incoming message. Accepting with every
 * permission granted opens VideoCallMainActivity with the caller's details.
 */
package com.brilalia.crystalmarriage.dialog;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.im.LiveInvitationMessage;
import com.brilalia.crystalmarriage.ui.live.video.VideoCallMainActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.litepal.LitePal;

/**
 * Description:自定义全屏弹窗
 */
public class CustomFullScreenBeInvitedPopup extends FullScreenPopupView {

    private ImageView imgsInvitation, imgsBeinvited, imgsBj;
    private TextView tvInvitation, tvBeinvited, tvAnswer;
    private LinearLayout linInvitGd, linInvitJs;
    private Disposable disposable;
    private LiveInvitationMessage message;
    private UserProfileBean mUser;
    /**
     * Three suffixes, chosen by the animator value modulo 3.
     */
    private String[] dotText = new String[]{" . ", " . . ", " . . ."};
    private String loadingTxt = "对方发起了1对1视频聊天";
    private ValueAnimator valueAnimator;
    private SoundPlayer Spayer;
    /**
     * Requested together when accepting; the call only proceeds if every one of them is granted.
     */
    private String[] permsStrings = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public CustomFullScreenBeInvitedPopup(@NonNull Context context, LiveInvitationMessage message) {
        super(context);
        // Kept as given: the click handlers read it without a null check, while iniData skips the
        // caller's views when it is null.
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_fullscreen_beinvited_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Null when no profile row is stored; every use below checks for that, and the
        // notification calls are skipped without it.
        mUser = LitePal.findFirst(UserProfileBean.class);
        Spayer = new SoundPlayer(getContext());
        iniView();
        iniData();
    }


    private void iniView() {
        imgsBj = findViewById(R.id.imgs_bj);
        imgsInvitation = findViewById(R.id.imgs_invitation);
        imgsBeinvited = findViewById(R.id.imgs_beinvited);
        tvInvitation = findViewById(R.id.tv_invitation);
        tvBeinvited = findViewById(R.id.tv_beinvited);
        tvAnswer = findViewById(R.id.tv_answer);
        linInvitGd = findViewById(R.id.lin_invit_gd);
        linInvitJs = findViewById(R.id.lin_invit_js);
        linInvitGd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUser != null) {
                    // Passes the caller's id and the local user's id, exactly as the two
                    // permission-refusal branches below do.
                    IMManager.getInstance().SendVideoNotification(message.getUser_id(), 3, String.valueOf(mUser.getUser_id()));
                    IMManager.getInstance().insertIncomingMessage(3, message.getUser_id(), String.valueOf(mUser.getUser_id()), "");
                }
                dismiss();
            }
        });

        linInvitJs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current activity must be a FragmentActivity, or the cast throws
                // ClassCastException. requestEachCombined emits one Permission summing up all
                // four: granted only if all are granted, shouldShowRequestPermissionRationale if
                // any denial can still be asked again, and otherwise a permanent denial.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity());
                disposable = rxPermissions.requestEachCombined(permsStrings)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {//授予
                                    Intent invitation = new Intent(getContext(), VideoCallMainActivity.class);
                                    invitation.putExtra("user_id", message.getUser_id());
                                    invitation.putExtra("name", message.getName());
                                    invitation.putExtra("avatar", message.getAvatar());
                                    invitation.putExtra("is_vip", message.getIs_vip());
                                    getContext().startActivity(invitation);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    if (mUser != null) {
                                        IMManager.getInstance().SendVideoNotification(message.getUser_id(), 3, String.valueOf(mUser.getUser_id()));
                                        IMManager.getInstance().insertIncomingMessage(3, message.getUser_id(), String.valueOf(mUser.getUser_id()), "");
                                    }
                                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "您好，不开启权限不能1V1");
                                } else {//禁止-勾选以后不再提示权限
                                    if (mUser != null) {
                                        IMManager.getInstance().SendVideoNotification(message.getUser_id(), 3, String.valueOf(mUser.getUser_id()));
                                        IMManager.getInstance().insertIncomingMessage(3, message.getUser_id(), String.valueOf(mUser.getUser_id()), "");
                                    }
                                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "您好，禁止权限影响1v1，快去设置权限设置那把我打开哟");
                                }
                            }
                        });
                // Runs as soon as the request is issued, not after its result, so the consumer
                // runs with the popup already closed and starts the activity through getContext().
                dismiss();
            }
        });
    }

    private void iniData() {
        if (message != null) {
            GlideLoader.setGildeBlur(getContext(), message.getAvatar(), imgsBj);
            GlideLoader.loader(getContext(), message.getAvatar(), imgsInvitation);
            tvInvitation.setText(message.getName());
        }
        if (mUser != null) {
            GlideLoader.loader(getContext(), mUser.getAvatar(), imgsBeinvited);
            tvBeinvited.setText(mUser.getNickname());
        }
        if (valueAnimator == null) {
            // ofInt(0, 3) yields 0 through 3 inclusive, and the modulo below folds 3 back to index
            // 0. For example, a value of 2 shows three dots and a value of 3 shows one.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int dotCount = (int) animation.getAnimatedValue();
                    tvAnswer.setText(loadingTxt + dotText[dotCount % dotText.length]);
                }
            });
        }
        valueAnimator.start();
    }


    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomFullScreenPopup onShow");
        // iniData already starts the animator on creation; this restarts it when onDismiss has
        // cancelled it and the popup is shown again.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            valueAnimator.start();
        }
        Spayer.play(R.raw.voip_incoming_ring, true);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomFullScreenPopup onDismiss");
        // Stops the ring started in onShow and the dot cycling, so neither outlives the popup.
        Spayer.stop();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // The outgoing-call popup posts the same EVENT_POPUP_DISMISSED with payload "0", so
        // subscribers cannot tell the two popups apart from this event.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
    }
}
