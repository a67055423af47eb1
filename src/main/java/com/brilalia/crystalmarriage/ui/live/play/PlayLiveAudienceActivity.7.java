package com.brilalia.crystalmarriage.ui.live.play;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {


    private int roomId = 0;
    private UserProfileBean mUser;
    private boolean isJoinRoom = false;
    private GiftBottomPopup giftBottomPopup;
    private NewUserPopup mNewUserPopup;
    private viewerDataBena mViewerDataBena;
    private BeginBean mBeginBean;
    private SPUtils sp;
    private int mIndex = 0;
    private int mIsAudience = 0;
    private String garlandSrc = "";
    GiftSVGAView giftSvga;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean data, int mType) {
        // A stored "gift" flag of 1 reports daily task 5 after each successful gift.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        // Floating screen, balance update, broadcast and chat row all happen only when giftSvga is
        // set; the add-friend check further down runs either way.
        if (giftSvga != null) {
            //添加浮屏
            SendGiftBean floatData = new SendGiftBean();
            floatData.setUserName(mUser.getNickname());
            floatData.setAvatar(mUser.getAvatar());
            floatData.setGiftName(data.getName());
            floatData.setGiftImg(data.getImage());
            floatData.setTheGiftId(data.getId());
            floatData.setIs_vip(mUser.getIs_vip());
            floatData.setTheGiftStay(3 * 1000L);
            liveGiftfloating.addBean(floatData);
            // For mType 0 with the gift popup open, the popup updates the balance: the price is
            // deducted only when mIndex is 0, otherwise nothing is deducted and the gift id is
            // passed instead.
            if (mType == 0 && giftBottomPopup != null) {

                //刷新余额
                giftBottomPopup.setReduceMoney(mIndex == 0 ? data.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : data.getId());
            }
            // With no popup open, the diamond balance is reduced locally and saved so the next
            // LitePal read in onResume sees it.
            if (mType == 0 && giftBottomPopup == null) {
                mUser.setBal_diamond(mUser.getBal_diamond() - data.getPrice());
                mUser.save();
            }

            int isVip = mUser.getIs_vip();
            // Only types 1 and 3 are broadcast as a live gift and play the SVGA animation; other
            // types still get the chat-room message below.
            if (data.getType() == 1 || data.getType() == 3) {
                IMManager.getInstance().sendLiveGift(roomId, data.getId(), data.getPrice(), data.getName(), data.getImage(), data.getResource(),
                        mUser.getNickname(), mUser.getAvatar(), isVip, data.getType(), data.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, data.getResource()), "");
                // A type 3 gift sent to the current user enables a garland only once: a non-empty
                // garlandSrc skips the request. While IsLianMai is true it goes through user
                // props, otherwise through the chat room.
                if (data.getType() == 3 && data.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        if (IsLianMai)
                            mPresenter.setUserPropsEnableGarland(data.getId(), data.getResource());
                        else
                            mPresenter.setChatRoomEnableGarland(roomId, data.getId(), data.getResource());
                    }
                }
            }
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), data.getName(), data.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getStreamerNickname(), mType, data.getPrice(), garlandSrc);

            // The icon is loaded at 50x50 before the chat row is added; if the target is cleared,
            // the row is added with a null bitmap.
            Glide.with(this).asBitmap().load(data.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", data.getName(), mUser.getIs_vip(), mUser.getLevel(), data.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getStreamerNickname(), mType, data.getPrice(), resource, garlandSrc));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", data.getName(), mUser.getIs_vip(), mUser.getLevel(), data.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getStreamerNickname(), mType, data.getPrice(), null, garlandSrc));
                }
            });

        }
        //礼物价格达到99时添加好友
        if (!data.getStreamerId().equals(mUser.getUser_id())) {
            // Gifts to oneself never add a friend. For the room host a gift priced 99 or more adds
            // a friend only while getIsFriends() is 0; for any other recipient the price check
            // alone decides.
            if (data.getStreamerId().equals(mBeginBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0) {
                    if (data.getPrice() >= 99) {
                        mPresenter.setUserAddFriends(data.getStreamerId());
                    }
                }

            } else {
                if (data.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(data.getStreamerId());
                }

            }

        }
    }

    @Override
    public void showBulletSuccess(String msg, BrowseDeductionBean bean) {

        // Server balances replace the local ones before the bullet message (type 4) is broadcast
        // and shown.
        mUser.setBal_coin(bean.getUserCoins());
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                mUser.getLevel(), mUser.getNickname(), msg, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), msg, mUser.getAvatar());

    }

    @Override
    public void showUserFollowSuccess(boolean mIsFollow) {
        // When mIsFollow is true the follow leads straight into leaving the room with mIsAudience.
        if (mIsFollow) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();

            IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), "关注了主播", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, garlandSrc);
            // Two rows are added locally: a type 11 row with an empty user id and a type 1 row
            // carrying the user's id.
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(),
                    mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));


            // 30 s (30000 ms) after a follow, setGiveGift runs on the main thread.
            Observable.timer(30000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setGiveGift();

                        }
                    });
        }

    }

    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean IsDumbExpire = false;
    private boolean IsLianMai = true;
    private boolean isMyAdmin = false;
    private boolean isAdmin = false;
    private boolean isAnchor = false;
    private boolean isUserLianMai = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private boolean isClose = false;
    private boolean isSadmin;


    @Override
    public void showUserProfileSuccess(UserProfile user, int position) {
        if (mBeginBean == null) {
            return;
        }
        // These fields are shared across popups, so they are reset before each profile is
        // evaluated.
        isUserLianMai = false;
        isAdmin = false;
        isClose = false;
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(user.getUserId())) {
                isUserLianMai = true;
            }
        }
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(user.getUserId())) {
                isAdmin = true;
            }
        }
        boolean isFriends = false;

        // isFriends here is true when the user is in mEstoppel, and that is what the popup
        // receives.
        for (Integer friend : mEstoppel) {
            if (friend.equals(user.getUserId())) {
                isFriends = true;
                break;
            }
        }
        // isClose is true whenever mWheatMic holds any entry for this user id.
        if (mWheatMic.get(user.getUserId()) != null) {
            isClose = true;
        } else {
            isClose = false;
        }


        mNewUserPopup = new NewUserPopup(this, user, isAnchor, isMyAdmin, isUserLianMai, isAdmin, isClose, position, isFriends, 1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickWarning(int userId) {
                CommonUtils.showWarningWords(PlayLiveAudienceActivity.this, roomId, userId);
            }

            @Override
            public void onClickIsFollow(UserProfile user) {
                mPresenter.setUserFollow(user.getUserId(), 1, mBeginBean.getUserId(), false);
            }

            @Override
            public void onClickInvitation(UserProfile user) {
            }

            @Override
            public void onClickIsFriends(UserProfile user) {

                // Sends the fixed gift id 10049 to the selected user as a single gift.
                mPresenter.setHandleGiveGift(roomId, 10049, user.getUserId(), 1, 0, 0);

            }

            @Override
            public void onClickGift(String giftName, String userName, int userId) {
                showGiftView(giftName, userName, userId);

            }

            @Override
            public void onClickSystemBlacklist(int userId, String giftName, String mUserName) {
                mPresenter.setBanUser(userId, giftName, mUserName, 1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String giftName, String mUserName) {
                mPresenter.setBanUser(userId, giftName, mUserName, 2);
            }

            @Override
            public void onClickChat(int ids, String mName) {
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                    return;
                }
                showInputPopup("@" + mName);

            }

            @Override
            public void onClickBm(int ids) {
                IMManager.getInstance().sendLiveNotice(roomId, 11, ids, "");
            }

            @Override
            public void onClickLower(int ids) {
                //一键下麦
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true).asConfirm("提示", "是否拉对方下麦？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Notice 7 carries "1" as extra data only when isSadmin is set.
                                IMManager.getInstance().sendLiveNotice(roomId, 7, ids, isSadmin ? "1" : "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickForbidden(int ids) {
                // Toggles the mute: the first matching entry is removed by index (remove(int) on a
                // List<Integer> removes by position, not value) and request 2 is sent; otherwise
                // the id is added and request 1 is sent. Notice 10 is sent in both cases.
                if (mEstoppel.contains(ids)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(ids)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, ids, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(ids);
                    mPresenter.setBeQuiet(roomId, ids, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, ids, "");
            }

            @Override
            public void onClickBlock(int ids) {
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true).asConfirm("提示", "是否把对方加入黑名单？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Block and kick make the same blacklist request and differ only
                                // in the notice code, 9 versus 8.
                                mPresenter.setBlacklist(ids, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 9, ids, "");
                            }
                        }, null, false).show();

            }

            @Override
            public void onClickKick(int ids) {
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true).asConfirm("提示", "是否踢出房间？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setBlacklist(ids, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 8, ids, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickGls(int ids, boolean mIsGLS) {
            }
        });
        // The popup is kept after dismiss, so the PK user id is set again in beforeShow on every
        // show to match the current mBeginBean.
        new XPopup.Builder(PlayLiveAudienceActivity.this)
                .isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setPkUserId(mBeginBean.getPkUserId());
                    }
                })
                .asCustom(mNewUserPopup).show();

    }


    @Override
    public void showBeQuietSuccess(int uId, BeQuietBean bean) {
        // The muted id is added here too, and the result bean is sent as JSON with notice 10.
        mEstoppel.add(uId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, uId, new Gson().toJson(bean));
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Camera and microphone are touched only after the room is joined; onResume turns them
        // back on.
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
        }
        liveBulle.setPause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.d("界面---> "+"Pause");
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
        }
        liveBulle.setPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> "+"Resume");
        // The chat room is joined again on each resume, with -1 so no history messages are pulled.
        // mUser is also reloaded so locally saved balances are picked up.
        if (RongIMClient.getInstance() != null)
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (isJoinRoom) {
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(false);
        }
    }

    public void getHeight() {

        // The chat list gets whatever height is left after the PK, top and bottom views, using the
        // second value of each measurement; e.g. 2340 - (800 + 200 + 150) = 1190.
        int[] fPk = CommonUtils.measureView(livePk);
        int[] header = CommonUtils.measureView(liveAudienceTop);
        int[] bottom = CommonUtils.measureView(liveButMenu);
        int chatHeight = CommonUtils.getScreenHeight(this) - (fPk[1] + header[1] + bottom[1]);
        LogHelper.d("控件高度1--->"+bottom[1]+"---"+chatHeight);
        listrview.setHeight(chatHeight);

    }


    @Override
    protected void onStart() {
        super.onStart();
    }


}
