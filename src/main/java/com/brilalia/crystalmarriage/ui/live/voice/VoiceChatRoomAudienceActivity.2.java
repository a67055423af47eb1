package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RCAudioRecordManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {

    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.iv_send_voice_message_id)
    ImageView mSendVoice;
    @BindView(R.id.real_voic)
    RelativeLayout realVoic;
    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    private int roomId = 0;
    
    private int mPos = 0;
    private int mOriginal = 0;
    private List<RCVoiceSeatInfo> mData = new ArrayList<>();
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    private RCAudioRecordManager audioRecordManager;
    private VoiceChatRoomMainAdapter mAdapter;
    private viewerDataBena mViewerDataBena;
    private VoiceBeginBean mVoiceBeginBean;

    private EntranceInitBean mEntr;

    private UserProfileBean mUser;
    private String garlandSrc = "";
    private boolean IsLianMai = true;
    private UserFabulousBean mUserFab = null;

    private LikesActivityBean mLikes = null;
    private int mMaxClicks = 0;
    private Map<Integer, Integer> mLikesMap = new HashMap<>();


    private SPUtils sp;
    private Gson mGson;

    private boolean IsDumbExpire = false;
    private boolean isSadmin;
    private int mGender = 0;
    private int mBanExpireTime = 0;

    /**
     * Wires up the touch, click and list listeners of the audience screen.
     */
    private void iniClickEvent(){
        mSendVoice.setOnTouchListener(onTouchListener);
        audioRecordManager = new RCAudioRecordManager();
        audioRecordManager.setMaxVoiceDuration(15);
        audioRecordManager.setOnSendVoiceMessageClickListener(new RCAudioRecordManager.OnSendVoiceMessageClickListener() {
            @Override
            public void onSendVoiceMessage(Message message) {
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(false);
                if (mEntr.getOpen_chatroom_strict_mode() == 1){
                    if (mUser.getIs_real() == 0){
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }

                }

                 if (mUser.getBal_diamond() < 10){
                     CommonUtils.showMessage(MyApplication.getInstance(), "余额不足,请充值后再试");
                     return;
                 }
                mPresenter.setVoiceMessage(message);
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast("语音发送失败，请重试");
                RCRTCEngine.getInstance().getRoom().muteAllRemoteAudio(false);

            }
        });
        realVoic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVoiceBeginBean != null){
                    showGiftView(mVoiceBeginBean.getUserAvatar(),mVoiceBeginBean.getUserNickname(),mVoiceBeginBean.getUserId());
                }
            }
        });
        tvGiftCount.setOnClickListener(view -> {
            if (mVoiceBeginBean != null) {
                showRankingByRoom(mVoiceBeginBean.getUserId());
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
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView();
            }
        });
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (mMaxClicks <= mLikes.getMax_clicks()){
                    mMaxClicks = mMaxClicks + 1;
                    System.out.println("点赞数：" + mMaxClicks);
                    IMManager.getInstance().sendLiveLike(roomId,mGson.toJson(mUserFab));
                    mLikesMap.put(roomId, mMaxClicks);
                    sp.putString("LikesMap",mGson.toJson(mLikesMap));
                    if (mUserFab.isFabulous()){
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()),1,mUserFab.getAvatar(), mUserFab.getNickname(),"","为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0,0,"",2,0,null,garlandSrc));
                        mUserFab.setFabulous(false);
                    }
                }
                flutteringLayout.addHeart();
            }
        });

        mAdapter.addChildClickViewIds(R.id.tv_gift_count);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gift_count:
                        RCVoiceSeatInfo bean = (RCVoiceSeatInfo) adapter.getData().get(position);
                        showRankingByRoom(Integer.parseInt(bean.getUserId()));
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {


                mOriginal = mPos;
                mPos = position + 1;
                RCVoiceSeatInfo seatInfo = (RCVoiceSeatInfo) baseQuickAdapter.getData().get(position);
                switch (seatInfo.getStatus()) {
                    case RCSeatStatusEmpty:

                        if (mBanExpireTime != 0){
                            OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
                            String json = "http://dev.example/app/Robot/getTimestamp";
                            HashMap<String, Object> params = new HashMap<>();
                            okHttpUpdateHttpService.asyncGet(json, params, new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String responseBody) {
                                    NetworkTimesBean bean = new Gson().fromJson(responseBody,NetworkTimesBean.class);
                                    if (mBanExpireTime < Integer.parseInt(bean.getData().getT())){
                                        mBanExpireTime = 0;
                                        if (CommonUtils.useLoop(mData,String.valueOf(mUser.getUser_id()))){
                                          showToast("请下麦后重新申请上麦");
                                          return;
                                      }
                                      if (mUser.getIs_real() == 0){
                                          new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                                  .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                  .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                                          return;
                                      }

                                      new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                                  .isDestroyOnDismiss(true)
                                                  .dismissOnTouchOutside(false)
                                                  .asConfirm("提示", "是否申请上麦？"
                                                          , "取消"
                                                          , "确定"
                                                          , new OnConfirmListener() {
                                                              @Override
                                                              public void onConfirm() {
                                                                  mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                              }
                                                          }, null, false)
                                                  .show();
                                      } else {
                                        showToast("此房间内您已被禁止上麦");
                                    }

                                }

                                @Override
                                public void onError(Throwable t) {
                                }
                            });
                        } else {
                            if (CommonUtils.useLoop(mData,String.valueOf(mUser.getUser_id()))){
                                showToast("请下麦后重新申请上麦");
                                return;
                            }
                            if (mUser.getIs_real() == 0){
                                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                        .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                                return;
                            }

                            new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "是否申请上麦？"
                                            , "取消"
                                            , "确定"
                                            , new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                }
                                            }, null, false)
                                    .show();
                        }
                        break;
                    case RCSeatStatusUsing:

                        if (seatInfo.getUserId().equals(String.valueOf(mUser.getUser_id()))) {

                            showSelf(seatInfo);
                        } else {

                            showOtherPop(seatInfo,mPos);
                        }
                        break;
                    case RCSeatStatusLocking:
                        showToast("该座位已锁定");
                        break;
                }



            }
        });
        mLiveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int anchor_id) {
                showUserPopupo(anchor_id,1);
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int anchor_id) {
                if (CommonUtils.isFastDoubleClick()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id",anchor_id);
                    startActivity(GuardianListActivity.class,bundle);

                }
            }

            @Override
            public void onClickAudienceList(int anchor_id) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int anchor_id) {
                showUpperHotView();
            }

            @Override
            public void onClicAudience(int anchor_id) {
                showUserPopupo(anchor_id,0);
            }

            @Override
            public void onClicFollow(int anchor_id) {
                if (mVoiceBeginBean == null){
                    return;
                }
                if (mVoiceBeginBean.getUserId() == null){
                    return;
                }
                mPresenter.setUserFollow(mVoiceBeginBean.getUserId(),false);
            }

            @Override
            public void onClickClose() {
                setIsFollow();

            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }

            @Override
            public void onClickOptimum(int anchor_id) {

            }
        });
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int anchor_id) {
                showUserPopupo(anchor_id,1);
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int anchor_id) {
                if (CommonUtils.isFastDoubleClick()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id",anchor_id);
                    startActivity(GuardianListActivity.class,bundle);

                }
            }

            @Override
            public void onClickAudienceList(int anchor_id) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int anchor_id) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int anchor_id) {
                showToast("最佳排行");
            }

            @Override
            public void onClicAudience(int anchor_id) {
                showUserPopupo(anchor_id,0);
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });

        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int anchor_id) {
                if (mVoiceBeginBean != null){
                    if (mVoiceBeginBean.getUserId().equals(anchor_id)){
                        showUserPopupo(anchor_id,1);
                    }else {
                        showUserPopupo(anchor_id,0);
                    }
                }

            }

            @Override
            public void onClickSayHello(int anchor_id) {
                if (mEntr.getOpen_chatroom_strict_mode() == 1){
                    if (mUser.getIs_real() == 0){
                        CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                        return;
                    }

                }
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),2,mUser.getAvatar(),mUser.getNickname(),"","主播你好",mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,mUser.getGender(),"",0,0,null,garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "",2,mUser.getAvatar(),mUser.getUser_id() + "",mUser.getIs_vip(), mUser.getLevel(),mUser.getNickname(),"主播你好","", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),"",0,0,garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {

                if (mBanExpireTime != 0){
                    OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
                    String json = "http://dev.example/app/Robot/getTimestamp";
                    HashMap<String, Object> params = new HashMap<>();
                    okHttpUpdateHttpService.asyncGet(json, params, new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String responseBody) {
                            NetworkTimesBean bean = new Gson().fromJson(responseBody,NetworkTimesBean.class);
                            if (mBanExpireTime > Integer.parseInt(bean.getData().getT())){
                                showToast("此房间内您已被禁止上麦");
                                return;
                            }
                            mBanExpireTime = 0;

                            if (!IsLianMai) {
                                showToast("您已近在麦上");
                                return;
                            }
                            if (mUser.getIs_real() == 0){
                                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                        .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                                return;
                            }
                            for (int i = 0; i < mRCVoice.size(); i++) {
                                mPos = i;
                                if (mRCVoice.get(i).getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty) {
                                    new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(false)
                                            .asConfirm("提示", "是否申请上麦？"
                                                    , "取消"
                                                    , "确定"
                                                    , new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                        }
                                                    }, null, false)
                                            .show();
                                    return;
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
                } else {
                    if (!IsLianMai) {
                        showToast("您已近在麦上");
                        return;
                    }
                    if (mUser.getIs_real() == 0){
                        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this)).show();
                        return;
                    }
                    for (int i = 0; i < mRCVoice.size(); i++) {
                        mPos = i;
                        if (mRCVoice.get(i).getStatus() == RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty) {
                            new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "是否申请上麦？"
                                            , "取消"
                                            , "确定"
                                            , new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    mPresenter.sendInvitation(mUser.getNickname() + "申请上麦");
                                                }
                                            }, null, false)
                                    .show();
                            return;
                        }
                    }
                }


            }

            @Override
            public void onClickGuard() {
                Bundle bundle = new Bundle();
                bundle.putInt("target_id",mVoiceBeginBean.getUserId());
                startActivity(GuardianListActivity.class,bundle);
            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()){
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                    } else {
                        showInputPopup("");
                    }
                }

            }

            @Override
            public void onClickLm() {
            }

            @Override
            public void onClickLw() {
                if (mVoiceBeginBean == null){
                    return;
                }
                showGiftView(mVoiceBeginBean.getUserAvatar(),mVoiceBeginBean.getUserNickname(),mVoiceBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {
                if (mEntr == null){
                    return;
                }
                if (mUser == null){
                    return;
                }
                if (mVoiceBeginBean == null){
                    return;
                }
                if (mEntr.getMiniprogram_share() == 1){
                    CommonUtils.setLiveOpenShare(VoiceChatRoomAudienceActivity.this,"和我一起聊天吧",mVoiceBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",mVoiceBeginBean.getUserAvatar(),mEntr.getWeb_share_register() +"?ic=" + mUser.getUser_id(),mGender,0,mUser.getUser_id());
                }else {
                    CommonUtils.setOpenShare("和我一起聊天吧",mVoiceBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！",mVoiceBeginBean.getUserAvatar(),mEntr.getWeb_share_register() +"?ic=" + mUser.getUser_id());
                }

            }

            @Override
            public void onClickGd(View v) {
                showButBubbleAttach(v);
            }

            @Override
            public void onClickCart() {
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#80000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new ShoppingListPopup(VoiceChatRoomAudienceActivity.this, mVoiceBeginBean.getUserId())).show();
            }
        });
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean res) {
                if (CommonUtils.isFastDoubleClick()){
                    showEntryView(res);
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


}
