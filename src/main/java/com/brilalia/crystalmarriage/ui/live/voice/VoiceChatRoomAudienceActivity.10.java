package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Color;

import butterknife.BindView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:语音直播房间
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter>
        implements VoiceChatRoomAudienceContract.View, PayResultListener {

    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;

    private UserProfileBean mUser;
    private VoiceBeginBean mVoiceBeginBean;
    private GiftBottomPopup giftBottomPopup;
    private ConsumptionListPopup mConsum;
    private AudienceListBottomPopup mAudience;
    private SendRedEnvelopesPopup sendRedView;
    private GrabRedEnvelopePopup mGrabview;
    private LuckDrawAPopup mLuckDrawAPopup;
    private boolean isSadmin;
    private int roomId = 0;
    private int rp_id = 0;
    private int mPages = 1;
    private Disposable disposable1, drawDisposable;
    /**
     * This holds the ids of users muted from this screen.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    private BasePopupView popupView;
    private OpenBoxSvgaView openBoxSvga;
    private SPUtils sp;
    /*开盲盒*/
    private int openNumber = 0;

    private GiftSVGAView mount_svga;

    /**
     * 观众列表加载成功
     */
  
    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        // The current page number is passed along, so the popup knows which page the list belongs
        // to.
        mAudience.setData(mPages, list);
    }

    /**
     * 观众列表加载失败
     */
    @Override
    public void showChatRoomViewerListFailed() {
        // A failed load undoes the page step, and the list stops its loading state.
        mPages--;
        mAudience.setfinish();
    }

    private String garlandSrc = "";

    /**
     * 是否开启 花环
     */
    @Override
    public void showChatRoomEnableGarlandSuccess(String garlandSrc) {
        // The garland source is persisted and broadcast before the field is updated. Chat messages
        // sent from this screen afterwards carry the new value.
        sp.putString("garlandSrc", garlandSrc);
        EventBusUtils.post(new EventMessage<>(1015, ""));
        this.garlandSrc = garlandSrc;
    }

    private int mPageList = 1;

    /**
     * 显示消费排行
     */
    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Every showing starts the ranking from page 1, whatever page a previous
                        // showing reached.
                        mPageList = 1;
                        mPresenter.getChatRoomSpendRanking(roomId, mPageList);
                    }
                })
                .asCustom(mConsum)
                .show();
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int position) {
                showUserPopupo(position, 0);
            }
        });
    }

    /**
     * 消费排行
     */
 
    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {
        mConsum.setData(mPageList, list);
    }

    /**
     * 消费排行
     */
    @Override
    public void showChatRoomSpendRankingFailed() {
        // A failed page rolls back the step made by onLoadMore, so the next load-more asks for the
        // same page again. Refresh always restarts at 1.
        mPageList--;
        mConsum.setfinish();
    }

    /**
     * 加好友
     */
 
    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean mAddFriendsBean) {
        mVoiceBeginBean.getUserId().equals(mAddFriendsBean.getTargetId());
        // The friend notice is sent to the room and also appended to the local chat list, with the
        // same text and target avatar.
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + mAddFriendsBean.getTargetNickname() + "成为好友", mAddFriendsBean.getTargetNickname(), 0, 0, isSadmin ? 1 : 0, mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + mAddFriendsBean.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, null, garlandSrc));
        /*添加好友动画*/
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(),
                mAddFriendsBean.getTargetAvatar(), mAddFriendsBean.getTargetNickname()), "");
        /*单聊推送消息*/
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(mAddFriendsBean.getTargetId()));
    }

    /**
     * 验证是不是好友
     */
 
    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean data, int targetUserId) {
        // The request is sent only when getIsFriends is 0. Any other value is treated as already
        // being friends.
        if (data.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, targetUserId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * 显示幸运抽奖
     */
    private void showLuckDrawView() {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int index) {
                // Index 0 is sent as 0, and every other index is sent as 1.
                mPresenter.getGameFlowerDraw(index == 0 ? 0 : 1);
            }

            @Override
            public void onShowExchange() {
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Any running draw timer is disposed before the popup loads the current
                        // index and the winning list.
                        stopDraTimer();
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    /**
     * 停止计时器
     */
    private void stopDraTimer() {
        // The timer is nulled after disposal, so repeated calls are harmless.
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    /**
     * 停止
     */
    private void stop() {
        // The disposable is cleared after disposal, so this can be called more than once.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }
    }

    /**
     * 盲盒
     */
    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int userId) {
        sp.putInt("open_number", openNumber + 1);
        // The gift panel is closed before the box animation starts, so the animation plays without
        // it.
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        /*开完本地扣钻石*/
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new 
                OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new  
                        XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true).
                                asCustom(new OpenBoxPopup(VoiceChatRoomAudienceActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
                // The result popup dismisses after 3000 ms, and only then is the opened prop given
                // to userId, with its prop id.
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), userId, 1, 1, 1);
                    }
                });
            }

        });
    }

    /**
     * 主播踢用户下麦
     */

    @Override
    public void kickSeatFromSeatSuccess(String identifier, int seatIndex) {
        // The kick result may arrive off the main thread, so the follow-up work is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦成功");
                // The seat's extra info is cleared first, and then the member is removed from the
                // room. The identifier must be numeric, or parseInt throws.
                mPresenter.updateSeatInfoExtra(seatIndex, "");
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(identifier));
            }
        });
    }

    /**
     * 主播踢用户下麦
     */
    @Override
    public void kickSeatFromSeatError(final int code, final String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦失败:" + desc);
                showToast("踢用户下麦失败--->" + desc + "--" + code);
            }
        });
    }

    /**
     * 主播将用户踢出房间
     */

    
    @Override
    public void kickUserFromRoomSuccess(final String userID) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间成功");
                // The user ID must parse as an integer, or the removal call is never reached.
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(userID));
            }
        });
    }

    @Override
    public void kickUserFromRoomSeatError(int code, String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间失败:" + desc);
                showToast("将用户踢出房间失败--->" + desc + "--" + code);
            }
        });
    }

    /**
     * 封禁言
     */
    private void showForbiddenWords(int userId) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        int switchButton = -1;
                        int time = 0;
                        // The chosen label is first mapped to an index and then to a duration in
                        // minutes: 15, 30, 60, 120 or 180. A label that matches no case leaves
                        // time at 0.
                        switch (text) {
                            case "15分钟":
                                switchButton = 0;
                                break;
                            case "30分钟":
                                switchButton = 1;
                                break;
                            case "1小时":
                                switchButton = 2;
                                break;
                            case "2小时":
                                switchButton = 3;
                                break;
                            case "3小时":
                                switchButton = 4;
                                break;
                            case "永久":
                                switchButton = 5;
                                break;
                        }
                        switch (switchButton) {
                            case 0:
                                time = 15;
                                break;
                            case 1:
                                time = 30;
                                break;
                            case 2:
                                time = 60;
                                break;
                            case 3:
                                time = 120;
                                break;
                            case 4:
                                time = 180;
                                break;
                            case 5:
                                time = 1;
                                break;
                            default:
                                break;
                        }
                        mPresenter.setBeQuiet(roomId, userId, 1, time);
                    }
                })
                .show();
    }

    /**
     * 禁言成功
     */
    @Override
    public void showBeQuietSuccess(int targetId, BeQuietBean mBeQuietBean) {
        // Ids are appended without a duplicate check, so a user muted twice appears twice.
        mEstoppel.add(targetId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, targetId, new Gson().toJson(mBeQuietBean));
    }

    /**
     * 显示发送红包界面
     */
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int amount, int count) {
                // This is a local pre-check against the cached balance. An amount equal to the
                // balance passes, and a shortfall opens recharge instead of sending the request.
                if (mUser.getBal_diamond() < amount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, amount, count);
            }
        });
    }

    /**
     * 发红包接口成功
     */
    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        // The balance is only deducted after the server accepts the red packet. For example, 500
        // diamonds minus an amount of 100 is saved as 400, and the gift panel shows the new value
        // if it exists.
        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    /**
     * 显示抢红包界面
     */
    private void shouwGrabRedEnvelopePopup() {
        // No popup is built without room data or when the room's red package id is 0.
        if (mVoiceBeginBean == null) {
            return;
        }
        if (mVoiceBeginBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The room data is checked again here because it is read only when the
                        // popup is about to show.
                        if (mVoiceBeginBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mVoiceBeginBean.getRedPackage());
                        }
                    }
                })
                .asCustom(mGrabview)
                .show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int red_id) {
                // The id of the packet being grabbed is kept in rp_id for use after the receive
                // call returns.
                rp_id = red_id;
                mPresenter.setChatRoomReceiveRedPackage(red_id);
            }

            @Override
            public void onClickDelete(int userId) {

            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    /**
     * 房间红包信息
     */
 
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean info, int userId) {
        mGrabview.setData(info, userId);
    }
 
}
