/*
 * A bottom-sheet card for one voice-room member. It shows the member's avatar, name, optional
 * animated frame and seat number, then shows or hides moderation actions based on the viewer's
 * role. The constructor only stores the caller's flags and listener. onCreate loads the local
 * profile and entry config from LitePal and reads the super-admin flag from preferences, then
 * binds the views and wires the clicks. refreshView picks what is visible. Every action goes to
 * OnMemberSettingClickListener. The caller does the real work and reports back through
 * ClickCallback when it needs the popup closed. Role-based menus are built in showWords as a chain
 * of XPopup bottom lists.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.Member;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import org.litepal.LitePal;

/**
 * Extends XPopup's BottomPopupView. The layout comes from getImplLayoutId, and onCreate runs once
 * the popup's content view is inflated, so findViewById only works from there on.
 */
public class MemberSettingPopup extends BottomPopupView {
    /**
     * Receives every action; it is invoked without a null check, so the caller must supply one.
     */
    OnMemberSettingClickListener mOnMemberSettingClickListener;
    private AppCompatImageView imageOperation, imgaeKick;
    private SVGAImageView svgaImg;
    private CircleImageView mIvMemberPortrait;
    private AppCompatTextView mTvKickName;
    private AppCompatTextView mTvSeatPosition;
    private AppCompatTextView tv_operation;
    private AppCompatTextView mTvMemberName;
    private AppCompatTextView mTvMuteSeat;
    private AppCompatButton mBtnSend;
    private AppCompatButton mBtnFollow;
    private AppCompatButton mBtnSendGift;
    private AppCompatButton mBtnSendMessage;
    private AppCompatTextView mTvSettingAdmin;
    private ConstraintLayout mClMemberSetting;
    private ConstraintLayout mClButtons;
    private LinearLayout mLlInvitedSeat, mLlKickSeat, mLlKickRoom, mLlMuteSeat, mLlCloseSeat;
    private AppCompatImageView mIvMuteSeat;
    private RelativeLayout mRlSettingAdmin;
    private AppCompatImageView mTvAddFollow;
    private AppCompatImageView mTvAddFriends;
    private Guideline mGlBg;
    /**
     * The member the card describes; its user id is parsed with Integer.parseInt in several
     * places, so it must be a decimal integer string or those handlers throw
     * NumberFormatException.
     */
    Member member;
    /**
     * Only 0 and 1 select a branch in refreshBottomView and the admin-menu click; any other value
     * leaves the layout's default visibility untouched.
     */
    private int mRoomOwnerType = 0;//0,房主 1,管理员
    private boolean memberIsAdmin;//是否为管理员
    private boolean memberIsOwner;//是否为房主
    private boolean selfIsAdmin;//自己是否为管理员
    private boolean isSadmin;//自己是否为超级管理员
    private String roomUserId;//房主id
    /**
     * Despite the name, it picks the text of the speaking toggle for members who are off their
     * seat: true shows "解除禁言" (lift the ban), false shows "禁言" (ban).
     */
    private boolean IsDumbExpire = false;
    private UserProfileBean mUser;
    /**
     * True means the seat is currently muted; the mute click sends the opposite value so the
     * listener receives the requested new state.
     */
    boolean isMute = true;
    /**
     * Chooses between on-seat actions (take off seat, mute seat, close seat) and off-seat actions
     * (invite, speaking ban).
     */
    boolean memberIsOnSeat = false;
    /**
     * The member's seat index as given by the caller; it is only displayed and forwarded when
     * memberIsOnSeat is true.
     */
    int seatPosition = -1;
    /**
     * Loaded in onCreate and may be null when no row is stored; the friend and @ handlers check it
     * before reading fees or strict mode.
     */
    private EntranceInitBean mEntr;
    //设为管理员 加入黑名单
    private String[] mAanchor = {"设为管理员", "加入黑名单"};
    //取消管理员
    private String[] mAanchors = {"取消管理员"};
    //设为管理员
    private String[] mAanchorComplex = {"设为管理员"};
    //警告 关播并加入系统黑名单
    private String[] SupertubeMain = {"警告", "关播并加入系统黑名单"};
    //警告 加入系统黑名单
    private String[] SupertubeAudience = {"警告", "加入系统黑名单"};
    //警告 抱下麦并加入系统黑名单
    private String[] SupertubeRepeated = {"警告", "抱下麦并加入系统黑名单"};
    //最终的动态内容
    private String[] subject = null;
    /**
     * Hold the violation text and duration code picked in the chained lists in showWords, until
     * the final listener call.
     */
    private String mViolationContent = "";
    private String mDurationContent = "";
    /**
     * Labels for the violation list; the chosen label text itself is sent to the listener as the
     * violation argument.
     */
    private String[] mViolation = new String[]{
            "违反文明和谐直播内容规定", "违反绿色健康直播内容规定", "违反恶意言论禁止规定", "违反政治敏感言论禁止规定",
            "违反严禁实名认证账号赠予/转借他人使用相关规定", "直播间严禁挂麦"};
    /**
     * Duration labels in the order that showWords' position switch maps to codes: index 0 is
     * "10m", up to index 6, which is "30d".
     */
    private String[] mDuration = new String[]{
            "10分钟", "2小时", "24小时", "3天","7天", "15天", "30天"};

