package com.brilalia.crystalmarriage.ui.live.voice;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.VoiveMemberSettingBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Voice chat room screen. Seat actions, member settings and gifts are passed to
 * VoiceChatRoomMainPresenter.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {
    @BindView(R.id.real_tou)
    RelativeLayout realTou;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.rv_seat_list)
    RecyclerView rvSeatList;

    private int roomId = 0; // 房间id
    private VoiceBeginBean mVoiceBeginBean;// 语音房数据
    private UserProfileBean mUser; // 用户信息
    private GiftBottomPopup giftBottomPopup;
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    private List<Integer> mUsetId = new ArrayList<>();
    private int mIndex = 0;
    private SPUtils sp;
    private boolean isFloat = false;// 剩余高度是否大于100
    private int openNumber = 0;// 开盲盒的次数
    private int giftIndex = 0;// 当前礼物分类的索引
    // 打开麦上用户的设置弹窗
    private void showOtherPop(RCVoiceSeatInfo mRCVoiceSeatInfo, int index) {
        // Nothing opens until the room data and its admin list are present.
        if (mVoiceBeginBean == null) {
            return;
        }
        if (mVoiceBeginBean.getAdminList() == null) {
            return;
        }
        boolean isAdmins = false;

        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            // Admin ids are compared as Integers, so the seat's string id is parsed. The seat must
            // hold a numeric user id.
            if (mVoiceBeginBean.getAdminList().get(i).equals(Integer.parseInt(mRCVoiceSeatInfo.getUserId()))) {
                isAdmins = true;
                break;
            }
        }

        VoiveMemberSettingBottomPopup voiceMemberSettingBottomPopup = new VoiveMemberSettingBottomPopup(this, isAdmins, true, mRCVoiceSeatInfo, index, 0);
        voiceMemberSettingBottomPopup.setOnConfirmListener(new VoiveMemberSettingBottomPopup.OnConfirmListener() {
            // 踢掉麦位
            @Override
            public void kickUserFromSeat(String _id) {
                // The current user cannot kick themself off a seat.
                if (!_id.equals(mUser.getUser_id())) {
                    mPresenter.kickSeatFromSeat(_id, index);
                }
            }

            // 关闭麦位
            @Override
            public void closeSeat(int i, boolean b) {
                mPresenter.lockSeat(i, b);
            }

            // 禁麦
            @Override
            public void setSeatMuteByUserId(int i, boolean b) {
                mPresenter.muteSeat(i, b);
            }

            // 将用户踢出房间
            @Override
            public void kickUserFromRoom(String _id) {
                // setKickOut is called with the room id before the user is removed from the room.
                mPresenter.setKickOut(roomId, Integer.parseInt(_id));
                mPresenter.kickUserFromRoom(_id);
            }

            // 给用户送礼
            @Override
            public void sendGift(int userId, RCVoiceSeatInfo mRCVoiceSeatInfo) {
                Gson gson = new Gson();
                // The seat's extra holds VoiceUserdata as JSON. Avatar and nickname come from it.
                VoiceUserdata VoiceUserdata = gson.fromJson(mRCVoiceSeatInfo.getExtra(), VoiceUserdata.class);
                showGiftView(VoiceUserdata.getUserAvatar(), VoiceUserdata.getUserNickname(), Integer.parseInt(mRCVoiceSeatInfo.getUserId()));
            }

            // 显示个人详情
            @Override
            public void homepage(String _id) {
                showUserPopupo(Integer.parseInt(_id));
            }

            // 设置或取消管理员
            @Override
            public void clickSettingAdmin(RCVoiceSeatInfo item, boolean isManage) {
                if (TextUtils.isEmpty(item.getUserId())) {
                    return;
                }
                int roleValue;
                if (isManage) {
                    // 设置管理员 2
                    roleValue = 2;
                } else {
                    // 设置非管理员 1
                    roleValue = 1;
                }
                // The same role value is sent to the server and, as text, in notice 12 to the
                // room.
                mPresenter.setRoomAdmin(Integer.parseInt(item.getUserId()), roleValue);
                // 发送通知告诉下游，设置了角色 12
                IMManager.getInstance().sendLiveNotice(roomId,
                        12, Integer.parseInt(item.getUserId()), String.valueOf(roleValue));
            }
        });
        new XPopup.Builder(this).hasShadowBg(true)
                .asCustom(voiceMemberSettingBottomPopup)
                .show();
    }

    // 更新View的大小
    public void getHeight() {
        int[] livePlayAnchorTopWidth = CommonUtils.measureView(realTou);
        int[] livePlayAnchorTopHeight = CommonUtils.measureView(livePlayAnchorTop);
        int[] liveButMenuView = CommonUtils.measureView(liveButMenu);
        int[] rvSeatListView7 = CommonUtils.measureView(rvSeatList);
        // Space left for relCc after the four measured views, e.g. 2000 - (200 + 150 + 250 + 800)
        // = 600 px, which makes relCc 500 px tall.
        int height = CommonUtils.getScreenHeight(this) - (livePlayAnchorTopWidth[1] + livePlayAnchorTopHeight[1] + liveButMenuView[1] + rvSeatListView7[1]);
        LogHelper.d("控件高度1--->" + liveButMenuView[1] + "---" + height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int screenWidth = CommonUtils.getScreenWidth(this);
        int newWidth = screenWidth / 2;
        // A 100 px margin is kept only when more than 100 px is left. Otherwise the whole
        // remainder is used.
        if (height > 100) {
            layoutParams.height = height - 100;
        } else {
            layoutParams.height = height;
        }
        // Half the screen less 100, e.g. a 1080 px wide screen gives 440 px.
        layoutParams.width = newWidth - 100;
        relCc.setLayoutParams(layoutParams);
        // Set only here and only to true, so a later call with less room leaves it true.
        if (height > 100) {
            isFloat = true;
        }
    }

    // 根据id拉取User信息拉取
    private void showUserPopupo(int userId) {
        // No profile request is made for the current user's own id.
        if (mUser.getUser_id().equals(userId)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(userId);
    }

    // 拉取礼物界面
    private void showGiftView(String userAvatar, String userNickname, int user_id) {
        // Reset to regular-gift mode because the popup first loads category 0, not the backpack.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, null, userAvatar, userNickname, user_id, mVoiceBeginBean);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            // 添加好友
            @Override
            public void onClickAdd(int user_id) {
                mPresenter.getUserIsFriends(user_id);
            }

            // 去充值
            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            // 选择礼物分类
            @Override
            public void onClickByCategory(int index) {
                if (mVoiceBeginBean.getPropCategories().get(index).getId() == 10000) {
                    // 10000 是背包的Id
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    // giftIndex tracks only regular categories. Choosing the backpack leaves it
                    // unchanged.
                    giftIndex = index;
                    mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(index).getId());
                }

            }

            // 点击对方昵称
            @Override
            public void onClickData(int user_id) {
                showUserPopupo(user_id);
            }

            // 确认赠送
            @Override
            public void onConfirmGift(int mVoiceIndex, int userId, int mgiftId, String mUserName, String mPlacement, String mGiftPrice, String mGiftCount) {
                if (mVoiceIndex == 1) {//赠送全麦
                    //定时执行
                    ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    // Rebuilt from the current seats on every whole-mic send. Seats with no user
                    // id are left out.
                    mUsetId.clear();
                    for (int g = 0; g < mRCVoice.size(); g++) {
                        if (!TextUtils.isEmpty(mRCVoice.get(g).getUserId())) {
                            mUsetId.add(Integer.parseInt(mRCVoice.get(g).getUserId()));
                        }
                    }
                    //对比用户余额
                    if (mUsetId.size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    } else {
                        // The whole-mic cost is occupied seats times the unit price, e.g. 3 users
                        // × 20 = 60 diamonds needed. mGiftPrice must parse as an int.
                        if (mUser.getBal_diamond() < mUsetId.size() * Integer.parseInt(mGiftPrice)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        } else {
                            for (int j = 0; j < mUsetId.size(); j++) {
                                final int index = j;
                                //延时发送 发送给全麦用户
                                scheduledExecutor.schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mgiftId == Constants.BLINDBOX) {
                                            openNumber = sp.getInt("open_number");
                                            System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                                            mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice, mUsetId.get(index));
                                        } else {
                                            mPresenter.setHandleGiveGift(roomId,
                                                    mgiftId, mUsetId.get(index), 1, mIndex == 0 ? 0 : 1, 0);
                                        }
                                    }
                                }, j, TimeUnit.SECONDS);
                            }
                        }
                    }
                    // Shutdown only refuses new tasks. By the executor's default policy, sends
                    // that are already scheduled still run.
                    scheduledExecutor.shutdown();
                } else {
                    // For a single recipient, only the blind box is checked against the balance
                    // here. Other gifts go straight to the presenter.
                    if (mgiftId == Constants.BLINDBOX) {
                        if (mUser.getBal_diamond() < Integer.parseInt(mGiftPrice)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        } else {
                            openNumber = sp.getInt("open_number");
                            System.out.println("开盲盒：" + openNumber + "次--" + mGiftPrice);
                            mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice, userId);
                        }
                    } else {
                        mPresenter.setHandleGiveGift(roomId,
                                mgiftId, userId, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            // 红包
            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }
        });
        Boolean isNeed = false;
        new XPopup.Builder(this).hasShadowBg(isNeed)
                .moveUpToKeyboard(isNeed)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // 一开始先拉取第一个分类的数据
                        mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.setRoomType(roomId, 3);
                        giftBottomPopup.setVoiceMicList(mRCVoice);
                        // 礼物界面是否展示添加好友
                        if (!mUser.getUser_id().equals(user_id)) {
                            giftBottomPopup.showAddFriends(true);
                        }
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

}
