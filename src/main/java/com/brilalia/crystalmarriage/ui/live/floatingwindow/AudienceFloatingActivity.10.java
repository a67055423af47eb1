package com.brilalia.crystalmarriage.ui.live.floatingwindow;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Audience side of a live room. It handles presenter results for blind boxes, member cards, room
 * entry, muting and gift ranking, and it sends the preset quick replies.
 */
public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {
    private BasePopupView popupView;
    private int roomId = 0;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GiftBottomPopup giftBottomPopup;
    private MemberSettingPopup mMemberSetting;
    private Disposable mInvitingDisposable;
    private NewUserPopup mNewUserPopup;//房间成员
    private BeginBean mBeginBean;
    private boolean isSadmin;
    GiftSVGAView mountSvga;//全场座驾动画
    private SPUtils sp;
    private Gson mGson;
    private UserProfileBean mUser;
    private boolean isMyAdmin = false;//是不是管理员
    private viewerDataBena mViewerDataBena;
    private boolean isMute = false;
    private String carSvga = "";//进入房间播放svga动画
    private String garlandSrc = "";
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;

    OpenBoxSvgaView openBoxSvga;//打开盲盒动画SVGA
    private int openNumber = 0;//开盲盒次数
    private boolean IsDumbExpire=false;//判断是否被禁言
    /**
     * Ids of users muted from this screen. Only the forbidden toggle adds or removes them.
     */
    private List<Integer> mEstoppel= new ArrayList<>();//禁言人员

    /**
     * Disposes the timer and clears the field, so calling this again is harmless.
     */
    private void stopInvitingDraTimer() {
        if (mInvitingDisposable != null) {
            mInvitingDisposable.dispose();
            mInvitingDisposable = null;
        }
    }
    private int mGender=0;

    //打开盲盒
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        // Stores openNumber + 1 under "open_number". The openNumber field itself is not changed
        // here.
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口："+sp.getInt("open_number")+"次");
        // The balance is lowered locally by the box price, which must parse as a whole number. For
        // example, 100 with "30" leaves 70. A string like "9.9" throws NumberFormatException
        // before save().
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        // The result popup appears only after the box animation is tapped. delayDismissWith closes
        // it after 3000 ms and then sends the prop to user_id.
        openBoxSvga.OnClickListener(() -> {
            popupView = new XPopup.Builder(AudienceFloatingActivity.this)
                    .shadowBgColor(Color.parseColor("#CC000000"))
                    .isDestroyOnDismiss(true)
                    .asCustom(new OpenBoxPopup(AudienceFloatingActivity.this, mSurpriseBoxBean.getProp().getImage()));
            popupView.show();
            //popup dismiss 后, 执行剩下的代码
            popupView.delayDismissWith(3000, new Runnable() {
                @Override
                public void run() {
                    mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                }
            });
        });
    }

    //房间成员
    private void showUserCard(int user_id) {
        mPresenter.getUserProfileCard(user_id);
    }
    @Override
    public void showUserProfileCardSuccess(UserProfile userProfileCard) {
        // No card until room begin data is loaded, because the admin list and owner id both come
        // from it.
        if (mBeginBean == null) {
            return;
        }
        boolean IsAdmin = false;//判断是否是管理员
        // Linear scan of the admin list that stops at the first match.
        for (int i = 0; i < mBeginBean.getAdminList().size(); i++) {
            if (mBeginBean.getAdminList().get(i).equals(userProfileCard.getUserId())) {
                IsAdmin = true;
                break;
            }
        }
        // Null seat info means the user holds no seat. isUp then stays false and muteAllSeat keeps
        // its default of true.
        RCLiveSeatInfo mRCSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(userProfileCard.getUserId()));
        boolean isUp = false;//是否上麦
        boolean muteAllSeat = true;
        if (mRCSeatInfo != null) {
              // A seat index of -1 counts as off the seat.
              isUp = mRCSeatInfo.getIndex() > -1;//上麦
              muteAllSeat = mRCSeatInfo.isMute();//禁言
        }
        //user_id是不是在禁言列表
        boolean isHasExistMute=false;//成员卡片是否禁言
       // Only mutes toggled on this screen are in mEstoppel, so the card reflects just those.
       for (Integer integer:mEstoppel){
            if (integer.equals(userProfileCard.getUserId())){
                isHasExistMute=true;
                break;
            }
        }
        // Passed to the popup as 1 for owner and 0 otherwise.
        int isIsOwner = mBeginBean.getUserId().equals(userProfileCard.getUserId()) ? 1 : 0;//是不是房主
        mNewUserPopup = new NewUserPopup(this,userProfileCard, false, isMyAdmin, isUp, IsAdmin, muteAllSeat, isIsOwner,isHasExistMute,1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickLower(int userId) {
                User mUser = new User();
                mUser.setUserId(String.valueOf(userId));
                mPresenter.kickUserFromSeat(mUser, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean bool, String erro) {
                        // The server message is shown as a toast whether or not the user left the
                        // seat.
                        if (bool) {
                            mMemberSetting.dismiss();
                            showToast(erro);
                        } else {
                            showToast(erro);
                        }
                    }
                });
            }

            @Override
            public void onClickForbidden(int user_id) {
                // Toggles the mute. An id already in the list is removed and sent with 2. A new id
                // is added and sent with 1. The live notice goes out in both cases.
                if (mEstoppel.contains(user_id)){
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(user_id)){
                            // List<Integer>.remove(int) removes by position, so the index is found
                            // first. Calling remove(user_id) would treat the id as an index.
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId,user_id,2);
                            break;
                        }
                    }
                }else {
                    mEstoppel.add(user_id);
                    mPresenter.setBeQuiet(roomId,user_id,1);
                }
                IMManager.getInstance().sendLiveNotice(roomId,10,user_id,"");
            }

            @Override
            public void onClickWarning(int user_id) {
                CommonUtils.showWarningWords(AudienceFloatingActivity.this, roomId, user_id);
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？", "取消", "确定",
                                new OnConfirmListener() {
                                    public void onConfirm() {
                                        // Both kick requests run on confirm. setKickOut is called
                                        // before kickUserFromRoom.
                                        mPresenter.setKickOut(roomId, user_id);
                                        User mUser = new User();
                                        mUser.setUserId(String.valueOf(user_id));
                                        mPresenter.kickUserFromRoom(mUser, new ClickCallback<Boolean>() {
                                            @Override
                                            public void onResult(Boolean bool, String erro) {
                                                showToast(erro);
                                            }
                                        });
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消", "确定",
                                new OnConfirmListener() {
                                    public void onConfirm() {
                                        // The blacklist request is sent together with a room
                                        // notice naming the user.
                                        mPresenter.setBlacklist(user_id, 1);
                                       IMManager.getInstance().sendLiveNotice(roomId,9,user_id,"");
                                    }
                                }, null, false)
                        .show();
            }
            @Override
            public void onClickChat(int userId, String nickName) {

            }

            @Override
            public void onClickInvitation(UserProfile userProfileCard) {

            }

            @Override
            public void onClickIsFollow(UserProfile userProfileCard) {
                mPresenter.setUserFollow(userProfileCard.getUserId(),false);
            }

            @Override
            public void onClickIsFriends(UserProfile userProfileCard) {
                mPresenter.setHandleGiveGift(roomId,10049,userProfileCard.getUserId(),1,0,0);
            }

            @Override
            public void onClickGift(String avatarUrl, String nickName, int userId) {
                showGiftView(avatarUrl, nickName, userId);
            }

            @Override
            public void onClickSystemBlacklist(int mUserId, String mNickName, String mAvatarUrl) {
                mPresenter.setBanUser(mUserId,mNickName,mAvatarUrl,1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int mUserId, String mNickName, String mAvatarUrl) {
                mPresenter.setBanUser(mUserId,mNickName,mAvatarUrl,2);
            }

            @Override
            public void onClickGls(int id, boolean isWantedToSetting) {

            }

            @Override
            public void onClickBm(int id) {

            }




        });
        // The card is kept after dismiss and cannot be closed by tapping outside, so it has to be
        // closed from its own controls.
        new XPopup.Builder(AudienceFloatingActivity.this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Both setup calls run before the card is shown, every time it opens.
                        mNewUserPopup.setShow2();
                        mNewUserPopup.ShowMultiplePeople();
                    }
                })
                .asCustom(mNewUserPopup)
                .show();
    }

    //进入房间：写入聊天列表、发送进房消息，有座驾时播放座驾动画
    @Override
    public void showHomePageSuccess(HomePageBean mHomePageBena) {
        // Order: host card, then the entry message to the room, then the local echo of our own
        // entry. mBeginBean, mUser and mViewerDataBena must already be set, because none of them
        // is null-checked here.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mHomePageBena.getUserId()), 9, mHomePageBena.getAvatar(), mHomePageBena.getNickname(), "", mGson.toJson(mHomePageBena), mHomePageBena.getIsVip(), mHomePageBena.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mHomePageBena.getGender(), "", 0,0,null,mBeginBean.getGarlandList()));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "进入房间", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,null,garlandSrc));
        mGender=mHomePageBena.getGender();//用户性别
        // Mount animation runs only when carSvga is non-empty. The notice goes to the room first,
        // and the local animation plays 1 second later on the main thread.
        if (!TextUtils.isEmpty(carSvga)) {
            MountBean mMountBean = new MountBean();
            mMountBean.setPropName(mUser.getNickname());
            mMountBean.setResource(carSvga);
            IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(mMountBean));
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long l) throws Exception {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, carSvga), mUser.getNickname() + "进入房间");
                        }
                    });
        }
        // The seat status is read once, when this result arrives. The item added 10 seconds later
        // does not check it again.
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
            Observable.timer(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long l) throws Exception {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mHomePageBena.getUserId()), 10, mHomePageBena.getAvatar(), mHomePageBena.getNickname(), "", mGson.toJson(mHomePageBena), mHomePageBena.getIsVip(), mHomePageBena.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mHomePageBena.getGender(), "", 0,0,null,mBeginBean.getGarlandList()));
                        }
                    });

        }
    }


    /**
     * 禁言分钟
     */
    private void showForbiddenWords(int user_id) {
        // Not destroyed on dismiss, but a new builder is created on every call.
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String report) {
                                // The label is mapped in two steps, first to an index and then to
                                // minutes. For example "1小时" gives 2, then 60. An unmatched label
                                // keeps -1 and ends as 0.
                                int minute = -1;
                                switch (report) {
                                    case "15分钟":
                                        minute = 0;
                                        break;
                                    case "30分钟":
                                        minute = 1;
                                        break;
                                    case "1小时":
                                        minute = 2;
                                        break;
                                    case "2小时":
                                        minute = 3;
                                        break;
                                    case "3小时":
                                        minute = 4;
                                        break;
                                    case "永久":
                                        minute = 5;
                                        break;
                                }
                                switch (minute) {
                                    case 0:
                                        minute = 15;
                                        break;
                                    case 1:
                                        minute = 30;
                                        break;
                                    case 2:
                                        minute = 60;
                                        break;
                                    case 3:
                                        minute = 120;
                                        break;
                                    case 4:
                                        minute = 180;
                                        break;
                                    // Value 1 cannot be mistaken for a real duration, because the
                                    // shortest one offered is 15.
                                    case 5:
                                        minute = 1;
                                        break;
                                    default:
                                        minute = 0;
                                        break;
                                }
                                //minute 1.为永久禁言 1到180分钟
                                mPresenter.setBeQuiet(roomId, user_id, 1,minute);
                            }
                        })
                .show();
    }

    //禁言
    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean mQuietBean) {
       // The room is told about the mute only after the server confirms it, with the returned bean
       // as JSON.
       IMManager.getInstance().sendLiveNotice(roomId,10,user_id,new Gson().toJson(mQuietBean));
    }

    //礼物排行榜
    private void showRankingByRoom(int user_id) {
        // A new popup is built on each open. The field always points at the latest one, which is
        // the instance the ranking result fills.
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int userId) {
                RCLiveSeatInfo mRCSeatInfo = new RCLiveSeatInfo();
                mRCSeatInfo.setUserId(String.valueOf(userId));
                // Only the user id is set on this seat info, just enough for the profile lookup.
                mPresenter.getUserProfile(mRCSeatInfo);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Ranking is requested in beforeShow, so the popup instance exists before
                        // the result reaches setData.
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId,user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }


    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> mRankingByRoomBena) {
        // Fills whichever ranking popup was created last.
        mGiftRankingBottomPopup.setData(mRankingByRoomBena);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})

    public void onBindClick(View view) {
        // Each preset reply hides the whole bar, so only one can be sent. The bar is hidden even
        // when sending is refused for a mute.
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
    private void SendRecommendationIm(String title) {
        // A muted user gets a toast. Nothing is added to the list and nothing is sent.
        if (IsDumbExpire){
            showToast("您已被禁言");
            return;
        }
        // The message is shown locally first, then sent to the chat room with the same fields.
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", title, mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,null,garlandSrc));
        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), title, "", mViewerDataBena.getIsHoney(),
                mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0,0,garlandSrc);
    }
}
