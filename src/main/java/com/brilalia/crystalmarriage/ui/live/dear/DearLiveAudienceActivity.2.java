package com.brilalia.crystalmarriage.ui.live.dear;
import android.os.Bundle;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Audience side of a live room. RTC callbacks can arrive off the main thread, so each one that
 * touches views is wrapped in runOnUiThread.
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    // 房间号
    private int roomId = 0;
    // 连麦状态
    private boolean IsLianMai = true;

    private RCRTCRoom mRcrtcRoom;
    // 是否加入房间
    private boolean isJoinRoom = false;
    // 连麦业务 自己的身份 1观众 2排队 3连麦者
    private int type = 1;

    private ArrayList<RCRTCVideoView> list;
    private boolean isSadmin;

    private SPUtils sp;
    // 布局
    @BindView(R.id.live_entry_view)//进场横幅
            LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.livr_getinto)//进场横幅
            LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_but_menu)//底部菜单栏
            LiveAudienceBottomMenuLayoutView liveButMenu;
    // 连麦申请菜单栏
    private int page = 1;
    private ApplyLianmaiBottomPopup mApply;
    // 直播信息
    private RCRTCLiveInfo mLiveInfo;

    // 房间信息
    private viewerDataBena mViewerDataBena;
    private BeginBean mBeginBean;
    // 用户资料
    private UserProfileBean mUser;
    // 聊天列表
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    private EntranceInitBean mEntr;
    /**禁言到期时间  */
    private int mDumbExpireTime = 0;
    private boolean IsDumbExpire = false;
    /** 是否是房间管理员 */
    private boolean isMyAdmin = false;
    private FURenderer mFURenderer;
    /** 封禁到期时间  */
    private int mBanExpireTime = 0;
    /** 进场费 */
    private int mEntranceFee = 0;


    @Override
    public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
        //房间内远端用户离线
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->" + rcrtcRemoteUser.getUserId() + "--离线");
                // Only a viewer on the mic link (IsLianMai false) shows separate tiles. A plain
                // viewer sees the merged stream, so one user going offline does not change its
                // layout.
                if (!IsLianMai) {
                    //视频画面布局
                    ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                    //获取自动获取订阅资源
                    mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                    updateVideoView(listVsOut, listVsIn);
                }
            }
        });
    }

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> list) {
        //订阅合流资源
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onSubscribeSuccess(List<RCRTCInputStream> inputStreamList) {
        //订阅成功合流后
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                List<RCRTCVideoOutputStream> lists = new ArrayList<>();
                List<RCRTCVideoInputStream> list = new ArrayList<>();
                //将合流放入订阅资源控件中显示
                for (RCRTCInputStream rcrtcInputStream : inputStreamList) {
                    // Only the first video track of the merged stream is shown. Audio tracks are
                    // skipped, and the break stops at the first video.
                    if (rcrtcInputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        list.add((RCRTCVideoInputStream) rcrtcInputStream);
                        break;
                    }
                }
                // A plain viewer publishes nothing, so there are no local output streams, only the
                // subscribed input.
                updateVideoView(null, list);
            }
        });
    }

    @Override
    public void onSubscribeFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流失败");
                showToast("主播网络异常，请稍后重试");
                setFinish();
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena mViewerDataBena) {
        //观众进入房间成功
        this.mViewerDataBena = mViewerDataBena;
        //是否是房间管理员 0否 1是
        if (mViewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        mDumbExpireTime = mViewerDataBena.getDumbExpireTime();
        // Set true only when the reported expire time is exactly 1, not for any nonzero time.
        IsDumbExpire = mViewerDataBena.getDumbExpireTime() == 1;
        mBanExpireTime = mViewerDataBena.getBanExpireTime();
        // The entry banner picks one identity in this order: honey friend, wealth level above 18,
        // then vip_type 2. Anyone else gets no banner.
        if (mViewerDataBena.getIsHoney() == 1) {
            // 蜜友
            livrGetinto.setData(mUser.getNickname(), 0, 0, mViewerDataBena.getIsHoney());
        } else if ((mUser.getLevel()) > 18) {
            // 财富等级
            livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
        } else if (mUser.getVip_type() == 2) {
            livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
        }
    }

    @Override
    public void showChatRoomQuerySuccess(BeginBean mBeginBean) {
        this.mBeginBean = mBeginBean;
        mEntranceFee = mBeginBean.getEntranceFee();
        // 检验进场费
        if (mBeginBean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup popup2 = new ReminderBoxPopup(DearLiveAudienceActivity.this, "扣费提示",
                    "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回",
                    "扣费进入", 0);
            popup2.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    // 判断余额是否足够
                    if (mUser.getBal_diamond() < mEntranceFee) {
                        showToast("余额不足，请充值");
                        finish();
                        return;
                    }
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                    mUser.save();
                    // 加入
                    mPresenter.joinChatRoom("" + roomId);
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // Back press and outside touches are disabled, so the user must pick continue or
            // return. Otherwise the page would stay open without joining.
            new XPopup.Builder(DearLiveAudienceActivity.this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(popup2).show();
        } else {
            mPresenter.joinChatRoom("" + roomId);
        }
    }

    @Override
    public void showViewerQuitSuccess() {
        // Teardown order is IM room, then RTC room, then shared room state and timers, and only
        // then the main screen.
        stop();
        IMManager.getInstance().quitRomm("" + roomId);

        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        mPresenter.leaveRoom(mRcrtcRoom);
        // ROOMTYPE 0 marks that the user is no longer in a room. The mic-link path sets it to 1.
        Constants.ROOMTYPE = 0;
        sp.putString("SignOut", "");
        listrview.stopPlay();
        stopDraTimer();
        stopInvitingDraTimer();
        stopTimer();
        stopRemainingTimer();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean bean) {
        Constants.ROOMTYPE = 0;
        sp.putString("SignOut", "");
        listrview.stopPlay();
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        stop();
        stopDraTimer();
        stopInvitingDraTimer();
        stopTimer();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", bean.getRoomId());
        bundle.putString("url", bean.getRoomImage());
        // Room types 4 and 5 share the floating activity. A type outside 1 to 7 opens nothing, and
        // this page still finishes.
        switch (bean.getRoomType()) {
            case 1:
                // Type 1 opens this same activity again with the new room id.
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2: //玩法
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3: //语聊房间
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6://相亲
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7://多人pk
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
        }
        finish();
    }

    @Override
    public void onJoinRoomSuccess(RCRTCRoom rcrtcRoom) {
        //连麦进入房间成功
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间成功");
                // The room is stored before publishing and subscribing, because later callbacks
                // read mRcrtcRoom.
                mRcrtcRoom = rcrtcRoom;
                //分享默认的音视频资源
                try {
                    mPresenter.publishDefaultAVStream(rcrtcRoom);
                    //订阅其他人的直播资源
                    mPresenter.lianSubscribeAVStream(rcrtcRoom);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Set even when a NullPointerException from publish or subscribe was caught above.
                isJoinRoom = true;
            }
        });
    }

    @Override
    public void onJoinRoomFailed(RTCErrorCode rtcErrorCode) {
        //连麦加入房间通讯失败
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
            }
        });
    }

    @Override
    public void onPublishSuccess(RCRTCLiveInfo liveInfo) {
        //发布自己的资源成功
        //视频画面布局
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = liveInfo;
                ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                // Empty lists go to the layout right after our own publish. The frame listener
                // then puts the locally captured picture on screen.
                updateVideoView(listVsOut, listVsIn);
                //采集自己的信息上屏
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

        //订阅房间内其他主播资源 订阅资源内容画面结果回调 显示视频画面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                LogHelper.d("连麦--->订阅房间内其他主播的资源成功");
                ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                updateVideoView(listVsOut, listVsIn);
            }
        });
    }

    @Override
    public void onLianSubscribeFailed() {
        LogHelper.d("连麦--->订阅房间内其他主播的资源失败");
    }

    @Override
    public void onRemoteUserPublishResource() {
        //房间内有用户发布资源需要订阅
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("连麦--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                // IsLianMai true means a plain viewer, who subscribes to the merged stream. False
                // means on the mic link, so each user's streams are subscribed separately.
                if (IsLianMai) {
                    mPresenter.subscribeAVStream(mRcrtcRoom);
                } else {
                    mPresenter.lianSubscribeAVStream(mRcrtcRoom);
                }
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
        //房间内用户取消发布资源回调
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                //视频画面布局
                ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                //获取自动获取订阅资源
                mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                updateVideoView(listVsOut, listVsIn);
            }
        });
    }

    @Override
    public void onLianUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
        //房间内远端用户加入房间
        LogHelper.d("连麦--->" + rcrtcRemoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void showViewerJoinFailed() {
        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    @Override
    public void onLianUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        //房间内远端用户连麦离开房间
        LogHelper.d("连麦--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                if (mBeginBean == null) {
                    return;
                }
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    // Member ids are numbers while RTC user ids are strings, so the RTC id is
                    // parsed. A non-numeric id makes parseInt throw. The break after remove keeps
                    // the loop from reading shifted indexes.
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        break;
                    }
                }
                if (!IsLianMai) {
                    //视频画面布局
                    ArrayList<RCRTCVideoOutputStream> listVsOut = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> listVsIn = new ArrayList<>();
                    //获取自动获取订阅资源
                    mPresenter.getVideoStream(mRcrtcRoom, listVsOut, listVsIn);
                    updateVideoView(listVsOut, listVsIn);
                }
            }
        });
    }

    @Override
    public void showHandleApplicationSuccess() {
        // type only switches between 1 (viewer) and 2 (queued). A success while not a viewer
        // counts as a cancel and resets to 1.
        if (type == 1) {
            type = 2;
            showToast("申请成功,等待主播邀请");
            // Notice 5 tells the room that this user applied for the mic link.
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
        } else {
            type = 1;
            showToast("取消成功");
        }
        mApply.updateApply(type);
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        // Steps page back one so a failed page is asked for again on the next load.
        page--;
        mApply.setfinish();
    }

    @Override
    public void showStreamJoinSuccess(StreamJoinBean streamJoinBean) {
        // The beauty renderer gets its input texture type before it is handed to the presenter
        // config below.
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);// 设置输入的纹理类型
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        Constants.ROOMTYPE = 1;
        mPresenter.getAccountInfo();
        // Switching to the mic link leaves the viewer RTC room, configures capture, and joins
        // again to publish. Keep the leave before the join.
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this, mFURenderer);
        mPresenter.joinRoom("" + roomId);
        // From here on, remote callbacks use per-user layouts instead of the merged stream.
        IsLianMai = false;// 连麦中
        liveEntryView.showhide(false);
        liveButMenu.showVoice(false);
        imgsPayVip.setShow(true);
        liveButMenu.setType(1);
        // 3 marks this user as on the mic link.
        type = 3;
        // With the lianmai preference set to 1, the task timer is restarted from scratch.
        if (sp.getInt("lianmai") == 1) {
            stopTimer();
            setStartTask();
        }
        // The remaining-time countdown runs only when guest streamer tasks are open and the server
        // sent a join result.
        if (mEntr.getOpen_guest_streamer_task() == 0) return;
        if (streamJoinBean != null)
            startRemainingTimer(streamJoinBean.getRemaining());
    }
}
