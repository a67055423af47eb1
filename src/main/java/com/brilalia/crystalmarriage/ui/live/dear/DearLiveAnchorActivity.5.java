package com.brilalia.crystalmarriage.ui.live.dear;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Anchor side of the dear live room: user profile popups, room-admin, mute, blacklist and kick
 * actions, video view layout, and teardown on exit.
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.play_imgs)
    ImageView playImgs;

    private NewUserPopup mNewUserPopup;
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCRoom mRcrtcRoom;
    private BeginBean mBeginBean;
    private FURenderer mFURenderer;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private OpenBoxSvgaView openBoxSvga;
    private Timer timer;
    private int roomId = 0;
    private boolean isUserLianMai = false;
    private boolean isAdmin = false;
    private boolean isAnchor = true;
    private boolean isClose = false;
    private boolean isDisplay = false;
    /**
     * Keyed by user id; read only as a yes/no when building the profile popup.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();
    public List<MemberListBean> memberListBean;

    private boolean IsDumbExpire = false;
    /**
     * User ids this anchor has muted in the current room. Toggled by the mute action and by the
     * mute result.
     */
    private List<Integer> mEstoppel = new ArrayList<>();


    @Override
    public void showUserProfileSuccess(UserProfile data, int type) {
        // No popup opens until the room data has loaded. The flags below are fields shared by
        // every popup, so they are reset on each call.
        if (null == mBeginBean) return;
        //判断是否在连麦  以及是否为管理员
        isUserLianMai = false;
        isAdmin = false;
        IsDumbExpire = false;

        // A user counts as on the mic when their id appears anywhere in the room's member list.
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(data.getUserId())) {
                isUserLianMai = true;

            }
        }

        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(data.getUserId())) {
                isAdmin = true;

                break;
            } else {
                isAdmin = false;
            }
        }

        //是否连麦麦序
        if (null != mWheatMic.get(data.getUserId())) {
            isClose = true;
        } else {
            isClose = false;
        }

        for (Integer i : mEstoppel) {
            if (i.equals(data.getUserId())) {
                IsDumbExpire = true;
                break;
            }
        }


        // A new popup is built for every profile, carrying the flags worked out above. Every
        // button action is reported back through the listener below.
        mNewUserPopup = new NewUserPopup(this, data, isAnchor, false, isUserLianMai, isAdmin, isClose, type, IsDumbExpire, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int userId, String nickname) {

                showInputPopup("@" + nickname);
            }

            @Override
            public void onClickInvitation(UserProfile mData) {
                String content = "确认邀请" + mData.getNickname() + "上麦？";
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", content, "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //上麦

                                if (mBeginBean.getMemberList().size() < 4) {
                                    mNewUserPopup.dismiss();
                                    IMManager.getInstance().sendLiveNotice(roomId, 2, mData.getUserId(), "");
                                    //等待连麦
                                    if (loadingPopup == null) {
                                        loadingPopup = (LoadingPopupView) new XPopup.Builder(DearLiveAnchorActivity.this)
                                                .isDarkTheme(true)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .hasShadowBg(false)
                                                .asLoading("等待连麦中...");
                                        loadingPopup.show();
                                    } else {
                                        loadingPopup.setTitle("等待连麦中...");
                                        loadingPopup.show();
                                    }
                                    loadingPopup.delayDismissWith(15000, new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast("对方无响应");
                                        }
                                    });


                                } else {
                                    showToast("连麦位置使用中");
                                }
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickBm(int userId) {
                IMManager.getInstance().sendLiveNotice(roomId, 11, userId, "");
            }

            @Override
            public void onClickGls(int userId, boolean isAdmin) {
                // Type 1 adds an admin and type 2 removes one. The local admin list changes before
                // the server call, so the next popup shows the new state even if the request has
                // not finished. Only the first matching entry is removed.
                int type;
                if (isAdmin) {
                    //取消管理员
                    type = 2;
                    for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
                        if (mBeginBean.getAdminList().get(i).equals(userId)) {
                            mBeginBean.getAdminList().remove(i);
                            break;
                        }
                    }
                } else {
                    //设为管理员
                    type = 1;
                    mBeginBean.getAdminList().add(userId);


                }
                mPresenter.setRoomAdmin(userId, type);
                //通知管理员变更
                IMManager.getInstance().sendLiveNotice(roomId, 12, userId, String.valueOf(type));
            }

            @Override
            public void onClickLower(int user_id) {
                // Pulling a user off the mic, blacklisting and kicking each ask for confirmation
                // first. Nothing is sent if the dialog is cancelled.
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, "");
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickForbidden(int userId) {
                // Toggles the user in the local muted list: type 2 lifts the mute and type 1 sets
                // it. Notice 10 is sent straight away, without waiting for the server result.
                if (mEstoppel.contains(userId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(userId)) {
                            // remove(i) takes an int index here, so it removes the element at i,
                            // not the value equal to i.
                            mEstoppel.remove(i);
                            //解除禁言
                            mPresenter.setBeQuiet(roomId, userId, 2);
                            break;
                        }
                    }

                } else {
                    mEstoppel.add(userId);
                    //禁言
                    mPresenter.setBeQuiet(roomId, userId, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, userId, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //拉黑
                                mPresenter.setBlacklist(user_id, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The kick request and notice 8 go out together after
                                // confirmation.
                                mPresenter.setKickOut(roomId, user_id);
                                IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                            }
                        }, null, false)
                        .show();
            }

            @Override
            public void onClickWarning(int userId) {
                CommonUtils.showWarningWords(DearLiveAnchorActivity.this, roomId, userId);

            }

            @Override
            public void onClickIsFollow(UserProfile mData) {
                mPresenter.setUserFollow(mData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mData) {
                // Calls the gift handler with the fixed id 10049 and a count of 1 for this user.
                mPresenter.setHandleGiveGift(roomId, 10049, mData.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String avatar, String nickname, int user_id) {

                showGiftView(avatar, nickname, user_id);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String text, String backgroundColor) {

            }

            @Override
            public void onClickSystemBlacklist(int userId, String text, String backgroundColor) {

            }
        });
        // The popup is kept after dismiss and cannot be closed by touching outside, so only its
        // own controls close it.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(mNewUserPopup)
                .show();
    }

    /**
     * Toggles the user in mEstoppel again, then broadcasts notice 10 with the server result as
     * JSON so other clients receive the mute details.
     */
    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean data) {
        if (mEstoppel.contains(user_id)) {
            for (int i = 0; i < mEstoppel.size(); i++) {
                if (mEstoppel.get(i).equals(user_id)) {
                    mEstoppel.remove(i);
                    break;
                }
            }
        } else {
            mEstoppel.add(user_id);
        }
        //发消息给所有人  禁言

        IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, new Gson().toJson(data));
    }


    /**
     * Parallel to list: mUserData.get(i) is the user id (as a String) whose stream is drawn in
     * list.get(i). Both are replaced together in updateVideoView, so they always have the same
     * size.
     */
    private ArrayList<String> mUserData;
    private ArrayList<RCRTCVideoView> list;

    /**
     * Rebuilds the video view list from scratch on every call, with published (local) streams
     * first and then received streams. Each stream gets a new RCRTCVideoView. The user id goes
     * into mUserData at the same index as its view in list. The layout itself waits until the room
     * member list is requested.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> publishStreams, List<RCRTCVideoInputStream> reviStreams) {
        list = new ArrayList<>();
        mUserData = new ArrayList<>();
        if (publishStreams != null) {
            for (RCRTCVideoOutputStream vos : publishStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                vos.setVideoView(videoView);
                list.add(videoView);
                mUserData.add(vos.getUserId());
            }
        }

        if (reviStreams != null) {
            for (RCRTCVideoInputStream reviStream : reviStreams) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                reviStream.setVideoView(videoView);
                list.add(videoView);
                mUserData.add(reviStream.getUserId());
            }

        }
        mPresenter.getChatRoomMemberList(roomId);


    }

    /**
     * Picks the two-, three- or four-seat layout from the number of video views, not from the
     * member count. The mix layout is sent before the empty check, so it is pushed even when there
     * is no view.
     */
    private void UpdateView(List<MemberListBean> data) {
        memberListBean = data;
        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean, data, mBeginBean.getChatList());
        if (list.size() == 0) return;
        // The exclusive banner shows only for two or three views, and stays hidden while isDisplay
        // is set. Any other count hides it.
        if (list.size() == 2 || list.size() == 3) {
            if (!isDisplay) {
                relaExclusive.setVisibility(View.VISIBLE);
            }
        } else {
            relaExclusive.setVisibility(View.GONE);
        }
        switch (list.size()) {
            // With one view, that view always goes into frame 1, whoever it belongs to. The second
            // frame is emptied and hidden, and the three- and four-seat layouts are reset.
            case 1:
                liveTwo.getFrame2().removeAllViews();

                liveTwo.getFrame2().setVisibility(View.GONE);
                liveTwo.getFrame1().addView(list.get(0));
                playImgs.setVisibility(View.GONE);
                liveTwo.setVisibility(View.VISIBLE);
                liveTwo.showConnect(true);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                imgsPrizes.setVisibility(View.GONE);
                liveThree.setVisibility(View.GONE);
                liveThree.iniHeadData();
                liveFour.setVisibility(View.GONE);
                liveFour.iniHeadData();

                break;
            case 2:
                liveTwo.showConnect(false);
                // Seat order follows the position j in the member list. The matching view is found
                // by comparing the member's id, as a String, with mUserData. A member without a
                // stream leaves its seat unchanged, and members past the last seat are ignored.
                for (int j = 0; j < data.size(); j++) {
                    for (int i = 0; i < mUserData.size(); i++) {
                        if (String.valueOf(data.get(j).getUserId()).equals(mUserData.get(i))) {
                            switch (j) {
                                case 0:
                                    liveTwo.getFrame1().removeAllViews();
                                    liveTwo.getFrame1().addView(list.get(i));
                                    break;
                                case 1:
                                    liveTwo.getFrame2().removeAllViews();
                                    liveTwo.getFrame2().addView(list.get(i));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
                liveTwo.getFrame2().setVisibility(View.VISIBLE);
                liveThree.setVisibility(View.GONE);
                liveThree.iniHeadData();
                liveTwo.setVisibility(View.VISIBLE);
                liveFour.setVisibility(View.GONE);
                liveFour.iniHeadData();
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Same matching as the two-seat case, over three seats.
                for (int j = 0; j < data.size(); j++) {
                    for (int i = 0; i < mUserData.size(); i++) {
                        if (String.valueOf(data.get(j).getUserId()).equals(mUserData.get(i))) {
                            switch (j) {
                                case 0:
                                    liveThree.getFrameThree1().removeAllViews();
                                    liveThree.getFrameThree1().addView(list.get(i));
                                    break;
                                case 1:
                                    liveThree.getFrameThree2().removeAllViews();
                                    liveThree.getFrameThree2().addView(list.get(i));
                                    break;
                                case 2:
                                    liveThree.getFrameThree3().removeAllViews();
                                    liveThree.getFrameThree3().addView(list.get(i));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
                liveFour.setVisibility(View.GONE);
                liveFour.iniHeadData();
                liveTwo.setVisibility(View.GONE);
                liveThree.setVisibility(View.VISIBLE);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Same matching as the two-seat case, over four seats.
                for (int j = 0; j < data.size(); j++) {
                    for (int i = 0; i < mUserData.size(); i++) {
                        if (String.valueOf(data.get(j).getUserId()).equals(mUserData.get(i))) {
                            switch (j) {
                                case 0:
                                    liveFour.getFrameFour1().removeAllViews();
                                    liveFour.getFrameFour1().addView(list.get(i));
                                    break;
                                case 1:
                                    liveFour.getFrameFour2().removeAllViews();
                                    liveFour.getFrameFour2().addView(list.get(i));
                                    break;
                                case 2:
                                    liveFour.getFrameFour3().removeAllViews();
                                    liveFour.getFrameFour3().addView(list.get(i));
                                    break;
                                case 3:
                                    liveFour.getFrameFour4().removeAllViews();
                                    liveFour.getFrameFour4().addView(list.get(i));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
                liveThree.setVisibility(View.GONE);
                liveThree.iniHeadData();
                liveFour.setVisibility(View.VISIBLE);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();

            return true;
        }


        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //执行关闭操作
                        mPresenter.setClose(roomId);

                    }
                }, null, false)
                .show();
    }

    private FrameLayout pkFrame1;
    private FrameLayout pkFrame2;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;

    /**
     * Teardown stops the SVGA players, timers and audio, then removes this screen from the payment
     * listeners so no pay result reaches a destroyed activity. It releases the beauty renderer and
     * clears the PK frames and the number animation. The room listener is unregistered last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != gift_svga) {
            mount_svga.setRelease();
            mount_svga.stopSVGAView();
            gift_svga.setRelease();
            gift_svga.stopSVGAView();
        }

        // Cancels the shared timer handler and this screen's own Timer, because both can still
        // fire after the activity is gone.
        SimpleTimerTaskHandler.getInstance().Cancel();
        if (timer != null) {
            timer.cancel();
        }
        stopDraTimer();
        stopTimer();
        RCAudioPlayManager.getInstance().stopPlay();
        PayListenerUtils.getInstance(this).removeListener(this);

        mFURenderer.release();
        if (null != pkFrame1) {
            pkFrame1.removeAllViews();
        }
        if (null != pkFrame2) {
            pkFrame2.removeAllViews();
        }
        openBoxSvga.stopSVGAView();
        if (null != animNumberTv) {
            animNumberTv.clearAnimation();
        }

        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }

    }
}
