package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.TaskStatistics;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ExplanationLianmaiRewardPopop;
import com.brilalia.crystalmarriage.dialog.LianMaiRewardPopup;
import com.brilalia.crystalmarriage.dialog.LianmaiRewardDataPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import java.util.concurrent.TimeUnit;

/**
 * 相亲-观众直播界面
 * 接口 BlindDateAudienceLiveContract
 * 实现类 BlindDateAudienceLivePresenter
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop; //观众界面头部
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu; //观众界面底部布局
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree; //麦位
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview; //聊天列表
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.lin_tj)
    LinearLayout linTj; //推荐关注
    @BindView(R.id.img_sieve)
    ImageView imgSieve; //筛选
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip; //入场动画提升
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes; //红包
    @BindView(R.id.play_imgs)
    ImageView playImgs;



    private viewerDataBena mViewerDataBena;
    private BasePopupView NotView;
    private boolean isSadmin; //是否超管
    private int roomId = 0;
    private int rp_id = 0;
    private GflowersConfBean mGflowersConfBean;
    private RoomQueryBean mRoomQueryBean;
    private boolean IsLianMai = true;
    private int mStatus = 1;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private LuckDrawAPopup mLuckDrawAPopup;
    private boolean isAtmosphere = false;
    private SPUtils sp;
    private Gson mGson = null;
    private boolean  mInitial = false;
    private int mIsAudience = 0;
    private String status = "normal";
    @Override
    public void onPublishFailed() {

    }

    @Override
    public void onLianSubscribeFailed() {

    }

    @Override
    public void onLianUserJoined(RCRTCRemoteUser remoteUser) {

    }


    /**
     * 连麦任务奖励：未结束时继续计时，结束后弹出抽奖入口
     */
    @Override
    public void showGuestTaskRewardSuccess(StreamJoinBean data) {
        // While time remains, the countdown restarts with the value the server sent. At zero the
        // timer stops and the reward flow runs.
        if (data.getRemaining() > 0){
            startRemainingTimer(data.getRemaining());
        }else{
            stopRemainingTimer();

            // An existing draw popup is reused, so its game flower data is fetched again first.
            // When there is none, showLuckDrawView(1) builds it on click instead.
            if (mLuckDrawAPopup != null) {
                mPresenter.getGameFlowerIndex();
            }
            LianMaiRewardPopup lianMaiReward = new LianMaiRewardPopup(this);
            lianMaiReward.setOnClickPopListener(new LianMaiRewardPopup.OnClickPopListener() {
                @Override
                public void onClickRaffle() {
                    // status is set before the draw popup opens, marking this draw as started from
                    // the reward popup.
                    status = "immediate";
                    if (mLuckDrawAPopup != null) {
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).asCustom(mLuckDrawAPopup).show();
                        mLuckDrawAPopup.setBeginData();
                    } else {
                        showLuckDrawView(1);
                    }
                }
            });
            // Touching outside or pressing back cannot close the reward popup, so it closes only
            // through its own buttons.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(lianMaiReward)
                    .show();
        }
    }

    /**
     * 显示连麦任务统计
     */
    @Override
    public void showTaskStatisticsSuccess(TaskStatistics data) {
        LianmaiRewardDataPopup lianmaiRewardData = new LianmaiRewardDataPopup(this,data.getTaskSeconds(),data.getRoomRemainingTime());
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(lianmaiRewardData).show();
    }

    /**
     * 系统通知
     *
     * @param str  内容
     * @param type 为 1 时退出连麦或退出房间
     */
    private void showNotification(String str, int type) {
        ReminderBoxPopup remind = new ReminderBoxPopup(this,
                "系统通知", str, "", "", 1);
        remind.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {
                // Only type 1 acts. When mStatus is 0 the viewer leaves the room through the
                // presenter. Otherwise the local mic quit path runs: talker if isAtmosphere,
                // stream if not. IsLianMai is then reset to true.
                if (type == 1){
                    if (mStatus == 0) {
                        mPresenter.setViewerQuit(roomId,mIsAudience);
                    } else {
                        if (isAtmosphere) {
                            showTalkerQuitSuccess();
                        } else {
                            showStreamQuitSuccess();
                        }
                        IsLianMai = true;
                    }
                }
            }

            @Override
            public void OnClickQr() {

            }
        });
        // The popup is kept in NotView so it can be dismissed after the delay.
        NotView  =new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(remind)
                .show();

        // 10秒后自动消失
        NotView.delayDismissWith(10*1000, new Runnable() {
            @Override
            public void run() {
                // This repeats the cancel-button logic in OnClickQx, so letting the notice time
                // out has the same effect as pressing cancel. Keep the two branches identical.
                if (type == 1){
                    if (mStatus == 0) {
                        mPresenter.setViewerQuit(roomId,mIsAudience);
                    } else {
                        if (isAtmosphere) {
                            showTalkerQuitSuccess();
                        } else {
                            showStreamQuitSuccess();
                        }
                        IsLianMai = true;
                    }
                }
            }
        });
    }

    private void setLoadRoom(){
        mInitial = true;
        rp_id = mRoomQueryBean.getRedPackage();
        IMManager.getInstance().getChatRoomInfo(roomId+"");
        // When viewer data is missing, the follow state defaults to 0.
        liveAudienceTop.setBlindViewerJoinData(mRoomQueryBean,mViewerDataBena == null ? 0 : mViewerDataBena.getIsFollow());
        liveAudienceTop.showRanKing(1);
        liveThree.setVisibility(View.VISIBLE);
        liveButMenu.setVisibility(View.VISIBLE);
        liveAudienceTop.setVisibility(View.VISIBLE);
        listrview.setVisibility(View.VISIBLE);
        //开启严格模式
        if (mEntr.getOpen_chatroom_strict_mode() == 1) {
            //认证
            if (mUser.getIs_real() == 0) {
                linTj.setVisibility(View.GONE);
            } else {
                linTj.setVisibility(View.VISIBLE);
            }
        } else {
            linTj.setVisibility(View.VISIBLE);
        }
        // A status of 0 in the flower config hides the filter button.
        imgSieve.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        liveBulle.setVisibility(View.VISIBLE);
        imgsPayVip.setVisibility(View.VISIBLE);
        int width = CommonUtils.getScreenWidth(this);
        // The frame height is the width divided by 0.967, so it is slightly taller than wide; a
        // 1080 px screen gives (int) 1116.8 = 1116 px.
        int height = (int) (width / 0.967);
        CommonUtils.setSize(frameOne, width, height);
        upData(mRoomQueryBean);

        // The red packet icon shows only for a positive red package count. The same value is
        // cached in rp_id above.
        if (mRoomQueryBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
        }
        livrGetinto.setVisibility(View.VISIBLE);
        // The current room id is saved as type 1 under "SignOut" in preferences, as Gson JSON.
        SignOutBean signOutBean = new SignOutBean();
        signOutBean.setRoomId(roomId);
        signOutBean.setType(1);
        sp.putString("SignOut", mGson.toJson(signOutBean));

        // Super admins skip loading the host's home page.
        if (!isSadmin) {
            mPresenter.getHomePage(mRoomQueryBean.getUserId());
        }

        // 两分钟后隐藏推荐关注
        Observable.timer(120000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // This runs on the main thread because observeOn switches there before the
                        // view is touched.
                        linTj.setVisibility(View.GONE);
                    }
                });

        if (mViewerDataBena != null) {
            //有星耀直接显示
            if (mViewerDataBena.getIsHoney() == 1) {
                livrGetinto.setData(mUser.getNickname(), 0, 0, mViewerDataBena.getIsHoney());
            } else {
                if (mUser.getLevel() > 18) {
                    livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
                } else {
                    if (mUser.getVip_type() == 2) {
                        livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
                    }
                }
            }
        }

        // If the current user is already listed as a member, the guest seat state is restored. The
        // loop stops at the first match.
        for (int i = 0;i < mRoomQueryBean.getMemberList().size();i++){
            if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())){
                showThreeChatRoomGuestJoinSuccess(null);
                break;
            }
        }

        getHeight(3);

        // The same check for the talker list, so a rejoining talker gets the talker state back.
        for (int i = 0;i < mRoomQueryBean.getChatList().size();i++){
            if (mRoomQueryBean.getChatList().get(i).getUserId().equals(mUser.getUser_id())){
                showThreeChatRoomTalkerJoinSuccess();
                break;
            }
        }

        playImgs.setVisibility(View.GONE);
        // The explanation popup shows only once. The "isReward" flag is written in onShow, so it
        // is set only after the popup was really displayed.
        if (mEntr.getOpen_guest_streamer_task() == 1 && TextUtils.isEmpty(sp.getString("isReward"))){
            new XPopup.Builder(this ).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    super.onShow(popupView);
                    sp.putString("isReward","1");
                }
            }).asCustom(new ExplanationLianmaiRewardPopop(this)).show();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(RongIMClient.getInstance() ==null){
            return;
        }
        // The chat room is joined again on every resume, using roomId as its id. This is skipped
        // when there is no IM client instance.
        RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_blind_date_audience;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

}