    /**
     * Only stores arguments; no view work can happen here because the content view is not inflated
     * until onCreate. isSadmin and memberIsOwner are not parameters: they are derived later in
     * onCreate and refreshView.
     */
    public MemberSettingPopup(Context context, boolean memberIsAdmin, boolean selfIsAdmin,
                              int mRoomOwnerType, boolean isMute, int seatPosition, boolean memberIsOnSeat,
                              Member member, String roomUserId, boolean IsDumbExpire,
                              OnMemberSettingClickListener mOnMemberSettingClickListener) {
        super(context);
        this.mRoomOwnerType = mRoomOwnerType;
        this.mOnMemberSettingClickListener = mOnMemberSettingClickListener;
        this.isMute = isMute;
        this.seatPosition = seatPosition;
        this.memberIsOnSeat = memberIsOnSeat;
        this.member = member;
        this.roomUserId = roomUserId;
        this.selfIsAdmin = selfIsAdmin;
        this.memberIsAdmin = memberIsAdmin;
        this.IsDumbExpire = IsDumbExpire;
    }

    /**
     * Order matters here: mUser is needed by iniView, and isSadmin plus the views must exist
     * before iniData calls refreshView.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // findFirst returns the first stored row or null; iniView and the @ click dereference
        // mUser without a check, so a stored profile is required.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // Read from SharedPreferences through SPUtils; it decides the super-admin menu choices and
        // some visibility in the admin branch.
        isSadmin = new SPUtils(getContext()).getBoolean("isSadmin");
        iniView();
        iniData();
    }

    /**
     * Looks up every view from the inflated layout and sets the follow and add-friend icons. The
     * later handlers all rely on these fields being non-null.
     */
    private void iniView() {
        mGlBg = findViewById(R.id.gl_bg);
        svgaImg = findViewById(R.id.svga_img);
        imgaeKick = findViewById(R.id.imgae_kick);
        imageOperation = findViewById(R.id.image_operation);
        mIvMemberPortrait = findViewById(R.id.iv_member_portrait);
        mTvMemberName = findViewById(R.id.tv_member_name);
        mTvSeatPosition = findViewById(R.id.tv_seat_position);
        tv_operation = findViewById(R.id.tv_operation);
        mTvKickName = findViewById(R.id.tv_kick_name);
        mClButtons = findViewById(R.id.cl_buttons);
        mBtnSendGift = findViewById(R.id.btn_send_gift);
        mBtnSendMessage = findViewById(R.id.btn_send_message);
        mBtnSend = findViewById(R.id.btn_send);
        mClMemberSetting = findViewById(R.id.cl_member_setting);
        mLlInvitedSeat = findViewById(R.id.ll_invited_seat);
        mLlKickSeat = findViewById(R.id.ll_kick_seat);
        mLlCloseSeat = findViewById(R.id.ll_close_seat);
        mLlMuteSeat = findViewById(R.id.ll_mute_seat);
        mIvMuteSeat = findViewById(R.id.iv_mute_seat);
        mTvMuteSeat = findViewById(R.id.tv_mute_seat);
        mLlKickRoom = findViewById(R.id.ll_kick_room);
        mRlSettingAdmin = findViewById(R.id.rl_setting_admin);
        mTvSettingAdmin = findViewById(R.id.tv_setting_admin);
        mBtnFollow = findViewById(R.id.btn_follow);
        mTvAddFollow = findViewById(R.id.tv_add_follow);
        mTvAddFriends = findViewById(R.id.tv_add_friends);
        // The button is labeled "@Ta" (mention); its click is handled in iniData.
        mBtnSend.setText("@Ta");
        // Compares the local profile's user id with the member's parsed id. When they match, the
        // card shows the viewer themselves, so the follow and friend icons keep the visibility set
        // in the layout.
        if (!mUser.getUser_id().equals(Integer.parseInt(member.getUserId()))) {
            // A positive is_follow means the viewer already follows the member, so the follow
            // shortcut is hidden; zero or a negative value shows it.
            if (member.getIs_follow() > 0) {
                mTvAddFollow.setVisibility(View.GONE);
            } else {
                mTvAddFollow.setVisibility(View.VISIBLE);
            }
            // The same rule for friendship: is_friend above 0 hides the add-friend shortcut.
            if (member.getIs_friend() > 0) {
                mTvAddFriends.setVisibility(View.GONE);
            } else {
                mTvAddFriends.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Draws the role-based layout first, then attaches a click handler to each action. Handlers
     * read the fields at click time, not at wiring time.
     */
    private void iniData() {
        refreshView();
        // Following is handed off at once and the card closes without waiting for a result.
        mTvAddFollow.setOnClickListener(view -> {
            mOnMemberSettingClickListener.onClickIsFollow(member.toUser());
            dismiss();
        });
        mTvAddFriends.setOnClickListener(view -> {
            // Without the entry config there is no fee to show, so the tap does nothing.
            if (mEntr == null) {
                return;
            }
            // Confirms before adding a friend because doing so spends diamonds. The fee is read
            // live from mEntr into the message. The trailing null and false mean no cancel
            // callback and a visible cancel button.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asConfirm("提示", "添加对方为好友，将直接送出礼物【蓝色妖姬】1个，价值"+mEntr.getFee_add_friends()+"钻，是否继续？",
                            "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Runs only on confirm; onConfirm has no dismiss of its own,
                                    // so this dismiss closes the member card itself, after the
                                    // listener call.
                                    mOnMemberSettingClickListener.onClickIsFriends(member.toUser());
                                    dismiss();
                                }
                            }, null, false)
                    .show();
        });
        // Opens the role-specific action menu. subject is chosen from the viewer's role and the
        // member's state, then passed to showWords.
        mRlSettingAdmin.setOnClickListener(view -> {
            // The menu opens only when CommonUtils.isFastDoubleClick() returns true; any other
            // result ignores the tap.
            if (CommonUtils.isFastDoubleClick()) {
                // Owner path: an on-seat member gets only the admin toggle, while an off-seat
                // member also gets "加入黑名单" (room blacklist).
                if (mRoomOwnerType == 0) {
                    if (memberIsOnSeat) {
                        if (memberIsAdmin) {
                            subject = mAanchors;
                        } else {
                            subject = mAanchorComplex;
                        }
                    } else {
                        // The first entry of the shared mAanchor array is rewritten on each open.
                        // Example: if the member is an admin, the list reads {"取消管理员", "加入黑名单"}.
                        // showWords groups both admin labels into one case.
                        if (memberIsAdmin) {
                            mAanchor[0] = "取消管理员";
                        } else {
                            mAanchor[0] = "设为管理员";
                        }
                        subject = mAanchor;
                    }
                } else{
                    // Super-admin path, checked from most to least severe: room owner first (close
                    // broadcast), then on seat (take off seat), otherwise audience. Each list also
                    // offers a warning.
                    if (isSadmin){
                        if (memberIsOwner) {
                            subject = SupertubeMain;
                        } else if (memberIsOnSeat) {
                            subject = SupertubeRepeated;
                        } else {
                            subject = SupertubeAudience;
                        }
                    }
                }
                // Uses whatever subject was last assigned; for a non-owner who is not a super
                // admin nothing above assigns it.
                showWords();
            }
        });
        // -1 is passed as the seat index, which leaves the seat choice to the listener.
        mLlInvitedSeat.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickInviteSeat(member.toUser(), -1);
        });
        // The card closes only when the callback reports success; on failure it stays open and the
        // message is shown as a toast on the application context.
        mLlKickRoom.setOnClickListener(view -> {
            mOnMemberSettingClickListener.clickKickRoom(member.toUser(),
                    (isSuccess, message) -> {
                        if (isSuccess) {
                            dismiss();
                        } else {
                            CommonUtils.showMessage(MyApplication.getInstance(), message);
                        }
                    });
        });
        // The same row serves "抱下麦" (take off seat) for on-seat members and the speaking ban for
        // off-seat ones; memberIsOnSeat is passed so the listener can tell which action was meant.
        mLlKickSeat.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickKickSeat(member.toUser(), memberIsOnSeat,
                    (isSuccess, message) -> {
                        if (isSuccess) {
                            dismiss();
                        } else {
                            CommonUtils.showMessage(MyApplication.getInstance(), message);
                        }
                    });
        });
        // Sends the requested state: when isMute is true it sends false (unmute). The card stays
        // open, and isMute is only set by the constructor.
        mLlMuteSeat.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickMuteSeat(seatPosition, !isMute);
        });
        // Always asks to close the seat (true); closing is never toggled back from here.
        mLlCloseSeat.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickCloseSeat(seatPosition, true);
        });
        // The gift flow replaces this card, so it closes right after the hand-off. The label may
        // have been changed to "主页" by showBtnSendGift, but the action stays the same.
        mBtnSendGift.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickSendGift(member.toUser());
            dismiss();
        });
        // These two buttons hand off without dismissing, so the card stays visible behind whatever
        // the listener opens.
        mBtnSendMessage.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickPrivateChat(member.toUser());
        });
        mBtnFollow.setOnClickListener(v -> {
            mOnMemberSettingClickListener.clickHomepage(member.toUser());
        });
        mBtnSend.setOnClickListener(v -> {
            // In chat strict mode (open_chat_strict_mode == 1), an unverified viewer (is_real ==
            // 0) only gets a toast. A null mEntr skips the check and allows the mention.
            if (mEntr != null && mEntr.getOpen_chat_strict_mode()==1&&mUser.getIs_real()==0){
                CommonUtils.showMessage(MyApplication.getInstance(),"很抱歉,暂时仅支持实名用户使用");
            }else{
                mOnMemberSettingClickListener.clickTa(member.toUser());
                dismiss();
            }
        });
        // Opens the member's profile screen directly instead of going through the listener.
        mIvMemberPortrait.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), NewUserHomePageActivity.class);
            // The id is sent as an int extra, and jump is set to 1 as an extra read by
            // NewUserHomePageActivity.
            intent.putExtra("userId", Integer.parseInt(member.getUserId()));
            intent.putExtra("jump", 1);
            getContext().startActivity(intent);
        });
    }

    /**
     * Rebuilds the header and bottom area from the stored fields. memberIsOwner must be computed
     * first because refreshBottomView and the admin menu read it.
     */
    private void refreshView() {
        // TextUtils.equals is null-safe: if both ids are null, the member counts as owner; if only
        // one is null, the member does not.
        memberIsOwner = TextUtils.equals(roomUserId, member.getUserId());
        GlideLoader.setCirclePicture(getContext(), mIvMemberPortrait, member.getPortraitUrl());
        mTvMemberName.setText(member.getUserName());
        // A non-empty garland plays an SVGA frame around the avatar. INVISIBLE, rather than GONE,
        // keeps the layout spacing when there is none.
        if (
                !TextUtils.isEmpty(
                        member.getGarland()
                )
                ) {
            svgaImg.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svgaImg, member.getGarland());
        } else {
            svgaImg.setVisibility(View.INVISIBLE);
        }
        // Called before refreshBottomView because the owner branch there may hide the seat label
        // again when the member is the owner.
        setSeatPosition(memberIsOnSeat);
        refreshBottomView(selfIsAdmin, memberIsAdmin, memberIsOnSeat, memberIsOwner);
    }

    /**
     * Switches the follow button label between "已关注" (following) and "关注" (follow).
     */
    private void refreshFollow(boolean isFollow) {
        if (isFollow) {
            mBtnFollow.setText("已关注");
        } else {
            mBtnFollow.setText("关注");
        }
    }

    /**
     * 刷新底部布局
     *
     * @param selfIsAdmin    是否是管理员
     * @param memberIsAdmin  点击成员是否是管理员
     * @param memberIsOnSeat 点击成员是否在麦上
     * @param memberIsOwner  点击成员是否是拥有者
     */
    private void refreshBottomView(boolean selfIsAdmin, boolean memberIsAdmin, boolean memberIsOnSeat,
                                   boolean memberIsOwner) {
        // Owner view: the owner's own card hides all actions. For anyone else, the actions depend
        // on whether they are on a seat.
        if (mRoomOwnerType == 0) {
            //房主操作
            if (memberIsOwner) {
                // INVISIBLE keeps the button row's space while hiding it; the settings block is
                // removed entirely with GONE.
                mClButtons.setVisibility(View.INVISIBLE);
                mClMemberSetting.setVisibility(View.GONE);
                mTvSeatPosition.setVisibility(View.INVISIBLE);
            } else {
                mClMemberSetting.setVisibility(View.VISIBLE);
                mRlSettingAdmin.setVisibility(View.VISIBLE);
                // On seat: take off seat, mute seat and close seat are offered; inviting is hidden
                // because they are already seated.
                if (memberIsOnSeat) {
                    mLlKickSeat.setVisibility(View.VISIBLE);
                    mTvKickName.setText("抱下麦");
                    mLlInvitedSeat.setVisibility(View.GONE);
                    mLlMuteSeat.setVisibility(View.VISIBLE);
                    mLlCloseSeat.setVisibility(View.VISIBLE);
                    // The icon and text show the action the tap will perform: a muted seat offers
                    // "取消禁麦" (unmute).
                    if (isMute) {
                        mIvMuteSeat.setImageResource(R.mipmap.ic_room_setting_unmute_all);
                        mTvMuteSeat.setText("取消禁麦");
                    } else {
                        mIvMuteSeat.setImageResource(R.mipmap.ic_member_setting_mute_seat);
                        mTvMuteSeat.setText("座位禁麦");
                    }
                } else {
                    //不在麦上
                    if (memberIsAdmin) {
                        // Off seat, the shared kick row becomes the speaking-ban toggle, and it is
                        // hidden for admins, so the owner cannot ban an admin here.
                        mLlKickSeat.setVisibility(View.GONE);
                    } else {
                        mLlKickSeat.setVisibility(View.VISIBLE);
                    }
                    // The toggle text follows IsDumbExpire; the kick row's own icon and label
                    // views are reused for it.
                    if (IsDumbExpire) {
                        imgaeKick.setImageResource(R.mipmap.ic_room_setting_unmute_all);
                        mTvKickName.setText("解除禁言");
                    } else {
                        mTvKickName.setText("禁言");
                        imgaeKick.setImageResource(R.mipmap.ic_member_setting_mute_seat);
                    }
                    mLlInvitedSeat.setVisibility(View.VISIBLE);
                    mLlMuteSeat.setVisibility(View.GONE);
                    mLlCloseSeat.setVisibility(View.GONE);
                }
                // The room-kick row is shown in both seat states. The super-admin check after it
                // can still hide the whole settings block.
                mLlKickRoom.setVisibility(View.VISIBLE);
                // A member flagged as super admin (getIsSadmin() == 1) cannot be moderated by the
                // owner, so both the settings block and the admin menu are removed.
                if (member.getIsSadmin() == 1) {
                    mClMemberSetting.setVisibility(View.GONE);
                    mRlSettingAdmin.setVisibility(View.GONE);
                }
            }
        } else if (mRoomOwnerType == 1) {
            //管理员操作
            if (selfIsAdmin && memberIsAdmin || memberIsOwner) {
                // The condition groups as (selfIsAdmin && memberIsAdmin) || memberIsOwner.
                // Example: an admin viewing the owner has false && ... || true, which is true, so
                // no settings are shown. Only a super admin keeps the menu here.
                mClMemberSetting.setVisibility(View.GONE);
                // A super admin who is also a room admin keeps the menu here, which the admin-menu
                // click turns into the warn/system-blacklist list.
                if (isSadmin){
                    mRlSettingAdmin.setVisibility(View.VISIBLE);
                }
            } else if (selfIsAdmin) {
                //成员不是管理员，且不为拥有者
                mClMemberSetting.setVisibility(View.VISIBLE);
                // A plain admin cannot promote anyone or close seats, but can remove the member
                // from the room.
                mRlSettingAdmin.setVisibility(View.GONE);
                mLlCloseSeat.setVisibility(View.GONE);
                mLlKickRoom.setVisibility(View.VISIBLE);
                // On seat, the admin only gets take off seat; the mute row is hidden, although its
                // icon and text are still set.
                if (memberIsOnSeat) {
                    //抱下麦可用
                    mLlKickSeat.setVisibility(View.VISIBLE);
                    mLlInvitedSeat.setVisibility(View.GONE);
                    mLlMuteSeat.setVisibility(View.GONE);
                    // The mute icon and label are updated for consistency even though the row is
                    // GONE in this branch.
                    if (isMute) {
                        mIvMuteSeat.setImageResource(R.mipmap.ic_room_setting_unmute_all);
                        mTvMuteSeat.setText("取消禁麦");
                    } else {
                        mIvMuteSeat.setImageResource(R.mipmap.ic_member_setting_mute_seat);
                        mTvMuteSeat.setText("座位禁麦");
                    }
                } else {
                    //抱下麦不可用
                    mLlKickSeat.setVisibility(View.GONE);
                    // Off seat, the speaking-ban toggle uses the imageOperation/tv_operation pair,
                    // not the kick row's views as in the owner branch.
                    if (IsDumbExpire) {
                        imageOperation.setImageResource(R.mipmap.ic_room_setting_unmute_all);
                        tv_operation.setText("解除禁言");
                    } else {
                        tv_operation.setText("禁言");
                        imageOperation.setImageResource(R.mipmap.ic_member_setting_mute_seat);
                    }
                    mLlInvitedSeat.setVisibility(View.VISIBLE);
                    mLlMuteSeat.setVisibility(View.GONE);
                }
                // The same super-admin protection as in the owner branch: such members show no
                // settings to an admin.
                if (member.getIsSadmin() == 1) {
                    mClMemberSetting.setVisibility(View.GONE);
                }
            } else if (isSadmin) {
                // A super admin without room-admin status gets the admin menu and can remove from
                // room and take off seat, but has no mute or close-seat controls.
                mClMemberSetting.setVisibility(View.VISIBLE);
                mRlSettingAdmin.setVisibility(View.VISIBLE);
                mLlMuteSeat.setVisibility(View.GONE);
                mLlCloseSeat.setVisibility(View.GONE);
                mLlKickRoom.setVisibility(View.VISIBLE);
                // Taking off seat is offered only when there is a seat to take the member from.
                if (memberIsOnSeat) {
                    //抱下麦可用
                    mLlKickSeat.setVisibility(View.VISIBLE);
                } else {
                    //抱下麦不可用
                    mLlKickSeat.setVisibility(View.GONE);
                }
                // Off seat, the speaking ban and invite are offered; an admin member hides the
                // whole settings block, leaving only the admin menu.
                if (!memberIsOnSeat) {
                    if (IsDumbExpire) {
                        imageOperation.setImageResource(R.mipmap.ic_room_setting_unmute_all);
                        tv_operation.setText("解除禁言");
                    } else {
                        tv_operation.setText("禁言");
                        imageOperation.setImageResource(R.mipmap.ic_member_setting_mute_seat);
                    }
                    mLlInvitedSeat.setVisibility(View.VISIBLE);
                    // The settings block is hidden when an off-seat member is an admin, which
                    // blocks banning admins from this view.
                    if (memberIsAdmin) {
                        mClMemberSetting.setVisibility(View.GONE);
                    }
                } else {
                    mLlInvitedSeat.setVisibility(View.GONE);
                }
            }else {
                // Viewer with no role, type 1: every moderation area is hidden, leaving only the
                // profile buttons.
                mClMemberSetting.setVisibility(View.GONE);
                mRlSettingAdmin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param isOnSeat 是否在座位上
     */
    private void setSeatPosition(boolean isOnSeat) {
        // Example: seatPosition 3 shows "3 号麦位"; %s formats the int as its decimal text.
        if (isOnSeat) {
            mTvSeatPosition.setVisibility(View.VISIBLE);
            mTvSeatPosition.setText(String.format("%s 号麦位", seatPosition));
        } else {
            mTvSeatPosition.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新设置管理员按钮
     *
     * @param isAdmin true 管理员 false 不是管理员
     */
    private void refreshSettingAdmin(boolean isAdmin) {
        // Both branches hide the admin row; the owner branch also sets its label and left icon
        // from isAdmin.
        if (mRoomOwnerType != 0) {
            mRlSettingAdmin.setVisibility(View.GONE);
        } else {
            mRlSettingAdmin.setVisibility(View.GONE);
            if (isAdmin) {
                mTvSettingAdmin.setText("取消管理员");
                mTvSettingAdmin.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_setting_is_admin, 0, 0, 0);
            } else {
                mTvSettingAdmin.setText("设为管理员");
                mTvSettingAdmin.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_setting_not_admin, 0, 0, 0);
            }
        }
    }

    /**
     * mBtnSendGift is assigned in iniView, so this works only after the popup has been created; it
     * changes the label, not the click action.
     */
    public void showBtnSendGift() {
        mBtnSendGift.setText("主页");
    }

    /**
     * XPopup inflates this layout into the bottom sheet before onCreate runs.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_member_setting;
    }

    /**
     * Actions the popup delegates; the seat actions (invite, kick seat, mute, close) come from the
     * parent SeatActionClickListener.
     */
    public interface OnMemberSettingClickListener extends SeatActionClickListener {
        void clickPrivateChat(User user);

        /**
         * The callback reports success and a message. The popup closes on success and shows the
         * message as a toast on failure.
         */
        void clickKickRoom(User user, ClickCallback<Boolean> callback);

        /**
         * isAdmin is the member's current status, so the listener should flip it; the popup closes
         * once the callback fires, whatever the result.
         */
        void clickSettingAdmin(User user, boolean isAdmin, ClickCallback<Boolean> callback);

        void clickSendGift(User user);

        void clickHomepage(User user);

        void clickTa(User user);

        void onClickIsFollow(User user);

        void onClickIsFriends(User user);

        /**
         * These super-admin actions take the parsed numeric user id instead of a User.
         */
        void onClickWarn(int userId);
        /**
         * duration is one of the codes from showWords ("10m" up to "30d"), and violation is the
         * chosen label text from mViolation.
         */
        void onClickSystemBlacklist(int userId, String duration, String violation);
        /**
         * Used for the on-seat variant, which also takes the member off the seat.
         */
        void onClickBeloworSystemBlacklist(int userId, String duration, String violation);

        /**
         * Room blacklist, offered only in the owner's menu.
         */
        void onClickBlock(int userId);
    }


    /**
     * Shows subject as a bottom list and dispatches on the chosen label text rather than its
     * position, so a label can move within its array without changing behavior.
     */
    private void showWords() {
        // isDestroyOnDismiss(false) keeps the list instances around after closing; this card's own
        // dismiss is called separately in each case.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(false)
                .asBottomList("请选择", subject, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // A switch on String compares with equals. An unknown label reaches
                        // default and does nothing, leaving the card open.
                        switch (text) {
                            case "设为管理员":
                            case "取消管理员":
                                // Both labels map to one call; the listener decides the direction
                                // from memberIsAdmin. The card closes on any callback result.
                                mOnMemberSettingClickListener.clickSettingAdmin(member.toUser(),
                                        memberIsAdmin, (isSuccess, message) -> {
                                    MemberSettingPopup.this.dismiss();
                                });
                                break;
                            // System blacklist flow: violation list, then duration list, then the
                            // listener. Each step's selection is kept in a field for the final
                            // call.
                            case "加入系统黑名单":
                            case "关播并加入系统黑名单":
                                //显示具体理由
                                new XPopup.Builder(getContext()).isDestroyOnDismiss(false)
                                        .asBottomList("请选择用户违规内容", mViolation, new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                // Stored in a field so the nested duration listener
                                                // can read it.
                                                mViolationContent = text;
                                                //显示所选时长
                                                new XPopup.Builder(getContext()).isDestroyOnDismiss(false)
                                                        .asBottomList("请选择限制时长", mDuration, new OnSelectListener() {
                                                            @Override
                                                            public void onSelect(int position, String text) {
                                                                // Maps the list index to the server code. Example:
                                                                // index 3 ("3天") gives "3d". An index outside 0 to 6
                                                                // would keep the previous value.
                                                                switch (position){
                                                                    case 0:
                                                                        mDurationContent = "10m";
                                                                        break;
                                                                    case 1:
                                                                        mDurationContent = "2h";
                                                                        break;
                                                                    case 2:
                                                                        mDurationContent = "24h";
                                                                        break;
                                                                    case 3:
                                                                        mDurationContent = "3d";
                                                                        break;
                                                                    case 4:
                                                                        mDurationContent = "7d";
                                                                        break;
                                                                    case 5:
                                                                        mDurationContent = "15d";
                                                                        break;
                                                                    case 6:
                                                                        mDurationContent = "30d";
                                                                        break;
                                                                }
                                                                // Closes the member card after reporting; this
                                                                // dismiss belongs to MemberSettingPopup, since
                                                                // OnSelectListener has none of its own.
                                                                mOnMemberSettingClickListener.onClickSystemBlacklist(Integer.parseInt(member.getUserId()),
                                                                        mDurationContent,mViolationContent);
                                                                dismiss();
                                                            }
                                                        }).show();
                                                // The card is dismissed while the duration list
                                                // opens; the chain keeps going because the nested
                                                // listeners only use this popup's fields.
                                                dismiss();
                                            }
                                        })
                                        .show();
                                // Closes the card right after showing the violation list; the
                                // follow-up lists are separate XPopup instances.
                                dismiss();
                                break;
                            // Room blacklist: called at once, with no reason or duration.
                            case "加入黑名单":
                                mOnMemberSettingClickListener.onClickBlock(Integer.parseInt(member.getUserId()));
                                dismiss();
                                break;
                            // A warning needs no further input, so it goes straight to the
                            // listener.
                            case "警告":
                                mOnMemberSettingClickListener.onClickWarn(Integer.parseInt(member.getUserId()));
                                dismiss();
                                break;
                            // The same violation and duration chain as the system blacklist,
                            // ending in the on-seat listener method instead.
                            case "抱下麦并加入系统黑名单":
                                //显示具体理由
                                new XPopup.Builder(getContext()).isDestroyOnDismiss(false)
                                        .asBottomList("请选择用户违规内容", mViolation, new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                // It overwrites any value left from an earlier
                                                // chain, since the fields are shared by both
                                                // blacklist flows.
                                                mViolationContent = text;
                                                //显示所选时长
                                                new XPopup.Builder(getContext()).isDestroyOnDismiss(false)
                                                        .asBottomList("请选择限制时长", mDuration, new OnSelectListener() {
                                                            @Override
                                                            public void onSelect(int position, String text) {
                                                                switch (position){
                                                                    case 0:
                                                                        mDurationContent = "10m";
                                                                        break;
                                                                    case 1:
                                                                        mDurationContent = "2h";
                                                                        break;
                                                                    case 2:
                                                                        mDurationContent = "24h";
                                                                        break;
                                                                    case 3:
                                                                        mDurationContent = "3d";
                                                                        break;
                                                                    case 4:
                                                                        mDurationContent = "7d";
                                                                        break;
                                                                    case 5:
                                                                        mDurationContent = "15d";
                                                                        break;
                                                                    case 6:
                                                                        mDurationContent = "30d";
                                                                        break;
                                                                }
                                                                //抱下麦
                                                                mOnMemberSettingClickListener.onClickBeloworSystemBlacklist(Integer.parseInt(member.getUserId()),
                                                                        mDurationContent,mViolationContent);
                                                                dismiss();
                                                            }
                                                        }).show();
                                                // As in the other flow, the card is closed while the
                                                // next list is still pending.
                                                dismiss();
                                            }
                                        })
                                        .show();
                                // Like the other blacklist case, the card closes as soon as the
                                // first list in the chain is shown.
                                dismiss();
                                break;
                            // Unknown labels are ignored; this covers any subject entry without a
                            // matching case.
                            default:
                                break;

                        }
                    }
                })
                .show();
    }
}
