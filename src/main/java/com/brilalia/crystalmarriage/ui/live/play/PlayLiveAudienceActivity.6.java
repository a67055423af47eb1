package com.brilalia.crystalmarriage.ui.live.play;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Audience screen of a live room. It watches as a viewer, can apply to join the mic and switch its
 * RTC role, and can hand off to a small floating window.
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {
    private int roomId = 0;

    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.user_closed)
    ImageView userClosed;

    private boolean IsLianMai = true; //是否可以申请连麦


    private ApplyLianmaiBottomPopup mApply;


    private boolean isJoinRoom = false;

    private RCRTCLiveInfo mLiveInfo;
    // 当前房间
    private RCRTCRoom mRcrtcRoom;


    private int type = 1;  //1.未申请    2.已申请   3.在麦上


    private int page = 1;
    private boolean isClosed = false;
    private BeginBean mBeginBean;
    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;
    private Gson mGson = null;
    /**
     * Maps user id to a string and is sent as JSON under the room attribute "Microphone".
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private int mIsAudience = 0;


    public void showHorizontalOperation(View view) {
        // The popup is offset 95 when applying for the mic is still allowed and 50 otherwise. The
        // same flag is handed to the popup.
        int height = IsLianMai ? 95 : 50;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                .atView(view)
                .hasShadowBg(false) // 去掉半透明背景
                .offsetY(height)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, IsLianMai, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        Bundle bundle = new Bundle();
                        startActivity(FeedbackActivity.class, bundle);
                    }

                    @Override
                    public void onClickzh() {
                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {  //小窗口播放
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mBeginBean.getUserId(),"1");
                    }
                }))
                .show();
    }


    /**
     * 申请连麦弹窗
     *
     * @param view
     */
    private void showButBubbleAttach(View view) {
        if (mBeginBean == null){
            return;
        }
        mApply = new ApplyLianmaiBottomPopup(this,mViewerDataBena.getIsHoney(), type, 1,
                new ApplyLianmaiBottomPopup.OnConfirmListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }

                    @Override
                    public void onLoadMore() {
                        page++;
                        mPresenter.getApplicationList(roomId, page);
                    }

                    @Override
                    public void onRealGuard(int real) {      //实名

                    }

                    @Override
                    public void onRelaApply() {        //申请连麦
                        // The apply or cancel action only runs when isFastClick returns true.
                        if (ClickUtils.isFastClick()) {
                            if (mEntr == null) {
                                showToast("缺少初始化数据,请退出应用重新进入");
                                return;
                            }
                            // Checks run in order: avatar, then profile, then real-name status.
                            // Only the first missing step is prompted, and the request is sent
                            // only when all three are non-zero.
                            if (mUser.getHas_avatar()==0){
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                                        .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                        .show();
                            }else if (mUser.getHas_profile()==0){
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                                        .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                        .show();
                            }else if (mUser.getIs_real()==0){
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启，可以防止内存泄漏(如果不想回收数据可以改为false)
                                        .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                        .show();
                            }else {
                                mPresenter.setHandleApplication(roomId, type);
                            }
                        }
                    }

                    @Override
                    public void onLowerWheat() {   //退出连麦
                        showStreamQuitSuccess();
                    }
                });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);//要保证super.beforeShow被调用
                        // Every time the popup opens, the list restarts from page 1 instead of
                        // continuing from the last page loaded.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();
    }


    /**
     * 申请悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        // With overlay permission, the viewer leaves the room and the room id, type and avatar are
        // posted on the event bus. Without it, the system overlay settings page opens for this
        // package.
        if (CommonUtils.checkDrawOverlaysPermission(PlayLiveAudienceActivity.this, false)) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
            ApplyFloatbean floatbean = new ApplyFloatbean();
            floatbean.setRoom_id(roomId);
            floatbean.setType(mBeginBean.getType());
            floatbean.setUrl(mBeginBean.getUserAvatar());
            EventBusUtils.post(new EventMessage<>(1028, floatbean));
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            startActivity(new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())
            ));
        }
    }


    /**
     * SDK callbacks can arrive off the main thread, so all state and view work is posted to the UI
     * thread. The room is stored before publish and subscribe, since their callbacks read
     * mRcrtcRoom.
     */
    @Override
    public void onJoinRoomSuccess(final RCRTCRoom room) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间成功");
                mRcrtcRoom = room;
                mPresenter.publishDefaultAVStream(room);
                mPresenter.lianSubscribeAVStream(room);
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
            }
        });
    }

    @Override
    public void onPublishSuccess(final RCRTCLiveInfo liveInfo) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = liveInfo;
                // Both lists start empty and getVideoStream fills them with the local outgoing and
                // remote incoming video streams. The view is then rebuilt from the full set.
                ArrayList<RCRTCVideoOutputStream> localVideoOutputStreamList = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> remotevideoInputStreamList = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, localVideoOutputStreamList, remotevideoInputStreamList);
                updateVideoView(localVideoOutputStreamList, remotevideoInputStreamList);
                mPresenter.setVideoFrameListener();
            }
        });
    }

    @Override
    public void onPublishFailed() {
        LogHelper.d("连麦--->发布资源失败");
    }

    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->订阅房间内其他主播的资源成功");

                ArrayList<RCRTCVideoOutputStream> localVideoOutputStreamList = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> remotevideoInputStreamList = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, localVideoOutputStreamList, remotevideoInputStreamList);
                updateVideoView(localVideoOutputStreamList, remotevideoInputStreamList);
            }
        });
    }

    @Override
    public void onLianSubscribeFailed() {
        LogHelper.d("连麦--->订阅房间内其他主播的资源失败");
    }

    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each new remote publication triggers a fresh subscribe on the stored room, which
                // ends in onSubscribeSuccess refreshing the views.
                LogHelper.d("连麦--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                //房间内用户发布资源监听回调有用户发布资源需要订阅
                mPresenter.lianSubscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streamList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                ArrayList<RCRTCVideoOutputStream> localVideoOutputStreamList = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> remotevideoInputStreamList = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, localVideoOutputStreamList, remotevideoInputStreamList);
                updateVideoView(localVideoOutputStreamList, remotevideoInputStreamList);
            }
        });
    }


    @Override
    public void onLianUserJoined(RCRTCRemoteUser remoteUser) {
        LogHelper.d("连麦--->" + remoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onLianUserLeft(RCRTCRemoteUser remoteUser) {
        LogHelper.d("连麦--->" + remoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    @Override
    public void showHandleApplicationSuccess() {
        // The same server call both applies and cancels. On success a pending state (2) means the
        // user just applied. Any other state, including being on the mic, falls back to not
        // applied (1).
        if (type == 1) {
            type = 2;
            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
        } else {
            type = 1;
            showToast("取消成功");
        }
        // mApply is only created in showButBubbleAttach, so this callback assumes the apply popup
        // has been opened at least once.
        mApply.updateApply(type);
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> data) {
        // Passes the page the list was requested for along with the rows, so the popup can tell a
        // first page from a further one.
        mApply.setData(page, data);
    }

    @Override
    public void showApplicationListFailed() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // After a failed refresh the counter drops below 1 until the next refresh or reopen resets
        // it.
        page--;
        mApply.setfinish();
    }

    /**
     * Switches from watching to being on the mic. The current room is left before it is
     * reconfigured and joined again under the same room id.
     */
    @Override
    public void showStreamJoinSuccess() {
        mPresenter.getAccountInfo();
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this);
        mPresenter.joinRoom("" + roomId);
        IsLianMai = false;
        // A global flag: 1 while this user is on the mic, reset to 0 in showStreamQuitSuccess.
        Constants.ROOMTYPE = 1;        //连麦中
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        liveButMenu.showVoice(false);
        imgsPayVip.setShow(true);
        type = 3;
        // The timer is stopped before the task restarts so two timers never run at once. This only
        // happens when the stored "lianmai" flag is 1.
        if (sp.getInt("lianmai") == 1) {
            this.stopTimer();
            setStartTask();
        }
    }

    /**
     * Leaves the mic and goes back to watching. The user's own entry is removed from the mic map
     * and the map is written to the room first, because the room is still needed for that before
     * it is left.
     */
    @Override
    public void showStreamQuitSuccess() {
        this.stopTimer();
        Constants.ROOMTYPE = 0;
        // The map is only rewritten when this user actually holds an entry, so a quit without a
        // mic seat sends no attribute update.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
            isClosed = false;
        }
        // Stops this room's callbacks from reaching the activity before the room is left and
        // rejoined as an audience member.
        mRcrtcRoom.unregisterRoomListener();
        mPresenter.leaveRoom(mRcrtcRoom);
        userClosed.setVisibility(View.GONE);
        mPresenter.Audienceconfig(this);
        mPresenter.AudiencejoinRoom("" + roomId, this);
        IsLianMai = true;
        liveEntryView.showhide(true);
        liveButMenu.showVoice(true);
        imgsPayVip.setShow(false);
        type = 1;
        mApply.updateApply(type);
        liveButMenu.setType(0);
    }

    @Override
    public void showViewerJoinFailed() {
        // The IM room is quit before finishing, because joining as a viewer failed and the screen
        // cannot stay.
        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    /**
     * Ends the whole session: all timers stop, the stored sign-out value is cleared, and both the
     * RTC room and the IM chat room are left before closing.
     */
    @Override
    public void showStreamEndSuccess() {
        this.stop();
        this.stopTimer();
        this.stopDraTimer();
        this.stopInvitingDraTimer();
        sp.putString("SignOut", "");
        mPresenter.leaveRoom(mRcrtcRoom);
        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

}
