package com.brilalia.crystalmarriage.ui.live.multi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.PkRecordPopup;
import com.brilalia.crystalmarriage.dialog.PkVotesNumberPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import java.util.HashMap;

public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    @BindView(R.id.top_view)
    MultipersonTopLayoutView topView;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    private PkVotesNumberPopup pkVotesNumberPopup;
    private int roomId = 0;
    private boolean isSadmin;
    private int index = -1;//当前的麦位
    private boolean isMute = false;
    private String garlandSrc = "";//花环
    private Gson mGson = null;
    private viewerDataBena mViewerDataBena;//观众数据对象
    private UserFabulousBean mUserFab = null;//点赞数据
    private UserProfileBean mUser;//当前用户的信息
    private EntranceInitBean mEntr;//系统数据
    private PkChatRoomBean mPkChatRoomBean;//房间信息;
    private boolean IsDumbExpire =false;//用户被禁言
    private int mGender = 0;
    private int mBanExpireTime = 0;
    private void iniClickEvent() {
        imgSieve.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
            }

            @Override
            public void onDraw() {
            }

        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                IMManager.getInstance().sendLiveLike(roomId,mGson.toJson(mUserFab));
                flutteringLayout.addHeart();
                if (mUserFab.isFabulous()){
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()),1,mUserFab.getAvatar(),mUserFab.getNickname(),"","为您点赞",mUserFab.getIsVip(),
                            0,"",0, 0,isSadmin?1:0,0,"",2,0,null,garlandSrc));
                    mUserFab.setFabulous(false);
                }

            }
        });

        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView();
            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(bean);
                }
            }
        });
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (IsDumbExpire){
                        showToast("您已被禁言");
                    }else
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLm(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (mPkChatRoomBean==null){
                        return;
                    }
                    if (mPkChatRoomBean.getPkStatus() == 1) {
                        showToast("房间PK对战中不允许上麦");
                        return;
                    }
                    if(mBanExpireTime!=0){

                        OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                        httpManager.asyncGet("http://api.example/app/Robot/getTimestamp",
                                new HashMap<>(),
                                new IUpdateHttpService.Callback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        NetworkTimesBean bean = new Gson().fromJson(response, NetworkTimesBean.class);
                                        if (mBanExpireTime<Integer.parseInt(bean.getData().getT())){
                                            mBanExpireTime=0;
                                            showButBubbleAttach(view);
                                        }else
                                        showToast("此房间内您已被禁止上麦");
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }else {
                        showButBubbleAttach(view);
                    }
                }
            }

            @Override
            public void onClickZh(View view, int isnew) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (isnew==0){
                        Bundle bundle = new Bundle();
                        startActivity(MyMarriageSeekingActivity.class, bundle);
                    }else {
                        if (mPkChatRoomBean==null){
                            return;
                        }
                        if (mPkChatRoomBean.getPkStatus() == 1) {
                            return;
                        }
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onSendVoiceMessage(Message message, VoiceMessageBean voiceMessageBean) {
                mUser.setBal_diamond(voiceMessageBean.getResult().getUserDiamonds());
                mUser.setBal_coin(voiceMessageBean.getResult().getUserCoins());
                mUser.save();
                HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
                RCChatroomVoiceBean rcChatroomVoiceBean = new RCChatroomVoiceBean();
                rcChatroomVoiceBean.setDuration(String.valueOf(voiceMessage.getDuration()));
                rcChatroomVoiceBean.setPath(voiceMessage.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews(""+ roomId,8,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),mGson.toJson(rcChatroomVoiceBean),"",mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
                rcChatroomVoiceBean.setPath(voiceMessage.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),8, mUser.getAvatar(), mUser.getNickname(), "",mGson.toJson(rcChatroomVoiceBean),mUser.getIs_vip(),
                        mUser.getLevel(),"",mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,null,garlandSrc));
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errcode) {
                showToast("语音发送失败，请重试");
            }

            @Override
            public void onClickLw() {

            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickFx() {
                if (mEntr==null){
                    return;
                }
                if (mUser==null){
                    return;
                }
                if (mPkChatRoomBean==null){
                    return;
                }
                if(mEntr.getMiniprogram_share()==1){
                    CommonUtils.setLiveOpenShare(MultiPersonPKAudienceActivity.this,
                            "和我一起聊天吧",
                            mPkChatRoomBean.getNickname()+ "正在直播中，邀请您来围观哦！",
                            mPkChatRoomBean.getMemberList().get(0).getAvatar(),
                            mEntr.getWeb_share_register()+"?ic="+ mUser.getUser_id(),mGender,roomId, mUser.getUser_id());
                }else {
                    CommonUtils.setOpenShare(
                            "和我一起聊天吧",
                            mPkChatRoomBean.getNickname()+ "正在直播中，邀请您来围观哦！",
                            mPkChatRoomBean.getMemberList().get(0).getAvatar(),
                            mEntr.getWeb_share_register()+"?ic="+ mUser.getUser_id());
                }
            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int user_id) {
                if (!mUser.getUser_id().equals(user_id)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(user_id));
                    mPresenter.getUserProfile(info, 0);
                }
            }

            @Override
            public void onClickSayHello(int user_id) {
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", "主播你好",mUser.getIs_vip(),
                        mUser.getLevel(),"",mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,null,garlandSrc));
                IMManager.getInstance().sendChatRoomNews(""+ roomId, 2, mUser.getAvatar(), mUser.getUser_id()+"", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "主播你好","",mViewerDataBena.getIsHoney(),
                        mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                if(mBanExpireTime!=0){

                    OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                    httpManager.asyncGet("http://api.example/app/Robot/getTimestamp",
                            new HashMap<>(),
                            new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String response) {
                                    NetworkTimesBean bean = new Gson().fromJson(response, NetworkTimesBean.class);
                                    if (mBanExpireTime<Integer.parseInt(bean.getData().getT())){
                                        mBanExpireTime=0;
                                        CurrentStatusType currentStatusType = mPresenter.getCurrentStatus();//如果是在在麦上则取消上麦，如果在排麦中则取消排麦，如果不在麦上则显示上麦
                                        String title;
                                        int type = 1;
                                        switch (currentStatusType){
                                            case STATUS_NOT_ON_SEAT://未申请麦位
                                                type = 1;
                                                title = "是否确认申请连麦？";
                                                break;
                                            case STATUS_WAIT_FOR_SEAT://申请中
                                                type = 2;
                                                title = "是否确认取消连麦申请？";
                                                break;
                                            case STATUS_ON_SEAT://在麦上
                                                type = 3;
                                                title = "是否确认结束连麦？";
                                                break;
                                            default:
                                                title = "是否确认申请连麦？";
                                                break;
                                        }
                                        int finalType = type;
                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asConfirm("提示", title,
                                                        "取消", "确定",
                                                        new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                if (finalType == 3) {
                                                                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                                                        @Override
                                                                        public void onResult(Boolean aBoolean, String error) {
                                                                            if (aBoolean) {
                                                                                imgSieve.setShow(false);
                                                                                RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                                                                if (rcLiveSeatInfo.isMute()) {
                                                                                    mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                                                                }
                                                                            } else {
                                                                                showToast(error);
                                                                            }
                                                                        }
                                                                    });
                                                                } else {
                                                                    if (mUser.getHas_avatar() == 0) {//没有上传头像
                                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                                .isDestroyOnDismiss(true)
                                                                                .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this)).show();
                                                                        return;
                                                                    }
                                                                    if (mUser.getHas_profile() == 0) {//没有完善资料
                                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                                .isDestroyOnDismiss(true)
                                                                                .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this)).show();
                                                                        return;
                                                                    }
                                                                    if (mUser.getIs_real() == 0) {//没有实名认证
                                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                                .isDestroyOnDismiss(true)
                                                                                .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this)).show();
                                                                        return;
                                                                    }
                                                                    switch (currentStatusType){
                                                                        case STATUS_NOT_ON_SEAT://未申请麦位
                                                                            mPresenter.setHandleApplication(roomId,1);
                                                                            break;
                                                                        case STATUS_WAIT_FOR_SEAT://申请中
                                                                            mPresenter.setHandleApplication(roomId,2);
                                                                            break;
                                                                    }
                                                                }
                                                            }
                                                        }, null, false)
                                                .show();
                                    }else
                                        showToast("此房间内您已被禁止上麦");
                                }
                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }else {
                    CurrentStatusType currentStatusType = mPresenter.getCurrentStatus();//如果是在在麦上则取消上麦，如果在排麦中则取消排麦，如果不在麦上则显示上麦
                    String title;
                    int type = 1;
                    switch (currentStatusType){
                        case STATUS_NOT_ON_SEAT://未申请麦位
                            type = 1;
                            title = "是否确认申请连麦？";
                            break;
                        case STATUS_WAIT_FOR_SEAT://申请中
                            type = 2;
                            title = "是否确认取消连麦申请？";
                            break;
                        case STATUS_ON_SEAT://在麦上
                            type = 3;
                            title = "是否确认结束连麦？";
                            break;
                        default:
                            title = "是否确认申请连麦？";
                            break;
                    }
                    int finalType = type;
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", title,
                                    "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (finalType == 3) {
                                                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                                    @Override
                                                    public void onResult(Boolean aBoolean, String error) {
                                                        if (aBoolean) {
                                                            imgSieve.setShow(false);
                                                            RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                                            if (rcLiveSeatInfo.isMute()) {
                                                                mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                                            }
                                                        } else {
                                                            showToast(error);
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mUser.getHas_avatar() == 0) {//没有上传头像
                                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {//没有完善资料
                                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getIs_real() == 0) {//没有实名认证
                                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this)).show();
                                                    return;
                                                }
                                                switch (currentStatusType){
                                                    case STATUS_NOT_ON_SEAT://未申请麦位
                                                        mPresenter.setHandleApplication(roomId,1);
                                                        break;
                                                    case STATUS_WAIT_FOR_SEAT://申请中
                                                        mPresenter.setHandleApplication(roomId,2);
                                                        break;
                                                }
                                            }
                                        }
                                    }, null, false)
                            .show();
                }
            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mPkChatRoomBean.getUserId());
                startActivity(GuardianListActivity.class, bundle);
            }

        });
        topView.onClickListener(new MultipersonTopLayoutView.OnConListener() {
            @Override
            public void onClickTextContent() {
            }

            @Override
            public void onClickRecord() {
                if (mPkChatRoomBean.getHistory().size() > 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .moveUpToKeyboard(false)
                            .asCustom(new PkRecordPopup(MultiPersonPKAudienceActivity.this,mPkChatRoomBean.getHistory())).show();
                }
            }

            @Override
            public void onClickAudienceList(int type) {
                showAudienceListView();
            }

            @Override
            public void onClicAudience(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(info, 0);
                }
            }

            @Override
            public void onClickGuard(int index) {
                if (mPkChatRoomBean==null){
                    return;
                }
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mPkChatRoomBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickFinish() {

            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickVotes(View v) {
                if (mPkChatRoomBean==null){
                    return;
                }
                pkVotesNumberPopup = new PkVotesNumberPopup(MultiPersonPKAudienceActivity.this,mPkChatRoomBean);
                new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(v)
                        .hasShadowBg(false)
                        .asCustom(pkVotesNumberPopup)
                        .show();
            }
        });
    }
}
