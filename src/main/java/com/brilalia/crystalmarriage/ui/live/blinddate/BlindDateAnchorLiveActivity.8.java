package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import java.util.HashMap;
import java.util.Map;

/**
 * 相亲直播
 */
public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {

	@BindView(com.brilalia.crystalmarriage.R.id.live_three)
	BlindDateThreeView liveThree;

	private int roomId = 0;
	private BeginBean mBeginBean;
	private SendRedEnvelopesPopup sendRedView;
	private GiftBottomPopup giftBottomPopup;
	private String StickerKey = "";
	private PropBottomPopup mPropView;
	private RCRTCRoom mRcrtcRoom;
	private boolean isMicro = false;
	private Map<Integer, String> mWheatMic = new HashMap<>();
	private Gson mGson = null;
	private CustomBubbleAttachPopup mCustom;
	private RoomQueryBean mRoomQueryBean;
	private SPUtils sp;

	private int mIndex = 0;//商品类型 0 普通礼物 10000 背包
	private UserProfileBean mUser;
	private int openNumber = 0;
	private int giftIndex = 0;
	private FaceUnityDataFactory mFaceUnityDataFactory;
	private int mAiPrice = 0;

	/**
	 * 显示礼物弹框
	 */
	private void showGiftView(String nickName, String avatar, final int user_id) {
		// This resets mIndex to 0 each time the panel opens, so a backpack choice from an earlier
		// panel does not carry over.
		mIndex = 0;
		giftBottomPopup = new GiftBottomPopup(this, mBeginBean, nickName, avatar, user_id, null);
		giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
			@Override
			public void onClickData(int userId) {
				BlindDateAnchorLiveActivity.this.showUserPopupo(userId, 0);
			}

			@Override
			public void onClickAdd(int userId) {
				mPresenter.getUserIsFriends(userId);
			}

			@Override
			public void onClickRecharge() {
				showRechargeView();
			}

			@Override
			public void onClickByCategory(int position) {
				// Category id 10000 is the backpack. It loads owned gifts instead of a category
				// list and leaves giftIndex unchanged.
				if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
					mIndex = 10000;
					mPresenter.getListOwnGift();
				} else {
					mIndex = 0;
					giftIndex = position;
					mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId());
				}
			}

			@Override
			public void onConfirmGift(int type, int count, int giftId, String giftName, String giftImage, String price, String extra) {
				if (type == 1) {
					// Integer.parseInt throws on a price that is not a whole number. The same
					// parse is used by the blind-box balance check.
					mPresenter.getAllStreamerList(giftId, Integer.parseInt(price), roomId);
				} else {
					if (giftId == Constants.BLINDBOX) {
						// The diamond balance is checked here, before the server call. If it is
						// too low, the flow goes to recharge and sends nothing.
						if (mUser.getBal_diamond() < Integer.parseInt(price)) {
							showToast("余额不足，请充值");
							showRechargeView();
							return;
						}
						// The open count is read fresh from preferences on every purchase.
						openNumber = sp.getInt("open_number");
						System.out.println("开盲盒：" + openNumber + "次--" + price);
						mPresenter.setChatRoomSurpriseBox(openNumber, price, count);
					} else {
						// The backpack flag is 1 only while mIndex is 10000, which means the
						// backpack category was chosen last. Every other gift is sent with 0.
						mPresenter.setHandleGiveGift(roomId, giftId, count, mIndex == 0 ? 0 : 1, 0);
					}
				}
			}

			@Override
			public void onClickRedEnvelopes() {
				if (CommonUtils.isFastDoubleClick()) {
					showRedEnvelopesView();
				}
			}
		});
		new XPopup.Builder(this)
				.hasShadowBg(false)
				.moveUpToKeyboard(false)
				.setPopupCallback(new SimpleCallback() {
					@Override
					public void beforeShow(BasePopupView popupView) {
						super.beforeShow(popupView);
						// The panel preloads the first category, so getPropCategories() must not
						// be empty, or get(0) throws.
						mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
						giftBottomPopup.setRoomType(roomId, 0);
						// The add-friend button appears only when the gift recipient is not the
						// current user.
						if (!mUser.getUser_id().equals(user_id)) {
							giftBottomPopup.showAddFriends(true);
						}
					}
				})
				.asCustom(giftBottomPopup)
				.show();
	}

	/**
	 * 发送红包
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
				// The amount is compared against the diamond balance before a red packet is
				// created.
				if (mUser.getBal_diamond() < amount) {
					showToast("余额不足，请充值");
					showRechargeView();
					return;
				}
				mPresenter.setChatRoomCreateRedPackage(roomId, amount, count);
			}
		});
	}

	private void showButBubbleAttach(View anchorView) {
		mCustom = new CustomBubbleAttachPopup(this, false, 1, isMicro, true, 0, new CustomBubbleAttachPopup.OnClickBubbleListener() {
			@Override
			public void onClickProp() {
				mCustom.dismiss();
			}

			@Override
			public void onClickWheat() {
				// The map holds the user id with the value "1" while the mic is on, and the entry
				// is removed when it is off. The whole map goes out as JSON, both as the
				// "Microphone" room attribute and as live notice 21, so every sender must keep the
				// same shape.
				isMicro = !isMicro;
				if (isMicro) {
					mWheatMic.put(mUser.getUser_id(), "1");
				} else {
					mWheatMic.remove(mUser.getUser_id());
				}
				liveThree.showNewMic(0, isMicro);
				mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
				IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
				mCustom.setTextMicro(isMicro);
			}

			@Override
			public void onClickMarriage() {
				if (CommonUtils.isFastDoubleClick()) {
					startActivity(MyMarriageSeekingActivity.class);
				}
			}

			@Override
			public void onClickPk() {
				mPresenter.streamerDailyStatistics(roomId);
			}

			@Override
			public void onClickCart() {
				new XPopup.Builder(BlindDateAnchorLiveActivity.this).shadowBgColor(Color.parseColor("#80000000"))
						.isDestroyOnDismiss(true)
						.asCustom(new ShoppingListPopup(BlindDateAnchorLiveActivity.this, mRoomQueryBean.getUserId()))
						.show();
			}

			@Override
			public void onClickCamera() {
				//切换前后摄像头
				RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
			}

			@Override
			public void onClickBeauty() {
				mCustom.dismiss();
				// Without a FaceUnity factory, the tap only closes the bubble.
				if (mFaceUnityDataFactory != null) {
					new XPopup.Builder(BlindDateAnchorLiveActivity.this)
							.hasShadowBg(false)
							.asCustom(new BeautyViewBottomPopup(BlindDateAnchorLiveActivity.this, mFaceUnityDataFactory))
							.show();
				}
			}

			@Override
			public void onClickStatistics() {
			}
		});
		new XPopup.Builder(this)
				.isDestroyOnDismiss(true)
				.atView(anchorView)
				.hasShadowBg(false)
				.asCustom(mCustom).show();
	}

	/***
	 * 道具
	 */
	private void showPropView() {
		mPropView = new PropBottomPopup(this);
		new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
					@Override
					public void beforeShow(BasePopupView popupView) {
						super.beforeShow(popupView);
						// The system sticker list is loaded as the default before the panel
						// appears.
						mPresenter.getStickerListBySystem();
					}

					@Override
					public void onShow(BasePopupView popupView) {
						super.onShow(popupView);
					}

				}).dismissOnTouchOutside(true)
				.hasShadowBg(false)
				.asCustom(mPropView).show();

		mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
			@Override
			public void onClickCancelProp() {
				// Cancelling clears only mAiPrice. The chosen StickerKey stays.
				mAiPrice = 0;
			}

			@Override
			public void onClick(String StickerKey) {
				// The parameter shadows the field, so the field is written through the outer this.
				BlindDateAnchorLiveActivity.this.StickerKey = StickerKey;
			}

			@Override
			public void onClickType(int type) {
				// Type 1 loads system stickers and type 2 loads the user's own. Any other value
				// does nothing.
				if (type == 1) {
					mPresenter.getStickerListBySystem();
				} else if (type == 2) {
					mPresenter.getStickerListBySelf();
				}
			}
		});
	}


}
