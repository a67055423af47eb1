package com.brilalia.crystalmarriage.ui.live.multi;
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
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Usage 观众页面
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    /**
     * Sent in chat messages as 1 when true, 0 otherwise.
     */
    private boolean isSadmin;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private MemberSettingPopup mMemberSetting;
    private NewUserPopup mNewUserPopup;
    private PkChatRoomBean mPkChatRoomBean;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    GiftSVGAView mountSvga;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    private int roomId = 0;
    private boolean isMyAdmin = false;
    private boolean isMute = false;
    private String carSvga = "";
    private String garlandSrc = "";
    private Gson mGson = null;
    private boolean IsDumbExpire = false;
    /**
     * Ids toggled by the mute action; the contains check keeps each id at most once.
     */
    private List<Integer> mEstoppel = new ArrayList<>();
    private int mGender = 0;





    @Override
    public void showUserProfileCardSuccess(final UserProfile data) {
        // No card is shown until room data has loaded.
        if (mPkChatRoomBean==null) {
            return;
        }


        boolean isFriends=false;
        boolean isAdmin=false;
        boolean isMute=false;
        boolean onSeat=false;
        for (int i = 0; i < mPkChatRoomBean.getAdminList().size(); i++) {
            if (mPkChatRoomBean.getAdminList().get(i).equals(data.getUserId())) {
                isAdmin=true;
                break;
            }
        }
        // A null seat means the user holds no seat. That user is then treated as muted and not on
        // a seat; with a seat, onSeat needs an index of 0 or more.
        RCLiveSeatInfo userSeatInfo = SeatManager.get().getSeatByUserId(String.valueOf(data.getUserId()));
        if (userSeatInfo != null) {
            onSeat=(userSeatInfo.getIndex()>-1);
            userSeatInfo.getIndex();
            isMute = userSeatInfo.isMute();

        }else {
            isMute =true;
        }
        for (Integer aInt : mEstoppel) {
            if (aInt.equals(data.getUserId())) {
                isFriends=true;
                break;
            }
        }

        // isUserRoom is 1 only when the card belongs to the room owner.
        int isUserRoom=0;
		//房主信息
		if (mPkChatRoomBean.getUserId().equals(data.getUserId())) {
			isUserRoom = 1;
		}



        mNewUserPopup = new NewUserPopup(this, data, false, isMyAdmin, onSeat, isAdmin, isMute, isUserRoom, isFriends,1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int user_id,String name) {

            }

            @Override
            public void onClickBm(int user_id) {

            }

            @Override
            public void onClickGls(int role, boolean mute) {

            }

            @Override
            public void onClickLower(int user_id) {
                User user = new User();
                user.setUserId(String.valueOf(user_id));
                mPresenter.kickUserFromSeat(user, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean, String msg) {
                        if (aBoolean){
                            mMemberSetting.dismiss();
                            showToast(msg);
                        }else{
                            showToast(msg);
                        }
                    }
                });



            }

            @Override
            public void onClickForbidden(int user_id) {
                // Toggles the user in mEstoppel: a listed id is removed and sent to setBeQuiet
                // with 2, an unlisted one is added and sent with 1. Both paths then send notice
                // type 10 with an empty payload.
                if (mEstoppel.contains(user_id)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(user_id)) {
                            // remove(int) removes by position, so the loop finds the index first.
                            // Calling remove(user_id) directly would treat an id such as 42 as
                            // index 42.
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId,user_id,2);
                            break;
                        }
                    }
                }else {
                    mEstoppel.add(user_id);
                    mPresenter.setBeQuiet(roomId,user_id,1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, user_id,"");
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.setBlacklist(user_id,1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id,"");

                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(final int user_id) {
                new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends two separate kick requests. The toast shows the
                                        // message whether or not the second one succeeded.
                                        mPresenter.setKickOut(roomId,user_id);

                                        User user = new User();
                                        user.setUserId(String.valueOf(user_id));
                                        mPresenter.kickUserFromRoom(user, new ClickCallback<Boolean>() {
                                            @Override
                                            public void onResult(Boolean aBoolean, String msg) {
                                                showToast(msg);

                                            }
                                        });
                                    }
                                }, null, false)
                        .show();



            }

            @Override
            public void onClickWarning(int user_id) {

                CommonUtils.showWarningWords(MultiPersonPKAudienceActivity.this,roomId,user_id);
            }

            @Override
            public void onClickIsFollow(UserProfile bean) {
                mPresenter.setUserFollow(bean.getUserId(),1,false);
            }

            @Override
            public void onClickIsFriends(UserProfile bean) {
                mPresenter.setHandleGiveGift(roomId,10049,bean.getUserId(),0);


            }


			@Override
			public void onClickGift(String giftId1, String nickname, int userId1) {
				showGiftView(giftId1, nickname, userId1);

			}

			@Override
			public void onClickInvitation(UserProfile bean) {

			}

			@Override
			public void onClickSystemBlacklist(int user_id, String nickname, String avatar) {
				mPresenter.setBanUser(user_id,nickname,avatar,1);
			}

			@Override
			public void onClickBeloworSystemBlacklist(int user_id, String nickname, String avatar) {
				mPresenter.setBanUser(user_id,nickname,avatar,2);

			}


		});
		// The popup is kept after dismiss and cannot be closed by touching outside, so it must be
		// closed from inside. setShow2 and ShowMultiplePeople run before it appears.
		new  XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback(){

			@Override
			public void beforeShow(BasePopupView popupView) {
				super.beforeShow(popupView);
				mNewUserPopup.setShow2();
				mNewUserPopup.ShowMultiplePeople();
			}
		}).asCustom(mNewUserPopup)
				.show();



	}

	@Override
	public void showUserIsFriendsSuccess(IsFriendsBean data, int user_id) {
		// The gift request is sent only when the two users are not yet friends.
		if (data.getIsFriends() == 0) {
			mPresenter.setHandleGiveGift(roomId,10049,user_id,0);
		}else {
			showToast("你们已经是好友喽");
		}
	}


	private GiftRankingBottomPopup mGiftRankingBottomPopup;

	/**
	 * Each call creates a new ranking popup. The ranking request is sent in beforeShow, and its
	 * result goes to whichever popup is stored in the field.
	 */
	private void showRankingByRoom(final int uid) {
		mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
		mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
			@Override
			public void onClickItem(int user_id) {

				// The seat info only carries the user id for the profile request.
				RCLiveSeatInfo seatInfo = new RCLiveSeatInfo();
				seatInfo.setUserId(String.valueOf(user_id));
				mPresenter.getUserProfile(seatInfo, 0);
			}
		});


		new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
			@Override
			public void beforeShow(BasePopupView popupView) {
				super.beforeShow(popupView);
				mPresenter.getChatRoomAdmirersRankingRoom(roomId,uid);
			}
		}).asCustom(mGiftRankingBottomPopup).show();
	}

	@Override
	public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> list) {
		// Requires showRankingByRoom to have run first; before that the field is null.
		mGiftRankingBottomPopup.setData(list);
	}

	@Override
	public void showUserAddFriendsSuccess(AddFriendsBean data) {
		//对方是房主时记为好友
		if (mPkChatRoomBean.getUserId().equals(data.getTargetId())) {
			mViewerDataBena.setIsFriends(1);
		}
		//发送成为好友的消息
		IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + data.getTargetNickname() + "成为好友", data.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),  isSadmin?1:0, mUser.getGender(),data.getTargetAvatar(),3,0,garlandSrc);
		// Besides the broadcast, the local chat list is updated directly with the same text.
		listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + data.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),  mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),data.getTargetAvatar(),3,0,null,garlandSrc));
		//播放动画
		mountSvga.playAnimator(new SvgaUrlDataBean(1,mUser.getAvatar(),mUser.getNickname(),data.getTargetAvatar(),data.getTargetNickname()),"");

		// A private text message also goes to the new friend.
		IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹",String.valueOf( data.getTargetId()));
	}



	//禁言
	private void showForbiddenWords(final int user_id) {
		new XPopup.Builder(this).isDestroyOnDismiss(false)
				.asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
						new OnSelectListener() {
							@Override
							public void onSelect(int position, String text) {
								int minutes=-1;
								switch (text) {
									case "15分钟":
										minutes=0;
										break;
									case "30分钟":
										minutes=1;
										break;
									case "1小时":
										minutes=2;
										break;
									case "2小时":
										minutes=3;
										break;
									case "3小时":
										minutes=4;
										break;
									case "永久":
										minutes=5;
										break;
								}
								// The second switch turns the list index into the value passed to
								// setBeQuiet, e.g. "1小时" gives 2, then 60. Text matching no label
								// leaves -1 and ends as 0.
								switch (minutes) {
									case 0:
										minutes=15;
										break;
									case 1:
										minutes=30;
										break;
									case 2:
										minutes=60;
										break;
									case 3:
										minutes=120;
										break;
									case 4:
										minutes=180;
										break;
									case 5:
										minutes=1;
										break;
									default:
										minutes=0;
										break;
								}
								mPresenter.setBeQuiet(roomId,user_id,1,minutes);
							}
						})
				.show();




	}

	@Override
	public void showBeQuietSuccess(int userId, BeQuietBean data) {
		// Notice type 10 carries the serialized BeQuietBean; the toggle in onClickForbidden sends
		// the same type with an empty payload.
		IMManager.getInstance().sendLiveNotice(roomId, 10, userId, new Gson().toJson(data));

	}

	private HomePageBean mHomePageBean;

	@Override
	public void showHomePageSuccess(HomePageBean data) {
        mHomePageBean=data;
		mGender=data.getGender();
		// Order: a type 9 card for the loaded profile, then the "进入房间" broadcast, then the same
		// entry in the local list.
		listrview.setChatListData(new ChatListLayoutBean(String.valueOf(data.getUserId()), 9, data.getAvatar(), data.getNickname(), "", mGson.toJson(data), data.getIsVip(), data.getLevel(), "", 0, 0, isSadmin?1:0, data.getGender(), "",0,0,null,""));
		IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "进入房间", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,garlandSrc);
		listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "进入房间", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,null,garlandSrc));

		// An empty carSvga means no mount, so no notice and no animation.
		if (!TextUtils.isEmpty(carSvga)) {
			MountBean mountin=new MountBean();
			mountin.setPropName(mUser.getNickname());
			mountin.setResource(carSvga);
			IMManager.getInstance().sendLiveNotice(roomId, 25, 0, new Gson().toJson(mountin));
			// The mount notice (type 25) goes out at once. The local mount animation starts 1000
			// ms later, on the main thread.
			Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
				@Override
				public void accept(Long aLong1) throws Exception {
					mountSvga.playAnimator(new SvgaUrlDataBean(0,carSvga),mUser.getNickname()+"进入房间");

				}
			});
		}

		if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
			// The seat status is read once, when the home page arrives, not when the 10 s timer
			// fires. A user who takes a seat in between still gets the type 10 entry.
			Observable.timer(1000 * 10, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
				@Override
				public void accept(Long aLong1) throws Exception {
					listrview.setChatListData(new ChatListLayoutBean(String.valueOf(data.getUserId()), 10, data.getAvatar(), data.getNickname(), "", mGson.toJson(data), data.getIsVip(), data.getLevel(), "", 0, 0,isSadmin?1:0, data.getGender(), "",0,0,null,""));
				}
			});
		}
	}



	/**
	 * Every chip hides the whole row linTj, even when sending is blocked by a mute.
	 */
	@OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
	public void onBindClick(View view) {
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

	private void SendRecommendationIm(String tv) {
		// While IsDumbExpire is true, nothing is added locally or broadcast.
		if (IsDumbExpire) {
			showToast("您已被禁言");
			return;
		}
		// The message is written to the local list (type 2) before it is broadcast.
		listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "",tv , mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,null,garlandSrc));
		IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),tv , "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin?1:0, mUser.getGender(),"",0,0,garlandSrc);
	}

}
