package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.AudienceMoreMenuPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.MyClickListener;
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
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

/**
 * Audience screen of the dear live room.
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;


    private BlindDateAadapter mAdapter;
    private EntranceInitBean mEntr;//入口初始化数据
    private BeginBean mBeginBean;//开始数据
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private Gson mGson;
    private SPUtils sp;
    /**
     * This stays 0 until the room is set. Every request and message here is keyed by it.
     */
    private int roomId = 0;
    private boolean isSadmin;
    /**
     * true means an ordinary viewer. Seat taps and the link flow check it.
     */
    private boolean IsLianMai = true;//是否是普通观众
    /**
     * This selects the confirm text and the request sent by the link button.
     */
    private int type = 1;//1 申请连麦 2 取消申请 3 结束连麦
    private int mLike = 0;//点赞数量
    private boolean IsDumbExpire = false;
    private int mStatus = 1;//状态
    private String garlandSrc = "";//头像框
    private UserFabulousBean mUserFab = null;//点赞数据
    /**
     * This is null until assigned, and the dice handler calls it directly.
     */
    private Random mRandom = null;
    private int mPosition = 0;
    private boolean isAtmosphere = false;//是否上麦了
    private LikesActivityBean mLikes = null;//点赞活动数据

    private int mMaxClicks = 0;//记录点击次数
    /**
     * This maps roomId to the number of likes sent in that room and is persisted through sp.
     */
    private Map<Integer, Integer> mLikesMap = new HashMap<>();


    /**
     * 0 means no ban. Any other value is compared with the server timestamp t before a seat or
     * link is allowed.
     */
    private int mBanExpireTime = 0;//上麦禁止时间

    private int mIsAudience = 0;


    /**
     * This method wires every click handler on the screen. It also creates mAdapter with an empty
     * list, so the guest seats can only be filled after this runs. The handlers read mUser, mGson,
     * sp and mRandom without null checks, so these must be set before the first tap.
     */
    private void iniClickEvent() {
        //抽奖
        imgSieve.setOnClickListener(v -> {
            showLuckDrawView(0);
        });
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // nextInt(6) + 1 gives a die face from 1 to 6. The same value goes into the local
                // chat row and the room message of type 6, so the sender and the room see the same
                // face.
                int stack = mRandom.nextInt(6) + 1;
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6,
                        mUser.getAvatar(),
                        mUser.getNickname(), "",
                        String.valueOf(stack),
                        mUser.getIs_vip(), mUser.getLevel(), "", 0, 0,
                        isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 6, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                        String.valueOf(stack), "", 0, 0,
                        isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);

            }

            @Override
            public void onDraw() {

            }
        });


        recyGuest.setLayoutManager(new LinearLayoutManager(DearLiveAudienceActivity.this, RecyclerView.HORIZONTAL, false));
        mAdapter = new BlindDateAadapter(new ArrayList<RoomQueryBean.ChatListDTO>());
        recyGuest.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A seat whose userId is 0 is treated as empty and can be taken. The user's own
                // seat opens their seat popup. Anyone else's seat opens the gift view for that
                // guest.
                RoomQueryBean.ChatListDTO chat = mAdapter.getData().get(position);
                if (mAdapter.getData().get(position) != null) {
                    if (chat.getUserId() == 0) {
                        //禁止上麦时间大于0
                        if (mBanExpireTime != 0) {
                            //获取后台时间判断还能不能上麦
                            HashMap<String, String> params = new HashMap<>();
                            OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                            jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String json) {
                                    Gson gson = new Gson();
                                    NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                                    // Integer.parseInt throws NumberFormatException if t is not
                                    // numeric. That exception happens inside the callback and
                                    // stops the rest of this handler.
                                    if (mBanExpireTime > Integer.parseInt(bean.getData().getT())) {
                                        showToast("此房间内您已被禁止上麦");
                                        return;
                                    }
                                    mBanExpireTime = 0;
                                    //在麦上
                                    if (isAtmosphere) {
                                        showToast("您已在麦上！");
                                        return;
                                    }
                                    //普通用户才能点击麦位
                                    if (!IsLianMai) {
                                        showToast("您已在麦上！");
                                        return;
                                    }
                                    // A PK in progress (pkStatus above 0) blocks taking a seat.
                                    if (mBeginBean.getPkStatus() > 0) {
                                        showToast("房间状态不支持该操作！");
                                        return;
                                    }
                                    new XPopup.Builder(DearLiveAudienceActivity.this).asConfirm("提示",
                                            "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    //判断钻石
                                                    if (mUser.getBal_diamond() >= 20) {
                                                        IMManager.getInstance().sendLiveNotice(roomId, 19, mUser.getUser_id(), mUser.getNickname());
                                                        mPosition = position;
                                                    } else {
                                                        showToast("余额不足，请充值");
                                                        showRechargeView();
                                                    }
                                                }
                                            }).show();
                                }

                                // A failed timestamp request does nothing, so the seat tap has no
                                // visible effect.
                                @Override
                                public void onError(Throwable throwable) {

                                }
                            });
                        } else {
                            //在麦上
                            if (isAtmosphere) {
                                showToast("您已在麦上！");
                                return;
                            }
                            //普通用户才能点击麦位
                            if (!IsLianMai) {
                                showToast("您已在麦上！");
                                return;
                            }

                            if (mBeginBean.getPkStatus() > 0) {
                                showToast("房间状态不支持该操作！");
                                return;
                            }

                            new XPopup.Builder(DearLiveAudienceActivity.this).asConfirm("提示", "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //判断钻石
                                    if (mUser.getBal_diamond() >= 20) {
                                        IMManager.getInstance().sendLiveNotice(roomId, 19, mUser.getUser_id(), mUser.getNickname());
                                        mPosition = position;
                                    } else {
                                        showToast("余额不足，请充值");
                                        showRechargeView();
                                    }

                                }
                            }).show();
                        }


                    } else if (chat.getUserId().equals(mUser.getUser_id())) {
                        showPopup(position);

                    } else {
                        showGiftView(chat.getAvatar(), chat.getNickname(), chat.getUserId());

                    }
                }
            }

        });

        livePk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClicUser() {
                // The PK opponent's profile opens only while a PK is running and this viewer has
                // not joined it.
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 0) {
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

                new XPopup.Builder(DearLiveAudienceActivity.this)
                        .isDestroyOnDismiss(true)  //true此弹窗消失后便会尝试释放资源
                        .asConfirm("提示", "是否进入对方房间？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (mBeginBean == null) {
                                            return;
                                        }
                                        // This room is finished before the other room is opened. A
                                        // pkRoomType of 1 opens this same audience screen; any
                                        // other value opens the play audience screen.
                                        setFinish();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("room_id", mBeginBean.getPkRoomId());
                                        bundle.putString("url", mUser.getAvatar());
                                        startActivity(mBeginBean.getPkRoomType() == 1 ? DearLiveAudienceActivity.class : PlayLiveAudienceActivity.class, bundle);

                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickFinish() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClickPkclosedWheat() {

            }

            @Override
            public void onClickEnd() {

            }
        });
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                showUserPopupo(userId, 1);
            }

            @Override
            public void onClickHot(int index) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int index) {
                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClicFollow(int userId) {

                // This follows the anchor from mBeginBean; the userId argument is not used.
                mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), false);

            }
            //关闭
            @Override
            public void onClickClose() {
                setIsFollow();
            }

            @Override
            public void onClickAudienceList(int index) {
                showAudienceListView();
            }

            @Override
            public void onClick(View menu) {
                showHorizontalOperation(menu);
            }

            @Override
            public void onClickGuard(int guardId) {
                if (mBeginBean == null) {
                    return;
                }
                // The action runs only when CommonUtils.isFastDoubleClick() returns true. The same
                // gate guards the other taps that use it.
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    DearLiveAudienceActivity.this.startActivity(GuardianListActivity.class, bundle);
                }


            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userId) {
                //点击主播时按主播资料展示
                if (mBeginBean.getUserId().equals(userId)) {
                    showUserPopupo(userId, 1);
                } else {
                    showUserPopupo(userId, 0);
                }

            }

            @Override
            public void onClickApplyLianmai() {
                //禁止上麦时间大于0
                if (mBanExpireTime != 0) {
                    HashMap<String, String> params = new HashMap<>();
                    OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                    jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            Gson gson = new Gson();
                            NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(bean.getData().getT())) {
                                showToast("此房间内您已被禁止上麦");
                                return;
                            }
                            mBanExpireTime = 0;
                            //是否设置头像
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                                return;
                            }
                            if (mUser.getHas_profile() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                                return;
                            }
                            //是否实名认证
                            if (mUser.getIs_real() == 0) {
                                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                        .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                                return;
                            }
                            // The confirm text follows type: 1 applies, 2 cancels a pending
                            // application, and any other value ends the link.
                            String title;
                            if (type == 1) {
                                title = "是否确认申请连麦？";
                            } else if (type == 2) {
                                title = "是否确认取消连麦申请？";
                            } else {
                                title = "是否确认结束连麦？";
                            }
                            new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true) //true此弹窗消失后便会尝试释放资源
                                    .asConfirm("提示", title, "取消", "确定",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // type 3 ends the link instead of applying. With
                                                    // mStatus 0 the viewer quit request is sent with
                                                    // mIsAudience. Any other status sends the stream
                                                    // quit request.
                                                    if (type == 3) {
                                                        if (mStatus == 0) {
                                                            mPresenter.setViewerQuit(roomId, mIsAudience);
                                                            return;
                                                        }
                                                        if (mBeginBean != null) {
                                                            mPresenter.setStreamQuit(roomId, mViewerDataBena.getIsHoney());
                                                        } else {
                                                            mPresenter.setStreamQuit(roomId, 0);

                                                        }
                                                        return;
                                                    }

                                                    //判断自己是否已在麦上
                                                    for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                                        BeginBean.MemberListDTO mem = mBeginBean.getMemberList().get(i);
                                                        if (mem.getUserId().equals(mUser.getUser_id())) {
                                                            showToast("系统检测到您异常退出，请稍候再试");
                                                            return;
                                                        }
                                                    }

                                                    mPresenter.setHandleApplication(roomId, type);

                                                }
                                            }, null, false)
                                    .show();
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    //是否设置头像
                    if (mUser.getHas_avatar() == 0) {
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                        return;
                    }
                    if (mUser.getHas_profile() == 0) {
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                        return;
                    }
                    //是否实名认证
                    if (mUser.getIs_real() == 0) {
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true)
                                .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                        return;
                    }


                    String title;
                    if (type == 1) {
                        title = "是否确认申请连麦？";
                    } else if (type == 2) {
                        title = "是否确认取消连麦申请？";
                    } else {
                        title = "是否确认结束连麦？";
                    }
                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true) //true此弹窗消失后便会尝试释放资源
                            .asConfirm("提示", title, "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (type == 3) {
                                                if (mStatus == 0) {
                                                    mPresenter.setViewerQuit(roomId, mIsAudience);
                                                    return;
                                                }
                                                if (mBeginBean != null) {
                                                    mPresenter.setStreamQuit(roomId, mViewerDataBena.getIsHoney());
                                                } else {
                                                    mPresenter.setStreamQuit(roomId, 0);

                                                }

                                                return;
                                            }

                                            //判断自己是否已在麦上
                                            for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                                BeginBean.MemberListDTO mem = mBeginBean.getMemberList().get(i);
                                                if (mem.getUserId().equals(mUser.getUser_id())) {
                                                    showToast("系统检测到您异常退出，请稍候再试");
                                                    return;
                                                }
                                            }

                                            mPresenter.setHandleApplication(roomId, type);
                                        }
                                    }, null, false)
                            .show();
                }


            }

            @Override
            public void onClickSayHello(int userId) {
                // In strict chat-room mode only real-name users may post to the public screen. The
                // greeting is neither shown locally nor sent.
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }

                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2,
                        mUser.getAvatar(),
                        mUser.getNickname(), "", "主播你好",
                        mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                        "主播你好", "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mBeginBean.getUserId());
                DearLiveAudienceActivity.this.startActivity(GuardianListActivity.class, bundle);
            }
        });

        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                        return;
                    }
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLw() {
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickZh(View view, int type) {
                if (CommonUtils.isFastDoubleClick()) {
                    // An ordinary viewer gets the more menu, while a viewer on a seat gets the
                    // seat bubble instead.
                    if (IsLianMai) {
                        AudienceMoreMenuPopup audienceMoreMenuPopup = new AudienceMoreMenuPopup(DearLiveAudienceActivity.this);
                        //更多菜单点击事件监听
                        audienceMoreMenuPopup.setOnClickAudienceMoreListener(new AudienceMoreMenuPopup.OnClickAudienceMoreListener() {
                            //征婚
                            @Override
                            public void onClickMarriage() {
                                Bundle bundle = new Bundle();
                                DearLiveAudienceActivity.this.startActivity(MyMarriageSeekingActivity.class, bundle);
                            }

                            //悬赏
                            @Override
                            public void onClickReward() {
                                mPresenter.guestTaskStatistics(roomId, 0);
                            }
                        });
                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true) //true此弹窗消失后便会尝试释放资源
                                .atView(view)
                                .hasShadowBg(false)
                                .asCustom(audienceMoreMenuPopup)
                                .show();
                    } else {
                        showButBubbleAttachs(view);
                    }
                }

            }

            @Override
            public void onClickLm(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    // This is the same server-time ban check as the seat taps before the link
                    // bubble opens.
                    if (mBanExpireTime != 0) {
                        HashMap<String, String> params = new HashMap<>();
                        OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                        jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String json) {
                                Gson gson = new Gson();
                                NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                                // Here the ban is cleared only when the server time is strictly
                                // past mBanExpireTime. When the two are equal the ban message is
                                // shown.
                                if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                    mBanExpireTime = 0;
                                    showButBubbleAttach(view);
                                } else {
                                    showToast("此房间内您已被禁止上麦");
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else {
                        showButBubbleAttach(view);
                    }
                }
            }

            @Override
            public void onSendVoiceMessage(Message voiceMessage, VoiceMessageBean resultBean) {
                // The send result carries the user's new diamond and coin balances. They are
                // stored on mUser and saved before the message is shown, so later balance checks,
                // such as the 20-diamond seat check, see the charge.
                mUser.setBal_diamond(resultBean.getResult().getUserDiamonds());
                mUser.setBal_coin(resultBean.getResult().getUserCoins());
                mUser.save();
                HQVoiceMessage voice = (HQVoiceMessage) voiceMessage.getContent();
                RCChatroomVoiceBean content = new RCChatroomVoiceBean();
                content.setDuration(String.valueOf(voice.getDuration()));
                // The broadcast JSON is built with the remote media URL first. The path is then
                // replaced with the local file path for the sender's own chat row. Swapping these
                // two steps would put a device-local path into the room message.
                content.setPath(voice.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews("" + roomId, 8, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip()
                        , mUser.getLevel(), mUser.getNickname(), mGson.toJson(content), "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                content.setPath(voice.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8,
                        mUser.getAvatar(),
                        mUser.getNickname(), "",
                        mGson.toJson(content),
                        mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickFx() {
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
                    // In mini-program share mode the first member's gender is read, so the member
                    // list must not be empty. Both share paths add the user id to the register
                    // link as the ic query value.
                    CommonUtils.setLiveOpenShare(DearLiveAudienceActivity.this, "和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mBeginBean.getMemberList().get(0).getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickCart() {

                new XPopup.Builder(DearLiveAudienceActivity.this).shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(DearLiveAudienceActivity.this, mBeginBean.getUserId())).show();

            }


        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {

            @Override
            public void onDoubleClick(View view) {
                System.out.println("总点赞数：" + mMaxClicks);
                // The per-room click count caps how many likes are sent to the room. The heart
                // animation below still plays on every double tap. mLikes and mUserFab must be set
                // before the first double tap.
                if (mMaxClicks <= mLikes.getMax_clicks()) {
                    mMaxClicks++;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                    // The count is stored per roomId and written to SPUtils as JSON under
                    // "LikesMap", so the cap still applies when the room is reopened.
                    mLikesMap.put(roomId, mMaxClicks);
                    sp.putString("LikesMap", mGson.toJson(mLikesMap));
                    liveAudienceTop.setLikes(DearLiveAudienceActivity.this, mLike++);
                    // The "为您点赞" chat row is added only once. After the first like, the fabulous
                    // flag is cleared.
                    if (mUserFab.isFabulous()) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(),
                                mUserFab.getNickname(), "", "为您点赞",
                                mUserFab.getIsVip(), 0, "", 0, 0, 0, isSadmin ? 1 : 0, "", 2, 0, null, garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }


                flutteringLayout.addHeart();
            }
        });
        liveTwo.onClickListener(new LiveTwoLayoutView.OnConListener() {
            @Override
            public void onClickConnect() {
                // This is the same ban check as the bottom link button. A null view is passed
                // because this layout has no anchor view for the bubble.
                if (mBanExpireTime != 0) {
                    HashMap<String, String> params = new HashMap<>();
                    OKHttpUpdateHttpService jk = new OKHttpUpdateHttpService();
                    jk.asyncGet("http://dev.backend.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            Gson gson = new Gson();
                            NetworkTimesBean bean = gson.fromJson(json, NetworkTimesBean.class);
                            if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                mBanExpireTime = 0;
                                showButBubbleAttach(null);
                            } else {
                                showToast("此房间内您已被禁止上麦");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    showButBubbleAttach(null);
                }
            }

            @Override
            public void onClickByRoom(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClickUser(int userId) {
                // During a PK (status 1), the opponent anchor opens with profile mode 1 and other
                // guests with mode 0.
                if (mBeginBean.getPkStatus() == 1) {
                    if (mBeginBean.getPkUserId().equals(userId)) {
                        showUserPopupo(userId, 1);
                    } else {
                        showUserPopupo(userId, 0);
                    }
                } else {
                    showUserPopupo(userId, 0);
                }

            }

            @Override
            public void onClickFrame(int userId, String nickName, String avatar) {
                // During a PK, tapping the opponent's frame offers to move to their room instead
                // of sending a gift. Unlike the PK bar, this always opens this same audience
                // screen.
                if (mBeginBean.getPkStatus() == 1) {
                    if (!mBeginBean.getPkUserId().equals(userId)) {
                        showGiftView(avatar, nickName, userId);
                    } else {
                        new XPopup.Builder(DearLiveAudienceActivity.this)
                                .isDestroyOnDismiss(true)  //true此弹窗消失后便会尝试释放资源
                                .asConfirm("提示", "是否进入对方房间？", "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                setFinish();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("room_id", mBeginBean.getPkRoomId());
                                                bundle.putString("url", mUser.getAvatar());
                                                startActivity(DearLiveAudienceActivity.class, bundle);

                                            }
                                        }, null, false)
                                .show();
                    }
                } else {
                    showGiftView(avatar, nickName, userId);
                }

            }

            @Override
            public void onClickClose() {

            }

            @Override
            public void onClickRose(int userId) {

                setGiveSmallGifts(userId);
            }

            @Override
            public void onClickPkclosedWheat() {

            }
        });

        // MyClickListener splits single and double taps on the touch stream. Only a single tap
        // opens the anchor gift view.
        frameOne.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onSimpleClick() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (mBeginBean == null) {
                        return;
                    }
                    showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
                }

            }

            @Override
            public void onDoubleClick() {

            }
        }));
        liveThree.onClickListener(new LiveThreeLayoutView.OnConListener() {
            @Override
            public void onClickByRoom(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClickUser(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClickFrame(int userId, String nickName, String avatar) {
                showGiftView(avatar, nickName, userId);
            }

            @Override
            public void onClickRose(int userId) {

                setGiveSmallGifts(userId);
            }
        });
        liveFour.onClickListener(new LivveFourLayoutView.OnConListener() {
            @Override
            public void onClickByRoom(int userId) {
                showRankingByRoom(userId);
            }

            @Override
            public void onClickUser(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClickFrame(int userId, String nickName, String avatar) {
                showGiftView(avatar, nickName, userId);
            }

            @Override
            public void onClickRose(int userId) {

                setGiveSmallGifts(userId);
            }
        });

        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean messageBean) {
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(messageBean);
                }
            }


        });

    }
}
