package com.brilalia.crystalmarriage.ui.live.multi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.LiveRoomCreatorSettingPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import io.rong.imlib.RongCoreClient;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Audience side of a multi-person PK live room. It handles seat taps, member and self setting
 * popups, and applying for or cancelling a seat link.
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {


    private int roomId = 0;
    private MemberSettingPopup mMemberSetting;
    private UserProfileBean mUser;
    private boolean isMyAdmin = false;//我是否是管理员
    private int index = -1;//点击的是哪个位置
    private int Myindex = -1;//点击的是哪个位置
    private boolean isMute = false;
    private boolean IsDumbExpire = false;
    private boolean enable = true;//开关视频
    private PkChatRoomBean mPkChatRoomBean;

    /**
     * Holds user ids toggled by clickInviteSeat. showUserProfileSuccess reads it to flag a tapped
     * member as stopped.
     */
    private List<Integer> mEstoppel = new ArrayList<>();//记录被停止权限后的用户id


    @Override
    public void showUserProfileSuccess(final UserProfile data, RCLiveSeatInfo onSeatInfo, final int type) {
        // No popup is shown until the room bean is loaded, since the admin list and owner id come
        // from it.
        if (mPkChatRoomBean == null) return;
        //点击的用户是否为管理员
        boolean is_sadmin = false;
        for (int i = 0; i < mPkChatRoomBean.getAdminList().size(); i++) {
            // User ids must be numeric strings, because Integer.parseInt throws
            // NumberFormatException otherwise. The same applies to every parseInt on an id below.
            if (mPkChatRoomBean.getAdminList().get(i).equals(Integer.parseInt(onSeatInfo.getUserId()))) {
                is_sadmin = true;
                break;
            }
        }

        // These defaults apply when the user is on no seat: index 1, muted, not seated.
        int index = 1;
        boolean isMute = true;
        boolean is_siezeSeat = false;
        //  获取mute状态
        RCLiveSeatInfo onSeatInfo1 = SeatManager.get().getSeatByUserId(onSeatInfo.getUserId());
        // 是否在座位上
        if (null != onSeatInfo1) {
            // An index above -1 counts as seated.
            is_siezeSeat = onSeatInfo1.getIndex() > -1;
            index = onSeatInfo1.getIndex();
            isMute = onSeatInfo1.isMute();
        }

        Member member = new Member();
        member.setUserId(String.valueOf(data.getUserId()));
        member.setUserName(data.getNickname());
        member.setPortrait(data.getAvatar());
        member.setGarland(data.getGarland());
        member.setIs_follow(data.getIsFollow());
        member.setIs_friend(data.getIsFriend());
        member.setIsSadmin(data.getIsSadmin());

        //是否被停止权限
        boolean is_estoppel = false;
        // This is a linear scan of the stopped-user ids, equal in effect to mEstoppel.contains.
        for (Integer ch : mEstoppel) {
            if (ch.equals(Integer.parseInt(onSeatInfo.getUserId()))) {
                is_estoppel = true;
                break;
            }
        }

        //is_sadmin 点击成员是否为房间管理员
        // isMute是否关闭的麦  is_estoppel点击的成员是否被停止权限  is_siezeSeat 是否在座位上
        mMemberSetting = new MemberSettingPopup(this, is_sadmin, isMyAdmin, 1, isMute, index, is_siezeSeat, member,
                String.valueOf(mPkChatRoomBean.getUserId()), is_estoppel, new MemberSettingPopup.OnMemberSettingClickListener() {
            @Override
            public void clickKickRoom(User member, final ClickCallback<Boolean> callback) {
                mPresenter.kickUserFromRoom(member, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String msg) {
                        // The popup closes whatever the result. clickKickSeat below closes it only
                        // on success and shows the message in both cases.
                        mMemberSetting.dismiss();
                        showToast(msg);
                    }
                });
            }

            @Override
            public void clickSendGift(User member) {
                // With type 0 the gift action opens the member's home page with jump 1 instead of
                // the gift panel, and beforeShow adds the send-gift button.
                // showMemberSettingFragment passes 1.
                if (type == 0) {
                    Intent intent = new Intent(MultiPersonPKAudienceActivity.this, NewUserHomePageActivity.class);
                    intent.putExtra("userId", Integer.parseInt(member.getUserId()));
                    intent.putExtra("jump", 1);
                    startActivity(intent);
                } else {
                    showGiftView(member.getPortraitUrl(), member.getUserName(), Integer.parseInt(member.getUserId()));
                }


            }

            @Override
            public void clickPrivateChat(User member) {
                IMManager.getInstance().JumpConversationActivity(MultiPersonPKAudienceActivity.this, member.getUserId(),
                        member.getUserName(), member.getPortraitUrl(), 0);
            }

            @Override
            public void clickHomepage(User member) {
                showUserCard(Integer.parseInt(member.getUserId()));
            }

            @Override
            public void clickTa(User member) {
                // A viewer under a speaking ban cannot start an @ mention.
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                    return;
                }
                showInputPopup("@" + member.getUserName());
            }

            @Override
            public void clickSettingAdmin(User member, boolean isAdmin, ClickCallback<Boolean> callback) {
            //不用
            }

            @Override
            public void clickCloseSeat(int seatIndex, boolean isClose) {
            //不用
            }

            @Override
            public void onClickIsFollow(User user) {
                mPresenter.setUserFollow(Integer.parseInt(user.getUserId()), 1, false);
            }

            @Override
            public void onClickIsFriends(User member) {
                mPresenter.setHandleGiveGift(roomId, 10049, Integer.parseInt(member.getUserId()), 0);
            }

            @Override
            public void onClickSystemBlacklist(int userId, String name, String des) {
                mPresenter.setBanUser(userId, name, des, 1);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String name, String des) {
                mPresenter.setBanUser(userId, name, des, 2);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickWarn(int userId) {
                CommonUtils.showWarningWords(MultiPersonPKAudienceActivity.this, roomId, userId);
                mMemberSetting.dismiss();
            }

            @Override
            public void onClickBlock(int userId) {

            }

            @Override
            public void clickInviteSeat(User member, int index) {
                // Toggles the member's stopped-permission state rather than inviting to a seat. A
                // listed id is removed and setBeQuiet is sent with 2; an unlisted id is added and
                // sent with 1. remove(i) takes the int position, so calling remove with the
                // Integer id would remove by value instead.
                if (mEstoppel.contains(Integer.parseInt(member.getUserId()))) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(Integer.parseInt(member.getUserId()))) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, Integer.parseInt(member.getUserId()), 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(Integer.parseInt(member.getUserId()));
                    mPresenter.setBeQuiet(roomId, Integer.parseInt(member.getUserId()), 1);
                }
                // This notice goes out after either branch of the toggle, so other clients hear
                // about both stopping and restoring.
                IMManager.getInstance().sendLiveNotice(roomId,10,Integer.parseInt(member.getUserId()),"");
                mMemberSetting.dismiss();
            }

            @Override
            public void clickKickSeat(User member, boolean isMute, final ClickCallback<Boolean> callback) {
                mPresenter.kickUserFromSeat(member, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String msg) {
                        if (success) {
                            mMemberSetting.dismiss();
                            showToast(msg);

                        } else {
                            showToast(msg);
                        }
                    }
                });
            }

            @Override
            public void clickMuteSeat(int seatIndex, boolean mute) {
                mPresenter.muteSeat(seatIndex, mute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean success, String msg) {
                        mMemberSetting.dismiss();
                        showToast(msg);
                    }
                });

            }

            @Override
            public void switchToSeat(int seatIndex) {

            }

            @Override
            public void cancelRequestSeat(ClickCallback<Boolean> callback) {

            }

            @Override
            public void cancelInvitation(String userid, ClickCallback<Boolean> callback) {

            }

            @Override
            public void acceptRequestSeat(String userId, ClickCallback<Boolean> callback) {

            }

            @Override
            public void rejectRequestSeat(String userId, ClickCallback<Boolean> callback) {

            }
        });


        // Each tap builds a new popup, and isDestroyOnDismiss frees it after dismissal.
        // mMemberSetting always refers to the latest one.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);

                        if (type == 0) {
                            mMemberSetting.showBtnSendGift();
                        }

                    }
                }).asCustom(mMemberSetting)
                .show();
    }


    @Override
    public void showNewUserProfileSuccess(final UserProfile info, RCLiveSeatInfo onSeatInfo, final TextView tv_name, final ImageView imageView, final RelativeLayout rl_default, final ImageView imageView_default, final ImageView imageView_default_avatar) {
        //设置昵称
        tv_name.setText(info.getNickname());
        //设置头像
        GlideLoader.setCirclePicture(this, imageView, info.getAvatar());
        GlideLoader.setCirclePicture(this, imageView_default_avatar, info.getAvatar());

        // With video on, both placeholders are hidden. With video off, the avatar is blurred as a
        // background using radius 25 and sampling 1.
        if (onSeatInfo.isEnableVideo()) {
            rl_default.setVisibility(View.GONE);
            imageView_default.setVisibility(View.GONE);
        } else {
            rl_default.setVisibility(View.VISIBLE);
            imageView_default.setVisibility(View.VISIBLE);

        //设置背景
            Glide.with(this).load(info.getAvatar()).apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 25))).into(imageView_default);
        }
    }

    private void onClickLiveRoomSeatsByViewer(RCLiveSeatInfo info) {

        // An empty user id means the seat is free. A locked seat stops here.
        if (TextUtils.isEmpty(info.getUserId())) {
            //座位没有用户
            if (info.isLock()) {
                //锁座
                showToast("该座位已锁定");
                return;
            }
            // A viewer already on a seat gets no action when tapping a free seat.
            if (mPresenter.getCurrentStatus() != CurrentStatusType.STATUS_ON_SEAT) {
                //观众没有连麦
                if (this.mPkChatRoomBean == null) {
                    return;
                }
                //只有房间PK字段为1时才不允许上麦
                if (this.mPkChatRoomBean.getPkStatus() == 1) {
                    showToast("房间PK对战中不允许上麦");
                    return;
                }
                requestSeat(info.getIndex());
            }
        } else {
            //座位有用户，展示用户信息(查看用户信息/发私信等,踢人)
            if (TextUtils.equals(info.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                showCreatorSettingFragment(info);
            } else {

                showMemberSettingFragment(info);
            }
        }
    }

    private void showMemberSettingFragment(RCLiveSeatInfo info) {
    
        // Type 1 makes the gift action open the gift panel directly.
        mPresenter.getUserProfile(info,1);
    }

    private void showCreatorSettingFragment(RCLiveSeatInfo info) {

        // The popup opens with the activity's last known isMute and enable values, not values read
        // from the seat.
        LiveRoomCreatorSettingPopup mCreatorSetting = new LiveRoomCreatorSettingPopup(this, info.getIndex(),isMute,enable, mUser,
                new LiveRoomCreatorSettingPopup.OnCreatorSettingClickListener() {
                    @Override
                    public void clickSwitchLinkStatus(final int index,final boolean enable) {
                   
                        //开关自己的视频
                        mPresenter.switchVideoOrAudio(index, enable, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                showToast(msg);
                                if (success){
                                    MultiPersonPKAudienceActivity.this.enable=enable;
                                }
                            }
                        });
                    
                    }

                    @Override
                    public void clickMuteSelf(final int index, final boolean isMute) {
                        // The field is set before the request and keeps the new value even if the
                        // request fails. clickSwitchLinkStatus updates enable only on success.
                        MultiPersonPKAudienceActivity.this.isMute=isMute;
                        //禁音自己
                        mPresenter.muteSeat(index, isMute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                // This second call runs inside the muteSeat callback whatever that
                                // result was, and only its message is shown.
                                mPresenter.clickMuteSelf(index, isMute, new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean success, String msg) {
                                        showToast(msg);

                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void disConnect(final int index) {
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                showToast(msg);
                                // After leaving, a mute flag still on the vacated seat is cleared
                                // by unmuting it, with no callback.
                                RCLiveSeatInfo info = SeatManager.get().getSeatByIndex(index);
                                if (info.isMute()){
                                    mPresenter.muteSeat(index,!info.isMute(),null);
                                }
                            }
                        });
                    }

                    @Override
                    public void clickGift() {
                        // Gifts are sent to the viewer's own profile, so mUser must be loaded.
                        showGiftView(mUser.getAvatar(),mUser.getNickname(),mUser.getUser_id());
                    }

                },false);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                }).asCustom(mCreatorSetting)
                .show();


    }


    public void requestSeat(int index) {
        // Remembers the tapped seat index before the confirm dialog.
        Myindex=index;
        String tipMsg = "";
        // The status is captured when the dialog is built, and onConfirm switches on this
        // snapshot. A status change while the dialog is open does not change which request is
        // sent.
        final CurrentStatusType type = mPresenter.getCurrentStatus();
        switch (type) {
            case STATUS_NOT_ON_SEAT:
                tipMsg = "是否确认申请连麦？";
                break;
            case STATUS_WAIT_FOR_SEAT:
                tipMsg = "是否确认取消连麦申请？";
                break;
            case STATUS_ON_SEAT:
                tipMsg = "是否确认结束连麦？";
                break;
            default:
                break;
        }
        //判断是否有连麦权限
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", tipMsg, "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The checks run in a fixed order: avatar, then profile, then real-name.
                        // Only the first failing check shows its popup, so a user missing several
                        // sees one at a time.
                        if (mUser.getHas_avatar() == 0) {
                            // 无头像
                            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                                    .show();
                            return;
                        }
                        if (mUser.getHas_profile() == 0) {
                            // 资料未完善
                            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                                    .show();
                            return;
                        }
                        if (mUser.getIs_real() == 0) {
                            // 未实名
                            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                                    .show();
                            return;
                        }

                        switch (type) {
                            case STATUS_NOT_ON_SEAT:
                                // 申请连麦
                                mPresenter.setHandleApplication(roomId, 1);
                                break;
                            case STATUS_WAIT_FOR_SEAT:
                                // 取消申请连麦
                                mPresenter.setHandleApplication(roomId, 2);
                                break;
                            default:
                                break;
                        }
                    }
                }, null, false)
                .show();
    }

    /**
     * 申请连麦成功 取消申请成功
     */
    @Override
    public void showHandleApplicationSuccess() {
        // The current status decides what the success means. From STATUS_NOT_ON_SEAT it was an
        // application and moves to STATUS_WAIT_FOR_SEAT; from any other status it moves to
        // STATUS_NOT_ON_SEAT.
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
        
            showToast("申请成功,等待主播邀请");
            // The notice is sent before the status change, carrying the viewer's avatar.
            IMManager.getInstance().sendLiveNotice(roomId,5,0,mUser.getAvatar());
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_WAIT_FOR_SEAT);
        } else {
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
            showToast("取消成功");
        }
    }


}
