package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.EventRewardsPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    GiftSVGAView mountSvga;
    /**
     * Checked together with user_status before the delayed type 10 row is shown.
     */
    private boolean IsLianMai = true; //申请连接（true不能连接，false可连接）
    private int roomId = 0;
    private int type = 1; //上麦（1：男2：女）
    private Gson mGson= null;
    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    private RoomQueryBean mRoomQueryBean;
    private viewerDataBena mViewerDataBena;
    private LuckDrawAPopup mLuckDrawAPopup;
    private EventRewardsPopup mEventRewardsPopup;
    private FlowerExchangePopup mFlowerExchangePopup;
    private ArrayList<RCRTCVideoView> list;
    private String carSvga="";
    private String garlandSrc ="";
    private boolean isSadmin = false;//是否是场控
    private BeginBean mBeginBean;
    private boolean IsDumbExpire = false; //禁言是否过期(true 禁言,false 没禁言)
    private List<Integer> mEstoppel = new ArrayList<>();//获取禁言列表
    /**
     * Passed to every quit request.
     */
    private int mIsAudience = 0;
    /**
     * Set back to "normal" after each successful draw.
     */
    private String status = "normal";

    @SuppressLint({"LongLogTag", "CheckResult"})
    @Override
    public void showHomePageSuccess(HomePageBean mData) {
        // Local-only row of type 9 whose content is the home page data as JSON; mGson starts null,
        // so it must be assigned before this callback, as must mUser, mRoomQueryBean and
        // mViewerDataBena.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()),9, mData.getAvatar(),mData.getNickname(),"",mGson.toJson(mData),mData.getIsVip(),mData.getLevel(),"",0,0,isSadmin?1:0,mData.getGender(),"",0,0,null,mRoomQueryBean.getGarland_list()));


        // Broadcast the entry message first, then add the same row locally, since the sender's own
        // list gets it only from the next line.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(),""+mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),mUser.getNickname(),"进入房间","",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),!isSadmin?0:1,mUser.getGender(),"",mRoomQueryBean.getType(),mUser.getUser_status(),garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),1, mUser.getAvatar(),mUser.getNickname(),"","进入房间",mUser.getIs_vip(),mUser.getLevel(),"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),!isSadmin?0:1,mUser.getGender(),"",mRoomQueryBean.getType(),mUser.getUser_status(),null,garlandSrc));

        // An empty carSvga means there is no mount, so no notice and no animation.
        if (!TextUtils.isEmpty(carSvga)) {
            MountBean bea = new MountBean();
            bea.setPropName(mUser.getNickname());
            bea.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(bea));

            // The mount notice (code 25) goes out at once, but the local animation waits 1000 ms
            // and runs on the main thread because it drives a view.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, carSvga), mUser.getNickname() + "进入房间");
                        }
                    });
        }
        // The delayed type 10 row appears only while user_status is 0 and IsLianMai is still true;
        // it reads the garland list from mBeginBean, not from the room query.
        if (mUser.getUser_status() == 0 && IsLianMai) {
            // One-shot 10000 ms (10 s) timer, delivered on the main thread because it updates the
            // chat list view.
            Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()),10, mData.getAvatar(),mData.getNickname(),"",mGson.toJson(mData),mData.getIsVip(),mData.getLevel(),"",0,0,isSadmin?1:0,mData.getGender(),"",0,0,null,mBeginBean.getGarlandList()));
                        }
                    });
        }
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1://推荐 1
                SendRecommendationIm(tv_1.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_2://推荐 2
                SendRecommendationIm(tv_2.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_3://推荐 3
                SendRecommendationIm(tv_3.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_4://推荐 4
                SendRecommendationIm(tv_4.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
        }
    }

    private void SendRecommendationIm(String s) {
        // When muted nothing is shown or sent, only the toast; the row has still been hidden by
        // the click handler.
        if (IsDumbExpire) {
            showToast("您已被禁言");
            return;
        }
        // For a field controller the honey and admin flags are forced to 0 and the controller flag
        // to 1, both locally and in the broadcast.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),2, mUser.getAvatar(),mUser.getNickname(),"",s,mUser.getIs_vip(),mUser.getLevel(),"",isSadmin?0:mViewerDataBena.getIsHoney(),isSadmin?0:mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(),""+mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(),mUser.getNickname(),s,"",isSadmin?0:mViewerDataBena.getIsHoney(),isSadmin?0:mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
    }

    private void setIsFollow() {

        // Without viewer data there is no follow state to check, so the quit request goes out
        // directly.
        if (mViewerDataBena ==null){
            mPresenter.setViewerQuit(roomId,mIsAudience);
            return;
        }
        //0 未关注，1 已关注
        if (mViewerDataBena.getIsFollow() == 0){
            // The popup reads the host's id, avatar, nickname and garlands from mBeginBean, so
            // they are copied from the room query first.
            mBeginBean.setUserId(mRoomQueryBean.getUserId());
            mBeginBean.setUserAvatar(mRoomQueryBean.getAvatar());
            mBeginBean.setUserNickname(mRoomQueryBean.getNickname());
            mBeginBean.setGarlandList(mRoomQueryBean.getGarland_list());
            FollowPopup mFollowPopup = new FollowPopup(this,mBeginBean);
            mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                @Override
                public void onClickGz() {
                    mPresenter.setUserFollow(mRoomQueryBean.getUserId(),1,true);
                }

                @Override
                public void onClickLk() {
                    mPresenter.setViewerQuit(roomId,mIsAudience);
                }
            });
            // Outside touch is disabled so the viewer has to pick follow or leave.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mFollowPopup)
                    .show();
        }else {
            showCloseDialog();
        }
    }

    private void setGiveGift() {
        // Same copy as in setIsFollow, so the gift popup targets the room host.
        mBeginBean.setUserId(mRoomQueryBean.getUserId());
        mBeginBean.setUserAvatar(mRoomQueryBean.getAvatar());
        mBeginBean.setUserNickname(mRoomQueryBean.getNickname());
        mBeginBean.setGarlandList(mRoomQueryBean.getGarland_list());
        FollowGiveGiftPopup followGiveGiftPopup = new FollowGiveGiftPopup(this, mBeginBean);
        followGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int number, int id) {
                mPresenter.setHandleGiveGift(roomId, id, number,0,0);
            }
        });
        XPopup.Builder asCustom = new XPopup.Builder(this)
                .isDestroyOnDismiss(false);
        asCustom.asCustom(followGiveGiftPopup).show();
    }

    /**
     * 显示开奖的弹窗
     *
     * @param num 获得福袋数
     */
    private void showRaffleViewPopup(int num) {
        // One popup is reused: later calls only update the quantity, and the listener is attached
        // once, at creation.
        if (mEventRewardsPopup != null) {
            mEventRewardsPopup.setQuantity(num);
        } else {
            mEventRewardsPopup = new EventRewardsPopup(this, num);
            mEventRewardsPopup.setOnClickPopListener(new EventRewardsPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    showLuckDrawView(1);
                }
            });
        }
        new XPopup.Builder(this)
                .asCustom(mEventRewardsPopup)
                .show();
    }

    /**
     * 显示抽奖入口的tips
     *
     * @param view
     */
    private void showLotteryTips(View view) {
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });
        // Touch-through view mode keeps the live screen usable while the tip is attached to the
        // given view, shifted 60 px left and 50 px up.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup)
                .show();
    }

    /**
     * 展示游戏福袋页面成功
     *
     * @param data
     */
    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {
        // mLuckDrawAPopup must exist before any of the flower callbacks arrive.
        mLuckDrawAPopup.setData(data);
    }

    /**
     * 展示开始游戏福袋成功
     *
     * @param data
     */
    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean data) {
        // Reset the draw state, then reload the flower index so the popup shows the new balance.
        status = "normal";
        mPresenter.getGameFlowerIndex();//刷新福袋数据
        mLuckDrawAPopup.showGameFlowerDrawSuccess(data);
    }

    /**
     * 展示中奖信息列表
     *
     * @param data
     */
    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    /**
     * 展示游戏账户
     *
     * @param data
     */
    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    /**
     * 兑换花成功
     */
    @Override
    public void showGameFlowerExchangeSuccess() {
        // Re-fetch the account so the popup shows the balance after the exchange.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    /**
     * 显示兑换花弹窗
     */
    private void showExchangePopup() {
        // A new popup is created on every call and replaces the field, so account callbacks always
        // reach the latest one.
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int count) {
                mPresenter.getGameFlowerExchange(id, count);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Load the account just before showing so the balance is present when the
                        // popup opens.
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup)
                .show();
    }

    /**
     * 显示分享赚钱弹窗
     */
    private void showSharingMoneyView() {
        // Dismisses itself after 20000 ms (20 s).
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(new SharingMoneyPopup(this))
                .show().delayDismiss(20000);
    }

    /**
     * 显示邀请连麦弹窗
     */
    private void showInvitingLianmaiView() {
        if (mRoomQueryBean == null) return;
        // Indexes 1 and 2 of the member list are the two guest seats (the gender checks below map
        // 1 to male and 2 to female), so the list must hold at least three entries; the invite is
        // skipped if either seat is already taken.
        if (mRoomQueryBean.getMemberList().get(1).getUserId() > 0) return;
        if (mRoomQueryBean.getMemberList().get(2).getUserId() > 0) return;
        if (type == 2) return;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new InvitingLianmaiPopup(this, mRoomQueryBean.getAvatar(),mRoomQueryBean.getNickname(), new InvitingLianmaiPopup.OnClickPopListener() {
                    @Override
                    public void onClick() {
                        if (CommonUtils.isFastDoubleClick()) {
                            // Requirements are checked in a fixed order (avatar, profile,
                            // real-name) and only the first one missing shows its popup; the
                            // application is sent only when all three pass and mEntr is set.
                            if (mUser.getHas_avatar() == 0) {
                                new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this))
                                        .show();
                                return;
                            }
                            if (mUser.getHas_profile() == 0) {
                                new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this))
                                        .show();
                                return;
                            }
                            if (mUser.getIs_real() == 0) {
                                new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this))
                                        .show();
                                return;
                            }
                            if (mEntr == null) return;

                            // Only gender 1 and 2 get a seat check; any other value goes straight
                            // to the application, which sends type rather than the user's gender.
                            if (mUser.getGender() == 1){//男
                                if (mRoomQueryBean.getMemberList().get(1).getUserId()!=0){
                                    showToast("麦位使用中...");
                                    return;
                                }
                            }else if (mUser.getGender() == 2){//女

                                if (mRoomQueryBean.getMemberList().get(2).getUserId()!=0){
                                    showToast("麦位使用中...");
                                    return;
                                }
                            }

                            /**
                             * 申请连接上麦
                             */
                            mPresenter.setHandleApplication(roomId,type);
                        }
                    }
                }))
                .show();
    }

    private void StartTiming() {
        // Fires once, 10 minutes after the call, to report the stream as effective.
        Observable.timer(10, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setIncrEffectiveStreams(roomId);
                    }
                });
    }

    @Override
    public void showIncrEffectiveStreamsSuccess() {
        // Notice code 44 carries only the nickname.
        IMManager.getInstance().sendLiveNotice(roomId, 44, 0, mUser.getNickname());
    }

    /**
     * 禁言成功
     *
     * @param userbean 数据
     */
    @Override
    public void showBanUserSuccess(BanUserbean userbean, String oid, int effective_period, int invalid) {
        // The target id goes in content and the period in status before serializing; invalid is
        // passed as the notice's third argument.
        userbean.setContent(oid);
        userbean.setStatus(effective_period);
        IMManager.getInstance().sendLiveNotice(roomId, 47, invalid, mGson.toJson(userbean));
    }

    /**
     * 获取禁言列表成功
     *
     * @param list
     */
    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        // Replaces the whole list, so an empty result clears every mute entry.
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

}
