package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {


    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;




    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    private int roomId = 0;


    private ArrayList<RCRTCVideoView> list;



    private Map<Integer, String> mWheatMic = new HashMap<>();


    private Gson mGson = null;


    //礼物
    private int mIndex = 0;//礼物栏礼物选择下标 默认为0

    private GiftBottomPopup giftBottomPopup;

    private Timer timer;

    private Disposable Disposable2;
    private BeginBean mBeginBean;
    private FURenderer mFURenderer;
    private GflowersConfBean mGflowersConfBean;
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCRoom mRcrtcRoom;
    private RoomQueryBean mRoomQueryBean;
    private UserProfileBean mUser;
    private GiftSVGAView mount_svga;
    private String garlandSrc = "";


    private int[] num;
    private int[] num1;
    private int[] num2;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;


    private ArrayList<String> mUserData;
    public List<MemberListBean> memberListBean;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    private SPUtils sp;



    private int TotalLikes = 0;//点赞个数  预设没点赞为0
    private int LogicalLikes = 0;
    private LikeData mLikeData = new LikeData();
    private int GiftStatus = 0;//礼物总开关

    OpenBoxSvgaView openBoxSvga;

    /**
     * Builds two lists that stay index-aligned: `list` holds the view for the user id at the same
     * index in `mUserData`. Local output streams come first, then remote input streams. Null lists
     * add nothing. Both lists are replaced, not appended.
     */
    private void updateVideoView(List<RCRTCVideoOutputStream> rcrtcVideoOutputStreams, List<RCRTCVideoInputStream> rcrtcVideoInputStreams) {
        this.list = new ArrayList<>();
        mUserData = new ArrayList<>();

        if (rcrtcVideoOutputStreams != null) {
            for (RCRTCVideoOutputStream stream : rcrtcVideoOutputStreams) {
                RCRTCVideoView rcrtcVideoView = new RCRTCVideoView(this);
                stream.setVideoView(rcrtcVideoView);
                this.list.add(rcrtcVideoView);
                mUserData.add(stream.getUserId());
            }
        }
        if (rcrtcVideoInputStreams != null) {
            for (RCRTCVideoInputStream stream : rcrtcVideoInputStreams) {
                RCRTCVideoView rcrtcVideoView = new RCRTCVideoView(this);
                stream.setVideoView(rcrtcVideoView);
                this.list.add(rcrtcVideoView);
                mUserData.add(stream.getUserId());
            }
        }

        mPresenter.getChatRoomMemberList(roomId);
    }


    /**
     * Runs after updateVideoView, whose lists `list` and `mUserData` share indexes. Member
     * position i fills seat frame i+1, and only positions 0 to 2 are placed. Members with user id
     * 0 are skipped. memberListBean is stored even when the method returns early because no video
     * view exists.
     */
    private void UpdateView(List<MemberListBean> rcrtcVideoView) {
        memberListBean = rcrtcVideoView;
        if (list.size() == 0) {
            return;
        }
        // The exclusive area is shown only when at least two video views exist.
        if (list.size() >=2) {
            relaExclusive.setVisibility(View.VISIBLE);
        } else {
            relaExclusive.setVisibility(View.GONE);
        }
        // The mix layout is sent with the full member list before local frames are filled, even
        // for members without a stream.
        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, null, rcrtcVideoView, mRoomQueryBean.getChatList());

        for (int i = 0; i < rcrtcVideoView.size(); i++) {
            if (rcrtcVideoView.get(i).getUserId() != 0) {
                for (int u = 0; u < mUserData.size(); u++) {
                    // Member ids are ints while stream ids are strings, so the member id is turned
                    // into text before comparing. A member with no stream gets no view, and that
                    // frame keeps its previous content.
                    if (String.valueOf(rcrtcVideoView.get(i).getUserId()).equals(mUserData.get(u))) {//找到对应的position
                        switch (i){
                            case 0:
                                liveThree.getFrameThree1().removeAllViews();
                                liveThree.getFrameThree1().addView(list.get(u));
                                break;
                            case 1:
                                liveThree.getFrameThree2().removeAllViews();
                                liveThree.getFrameThree2().addView(list.get(u));
                                break;
                            case 2:
                                liveThree.getFrameThree3().removeAllViews();
                                liveThree.getFrameThree3().addView(list.get(u));
                                break;
                        }

                        // Stops at the first stream matching this member, so one seat never gets
                        // two views.
                        break;
                    }
                }
            }
        }
    }

    private void upData(RoomQueryBean mRoomQueryBean) {
        liveThree.setData(mRoomQueryBean,mWheatMic);
        getHeight(3);
    }

    /**
     * The parameter k is not read. Index 1 of each measured array is used as a height. For
     * example, screen 2000 minus (800 + 200 + 300) leaves 700 free, so relCc gets height 600. On a
     * 1080-wide screen its width is 1080/2 - 100 = 440. When 100 or less is free, the full
     * remainder is used and isFloat is left unchanged.
     */
    public void getHeight(int k) {
        num = CommonUtils.measureView(liveThree);
        num1 = CommonUtils.measureView(livePlayAnchorTop);
        num2 = CommonUtils.measureView(liveButMenu);

        //屏幕高度减去各控件高度后的剩余高度
        int freeHeight = CommonUtils.getScreenHeight(this) - (num[1] + num1[1] + num2[1]);

        LogHelper.d("控件高度1--->" + num2[1] + "---" + freeHeight);
        int width = 0;
        int height = 0;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        width = CommonUtils.getScreenWidth(this) / 2;
        if (freeHeight > 100) {
            height = freeHeight - 100;
        } else {
            height = freeHeight;
        }
        layoutParams.height = height;
        layoutParams.width = width - 100;

        relCc.setLayoutParams(layoutParams);
        if (freeHeight > 100) {
            // isFloat is only ever set to true here, never reset.
            isFloat = true;
        }
    }

    private boolean isFloat = false;


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back never closes the screen directly. The room closes only through setClose after the
        // user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * 关闭直播间弹出框
     */
    private void showCloseDialog() {
        // Touching outside does not dismiss the dialog, so only the two buttons end it. Cancel has
        // no listener.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setClose(roomId, "normal");
                            }
                        }, null, false)
                .show();
    }

    /**
     * Every release call except mRcrtcRoom's assumes its object was created. A null renderer or
     * SVGA view throws here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }


        mFURenderer.release();
        RCAudioPlayManager.getInstance().stopPlay();
        SimpleTimerTaskHandler.getInstance().Cancel();
        PayListenerUtils.getInstance(BlindDateAnchorLiveActivity.this).removeListener(this);
        stopDraTimer();

        stop();
        stopTimer();
        mount_svga.setRelease();
        mount_svga.stopSVGAView();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        openBoxSvga.stopSVGAView();


        if (animNumberTv != null) {
            animNumberTv.clearAnimation();
        }
        // The room listener is removed only if a room was joined.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }


    }

    private int giftIndex = 0;


    /**
     * 获取礼物类别
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeans) {

        // mBeginBean is rebuilt on every call and keeps only id and name per category. An empty
        // list gives an empty category list.
        mBeginBean = new BeginBean();
        List<BeginBean.PropCategoriesDTO> propCategories = new ArrayList<>();
        for (int i = 0; i < propCategoriesBeans.size(); i++) {
            BeginBean.PropCategoriesDTO mDto = new BeginBean.PropCategoriesDTO();
            mDto.setId(propCategoriesBeans.get(i).getId());
            mDto.setName(propCategoriesBeans.get(i).getName());
            propCategories.add(mDto);
        }
        mBeginBean.setPropCategories(propCategories);
    }

    /**
     * 获取房间属性（麦位、礼物开关、点赞数据）
     */
    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {
        // Each key is handled on its own. A missing key leaves the matching state untouched.
        if (map.size() == 0) {
            return;
        }
        if (map.get("Microphone") != null) {
            if (mWheatMic.size() != 0) {
                mWheatMic.clear();
            }
            // The JSON replaces the whole seat map; Gson turns its keys into Integers. The
            // resulting map is then broadcast to the room as notice 21.
            mWheatMic.putAll(mGson.fromJson(map.get("Microphone"), new TypeToken<Map<Integer, String>>() {
            }.getType()));


            IMManager.getInstance().sendLiveNotice(
                    roomId,
                    21, 0, mGson.toJson(mWheatMic));


        }


        if (map.get("GiftStatus") != null) {
            // A value that is not numeric throws NumberFormatException.
            GiftStatus = Integer.parseInt(map.get("GiftStatus"));
            if (GiftStatus == 1) {//礼物
                // Likes data is added to the popup only while giftIndex is 0.
                if (giftBottomPopup != null && giftIndex == 0) {
                    giftBottomPopup.addLikesData();
                }
            }
        }




        if (map.get("likeData") != null) {//点赞
            mLikeData = mGson.fromJson(map.get("likeData"), LikeData.class);
            // Counts are taken only while TotalLikes is still 0. Once a non-zero total is shown,
            // later likeData values no longer change the top bar.
            if (TotalLikes == 0) {
                TotalLikes = mLikeData.getTotal_likes();
                LogicalLikes = mLikeData.getLogical_likes();
                livePlayAnchorTop.setLikes(this,TotalLikes);
            }
        }
    }


    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> rcrtcLiveAudioStates) {
        liveThree.setLiveAudioStates(rcrtcLiveAudioStates);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean data) {
        mUser.setBal_diamond(data.getBal_diamond());
        mUser.setBal_coin(data.getBal_coin());
        mUser.save();
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int i) {
        // Task 1 clears the "begin" flag; any other task clears "gift". showHandleGiveGiftSuccess
        // asks for task 5 only while "gift" is 1, so clearing it stops repeat requests.
        if (i == 1) {
            sp.putInt("begin", 0);
        } else {
            sp.putInt("gift", 0);
        }

        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + data.getAmount());

        mUser.save();
        showToast("+" + data.getAmount() + "金币");


    }

    private GiftSVGAView gift_svga;

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int gift_give) {
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }

        // Without gift_svga, no floating entry, balance update, broadcast or chat row happens. The
        // friend request and raffle below still run.
        if (gift_svga != null) {
            SendGiftBean sendGiftBean1 = new SendGiftBean();
            sendGiftBean1.setUserName(mUser.getNickname());//设置昵称
            sendGiftBean1.setAvatar(mUser.getAvatar());//设置头像
            sendGiftBean1.setGiftName(handleGiveGiftBean.getName());//设置礼物名称
            sendGiftBean1.setGiftImg(handleGiveGiftBean.getImage());//设置礼物图片
            sendGiftBean1.setTheGiftId(handleGiveGiftBean.getId());//设置礼物id
            sendGiftBean1.setIs_vip(mUser.getIs_vip());//设置是否vip
            sendGiftBean1.setTheGiftStay(3000L);//显示时长
            liveGiftfloating.addBean(sendGiftBean1);//添加到飘屏


            //更新个人钻石余额
            if (gift_give == 0) {
                // With the popup open, the popup tracks the balance. A diamond gift (mIndex 0)
                // deducts its price. A backpack gift deducts nothing and updates that gift id
                // instead.
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? handleGiveGiftBean.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : handleGiveGiftBean.getId());//更新礼物栏礼物id

                } else {
                    // Without the popup, the price is subtracted from the saved balance directly.
                    // Nothing stops it going below zero.
                    int msg = mUser.getBal_diamond() - handleGiveGiftBean.getPrice();
                    mUser.setBal_diamond(msg);
                    mUser.save();
                }
            }


            //礼物cmd消息
            int onLive = mUser.getIs_vip();
            int t = handleGiveGiftBean.getType();
            // Only types 1 and 3 are broadcast as gift commands and play the SVGA animation.
            if (t == 1 || t == 3) {
                IMManager.getInstance().sendLiveGift(
                        roomId,
                        handleGiveGiftBean.getId(),
                        handleGiveGiftBean.getPrice(),
                        handleGiveGiftBean.getName(),
                        handleGiveGiftBean.getImage(),
                        handleGiveGiftBean.getResource(),
                        mUser.getNickname(),
                        mUser.getAvatar(),
                        onLive,
                        handleGiveGiftBean.getType(),
                        handleGiveGiftBean.getStreamerId());

                gift_svga.playAnimator(new SvgaUrlDataBean(0, handleGiveGiftBean.getResource()), "");
                // A type 3 gift to the current user enables the garland only while garlandSrc is
                // still empty.
                if (handleGiveGiftBean.getType() == 3&&handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id())){
                        if (TextUtils.isEmpty(garlandSrc)){
                            mPresenter.setChatRoomEnableGarland(roomId,handleGiveGiftBean.getId(),handleGiveGiftBean.getResource());
                        }
                }

            }

            // When gift_give is 0, the last numeric slots carry the room type and user status.
            // Otherwise they carry gift_give and the gift price. The chat row below uses the same
            // rule.
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "",
                    mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), handleGiveGiftBean.getName(), handleGiveGiftBean.getImage(),
                    0, 0, 0, mUser.getGender(), handleGiveGiftBean.getStreamerNickname(), gift_give == 0 ? mRoomQueryBean.getType() : gift_give,
                    gift_give == 0 ? mUser.getUser_status() : handleGiveGiftBean.getPrice(),garlandSrc);


            // The gift image is loaded at 50x50 for the chat row. If the load is cleared, the same
            // row is added with a null bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(handleGiveGiftBean.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resBmp, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 3, mUser.getAvatar(), mUser.getNickname(), "",
                                    handleGiveGiftBean.getName(), mUser.getIs_vip(), mUser.getLevel(), handleGiveGiftBean.getImage(), 0, 0, 0, mUser.getGender(), handleGiveGiftBean.getStreamerNickname(), gift_give == 0 ? mRoomQueryBean.getType() : gift_give, gift_give == 0 ? mUser.getUser_status() : handleGiveGiftBean.getPrice(), resBmp,garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(), 3, mUser.getAvatar(), mUser.getNickname(), "",
                                    handleGiveGiftBean.getName(), mUser.getIs_vip(), mUser.getLevel(), handleGiveGiftBean.getImage(), 0, 0, 0, mUser.getGender(), handleGiveGiftBean.getStreamerNickname(), gift_give == 0 ? mRoomQueryBean.getType() : gift_give, gift_give == 0 ? mUser.getUser_status() : handleGiveGiftBean.getPrice(), (Bitmap) null, garlandSrc));
                        }
                    });
        }


        if (!(handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id()))) {//送给他人价格不低于99的礼物时添加好友
            // The threshold includes 99.
            if (handleGiveGiftBean.getPrice() >= 99) {
                mPresenter.setUserAddFriends(handleGiveGiftBean.getStreamerId());
            }
        }

        //10秒后显示抽奖弹窗
        if (mIndex == 0) {
            // The raffle applies only to diamond gifts when the flowers config status is non-zero
            // and the price is at least 1000. After 10 s it opens with half the price, using
            // integer division, so 1999 gives 999. Each qualifying gift replaces Disposable2, so
            // only the latest timer is referenced.
            if (mGflowersConfBean.getStatus() != 0) {
                if (handleGiveGiftBean.getPrice() >= 1000) {
                    Disposable2 = Observable.timer(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showRaffleViewPopup(handleGiveGiftBean.getPrice() / 2);
                        }
                    });
                }
            }


        }


    }


}
