package com.brilalia.crystalmarriage.ui.live.multi;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import java.util.List;

/**
 * description：多人PK观众
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View,
        LiveRoomListener, PayResultListener {



    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;


    private int roomId = 0;

    private int rp_id = 0;//抢的红包id
    private PkChatRoomBean mPkChatRoomBean;
    private UserProfileBean mUser;
    private SPUtils sp;

    private GrabRedEnvelopePopup mGrabview;//拆红包
    private int mIndex = 0;//0余额礼物，10000背包礼物
    private boolean isSadmin;
    private viewerDataBena mViewerDataBena;

    private String garlandSrc = "";


    private void showGiftView(String userName, String mavatar, int sId) {

        // Every new gift panel starts on balance gifts, so a backpack choice from an earlier panel
        // does not carry over.
        mIndex = 0;

        BeginBean mBeginBean = new BeginBean();
        mBeginBean.setPropCategories(mPkChatRoomBean.getPropCategories());


        giftBottomPopup = new GiftBottomPopup(MultiPersonPKAudienceActivity.this, mBeginBean, userName, mavatar, sId, null);

        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int userid) {
                showUserCard(userid);
            }

            @Override
            public void onClickAdd(int userid) {
                mPresenter.getUserIsFriends(userid);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int pos) {
                //分类id为10000是背包
                if (mBeginBean.getPropCategories().get(pos).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(pos).getId());
                }
            }

            @Override
            public void onConfirmGift(int index, int num, int propId, String name, String skillUrl, String price, String image) {
                // The last argument tells the server where the gift comes from: 0 spends balance
                // while mIndex is 0, and 1 takes it from the backpack once the 10000 category was
                // picked.
                mPresenter.setHandleGiveGift(roomId, propId, num, mIndex == 0 ? 0 : 1);
            }

            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }
        });

        new XPopup.Builder(this).hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The first category loads before the panel shows, so getPropCategories()
                        // must hold at least one entry or get(0) throws.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                    }

                })
                .asCustom(giftBottomPopup).show();
    }

    private SendRedEnvelopesPopup sendRedView;//发红包

    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);

        new XPopup.Builder(this).hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView).show();

        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int redCount, int redBale) {
                // The requested total is checked against the diamond balance first. If it is
                // short, the recharge screen opens instead of calling the server.
                if (mUser.getBal_diamond() < redCount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, redCount, redBale);
                }
            }
        });
    }

    //发红包成功返回
    @Override
    public void showChatRoomCreateRedPackageSuccess(int bal_diamond) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }

        // The server returns the spent amount, so the local balance is reduced by it and saved.
        // The open gift panel then shows the new value.
        mUser.setBal_diamond(mUser.getBal_diamond() - bal_diamond);
        mUser.save();

        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }


    private void shouwGrabRedEnvelopePopup() {
        //为0表示没有红包
        if (mPkChatRoomBean.getRedPackage() == 0) {
            return;
        }

        mGrabview = new GrabRedEnvelopePopup(this);

        // Touching outside does not close this popup, so it closes only through its own actions.
        // It is destroyed on dismiss, and the next call builds a new one.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mPkChatRoomBean != null) {
                            // The package info is requested before the popup shows, and
                            // showRedPackageInfoSuccess fills mGrabview with the result.
                            mPresenter.getChatRoomGetRedPackageInfo(mPkChatRoomBean.getRedPackage());
                        }
                    }
                })
                .asCustom(mGrabview).show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int rp_id) {
                // The id is kept on the activity so the detail page can be opened after the result
                // arrives.
                MultiPersonPKAudienceActivity.this.rp_id = rp_id;
                mPresenter.setChatRoomReceiveRedPackage(rp_id);
            }

            @Override
            public void onClickDelete(int rp_id) {
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    //获取红包信息
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean mdata, int rp_id) {
        mGrabview.setData(mdata, rp_id);
    }

    //领取红包
    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        //领取成功吧信息更新
        if (bean.getIsSuccessful()) {
            // The received amount is added to the local balance and saved before the detail page
            // opens.
            mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            // A failed grab keeps the popup open and switches it to its failure view.
            mGrabview.showfailView();
        }
    }

    //去拆红包页面
    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--"+rp_id);
        // rp_id starts at 0, so the detail page opens only after a grab has stored a real id.
        if(rp_id>0){
            Bundle bundle=new Bundle();
            bundle.putInt("rp_id",rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class,bundle);
        }
    }



    GiftSVGAView giftSvga;


    private GiftBottomPopup giftBottomPopup;


    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
        }

    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData) {

        // The daily task with id 5 is reported only while the "gift" preference equals 1.
        if(sp.getInt("gift")==1){
            mPresenter.setTaskHandleDailyTask(5);
        }

        // The floating banner, balance update, IM broadcast and chat entry all run only when
        // giftSvga is set. The friend logic below runs either way.
        if (giftSvga != null) {
            SendGiftBean mSendGiftBean = new SendGiftBean();
            mSendGiftBean.setUserName(mUser.getNickname());
            mSendGiftBean.setAvatar(mUser.getAvatar());
            mSendGiftBean.setGiftName(mData.getName());
            mSendGiftBean.setGiftImg(mData.getImage());
            mSendGiftBean.setTheGiftId(mData.getId());
            mSendGiftBean.setIs_vip(mUser.getIs_vip());
            mSendGiftBean.setTheGiftStay(3000L);

            liveGiftfloating.addBean(mSendGiftBean);

            if (giftBottomPopup != null) {
                // With the panel open, it is told what changed: the price is deducted only for
                // balance gifts (0 for backpack), and only a backpack gift passes its id to
                // setMyGift.
                giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
            } else {
                // Without the panel, the price comes straight off the stored balance and is saved
                // at once.
                mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                mUser.save();
            }

            int finalVip = mUser.getIs_vip();
            int convertGiftType = mData.getType();
            //类型1、3播放礼物动画
            if (convertGiftType == 1 || convertGiftType == 3) {
                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage()
                        , mData.getResource(), mUser.getNickname(), mUser.getAvatar(), finalVip, mData.getType()
                        , mData.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
            }

            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(),
                    mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(),
                    mUser.getNickname(), mData.getName(), mData.getImage(), mViewerDataBena.getIsHoney(),
                    mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                    mUser.getGender(), mData.getStreamerNickname(), 0, 0,garlandSrc);

            // The gift image loads at 50x50 for the chat row. If the load is cleared, the same row
            // is added without a bitmap.
            Glide.with(this).asBitmap().load(mData.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            mUser.getUser_id() + "", 3, mUser.getAvatar(), mUser.getNickname(),
                            "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                            mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                            isSadmin ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), 0,
                            mData.getPrice(),bitmap, garlandSrc

                    ));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            mUser.getUser_id() + "", 3, mUser.getAvatar(), mUser.getNickname(),
                            "", mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                            mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                            isSadmin ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), 0,
                            mData.getPrice(),null, garlandSrc));
                }
            });



        }

        // Gifts to yourself never trigger a friend request. For the room owner, a request goes out
        // only if you are not yet friends and the price is at least 99. Any other streamer gets
        // one whenever the price is at least 99, so 99 triggers it and 98 does not.
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {
            if (mData.getStreamerId().equals(mPkChatRoomBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0 && mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            } else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }
        }

    }


}
