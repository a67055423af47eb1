package com.brilalia.crystalmarriage.ui.live.voice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.dialog.VoiceAnchorDataBottomPopup;
import com.brilalia.crystalmarriage.dialog.VoiceEmptySeatBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import java.util.List;

/**
 * Voice chat room screen. It handles the creator seat, the seat grid, chat input, gifts, sharing
 * and the top and bottom menus, and receives presenter results and payment results.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter>
        implements VoiceChatRoomMainContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;

    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;

    @BindView(R.id.iv_room_creator_portrait)
    ImageView ivRoomCreatorPortrait;

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;

    private VoiceChatRoomMainAdapter mAdapter;

    private Gson mGson;

    private UserProfileBean mUser;

    private EntranceInitBean mEntr;

    private VoiceAnchorDataBottomPopup anchorPopup;

    private VoiceEmptySeatBottomPopup emptyPop;

    private List<String> lines;

    private RawFileReader rawFileReader;

    private VoiceBeginBean mVoiceBeginBean;

    private int roomId = 0;

    private int mPos = 0;

    private String garlandSrc = "";

    private RCVoiceSeatInfo mInfo;

    /**
     * This asks before closing the room. Touches outside are ignored, so only the buttons can
     * dismiss it.
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭语聊房？",
                        "取消",
                        "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Closing is sent only from the confirm button. No cancel listener
                                // is given, so cancelling just dismisses.
                                mPresenter.setClose(roomId);
                            }
                        }, null, false)
                .show();
    }

    /**
     * This wires every click in the room. It uses mAdapter directly, so it must run after the
     * adapter is created.
     */
    private void iniClickEvent() {
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                // Only notice type 1007 reacts to a tap. Every other type is ignored.
                int size = bean.getNoticeType();
                if (size == 1007) {//幸运大转盘
                    showLuckDrawView();
                }
            }
        });
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {

            }

            @Override
            public void onDraw() {

            }
        });
        tvGiftCount.setOnClickListener(v -> {
            showRankingByRoom(mUser.getUser_id());
        });
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView();
            }
        });
        ivRoomCreatorPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is ignored until seat info for the creator seat has arrived.
                if (mInfo == null) {
                    return;
                }
                // An empty user id means nobody holds seat 0. The current user then takes it with
                // their own profile, income "0" and display flag 0, sent as JSON. Otherwise the
                // popup for the seated user can only leave seat 0 or mute it.
                if (TextUtils.isEmpty(mInfo.getUserId())) {
                    VoiceUserdata u = new VoiceUserdata();
                    u.setUserNickname(mUser.getNickname());
                    u.setUserAvatar(mUser.getAvatar());
                    u.setStreamIncome("0");
                    u.setGarlandSrc(garlandSrc);
                    u.setIsDisplay(0);
                    mPresenter.enterSeat(0, mGson.toJson(u));
                } else {
                    anchorPopup = new VoiceAnchorDataBottomPopup(VoiceChatRoomMainActivity.this, mInfo);
                    anchorPopup.setOnConfirmListener(new VoiceAnchorDataBottomPopup.OnConfirmListener() {
                        @Override
                        public void onConOutOfSeat() {
                            mPresenter.leaveSeat();
                        }

                        @Override
                        public void onConMuteSelf(boolean isMute) {
                            // Index 0 is the creator seat, so this mutes the seat the creator sits
                            // in.
                            mPresenter.muteSeat(0, isMute);
                        }
                    });

                    new XPopup.Builder(VoiceChatRoomMainActivity.this)
                            .hasShadowBg(true)
                            .asCustom(anchorPopup)
                            .show();
                }
            }
        });
        // The adapter reports child clicks only for registered ids, so the gift count id must be
        // added before the listener below can receive it.
        mAdapter.addChildClickViewIds(R.id.tv_gift_count);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gift_count:
                        RCVoiceSeatInfo info = (RCVoiceSeatInfo) adapter.getData().get(position);
                        // The seat's user id is parsed as an int, so only seats holding a numeric
                        // id can open a ranking.
                        showRankingByRoom(Integer.parseInt(info.getUserId()));
                        break;

                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped position is kept in mPos before any popup opens.
                mPos = position;
                RCVoiceSeatInfo info = (RCVoiceSeatInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(info.getUserId())) {
                    // Popups get position + 1 because adapter row 0 is seat 1. Seat 0 is the
                    // creator seat, shown by ivRoomCreatorPortrait and driven with index 0. The
                    // lock and mute callbacks below use the position the popup reports, not the
                    // adapter index.
                    emptyPop = new VoiceEmptySeatBottomPopup(VoiceChatRoomMainActivity.this, info, position + 1);
                    emptyPop.setOnConfirmListener(new VoiceEmptySeatBottomPopup.OnConfirmListener() {
                        @Override
                        public void onConCloseSeat(int position, boolean isLock) {
                            mPresenter.lockSeat(position, isLock);
                        }

                        @Override
                        public void onMuteSeat(int position, boolean ismute) {
                            mPresenter.muteSeat(position, ismute);
                        }
                    });
                    new XPopup.Builder(VoiceChatRoomMainActivity.this)
                            .hasShadowBg(true)
                            .asCustom(emptyPop)
                            .show();
                } else {
                    showOtherPop(info, position + 1);
                }
            }
        });
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClicAudience(int number) {
                showUserPopupo(number);
            }

            @Override
            public void onClickConsumption() {
                // 贡献榜
                showConsumptionListView();
            }

            @Override
            public void onClickAnchor(int number) {
                //TODO 主播详情
            }

            @Override
            public void onClickGuard(int number) {
                // 守护
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", number);
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickHot(int number) {
                showUpperHotView();
            }

            @Override
            public void onClickAudienceList(int number) {
                showAudienceListView();

            }

            @Override
            public void onClickOptimum(int number) {
                // 今日最佳
                showToast("最佳排行");

            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickGuard() {

            }

            @Override
            public void onClickApplyLianmai() {

            }

            @Override
            public void onClickUserData(int user_id) {
                showUserPopupo(user_id);
            }

            @Override
            public void onClickSayHello(int user_id) {

            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                // The input popup opens only when this check returns true.
                if (ClickUtils.isFastClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLm() {

            }

            @Override
            public void onClickLw() {
                // Gifts go to the room owner from the begin data, so the tap does nothing until
                // that data is set.
                if (mVoiceBeginBean == null) {
                    return;
                }
                showGiftView(mVoiceBeginBean.getUserAvatar(), mVoiceBeginBean.getUserNickname(), mVoiceBeginBean.getUserId());
            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickGd(View view) {
                showButBubbleAttach(view);
            }

            @Override
            public void onClickFx() {
                // Sharing needs both the entrance config and the user profile, and does nothing
                // until both are loaded.
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                // When mini-program sharing is on (value 1), the share also carries gender and
                // user id. Any other value uses the plain share. Both append "?ic=" and the user
                // id to the register URL, e.g. id 123 gives "<url>?ic=123".
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(VoiceChatRoomMainActivity.this, "和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(),
                            0, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧",
                            mUser.getNickname() + "正在直播中，邀请您来围观哦！",
                            mUser.getAvatar(),
                            mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }
        });
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
    }

    /**
     * 顶部操作弹窗
     */
    public void showHorizontalOperation(View view) {
        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                .isDestroyOnDismiss(true)
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false) // 去掉半透明背景
                .offsetY(70)
                .asCustom(new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {
                        showCloseDialog();
                    }

                    @Override
                    public void onClickSmallWindow() {

                    }

                    @Override
                    public void onClickCg() {

                    }
                }))
                .show();
    }

    /**
     * 展示房间输入弹窗
     */
    private void showInputPopup(String msg) {
        // The popup starts with msg as its text. Its callback gives pos 0 for a screen message and
        // 1 for a bullet message.
        LiveInputBottomPopup popup = new LiveInputBottomPopup(VoiceChatRoomMainActivity.this, msg, new LiveInputBottomPopup.OnInputfirmListener() {

            @Override
            public void onInputfirm(String contxt, int pos) {
                // The sensitive-word check runs once, before the switch, so both send modes share
                // the same result. Case 0 is a public screen message and case 1 is a paid bullet
                // message.
                boolean isFb = rawFileReader.containsString(lines, contxt);
                switch (pos) {
                    case 0:
                        // The local copy is always shown to the sender, with the fifth field set
                        // to "1" when flagged and "0" otherwise. A flagged message is never sent
                        // to the room, so only its author sees it.
                        ChatListLayoutBean bean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2,
                                mUser.getAvatar(), mUser.getNickname(), isFb ? "1" : "0", contxt,
                                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                        listrview.setChatListData(bean);
                        if (!isFb) {//如果有敏感词就不上传
                            // The copy sent to the room is built separately and leaves the flag
                            // field empty. Only unflagged messages reach this point.
                            ChatListLayoutBean bean2 = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2,
                                    mUser.getAvatar(), mUser.getNickname(), "", contxt, mUser.getIs_vip(),
                                    mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                            mPresenter.notifyVoiceRoom("PublicScreenMessage", mGson.toJson(bean2));
                        }
                        break;
                    case 1:
                        if (isFb) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            // Returning here leaves the callback entirely, so a flagged bullet
                            // message is neither shown nor sent.
                            return;
                        }
                        if (CommonUtils.isNetworkConnected()) {
                            // The send is blocked only when both balances are under 50. For
                            // example, coin 30 with diamond 80 still sends, while coin 30 with
                            // diamond 40 opens recharge.
                            if (mUser.getBal_coin() < 50 && mUser.getBal_diamond() < 50) {
                                showToast("余额不足，请充值");
                                showRechargeView();
                                return;
                            }
                            mPresenter.setBullet(contxt);
                        } else {
                            showNoNetworkToast();
                        }
                        break;
                }
            }
        });

        // The edit text is focused and the soft keyboard opened as soon as the popup shows.
        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                .hasShadowBg(false) // 去掉半透明背景
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        super.onKeyBoardStateChanged(popupView, height);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .asCustom(popup)
                .show();
    }

    /**
     * 底部菜单气泡菜单
     */
    private void showButBubbleAttach(View view) {
        CustomBubbleAttachPopup b = new CustomBubbleAttachPopup(this, false, 0,
                true, true, 1, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickCamera() {
                // A null callback is passed, so the result of the camera switch is not reported.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);//切换前后摄像头

            }

            @Override
            public void onClickBeauty() {
                //TODO 设置美颜
                showToast("美颜");
            }

            @Override
            public void onClickWheat() {
                //TODO 麦克风

            }

            @Override
            public void onClickProp() {
                //TODO 相关道具
                showToast("道具");
            }

            @Override
            public void onClickMarriage() {
                // 征婚
                if (ClickUtils.isFastClick()) {
                    startActivity(MyMarriageSeekingActivity.class);
                }

            }

            @Override
            public void onClickStatistics() {
                // The statistics popup is built for the current roomId.
                new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .asCustom(new LiveStatisticsPopup(VoiceChatRoomMainActivity.this, roomId))
                        .show();
            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickCart() {
                // 购物车
                new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))//设置整体背景遮罩色彩
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShoppingListPopup(VoiceChatRoomMainActivity.this, mVoiceBeginBean.getUserId()))
                        .show();
            }
        });
        // The bubble menu is anchored to the tapped menu view and destroyed on dismiss.
        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(b)
                .show();
    }

}
