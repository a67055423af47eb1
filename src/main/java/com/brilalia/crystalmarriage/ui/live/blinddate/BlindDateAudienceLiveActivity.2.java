package com.brilalia.crystalmarriage.ui.live.blinddate;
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
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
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
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.MyClickListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.img_sieve)
    ImageView imgSieve;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;

    // 房间成员及状态变量
    private boolean isSadmin;
    private int roomId = 0;
    private boolean IsLianMai = true; // 是否可以申请连麦
    private int type = 1; // 当前申请状态
    private int mStatus = 1;
    private int mLike = 0; // 点赞数
    private int mPosition = 0;//麦位位置
    private boolean isAtmosphere = false;//是否在麦上
    private RoomQueryBean mRoomQueryBean; // 房间详情
    private Gson mGson = null;
    private String garlandSrc = "";
    private UserFabulousBean mUserFab = null; // 点赞数据
    private Random mRandom = null; // 随机数
    private UserProfileBean mUser;
    private LikesActivityBean mLikes = null; // 点赞配置信息
    private int mMaxClicks = 0;// 已点赞次数
    private Map<Integer, Integer> mLikesMap = new HashMap<>(); // 点赞映射表
    private SPUtils sp;

    private boolean IsDumbExpire = false; // 是否禁言
    private int mBanExpireTime = 0; // 禁止上麦到期时间
    private int mIsAudience = 0;
    private EntranceInitBean mEntr; // 进房信息
    private viewerDataBena mViewerDataBena;

    private void iniClickEvent() {
        // 点击抽奖
        imgSieve.setOnClickListener(view -> {
            showLuckDrawView(0);
        });

        // 点击骰子
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {

            @Override
            public void onDice() {
                int num = mRandom.nextInt(6) + 1;
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6, mUser.getAvatar(), mUser.getNickname(),
                        "", String.valueOf(num), mUser.getIs_vip(), mUser.getLevel(), "", 0, 0,
                        isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 6, mUser.getAvatar(), "" + mUser.getUser_id(),
                        mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), String.valueOf(num), "", 0, 0, isSadmin ? 1 : 0,
                        mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });

        // 点击跳动的爱心
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                System.out.println("总点赞数：" + mMaxClicks);
                if (mMaxClicks <= mLikes.getMax_clicks()) {
                    mMaxClicks++;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                    mLikesMap.put(roomId, mMaxClicks);
                    sp.putString("LikesMap", mGson.toJson(mLikesMap));

                    liveAudienceTop.setLikes(BlindDateAudienceLiveActivity.this, mLike++);

                    if (mUserFab.isFabulous()) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(), mUserFab.getNickname(),
                                "", "为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0, 0,
                                "", 2, 0, null, garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }

                flutteringLayout.addHeart();
            }
        });

        // 顶部栏点击监听
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {

            @Override
            public void onClickAnchor(int position) {
                showUserPopupo(position, 1);
            }

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int roomId) {
                if (mRoomQueryBean == null) return;
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mRoomQueryBean.getUserId());
                    startActivity(GuardianListActivity.class,bundle);
                }
            }

            @Override
            public void onClickAudienceList(int roomId) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int position) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int position) {
                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int position) {
                showUserPopupo(position, 0);
            }

            @Override
            public void onClicFollow(int userId) {
                mPresenter.setUserFollow(userId, 1, false);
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

        // 公聊区点击监听器
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            // 点击用户资料
            @Override
            public void onClickUserData(int position) {
                if (mRoomQueryBean.getUserId().equals(position)) {
                    showUserPopupo(position, 1);
                }else showUserPopupo(position, 0);
            }

            // 快捷文本点击监听
            @Override
            public void onClickSayHello(int position) {
                if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                    if (mUser.getIs_real() == 0) {
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }
                }

                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(),
                        mUser.getNickname(), "", "主播你好", mUser.getIs_vip(),
                        mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),
                        mUser.getNickname(), "主播你好", "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                // 判断禁止上麦时间
                if (mBanExpireTime != 0) {
                    OKHttpUpdateHttpService http = new OKHttpUpdateHttpService();
                    http.asyncGet("http://dev.server.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            NetworkTimesBean info = new Gson().fromJson(response, NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(info.getData().getT())) {
                                showToast("此房间内您已被禁止上麦");
                                return;
                            } else {
                                mBanExpireTime = 0;
                                if (mUser.getHas_avatar() == 0) {
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                                } else if (mUser.getHas_profile() == 0) {
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                                } else if (mUser.getIs_real() == 0) {
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                                } else {
                                    // 资料检查通过
                                    String txt = "";
                                    if (type == 1) {
                                        txt = "是否确认申请连麦？";
                                    } else if (type == 2) {
                                        txt = "是否确认取消连麦申请？";
                                    } else {
                                        txt = "是否确认结束连麦？";
                                    }
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asConfirm("提示", txt, "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (type == 3) {
                                                if (mStatus == 0) {
                                                    mPresenter.setViewerQuit(roomId, mIsAudience);
                                                } else
                                                {
                                                    showStreamQuitSuccess();
                                                }
                                            } else {
                                                if (mEntr == null) return;
                                                if (mUser.getGender() == 1) {
                                                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                        showToast("麦位使用中...");
                                                        return;
                                                    }
                                                } else if (mUser.getGender() == 2) {
                                                    if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                        showToast("麦位使用中...");
                                                        return;
                                                    }
                                                }

                                                mPresenter.setHandleApplication(roomId, type);
                                            }
                                        }
                                    }, null, false).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    if (mUser.getHas_avatar() == 0) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                    } else if (mUser.getHas_profile() == 0) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                    } else if (mUser.getIs_real() == 0) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                    } else {
                        // 资料检查通过
                        String txt = "";
                        if (type == 1) {
                            txt = "是否确认申请连麦？";
                        } else if (type == 2) {
                            txt = "是否确认取消连麦申请？";
                        } else {
                            txt = "是否确认结束连麦？";
                        }
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asConfirm("提示", txt, "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (type == 3) {
                                    if (mStatus == 0) {
                                        mPresenter.setViewerQuit(roomId, mIsAudience);
                                    } else
                                    {
                                        showStreamQuitSuccess();
                                    }
                                } else {
                                    if (mEntr == null) return;
                                    if (mUser.getGender() == 1) {
                                        if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                            showToast("麦位使用中...");
                                            return;
                                        }
                                    } else if (mUser.getGender() == 2) {
                                        if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                            showToast("麦位使用中...");
                                            return;
                                        }
                                    }

                                    mPresenter.setHandleApplication(roomId, type);
                                }
                            }
                        }, null, false).show();
                    }
                }
            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mRoomQueryBean.getUserId());
                startActivity(GuardianListActivity.class,bundle);
            }
        });

        // 底部菜单点击监听
        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {

            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                        return;
                    } else {
                        showInputPopup("");
                    }
                }
            }

            @Override
            public void onClickLm(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    // 判断禁止上麦时间
                    if (mBanExpireTime != 0) {
                        OKHttpUpdateHttpService http = new OKHttpUpdateHttpService();
                        http.asyncGet("http://dev.server.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String response) {
                                NetworkTimesBean info = new Gson().fromJson(response, NetworkTimesBean.class);
                                if (mBanExpireTime < Integer.parseInt(info.getData().getT())) {
                                    mBanExpireTime = 0;
                                    showButBubbleAttach(view);
                                } else {
                                    showToast("此房间内您已被禁止上麦");
                                    return;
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
            public void onSendVoiceMessage(Message messag, VoiceMessageBean bean) {
                mUser.setBal_diamond(bean.getResult().getUserDiamonds());
                mUser.setBal_coin(bean.getResult().getUserCoins());
                mUser.save();

                HQVoiceMessage voiceMessage = (HQVoiceMessage) messag.getContent();

                RCChatroomVoiceBean rt = new RCChatroomVoiceBean();
                rt.setDuration(voiceMessage.getDuration() + "");
                rt.setPath(voiceMessage.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews("" + roomId, 8, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),
                        mUser.getNickname(), mGson.toJson(rt), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                rt.setPath(voiceMessage.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "",
                        mGson.toJson(rt), mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                        isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
            }

            @Override
            public void onSendVoiceMessageonError(Message messag, RongIMClient.ErrorCode errorCode) {
                //语音发送异常回调
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickZh(View view, int num) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (IsLianMai) {
                        AudienceMoreMenuPopup comSelectContentPopup = new AudienceMoreMenuPopup(BlindDateAudienceLiveActivity.this);
                        comSelectContentPopup.setOnClickAudienceMoreListener(new AudienceMoreMenuPopup.OnClickAudienceMoreListener() {

                            @Override
                            public void onClickMarriage() {
                                Bundle bundle = new Bundle();
                                startActivity(MyMarriageSeekingActivity.class, bundle);
                            }

                            @Override
                            public void onClickReward() {
                                mPresenter.guestTaskStatistics(roomId, 0);
                            }
                        });
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).atView(view).hasShadowBg(false).asCustom(comSelectContentPopup).show();
                    } else {
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onClickCart() {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true).asCustom(new ShoppingListPopup(BlindDateAudienceLiveActivity.this, mRoomQueryBean.getUserId())).show();
            }

            @Override
            public void onClickFx() {
                if(mUser == null) return;
                if(mEntr == null) return;
                if(mRoomQueryBean == null) return;
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(BlindDateAudienceLiveActivity.this,"和我一起聊天吧", mRoomQueryBean.getNickname() + "正在直播中，邀请您来围观哦！",
                            mRoomQueryBean.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(),
                            mRoomQueryBean.getMemberList().get(0).getGender(),
                            roomId,
                            mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mRoomQueryBean.getNickname() + "正在直播中，邀请您来围观哦！",
                            mRoomQueryBean.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickLw() {
                if (mRoomQueryBean == null) return;

                showGiftView(mRoomQueryBean.getAvatar(), mRoomQueryBean.getNickname(), mRoomQueryBean.getUserId());
            }
        });

        // 单击打开礼物弹框
        frameOne.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onDoubleClick() {

            }

            @Override
            public void onSimpleClick() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (mRoomQueryBean == null) return;
                    showGiftView(mRoomQueryBean.getAvatar(), mRoomQueryBean.getNickname(), mRoomQueryBean.getUserId());
                }
            }
        }));

        // 三麦位点击监听器
        liveThree.onClickListener(new BlindDateThreeView.OnConListener() {
            // 点击麦上用户
            @Override
            public void onClickUser(int userId) {
                showUserPopupo(userId, 0);
            }

            //点击显示礼物弹框
            @Override
            public void onClickFrame(int userId, String name, String avatar) {
                showGiftView(avatar, name, userId);
            }

            // 点击麦位
            @Override
            public void onClickItme(RoomQueryBean.ChatListDTO chat, int position) {
                //根据麦位的userId判断是否是空闲
                if (chat.getUserId() == 0) {
                    // 判断禁止上麦时间
                    if (mBanExpireTime != 0) {
                        OKHttpUpdateHttpService http = new OKHttpUpdateHttpService();
                        http.asyncGet("http://dev.server.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                            @Override
                            public void onSuccess(String response) {
                                NetworkTimesBean info = new Gson().fromJson(response, NetworkTimesBean.class);
                                if (mBanExpireTime > Integer.parseInt(info.getData().getT())) {
                                    showToast("此房间内您已被禁止上麦");
                                    return;
                                } else {
                                    mBanExpireTime = 0;
                                    if (isAtmosphere) {
                                        showToast("您已在麦上！");
                                        return;
                                    }

                                    if (!IsLianMai) {
                                        // 是否可申请连麦
                                        showToast("您已在麦上！");
                                        return;
                                    }

                                    // 麦位空闲
                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                            .asConfirm("提示", "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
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
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else {
                        if (isAtmosphere) {
                            showToast("您已在麦上！");
                            return;
                        }

                        if (!IsLianMai) {
                            // 是否可申请连麦
                            showToast("您已在麦上！");
                            return;
                        }

                        // 麦位空闲
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                .asConfirm("提示", "语音席位上麦扣费20钻/次，是否继续？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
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
                } else {
                    if (chat.getUserId().equals(mUser.getUser_id())) {
                        showPopup(position);
                    } else {
                        showGiftView(chat.getAvatar(), chat.getNickname(), chat.getUserId());
                    }
                }
            }

            // 点击排行打开排行榜
            @Override
            public void onClickByRoom(int roomId) {
                showRankingByRoom(roomId);
            }

            // 点击小礼物管理弹窗
            @Override
            public void onClickRose(int roomId) {
                setGiveSmallGifts(roomId);
            }
        });

        // 抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });

        // 进场特效点击
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean roomNoticeBean) {
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(roomNoticeBean);
                }
            }
        });
    }
}
