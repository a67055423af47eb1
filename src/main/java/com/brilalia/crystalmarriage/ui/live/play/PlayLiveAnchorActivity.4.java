package com.brilalia.crystalmarriage.ui.live.play;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.zhangyf.gift.RewardLayout;
import io.rong.imlib.RongIMClient;
import java.util.List;

import org.litepal.LitePal;

/**
 * Anchor side of a live room. It handles chat and bullet input, the operation menus, camera and
 * microphone state across the lifecycle, and teardown. It also receives payment results.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    private int roomId = 0;
    private CustomBubbleAttachPopup mCustom;
    private boolean isMicro = false;
    private boolean isJoinRoom = false;
    private boolean isPk = false;

    private FrameLayout pkFrame1;
    private FrameLayout pkFrame2;

    private BeginBean mBeginBean;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private RCRTCRoom mRcrtcRoom;
    private RCRTCOtherRoom mOtherRoom;
    private RawFileReader rawFileReader;
    private List<String> lines;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;

    GiftSVGAView mount_svga;
    GiftSVGAView gift_svga;
    OpenBoxSvgaView openBoxSvga;
    private String garlandSrc = "";
    private RewardLayout rewardLayout;

    /**
     * 发送弹幕 输入框
     */
    private void showInputPopup(String hint) {
        LiveInputBottomPopup mPopup = new LiveInputBottomPopup(this, hint, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String content, int Type) {
                // The sensitive-word check runs once for both message types. Plain chat is still
                // shown and sent, with the result carried as the "1"/"0" flag. Bullet messages are
                // rejected outright.
                boolean containsString = rawFileReader.containsString(lines, content);

                switch (Type) {
                    case 0://普通消息
                        // The message is added to the local list straight away instead of waiting
                        // for it to come back from the chat room.
                        ChatListLayoutBean msg = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                2, mUser.getAvatar(), mUser.getNickname(), containsString ? "1" : "0",
                                content, mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc);

                        listrview.setChatListData(msg);

                        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(),
                                "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), content, "", 0, 0, 0, mUser.getGender(), "", 0, 0,
                                garlandSrc);

                        break;
                    case 1://弹幕

                        if (containsString) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }

                        // The network check comes before the balance check, so with no connection
                        // no recharge prompt is shown.
                        if (CommonUtils.isNetworkConnected()) {
                            // The send is refused only when both the coin and the diamond balance
                            // are below the bullet fee. Either balance alone covering the fee is
                            // enough. mUser is reloaded in onResume, so a recharge made elsewhere
                            // counts on return.
                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                showToast("余额不足，请充值");
                                showRechargeView();
                                return;
                            }

                            // The bullet goes through the presenter and is not added to the local
                            // list here.
                            mPresenter.setBullet(content);
                        } else
                            showNoNetworkToast();

                        break;
                }
            }
        });

        // Focus and the soft keyboard open together with the popup, so the user can type at once.
        XPopup.Builder popupCallback = new XPopup.Builder(this).hasShadowBg(false)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        super.onKeyBoardStateChanged(popupView, height);

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                });
        popupCallback.asCustom(mPopup).show();
    }

    /**
     * 操作菜单
     */
    public void showHorizontalOperation(View view) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(50)
                .asCustom(new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickzh() {
                    }

                    @Override
                    public void onClickCg() {
                    }

                    @Override
                    public void onClickfeedback() {
                        //举报
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickclose() {
                        //关闭
                        showCloseDialog();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        //小窗口
                    }
                })).show();
    }

    /**
     * 展示更多操作
     */
    private void showButBubbleAttach(View view) {
        // mCustom is rebuilt on every call. It is kept in a field so its own callbacks and
        // beforeShow can dismiss or update the instance on screen.
        mCustom = new CustomBubbleAttachPopup(this, true, 0, isMicro, isPk, 0, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {
                //美颜设置
                mCustom.dismiss();
                if (null != mFaceUnityDataFactory) {
                    BeautyViewBottomPopup beautyViewBottomPopup = new BeautyViewBottomPopup(PlayLiveAnchorActivity.this, mFaceUnityDataFactory);
                    new XPopup.Builder(PlayLiveAnchorActivity.this).hasShadowBg(false).asCustom(beautyViewBottomPopup).show();
                }
            }

            @Override
            public void onClickCamera() {
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickWheat() {
                //连麦申请
                isMicro = !isMicro;
                // Only the local flag and the popup label change here. The next popup is built
                // from the new isMicro value.
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickMarriage() {
                //征婚必看
                if (!ClickUtils.isFastClick())
                    return;

                startActivity(MyMarriageSeekingActivity.class);
            }

            @Override
            public void onClickPk() {
                //PK
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("当前状态不支持PK");
                    return;
                }

                showPkView();
            }

            @Override
            public void onClickCart() {
                //主播购物车
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(PlayLiveAnchorActivity.this,  mBeginBean.getUserId()))
                        .show();
            }

            @Override
            public void onClickStatistics() {
                //直播统计
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .asCustom(new LiveStatisticsPopup(PlayLiveAnchorActivity.this, roomId))
                        .show();
            }
        });

        XPopup.Builder popupCallback = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // mBeginBean can still be null before the room data arrives. The cart
                        // state is then left as the popup's default.
                        if (mBeginBean != null) {
                            mCustom.showShoppingView(mBeginBean.getCartStatus());
                        }
                    }
                });
        popupCallback.atView(view).hasShadowBg(false).asCustom(mCustom).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Camera and microphone are only touched after the room has been joined. A null stream
        // from the engine is caught, so the rest of onStop still runs.
        if (isJoinRoom) {
            try {
                /*
                 * 取消本地摄像头视频的采集和发布
                 * */
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                /*
                 * 屏蔽本地的音频
                 * */
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Bullet and reward animations pause with the screen and resume in onResume.
        liveBulle.setPause();
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> Resume");
        if (RongIMClient.getInstance() != null) {
            // The chat room is rejoined on every resume, so messages keep arriving after the app
            // returns from the background.
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }

        // The latest stored profile is re-read here. Balance, VIP flag and level used in outgoing
        // messages then reflect changes made in other screens.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // This mirrors onStop. Capture and publishing restart only if the room was joined.
        if (isJoinRoom) {
            try {
                /*
                 * 开启摄像头视频的采集和发布
                 * */
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                /*
                 * 取消屏蔽本地音频
                 * */
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();

        mFURenderer.release();

        stopDraTimer();

        stopTimer();
        mount_svga.stopSVGAView();
        mount_svga.setRelease();
        gift_svga.stopSVGAView();
        gift_svga.setRelease();
        openBoxSvga.stopSVGAView();
        RCAudioPlayManager audioPlayerManager = RCAudioPlayManager.getInstance();
        audioPlayerManager.stopPlay();
        if (null != animNumberTv)
            animNumberTv.clearAnimation();

        // This cancels the shared timer handler, so no scheduled task fires into this destroyed
        // screen.
        SimpleTimerTaskHandler.getInstance().Cancel();

        // Room listeners are removed before the video containers are cleared, so no event arrives
        // for views that are already gone.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }

        if (mOtherRoom != null) {
            mOtherRoom.unregisterOtherRoomEventsListener();
        }

        // Removing the render views detaches local, audience and PK video from this activity's
        // layout.
        if (frameOne != null)
            frameOne.removeAllViews();
        if (frameAudience != null)
            frameAudience.removeAllViews();

        if (pkFrame1 != null)
            pkFrame1.removeAllViews();

        if (pkFrame2 != null)
            pkFrame2.removeAllViews();

        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }

        // This is the counterpart of registering as a pay listener. Without it, the shared
        // registry would keep calling this finished activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
