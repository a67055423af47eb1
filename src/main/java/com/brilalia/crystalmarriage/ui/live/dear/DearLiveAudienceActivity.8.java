package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.GuestDeductionBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {

    private int roomId = 0;
    private BlindDateAadapter mAdapter;
    private boolean IsLianMai =true ;//判断是否退出房间
    private int mLike=0;///0 点赞 -1 取消
    private boolean isClosed=false;//是否关麦
    private boolean IsDumbExpire=false;//是否过期禁言
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    GiftSVGAView giftSvga;
    GiftSVGAView mountSvga;

    private BeginBean mBeginBean;
    private UserProfileBean mUser;//用户信息
    private viewerDataBena mViewerDataBena;
    private RCRTCRoom mRcrtcRoom;//直播房间对象
    private boolean isMyAdmin = false;//管理员
    private int rp_id = 0;//发红包时候用
    private long mRangeTime = 0;//离开后台存的时间
    private int mStatus = 1; //0主播在 1主播公屏计时 2 用户连麦后麦上没人(还是计时) 3主播计时后下麦
    private Gson mGson;
    private SPUtils sp;
    private boolean isSadmin; //  是否是超管
    private String garlandSrc = "";//守护礼物资源
    private boolean isFloat = false;//点赞飘动
    private int mPosition = 0;//申请连麦时的麦位
    private boolean isAtmosphere = false;//0 背景关闭 1背景开启
    private Map<Integer, String> mWheatMic = new HashMap<>();//麦序
    private Map<Integer, Integer> mKickOut = new HashMap<>();//被踢出房间的人
    private int GiftStatus =0;
    private int giftIndex=0;
    private List<Integer> mEstoppel = new ArrayList<>();//被禁言的人
    private int mBanExpireTime =0 ;
    private int mEntranceFee = 0 ;//进房间是否需要先付费 0 否 1 是
    private int mIsAudience = 0;
    private GiftBottomPopup giftBottomPopup;

    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1041:
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);//加入聊天室
                break;
            case 1042:
                mPresenter.getProfile();
                break;
            case 1001:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                if (mDatas.getItemType() == 4) {//弹幕
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {//判断上车下车
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    if (mDatas.getType()==3)
                    {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1,mDatas.getUser_avatar(), mDatas.getNickname(),mDatas.getStreamer_nickname(),mDatas.getShow_image()),"");
                    }
                } else if (mDatas.getItemType() == 3) {//礼物
                    if (mDatas == null){
                        return;
                    }
                    if (TextUtils.isEmpty(mDatas.getShow_image())){
                        return;
                    }
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    listrview.setChatListData(mDatas);
                                }
                            });
                } else if (mDatas.getItemType() == 0) {//聊天内容
                    if (mDatas.getContent().contains("赞")) {
                        GiftStatus = 1;
                        setLikeGiftTime();
                        System.out.println("点赞礼物收到通知改变状态" + GiftStatus);
                    }
                    listrview.setChatListData(mDatas);
                } else{
                    listrview.setChatListData(mDatas);
                }
                break;
            case 1002:
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) event.getData();
                switch (data.getType()) {
                    case 31:  //点赞统计人数
                        mLike=data.getUser_id();
                        liveAudienceTop.setLikes(this,data.getUser_id());
                        break;
                    case 2://邀请连麦
                        if (mUser.getUser_id().equals(data.getUser_id()))
                            showInviteMai();
                        break;
                    case 4://挂断连麦
                        if (mStatus==0){
                            mPresenter.setViewerQuit(roomId,mIsAudience);
                        }else {
                            showStreamQuitSuccess();
                            IsLianMai =true;
                            showToast("主播结束连麦");
                        }
                        break;
                    case 1://主播关闭直播
                        if (CommonUtils.isFastDoubleClick()) {
                            Constants.ROOMTYPE = 0;
                            sp.putString("SignOut", "");
                            mPresenter.leaveRoom(mRcrtcRoom);
                            IMManager.getInstance().quitRomm(roomId + "");
                            listrview.stopPlay();
                            stop();
                            stopDraTimer();
                            stopInvitingDraTimer();

                            stopTimer();
                            stopRemainingTimer();
                            CloseBean json = new Gson().fromJson(data.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", json);
                            bundle.putInt("type", 1);
                            bundle.putInt("follow", mViewerDataBena.getIsFollow());
                            bundle.putInt("user_id", mBeginBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }
                        break;
                    case 36://连麦状态
                        mBeginBean.setIsJoin(data.getUser_id());
                        break;
                    case 43://禁言列表
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(data.getJson(), new TypeToken<List<Integer>>() {}.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 6: //申请pk或看返回
                        if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 0){
                            livePk.setVisibility(View.GONE);
                            liveTwo.setVisibility(View.VISIBLE);
                            livePk.SetcountDown();
                        }else if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 1){
                            liveTwo.showVideoConnection(false,1);
                        }


                        break;
                    case 7: //下麦
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            if (!TextUtils.isEmpty(data.getJson())) {
                                mPresenter.setChatRoomWarning(mUser.getUser_id(), 3, "强制下麦");
                            }

                            if (mStatus==0){
                                mPresenter.setViewerQuit(roomId,mIsAudience);
                            }else {
                                if (isAtmosphere){
                                    showTalkerQuitSuccess();
                                }else {
                                    showStreamQuitSuccess();
                                }
                                IsLianMai =true;
                                showToast("主播结束连麦");
                            }

                        }
                        break;
                    case 8://踢出人员
                        if (!isSadmin) {
                            if (mUser.getUser_id().equals(data.getUser_id())) {
                                mKickOut.put(roomId,1);
                                sp.putString("KickOut",mGson.toJson(mKickOut));//缓存段
                                mPresenter.setViewerQuit(roomId,mIsAudience);
                                showToast("您已被踢出房间");
                            }
                        }
                        break;
                    case 9://拉黑
                        if (!isSadmin) {
                            if (mUser.getUser_id().equals(data.getUser_id())) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被拉黑");
                            }
                        }
                        break;
                    case 10://禁言
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            if (IsDumbExpire){
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            }else{
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        if (isSadmin){
                            if (mEstoppel.contains(data.getUser_id())){
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())){
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            }else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        if (isMyAdmin){
                            if (mEstoppel.contains(data.getUser_id())){
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())){
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            }else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        break;
                    case 11://关麦
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            isClosed = !isClosed;
                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                            if (isClosed) {
                                showToast("您已被关麦");
                                mWheatMic.put(mUser.getUser_id(),"1");
                            } else {
                                showToast("您已被解麦");
                                mWheatMic.remove(mUser.getUser_id());
                            }
                            mPresenter.setRoomAttribute(mRcrtcRoom,"Microphone",mGson.toJson(mWheatMic));
                            setNewMic();
                            IMManager.getInstance().sendLiveNotice(roomId, 21,0,mGson.toJson(mWheatMic));
                        }

                        break;
                    case 12: //设置管理员
                        if (mUser.getUser_id().equals(data.getUser_id())) {
                            if (data.getJson().equals("1")) {
                                showToast("您已被设置为管理");
                                mViewerDataBena.setIsAdmin(1);
                                isMyAdmin = true;
                            } else {
                                showToast("您已被取消管理");
                                mViewerDataBena.setIsAdmin(0);
                                isMyAdmin = false;
                            }
                        }
                        break;
                    case 16:
                        switch (data.getUser_id()) {
                            case 0://待机开始
                                liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                                liveAudienceTop.getTimerView().start();
                                int hour = (int) ((SystemClock.elapsedRealtime() - liveAudienceTop.getTimerView().getBase()) / 1000 / 60);
                                liveAudienceTop.getTimerView().setFormat("0"+ String.valueOf(hour) + ":%s");
                                break;
                            case 1:
                                if (mRangeTime != 0) {
                                    liveAudienceTop.getTimerView().setBase(liveAudienceTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                                }else {
                                    liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                                }
                                liveAudienceTop.getTimerView().start();
                                break;
                            case 2:
                                liveAudienceTop.getTimerView().stop();
                                mRangeTime = SystemClock.elapsedRealtime();
                                break;
                            case 3:
                                if (IsLianMai) {
                                    mPresenter.setViewerQuit(roomId,mIsAudience);
                                    showToast("房间已切换专属模式");
                                }
                                liveAudienceTop.showTimer(true);
                                mStatus = 0;
                                break;
                            case 4:
                                liveAudienceTop.showTimer(false);
                                mRangeTime = 0;
                                mStatus = 1;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        int type = Integer.parseInt(data.getJson());
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示",
                                            CommonUtils.getWarningContent(type)
                                            , null, "我知道了", null,null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(),1,CommonUtils.getWarningContent(type));
                        }
                        break;
                    case 17://房间扣款消息通知;

                        if (mUser.getUser_id().equals(data.getUser_id())){
                            GuestDeductionBean guestDeductionBean = new Gson().fromJson(data.getJson(), GuestDeductionBean.class);
                            if (guestDeductionBean.getIsPaid() ==1){
                                //扣款
                                UserProfileBean userProfileBean = LitePal.findFirst(UserProfileBean.class);
                                mUser = userProfileBean;
                                userProfileBean.setBal_diamond(userProfileBean.getBal_diamond()-guestDeductionBean.getFee());
                                mUser.save();
                                if (giftBottomPopup!=null){
                                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                                }
                                if (guestDeductionBean.getIsRich() ==0){
                                    showToast("余额即将不足，请及时充值");
                                }
                            }else {
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        }
                        break;
                    case 20://表示是专属模式
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            if (TextUtils.isEmpty(data.getJson())){
                                showToast("主播拒绝您的申请");
                            }else {
                                mPresenter.setChatRoomTalkerJoin(roomId,mPosition);
                            }
                        }
                        break;
                    case 21:
                        //麦序刷新
                        mWheatMic = mGson.fromJson(data.getJson(), new TypeToken<Map<Integer, String>>() {}.getType());
                        setNewMic();
                        break;
                    case 32://点赞礼物；
                        GiftStatus =1;
                        setLikeGiftTime();
                        System.out.println("点赞礼物收到通知改变状态" + GiftStatus);
                        break;
                    case 33://移除了礼物点赞
                        GiftStatus = 0;
                        if (giftBottomPopup!=null) {
                            if (giftIndex == 0){
                                giftBottomPopup.deleteData();
                            }
                        }
                        mPresenter.setRoomAttribute(mRcrtcRoom,"GiftStatus",String.valueOf(GiftStatus));
                        System.out.println("取消点赞礼物");
                        break;
                    case 34://用于主播的开关
                        GiftStatus = data.getUser_id();
                        if (GiftStatus==1){
                            setLikeGiftTime();
                        }
                        break;
                    case 25://上座提示
                        MountBean mountBean = new Gson().fromJson(data.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0,mountBean.getResource()),mountBean.getPropName()+"进入房间");
                        break;
                    case 26://主播开启专属模式
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("专属扣费提示",
                                            "主播选择您将成为专属模式付费嘉宾，是否同意？"
                                            , "拒绝", "同意",new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            IMManager.getInstance().sendLiveNotice(roomId,27,1,"");
                                        }
                                    } ,new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            IMManager.getInstance().sendLiveNotice(roomId,27,0,"");
                                        }
                                    }, false)
                                    .show();
                        }
                        break;
                    case 47: //禁止连麦 没有超管也发送
                        if (mUser.getUser_id().equals(data.getUser_id())){
                            BanUserbean userbean = mGson.fromJson(data.getJson(), BanUserbean.class);
                            mBanExpireTime = userbean.getExpireTime();
                            if (userbean.getStatus() == 0){
                                if (IsLianMai) {
                                    if (isAtmosphere){
                                        showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，即将结束连麦",1);
                                    }else {
                                        showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，请您知晓",0);
                                    }
                                }else {
                                    showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，即将结束连麦",1);
                                }
                            }else if (userbean.getStatus() == 1)
                            {
                                showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，请您知晓",0);
                            }else {
                                showNotification("您的行为已严重"+userbean.getContent()+"现予以部分直播功能受限处罚，即将结束连麦",1);
                            }
                        }
                        break;
                    case 48: //恢复禁止连麦
                    if (mUser.getUser_id().equals(data.getUser_id())){
                        showToast("直播间功能权限已恢复");
                        mBanExpireTime = 0;
                    }
                    break;
                    case 49://房间收费通知
                        mEntranceFee = mGson.fromJson(data.getJson(),RoomChargeBean.class).getChargeStatus();
                        break;
                    default:
                        break;
                }
                break;
            case 1003://直播状态同步
                if (isFloat){
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }
                }
                if (mBeginBean == null){
                    return;
                }
                DataSyncBean dataSyncBean = (DataSyncBean) event.getData();
                LogHelper.e("同步---" + new Gson().toJson(dataSyncBean));
                mBeginBean.setMemberList(dataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(dataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(dataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(dataSyncBean.getPkEndTime());
                mBeginBean.setHoneyCount(dataSyncBean.getHoneyCount());
                mBeginBean.setAmount(dataSyncBean.getAmount());
                mBeginBean.setLike(dataSyncBean.getLike());
                mBeginBean.setPkStatus(dataSyncBean.getPkStatus());
                mBeginBean.setPkRoomId(dataSyncBean.getPkRoomId());
                mBeginBean.setVisitors(dataSyncBean.getVisitors());
                mBeginBean.setPkUserId(dataSyncBean.getPkUserId());
                mBeginBean.setPkRoomType(dataSyncBean.getPkRoomType());
                mBeginBean.setIsJoin(dataSyncBean.getIsJoin());
                mBeginBean.setPkLeftTime(dataSyncBean.getPkLeftTime());
                mBeginBean.setPkUserAmount(dataSyncBean.getPkUserAmount());
                mBeginBean.setRedPackage(dataSyncBean.getRedPackage());
                mBeginBean.setAdminList(dataSyncBean.getAdminList());
                mBeginBean.setRankList(dataSyncBean.getRankList());
                mBeginBean.setViewerList(dataSyncBean.getViewerList());
                mBeginBean.setViewerCount(dataSyncBean.getViewerCount());
                mBeginBean.setGarlandList(dataSyncBean.getGarlandList());
                mBeginBean.setChatList(dataSyncBean.getChatList());
                if (mAdapter.getData()==null){
                    mAdapter.setNewInstance(mBeginBean.getChatList());
                }else {
                    mAdapter.setList(mBeginBean.getChatList());
                }
                if (liveAudienceTop == null){
                    return;
                }
                liveAudienceTop.showRanKing(1);
                //判断当前是否在主播连麦中
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 1){
                        liveTwo.showVideoConnection(true,1);
                }else {
                    liveTwo.showVideoConnection(false,1);
                }
                liveAudienceTop.setViewerJoinData(mBeginBean,mViewerDataBena==null?0:mViewerDataBena.getIsFollow(),0);
                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() ==0){
                    livePk.setData(mBeginBean);
                    livePk.setVisibility(View.VISIBLE);
                    liveTwo.setVisibility(View.GONE);
                }else {
                    livePk.setVisibility(View.GONE);
                    liveTwo.setVisibility(View.VISIBLE);
                    upData(mBeginBean);
                }
                rp_id = mBeginBean.getRedPackage();
                if (mBeginBean.getRedPackage() > 0){
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                }else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                break;

            case 1004://点赞显示
                UserFabulousBean message = (UserFabulousBean) event.getData();
                flutteringLayout.addHeart();
                if (message.isFabulous()){
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(message.getUserId()),
                        1,
                        message.getAvatar(),
                        message.getNickname(),
                        "",
                        "为您点赞",
                        message.getIsVip(), 0,"",
                        0,
                        0,
                        isSadmin ? 1 : 0, 0, "",
                        2, 0, null, message.getGarlandSrc()));
                }
                break;
            case 1005:
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) event.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0,giftBean.getResource()),"");
                //礼物守护
                if (giftBean.getType() == 3){
                    if (giftBean.getStreamerId().equals(mUser.getUser_id())){
                        if (TextUtils.isEmpty(garlandSrc)) {
                            if (IsLianMai){
                                mPresenter.setUserPropsEnableGarland(giftBean.getId(),giftBean.getResource());
                            }else {
                                mPresenter.setChatRoomEnableGarland(roomId,giftBean.getId(),giftBean.getResource());
                            }
                        }
                    }
                }
                SendGiftBean bean = new SendGiftBean();
                bean.setUserName(giftBean.getGiftGiver());
                bean.setAvatar(giftBean.getGiftGiverHead());
                bean.setGiftName(giftBean.getName());
                bean.setGiftImg(giftBean.getImage());
                bean.setTheGiftId(giftBean.getId());
                bean.setIs_vip(giftBean.getIsVip());
                bean.setTheGiftStay(3 * 1000);
                liveGiftfloating.addBean(bean);
                break;
            case 1021://成为主播密友后发送飘屏
                if (mBeginBean != null){
                    if (mBeginBean.getUserId().equals(((int) event.getData()))){
                        mViewerDataBena.setIsHoney(1);
                        RoomNoticeBean roomNoticeBean = new RoomNoticeBean();
                        roomNoticeBean.setNoticeType(2001);
                        roomNoticeBean.setShowSeconds(10);
                        roomNoticeBean.setSender(mUser.getUser_id());
                        roomNoticeBean.setSenderName(mUser.getNickname());
                        IMManager.getInstance().sendRoomFloatingScreen(roomId,new Gson().toJson(roomNoticeBean));
                    }
                }
                break;
            case 1038://钻石余额增加
                int addDiamond = (Integer) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + addDiamond);
                mUser.save();
                if (giftBottomPopup != null){
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case 1020://自定义弹出框
                String json = (String) event.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(json,RoomNoticeBean.class);
                if (roomNoticeBean.getNoticeType() == 1006){
                    if (roomNoticeBean.getReceiver().equals(mUser.getUser_id())){
                        String message1 = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this,message1))
                                .show();
                    }
                }else {
                    liveEntryView.setData(json);
                }
                break;
        }
    }

}
