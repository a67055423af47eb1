package com.brilalia.crystalmarriage.ui.live.play;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Audience screen of a live room. It relays user actions to the presenter and to the chat room
 * through IMManager, and it echoes sent messages into the local chat list.
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    private SPUtils sp;
    private int roomId = 0;
    //点赞次数
    private int mLike = 0;
    //连麦状态：1 申请，2 取消申请，3 结束连麦
    private int type = 1;
    private UserProfileBean mUser;
    private boolean isSadmin;
    private viewerDataBena mViewerDataBena;
    private EntranceInitBean mEntr;
    private Gson mGson = null;
    private String garlandSrc = "";
    private UserFabulousBean mUserFab = null;
    private BeginBean mBeginBean;
    private Random mRandom = null;
    private LikesActivityBean mLikes = null;
    /**
     * Likes sent in this room so far, checked against mLikes.getMax_clicks().
     */
    private int mMaxClicks = 0;
    private Map<Integer, Integer> mLikesMap = new HashMap<>();
    /**
     * When true, the chat input is replaced by a "muted" toast.
     */
    private boolean IsDumbExpire = false;
    /**
     * Zero means no mic ban; otherwise the ban end, compared with the server timestamp.
     */
    private int mBanExpireTime = 0;
    /**
     * 初始化各控件的点击事件
     */
    private void iniClickEvent() {

        //掷骰子
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {

                // nextInt(6) gives 0 to 5, so the roll is 1 to 6. mRandom starts as null and must
                // be set before this listener fires.
                int i = mRandom.nextInt(6) + 1;

                // The same roll i is shown locally and sent to the room, so everyone sees one
                // result; message type 6 carries the dice value as text.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6, mUser.getAvatar(), mUser.getNickname(), "", String.valueOf(i), mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "", 6, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), String.valueOf(i), "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onDraw() {
            }
        });
        //幸运抽奖
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView();
            }
        });
        //顶部信息栏
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                showUserPopupo(userId, 1);
            }

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int userId) {
                // Guardian list needs the anchor id from room data; taps before it loads are
                // ignored.
                if (mBeginBean == null) {
                    return;
                }
                // Navigation happens only when the click guard returns true, as with the other
                // ClickUtils.isFastClick checks here.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickAudienceList(int index) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int index) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClicAudience(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClicFollow(int userId) {
                // Follows the anchor; the anchor id is passed both as target and as the second id
                // argument.
                mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), false);
            }

            @Override
            public void onClickClose() {
                setIsFollow();
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });
        //公屏聊天列表
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userId) {
                // The clicked id is compared with the anchor's id: the anchor gets popup type 1
                // and anyone else gets type 0.
                if (mBeginBean.getUserId().equals(userId)) {
                    showUserPopupo(userId, 1);
                } else {
                    showUserPopupo(userId, 0);
                }
            }

            @Override
            public void onClickSayHello(int userId) {
                // In strict chat-room mode only real-name users may post the greeting; everyone
                // else gets a toast and nothing is sent.
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }
                // The greeting is added to this device's list directly and then sent to the room
                // as type 2.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", "主播你好", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "主播你好", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                // Zero means no mic ban is recorded; any other value is a ban end that must be
                // checked against server time first.
                if (mBanExpireTime != 0) {
                    //再走拉取时间接口
                    OKHttpUpdateHttpService service = new OKHttpUpdateHttpService();
                    HashMap<String, Object> params = new HashMap<>();
                    service.asyncGet("http://dev.sample-host.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            NetworkTimesBean networkTimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                            // The ban end is compared with the server timestamp, not the device
                            // clock. The ban still holds only while the end is strictly later, so
                            // an equal value lets the request go ahead.
                            if (mBanExpireTime > Integer.parseInt(networkTimesBean.getData().getT())) {
                                showToast("此房间内您已被禁止上麦");
                                return;
                            } else {
                                // Clearing the stored end means later clicks skip the timestamp
                                // request and go straight to confirmation.
                                mBanExpireTime = 0;
                                // type 1 asks to apply and type 2 asks to cancel; any other value,
                                // not only 3, gets the "end link" wording.
                                String message = type == 1 ? "是否确认申请连麦？" : type == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？";
                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asConfirm("提示", message, "取消", "确定",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // Ending a link skips the profile checks; applying
                                                        // or cancelling needs avatar, profile and real-name
                                                        // status, checked in that order.
                                                        if (type == 3) {
                                                            showStreamQuitSuccess();
                                                        } else {
                                                            // Only the first missing item shows its popup, and
                                                            // the request is not sent until all three pass.
                                                            if (mUser.getHas_avatar() == 0) {
                                                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                                        .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                                                        .show();
                                                                return;
                                                            }
                                                            if (mUser.getHas_profile() == 0) {
                                                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                                        .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                                                        .show();
                                                                return;

                                                            }
                                                            if (mUser.getIs_real() == 0) {
                                                                new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                                        .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                                                        .show();
                                                                return;

                                                            }
                                                            // Reached only when avatar, profile and real-name
                                                            // status are all present.
                                                            mPresenter.setHandleApplication(roomId, type);
                                                        }

                                                    }
                                                }, null, false)
                                        .show();

                            }
                        }

                        // A failed timestamp request leaves the click with no visible effect, and
                        // mBanExpireTime keeps its value.
                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    //未被禁麦，直接确认
                    String message = type == 1 ? "是否确认申请连麦？" : type == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？";
                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", message, "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Same rules as the confirmation above: type 3 ends
                                            // the link, others pass the avatar, profile and
                                            // real-name checks in order.
                                            if (type == 3) {
                                                showStreamQuitSuccess();
                                            } else {
                                                if (mUser.getHas_avatar() == 0) {
                                                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                            .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                                            .show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {
                                                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                            .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                                            .show();
                                                    return;

                                                }
                                                if (mUser.getIs_real() == 0) {
                                                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                            .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                                            .show();
                                                    return;

                                                }
                                                // Reached only when all three profile checks pass.
                                                mPresenter.setHandleApplication(roomId, type);
                                            }

                                        }
                                    }, null, false)
                            .show();
                }

            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mBeginBean.getUserId());
                startActivity(GuardianListActivity.class, bundle);
            }
        });
        //底部菜单
        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (ClickUtils.isFastClick()) {
                    // A muted user gets a toast instead of the input popup.
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                    } else {
                        showInputPopup("");
                    }

                }

            }

            @Override
            public void onClickLm(View view) {
                if (ClickUtils.isFastClick()) {
                    if (mBanExpireTime != 0) {
                        //再走拉取时间接口
                        OKHttpUpdateHttpService service = new OKHttpUpdateHttpService();
                        HashMap<String, Object> params = new HashMap<>();
                        service.asyncGet("http://dev.sample-host.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String json) {
                                NetworkTimesBean networkTimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                                // The meaning here is reversed from onClickApplyLianmai: the ban
                                // counts as over only when its end is strictly earlier than server
                                // time, so an equal value still blocks the menu.
                                if (mBanExpireTime < Integer.parseInt(networkTimesBean.getData().getT())) {
                                    mBanExpireTime = 0;
                                    showButBubbleAttach(view);
                                    return;
                                } else {
                                    showToast("此房间内您已被禁止上麦");
                                }

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else {
                        //未被禁麦，直接显示
                        showButBubbleAttach(view);
                    }
                }
            }

            @Override
            public void onClickLw() {
                // The gift view targets the anchor, so it waits until room data has loaded.
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {
                // Sharing needs room config, the current user and the room data together; if any
                // is missing the tap is ignored.
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                if (mBeginBean == null) {
                    return;
                }
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(PlayLiveAudienceActivity.this, "和我一起聊天吧",
                            mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",
                            mBeginBean.getUserAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mBeginBean.getMemberList().get(0).getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",
                            mBeginBean.getUserAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickZh(View view, int i) {
                if (ClickUtils.isFastClick()) {
                    if (i == 0) {
                        Bundle bundle = new Bundle();
                        startActivity(MyMarriageSeekingActivity.class, bundle);
                    } else {
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onSendVoiceMessage(Message message, VoiceMessageBean mVoiceMessageBean) {

                // The balances returned with the voice result are stored and saved before the
                // message is broadcast.
                mUser.setBal_diamond(mVoiceMessageBean.getResult().getUserDiamonds());

                mUser.setBal_coin(mVoiceMessageBean.getResult().getUserCoins());

                mUser.save();


                // The cast assumes the sent content is always an HQVoiceMessage.
                HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();

                final RCChatroomVoiceBean mChatroomVoiceBean = new RCChatroomVoiceBean();
                mChatroomVoiceBean.setDuration(String.valueOf(voiceMessage.getDuration()));
                mChatroomVoiceBean.setPath(voiceMessage.getMediaUrl().toString());
                // The JSON is built here while the path still holds the remote media URL, so other
                // viewers get a playable link. The next line swaps in the local path for this
                // device's own list, so these two lines must keep their order.
                IMManager.getInstance().sendChatRoomNews(roomId + "", 8, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mGson.toJson(mChatroomVoiceBean), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                mChatroomVoiceBean.setPath(voiceMessage.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(mChatroomVoiceBean), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode i) {
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickCart() {
            		new XPopup.Builder(PlayLiveAudienceActivity.this)
                    .shadowBgColor(Color.parseColor("#80000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(new ShoppingListPopup(PlayLiveAudienceActivity.this, mBeginBean.getUserId()))
                    .show();





            }
        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                System.out.println("总点赞数：" + mMaxClicks);
				// The check runs before the increment, so a limit of 3 lets four likes through
				// (counts 0, 1, 2 and 3). mLikes must be set before the first double tap.
				if (mMaxClicks <= mLikes.getMax_clicks()) {
                    mMaxClicks++;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                    // The per-room count goes into a map keyed by room id, saved to preferences as
                    // JSON under "LikesMap".
                    mLikesMap.put(roomId, mMaxClicks);
                    sp.putString("LikesMap", mGson.toJson(mLikesMap));
                    // mLike++ passes the old value and then increments; if mLike is 5, setLikes
                    // receives 5 and mLike becomes 6.
                    liveAudienceTop.setLikes(PlayLiveAudienceActivity.this, mLike++);
                    // Only the first like posts "为您点赞" to the chat list; the flag is then cleared
                    // so later likes stay silent.
                    if (mUserFab.isFabulous()) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(), mUserFab.getNickname(), "", "为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }

                // The heart animation plays on every double tap, even after the like limit is
                // reached.
                flutteringLayout.addHeart();
            }
        });
        livePk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClicUser() {
                // The opponent popup opens only while a PK is running (status above zero).
                if (mBeginBean.getPkStatus() > 0) {
                    showUserPopupo(mBeginBean.getPkUserId(), 1);
                }
            }

            @Override
            public void onClicPK1() {
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClicPK2() {
                if (mBeginBean == null) {
                    return;
                }
                new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否进入对方房间？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // This room is closed before the other room is opened. A
                                        // PK room of type 1 opens in DearLiveAudienceActivity, any
                                        // other type in this activity.
                                        setFinish();
                                        Bundle bundle = new Bundle();
                                        // Reads mBeginBean inside the confirm callback, so it uses
                                        // the PK room known at confirm time.
                                        bundle.putInt("room_id", mBeginBean.getPkRoomId());
                                        bundle.putString("url", mUser.getAvatar());
                                        startActivity(mBeginBean.getPkRoomType() == 1 ? DearLiveAudienceActivity.class : PlayLiveAudienceActivity.class, bundle);

                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickEnd() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClickFinish() {

            }

            @Override
            public void onClickPkclosedWheat() {

            }
        });

        frameAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean == null) {
                    return;
                }
                // Index 1 is the second member on stage; the gift view opens only when that member
                // exists.
                if (mBeginBean.getMemberList().size() > 1) {
                    showGiftView(mBeginBean.getMemberList().get(1).getAvatar(), mBeginBean.getMemberList().get(1).getNickname(), mBeginBean.getMemberList().get(1).getUserId());
                }
            }
        });
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean roomStatus) {
                // Proceeds only when CommonUtils.isFastDoubleClick returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(roomStatus);
                }
            }
        });

        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }


        });
    }


}
