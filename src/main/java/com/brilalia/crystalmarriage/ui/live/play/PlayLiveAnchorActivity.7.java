package com.brilalia.crystalmarriage.ui.live.play;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.PkUserBean;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PlayInvitationPkBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTask;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主播
 */

public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.play_imgs)
    ImageView play_imgs;

    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;//支付会员
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;

    private SPUtils sp;
    private BeginBean mBeginBean;
    private UserProfileBean mUser;
    private GflowersConfBean mGflowersConfBean;

    private RCRTCRoom mRcrtcRoom;
    private RCRTCVideoView mVideoView;
    private RCRTCLiveInfo mLiveInfo;
    private int roomId = 0;
    private int mPage = 1;
    private int mTag = 1;
    private SimpleTimerTask timerTask;
    private Disposable disposable1;
    private Disposable drawDisposable;


    @Override
    public void showChatRoomQuerySuccess(BeginBean mBeginBean) {
        this.mBeginBean = mBeginBean;
        mEntranceFee = mBeginBean.getEntranceFee();//门票
        play_imgs.setVisibility(View.GONE);
        mPresenter.getPropCategories();//获取礼物列表
        //设置直播间信息   观众数初始为0
        livePlayAnchorTop.setBeginData(mBeginBean, 0);
        // An unclaimed red packet takes the place of the PK button. Only one of the two is ever
        // visible.
        if (mBeginBean.getRedPackage() > 0){//有未领取的红包
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        }else {
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }
        SimpleTimerTaskHandler.getInstance().sendTask(1, timerTask);
        // A PK already in progress is resumed. The partner room and user are restored, and the
        // partner room is joined again.
        if (mBeginBean.getPkStatus() > 0) {
            mInviterRoomId = String.valueOf(mBeginBean.getPkRoomId());
            roomIds.add(String.valueOf(mBeginBean.getPkRoomId()));
            mInviterUserId = String.valueOf(mBeginBean.getPkUserId());
            showStartPKSuccess();
        }
        imgsPayVip.setVisibility(View.VISIBLE);
        imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);//功能没开启直接隐藏
        // When mLikes is null this returns before the 60-second timer below is created, so the
        // timed tasks only start once the likes activity has been loaded.
        if (mLikes == null){return;}
        // The first time window containing the current time turns the likes progress view on and
        // stops the loop. If no window matches, the last iteration leaves it off. An empty list
        // changes neither isLike nor the view.
        for (int i = 0; i < mLikes.getActivity_time().size(); i++) {
            if (TimeUtil.isEffectiveDate(
                    TimeUtil.getCurrentTime(),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getBegin()),
                    TimeUtil.getDateTime(mLikes.getActivity_time().get(i).getEnd()))) {
                isLike = true;
                livePlayAnchorTop.setShowProsView(true);
                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                break;
            } else {
                isLike = false;
                livePlayAnchorTop.setShowProsView(false);
                System.out.println("点赞任务-不在时间段内");
            }
        }
        //开启定时任务
        disposable1 = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                showSharingMoneyView();
                // Audience growth is requested only for an open room: no password, zero entrance
                // fee, and automatic audience enabled.
                if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                    mPresenter.getAudienceIncreased(roomId);
                }
                if (mGflowersConfBean.getStatus() != 0) {
                    drawDisposable = Observable.timer(60 * 1000 * 4, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showLotteryTips(imgsPrizes);
                            if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                mPresenter.getAudienceIncreased(roomId);
                            }

                            // The argument to setStartTask differs by path. It is 2 after the
                            // lottery timer and 1 when the flowers feature is off. Both calls
                            // depend on the stored "begin" flag being 1.
                            if (sp.getInt("begin") == 1) {
                                setStartTask(2);
                            }
                        }
                    });
                } else {
                    if (sp.getInt("begin") == 1) {
                        setStartTask(1);
                    }
                }
            }
        });
    }

    private List<String> roomIds = new ArrayList<>();
    private String garlandSrc = "";//花环图片地址
    private LikesActivityBean mLikes = null;
    private int LogicalLikes = 0;
    private boolean isLike;
    private boolean isMute = false;

    private RCRTCOtherRoom mOtherRoom;
    private RCRTCAudioInputStream audioInputStream;
    private RCRTCVideoView OtherVideoView;
    private FrameLayout pkFrame1, pkFrame2;
    private String mPassword = "";
    private int mEntranceFee = 0;//门票
    private EntranceInitBean mEntr;


    /**
     * 订阅 远端流
     */
    private void subscribeStream(List<RCRTCInputStream> list) {
        if (list == null) {
            return;
        }
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        // Every video stream is set to the normal stream type. Only the last audio stream seen is
        // kept in audioInputStream.
        for (RCRTCInputStream s : list) {
            if (s.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) s;
                videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
            } else if (s.getMediaType() == RCRTCMediaType.AUDIO) {
                audioInputStream = (RCRTCAudioInputStream) s;
            }
        }
        inputStreams.addAll(list);
        if (inputStreams.size() == 0) {//连麦流为空
            return;
        }
        // Each video stream gets its own view. Each call to OtherUpdateView replaces the previous
        // view in pkFrame2, so with several video streams only the last one stays visible.
        for (RCRTCInputStream o : inputStreams) {
            if (o.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) o;
                videoInputStream.setVideoView(videoView);
                OtherUpdateView(videoView);
            }
        }
        mRcrtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // The mixed PK layout is set only after the subscription succeeds, using the
                // current mute state. A failed subscription is ignored.
                mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
            }

            @Override
            public void onFailed(RTCErrorCode state) {

            }
        });
    }

    private void JoinOthersubscribeStream() {
        if (mOtherRoom == null) {
            return;
        }
        List<RCRTCInputStream> list = new ArrayList<>();
        // Every stream of every remote user in the partner room is subscribed, not only the
        // partner anchor's.
        for (int i = 0; i < mOtherRoom.getRemoteUsers().size(); i++) {
            RCRTCRemoteUser user = mOtherRoom.getRemoteUsers().get(i);
            for (RCRTCInputStream s : user.getStreams()) {
                if (s.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) s;
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    RCRTCVideoView videoView = new RCRTCVideoView(this);
                    videoInputStream.setVideoView(videoView);
                    OtherUpdateView(videoView);
                } else if (s.getMediaType() == RCRTCMediaType.AUDIO) {
                    audioInputStream = (RCRTCAudioInputStream) s;
                }
                list.add(s);
            }
        }
        mRcrtcRoom.getLocalUser().subscribeStreams(list, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
            }

            @Override
            public void onFailed(RTCErrorCode state) {

            }
        });
    }


    private void OtherUpdateView(RCRTCVideoView videoView) {
        this.OtherVideoView = videoView;
        // A View can have only one parent, so the local video view is detached before it is added
        // to pkFrame1. Adding it while still attached would throw.
        CommonUtils.removeViewFormParent(mVideoView);
        pkFrame1.removeAllViews();
        pkFrame2.removeAllViews();
        pkFrame1.addView(mVideoView);
        pkFrame2.addView(OtherVideoView);
        // The local view now lives in pkFrame1, so the single-stream container is emptied while
        // the PK layout is shown.
        frameOne.removeAllViews();
        live_pk.setVisibility(View.VISIBLE);
        getHeight();
    }

    //弹窗
    private PlayInvitationPkBottomPopup mPk;

    private void showPkView() {
        mPk = new PlayInvitationPkBottomPopup(this, 2, new PlayInvitationPkBottomPopup.OnConfirmListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request. showSingleChatRoomFailed undoes this if
                // the request fails.
                mPage++;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onItemChild(int invitedRoomId, int invitedUserId) {
                // An invitation is sent only once the local RTC room exists. The payload is JSON
                // of a PkUserBean marked as a PK, carrying the anchor's nickname.
                if (mRcrtcRoom != null) {
                    String userName = mUser.getNickname();
                    PkUserBean pkUserBean = new PkUserBean();
                    pkUserBean.setPkType(true);
                    pkUserBean.setUserName(userName);
                    mPresenter.invite(mRcrtcRoom, "" + invitedRoomId, "" + invitedUserId, new Gson().toJson(pkUserBean));
                }
            }

            @Override
            public void onPkGuard() {
                mPage = 1;
                // The tag selects the list: 1 for guard, 2 for follow, 3 for the whole list.
                // Switching the tag always restarts at page 1.
                mTag = 1;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onPkFollow() {
                mPage = 1;
                mTag = 2;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }

            @Override
            public void onPkWhole() {
                mPage = 1;
                mTag = 3;
                mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each time the popup opens, it resets to the guard list, page 1.
                        mPage = 1;
                        mTag = 1;
                        mPresenter.getSingleChatRoomList(roomId, mBeginBean.getType(), mTag, mPage);
                    }
                })
                .asCustom(mPk).show();
    }

    @Override
    public void showSingleChatRoomSuccess(List<SingleChatRoomBean> list) {
        // The current page is passed so the popup can tell page 1 data from a later page.
        mPk.setData(mPage, list);
    }

    @Override
    public void showSingleChatRoomFailed() {
        // Rolls back the increment from onLoadMore so the same page is requested again on the next
        // load.
        mPage--;
        mPk.setfinish();
    }

    private String mInviterRoomId = "";
    private String mInviterUserId = "";
    private boolean isPk = false;

    @Override
    public void showStartPKSuccess() {
        // The flag is set before the partner room is joined.
        isPk = true;
        mPresenter.joinOtherRoom(mInviterRoomId);
    }

    @Override
    public void showBulletSuccess(String content,BrowseDeductionBean rouletteCoin) {
        // The balances returned by the server are saved locally before the message is broadcast,
        // so the stored profile matches the deduction.
        mUser.setBal_coin(rouletteCoin.getUserCoins());//余额更新到数据库
        mUser.setBal_diamond(rouletteCoin.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), content , "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
        // The bullet comment is also added to the local view directly.
        liveBulle.addDM(mUser.getNickname(), content , mUser.getAvatar());
    }
}
