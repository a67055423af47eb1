/*
 * Shows a centered popup with another user's profile card and the actions the viewer may take on
 * that user in a live room. The constructor only records the viewer's role flags and the target's
 * state. XPopup's onCreate then loads the stored current user and entrance config through LitePal,
 * reads the super-admin flag through SPUtils, binds the views and runs iniData, which picks the
 * visible buttons from those flags and wires every click handler. Most actions go to the
 * OnClickUserPopListener set by the caller. Moderation goes through showWords, which shows one of
 * the preset string arrays and dispatches on the tapped label.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import org.litepal.LitePal;

/**
 * 用户信息弹窗
 */
public class NewUserPopup extends CenterPopupView {

    /**
     * Viewer is a room admin; used in the non-anchor branch of iniData and as the last role
     * checked in the tvAdmin handler.
     */
    private boolean isMyAdmin = false; //是否是管理员
    /**
     * Target is on mic; chooses the on-mic menus and hides the invitation button for an anchor
     * viewer.
     */
    private boolean isLianMai = false;//是否连麦
    /**
     * Target is already an admin; hides the 设为管理 entry for an admin viewer, gives the anchor the
     * single cancel entry, and is passed to onClickGls as the current state.
     */
    private boolean isAdmin = false; // true 已经是管理
    /**
     * Viewer is the room anchor; checked first in iniData and in the tvAdmin handler, so it wins
     * over the admin and super-admin flags.
     */
    private boolean isAnchor = false;//是否房主
    /**
     * Target's mic is closed; makes the anchor's on-mic menu offer 开麦 instead of 闭麦.
     */
    private boolean isClose = false;//是否 闭麦中
    /**
     * Only the value 1 is tested: it hides tvAdmin for an admin viewer and gives a super admin the
     * single SupertubeMain entry.
     */
    private int type = 0;
    /**
     * When true, the mute slot of each menu reads 解除禁言 instead of 禁言; both labels reach the same
     * onClickForbidden callback.
     */
    private boolean IsDumbExpire = false;//true 时显示解除禁言

    /**
     * Not a constructor argument: onCreate reads it from SPUtils under the key "isSadmin", so it
     * reflects the stored flag at the time the popup is created.
     */
    private boolean isSadmin;//超管则显示警告按钮

    /**
     * XPopup inflates this layout as the popup body, so every id looked up in iniView must exist
     * in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_user;
    }

    /**
     * Target profile; it is read without a null check throughout iniData and the handlers, so the
     * constructor must receive a non-null user.
     */
    UserProfile mData;
    /**
     * Passed unchanged to IMManager by the chat row; the home page button sends a fixed 1 instead.
     */
    private int jump = 0;

    /**
     * Only stores arguments; the views do not exist until XPopup calls onCreate, so nothing here
     * touches the UI.
     */
    public NewUserPopup(Context context, UserProfile user, boolean isAnchor, boolean isMyAdmin, boolean isLianMai, boolean isAdmin, boolean isClose, int type, boolean IsDumbExpire, int jump) {
        super(context);

        this.mData = user;
        this.isLianMai = isLianMai;
        this.isAdmin = isAdmin;
        this.isAnchor = isAnchor;
        this.isMyAdmin = isMyAdmin;
        this.isClose = isClose;
        this.type = type;

        this.jump = jump;

        this.IsDumbExpire = IsDumbExpire;


    }

    /**
     * Report row, plus the guardian and gift list entries that open their activities directly.
     */
    private LinearLayout linReport;
    private TextView tvSh;
    private TextView tvLw;


