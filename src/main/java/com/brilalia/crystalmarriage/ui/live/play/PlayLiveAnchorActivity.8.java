package com.brilalia.crystalmarriage.ui.live.play;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:   直播 - 主播端
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    private SPUtils sp;
    private UserProfileBean mUser;

    private GiftBottomPopup giftBottomPopup;

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    GiftSVGAView gift_svga;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//礼物上浮动画
    @BindView(R.id.user_closed)
    ImageView userClosed;//该主播已被禁麦
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;//底部菜单
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;

    private NewUserPopup mNewUserPopup;//用户信息弹窗
    protected LoadingPopupView loadingPopup;

    private int roomId = 0;//直播ID
    private BeginBean mBeginBean;

    private boolean isUserLianMai = false;//该用户是否为连麦状态
    private boolean isAdmin = false;//该用户是否为管理员
    private boolean isAnchor = true;//该用户是否为主播端
    private List<Integer> mClosedWheat = new ArrayList<>();//主播端维护的被禁麦数据
    private boolean isClose = false;//当前用户是否被禁麦

    private int mIndex = 0;

    private String garlandSrc = "";
    private int GiftStatus = 0;//启动礼物界面的状态
    private int giftIndex = 0;

    private List<Integer> mEstoppel = new ArrayList<>();//主播端维护的被禁言用户
    private boolean IsDumbExpire = false;//当前用户是否已被其他管理员禁言

    @Override
    public void showUserProfileSuccess(UserProfile mData, int index) {
        // Popup flags are fields shared by every profile popup, so they are reset here before
        // being recomputed for this user. Otherwise a flag left over from the last user would
        // carry into this popup.
        if (mBeginBean == null)
            return;
        isUserLianMai = false;
        isAdmin = false;
        isClose = false;
        IsDumbExpire = false;
        // Membership is matched by user id. A user counts as on mic if any entry in the member
        // list has the same id.
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(mData.getUserId())) {
                isUserLianMai = true;
            }
        }
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(mData.getUserId())) {
                isAdmin = true;
            }
        }
        for (int i = 0; i < mClosedWheat.size(); i++) {//禁麦的用户
            if (mClosedWheat.get(i).equals(mData.getUserId())) {
                isClose = true;
            }
        }
        for (Integer i : mEstoppel) {//禁言的用户
            if (i.equals(mData.getUserId())) {
                IsDumbExpire = true;
                break;
            }
        }
        // The flags are read once here, when the popup is built. The callbacks below send live
        // notices with these codes: 2 invite to mic, 7 pull off mic, 8 kick, 9 blacklist, 10 mute
        // toggle, 11 mic-ban toggle, 12 admin change.
        mNewUserPopup = new NewUserPopup(this, mData, isAnchor, false, isUserLianMai, isAdmin, isClose, index, IsDumbExpire, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {

            @Override
            public void onClickChat(int userId, String nickname) {
                showInputPopup("@" + nickname);
            }

            @Override
            public void onClickInvitation(UserProfile mData) {
                String content = "确认邀请" + mData.getNickname() + "上麦？";

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                content,
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // At most 4 members can be on mic. With 4 already in the
                                        // member list, no invitation is sent.
                                        if (mBeginBean.getMemberList().size() < 4) {

                                            mNewUserPopup.dismiss();
                                            UserProfile userProfile =mData;

                                            //发送邀请连麦(具体连接麦没有在这里操作)
                                            IMManager.getInstance().sendLiveNotice(roomId, 2, userProfile.getUserId(), "");
                                            // One loading popup is kept and reused for every
                                            // invitation, so a repeat invitation only resets its
                                            // title and shows it again.
                                            if (loadingPopup == null) {
                                                loadingPopup = (LoadingPopupView) new XPopup.Builder(PlayLiveAnchorActivity.this)
                                                        .isDarkTheme(true)
                                                        .dismissOnBackPressed(false)
                                                        .dismissOnTouchOutside(false)
                                                        .hasShadowBg(false)
                                                        .asLoading("等待连麦中...").show();
                                            } else {
                                                loadingPopup.setTitle("等待连麦中...");
                                                loadingPopup.show();
                                            }

                                            // After 15000 ms the wait popup closes and the "no
                                            // response" toast is shown. The toast appears even if
                                            // the other side answered in the meantime, unless
                                            // something else dismissed the popup first.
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
                                },
                                null,
                                false
                        )
                        .show();
            }

            @Override
            public void onClickBm(int userId) {
                // This is a toggle driven by isClose. A banned user is removed from the list,
                // anyone else is added, and notice 11 goes out either way.
                if (isClose) {
                    for (int i = 0; i < mClosedWheat.size(); i++) {
                        if (mClosedWheat.get(i).equals(userId)) {
                            mClosedWheat.remove(i);
                        }
                    }
                } else {
                    mClosedWheat.add(userId);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 11, userId, "");
                // This recomputes isClose from the list. Because the next tap on the same popup
                // reads isClose, it then toggles the other way.
                showClosedWheat(userId);
            }

            @Override
            public void onClickGls(int userId, boolean isRemove) {
                // Type 1 grants admin and type 2 revokes it. The local admin list changes first,
                // and the same type goes out both to the server and, as text, in the notice
                // payload.
                int type = 1;
                if (isRemove) {
                    type = 2;
                    for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
                        if (mBeginBean.getAdminList().get(i).equals(userId)) {
                            mBeginBean.getAdminList().remove(i);
                            break;
                        }
                    }
                } else {
                    mBeginBean.getAdminList().add(userId);
                }

                mPresenter.setRoomAdmin(userId, type);
                IMManager.getInstance().sendLiveNotice(roomId, 12, userId, type + "");
            }

            @Override
            public void onClickLower(int user_id) {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                "是否拉对方下麦？",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, "");
                                    }
                                },
                                null,
                                false
                        )
                        .show();

            }

            @Override
            public void onClickForbidden(int userId) {
                // Toggle mute: a muted user is unmuted with request type 2, anyone else is muted
                // with type 1. Notice 10 carries an empty payload here.
                if (mEstoppel.contains(userId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(userId)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, userId, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(userId);
                    mPresenter.setBeQuiet(roomId, userId, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, userId, "");
            }

            @Override
            public void onClickBlock(int user_id) {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                "是否拉黑对方？",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.setBlacklist(user_id, 1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                                    }
                                },
                                null,
                                false
                        )
                        .show();


            }

            @Override
            public void onClickKick(int user_id) {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                "提示",
                                "是否踢出房间？",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.setKickOut(roomId, user_id);
                                        IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                                    }
                                },
                                null,
                                false
                        )
                        .show();

            }

            @Override
            public void onClickWarning(int userId) {//警告
                CommonUtils.showWarningWords(PlayLiveAnchorActivity.this, roomId, userId);
            }

            @Override
            public void onClickIsFollow(UserProfile mData) {
                mPresenter.setUserFollow(mData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mData) {
                // The friend action goes through the gift-giving request with a fixed gift id and
                // quantity 1, not through a separate friend call.
                mPresenter.setHandleGiveGift(roomId, 10049, mData.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String name_gift, String img, int user_id) {
                showGiftView(name_gift, img, user_id);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int user_id, String name_gift, String img) {

            }

            @Override
            public void onClickSystemBlacklist(int user_id, String name_gift, String img) {

            }
        });
        new XPopup.Builder(PlayLiveAnchorActivity.this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(mNewUserPopup)
                .show();
    }

    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean mData) {
        // Notice 10 sent from here carries the server's mute result as JSON, unlike the empty
        // payload from the popup toggle.
        mEstoppel.add(user_id);
        IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, new Gson().toJson(mData));
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        if (giftBottomPopup != null) {
            //添加礼物列表数据
            giftBottomPopup.addData(mData);
            // The likes entry is added only when the gift panel was opened with status 1 and index
            // 0. If no gift panel exists, the list is dropped.
            if (GiftStatus == 1) {//点赞
                if (giftIndex == 0) {
                    System.out.println("添加点赞礼物");
                    giftBottomPopup.addLikesData();
                }
            }
        }
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {
        // The daily task 5 request is made only when the stored "gift" value is 1.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        // Everything up to the friend check depends on gift_svga being set: floating banner,
        // balance update, broadcasts and chat line. The friend check below runs regardless.
        if (gift_svga != null) {
            SendGiftBean sendGiftBean = new SendGiftBean();
            sendGiftBean.setUserName(mUser.getNickname());
            sendGiftBean.setAvatar(mUser.getAvatar());
            sendGiftBean.setGiftName(mData.getName());
            sendGiftBean.setGiftImg(mData.getImage());
            sendGiftBean.setTheGiftId(mData.getId());
            sendGiftBean.setIs_vip(mUser.getIs_vip());
            sendGiftBean.setTheGiftStay(3000);//礼物停留时间
            liveGiftfloating.addBean(sendGiftBean);
            // Type 0 is the only case where the local balance or gift count is touched.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    // With mIndex 0 the popup subtracts the price. With any other value the price
                    // passed is 0 and the gift id is reported instead.
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    // Without a gift panel the stored balance is reduced directly and saved.
                    // Example: 500 diamonds and a price of 99 leaves 401.
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }


            int isVip = mUser.getIs_vip();//是否为vip
            int giftType = mData.getType();

            // Only gift types 1 and 3 are broadcast as a gift message and play the SVGA resource.
            // Other types still reach the chat room below.
            if (giftType == 1 || giftType == 3) {

                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(),
                        mData.getResource(), mUser.getNickname(), mUser.getAvatar(), isVip, mData.getType(), mData.getStreamerId());
                gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");

                // A type 3 gift to this anchor's own stream enables the garland only while
                // garlandSrc is empty, so at most one enable request is made until it is filled.
                if (mData.getType() == 3 && mData.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                    }
                }
            }
            //公屏触发
            String tip_start = "" + roomId;
            // Type 3 is the gift entry in the chat room message, and the same value is used for
            // the local chat line.
            int tip_type = 3;
            String tip_avatar = mUser.getAvatar();
            String tip_userid = mUser.getUser_id() + "";
            final int tip_vip = mUser.getIs_vip();
            final int tip_level = mUser.getLevel();
            String tip_name = mUser.getNickname();
            final String tip_giftname = mData.getName();
            String tip_img = mData.getImage();
            int load = 0;
            int danmask_color = 0;
            int danmask_type = 0;
            int sex = mUser.getGender();
            String nimi = mData.getStreamerNickname();
            IMManager.getInstance().sendChatRoomNews(tip_start, tip_type, tip_avatar, tip_userid, tip_vip, tip_level, tip_name,
                    tip_giftname, tip_img, load, danmask_color, danmask_type, sex, nimi, type, mData.getPrice(), garlandSrc);
            // The gift icon is loaded as a 50x50 bitmap for the local chat line. If the load is
            // cleared, the same line is added with no bitmap.
            Glide.with(PlayLiveAnchorActivity.this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), tip_type, mUser.getAvatar(),
                                    mUser.getNickname(), "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(),
                                    0, 0, 0, mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), null,garlandSrc));
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), tip_type, mUser.getAvatar(),
                                    mUser.getNickname(), "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(),
                                    0, 0, 0, mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), resource,garlandSrc));
                        }
                    });
        }
        // A streamer who is not the current user is added as a friend when the gift price is at
        // least 99. A price of 99 adds them, 98 does not.
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {//不能加自己好友
            if (mData.getPrice() >= 99) {
                mPresenter.setUserAddFriends(mData.getStreamerId());
            }
        }

    }


    public void getHeight() {

        //PK布局
        int[] wm2 = CommonUtils.measureView(live_pk);

        //房间信息部分
        int[] wm3 = CommonUtils.measureView(livePlayAnchorTop);

        //底部菜单布局
        int[] wm5 = CommonUtils.measureView(liveButMenu);

        // Chat list height is the screen height minus the measured heights of the PK, top info and
        // bottom menu layouts. Each height is taken from element 1 of the measure result. Example:
        // 2340 - (600 + 200 + 150) = 1390.
        int sHeight = (CommonUtils.getScreenHeight(this)) - (wm2[1] + (wm3[1]) + (wm5[1]));
        LogHelper.d("控件高度1--->" + (wm5[1]) + "---" + sHeight);
        listrview.setHeight(sHeight);
    }


    private void showUserPopupo(int id, int source) {
        // The current user's own id is refused before any profile request is made.
        if (mUser.getUser_id().equals(id)) {//是自己
            showToast("不支持查看个人信息");
            return;
        }

        // source is passed through unchanged to the profile request.
        mPresenter.getUserProfile(id, source);
    }

    private void showForbiddenWords(int user_id) {
        List<String> listData = new ArrayList<>();
        listData.add("15分钟");
        listData.add("30分钟");
        listData.add("1小时");
        listData.add("2小时");
        listData.add("3小时");
        listData.add("永久");

        new XPopup.Builder(PlayLiveAnchorActivity.this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", listData.toArray(new String[0]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String label) {
                        // Values are minutes, except 1, which stands for permanent. That means a
                        // one-minute mute cannot be chosen. The value stays 0 only for a label not
                        // in the list.
                        int mDay = 0;
                        switch (label) {
                            case "15分钟":
                                mDay = 15;
                                break;
                            case "30分钟":
                                mDay = 30;
                                break;
                            case "1小时":
                                mDay = 60;
                                break;
                            case "2小时":
                                mDay = 120;
                                break;
                            case "3小时":
                                mDay = 180;
                                break;
                            case "永久":
                                mDay = 1;//为1的话代表永久
                                break;
                        }
                        // Unlike the toggle in the profile popup, this uses the request that
                        // carries a duration, and it always mutes with type 1.
                        mPresenter.setBeQuiet(roomId, user_id, 1, mDay);
                    }
                })
                .show();

    }

    //显示某一个用户是否被禁麦
    private void showClosedWheat(int user_id) {
        // isClose is shared with the profile popup, so this call also sets the state the popup's
        // next mic-ban toggle reads.
        isClose = false;
        for (int i = 0; i < mClosedWheat.size(); i++) {//禁麦的用户
            if (mClosedWheat.get(i).equals(user_id)) {
                isClose = true;
            }
        }
        if (isClose) {
            userClosed.setVisibility(View.VISIBLE);
        } else {
            userClosed.setVisibility(View.GONE);
        }
    }


}
