/*
 * Builds the audience's bottom bar. Taps on the inflated views go to the OnConListener set by
 * onClickListener, and a press-and-hold on mSendVoice records a chatroom voice message through
 * RCAudioRecordManager. User and entrance settings are read once from LitePal when the view is
 * built, and they decide whether chat and voice sending are allowed. A finished recording is
 * checked against strict mode and a diamond balance of at least 10, then posted to the server.
 * Only a reply with error code 200 passes the message and the parsed VoiceMessageBean to the
 * listener. Remote room audio is muted when recording starts and unmuted in both completion
 * callbacks.
 */
package com.brilalia.crystalmarriage.view.live;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RCAudioRecordManager;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;

import java.util.HashMap;

import org.litepal.LitePal;

/**
 * 观众底部的menu
 */
public class LiveAudienceBottomMenuLayoutView extends LinearLayout {

    private ImageView mImageLw, mImageLm, mImageFx, mImageZh, mImageCart;
    private ImageView mSendVoice;
    private LinearLayout mLivCheat;
    public OnConListener listener;
    /**
     * Chooses the mImageZh icon in setType and is passed back with each mImageZh tap.
     */
    private int type = 0;
    /**
     * Used as the chatroom target id for recording; stays 0 until setRoomId is called.
     */
    private int roomId = 0;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private LinearLayout lin_an;
    private OKHttpUpdateHttpService mOk;
    private RCAudioRecordManager audioRecordManager;
    /**
     * Set once the price dialog has been shown for this view; the touch that shows the dialog
     * starts no recording.
     */
    private boolean isPrompt;

    public LiveAudienceBottomMenuLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_audience_bottom_menu_layout_view,
                this);
        iniView();
    }

    public LiveAudienceBottomMenuLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_audience_bottom_menu_layout_view,
                this);
        iniView();
    }

    private void iniView() {
        // Both beans are read once here, so the strict-mode flag, real-name state and balance
        // checked later are the values stored when the view was built.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mUser = LitePal.findFirst(UserProfileBean.class);
        mOk = new OKHttpUpdateHttpService();

        mLivCheat = findViewById(R.id.live_bot_chat);
        mImageLm = findViewById(R.id.live_image_lm);
        mImageLw = findViewById(R.id.live_image_lw);
        mImageFx = findViewById(R.id.live_image_fx);
        mImageZh = findViewById(R.id.live_image_zh);
        mImageCart = findViewById(R.id.live_image_cart);
        mSendVoice = findViewById(R.id.iv_send_voice_message_id);
        lin_an = findViewById(R.id.lin_an);
        mSendVoice.setOnTouchListener(onTouchListener);


        //聊天
        mLivCheat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With strict mode at 1, only users whose is_real is 1 reach the listener; for
                // example, is_real 0 gets the notice instead. Any other mode value lets every user
                // chat.
                if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                    if (mUser.getIs_real() == 1) {
                        listener.onClickCheat();
                    } else {
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    }
                } else {
                    listener.onClickCheat();
                }
            }
        });

        //连麦
        mImageLm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickLm(view);
            }
        });

        //礼物
        mImageLw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickLw();
            }
        });

        //分享
        mImageFx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickFx();
            }
        });

        mImageZh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickZh(view, type);
            }
        });

        //购物车
        mImageCart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCart();
            }
        });


        audioRecordManager = new RCAudioRecordManager();
        audioRecordManager.setMaxVoiceDuration(15);
        audioRecordManager.setOnSendVoiceMessageClickListener(new RCAudioRecordManager.OnSendVoiceMessageClickListener() {
            @Override
            public void onSendVoiceMessage(final Message message) {
                //恢复 对方音频
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(false);

                //此处请求后台，扣费，是否发送VoiceMessage
                if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                    // In strict mode a user with is_real 0 is stopped before any request is made.
                    if (mUser.getIs_real() == 0) {
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }
                }
                // The balance is checked locally against the cached user: 9 is refused and 10
                // proceeds to the request, whose reply still decides whether the listener is
                // called.
                if (mUser.getBal_diamond() < 10) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "余额不足,请充值后再试");
                    return;
                }
                // The request carries an empty form map, and its reply is parsed as a
                // VoiceMessageBean.
                mOk.asyncPostPopup("https://api.crystal.example/app/ChatRoom/voiceMessage", new HashMap<>(), new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String json) {
                        System.out.println("返回数据：" + json);
                        Gson gson = new Gson();
                        VoiceMessageBean bean = gson.fromJson(json, VoiceMessageBean.class);
                        // 200 is the only code that forwards the recorded message; any other code
                        // shows the server's own message on the current activity and does not
                        // forward it.
                        if (bean.getErrorCode() == 200) {
                            listener.onSendVoiceMessage(message, bean);
                        } else {
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also leaves the recording unforwarded; only a notice is
                        // shown.
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
                    }

                });
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                //恢复 对方音频
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(false);
                // Send failures from the manager go straight to the listener, without the
                // strict-mode or balance checks.
                listener.onSendVoiceMessageonError(message, errorCode);
            }
        });
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View view, MotionEvent event) {

            // Three gates run in order on every touch: microphone permission, then the one-time
            // price dialog, then the recording gesture itself.
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            // Permission is requested only on ACTION_DOWN, with request code 100. That press is
            // consumed, so no recording starts until the user presses again.
            if (!PermissionCheckUtil.checkPermissions(view.getContext(), permissions) && event.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionCheckUtil.requestPermissions((FragmentActivity) view.getContext(), permissions, 100);
                return true;
            }
            // The first touch that gets past the permission check shows the price dialog and is
            // consumed, whatever its action; the confirm callback does nothing.
            if (!isPrompt){
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm("提示", "发送公屏语音消息10钻/条", null, "我知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, null, true).show();
                isPrompt = true;
                return true;
            }

            // Screen position of the button's top-left corner, used below as the boundary for
            // cancelling by sliding.
            int[] location = new int[2];
            mSendVoice.getLocationOnScreen(location);
            int x = location[0];//获取左上角左边
            int y = location[1];//获取左上角高度

            boolean isInUse = false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Stops parents from intercepting the following moves while recording; this is
                // released again on ACTION_UP or ACTION_CANCEL.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                // Recording is refused while a phone call is active, or while a hardware-resource
                // request for video or audio returns true; the press is still consumed.
                if (RongUtils.phoneIsInUse(view.getContext())
                        || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                        || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                    isInUse = true;
                }
                if (isInUse) {
                    return true;
                }
                //屏蔽其他媒体的数据
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(true);
                // roomId is sent as a string, so room 42 records into chatroom "42". The remote
                // audio muted just before is unmuted in both send callbacks.
                audioRecordManager.startRecord(view.getRootView(), Conversation.ConversationType.CHATROOM, String.valueOf(roomId));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // Sliding out marks the recording for cancel. With the button at x 900, y 1800 and
                // 120 wide, a finger at raw y 1750 (above its top) or raw x 1030 (past its right
                // edge) calls willCancelRecord, and sliding back to 950, 1820 calls
                // continueRecord. Moving below the button, or left of it but not to the screen
                // edge, does not cancel.
                if (event.getRawX() <= 0
                        || event.getRawX() > x + view.getWidth()
                        || event.getRawY() < y) {
                    audioRecordManager.willCancelRecord();
                } else {
                    audioRecordManager.continueRecord();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                audioRecordManager.stopRecord();
            }
            // Every touch is consumed, so events on mSendVoice never pass on to other handling.
            return true;
        }
    };

    public void onClickListener(OnConListener listener) {
        this.listener = listener;

    }

    public void setType(int type) {
        this.type = type;
        // 0 selects one icon; every other value selects the other.
        if (type == 0) {
            mImageZh.setImageResource(R.mipmap.icon_wyzhs);
        } else {
            mImageZh.setImageResource(R.mipmap.icon_but_gd);
        }
    }


    public void setSpacing(int x) {
        /**
         * 宽度在 1300以下的 就移动
         */
        mImageLw.setVisibility(GONE);
        if (x < 1300) {
            //找到这个父控件  设置边框属性   0左1上2右3底
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lin_an.getLayoutParams();
            layoutParams.setMargins(0, 0, 20, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lin_an.setLayoutParams(layoutParams);
        }
    }


    public void showLm(boolean is) {
        mImageLm.setVisibility(is ? VISIBLE : GONE);
    }

    public void showVoice(boolean is) {
        mSendVoice.setVisibility(is ? VISIBLE : GONE);
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public View getFxView() {
        return mImageFx;
    }

    public void showShoppingView(String state) {
        // A null or empty state leaves the cart as it is. Exactly "show" reveals it, and any other
        // text, including "Show", hides it.
        if (TextUtils.isEmpty(state))
            return;

        if (state.equals("show")) {
            mImageCart.setVisibility(View.VISIBLE);
        } else {
            mImageCart.setVisibility(View.GONE);
        }
    }

    /**
     * onClickZh receives the tapped view and the current type. The voice callbacks fire only after
     * the local checks pass and the server replies with 200, or when a send fails.
     */
    public interface OnConListener {
        /**
         * 聊天
         */
        void onClickCheat();

        /**
         * 连麦
         */
        void onClickLm(View view);

        /**
         * 礼物
         */
        void onClickLw();

        /**
         * 分享
         */
        void onClickFx();

        void onClickZh(View mV, int type);
        /**
         * 购物车
         */
        void onClickCart();

        //===== 公屏语音

        /**
         * 发送语音消息
         */
        void onSendVoiceMessage(Message message,VoiceMessageBean bean);

        /**
         * 发送语音消息失败
         */
        void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode
                errorCode);
    }

}
