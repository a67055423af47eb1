/*
 * Centered popup for choosing voice or video mode to join the mic; the choice string goes to a
 * listener when the confirm button is tapped. The starting micType comes from the constructor, but
 * the highlights only change when an option is tapped. Video is allowed only when the first
 * UserProfileBean stored in LitePal, read in onCreate, has an avatar, a completed profile and
 * real-name status. Otherwise a message explains why and the selection stays as it was.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

import org.litepal.LitePal;

/**
 * 连麦
 */
public class ContinuousMicModePopup extends CenterPopupView {

    private TextView tvVoice,tvVideo,tvContent;
    private ImageView ivVoice,ivVideo;
    private LinearLayout linVoice,linVideo;
    private OnClickMicModeListener listener;
    private UserProfileBean mUser;

    /**
     * Holds either voice or video as set by the tap handlers. If neither option is tapped, the
     * constructor value is returned unchanged.
     */
    private String micType="voice";

    public ContinuousMicModePopup(Context context,String mode) {
        super(context);
        micType=mode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The profile is read once per creation, so flags changed later are not seen until the
        // popup is built again.
        mUser = LitePal.findFirst(UserProfileBean.class );
        iniView();
        iniData();
    }

    private void iniView() {
        linVoice=(LinearLayout) findViewById(R.id.lin_voice);
        ivVoice=(ImageView) findViewById(R.id.iv_voice);
        tvVoice=(TextView) findViewById(R.id.tv_voice);
        linVideo=(LinearLayout)findViewById(R.id.lin_video);
        ivVideo=(ImageView)findViewById(R.id.iv_video);
        tvVideo=(TextView)findViewById(R.id.tv_video);
        tvContent=(TextView)findViewById(R.id.tv_content);
    }

    private void iniData() {
        linVoice.setOnClickListener(view -> {
            linVoice.setBackgroundResource(R.drawable.bg_gift_mic_check);
            ivVoice.setImageResource(R.mipmap.iv_voice_mode1);
            // Selecting one option also resets the other's background, icon and text colour, so
            // after any tap the two never both show as checked.
            tvVoice.setTextColor(0xff8d54e4);
            micType="voice";

            linVideo.setBackgroundResource(R.drawable.bg_gift_mic_item);
            ivVideo.setImageResource(R.mipmap.iv_video_mode2);
            tvVideo.setTextColor(0xff666666);
        });
        linVideo.setOnClickListener(view ->{

            // Checks run in order avatar, profile, then real name, so only the first missing item
            // is reported. Each check returns before the highlight or micType changes.
            if(mUser.getHas_avatar()==0){
                tvContent.setText("未上传头像用户仅支持语音模式");
                tvContent.setVisibility(View.VISIBLE);
                return;
            }
            if(mUser.getHas_profile()==0){
                tvContent.setText("未完善资料用户仅支持语音模式");
                tvContent.setVisibility(View.VISIBLE);
                return;
            }
            if(mUser.getIs_real()==0){
                tvContent.setText("未实名用户仅支持语音模式");
                tvContent.setVisibility(View.VISIBLE);
                return;
            }

            linVideo.setBackgroundResource(R.drawable.bg_gift_mic_check);
            ivVideo.setImageResource(R.mipmap.iv_video_mode1);
            tvVideo.setTextColor(0xff8d54e4);
            micType="video";

            linVoice.setBackgroundResource(R.drawable.bg_gift_mic_item);
            ivVoice.setImageResource(R.mipmap.iv_voice_mode2);
            tvVoice.setTextColor(0xff666666);
            
        });

        findViewById(R.id.tv_but).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current micType and then dismisses. Once shown, tvContent stays
                // visible, since no branch hides it again.
                listener.onClickComment(micType);
                dismiss();
            }
        });
    }

    /**
     *  确定都点击回调
     */
    public void setOnClickMicModeListener(OnClickMicModeListener listener) {
        this.listener = listener;
    }

    public interface OnClickMicModeListener{
        void onClickComment(String name);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_continuous_mic_mode;
    }

}
