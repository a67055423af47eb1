package com.brilalia.crystalmarriage.ui.live.voice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter>
    implements VoiceChatRoomAudienceContract.View, PayResultListener {

  @BindView(R.id.lin_tj)
  LinearLayout linTj;
  @BindView(R.id.listrview)
  LiveChatListLayoutView listrview;
  private int roomId = 0;
  private UserProfileBean mUser;
  private GiftBottomPopup giftBottomPopup;
  protected static final Object obj = new Object();
  private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
  private boolean isSadmin;
  private BasePopupView popupView;
  private GiftSVGAView mount_svga;
  private String carSvga = "";
  private String garlandSrc = "";
  private boolean IsLianMai = true;
  private int rp_id = 0;
  private GrabRedEnvelopePopup mGrabview;

  private Gson mGson;
  private int giftIndex = 0;
  private GiftRankingBottomPopup mGiftRankingBottomPopup;
  private String mAnchorHeadFrame = "";
  private int mBanExpireTime = 0;
  private viewerDataBena mViewerDataBena;

  @Override
  public void showReceiveRedPackageSuccess(ReceiveRedPackageBean msg) {
    if (msg.getIsSuccessful()){
      mUser.setBal_diamond(mUser.getBal_diamond()+msg.getAmount());
      mUser.save();
      statReceiveRedEnvelope();
      if (mGrabview != null){
        mGrabview.dismiss();
        if (giftBottomPopup != null){
          giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
      }
    }else{
      mGrabview.showfailView();
    }
  }

  private void statReceiveRedEnvelope() {
    LogHelper.e("红包id--" + rp_id);
    if (rp_id > 0){
      Bundle bundle = new Bundle();
      bundle.putInt("rp_id", rp_id);
      startActivity(ReceiveRedEnvelopeActivity.class, bundle);
    }
  }

  private void showRankingByRoom(int user_id) {
    mGiftRankingBottomPopup = new GiftRankingBottomPopup(VoiceChatRoomAudienceActivity.this);

    mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
      @Override
      public void onClickItem(int position) {
        showUserPopupo(user_id, 0);
      }
    });
    new XPopup.Builder(VoiceChatRoomAudienceActivity.this).setPopupCallback(new SimpleCallback() {
      @Override
      public void beforeShow(BasePopupView popupView) {
        super.beforeShow(popupView);
        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
      }
    }).asCustom(mGiftRankingBottomPopup).show();
  }

  @Override
  public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> msg) {
    mGiftRankingBottomPopup.setData(msg);

  }

  //收到主播的上麦邀请
  @Override
  public void showOnPickSeatReceivedFromSuccess(String msg) {

    showInviteMai();
  }

  @Override
  public void showUserFollowSuccess(boolean msg) {
    if (msg) {
      if (!IsLianMai) {
        RCVoiceRoomEngine.getPlugin()
            .leaveSeat(true, true, new RCVoiceRoomCallback() {
              @Override
              public void onSuccess() {
                IMManager.getInstance().quitRomm("" + roomId);
                mPresenter.leaveRoom();
                mPresenter.viewerQuit(roomId);
                startActivity(MainActivity.class);
                finish();
              }

              @Override
              public void onError(int i, String s) {

              }
            });
      } else {
        IMManager.getInstance().quitRomm("" + roomId);
        mPresenter.leaveRoom();
        mPresenter.viewerQuit(roomId);
        startActivity(MainActivity.class);
        finish();
      }

    } else {
      mViewerDataBena.setIsFollow(1);
      IMManager.getInstance()
          .sendChatRoomNews("" + roomId, 1,
              mUser.getAvatar(), "" + mUser.getUser_id(),
              mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
              "关注了主播", "",
              isSadmin ? 0 : mViewerDataBena.getIsHoney(),
              isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
              isSadmin ? 1 : 0, mUser.getGender(), "",
              1, 0, garlandSrc
          );
      listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播",
          mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
          isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),
          "", 1, 0, null, garlandSrc));
      listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 1,
          mUser.getAvatar(), mUser.getNickname(), "", "关注了主播",
          mUser.getIs_vip(), mUser.getLevel(), "",
          isSadmin ? 0 : mViewerDataBena.getIsHoney(),
          isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
          isSadmin ? 1 : 0, mUser.getGender(), "",
          1, 0, null, garlandSrc));

      Observable.timer(30000, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
              setGiveGift();
            }
          });
    }
  }

  @Override
  public void showHomePageSuccess(HomePageBean mData) {
    listrview.setChatListData(new ChatListLayoutBean("" + mData.getUserId(), 9,
        mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData), mData.getIsVip(),
        mData.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mData.getGender(), mAnchorHeadFrame, 0, 0,
        null, ""));

    listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 1,
        mUser.getAvatar(), mUser.getNickname(), "", "进入房间",
        mUser.getIs_vip(), mUser.getLevel(), "",
        mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
        isSadmin ? 1 : 0, mUser.getGender(), "",
        0, 0, null, garlandSrc));

    ChatListLayoutBean bean = new ChatListLayoutBean("" + mUser.getUser_id(), 1,
        mUser.getAvatar(), mUser.getNickname(), "", "进入房间",
        mUser.getIs_vip(), mUser.getLevel(), "",
        mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
        isSadmin ? 1 : 0, mUser.getGender(), "",
        0, 0, null, garlandSrc);

    mPresenter.notifyVoiceRoom("PublicScreenMessage", mGson.toJson(bean));

    if (!TextUtils.isEmpty(carSvga)) {
      MountBean mountBean = new MountBean();
      mountBean.setPropName(mUser.getNickname());
      mountBean.setResource(carSvga);
      IMManager.getInstance().sendLiveNotice(roomId, 25, 0,
          new Gson().toJson(mountBean));
      Observable.timer(1000, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

              mount_svga.playAnimator(new SvgaUrlDataBean(0,
                      carSvga),
                  mUser.getNickname() + "进入房间");
            }
          });
    }

    if (IsLianMai) {
      Observable.timer(10000, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
              listrview.setChatListData(new ChatListLayoutBean("" + mData.getUserId(), 10,
                  mData.getAvatar(), mData.getNickname(), "", mGson.toJson(mData),
                  mData.getIsVip(),
                  mData.getLevel(), "", mViewerDataBena.getIsHoney(),
                  mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mData.getGender(),
                  "", 0, 0, null, ""));
            }
          });
    }

    Observable.timer(120000, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Long>() {
          @Override
          public void accept(Long aLong) throws Exception {
            linTj.setVisibility(View.GONE);
          }
        });
  }

  public int getAvailableSeatIndex() {
    synchronized (obj) {
      int seatIndex = -1;
      for (int i = 0; i < mRCVoice.size(); i++) {
        RCVoiceSeatInfo rcVoiceSeatInfo = mRCVoice.get(i);
        if (RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty == rcVoiceSeatInfo.getStatus()) {
          seatIndex = i;
          break;
        }
      }
      return seatIndex;
    }
  }

  private void showInviteMai() {
    popupView = new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
        .isDestroyOnDismiss(true)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asConfirm("提示", "主播邀请您上麦", "拒绝", "同意",
            new OnConfirmListener() {
              @Override
              public void onConfirm() {

                if (mBanExpireTime != 0) {
                  // 取服务器时间判断禁麦是否已过期
                  new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp",
                      new HashMap<>(), new IUpdateHttpService.Callback() {
                        @Override
                        public void onSuccess(String responseData) {
                          NetworkTimesBean bean = new Gson().fromJson(responseData,
                              NetworkTimesBean.class);
                          if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                            mBanExpireTime = 0;
                            if (mUser.getIs_real() == 0) {
                              new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                  .isDestroyOnDismiss(true)
                                  .asCustom(
                                      new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this))
                                  .show();
                            } else {
                              //有空闲位置则可以上麦, 否则蹦提示
                              int index = getAvailableSeatIndex();
                              if (index > -1) {
                                VoiceUserdata voiceUserdata = new VoiceUserdata();
                                voiceUserdata.setUserNickname(mUser.getNickname());
                                voiceUserdata.setIsDisplay(0);
                                voiceUserdata.setUserAvatar(mUser.getAvatar());
                                voiceUserdata.setStreamIncome("0");
                                voiceUserdata.setGarlandSrc(garlandSrc);
                                mPresenter.enterSeat(index, mGson.toJson(voiceUserdata));
                                IMManager.getInstance().sendLiveNotice(roomId, 28, 0
                                    , "");

                              } else {
                                showToast("当前没有空余的麦位");
                                IMManager.getInstance().sendLiveNotice(roomId, 3, 0
                                    , "");
                              }
                            }
                          } else {
                            showToast("此房间内您已被禁止上麦");
                          }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                      });

                } else {
                  if (mUser.getIs_real() == 0) {
                    new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new RealNameAuthenticationPopup(VoiceChatRoomAudienceActivity.this))
                        .show();
                  } else {
                    //有空闲位置则可以上麦, 否则蹦提示
                    int index = getAvailableSeatIndex();
                    if (index > -1) {
                      VoiceUserdata voiceUserdata = new VoiceUserdata();
                      voiceUserdata.setUserNickname(mUser.getNickname());
                      voiceUserdata.setIsDisplay(0);
                      voiceUserdata.setUserAvatar(mUser.getAvatar());
                      voiceUserdata.setStreamIncome("0");
                      voiceUserdata.setGarlandSrc(garlandSrc);
                      mPresenter.enterSeat(index, mGson.toJson(voiceUserdata));
                      IMManager.getInstance().sendLiveNotice(roomId, 28, 0
                          , "");

                    } else {
                      showToast("当前没有空余的麦位");
                      IMManager.getInstance().sendLiveNotice(roomId, 3, 0
                          , "");
                    }
                  }
                }

              }
            }, new OnCancelListener() {
              @Override
              public void onCancel() {
                IMManager.getInstance().sendLiveNotice(roomId, 3, 0
                    , "");
              }
            }, false);

    popupView.show();
    popupView.delayDismissWith(10000, new Runnable() {
      @Override
      public void run() {

      }
    });

  }

  private void setLikeGiftTime() {
    if (giftBottomPopup != null && giftIndex == 0) {
      System.out.println("添加点赞礼物");
      giftBottomPopup.addLikesData();
    }
  }

}
