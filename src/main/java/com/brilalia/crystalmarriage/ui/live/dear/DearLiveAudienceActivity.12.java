package com.brilalia.crystalmarriage.ui.live.dear;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.FollowGiveGiftPopup;
import com.brilalia.crystalmarriage.dialog.FollowPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DearLiveAudienceActivity
        extends BaseActivity<DearLiveAudiencePresenter>
        implements DearLiveAudienceContract.View, PayResultListener {

    //是否是房间管理员
    private boolean isSadmin;

    private int roomId = 0;

    private Gson mGson;

    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;

    @BindView(R.id.frame_one)
    FrameLayout frameOne;

    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;

    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//聊天区域
    GiftSVGAView mountSvga;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;

    /**
     * Starts true for a plain audience member, and becomes false once the user has joined as a
     * talker.
     */
    private boolean IsLianMai = true;
    private boolean IsDumbExpire = false;
    /**
     * A single static handler bound to the main looper is shared by all instances, so posted
     * runnables always run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private ArrayList<RCRTCVideoView> list;

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;

    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    private GiftBottomPopup giftBottomPopup;

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    private String carSvga = "";
    private String garlandSrc = "";

    private boolean isAtmosphere = false;

    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    private BlindDateAadapter mAdapter;
    private BeginBean mBeginBean;
    private FURenderer mFURenderer;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCRoom mRcrtcRoom;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;
    //闭麦的用户
    private Map<Integer, String> mWheatMic = new HashMap<>();

    /**
     * Joining as a talker: for gender 1 the 20-diamond charge is applied to the local profile and
     * saved, so later balance checks in this class, such as the 2-diamond test for small gifts,
     * read the reduced value.
     */
    @Override
    public void showChatRoomTalkerJoinSuccess() {
        if(mUser.getGender()==1){
            mUser.setBal_diamond(mUser.getBal_diamond()-20);
            mUser.save();
        }
        Constants.ROOMTYPE = 1;
        // The current room is left first, then the presenter is configured with the beauty
        // renderer and setVoiceWheat is called for this room id.
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this,mFURenderer);
        mPresenter.setVoiceWheat(""+roomId);
        isAtmosphere = true;
        // With IsLianMai false, a later showHomePageSuccess no longer schedules the 10-second
        // type-10 chat card.
        IsLianMai = false;
        imgsPayVip.setShow(true);
        liveEntryView.showhide(false);
        liveButMenu.showLm(false);
        liveButMenu.showVoice(false);
        // stopTimer runs before setStartTask so that only one timer is running after the restart.
        if(sp.getInt("lianmai")==1){
            stopTimer();
            setStartTask();
        }
    }
    /**
     * The callback thread is not assumed, so adapter updates are posted to the main looper. Seats
     * with userId 0 are empty and skipped. Each SDK userId string is parsed as an int, so a
     * non-numeric id throws. audioLevel > 0 marks the seat as speaking, and the inner loop stops
     * at the first match for each seat.
     */
    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> list) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(mAdapter!=null){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if(mAdapter.getData().get(i).getUserId()!=0){
                            for (int i1 = 0; i1 < list.size(); i1++) {
                                if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(list.get(i1).userId))) {
                                    if(list.get(i1).audioLevel>0){
                                        mAdapter.getData().get(i).setSpeaking(true);
                                    }else{
                                        mAdapter.getData().get(i).setSpeaking(false);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The layout is chosen by member count: 1 or 2 use liveTwo, 3 uses liveThree, 4 uses liveFour.
     * Other counts update no layout, but the seat list is still refreshed.
     */
    private void setNewMic() {
        int size = mBeginBean.getMemberList().size();
        if (size == 1 || size == 2) {
            liveTwo.setNewMic(mWheatMic);
        } else if (size == 3) {
            liveThree.setNewMic(mWheatMic);
        } else if (size == 4) {
            liveFour.setNewMic(mWheatMic);
        }
        setMicroWheat();
    }

    /**
     * A seat is marked closed only if its userId maps to a non-null entry in mWheatMic. Empty
     * seats (userId 0) are always open.
     */
    private void setMicroWheat() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() != 0) {
                if (mWheatMic.get(mAdapter.getData().get(i).getUserId()) != null) {
                    mAdapter.getData().get(i).setClosedWheat(true);
                } else {
                    mAdapter.getData().get(i).setClosedWheat(false);
                }
            } else {
                mAdapter.getData().get(i).setClosedWheat(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The balance is compared with 2 only, and number is passed through unchanged. With less than
     * 2, a toast is shown and the recharge view opens.
     */
    private void setGiveSmallGifts(int number) {
        if (mUser.getBal_diamond() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, number, 1, 0, 0);
            return;
        }
        showToast("余额不足，请充值");
        showRechargeView();
    }

    private void setLikeGiftTime() {
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    private int GiftStatus = 0;

    private int giftIndex = 0;

    private int mIsAudience = 0;

    /**
     * A missing GiftStatus key keeps the previous value, and a non-numeric value throws. A value
     * of 1 adds like-gift data only while the gift popup exists and giftIndex is 0.
     */
    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {

        if (map.get("GiftStatus")!=null) {
            GiftStatus =Integer.parseInt(map.get("GiftStatus"));
            if (GiftStatus==1) {
                if(giftBottomPopup!=null){
                    if(giftIndex==0){
                        giftBottomPopup.addLikesData();
                    }
                }
            }
        }
    }

    /**
     * mOtherRoom is assigned on the UI thread before the views are created and the streams
     * subscribed.
     */
    @Override
    public void showJoinOtherRoomSuccess(RCRTCOtherRoom rcrtcOtherRoom) {
        // 加入PK房间自动订阅资源
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOtherRoom = rcrtcOtherRoom;
                    JoinOthersubscribeStream();
                }
            });
    }

    /**
     * pkStatus and isJoin are reset to 0 before the streams are rebuilt, so updateVideoView works
     * from the non-PK state. The presenter fills the two empty lists.
     */
    @Override
    public void showstopConnectRoomsuccess() {
        //PK结束后重置状态并刷新视频画面
        mBeginBean.setIsJoin(0);
        mBeginBean.setPkStatus(0);
        ArrayList<RCRTCVideoOutputStream> outputs = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> inputs = new ArrayList<>();

        mPresenter.getVideoStream(mRcrtcRoom,outputs, inputs);
        updateVideoView(outputs, inputs);
    }

    @Override
    public void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subscribeStream(list);
            }
        });

    }

    /**
     * Order on entry: the host card (type 9) is added locally, then the "entered" message is
     * broadcast and the same line is added to the local chat list.
     */
    @Override
    public void showHomePageSuccess(HomePageBean mData) {
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 9, mData.getAvatar(), mData.getNickname(), "",
                mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, (isSadmin ? 1 : 0), mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));
        IMManager.getInstance().sendChatRoomNews(""+roomId,1,mUser.getAvatar(),""+mUser.getUser_id(),mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),"进入房间","",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0), mUser.getGender(),"",0,0,garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(),"",
                "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),mUser.getGender(),"",0,0,null,garlandSrc));
        if (!TextUtils.isEmpty(carSvga)) {
            //有坐骑时通知房间并播放进场动画
            MountBean mountBean = new MountBean();
            mountBean.setPropName(mUser.getNickname());
            mountBean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(mountBean));
            // The mount notice (type 25) is sent at once, but the local entrance animation starts
            // 1 second later on the main thread.
            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, carSvga), mUser.getNickname() + "进入房间");
                        }
                    });
        }
        if (IsLianMai) {
            // The 10-second card is scheduled only if IsLianMai is true at entry. The flag is not
            // checked again when the timer fires, and the subscription is never kept or disposed.
            Observable.timer(10000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mData.getUserId()), 10, mData.getAvatar(), mData.getNickname(), "",
                                    mGson.toJson(mData), mData.getIsVip(), mData.getLevel(), "", 0, 0, (isSadmin ? 1 : 0), mData.getGender(), "", 0, 0, null, mBeginBean.getGarlandList()));
                        }
                    });
        }
    }

    /**
     * A null list returns early. Video streams are set to NORMAL, and every stream in the list,
     * audio included, is then subscribed. Success and failure are both ignored.
     */
    private void subscribeStream(List<RCRTCInputStream> list) {
        if (list == null) {
            return;
        }
        List<RCRTCInputStream> tempList = new ArrayList<>();
        for (RCRTCInputStream inputStream : list) {
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                // 将视频流类型设置成 NORMAL 普通流
                ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
            }
        }
        tempList.addAll(list);
        if (tempList.size() == 0) {
            return;
        }
        mRcrtcRoom.getLocalUser().subscribeStreams(
                tempList,
                new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {

                    }
                });
    }

    private ArrayList<RCRTCVideoView> pkList;

    /**
     * pkList is replaced on every call, even when mOtherRoom is null, and in that case neither the
     * views nor the subscriptions are set up. Each remote video stream gets a new view and is
     * forced to NORMAL. Audio streams are subscribed as well, without a view.
     */
    private void JoinOthersubscribeStream() {
        pkList = new ArrayList<>();
        if (mOtherRoom == null) {
            return;
        }
        List<RCRTCInputStream> tempList = new ArrayList<>();
        // 订阅加入房间前的资源
        for (int i = 0; i < mOtherRoom.getRemoteUsers().size(); i++) {
            for (RCRTCInputStream inputStream : mOtherRoom.getRemoteUsers().get(i).getStreams()) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream inputStream1 = (RCRTCVideoInputStream) inputStream;
                    inputStream1.setStreamType(RCRTCStreamType.NORMAL);
                    RCRTCVideoView videoView = new RCRTCVideoView(DearLiveAudienceActivity.this);
                    inputStream1.setVideoView(videoView);
                    pkList.add(videoView);
                }
                tempList.add(inputStream);


            }
        }
        // The views are placed into the layout before subscribing, so frames have somewhere to
        // render once they arrive.
        OtherUpdateView();
        mRcrtcRoom.getLocalUser().subscribeStreams(
                tempList,
                new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {



                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {

                    }
                });
    }

    /**
     * PK layout: with pkStatus > 0 and isJoin 0, the first PK video takes over pkview2 and the
     * local frames are hidden and emptied; with isJoin 1, the own first view goes into frame1 and
     * the PK view into frame2. Both branches need at least one entry in pkList.
     */
    private void OtherUpdateView() {
        System.out.println("pk----"+mBeginBean.getIsJoin()+pkList.size());
        if (mBeginBean.getPkStatus()>0&&mBeginBean.getIsJoin()==0 ) {
            livePk.getPkview2().removeAllViews();
            frameOne.setVisibility(View.GONE);
            frameOne.removeAllViews();
            liveTwo.setVisibility(View.GONE);
            livePk.getPkview2().addView(pkList.get(0));

            System.out.println("pk-----------1");
        }else if(mBeginBean.getPkStatus()>0&&mBeginBean.getIsJoin()==1){
            System.out.println("pk----0"+mBeginBean.getIsJoin()+pkList.size());
               // A View can have only one parent, so it is detached before being added to frame1;
               // addView would otherwise throw IllegalStateException.
               CommonUtils.removeViewFormParent(list.get(0));
                liveTwo.getFrame1().removeAllViews();
                liveTwo.getFrame1().addView(list.get(0));
                liveTwo.getFrame2().removeAllViews();
                liveTwo.getFrame2().addView(pkList.get(0));

        }
        ArrayList<RCRTCVideoOutputStream> outputs = new ArrayList<>();
        ArrayList<RCRTCVideoInputStream> inputs = new ArrayList<>();

        mPresenter.getVideoStream(mRcrtcRoom,outputs, inputs);
        updateVideoView(outputs, inputs);
    }


    /**
     * Each suggestion sends its own text as a chat message and then hides the suggestion row.
     */
    @OnClick({R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                SendRecommendationIm(tv_1.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_2:
                SendRecommendationIm(tv_2.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_3:
                SendRecommendationIm(tv_3.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
            case R.id.tv_4:
                SendRecommendationIm(tv_4.getText().toString());
                linTj.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * When muted, nothing is sent or shown, although the caller has already hidden the suggestion
     * row. For a room admin, the honey and admin flags are sent as 0 and the admin flag as 1.
     */
    private void SendRecommendationIm(String intent){
        if(IsDumbExpire){
            showToast("您已被禁言");
            return;
        }
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),"",
                intent, mUser.getIs_vip(), mUser.getLevel(), "", isSadmin?0:mViewerDataBena.getIsHoney(), isSadmin?0:mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),mUser.getGender(),"",0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews(""+roomId,2,mUser.getAvatar(),""+mUser.getUser_id(),mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),intent,"",isSadmin?0:mViewerDataBena.getIsHoney(),isSadmin?0:mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0), mUser.getGender(),"",0,0,garlandSrc);
    }
    private LuckDrawAPopup mLuckDrawAPopup;

    /**
     * Without viewer data the audience member quits directly. If not following, a popup that can't
     * be dismissed by touching outside offers follow or leave. If already following, the close
     * dialog is shown.
     */
    private void setIsFollow() {
        if(mViewerDataBena==null){//mViewerDataBena为空时直接退出
            mPresenter.setViewerQuit(roomId,mIsAudience);
        }else {
            if (mViewerDataBena.getIsFollow() == 0) {
                FollowPopup mFollowPopup = new FollowPopup(this, mBeginBean);
                mFollowPopup.setOnClickFollowListener(new FollowPopup.OnClickFollowListener() {
                    @Override
                    public void onClickGz() {
                        mPresenter.setUserFollow(mBeginBean.getUserId(), 1, mBeginBean.getUserId(), true);
                    }

                    @Override
                    public void onClickLk() {
                        mPresenter.setViewerQuit(roomId, mIsAudience);
                    }
                });
                new XPopup.Builder(DearLiveAudienceActivity.this)
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(mFollowPopup)
                        .show();
            } else {
                showCloseDialog();
            }
        }
    }

    /**
     * The chosen gift id and count go to the same give-gift call used for small gifts, with the
     * same trailing arguments.
     */
    private void setGiveGift() {
        FollowGiveGiftPopup mFollowGiveGiftPopup = new FollowGiveGiftPopup(this, mBeginBean);
        mFollowGiveGiftPopup.setOnClickFollowGiveGiftListenerr(new FollowGiveGiftPopup.OnClickFollowGiveGiftListener() {
            @Override
            public void onClickGiveGift(int SendNumber, int SendGiftId) {
                mPresenter.setHandleGiveGift(roomId,SendGiftId,SendNumber,1,0,0);
            }
        });
        new XPopup.Builder(DearLiveAudienceActivity.this)
                .isDestroyOnDismiss(false)
                .asCustom(mFollowGiveGiftPopup)
                .show();

    }

    /**
     * mLuckDrawAPopup must already have been created when this result arrives.
     */
    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {
        mLuckDrawAPopup.setData(data);
    }

}
