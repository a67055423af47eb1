package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Audience side of a voice chat room. It reacts to room events delivered through onReceiveEvent
 * and tracks this viewer's mute, admin, ban and like-gift state.
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;


    private Gson mGson;
    private UserProfileBean mUser;
    private GiftBottomPopup giftBottomPopup;
    private SPUtils sp;
    private boolean isSadmin;

    /**
     * 收到事件
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Dispatches on the event code. For 1002, the notice's own type selects the action. Other
        // codes carry a ready object or a JSON string in getData(). Unknown codes are ignored.
        switch (message.getCode()) {
            case 1002:
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) message.getData();
                switch (data.getType()) {
                    case 31:
                        mLiveAudienceTop.setLikes(this, data.getUser_id());
                        mVoiceBeginBean = mGson.fromJson(data.getJson(), VoiceBeginBean.class);
                        // Only the first sync after entering runs this block, and isWalk then
                        // stays 1. The home page is fetched only when the saved isSadmin
                        // preference is false.
                        if (isWalk == 0) {
                            boolean issadmin = Boolean.valueOf(sp.getBoolean("isSadmin"));
                            if (!issadmin) {
                                mPresenter.getHomePage(mVoiceBeginBean.getUserId());
                            }
                            isWalk = 1;
                        }
                        System.out.println("同步数据" + data.getJson());
                        if (mVoiceBeginBean != null) {
                            //通用功能 设置用户信息使用展示
                            mLiveAudienceTop.setVoiceData(mVoiceBeginBean);
                            //设置红包
                            if (mVoiceBeginBean.getRedPackage() != null) {
                                // rp_id keeps the last non-null red package value, so a later sync
                                // without one leaves the old id in place.
                                rp_id = mVoiceBeginBean.getRedPackage();
                            }
                            // The envelope icon shows only for a positive value. Null or zero
                            // hides it.
                            if (mVoiceBeginBean.getRedPackage() != null && mVoiceBeginBean.getRedPackage() > 0) {
                                imgsEnvelopes.setVisibility(View.VISIBLE);
                            } else {
                                imgsEnvelopes.setVisibility(View.GONE);
                            }
                        }
                        //爱心点赞
                        if (isFloat) {
                            // Each sync adds five hearts while isFloat is set.
                            for (int i = 0; i < 5; i++) {
                                flutteringLayout.addHeart();
                            }
                        }


                        break;
                    case 32:
                        GiftStatus = 1;
                        setLikeGiftTime();
                        break;
                    case 33:
                        GiftStatus = 0;
                        // The gift popup data is cleared only when giftIndex is 0.
                        if (giftBottomPopup != null && (giftIndex == 0)) {
                            giftBottomPopup.deleteData();
                        }
                        System.out.println("取消点赞礼物");
                        break;
                    case 34:
                        // For this type the user_id field carries the like-gift status rather than
                        // a user id. Only 1 starts the timer.
                        GiftStatus = data.getUser_id();
                        if (GiftStatus == 1) {
                            setLikeGiftTime();
                        }
                        break;
                    case 9:
                        if (!isSadmin) {
                            //当前用户被踢出房间
                            if (mUser.getUser_id().equals(data.getUser_id())) {
                                // This viewer was blocked. Quit is reported first, and the exit
                                // path then depends on IsLianMai.
                                mPresenter.viewerQuit(roomId);
                                showToast("您已被拉黑");
                                // When IsLianMai is false, the seat is left first and teardown
                                // runs only in onSuccess.
                                if (!IsLianMai) {
                                    RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                                        @Override
                                        public void onSuccess() {
                                            IMManager.getInstance().quitRomm(roomId + "");
                                            mPresenter.leaveRoom();
                                            mPresenter.viewerQuit(roomId);
                                            startActivity(MainActivity.class);
                                            stop();
                                            stopDraTimer();
                                            stopTimer();
                                            finish();
                                        }

                                        @Override
                                        public void onError(int code, String msg) {

                                        }
                                    });
                                } else {
                                    // When IsLianMai is true, no leaveSeat call is made and
                                    // teardown runs at once.
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    startActivity(MainActivity.class);
                                    stop();
                                    stopDraTimer();
                                    stopTimer();
                                    finish();
                                }
                            }
                        }
                        break;
                    case 18:
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            // The notice JSON is a bare warning count. A non-numeric value makes
                            // Integer.parseInt throw NumberFormatException.
                            int warnings = Integer.parseInt(data.getJson());
                            new XPopup.Builder(this).isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(warnings)
                                            , null, "我知道了", null, null, true)
                                    .show();
                            // The same warning text shown to the user is reported back with flag
                            // 1.
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warnings));
                        }
                        break;
                    case 10:
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            // The mute notice carries no on or off value, so each receipt flips
                            // IsDumbExpire from its current state.
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        // Admins mirror the same toggle in mEstoppel: an id already present is
                        // removed, an absent one is added.
                        if (isSadmin) {
                            if (mEstoppel.contains(data.getUser_id())) {
                                // The index is found by hand because mEstoppel.remove(i) with an
                                // int removes by position, not by value. Only the first matching
                                // id is removed.
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        // Same toggle for a viewer who was made admin during the session.
                        if (isMyAdmin) {
                            if (mEstoppel.contains(data.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        break;
                    case 25:
                        MountBean mount = new Gson().fromJson(data.getJson(), MountBean.class);
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mount.getResource()), mount.getPropName() + "进入房间");
                        break;
                    case 43:
                        mEstoppel.clear();
                        Type type = new TypeToken<List<Integer>>() {
                        }.getType();
                        // The full muted-id list replaces the local copy. This path only ever sets
                        // IsDumbExpire to true and never clears it.
                        mEstoppel = mGson.fromJson(data.getJson(), type);
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 1:
                        // The close flow runs only when CommonUtils.isFastDoubleClick() returns
                        // true.
                        if (CommonUtils.isFastDoubleClick()) {
                            IMManager.getInstance().quitRomm(roomId + "");
                            mPresenter.leaveRoom();
                            mPresenter.viewerQuit(roomId);
                            // Resets the global room type before showing the close page.
                            Constants.ROOMTYPE = 0;
                            CloseBean closeBean = new Gson().fromJson(data.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", closeBean);
                            // CloseBroadcastActivity receives type 1 together with the CloseBean
                            // under the key "json".
                            bundle.putInt("type", 1);
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }
                        break;
                    case 12:
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            // Only the exact string "1" grants admin; any other value revokes it.
                            if (data.getJson().equals("1")) {
                                showToast("您已被设置为管理");
                                mViewerDataBena.setIsAdmin(1);
                                isMyAdmin = true;
                            } else {
                                showToast("您已被取消管理");
                                mViewerDataBena.setIsAdmin(0);
                                isMyAdmin = false;
                            }
                        }
                        break;
                    case 47:
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            BanUserbean banUserbean = mGson.fromJson(data.getJson(), BanUserbean.class);
                            // The expire time is stored before any notice is shown. Case 48 resets
                            // it to 0 when rights are restored.
                            mBanExpireTime = banUserbean.getExpireTime();
                            // Status 0 announces the end of co-hosting only when IsLianMai is
                            // false, status 1 only informs, and any other status always announces
                            // the end. The second argument is 1 with the ending text and 0 with
                            // the informational one.
                            if (banUserbean.getStatus() == 0) {
                                if (!IsLianMai) {
                                    showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                } else {
                                    showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                                }
                            } else if (banUserbean.getStatus() == 1) {
                                showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                            } else {
                                showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;
                    case 48:
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49:
                        RoomChargeBean entranceFeeBean = mGson.fromJson(data.getJson(), RoomChargeBean.class);
                        // mEntranceFee holds the room's charge status as sent.
                        mEntranceFee = entranceFeeBean.getChargeStatus();
                        break;
                }
                break;
            case 1001:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                // Item type 4 goes to the bullet layer, 1 is a join line, 3 waits for its image,
                // and anything else goes straight to the list.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey() == 1) {
                        // At most one identity effect is shown, in priority order: honey flag,
                        // then level above 18, then vip_type 2. Other joiners get none.
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    // Type 3 joins also play the mount animation.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    // The item is added only after its 50x50 bitmap is ready, so it can land in
                    // the list after messages that arrived later.
                    Glide.with(this).asBitmap().load(mDatas.getShow_image()).into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mDatas.setmResource(resource);
                            listrview.setChatListData(mDatas);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                } else {
                    listrview.setChatListData(mDatas);
                }
                break;
            case 1004:
                UserFabulousBean fabulousBean = (UserFabulousBean) message.getData();
                // A heart is added for every like; the chat line appears only when isFabulous is
                // true.
                flutteringLayout.addHeart();
                if (fabulousBean.isFabulous()) {
                    ChatListLayoutBean likeBean = new ChatListLayoutBean(String.valueOf(fabulousBean.getUserId()), 1, fabulousBean.getAvatar(),
                            fabulousBean.getNickname(), "", "为您点赞", fabulousBean.getIsVip(), 0, "", 0, 0,
                            isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc);
                    listrview.setChatListData(likeBean);
                }
                break;
            case 1038:
                int num = (int) message.getData();
                // Adds num to the cached balance and persists it. For example, 100 plus 20 gives
                // 120, and an open gift popup shows the new value.
                mUser.setBal_diamond(mUser.getBal_diamond() + num);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case 1005:
                //礼物弹幕 svga传递
                HandleGiveGiftBean demo = (HandleGiveGiftBean) message.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, demo.getResource()), "");
                // A garland is set only for type 3 gifts aimed at this user as streamer while
                // garlandSrc is empty. The call used depends on IsLianMai.
                if (demo.getType() == 3 && demo.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    if (IsLianMai) {
                        mPresenter.setUserPropsEnableGarland(demo.getId(), demo.getResource());

                    } else {
                        mPresenter.setChatRoomEnableGarland(roomId, demo.getId(), demo.getResource());

                    }
                }
                SendGiftBean bean = new SendGiftBean();
                bean.setUserName(demo.getGiftGiver());
                bean.setAvatar(demo.getGiftGiverHead());
                bean.setGiftName(demo.getName());
                bean.setGiftImg(demo.getImage());
                bean.setTheGiftId(demo.getId());
                bean.setIs_vip(demo.getIsVip());
                // The floating gift banner stays for 3000 ms.
                bean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(bean);
                break;
            case 1020:
                String json = (String) message.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(json, RoomNoticeBean.class);
                // Notice type 1006 is a warning for one receiver and cannot be dismissed by
                // touching outside or pressing back. Other notices go to the entry effect view.
                if (roomNoticeBean.getNoticeType() == 1006) {
                    //是当前用户
                    if (roomNoticeBean.getReceiver().equals(mUser.getUser_id())) {
                        String message1 = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, message1))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }
                break;
            case 1041:
                // Rejoins the IM chat room, keyed by roomId as a string.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1042:
                mPresenter.getProfile();
                break;
        }
    }

    /**
     * Ids of muted users. Case 43 replaces the list and case 10 toggles entries for admins.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean isMyAdmin = false;
    private VoiceBeginBean mVoiceBeginBean;
    private viewerDataBena mViewerDataBena;
    private boolean isFloat = false;
    //红包id
    private int rp_id = 0;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private int roomId = 0;
    private String garlandSrc = "";
    /**
     * Defaults to true, which skips leaveSeat when this viewer is blocked and uses
     * setUserPropsEnableGarland for garlands.
     */
    private boolean IsLianMai = true;
    /**
     * Set by notices 32, 33 and 34; only the value 1 starts the like-gift timer.
     */
    private int GiftStatus = 0;
    private int giftIndex = 0;
    /**
     * Stays 0 until the first sync notice is handled.
     */
    private int isWalk = 0;
    private boolean IsDumbExpire = false;
    /**
     * 0 means no ban is active; the ban notice sets the expire time.
     */
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
}
