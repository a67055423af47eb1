package com.brilalia.crystalmarriage.ui.live.multi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.weight.RCLiveView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;
import com.brilalia.crystalmarriage.view.live.QuickCustomerLayout_G7;
import io.rong.imlib.RongIMClient;

/**
 * 连麦直播pk混流 观众端
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.top_view)
    MultipersonTopLayoutView topView;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    private SPUtils sp;
    private GflowersConfBean mGflowersConfBean;
    private EntranceInitBean mEntr;
    private int roomId = 0;
    private boolean isMyAdmin = false;//是否为管理员
    //用户实体
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private int mDumbExpireTime = 0;
    private int index = -1;
    private boolean isMute = false;
    private boolean isFloat = false;
    private Gson mGson = null;
    private boolean IsDumbExpire = false;
    private boolean isEffectiveAudience = false;
    private int mBanExpireTime = 0;                  //被禁言到期时间
    private boolean isSadmin;//是否为超管
    private int mEntranceFee = 0;                       //进房门槛[0不开启]
    private boolean mInitial = false;
    private int mIsAudience = 0;                     //是否观众
    private int[] num;//主播图层宽高
    private int[] num2;//菜单布局宽高
    private PkChatRoomBean mPkChatRoomBean;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Before initialisation, back simply closes the screen. After it, the follow flow runs
        // instead, and the key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!mInitial) {
                finish();
            } else {
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 关闭或退出
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否确认退出直播间？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean obj, String msg) {
                                        if (obj) {
                                            // The seat index defaults to -1, so the seat can be
                                            // null. A muted seat is unmuted before leaving,
                                            // because !isMute() is always false here.
                                            RCLiveSeatInfo seat = SeatManager.get().getSeatByIndex(index);
                                            if (seat != null) {
                                                if (seat.isMute()) {
                                                    mPresenter.muteSeat(index, !seat.isMute(), null);
                                                }
                                            }
                                            // A user on a seat leaves through the seat-down call.
                                            // Anyone else leaves through the viewer quit call.
                                            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                                mPresenter.setStreamerDown(roomId, 1, mIsAudience);//下麦
                                            } else {
                                                mPresenter.setViewerQuit(roomId, mIsAudience);//离开房间
                                            }
                                        } else {
                                            showToast(msg);
                                        }
                                    }
                                });
                            }
                        }, null, false).show();
    }

    /**
     * 加入聊天室成功
     */
    @Override
    public void onChatRoomSuccess() {
        // Chat room callbacks are moved onto the UI thread, because the following steps show
        // toasts and finish the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                //加入固定聊天室
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.setViewerJoin(roomId);// 加入直播间
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena data) {
        mViewerDataBena = data;
        // This is true only when the value is exactly 1. The same raw value is also stored in
        // mDumbExpireTime below.
        IsDumbExpire = (data.getDumbExpireTime() == 1);
        mBanExpireTime = data.getBanExpireTime();
        // The custom seat layout is set before the room query starts.
        RCLiveEngine.getInstance().setCustomerLayout(new QuickCustomerLayout_G7());
        mPresenter.getChatRoomQuery(roomId);
        if (data.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        //保存退出房间信息
        SignOutBean signOutBean = new SignOutBean();
        signOutBean.setRoomId(roomId);
        signOutBean.setType(1);
        // The room id and type are stored as JSON under SignOut and are cleared when the user
        // exits.
        sp.putString("SignOut", mGson.toJson(signOutBean));
        //获取IM当前聊天人数，去掉自己
        int counts = IMManager.getInstance().getChatRoomInfo(roomId + "");
        // The chat room count includes this viewer, so one is taken off. For example, 5 becomes 4.
        // A count of 0 or below is shown unchanged and never goes negative through this step.
        int count = (counts > 0) ? (counts - 1) : counts;
        topView.setTotalMemberCount(count);
        // This relies on mPkChatRoomBean already being set by showChatRoomQuerySuccess, which runs
        // before the viewer join. If it is null, this line and the welcome text throw.
        topView.setPkBeginData(mPkChatRoomBean);
        topView.setTextContent("亲爱的朋友，欢迎来到" + mPkChatRoomBean.getNickname() + "主持的PK对战直播间~");
        livrGetinto.setVisibility(View.VISIBLE);
        //绑定禁言数据
        mDumbExpireTime = data.getDumbExpireTime();
        // Entry effects are chosen in priority order: honey first, then level above 18, then
        // vip_type 2. If none of these match, no effect data is bound.
        if (data.getIsHoney() == 1) {
            //绑定特效信息
            livrGetinto.setData(mUser.getNickname(), 0, 0, data.getIsHoney());
        } else {
            if (mUser.getLevel() > 18) {
                //绑定特效信息
                livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
            } else if (mUser.getVip_type() == 2) {
                //绑定特效信息
                livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
            }
        }
    }

    @Override
    public void showChatRoomQuerySuccess(PkChatRoomBean pkChatRoomBean) {
        mPkChatRoomBean = pkChatRoomBean;
        mEntranceFee = pkChatRoomBean.getEntranceFee();
        // The fee prompt appears only when a fee is set, the user is not a super admin and is_vip
        // is 0. Otherwise the room is joined straight away with no charge.
        if (pkChatRoomBean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回", "扣费进入", 0);
            reminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    // A balance equal to the fee is enough to enter. For example, a balance of 30
                    // with a fee of 30 leaves 0.
                    if (mUser.getBal_diamond() < mEntranceFee) {
                        showToast("余额不足，请充值");
                        finish();
                    } else {
                        // The fee is deducted from the locally saved profile before joining. For
                        // example, a balance of 100 with a fee of 30 is saved as 70.
                        mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                        mUser.save();
                        mPresenter.joinChatRoom(roomId + "");
                        setLoadRoom();
                    }
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // Back presses and outside taps are disabled, so the dialog closes only through one of
            // its two buttons.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(reminderBoxPopup).show();
        } else {
            mPresenter.joinChatRoom(roomId + "");
            setLoadRoom();
        }
    }

    @Override
    public void showViewerJoinFailed() {
        showToast("加入房间失败");
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showViewerQuitSuccess() {
        // The leave notice is sent only for an effective audience member.
        if (isEffectiveAudience) {
            IMManager.getInstance().sendLiveNotice(roomId, 45, 0, "");
        }
        //关闭直播
        mPresenter.leaveRoom(new LeaveRoomCallBack() {
            @Override
            public void onSuccess() {
                stopTimer();
                stop();//停止直播
                // This clears the SignOut record written on join, using an empty string rather
                // than removing the key.
                sp.putString("SignOut", "");
                Constants.ROOMTYPE = 0;
                mPresenter.removeLiveRoomListeners();
                IMManager.getInstance().quitRomm(roomId + "");
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean mRoomNoticeBean) {
        if (isEffectiveAudience) {
            IMManager.getInstance().sendLiveNotice(roomId, 45, 0, "");
        }
        // This is the same teardown as a normal quit, but it runs immediately instead of waiting
        // for leaveRoom.
        stopTimer();
        stop();//停止直播
        sp.putString("SignOut", "");
        Constants.ROOMTYPE = 0;
        mPresenter.removeLiveRoomListeners();
        IMManager.getInstance().quitRomm(roomId + "");
        //跳转房间
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", mRoomNoticeBean.getRoomId());
        bundle.putString("url", mRoomNoticeBean.getRoomImage());
        // Room types 1 to 7 each open their audience screen, and types 4 and 5 both open the
        // floating screen. Any other type opens nothing, but this screen still finishes.
        switch (mRoomNoticeBean.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
        }
        finish();
    }

    /**
     * 显示直播画面
     *
     * @param liveView video control
     */
    public void showRCLiveVideoView(RCLiveView liveView) {
        playImgs.setVisibility(View.GONE);
        flLiveView.removeAllViews();
        liveView.setDevTop(20);
        // INVISIBLE rather than GONE keeps the container laid out, so the view can size itself
        // before it is shown 400 ms later.
        flLiveView.setVisibility(View.INVISIBLE);
        liveView.attachParent(flLiveView, null);
        //挂载先设置高度，再显示ui
        flLiveView.postDelayed(() -> {
            flLiveView.setVisibility(View.VISIBLE);
            topView.setVisibility(View.VISIBLE);//主播信息
            liveButMenu.setVisibility(View.VISIBLE);//菜单
            liveBulle.setVisibility(View.VISIBLE);
            listrview.setVisibility(View.VISIBLE);
            imgSieve.setVisibility(View.VISIBLE);//禮物
            //判断是否严格模式
            if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                if (mUser.getIs_real() == 0) {
                    linTj.setVisibility(View.GONE);
                } else {
                    linTj.setVisibility(View.VISIBLE);//添加朋友关注
                }
            } else {
                linTj.setVisibility(View.VISIBLE);//添加朋友关注
            }
            // The lucky gift icon is hidden when the gift config status is 0.
            imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);//幸运礼物
            //自适应布局
            changeMessageContainerHeight(liveView);
        }, 400);
    }

    /**
     * 自适应屏幕
     *
     * @param liveView video control
     */
    public void changeMessageContainerHeight(RCLiveView liveView) {
        int videoHeight = liveView.getRealHeight();
        int videoWidth = liveView.getRealWidth();
        setHeight(videoWidth, videoHeight);
        LogHelper.d("控件高度1--->" + videoHeight);
        liveButMenu.setSpacing(videoHeight);
        // The chat list is resized only when the video is shorter than 1300 px. For example, a
        // screen of 2340, a video of 1200 and a menu of 150 give 990, and the list becomes 910.
        if (videoHeight < 1300) {
            //高度小于1300时调整聊天列表高度
            num = new int[]{videoWidth, videoHeight};//主播图层宽高
            num2 = CommonUtils.measureView(liveButMenu);//底部菜单宽高
            //图层高度计算
            int giftHeight = CommonUtils.getScreenHeight(this) - (num[1] + num2[1]);
            //聊天列表
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listrview.getLayoutParams();
            if (giftHeight < 500) {
                // Small spaces get 20 px more than the normal rule. For example, a space of 400
                // gives 420.
                params.height = (giftHeight + 100) - 80;
                listrview.setLayoutParams(params);
            } else {
                params.height = giftHeight - 80;
                listrview.setLayoutParams(params);
            }
        }
    }

    /**
     * 固定礼物界面高度
     *
     * @param videoWidth  主播界面宽
     * @param videoHeight 主播界面高
     */
    public void setHeight(int videoWidth, int videoHeight) {
        num = new int[]{videoWidth, videoHeight};//主播图层宽高
        num2 = CommonUtils.measureView(liveButMenu);//底部菜单宽高
        //图层高度计算
        int giftHeight = CommonUtils.getScreenHeight(this) - (num[1] + num2[1]);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int width = CommonUtils.getScreenWidth(this) / 2;
        if (giftHeight > 100) {
            // The 100 px margin is taken only when the space exceeds 100. For example, 990 gives
            // 890, while 80 stays 80.
            params.height = giftHeight - 100;
        } else {
            params.height = giftHeight;
        }
        // The width is half the screen minus 100. For example, 1080 gives 440.
        params.width = width - 100;
        relCc.setLayoutParams(params);
        if (giftHeight > 100) {
            // isFloat is only ever set to true here, never back to false.
            isFloat = true;
        }
    }

    @Override
    public View inflaterSeatView(RCLiveSeatInfo seat, RCParamter paramter) {
        // A seat with no user id gets the empty seat layout.
        View view = !TextUtils.isEmpty(seat.getUserId()) ? createMicLayout(paramter) : createEmptyMicLayout(paramter);
        return view;
    }

}
