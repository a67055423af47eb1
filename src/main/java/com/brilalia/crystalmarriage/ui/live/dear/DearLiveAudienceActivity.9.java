package com.brilalia.crystalmarriage.ui.live.dear;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.faceunity.nama.FURenderer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {

    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;

    private int roomId = 0;
    private FURenderer mFURenderer;
    //是否连麦
    private boolean IsLianMai = true;
    private RCRTCRoom mRcrtcRoom;
    //加入房间
    private boolean isJoinRoom = false;
    //是否关闭麦克风
    private boolean isClosed = false;
    //用户信息
    private UserProfileBean mUser;

    private int mIndex = 0;

    private BeginBean mBeginBean;

    GiftSVGAView mountSvga;
    GiftSVGAView giftSvga;
    OpenBoxSvgaView openBoxSvga;

    private SPUtils sp;
    private boolean isAtmosphere = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private int giftIndex = 0;

    private boolean isFloat = false;
    private int[] num, num1, num2, num3;

    /**
     * Chooses the seat layout by member count: 1 or 2 members use liveTwo, 3 use liveThree, 4 use
     * liveFour. Any other count changes nothing. Each case loads data before getHeight so the
     * measured height matches the filled layout.
     */
    private void upData(BeginBean begin) {
        switch (begin.getMemberList().size()) {
            case 1:
                liveTwo.showVideoConnection(false, 1);
                liveThree.setVisibility(View.GONE);
                liveFour.setVisibility(View.GONE);
                liveTwo.setData(begin, mWheatMic);
                liveTwo.showConnect(true);
                int w = CommonUtils.getScreenWidth(this);
                // The video frame keeps full screen width and is 1/1.1 of that high, e.g. 1080
                // wide gives 981 high.
                CommonUtils.setSize(frameOne, w, (int) (w / 1.1));
                getHeight(2);
                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }
                break;
            case 2:
                liveTwo.setData(begin, mWheatMic);
                liveTwo.setVisibility(View.VISIBLE);
                liveThree.setVisibility(View.GONE);
                liveFour.setVisibility(View.GONE);
                int width = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, width, (int) (width / 1.1));
                liveTwo.showConnect(false);
                getHeight(2);
                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }
                break;
            case 3:
                liveTwo.setVisibility(View.GONE);
                liveThree.setData(begin, mWheatMic);
                liveFour.setVisibility(View.GONE);
                liveThree.setVisibility(View.VISIBLE);
                int widthThree = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, widthThree, (int) (widthThree / 1.1));
                liveTwo.showConnect(false);
                getHeight(3);
                if (IsLianMai) {
                    liveThree.setLayout(0);
                } else {
                    liveThree.setLayout(20);
                }
                break;
            case 4:
                int widthFour = CommonUtils.getScreenWidth(this);
                CommonUtils.setSize(frameOne, widthFour, (int) (widthFour / 1.1));
                liveFour.setData(begin, mWheatMic);
                liveTwo.setVisibility(View.GONE);
                liveThree.setVisibility(View.GONE);
                liveFour.setVisibility(View.VISIBLE);
                liveTwo.showConnect(false);
                if (IsLianMai) {
                    liveFour.setLayout(25);
                } else {
                    liveFour.setLayout(25);
                }
                getHeight(4);
                break;
        }
    }

    //获取各个布局高度, 设置comment最大高度
    public void getHeight(int switth) {
        switch (switth) {
            case 2:
                num = CommonUtils.measureView(liveTwo);
                break;
            case 3:
                num = CommonUtils.measureView(liveThree);
                break;
            case 4:
                num = CommonUtils.measureView(liveFour);
                break;
        }
        num1 = CommonUtils.measureView(liveAudienceTop);
        num2 = CommonUtils.measureView(liveButMenu);
        num3 = CommonUtils.measureView(recyGuest);
        // Index 1 of each measureView result is read as a height. What is left of the screen goes
        // to relCc, e.g. a 2340 screen minus 1900 of layouts leaves 440.
        int sumHeight = CommonUtils.getScreenHeight(this) - (num[1] + num1[1] + num2[1] + num3[1]);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int width = CommonUtils.getScreenWidth(this) / 2;
        // When more than 100 px is left, 100 is held back as a margin, so 440 becomes 340. At 100
        // or less the full remainder is used.
        if (sumHeight > 100) {
            lp.height = sumHeight - 100;
        } else {
            lp.height = sumHeight;
        }
        // The panel takes half the screen width less 100, e.g. 1080 gives 440.
        lp.width = width - 100;
        relCc.setLayoutParams(lp);
        // isFloat is only ever set to true here and is never cleared.
        if (sumHeight > 100) {
            isFloat = true;
        }
    }

    private int openNumber = 0;//盲盒开启的次数

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
        stopDraTimer();
        stopInvitingDraTimer();
        stopTimer();
        stopRemainingTimer();
        mFURenderer.release();
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.stopSVGAView();
        giftSvga.setRelease();
        openBoxSvga.stopSVGAView();
        // Removes this activity from the pay listeners so payment results are not delivered to a
        // destroyed screen.
        PayListenerUtils.getInstance(this).removeListener(this);
        // The room listener is removed only if a room object was obtained.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }
        stopTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d("界面---> onStop");

        // The RTC streams are only touched after joining. The camera is left running when
        // isAtmosphere is set.
        if (isJoinRoom) {
            try {
                if (!isAtmosphere) {
                    RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                }
                // 是否静音。
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            } catch (NullPointerException nullPointerException) {
                // A null pointer from the engine's streams is logged and swallowed so stopping the
                // screen does not crash.
                nullPointerException.printStackTrace();
            }
        }
        liveBulle.setPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面---> Resume");
        // The user is reloaded from the local database on every resume, so balance checks use the
        // latest stored value.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (RongIMClient.getInstance() != null) {
            // Rejoins the chat room on every resume, with roomId as the room key.
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        if (isJoinRoom) {
            try {
                if (!isAtmosphere) {
                    RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                }
                // 是否静音。
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }

    //查看用户信息
    private void showUserPopupo(int user_id, int type) {
        // Viewing your own profile is refused before any request is made.
        if (mUser.getUser_id().equals(user_id)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(user_id, type);
    }

    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        int index = -1;
                        switch (text) {
                            case "15分钟":
                                index = 0;
                                break;
                            case "30分钟":
                                index = 1;
                                break;
                            case "1小时":
                                index = 2;
                                break;
                            case "2小时":
                                index = 3;
                                break;
                            case "3小时":
                                index = 4;
                                break;
                            case "永久":
                                index = 5;
                                break;
                        }
                        // Maps the chosen option to minutes: 15, 30, 60, 120, 180. "永久" sends 1
                        // and unmatched text sends 0.
                        switch (index) {
                            case 0:
                                index = 15;
                                break;
                            case 1:
                                index = 30;
                                break;
                            case 2:
                                index = 60;
                                break;
                            case 3:
                                index = 120;
                                break;
                            case 4:
                                index = 180;
                                break;
                            case 5:
                                index = 1;
                                break;
                            default:
                                index = 0;
                                break;
                        }
                        mPresenter.setBeQuiet(roomId, user_id, 1, index);
                    }
                }).show();

    }

    private ArrayList<RCRTCVideoView> list;
    //礼物弹框
    private GiftBottomPopup giftBottomPopup;

    private int GiftStatus = 0;

    private void showGiftView(String url, String title, int user_id) {
        // Each new popup starts in normal gift mode. Only choosing the owned-gift category changes
        // this.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, url, title, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            //个人信息
            @Override
            public void onClickData(int clickUserId) {
                // type is 1 when the clicked id equals mBeginBean's user id, otherwise 0.
                if (mBeginBean.getUserId().equals(clickUserId)) {
                    showUserPopupo(user_id, 1);
                } else {
                    showUserPopupo(user_id, 0);
                }
            }

            //添加好友
            @Override
            public void onClickAdd(int user_id) {
                mPresenter.getUserIsFriends(user_id);
            }

            //充值钻石
            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            //发红包
            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }

            //点击礼物分类
            @Override
            public void onClickByCategory(int position) {
                // Category id 10000 loads the owned-gift list. mIndex then marks gifts sent from
                // it with flag 1 in setHandleGiveGift. giftIndex is updated only for other
                // categories.
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = position;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId());
                }
            }

            //赠送礼物
            /*
            * 弹出框回调,
            * type 1 = 全麦送礼,
            * giftId选择礼物id,
            * diamond礼物钻石数
            * */
            @Override
            public void onConfirmGift(int type, int category, int giftId, String price, String map, String diamond, String name) {
                if (type == 1) {//全麦送礼
                    // diamond must be a numeric string. Integer.parseInt throws on anything else,
                    // and this applies to all three branches.
                    mPresenter.getAllStreamerList(giftId, Integer.parseInt(diamond), roomId);
                } else {
                    if (giftId == Constants.BLINDBOX) {//盲盒
                        // The balance check for blind boxes uses mUser as last loaded in onResume.
                        // It does not ask the server.
                        if (mUser.getBal_diamond() >= Integer.parseInt(diamond)) {
                            // The open count is read from preferences under "open_number" and
                            // passed on with the price and category.
                            openNumber = sp.getInt("open_number");
                            System.out.println("开盲盒：" + openNumber + "次--" + diamond);
                            mPresenter.setChatRoomSurpriseBox(openNumber, diamond, category);
                        } else {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        }
                    } else {
                        mPresenter.setHandleGiveGift(roomId, giftId, category, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                //设置弹窗显示的回调监听
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        //加载第一个分类的礼物
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                        giftBottomPopup.setRoomType(roomId, 1);
                    }
                })
                .asCustom(giftBottomPopup).show();
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> listByCategory) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(listByCategory);
            System.out.println("添加点赞礼物"+GiftStatus+":"+giftIndex);
            // The likes gift is appended only when GiftStatus is 1 and the last normal category
            // chosen was the first one.
            if (GiftStatus == 1&&giftIndex==0) {
                giftBottomPopup.addLikesData();
            }
        }
    }
}