    /**
     * View references filled once in iniView; iniData and the public setters below read them, so
     * they are null before onCreate.
     */
    private CircleImageView imgsPop;
    private SVGAImageView svgaImg;
    private ImageView imgsVip, ivRz;
    private TextView userName;
    private ImageView ivGender;
    private TextView tvId;
    private TextView tvCity;
    private TextView tvAge;
    private TextView tvGrade;
    private TextView tvGrades;
    private TextView tvSincere;
    private TextView tvSinceres;
    private TextView tvFans;
    private TextView tvFanss;
    private TextView tvSlogan;
    private LinearLayout linFollow;
    private LinearLayout linGift;
    private LinearLayout linChar;
    private LinearLayout linFriends;
    /**
     * tvChat is the @ button; iniData sets its text and the handler checks the strict chat mode
     * before forwarding.
     */
    private TextView tvChat, tvHome;
    private TextView tvAdmin;
    private TextView tvInvitation;
    private View view3;
    /**
     * Hidden by setShow and setShow2 together with the @ button.
     */
    private LinearLayout linFunction;
    /**
     * Alternate sections swapped by ShowMultiplePeople.
     */
    private LinearLayout linTop, linBot;

    /**
     * First stored UserProfileBean row, or null when the table is empty; the @ handler returns
     * silently in that case.
     */
    private UserProfileBean mUser;
    /**
     * First stored EntranceInitBean row; supplies the friend fee text and the strict chat mode
     * flag, and the friend and @ handlers do nothing while it is null.
     */
    private EntranceInitBean mEntr;

    @Override
    protected void onCreate() {
        // The stored rows and the flag are loaded before iniView and iniData, because iniData's
        // branches and handlers read them.
        super.onCreate();
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);

        isSadmin = new SPUtils(getContext()).getBoolean("isSadmin");

