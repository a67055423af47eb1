package com.brilalia.crystalmarriage.ui.live.voice;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:语音直播间 - 观众
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {

	@BindView(R.id.iv_send_voice_message_id)
	ImageView mSendVoice;
	@BindView(R.id.imgs_payvip)
	RotationRelativeLayout imgsPayVip;
	@BindView(R.id.imgs_prizes)
	ImageView imgsPrizes;
	@BindView(R.id.wv_creator_background)
	WaveViews wvCreatorBackground;
	@BindView(R.id.listrview)
	LiveChatListLayoutView listrview;
	@BindView(R.id.livr_getinto)
	LiveIdentityEffectsLayoutView livrGetinto;

	private int roomId = 0;
	private VoiceBeginBean mVoiceBeginBean;

	private RCVoiceSeatInfo mInfo;

	private int mPos = 0;

	private VoiceChatRoomMainAdapter mAdapter;
	private Gson mGson;
	private SPUtils sp;
	private String mInvitationId = "";
	private String garlandSrc = "";
	private boolean IsLianMai = true;

	/**
	 * 用户信息
	 */
	private UserProfileBean mUser;
	private boolean isSadmin;
	private boolean isMyAdmin = false;
	private viewerDataBena mViewerDataBena;
	private GflowersConfBean mGflowersConfBean;
	private int mDumbExpireTime = 0;
	private int isWalk = 0;
	//被踢出房间列表
	private Map<Integer, Integer> mKickOut = new HashMap<>();
	private boolean IsDumbExpire = false;
	private List<Integer> mEstoppel = new ArrayList<>();
	private int mBanExpireTime = 0;
	private int mEntranceFee = 0;

	@Override
	public void leaveSeatError(int i, String s) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogHelper.d("观众--->下麦失败");
				showToast("下麦失败");
			}
		});
	}

	@Override
	public void leaveRoomSuccess() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogHelper.d("观众--->退出房间成功");
				Constants.ROOMTYPE = 0;
				RCAudioPlayManager.getInstance().stopPlay();
				// IsLianMai is false only while this user holds a seat, so the guest-leave report
				// is sent only in that case.
				if (!IsLianMai){
					mPresenter.setVoiceChatRoomGuestLeave(roomId);
				}
			}
		});
	}

	@Override
	public void showSpeakingStateChanged(int seatIndex, int isSpeaking) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInfo == null) {
					return;
				}
				if (seatIndex == 0) {
					// The wave only runs while the host seat is unmuted, even if the engine
					// reports speaking.
					if (isSpeaking > 0 && !mInfo.isMute()) {
						wvCreatorBackground.start();
					} else {
						wvCreatorBackground.stop();
					}
				} else {
					if (mAdapter.getData() != null) {
						if (isSpeaking > 0) {
							// Seat 0 is the host, shown by the wave view; every other seat index
							// maps to adapter position seatIndex - 1.
							mAdapter.getData().get(seatIndex - 1).setSpeaking(true);
						} else {
							mAdapter.getData().get(seatIndex - 1).setSpeaking(false);
						}
						// Payload 2 asks the adapter for a partial rebind of the speaking state
						// instead of a full rebind of the item.
						mAdapter.notifyItemChanged(seatIndex-1,2);
					}
				}
			}
		});
	}

	@Override
	public void showUpdateSeatInfoSuccess() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogHelper.d("观众--->修改扩展数据成功");
			}
		});
	}

	@Override
	public void UpdateSeatInfoError(int i, String s) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogHelper.d("观众--->修改扩展数据失败:" + s);
			}
		});
	}

	@Override
	public void showOnKickSeatReceivedSuccess(int i) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//被抱下麦
				mPresenter.setVoiceChatRoomGuestLeave(roomId);
				mSendVoice.setVisibility(View.VISIBLE);
				IsLianMai = true;
				showToast("您已被抱下麦位");
				Constants.ROOMTYPE = 0;
				stopTimer();
			}
		});
	}

	@Override
	public void showOnInvitationAcceptedSuccess(String invitationId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only react to our own pending request; events for other users' invitations share
				// this callback.
				if(invitationId.equals(mInvitationId)){
					//构建上麦用户的扩展数据
					VoiceUserdata mUserdata = new VoiceUserdata();
					mUserdata.setUserNickname(mUser.getNickname());
					mUserdata.setUserAvatar(mUser.getAvatar());
					// A fresh seat always starts with zero income and hidden display; the extra
					// data is sent to the seat as JSON.
					mUserdata.setStreamIncome("0");
					mUserdata.setIsDisplay(0);
					mUserdata.setGarlandSrc(garlandSrc);
					mPresenter.enterSeat(mPos, mGson.toJson(mUserdata));
					showToast("主播同意了您的上麦申请");
				}
			}
		});
	}

	@Override
	public void showOnInvitationRejectedSuccess(String invitationId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(invitationId.equals(mInvitationId)){
					showToast("主播拒绝您的上麦申请");
					LogHelper.d("主播拒绝您的上麦申请:");
				}
			}
		});
	}

	@Override
	public void showOnInvitationCancelledSuccess(String invitationId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Cancellation is matched by this user's id, not by mInvitationId as in the accept
				// and reject paths.
				if(invitationId.equals(String.valueOf(mUser.getUser_id()))){
					showToast("上麦申请被取消");
				}
			}
		});
	}

	@Override
	public void showOnUserReceiveKickOutRoomSuccess(String targetId, String extra) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//被踢出房间
				if (!isSadmin && targetId.equals(String.valueOf(mUser.getUser_id()))) {
					mKickOut.put(roomId, 1);
					sp.putString("KickOut", mGson.toJson(mKickOut));
					showToast("你已被踢出房间");
					if (!IsLianMai) {
						// A seated user must leave the seat first; the room is quit only after
						// that succeeds.
						RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
							@Override
							public void onSuccess() {
								IMManager.getInstance().quitRomm(roomId + "");
								mPresenter.leaveRoom();
								mPresenter.viewerQuit(roomId);
								finish();
							}

							@Override
							public void onError(int i, String s) {

							}
						});
					} else {
						IMManager.getInstance().quitRomm(roomId + "");
						mPresenter.leaveRoom();
						mPresenter.viewerQuit(roomId);
						finish();
					}
				}
			}
		});
	}

	@Override
	public void showViewerJoinSuccess(viewerDataBena data) {
		mViewerDataBena = data;
		if (mViewerDataBena.getIsAdmin() == 1) {
			isMyAdmin = true;
		}
		// Only a value of exactly 1 marks the user as muted here.
		IsDumbExpire = mViewerDataBena.getDumbExpireTime() == 1 ? true : false;
		mBanExpireTime = mViewerDataBena.getBanExpireTime();
		mDumbExpireTime = mViewerDataBena.getDumbExpireTime();
		// Entry effect priority is honey, then level above 18, then vip_type 2; anyone else gets
		// no effect.
		if (mViewerDataBena.getIsHoney() == 1) {
			livrGetinto.setData(mUser.getNickname(), 0, 0, mViewerDataBena.getIsHoney());
		} else if (mUser.getLevel() > 18) {
			livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
		} else if (mUser.getVip_type() == 2) {
			livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
		}
		imgsPayVip.setVisibility(View.VISIBLE);
		// mGflowersConfBean must already be set when the join result arrives.
		imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);

		// 按收费模式扣除进场费
		switch (mVoiceBeginBean.getChargeMode()) {
			// The fee is deducted locally from the cached balance for both charge modes; mode 1
			// also broadcasts the host's share.
			case 1:
				mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
				mUser.save();
				// Integer percentage that truncates, e.g. fee 50 with rebate 30 gives 15, and fee
				// 33 with rebate 10 gives 3.
				int intAdvice = (mVoiceBeginBean.getEntranceFee() * mVoiceBeginBean.getEntranceRebate()) / 100;
				mPresenter.notifyVoiceRoom("AdviceOfCharge", String.valueOf(intAdvice));
				break;
			case 2:
				mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
				mUser.save();
				break;
		}

		// isWalk makes the host page load run only once, even if the join result arrives again.
		if (isWalk == 0) {
			if (!sp.getBoolean("isSadmin")) {
				mPresenter.getHomePage(mVoiceBeginBean.getUserId());
			}
			isWalk = 1;
		}
	}

	@Override
	public void showBeginSuccess(VoiceBeginBean data) {
		mVoiceBeginBean = data;
		//是否收费(进入直播间收费逻辑处理)
		mEntranceFee = mVoiceBeginBean.getEntranceFee();
		// Only non-admin, non-VIP users see the fee prompt; everyone else joins directly.
		if (mVoiceBeginBean.getEntranceFee() > 0 && !isSadmin) {
			if (mUser.getIs_vip() == 0) {
				ReminderBoxPopup popup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回", "扣费进入", 0);
				popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
					@Override
					public void OnClickQr() {
						// The balance check uses the locally cached diamonds; if they are short,
						// the screen closes instead of joining.
						if (mUser.getBal_diamond() >= mEntranceFee) {
							mPresenter.joinChatRoom(roomId + "");
							setLoadRoom();
						} else {
							showToast("余额不足，请充值");
							finish();
						}
					}

					@Override
					public void OnClickQx() {
						finish();
					}
				});
				// The prompt cannot be dismissed by back or an outside tap, so the user must pick
				// one of the two buttons.
				new XPopup.Builder(this)
						.dismissOnBackPressed(false)
						.dismissOnTouchOutside(false)
						.asCustom(popup).show();
			} else {
				mPresenter.joinChatRoom(roomId + "");
				setLoadRoom();
			}
		} else {
			mPresenter.joinChatRoom(roomId + "");
			setLoadRoom();
		}
	}

	@Override
	public void showPropCategoriesSuccess(List<PropCategoriesBean> data) {
		// Only id and name are carried over; mVoiceBeginBean must already be set, and an empty
		// list clears the categories.
		List<BeginBean.PropCategoriesDTO> mProp = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
			dto.setId(data.get(i).getId());
			dto.setName(data.get(i).getName());
			mProp.add(dto);
		}
		mVoiceBeginBean.setPropCategories(mProp);
	}

	@Override
	public void showBanUserSuccess(BanUserbean data, String userName, int time, int type) {
		//禁言 踢人推送
		data.setContent(userName);
		// The ban bean is reused as the notice body: content holds the user name and status the
		// duration.
		data.setStatus(time);
		IMManager.getInstance().sendLiveNotice(roomId, 47, type, mGson.toJson(data));
	}

	@Override
	public void showListDumbsSuccess(List<Integer> data) {
		// The mute list is replaced as a whole, not merged.
		mEstoppel.clear();
		mEstoppel.addAll(data);
	}

	@Override
	public void showVoiceMessageSuccess(BrowseDeductionBean data, Message message) {
		// 更新用户信息
		mUser.setBal_coin(data.getUserCoins());
		mUser.setBal_diamond(data.getUserDiamonds());
		mUser.save();

		HQVoiceMessage HQVoiceMessage = (HQVoiceMessage) message.getContent();
		RCChatroomVoiceBean mRCChatroomVoiceBean = new RCChatroomVoiceBean();
		mRCChatroomVoiceBean.setDuration(String.valueOf(HQVoiceMessage.getDuration()));
		mRCChatroomVoiceBean.setPath(HQVoiceMessage.getMediaUrl().toString());
		ChatListLayoutBean chatBeanOnline = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(mRCChatroomVoiceBean), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
		// Other listeners get the remote media URL.
		mPresenter.notifyVoiceRoom("PublicScreenMessage", new Gson().toJson(chatBeanOnline));

		// The local list plays from the device path, so this user's own message needs no download.
		mRCChatroomVoiceBean.setPath(HQVoiceMessage.getLocalPath().toString());
		listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(mRCChatroomVoiceBean), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
	}

	@Override
	public void showUserData(UserProfileBean user) {
		mUser = user;
	}

	@Override
	public void showViewerQuitSuccess() {
		IMManager.getInstance().quitRomm(String.valueOf(roomId));
		// Clearing "SignOut" marks that the room was left normally.
		sp.putString("SignOut", "");
		RCAudioPlayManager.getInstance().stopPlay();
	}
}
