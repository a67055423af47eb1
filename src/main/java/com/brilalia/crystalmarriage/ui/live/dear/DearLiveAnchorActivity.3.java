package com.brilalia.crystalmarriage.ui.live.dear;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.PkUserBean;
import com.brilalia.crystalmarriage.core.bean.PkUserDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * 主播界面
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.img_sieve)
    ImageView imgSieve;                         //幸运抽奖图标
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;                    //底部菜单栏

    private UserProfileBean mUser;
    private Disposable Disposable1,drawDisposable;
    //通道连麦相关
    private RCRTCVideoView OtherVideoView;
    private int roomId = 0;
    private boolean isPk=false;
    private boolean islianxian=false;

    private int page=1;
    private String mInviterRoomId = "";
    private String mInviterUserId = "";
    private List<String> roomIds = new ArrayList<>();

    private boolean isMute = false;

    private SPUtils sp;


    private BlindDateAadapter mAdapter;
    private AnchorApplyLianmaiBottom mApply;
    private BeginBean mBeginBean;
    private EntranceInitBean mEntr;

    private GflowersConfBean mGflowersConfBean;

    private Timer timer;
    private SimpleTimerTask timerTask;
    private boolean isPkStatus = false;//判断是否在pk状态
    private String mStartTime = "";
    private boolean LianMai =false;
    private String garlandSrc = ""; //礼物飘屏
    private RCRTCRoom mRcrtcRoom;//获取房间
    private Gson mGson=null;
    private LikesActivityBean mLikes =null;
    private int LogicalLikes=0; //点赞数
    private boolean isLike;
    private FrameLayout pkFrame1,pkFrame2;//多人PK时候的添加界面
    private ArrayList<RCRTCVideoView> list;//多人PK时候需要的视频View列表

    private String mPassword="";//房间密码
    private int mStatus=1;//房间状态 1公共 0专属
    private int mEntranceFee=0;//进入房间需要花费的金币，0表示进入房间不需要花费


    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> data) {
        // A loaded application list clears the red dot on the bottom menu.
        liveButMenu.showRedDot(false,"");
        mApply.setData(page, data);
    }
    @Override
    public void showApplicationListFailed() {
        // The page counter is stepped back by one so that a failed page number is not kept as the
        // current one.
        page--;
        mApply.setfinish();
    }
    @Override
    public void showChatRoomQuerySuccess(BeginBean data) {
        mBeginBean = data;
        // The entrance fee is kept here because the delayed audience task reads it to decide
        // whether the room is public.
        mEntranceFee =data.getEntranceFee();
        //移除主播退播，开播弹窗
        playImgs.setVisibility(View.GONE);
        //主播已开播通知其他人
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
        mAdapter.setNewInstance(data.getChatList());
        //获取礼物
        mPresenter.getPropCategories();

        //获取视频流和视频View
        ArrayList<RCRTCVideoOutputStream> ouputs = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> inputs = new ArrayList<>();
        // The presenter fills both empty lists, and only then are they handed to updateVideoView.
        mPresenter.getVideoStream(mRcrtcRoom, ouputs, inputs);
        updateVideoView(ouputs, inputs);

        //设置远端视频帧监听
        mPresenter.setVideoFrameListener();
        //启动定时器
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        //设置主播头部信息
        livePlayAnchorTop.setBeginData(data, 0);

        upData(data);
        //显示排行榜
        livePlayAnchorTop.showRanKing();
        // The red-packet icon and the PK icon are never shown together.
        if (data.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }
        // A pkStatus above 0 means a match is running. isJoin 0 restores it as a PK and isJoin 1
        // as a connection. isPkStatus is set before the matching show method runs.
        if ((data.getPkStatus() > 0) && data.getIsJoin() == 0) {
            isPkStatus = true;
            mInviterRoomId = String.valueOf(data.getPkRoomId());
            roomIds.add(String.valueOf(data.getPkRoomId()));
            mInviterUserId = String.valueOf(data.getPkUserId());
            showStartPKSuccess();
        } else if ((data.getPkStatus() > 0) && data.getIsJoin() == 1) {
            isPkStatus = false;
            mInviterRoomId = String.valueOf(data.getPkRoomId());
            roomIds.add(String.valueOf(data.getPkRoomId()));
            mInviterUserId = String.valueOf(data.getPkUserId());
            showStartJoinByRoomSuccess();
        }

        // A null mLikes returns here, which skips the like progress and the lucky-draw icon, and
        // also means the 60 second sharing and audience timer is never started.
        if(mLikes==null)return;
        //设置点赞
        imgsPayVip.setVisibility(View.VISIBLE);
        imgSieve.setVisibility(mGflowersConfBean.getStatus() !=0?View.VISIBLE:View.GONE);      //幸运抽奖
        // The first time slot that contains the current time shows the like progress and ends the
        // loop. Each slot that does not match hides it, and an empty list leaves isLike and the
        // view unchanged.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            boolean effectiveDate = TimeUtil.isEffectiveDate(
                    TimeUtil.getCurrentTime(),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd()));
            if (effectiveDate) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(
                        this,
                        LogicalLikes,
                        mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        //首次触发分红任务
        Disposable1 = Observable.timer(60000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showSharingMoneyView();
                        //如果房间是公开房
                        if(TextUtils.isEmpty(mPassword) && mStatus==1 && mEntranceFee==0 && mEntr.getOpen_auto_audience()==1){
                            //执行增加观众
                            DearLivePresenter audiencePre = (DearLivePresenter) mPresenter;
                            audiencePre.getAudienceIncreased(roomId);
                        }

                        if (mGflowersConfBean.getStatus() !=0){ //判断幸运抽奖功能是否开启
                            drawDisposable = Observable.timer(240000, TimeUnit.MILLISECONDS)           //过4分钟显示幸运抽奖图标
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            showLotteryTips(imgSieve);
                                            // With the lucky draw enabled, a public room gets a
                                            // second audience increase at the 5 minute mark.
                                            if(TextUtils.isEmpty(mPassword) && mStatus==1 && mEntranceFee==0 && mEntr.getOpen_auto_audience()==1){
                                                //执行增加观众
                                                DearLivePresenter audiencePre = (DearLivePresenter) mPresenter;
                                                audiencePre.getAudienceIncreased(roomId);
                                            }
                                            // The like task starts only when the stored "begin"
                                            // flag is 1. It uses mode 1 on the lucky-draw path and
                                            // mode 2 on the other path.
                                            if(sp.getInt("begin")==1){
                                                //点赞开启
                                                setStartTask(1);
                                            }
                                        }
                                    });
                        } else {
                            if(sp.getInt("begin")==1){
                                //点赞开启
                                setStartTask(2);
                            }
                            //不开启幸运抽奖
                        }
                    }
                });
    }
    @Override
    public void showBulletSuccess(String msg,BrowseDeductionBean bean) {
        //更新用户数据信息
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.setBal_coin(bean.getUserCoins());
        mUser.save();
        // Message type 4 goes to the chat room with the sender's profile fields, and garlandSrc is
        // passed for the floating gift effect.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), msg, "", 0, 0, 0, mUser.getGender(), "", 0, 0,garlandSrc);
        liveBulle.addDM(mUser.getNickname(), msg, mUser.getAvatar());
    }
    @Override
    public void showInviteSuccess() {
        // The toast wording follows isPkStatus, which must already be set for the invitation that
        // was sent.
        showToast(isPkStatus ? "邀请PK成功" : "邀请连线成功");
    }
    @Override
    public void showInviteFailed(RTCErrorCode errorCode) {
        showToast("邀请连线失败：" + errorCode.getReason());
    }
    @Override
    public void showRequestJoinOtherRoomSuccess(final String otherRoomId, final String otherUserId, final String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                // Status 0 is an exclusive room. Invitations are refused at once, with only the
                // anchor's nickname in the reply.
                if(mStatus==0){
                    showToast("您当前为专属房间不可连线");
                    PkUserDataBean pkUserDataBean = new PkUserDataBean();
                    pkUserDataBean.setNickname(mUser.getNickname());
                    mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, false, mGson.toJson(pkUserDataBean));
                }else{
                    // The inviter's extra JSON decides PK or connection. isPkStatus is overwritten
                    // before the dialog is shown, even if the anchor later refuses.
                    PkUserBean pkUserBean = new Gson().fromJson(extra, PkUserBean.class);
                    isPkStatus = pkUserBean.isPkType();
                    String type = pkUserBean.isPkType()?"PK":"连线";
                    String msg = pkUserBean.getUserName() + "邀请你进行视频" + type + "是否接受？";
                    new XPopup.Builder(DearLiveAnchorActivity.this)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false) //点击外部不关闭
                            .asConfirm("视频" + type, msg,
                                    "拒绝", "接受",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // An anchor who is already in a mic link cannot join a
                                            // connection or PK, so pressing accept still sends a
                                            // refusal.
                                            if(LianMai){
                                                showToast( "当前连麦状态不支持连线或PK");
                                                PkUserDataBean pkUserDataBean = new PkUserDataBean();
                                                pkUserDataBean.setNickname(mUser.getNickname());
                                                mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, false, mGson.toJson(pkUserDataBean));
                                            }else{
                                                mInviterRoomId = otherRoomId;//双方一致
                                                roomIds.add(otherRoomId);
                                                mInviterUserId = otherUserId;
                                                PkUserDataBean pkUserDataBean = new PkUserDataBean();
                                                pkUserDataBean.setNickname(mUser.getNickname());
                                                pkUserDataBean.setPkStatus(isPkStatus);
                                                // For a PK the accepting side creates the start time
                                                // and sends it in the reply, so both rooms count
                                                // down from the same moment.
                                                if (isPkStatus) {
                                                    pkUserDataBean.setmStartTime(CommonUtils.getTimes());
                                                    mStartTime = pkUserDataBean.getmStartTime();
                                                }
                                                mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, true, mGson.toJson(pkUserDataBean));
                                            }
                                        }
                                    }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    PkUserDataBean pkUserDataBean = new PkUserDataBean();
                                    pkUserDataBean.setNickname(mUser.getNickname());
                                    mPresenter.answer(mRcrtcRoom, otherRoomId, otherUserId, false, mGson.toJson(pkUserDataBean));
                                }
                            }, false)
                            .show();
                }
            }
        });
    }
    @Override
    public void showResponseJoinOtherRoomSuccess(String currentRoomId, String currentUserId, String otherRoomId, String otherUserId, boolean isAgree, String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PkUserDataBean pkUserDataBean = new Gson().fromJson(extra, PkUserDataBean.class);
                // The inviter takes the start time from the reply instead of its own clock, which
                // keeps both countdowns equal. The room and user ids must be numeric strings, or
                // Integer.parseInt throws NumberFormatException.
                if (isPkStatus) {
                    showToast(pkUserDataBean.getNickname() + (isAgree ? " 同意" : " 拒绝") + "了你的邀请！");
                    if (isAgree) {
                        mStartTime = pkUserDataBean.getmStartTime();
                        mInviterRoomId = otherRoomId;
                        roomIds.add(otherRoomId);
                        mPresenter.setStartPK(roomId, Integer.parseInt(otherRoomId), Integer.parseInt(otherUserId), mStartTime);
                    }
                } else {
                    showToast(pkUserDataBean.getNickname() + (isAgree ? " 同意" : " 拒绝") + "了你的邀请！");
                    if (isAgree) {
                        mInviterRoomId = otherRoomId;
                        roomIds.add(otherRoomId);
                        mPresenter.startJoinByRoom(roomId, Integer.parseInt(otherRoomId), Integer.parseInt(otherUserId));
                    }
                }
            }
        });
    }
    @Override
    public void showFinishOtherRoomSuccess(String otherRoomId, String otherUserId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                System.out.println("副房间退出2：" + otherUserId +":" +mBeginBean.getPkUserId());
                //主播和观众副房间退出时的各自操作
                if (mBeginBean.getPkUserId().equals(Integer.parseInt(otherUserId))) {
                    if (isPkStatus) {
                        // The local view in list.get(0) must be detached from its PK frame first,
                        // because Android throws IllegalStateException when a view that still has
                        // a parent is added to another layout.
                        CommonUtils.removeViewFormParent(list.get(0));          //移除视频
                        pkFrame1.removeAllViews();
                        pkFrame2.removeAllViews();
                        live_pk.setVisibility(View.GONE);
                        live_pk.setMute(false);
                        isMute = false;
                        liveTwo.setVisibility(View.VISIBLE);
                        // The local stream goes back into the single-anchor layout, so the
                        // anchor's own video stays on screen after the PK ends.
                        liveTwo.getFrame1().addView(list.get(0));               //添加本地流
                        OtherVideoView = null;
                        mPresenter.setStopPk(roomId);
                        mPresenter.stopConnectRoom(String.valueOf(mInviterRoomId));
                        // The countdown is reset before isPkStatus is cleared, so any later
                        // invitation starts from a clean PK state.
                        live_pk.SetcountDown();
                        isPkStatus = false;
                    } else {
                        // A connection is ended by restoring the connect button, hiding the second
                        // video and emptying frame 2. The server-side join and the room connection
                        // are both stopped.
                        liveTwo.showConnect(true);
                        liveTwo.showVideoConnection(false, 0);
                        isPk = false;
                        islianxian = false;
                        OtherVideoView = null;
                        mPresenter.stopJoinByRoom(roomId);
                        mPresenter.stopConnectRoom(String.valueOf(mInviterRoomId));
                        liveTwo.getFrame2().removeAllViews();
                    }
                }
            }
        });
    }

}
