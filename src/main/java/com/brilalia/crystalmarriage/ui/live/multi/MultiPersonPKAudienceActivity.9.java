package com.brilalia.crystalmarriage.ui.live.multi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PkkeepAliveBean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.PkEndPopup;
import com.brilalia.crystalmarriage.dialog.PkVotesNumberPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.CountTimerUtil;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Audience side of the multi-person PK room. All room state here changes through event bus
 * messages handled in onReceiveEvent.
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {
    private boolean isPrepare;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.top_view)
    MultipersonTopLayoutView topView;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;
    GiftSVGAView giftSvga;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    GiftSVGAView mountSvga;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    private PkVotesNumberPopup pkVotesNumberPopup;
    private boolean isEffectiveAudience = false;
    private SPUtils sp;
    private GiftBottomPopup giftBottomPopup;
    private boolean isSadmin;
    private PkChatRoomBean mPkChatRoomBean;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private int roomId = 0;
    private boolean isMyAdmin = false;
    private int rp_id = 0;
    private boolean isFloat = false;
    private String garlandSrc = "";
    private Gson mGson = null;
    private boolean IsDumbExpire = false;
    private List<Integer> mEstoppel = new ArrayList<>();
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
    private int mIsAudience = 0;

    /**
     * Dispatches incoming event bus messages.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        // The base class handles the message first; cases below add room-specific handling on top.
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case 1038: {
                // The payload is cast straight to int, so event 1038 must carry an Integer. The
                // balance is saved before the open gift popup is refreshed.
                int money = (int) message.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + money);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            }
            //收到group广播
            case 1020: {
                String msgdat = (String) message.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(msgdat, RoomNoticeBean.class);
                switch (roomNoticeBean.getNoticeType()) {
                    case 1006:
                        // A 1006 warning is shown only to its receiver. Every other notice type
                        // goes to the entry-effects view as raw JSON.
                        if (roomNoticeBean.getReceiver().equals(this.mUser.getUser_id())) {
                            String warningMessage = roomNoticeBean.getMessage();
                            // The warning cannot be closed by back or by touching outside, and is
                            // kept after dismiss.
                            new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false).asCustom(new WarningBottomPopup(this, warningMessage)).show();
                        }
                        break;
                    default:
                        liveEntryView.setData(msgdat);
                        break;
                }
                break;
            }
            //keepalive也通知
            case 1003: {
                // Unlike case 1021 there is no null check: a keep-alive must not arrive before
                // mPkChatRoomBean is set.
                PkkeepAliveBean data = (PkkeepAliveBean) message.getData();
                LogHelper.e("同步数据---" + new Gson().toJson(data));
                mPkChatRoomBean.setMemberList(data.getMemberList());
                mPkChatRoomBean.setIncome(data.getIncome());
                mPkChatRoomBean.setStatus(data.getStatus());
                mPkChatRoomBean.setHoneyCount(data.getHoneyCount());
                mPkChatRoomBean.setPkStatus(data.getPkStatus());
                mPkChatRoomBean.setPkIncome(data.getPkIncome());
                mPkChatRoomBean.setPkLeftSeconds(data.getPkLeftSeconds());
                mPkChatRoomBean.setRedPackage(data.getRedPackage());
                mPkChatRoomBean.setTotalHoneys(data.getTotalHoneys());
                mPkChatRoomBean.setTotalViewers(data.getTotalViewers());
                mPkChatRoomBean.setViewerList(data.getViewerList());
                mPkChatRoomBean.setHistory(data.getHistory());
                // The header is refreshed only after all keep-alive fields are copied, so it reads
                // one consistent snapshot.
                topView.setTotalMemberCount(mPkChatRoomBean.getTotalViewers());
                topView.setPkBeginData(mPkChatRoomBean);
                rp_id = mPkChatRoomBean.getRedPackage();
                // The record view is shown once history exists; a later empty history does not
                // hide it.
                if (mPkChatRoomBean.getHistory().size() > 0) {
                    topView.showPkRecordView();
                }
                if (mPkChatRoomBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                if (pkVotesNumberPopup != null) {
                    pkVotesNumberPopup.setIncome(mPkChatRoomBean.getIncome(), mPkChatRoomBean.getPkIncome());
                }
                // While isFloat is set, each keep-alive adds five hearts.
                if (isFloat) {
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }
                }

                // Members with no seat, or whose seat has no holder, are skipped. The keep-alive
                // loop never stops early.
                for (int i = 0; i < mPkChatRoomBean.getMemberList().size(); i++) {
                    RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mPkChatRoomBean.getMemberList().get(i).getUserId()));
                    if (seatByUserId == null) {
                        continue;
                    }
                    RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                    if (hold == null) {
                        continue;
                    }
                    View root = hold.rootView();
                    if (root != null) {
                        if (TextUtils.equals(String.valueOf(mPkChatRoomBean.getMemberList().get(i).getUserId()), String.valueOf(mPkChatRoomBean.getUserId()))) {
                            TextView anchorTicket = root.findViewById(R.id.anchor_ticket);
                        } else {
                            TextView tv_pk_money = root.findViewById(R.id.tv_pk_money);
                        }
                    }

                }
                break;
            }
            //聊天室通知
            case 1001: {
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                // Type 4 goes only to the bullet layer, not the chat list. Type 3 is added to the
                // list only from the image callback, so it appears after its 50x50 bitmap is ready
                // or the load is cleared.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    //大于18或者是荣誉等级
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    //判断是否是坐骑
                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    Glide.with(this).asBitmap().load(mDatas.getShow_image()).into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mDatas.setmResource(resource);
                            listrview.setChatListData(mDatas);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(mDatas);
                        }
                    });
                } else {
                    listrview.setChatListData(mDatas);
                }

                break;
            }
            case 1002: {
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) message.getData();
                switch (chatNoticeMsgbean.getType()) {
                    case 1:// 关闭直播
                        // The whole close sequence runs only when CommonUtils.isFastDoubleClick()
                        // returns true.
                        if (CommonUtils.isFastDoubleClick()) {
                            // Only an effective audience member sends the leave notice, and it is
                            // sent before the room is left.
                            if (isEffectiveAudience) {
                                IMManager.getInstance().sendLiveNotice(roomId, 45, 0, "");
                            }
                            mPresenter.leaveRoom(null);
                            stopTimer();
                            stop();
                            sp.putString("SignOut", "");
                            Constants.ROOMTYPE = 0;
                            // Room listeners are removed before the IM room is quit, so no
                            // callbacks reach this page while it closes.
                            mPresenter.removeLiveRoomListeners();
                            IMManager.getInstance().quitRomm(roomId + "");
                            CloseBean audience = new Gson().fromJson(chatNoticeMsgbean.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", audience);
                            bundle.putInt("type", 1);
                            // The close page receives the close JSON, type 1, the follow state and
                            // the anchor id, then this page finishes.
                            bundle.putInt("follow", mViewerDataBena.getIsFollow());
                            bundle.putInt("user_id", mPkChatRoomBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }

                        break;
                    case 12:// 设置/取消场控
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // The JSON "1" grants admin; any other value revokes it.
                            if (chatNoticeMsgbean.getJson().equals("1")) {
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
                    case 43: // 禁言名单
                        // The list is replaced by the parsed one. This case only ever sets the
                        // muted flag to true; an id missing from the list does not clear it.
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    // No break here: a blacklist notice for this viewer makes them quit (super
                    // admins are exempt) and then also runs the mute toggle of case 10.
                    case 9:
                        if (!isSadmin && this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) { //被拉黑
                            mPresenter.setViewerQuit(roomId, mIsAudience);
                            showToast("您已被拉黑");
                        }
                        // 继续按禁言处理
                    case 10:// 禁言
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // The same notice mutes or unmutes: the result depends only on the
                            // current local flag, so a missed or repeated notice leaves it
                            // inverted.
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        // Toggles the target's id in the local mute list: the first matching entry
                        // is removed by index if present, otherwise the id is added.
                        if (isSadmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i1 = 0; i1 < mEstoppel.size(); i1++) {
                                    if (mEstoppel.get(i1).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i1);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        if (isMyAdmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i1 = 0; i1 < mEstoppel.size(); i1++) {
                                    if (mEstoppel.get(i1).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i1);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        break;
                    case 47://封号
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean banUserbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            // The expiry is stored whatever the status; case 48 resets it to 0.
                            mBanExpireTime = banUserbean.getExpireTime();
                            // Status 0 gives the end-of-co-hosting text only when the viewer is on
                            // a seat. Status 1 always gives the plain notice, and any other status
                            // always gives the end-of-co-hosting text. The trailing 1 or 0 follows
                            // that choice.
                            if (banUserbean.getStatus() == 0) {
                                if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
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
                    case 48://解封
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49:
                        // Only the charge status of the parsed payload is kept as the entrance
                        // fee.
                        mEntranceFee = mGson.fromJson(chatNoticeMsgbean.getJson(), RoomChargeBean.class).getChargeStatus();
                        break;
                    case 18://警告
                        if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // Integer.parseInt throws NumberFormatException if the JSON is not a
                            // plain integer.
                            int warningType = Integer.parseInt(chatNoticeMsgbean.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(warningType),
                                            null, "我知道了", null, null, true)
                                    .show();
                            // The same warning text shown to the user is reported back through the
                            // presenter.
                            mPresenter.setChatRoomWarning(this.mUser.getUser_id(), 1, CommonUtils.getWarningContent(warningType));
                        }
                        break;
                    case 37:// PK_STATUS_START',
                        // isPrepare stays true from PK start until the result notice (case 40)
                        // clears it.
                        isPrepare = true;
                        // loadingPopup is kept so the countdown (38) or result (40) notice can
                        // dismiss it.
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                                .isDarkTheme(true)
                                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                                .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                                .shadowBgColor(Color.parseColor("#CC000000"))
                                .asLoading("PK准备中...", R.layout.new_xpopup_center_impl_loading)
                                .show();
                        break;
                    case 39:
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                                .isDarkTheme(true)
                                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                                .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                                .shadowBgColor(Color.parseColor("#CC000000"))
                                .asLoading("PK结算中...", R.layout.new_xpopup_center_impl_loading)
                                .show();
                        break;
                    case 38:
                        //显示倒计时
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        CountTimerUtil.start(animNumberTv);
                        // In this notice the user_id field carries the value handed to the PK
                        // countdown.
                        topView.setPkLeftSeconds(chatNoticeMsgbean.getUser_id());
                        break;
                    case 40: {
                        isPrepare = false;
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        //显示pk的结果
                        RankingListBean rankingListBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), RankingListBean.class);
                        // The countdown is hidden before the result popup opens.
                        topView.setHidePkLeftSeconds();
                        new XPopup.Builder(this)
                                .asCustom(new PkEndPopup(this, rankingListBean))
                                .show();
                        break;
                    }

                    case 41:
                        topView.setTextContent(chatNoticeMsgbean.getJson());
                        break;
                    case 25:
                        MountBean mountBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        // The mount animation is captioned with the prop name followed by "进入房间".
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;
                }
                break;
            }
            //点赞
            case 1004: {
                UserFabulousBean userFabulousBean = (UserFabulousBean) message.getData();
                //直接增加动画
                flutteringLayout.addHeart();
                // A heart is always added; a chat line is added only when isFabulous() is true.
                if (userFabulousBean.isFabulous()) {
                    String s = "";

                    ChatListLayoutBean msg = new ChatListLayoutBean(String.valueOf(userFabulousBean.getUserId()), 1, userFabulousBean.getAvatar(), userFabulousBean.getNickname(), s,
                            "为您点赞", userFabulousBean.getIsVip(), 0,
                            "", 0, 0, isSadmin ? 1 : 0,
                            0, "", 2, 0,
                            null, userFabulousBean.getGarlandSrc());
                    listrview.setChatListData(msg);
                }
                break;
            }
            case 1042:
                mPresenter.getProfile();
                break;
            case 1021:
                // Only a notice for this room's anchor marks the viewer as honey and broadcasts a
                // 2001 floating-screen notice shown for 10 seconds.
                if (mPkChatRoomBean != null) {
                    int anchorId = (int) message.getData();
                    if (mPkChatRoomBean.getUserId().equals(anchorId)) {
                        mViewerDataBena.setIsHoney(1);
                        RoomNoticeBean msbena = new RoomNoticeBean();
                        msbena.setNoticeType(2001);
                        msbena.setShowSeconds(10);
                        msbena.setSender(mUser.getUser_id());
                        msbena.setSenderName(mUser.getNickname());
                        IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(msbena));
                    }
                }
                break;
            //礼物
            case 1005: {
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) message.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                // A garland is enabled only for a type 3 gift whose streamer is the current user,
                // and only while no garland source is set. A viewer on a seat goes through the
                // chat room call; anyone else goes through user props.
                if (giftBean.getType() == 3
                        && giftBean.getStreamerId().equals(mUser.getUser_id())
                        && TextUtils.isEmpty(garlandSrc)) {
                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                        mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                    } else {
                        mPresenter.setUserPropsEnableGarland(giftBean.getId(), giftBean.getResource());
                    }
                }
                SendGiftBean bean = new SendGiftBean();
                bean.setUserName(giftBean.getGiftGiver());
                bean.setAvatar(giftBean.getGiftGiverHead());
                bean.setGiftName(giftBean.getName());
                bean.setGiftImg(giftBean.getImage());
                bean.setTheGiftId(giftBean.getId());
                bean.setIs_vip(giftBean.getIsVip());
                bean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(bean);
                break;
            }
            case 1041:
                // Rejoins the chat room by id; a message count of -1 asks the Rong client for no
                // earlier messages.
                RongIMClient.getInstance().joinChatRoom(roomId + "", -1, null);
                break;
            case 1029: {
                DiceAnimationMessage diceBean = (DiceAnimationMessage) message.getData();
                RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(diceBean.getUser_id()));
                if (seatByUserId == null) {
                    // Returning instead of breaking has the same effect here, since nothing
                    // follows the switch.
                    return;
                }
                RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                if (hold == null) {
                    return;
                }
                View root = hold.rootView();
                if (root != null) {
                    ImageView imageDice = root.findViewById(R.id.imageDice);
                    // The dice face comes from the message's random value; only seated users have
                    // a dice view to animate.
                    CommonUtils.passiveSieveAnimation(this, imageDice, diceBean.getRandom_int());
                }
                break;
            }
        }
    }

}