        // Views must be bound before iniData, which writes to them immediately.
        iniView();
        iniData();
    }

    /**
     * Binds each view once; the later visibility setters rely on these references.
     */
    private void iniView() {
        linReport = findViewById(R.id.lin_report);
        tvSh = findViewById(R.id.tv_sh);
        tvLw = findViewById(R.id.tv_lw);

        imgsPop = findViewById(R.id.imgs_pop_invitation);
        svgaImg = findViewById(R.id.svga_img);
        imgsVip = findViewById(R.id.imgs_pop_vip);
        userName = findViewById(R.id.user_pop_name);
        ivGender = findViewById(R.id.iv_gender);
        ivRz = findViewById(R.id.iv_rz);
        tvId = findViewById(R.id.tv_id);
        tvCity = findViewById(R.id.tv_city);
        tvAge = findViewById(R.id.tv_age);
        tvGrade = findViewById(R.id.tv_grade);
        tvGrades = findViewById(R.id.tv_grades);
        tvSincere = findViewById(R.id.tv_sincere);
        tvSinceres = findViewById(R.id.tv_sinceres);
        tvFans = findViewById(R.id.tv_fans);
        tvFanss = findViewById(R.id.tv_fanss);
        tvSlogan = findViewById(R.id.tv_slogan);
        linFollow = findViewById(R.id.lin_follow);
        linGift = findViewById(R.id.lin_gift);
        linChar = findViewById(R.id.lin_char);
        linFriends = findViewById(R.id.lin_friends);
        tvChat = findViewById(R.id.tv_chat);
        tvHome = findViewById(R.id.tv_home);
        tvAdmin = findViewById(R.id.tv_admin);
        tvInvitation = findViewById(R.id.tv_invitation);
        view3 = findViewById(R.id.view_3);
        linFunction = findViewById(R.id.lin_function);

        linTop = findViewById(R.id.lin_top);
        linBot = findViewById(R.id.lin_bot);
    }

    /**
     * Fills the card from mData, then hides buttons by role and attaches every click handler.
     */
    private void iniData() {
        tvChat.setText("@TA");
        GlideLoader.loader(getContext(), mData.getAvatar(), imgsPop);
        // INVISIBLE rather than GONE keeps the garland's space in the layout when the target has
        // no garland.
        if (!TextUtils.isEmpty(mData.getGarland())) {
            svgaImg.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svgaImg, mData.getGarland());
        } else {
            svgaImg.setVisibility(View.INVISIBLE);
        }
        // Values 1 and 2 choose a badge and 0 hides it; any other value leaves the layout's
        // default image showing.
        switch (mData.getIsVip()) {
            case 1:
                imgsVip.setImageResource(R.mipmap.icon_pvip);
                break;
            case 2:
                imgsVip.setImageResource(R.mipmap.icon_cjv);
                break;
            case 0:
                imgsVip.setVisibility(View.GONE);
                break;
        }

        // Only 1 and 2 set an icon; any other gender value leaves the layout default.
        switch (mData.getGender()) {   //性别
            case 1:
                ivGender.setImageResource(R.mipmap.user_nan);
                break;
            case 2:
                ivGender.setImageResource(R.mipmap.user_nv);
                break;

        }
        userName.setText(mData.getNickname());
        // Builds display text by concatenation, e.g. user id 1024 gives "ID:1024" and age 25 gives
        // "25岁".
        tvId.setText("ID:" + mData.getUserId());
        tvCity.setText(mData.getCity());
        tvAge.setText(mData.getAge() + "岁");
        // Heat, level and fans are each written to two views so both copies show the same number.
        tvSincere.setText(String.valueOf(mData.getUserHeat()));
        tvSinceres.setText(String.valueOf(mData.getUserHeat()));
        tvGrade.setText(String.valueOf(mData.getLevel()));
        tvGrades.setText(String.valueOf(mData.getLevel()));
        tvFans.setText(String.valueOf(mData.getFansCount()));
        tvFanss.setText(String.valueOf(mData.getFansCount()));
        tvSlogan.setText(mData.getSlogan());

        //是否实名 0否 1是
        switch (mData.getIsReal()) {
            case 1:
                ivRz.setImageResource(R.mipmap.user_aut);
                break;
            case 0:
                ivRz.setImageResource(R.mipmap.user_no_aut);
                break;

        }

        // The follow and friend rows are hidden only when the flag is exactly 1; they stay visible
        // for any other value.
        if (mData.getIsFollow() == 1) {//是否关注 0未关注 1关注
            linFollow.setVisibility(View.GONE);
        }
        if (mData.getIsFriend() == 1) {  //是否好友 0不是 1是
            linFriends.setVisibility(View.GONE);
        }
        // Anchor viewer: a target who is not a super admin keeps the manage button, and an on-mic
        // target loses the invitation button. For a super-admin target, the manage button, view3
        // and the invitation are all hidden.
        if (isAnchor) {//主播端


            if (mData.getIsSadmin() == 0) {
                tvAdmin.setVisibility(View.VISIBLE);

                if (isLianMai) {
                    tvInvitation.setVisibility(View.GONE);
                }
            } else {
                tvAdmin.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                tvInvitation.setVisibility(View.GONE);
            }


        } else {

            // Admin viewer: the invitation is always hidden, and tvAdmin and view3 are hidden when
            // type is 1, when the target is already an admin, or when the target is a super admin.
            if (isMyAdmin) {//是否 是管理员 true是
                tvInvitation.setVisibility(View.GONE);

                if (type == 1) {
                    tvAdmin.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                }
                if (isAdmin) {
                    //已经是管理
                    tvAdmin.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                }
                if (mData.getIsSadmin() == 1) {
                    tvAdmin.setVisibility(View.GONE);
                    tvAdmin.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    tvInvitation.setVisibility(View.GONE);
                }
            } else {

                // Plain viewer: a super admin keeps both buttons, and the invitation becomes the
                // 警告 button, which its handler routes to onClickWarning. Everyone else loses both
                // buttons.
                if (isSadmin) {
                    tvInvitation.setText("警告");
                } else {
                    tvInvitation.setVisibility(View.GONE);
                    tvAdmin.setVisibility(View.GONE);
                }

            }

        }
        // The close image only dismisses; no listener call is made.
        findViewById(R.id.imgae_gb).setOnClickListener(v -> dismiss());

        linReport.setOnClickListener(v -> {
            //投诉
            if (ClickUtils.isFastClick()) {
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                getContext().startActivity(intent);
            }

        });

        // The guardian list receives the target id under "target_id"; the gift list below uses the
        // key "user_id".
        tvSh.setOnClickListener(v -> {
            //守护
            if (CommonUtils.isFastDoubleClick()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getContext(), GuardianListActivity.class);
                intent.putExtra("target_id", mData.getUserId());
                getContext().startActivity(intent);
            }

        });
        tvLw.setOnClickListener(v -> {
            //礼物
            if (CommonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(getContext(), GiftListActivity.class);
                intent.putExtra("user_id", mData.getUserId());
                getContext().startActivity(intent);
            }

        });
        // Forwards the profile and closes; the popup never updates its own follow state, so a
        // reopened card depends on fresh data from the caller.
        linFollow.setOnClickListener(v -> {//关注
            if (CommonUtils.isFastDoubleClick()) {
                listener.onClickIsFollow(mData);
                dismiss();
            }
        });
        linGift.setOnClickListener(v -> {   //礼物
            if (CommonUtils.isFastDoubleClick()) {
                listener.onClickGift(mData.getAvatar(), mData.getNickname(), mData.getUserId());
                dismiss();
            }
        });
        // Unlike most rows, the chat row does not dismiss the popup; the id is sent as a String.
        linChar.setOnClickListener(v -> {   //聊天

            if (ClickUtils.isFastClick()) {

                IMManager.getInstance().JumpConversationActivity(getContext(), String.valueOf(mData.getUserId()), mData.getNickname(), mData.getAvatar(), jump);

            }

        });
        // No fast-click guard here; the confirm dialog quotes fee_add_friends from the stored
        // config.
        linFriends.setOnClickListener(v -> {
            if (mEntr == null) return;
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "添加对方为好友，将直接送出礼物【蓝色妖姬】1个，价值" + mEntr.getFee_add_friends() + "钻，是否继续？", "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //好友
                                    listener.onClickIsFriends(mData);
                                    // OnConfirmListener is an interface, so this dismiss()
                                    // resolves to the enclosing NewUserPopup and closes the card,
                                    // not the confirm dialog.
                                    dismiss();
                                }
                            }, null, false)
                    .show();


        });
        tvChat.setOnClickListener(v -> {   //@
            if (CommonUtils.isFastDoubleClick()) {


                // Both stored rows are needed for the check below; if either is missing the tap
                // does nothing.
                if (mEntr == null || mUser == null) return;
                // Blocked only when strict mode is 1 and the viewer's is_real is 0; e.g. strict 1
                // with is_real 1 passes, and strict 0 passes for any viewer.
                if (mEntr.getOpen_chat_strict_mode() != 1 || mUser.getIs_real() != 0) {

                    listener.onClickChat(mData.getUserId(), mData.getNickname());
                    dismiss();
                } else {
                    // The toast uses the application context, so it does not depend on this popup
                    // still being attached.
                    CommonUtils.showMessage(MyApplication.getInstance(), "很抱歉,暂时仅支持实名用户使用");
                }

            }

        });

        tvHome.setOnClickListener(v -> {   //个人主页


            if (ClickUtils.isFastClick()) {
                // Always sends jump 1 to the home page, regardless of the jump field.
                Intent intent = new Intent(getContext(), NewUserHomePageActivity.class);
                intent.putExtra("userId", (mData.getUserId()));
                intent.putExtra("jump", 1);
                getContext().startActivity(intent);
            }

        });
        // Picks the menu for showWords by role, checked in the order anchor, then super admin,
        // then admin. The label slots are rewritten just before each show.
        tvAdmin.setOnClickListener(v -> {   //设为管理


            if (CommonUtils.isFastDoubleClick()) {


                if (isAnchor) {//主播端

                    // Anchor with an on-mic target: slot 0 toggles between setting and cancelling
                    // admin, and slot 1 between opening and closing the mic.
                    if (isLianMai) {
                        //连麦
                        if (isAdmin) {
                            mAanchorComplex[0] = "取消管理员";
                        } else {
                            mAanchorComplex[0] = "设为管理员";
                        }
                        if (isClose) {
                            mAanchorComplex[1] = "开麦";
                        } else {
                            mAanchorComplex[1] = "闭麦";
                        }

                        // The arrays are fields rewritten in place on each tap, so the labels
                        // always match the current flags.
                        subject = mAanchorComplex;
                    } else {
                        //没有连麦
                        if (isAdmin) {
                            subject = mAanchors;
                        } else {
                            if (IsDumbExpire) {
                                mAanchor[1] = "解除禁言";
                            } else {
                                mAanchor[1] = "禁言";
                            }
                            subject = mAanchor;
                        }
                    }


                } else if (isSadmin) {  //超管端

                    // Super admin: type 1 gives the single close-and-blacklist entry, and every
                    // other type chooses by mic and admin state.
                    if (type == 1) {
                        subject = SupertubeMain;
                    } else {
                        if (isLianMai) {
                            //连麦
                            if (IsDumbExpire) {
                                SupertubeRepeated[0] = "解除禁言";
                            } else {
                                SupertubeRepeated[0] = "禁言";
                            }

                            subject = SupertubeRepeated;
                        } else {
                            //没有连麦
                            if (isAdmin) {
                                if (IsDumbExpire) {
                                    SupertubeManage[0] = "解除禁言";
                                } else {
                                    SupertubeManage[0] = "禁言";
                                }
                                subject = SupertubeManage;
                            } else {
                                if (IsDumbExpire) {
                                    SupertubeAudience[1] = "解除禁言";
                                } else {
                                    SupertubeAudience[1] = "禁言";
                                }
                                subject = SupertubeAudience;
                            }
                        }
                    }


                } else if (isMyAdmin) { //是否是管理 true是 管理员

                    // Admin viewer: on mic the menu only has the mute entry, and off mic it offers
                    // kick and mute, with the mute slot at index 1.
                    if (isLianMai) {
                        if (IsDumbExpire) {
                            AdministrationRepeated[0] = "解除禁言";
                        } else {
                            AdministrationRepeated[0] = "禁言";
                        }
                        subject = AdministrationRepeated;
                    } else {
                        if (IsDumbExpire) {
                            Administration[1] = "解除禁言";
                        } else {
                            Administration[1] = "禁言";
                        }
                        subject = Administration;
                    }
                }

                // showWords reads subject, so it must run after the branch above has set it.
                showWords();
            }


        });
        tvInvitation.setOnClickListener(v -> {   //邀请连麦 警告
            if (CommonUtils.isFastDoubleClick()) {
                // Routing follows the same roles as the text shown. iniData sets the text
                // to 警告 only for a super admin who is neither anchor nor room admin.
                if (isSadmin && !isAnchor && !isMyAdmin) {
                    listener.onClickWarning(mData.getUserId());

                } else {
                    // Any viewer other than that super admin sends the full profile as a mic
                    // invitation; the popup stays open.
                    listener.onClickInvitation(mData);
                }

            }
        });
    }

    /**
     * Shows subject as a bottom list and dispatches on the tapped label rather than its position,
     * so one handler serves all arrays whatever their order. The array labels must match these
     * case strings exactly.
     */
    private void showWords() {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .asBottomList("请选择", subject,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // A String switch compares with equals, so a label with different
                                // spacing or wording matches no case and the tap does nothing.
                                switch (text) {
                                    case "解除禁言":
                                    case "禁言":
                                        listener.onClickForbidden(mData.getUserId());
                                        dismiss();
                                        break;
                                    case "踢出房间":
                                        listener.onClickKick(mData.getUserId());
                                        dismiss();
                                        break;
                                    case "设为管理员":
                                    case "取消管理员":
                                        // Passes the current admin state so the listener can tell
                                        // a set from a cancel.
                                        listener.onClickGls(mData.getUserId(), isAdmin);
                                        dismiss();

                                        break;
                                    case "开麦":
                                    case "闭麦":
                                        listener.onClickBm(mData.getUserId());
                                        dismiss();

                                        break;
                                    case "拉下麦":
                                        listener.onClickLower(mData.getUserId());
                                        dismiss();
                                        break;
                                    case "加入黑名单":
                                        listener.onClickBlock(mData.getUserId());
                                        dismiss();
                                        break;
                                    // Both labels start the same chain: a violation list, whose
                                    // pick is stored and then opens a duration list, whose pick
                                    // finally calls onClickSystemBlacklist.
                                    case "加入系统黑名单":
                                    case "关播并加入系统黑名单":
                                        new XPopup.Builder(getContext())
                                                .isDestroyOnDismiss(false)
                                                .asBottomList("请选择用户违规内容", mViolation,
                                                        new OnSelectListener() {
                                                            @Override
                                                            public void onSelect(int position, String text) {
                                                                // The chosen violation text is kept in a field so
                                                                // the nested duration handler can read it later.
                                                                mViolationContent = text;
                                                                new XPopup.Builder(getContext())
                                                                        .isDestroyOnDismiss(false)
                                                                        .asBottomList("请选择限制时长", mDuration,
                                                                                new OnSelectListener() {
                                                                                    @Override
                                                                                    public void onSelect(int position, String text) {
                                                                                        // Maps the list position to a duration code, e.g.
                                                                                        // position 3 ("3天") gives "3d". Positions 0 to 6
                                                                                        // match mDuration's seven entries.
                                                                                        switch (position) {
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
                                                                                        // Sends the target id, the duration code and the
                                                                                        // violation text exactly as listed, then closes the
                                                                                        // card.
                                                                                        listener.onClickSystemBlacklist(mData.getUserId(), mDurationContent, mViolationContent);
                                                                                        dismiss();
                                                                                    }
                                                                                })
                                                                        .show();
                                                                // Each follow-up list is its own popup, so the card
                                                                // can be dismissed right after showing it while that
                                                                // list stays open.
                                                                dismiss();
                                                            }
                                                        })
                                                .show();
                                        // Closes the card as soon as the violation list is shown;
                                        // the chained lists build on getContext() captured from
                                        // this popup.
                                        dismiss();
                                        break;
                                    // Same two-step chain as above, but the result goes to
                                    // onClickBeloworSystemBlacklist, which covers pulling the
                                    // target off mic as well.
                                    case "拉下麦并加入系统黑名单":
                                        new XPopup.Builder(getContext())
                                                .isDestroyOnDismiss(false)
                                                .asBottomList("请选择用户违规内容", mViolation,
                                                        new OnSelectListener() {
                                                            @Override
                                                            public void onSelect(int position, String text) {
                                                                mViolationContent = text;
                                                                new XPopup.Builder(getContext())
                                                                        .isDestroyOnDismiss(false)
                                                                        .asBottomList("请选择限制时长", mDuration,
                                                                                new OnSelectListener() {
                                                                                    @Override
                                                                                    public void onSelect(int position, String text) {

                                                                                        // Same position-to-code mapping as the system
                                                                                        // blacklist chain; both switches must stay in step
                                                                                        // with mDuration.
                                                                                        switch (position) {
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

                                                                                        // Forwards id, duration code and violation text,
                                                                                        // then closes the card.
                                                                                        listener.onClickBeloworSystemBlacklist(mData.getUserId(), mDurationContent, mViolationContent);
                                                                                        dismiss();
                                                                                    }
                                                                                })
                                                                        .show();
                                                                dismiss();
                                                            }
                                                        })
                                                .show();
                                        dismiss();
                                        break;

                                }
                            }
                        })
                .show();
    }

    /**
     * Anchor menu for an off-mic, non-admin target; index 1 is the mute slot rewritten on each
     * tap.
     */
    private String[] mAanchor = {"踢出房间", "禁言", "设为管理员", "加入黑名单"};
    /**
     * Anchor menu for an on-mic target; indices 0 and 1 are rewritten from isAdmin and isClose.
     */
    private String[] mAanchorComplex = {"设为管理员", "闭麦", "拉下麦"};//连麦
    /**
     * Anchor menu for a target who is already an admin.
     */
    private String[] mAanchors = {"取消管理员"};


    /**
     * Admin viewer, off-mic target; index 1 is the mute slot.
     */
    private String[] Administration = {"踢出房间", "禁言"};

    /**
     * Admin viewer, on-mic target; index 0 is the mute slot.
     */
    private String[] AdministrationRepeated = {"禁言"}; //是管理员 连麦

    /**
     * Super admin with type 1; the label leads to the system blacklist chain.
     */
    private String[] SupertubeMain = {"关播并加入系统黑名单"};
    /**
     * Super admin, off-mic non-admin target; index 1 is the mute slot.
     */
    private String[] SupertubeAudience = {"踢出房间", "禁言", "加入系统黑名单"};
    /**
     * Super admin, on-mic target; index 0 is the mute slot.
     */
    private String[] SupertubeRepeated = {"禁言", "拉下麦", "拉下麦并加入系统黑名单"};//超管 连麦
    /**
     * Super admin, off-mic admin target; index 0 is the mute slot.
     */
    private String[] SupertubeManage = {"禁言", "加入系统黑名单"};

    /**
     * Set by the tvAdmin handler and read by showWords.
     */
    private String[] subject = null;

    /**
     * Violation reasons; the chosen text is passed to the listener as given.
     */
    private String[] mViolation = {
            "违反文明和谐直播内容规定",
            "违反绿色健康直播内容规定",
            "违反恶意言论禁止规定",
            "违反政治敏感言论禁止规定",
            "违反严禁实名认证账号赠予/转借他人使用相关规定",
            "直播间严禁挂麦"};

    /**
     * Seven durations whose order must match the position switches in showWords.
     */
    private String[] mDuration = {"10分钟", "2小时", "24小时", "3天", "7天", "15天", "30天"};

    /**
     * Hold the latest picks between the nested lists; they keep their values from one use to the
     * next.
     */
    private String mViolationContent = "";//违规内容
    private String mDurationContent = "";//限制时长


    /**
     * Hides the gift row when the given id equals the target's, e.g. 1024 against a target of
     * 1024. It must be called after onCreate has bound the views.
     */
    public void setPkUserId(int userId) {

        if (mData.getUserId() == userId) {
            //PK 主播 用户不能给主播送礼
            linGift.setVisibility(View.GONE);
        }
    }

    /**
     * Used without a null check by most handlers, so it must be set before the popup is shown.
     */
    OnClickUserPopListener listener;

    public void setOnClickUserPopListener(OnClickUserPopListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per action the popup cannot perform itself; each user id it passes is the
     * target's, taken from mData.
     */
    public interface OnClickUserPopListener {
        /**
         * 关注
         */
        void onClickIsFollow(UserProfile user);

        /**
         * 礼物
         */
        void onClickGift(String avatar, String nickame, int userId);

        /**
         * 警告
         */
        void onClickWarning(int user);

        /**
         * 好友
         */
        void onClickIsFriends(UserProfile user);


        /**
         * 聊天
         */
        void onClickChat(int userId, String nickame);


        /**
         * 踢出房间
         */
        void onClickKick(int userId);

        /**
         * 邀请麦
         */
        void onClickInvitation(UserProfile user);

        /**
         * 禁言
         */
        void onClickForbidden(int user);

        /**
         * 加入黑名单
         */
        void onClickBlock(int user);

        /**
         * 设为 取消管理员
         */
        void onClickGls(int user, boolean isAdmin);

        /**
         * 开麦  闭麦
         */
        void onClickBm(int user);

        /**
         * 拉下麦
         */
        void onClickLower(int user);

        /**
         * 加入系统 黑名单
         */
        void onClickSystemBlacklist(int user, String duration, String violation);

        /**
         * 拉下麦 并加入系统 黑名单
         */
        void onClickBeloworSystemBlacklist(int user, String duration, String violation);
    }

    /**
     * Hides every management control plus the function row and the @ button; like the other
     * setters, it needs onCreate to have run.
     */
    public void setShow() {
        tvAdmin.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        tvInvitation.setVisibility(View.GONE);
        linFunction.setVisibility(View.GONE);
        tvChat.setVisibility(View.GONE);
    }

    /**
     * Hides only the function row and the @ button, leaving the role-based buttons as iniData set
     * them.
     */
    public void setShow2() {
        linFunction.setVisibility(View.GONE);
        tvChat.setVisibility(View.GONE);
    }

    /**
     * Removes the invitation button whatever iniData decided.
     */
    public void setShowWheat() {
        tvInvitation.setVisibility(View.GONE);
    }

    /**
     * Caps the popup at 85% of the app width, e.g. 1080 px gives 918 px.
     */
    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    /**
     * Hides the top section and shows the bottom one.
     */
    public void ShowMultiplePeople() {
        linTop.setVisibility(View.GONE);
        linBot.setVisibility(View.VISIBLE);
    }
}
