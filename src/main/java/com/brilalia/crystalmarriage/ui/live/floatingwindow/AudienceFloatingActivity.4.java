package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.rtc.api.RCRTCEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.ScreenUtil;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongCoreClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener,PayResultListener {
    private BeginBean mBeginBean;
    private int roomId=0;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    private boolean isMyAdmin = false;//是否为管理员
    private int index = -1;
    private MemberSettingPopup mMemberSetting;
    private boolean isMute = false;
    private boolean isOperation = false;
    private int OperationId = 0;
    private boolean IsDumbExpire = false;
    private List<Integer> mEstoppel = new ArrayList<>();
    private int mBanExpireTime=0;
    private int mIsAudience=0; //是否观众

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {
        showToast("连麦结束");
        stopTimer();
        stopInvitingDraTimer();
        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
        mPresenter.setStreamerDown(roomId,0,mIsAudience);
        isMute = false;
        Constants.ROOMTYPE = 0;
        imgSieve.setShow(false);
        liveEntryView.showhide(true);
        liveButMenu.setType(0);
        liveButMenu.showVoice(true);
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (SeatManager.get().getSeatByIndex(index).isMute()) {
                    mPresenter.muteSeat(index, false, null);
                }
            }
        });
    }//连麦结束

    @Override
    public void onRoomMixTypeChange(RCLiveMixType mixType, int videoSeatCount) {
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mixType.ordinal();
            }
        });
    }//切换布局

    @Override
    public void onLiveVideoInvitationReceived(String inviteUserId, int seatIndex) {
        showInviteMai(inviteUserId, seatIndex);
    }//接受邀请视频连麦

    @Override
    public void onSeatMute(RCLiveSeatInfo seatInfo, boolean isMute) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AudienceFloatingActivity.this.index == seatInfo.getIndex()) {
                    AudienceFloatingActivity.this.isMute = isMute;
                    mPresenter.clickMuteSelf(AudienceFloatingActivity.this.index, isMute, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String msg) {

                        }
                    });
                }
            }
        });

    }//麦位被静音回调

    @Override
    public void onSeatSpeak(RCLiveSeatInfo seatInfo, int volume) {
        if (mPresenter == null) {
            return;
        }
        RCHolder holder = mPresenter.getHold(seatInfo.getIndex());

        if (holder != null) {
            WaveView wave = (WaveView) holder.getView(R.id.wv_creator_background);
            if (wave != null) {
                if (volume > 0 && !seatInfo.isMute()) {
                    wave.start();
                } else {
                    wave.stop();
                }
            }
        }
    }//麦位音量变化回调


    private void setClickSeatListener(View layout, RCLiveSeatInfo seatInfo) {
        RxView.clicks(layout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (seatInfo != null) {
                            onClickLiveRoomSeatsByViewer(seatInfo);
                        }
                    }
                });
    }

    /**
     * 连麦麦位视图
     */
    private View createMicLayout(RCParamter param) {
        View out = null;
        int height = param.getHeight();
        int width = param.getWidth();
        out = LayoutInflater.from(this).inflate(R.layout.item_live_seat_online_layout, null);
        ConstraintLayout.LayoutParams outParam = new ConstraintLayout.LayoutParams(width, height);
        out.setLayoutParams(outParam);
        ImageView imageView = out.findViewById(R.id.iv_room_creator_portrait);
        WaveView wv = out.findViewById(R.id.wv_creator_background);
        int w = 2 * width / 5;
        // 头像最大为屏幕宽度的六分之一
        if (w > ScreenUtil.getScreemWidth() / 6) {
            w = ScreenUtil.getScreemWidth() / 6;
        }
        setViewLayoutParams(imageView, w, w);
        setViewLayoutParams(wv, width, height);
        return out;
    }

    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height || params.width != width) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * 空麦位视图布局
     */
    private View createEmptyMicLayout(RCParamter param) {
        View out = null;
        int height = param.getHeight();
        int width = param.getWidth();
        out = LayoutInflater.from(this).inflate(R.layout.item_live_seat_offline_layout, null);
        ConstraintLayout.LayoutParams outParam = new ConstraintLayout.LayoutParams(width, height);
        out.setLayoutParams(outParam);
        return out;
    }


    @Override
    public void showUserProfileSuccess(UserProfile userProfile, RCLiveSeatInfo rcLiveSeatInfo) {
        if (mBeginBean == null) {
            return;
        }
        boolean isAdmin = false;
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(Integer.parseInt(rcLiveSeatInfo.getUserId()))) {
                isAdmin = true;
                break;
            }
        }//判断是否管理员

        int index = 1;
        boolean isOnSeat = false;
        boolean seatMute = true;
        RCLiveSeatInfo seatByuserid = SeatManager.get().getSeatByUserId(rcLiveSeatInfo.getUserId());
        if (seatByuserid != null) {
            isOnSeat = seatByuserid.getIndex() > -1 ? true : false;
            index = seatByuserid.getIndex();
            seatMute = seatByuserid.isMute();
        }
        Member member = new Member();
        member.setUserId(String.valueOf(userProfile.getUserId()));
        member.setUserName(userProfile.getNickname());
        member.setPortrait(userProfile.getAvatar());
        member.setGarland(userProfile.getGarland());
        member.setIs_follow(userProfile.getIsFollow());
        member.setIs_friend(userProfile.getIsFriend());
        member.setIsSadmin(userProfile.getIsSadmin());
        boolean isEstoppel = false;
        for (Integer integer : mEstoppel) {
            if (integer.equals(Integer.parseInt(rcLiveSeatInfo.getUserId()))) {
                isEstoppel = true;
                break;
            }
        }
        mMemberSetting = new MemberSettingPopup(this, isAdmin, isMyAdmin, 1, seatMute, index, isOnSeat, member, String.valueOf(mBeginBean.getUserId()), isEstoppel, new MemberSettingPopup.OnMemberSettingClickListener() {
            @Override
            public void clickSettingAdmin(User user, boolean isAdmin, ClickCallback<Boolean> callback) {

            }

            @Override
            public void clickKickRoom(User user, ClickCallback<Boolean> callback) {
                mPresenter.kickUserFromRoom(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);

                    }
                });
            }

            @Override
            public void clickKickSeat(User user, boolean isKickOffLine, ClickCallback<Boolean> callback) {
                mPresenter.kickUserFromSeat(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        if (aBoolean) {

                            mMemberSetting.dismiss();
                            showToast(msg);
                        } else {
                            AudienceFloatingActivity.this.showToast(msg);
                        }
                    }
                });
            }

            @Override
            public void clickCloseSeat(int seatIndex, boolean isClose) {

            }

            @Override
            public void clickMuteSeat(int index, boolean mute) {
                mPresenter.muteSeat(index, mute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);

                    }
                });
            }

            @Override
            public void clickSendGift(User user) {
                showGiftView(user.getPortraitUrl(), user.getUserName(), Integer.parseInt(user.getUserId()));
            }

            @Override
            public void clickPrivateChat(User user) {
                IMManager.getInstance().JumpConversationActivity(AudienceFloatingActivity.this, user.getUserId(), user.getUserName(), user.getPortraitUrl(), 0);
            }

            @Override
            public void clickHomepage(User user) {
                showUserCard(Integer.parseInt(user.getUserId()));
            }

            @Override
            public void clickTa(User user) {
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                } else {
                    showInputPopup("@" + user.getUserName());
                }

            }

            @Override
            public void clickInviteSeat(User user, int seatIndex) {
                if (mEstoppel.contains(Integer.parseInt(user.getUserId()))) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(Integer.parseInt(user.getUserId()))) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(Integer.parseInt(user.getUserId()));
                    mPresenter.setBeQuiet(roomId, Integer.parseInt(user.getUserId()), 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, Integer.parseInt(user.getUserId()), "");
                mMemberSetting.dismiss();

            }

            @Override
            public void onClickIsFollow(User user) {
                mPresenter.setUserFollow(Integer.parseInt(user.getUserId()), false);
            }

            @Override
            public void onClickIsFriends(User user) {
                mPresenter.setHandleGiveGift(roomId, 10049, Integer.parseInt(user.getUserId()), 1, 0, 0);
            }

            @Override
            public void onClickSystemBlacklist(int userId, String portrait, String userName) {
                mPresenter.setBanUser(userId, portrait, userName, 1);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickBlock(int userId) {

            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String portrait, String userName) {
                mPresenter.setBanUser(userId, portrait, userName, 2);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickWarn(int userId) {
                CommonUtils.showWarningWords(AudienceFloatingActivity.this, roomId, userId);
                mMemberSetting.dismiss();
            }

            @Override
            public void acceptRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void cancelRequestSeat(ClickCallback<Boolean> clickCallback) {

            }

            @Override
            public void rejectRequestSeat(String userId, ClickCallback<Boolean> clickCallback) {
            }

            @Override
            public void cancelInvitation(String userId, ClickCallback<Boolean> clickCallback) {
            }

            @Override
            public void switchToSeat(int index) {

            }


        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(mMemberSetting).show();


    }

    @Override
    public void showNewUserProfileSuccess(UserProfile userProfile, RCLiveSeatInfo rcLiveSeatInfo, TextView username, ImageView icon, RelativeLayout mute_layout, ImageView bluricon) {
        GlideLoader.setCirclePicture(this, icon, userProfile.getAvatar());
        if (rcLiveSeatInfo.isEnableVideo()) {
            mute_layout.setVisibility(View.GONE);
            bluricon.setVisibility(View.GONE);
        } else {
            mute_layout.setVisibility(View.VISIBLE);
            bluricon.setVisibility(View.VISIBLE);
            Glide.with(this).load(userProfile.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(bluricon);
        }

    }

    private void showUpDataView(RCLiveSeatInfo rcLiveSeatInfo, TextView username, ImageView icon, RelativeLayout mute_layout, ImageView bluricon) {
        BeginBean.MemberListDTO dataBean = null;
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (String.valueOf(mBeginBean.getMemberList().get(i).getUserId()).equals(rcLiveSeatInfo.getUserId())) {
                dataBean = mBeginBean.getMemberList().get(i);
                break;
            }
        }
        if (dataBean == null) {
            return;
        }
        GlideLoader.setCirclePicture(this, icon, dataBean.getAvatar());
        username.setText(dataBean.getNickname());
        if (rcLiveSeatInfo.isEnableVideo()) {
            mute_layout.setVisibility(View.GONE);
            bluricon.setVisibility(View.GONE);
        } else {
            mute_layout.setVisibility(View.VISIBLE);
            bluricon.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(bluricon);
        }

    }


    private void onClickLiveRoomSeatsByViewer(final RCLiveSeatInfo rcLiveSeatInfo) {
        if (TextUtils.isEmpty(rcLiveSeatInfo.getUserId())) {
            if (rcLiveSeatInfo.isLock()) {
                showToast("该座位已锁定");
                return;
            }
            if (OperationId == rcLiveSeatInfo.getIndex() && isOperation) {
                showToast("麦位操作中，请稍后重试");
                return;
            }

            if (mPresenter.getCurrentStatus() != CurrentStatusType.STATUS_ON_SEAT) {
                if (mBanExpireTime != 0){
                    // 以服务器时间判断上麦禁令是否已过期
                    new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<String, Object>(), new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            NetworkTimesBean networkTimesBean = new Gson().fromJson(response,NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(networkTimesBean.getData().getT())){
                                showToast("此房间内您已被禁止上麦");
                            }else {
                                requestSeat(rcLiveSeatInfo.getIndex());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }else {
                    requestSeat(rcLiveSeatInfo.getIndex());
                }
            } else {
                mPresenter.swichToSeat(rcLiveSeatInfo.getIndex(), new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        if (!aBoolean) {
                            showToast(msg);
                        } else {
                            if (SeatManager.get().getSeatByIndex(index).isMute()) {
                                mPresenter.muteSeat(index, false, new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean aBoolean, String msg) {
                                        isMute = false;
                                        index = rcLiveSeatInfo.getIndex();
                                        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
                                    }
                                });
                            } else {
                                isMute = false;
                                index = rcLiveSeatInfo.getIndex();
                                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
                            }

                        }
                    }
                });
            }

        } else {
            if (TextUtils.equals(rcLiveSeatInfo.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                showCreatorSettingFragment(rcLiveSeatInfo);
            } else {
                showMemberSettingFragment(rcLiveSeatInfo);
            }
        }
    }

    private void showMemberSettingFragment(RCLiveSeatInfo rcLiveSeatInfo) {
        if (rcLiveSeatInfo != null) {
            mPresenter.getUserProfile(rcLiveSeatInfo);
        }

    }

}
