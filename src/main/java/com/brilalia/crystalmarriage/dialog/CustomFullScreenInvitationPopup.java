/*
 * Shows the full-screen outgoing 1-to-1 video call screen while waiting for the callee to answer.
 * It follows the same lifecycle as the incoming-call popup: onCreate loads the local profile,
 * creates the ring player, binds the views and starts the dot animation. onShow plays the outgoing
 * ring, and onDismiss stops the sound and animation and posts a popup-dismissed event. Here the
 * local user fills the inviter side and the callee's UserInfo fills the invitee side, and hanging
 * up is the only action.
 */
package com.brilalia.crystalmarriage.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.rong.imlib.model.UserInfo;

import org.litepal.LitePal;

/**
 * Description:自定义全屏弹窗
 */
public class CustomFullScreenInvitationPopup extends FullScreenPopupView {

    private ImageView imgsInvitation, imgsBeinvited, imgsBj;
    private TextView tvInvitation, tvBeinvited, tvAnswer;
    private LinearLayout linInvitGd;
    private UserInfo userInfo;
    private UserProfileBean mUser;
    private String[] dotText = new String[]{" . ", " . . ", " . . ."};
    private String loadingTxt = "正在等待对方接听";
    private ValueAnimator valueAnimator;
    private SoundPlayer Spayer;

    /**
     * The hang-up handler reads userInfo without a guard, so it must be non-null for that button
     * to work.
     */
    public CustomFullScreenInvitationPopup(@NonNull Context context, UserInfo userInfo) {
        super(context);
        this.userInfo = userInfo;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_fullscreen_invitation_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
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
        linInvitGd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared Constants.VideoType to 1 before notifying, so any code reading
                // it afterwards sees the new value. The code-1 notification needs the local
                // profile, but the outgoing record is inserted either way.
                Constants.VideoType = 1;
                if (mUser != null) {
                    IMManager.getInstance().SendVideoNotification(userInfo.getUserId(), 1, String.valueOf(mUser.getUser_id()));
                }
                IMManager.getInstance().insertOutgoingMessage(1, userInfo.getUserId(), "");
                dismiss();
            }
        });
    }

    private void iniData() {
        if (mUser != null) {
            GlideLoader.loader(getContext(), mUser.getAvatar(), imgsInvitation);
            GlideLoader.setGildeBlur(getContext(), mUser.getAvatar(), imgsBj);
            tvInvitation.setText(mUser.getNickname());
        }
        if (userInfo != null) {
            // getPortraitUri() must be non-null here, or the toString() call throws.
            GlideLoader.loader(getContext(), userInfo.getPortraitUri().toString(), imgsBeinvited);
            tvBeinvited.setText(userInfo.getName());
        }

        if (valueAnimator == null) {
            // Same 0-to-3 animator as the incoming popup; the modulo folds value 3 back to index
            // 0.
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
        // Restarts the animation if onDismiss cancelled it and the popup is shown again.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            valueAnimator.start();
        }
        Spayer.play(R.raw.voip_outgoing_ring, true);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomFullScreenPopup onDismiss");
        Spayer.stop();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
    }
}
