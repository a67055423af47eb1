/*
 * Shows a centred profile card for one user in a room, with social actions (follow, add friend,
 * gifts, private chat, @mention, home page) and role-dependent moderation actions. The constructor
 * only stores the role flags. onCreate loads the stored profile, the entrance settings and the
 * "isSadmin" preference, binds the views, then sets visibility and click handlers. setData fills
 * the header, and setShow, setShowWheat and setPkUserId adjust visibility; all four touch views
 * bound in onCreate. Moderation labels are gathered into subject and shown as a bottom list by
 * showWords, which maps the chosen label back to a listener callback.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

import me.codeboy.android.aligntextview.CBAlignTextView;

import org.litepal.LitePal;

public class UserPopup extends CenterPopupView {
    /**
     * Id of the user shown on the card; every id-based listener callback receives it.
     */
    private int userId = 0;
    private UserProfile mData;
    /**
     * When isAnchor is false, this flag picks the branch where a non-admin target in type 0 gets
     * the moderation entry instead of the report link.
     */
    private boolean isMyAdmin = false;
    private boolean isLianMai = false;
    private boolean isAdmin = false;
    private boolean isAnchor = false;
    private boolean isClose = false;
    private int type = 0;
    private int jump = 0;
    /**
     * The tvAdministration handler overwrites slot 0 or 1 of these label arrays in place, so a
     * relabelled entry stays changed for later clicks on the same popup. showWords matches the
     * text, so every label here must also appear in its switch.
     */
    private String[] mAanchor = {"禁言","拉黑","踢出房间", "设为管理员"};
    private String[] mAanchorComplex = {"设为管理员","闭麦", "拉下麦"};
    private String[] mAanchors = {"取消管理员"};
    private String[] Administration = {"禁言","踢出房间"};
    private String[] Supertube = {"拉下麦","禁言", "踢出房间"};
    private String[] mFloatingAanchor = {"禁言","拉黑"};
    private String[] mAdministrators =  {"拉下麦", "闭麦", "踢出房间"};
    /**
     * Stays null until the tvAdministration handler or setShow assigns one of the label arrays;
     * showWords passes it as the list items.
     */
    private String[] subject = null;
    /**
     * Read in onCreate from the SPUtils preference key "isSadmin". When true, the warning text
     * becomes "警告" and, off the anchor branch in type 0, the moderation entry is shown.
     */
    private boolean isSadmin;
    private CircleImageView imgsPop;
    private ImageView imgsBj;
    private ImageView imgsVip;
    private ImageView imgsGb;
    private ImageView tvAddFollow;
    private ImageView tvAddFriends;
    private SVGAImageView svgaImg;
    private TextView userName;
    private TextView tvGender;
    private TextView tvCity;
    private TextView tvLevel;
    private TextView tvId;
    private TextView tvHeat;
    private TextView tvFans;
    private TextView tvInvitation;
    private TextView tvAdministration;
    private TextView tvWarning;
    private TextView imgsRz;
    private TextView tvPrivate;
    private TextView tvHome;
    private RadioButton rb_gl;
    private RadioButton rbGls;
    private RadioButton rbKick;
    private RadioButton rbBm;
    private RadioButton rbLower;
    private RadioButton rbForbidden;
    private RadioButton rbBlock;
    private CBAlignTextView tvContent;
    private TextView tvChat;
    private TextView tvReport;
    private LinearLayout lin_1,lin_2,linGd,linLw,linSh;
    private UserProfileBean mUser;
    private OnClickUserPopListener listener;
    private RadioGroup rgLayout1;
    private RadioGroup rgLayout;
    private String title;
    private String avatar;
    private EntranceInitBean mEntr;
    /**
     * Only written by setPkUserId; the visible effect is decided there.
     */
    private int PkUserId = 0;
    private boolean IsDumbExpire = false;//是否禁言
    private boolean isID = false;//是否隐藏ID

    /**
     * Implemented by the host. The popup dismisses itself after most callbacks; onClickInvitation
     * leaves it open. The handlers call the listener without a null check, so it must be set
     * before any click.
     */
    public interface OnClickUserPopListener  {
        void onClickGls(int userId,boolean isAdmin);              //管理
        void onClickKick(int userId);               //踢出房间
        void onClickBlock(int userId);               //拉黑
        void onClickBm(int userId);               //闭麦
        void onClickLower(int userId);              //拉下麦
        void onClickForbidden(int userId);          //禁言
        void onClickIsFollow(UserProfile mData);        //添加关注
        void onClickIsFriends(UserProfile mData);       //添加好友
        void onClickInvitation(UserProfile mData);      //邀请
        void onClickSh(int userId);
        void onClickChat(int toUserId , String title);    //@Ta
        void onClickWarning(String avatar,String content,int toUserId ,boolean isSadmin);                //警告

    }
    /**
     * Only stores the flags. No views exist yet, so nothing visible changes until onCreate runs.
     */
    public UserPopup(Context context,
                     int userId,
                     boolean isLianMai,
                     boolean isAdmin,
                     boolean isAnchor,
                     boolean isMyAdmin,
                     boolean isClose,
                     int type,int jump,boolean IsDumbExpire) {
        super(context);
        this.userId = userId;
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
     * Order matters here: mUser, mEntr and isSadmin are read by iniData, and iniData needs the
     * views that iniView binds.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // First stored profile row. Its user id is compared with userId to hide actions when the
        // card shows that same user.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Supplies the add-friend fee and the Hide_search id list. Both the friend button and the
        // ID hiding in setData check it for null.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        isSadmin = new SPUtils(getContext()).getBoolean("isSadmin");
        iniView();
        iniData();
    }

    /**
     * Binds every view from popup_user. setData, setShow and setPkUserId rely on these fields, so
     * they only work after this has run.
     */
    private void iniView() {
        linSh = (LinearLayout) findViewById(R.id.lin_sh);
        svgaImg = findViewById(R.id.svga_img);
        imgsBj = (ImageView) findViewById(R.id.imgs_bj);
        tvWarning = findViewById(R.id.tv_warning);
        imgsGb = findViewById(R.id.imgs_gb);
        imgsPop = findViewById(R.id.imgs_pop_invitation);
        imgsVip = findViewById(R.id.imgs_pop_vip);
        imgsRz = findViewById(R.id.imgs_rz);
        userName = findViewById(R.id.user_pop_name);
        tvGender = findViewById(R.id.tv_gender);
        tvCity = findViewById(R.id.tv_pop_city);
        tvLevel = findViewById(R.id.tv_pop_level);
        tvId = findViewById(R.id.tv_pop_id);
        tvHeat = findViewById(R.id.tv_heat);
        tvFans = findViewById(R.id.tv_fans);
        tvContent = findViewById(R.id.tv_chat_tips_content);
        tvAdministration = findViewById(R.id.tv_administration);
        tvReport = findViewById(R.id.tv_report);
        lin_1 = findViewById(R.id.lin_1);
        lin_2 = findViewById(R.id.lin_2);
        rgLayout1 = findViewById(R.id.rgLayout1);
        rbGls = findViewById(R.id.rb_gls);
        rbBm = findViewById(R.id.rb_bm);
        rbLower = findViewById(R.id.rb_lower);
        rgLayout = findViewById(R.id.rgLayout);
        rbForbidden = findViewById(R.id.rb_forbidden);
        rbBlock = findViewById(R.id.rb_block);
        rbKick = findViewById(R.id.rb_kick);
        rb_gl = findViewById(R.id.rb_gl);
        tvChat = (TextView) findViewById(R.id.tv_chat);
        tvInvitation = (TextView) findViewById(R.id.tv_invitation);
        tvPrivate = (TextView) findViewById(R.id.tv_private);
        tvHome = (TextView) findViewById(R.id.tv_home);
        linGd = (LinearLayout) findViewById(R.id.lin_gd);
        tvAddFollow = (ImageView) findViewById(R.id.tv_add_follow);
        tvAddFriends = (ImageView) findViewById(R.id.tv_add_friends);
        linLw = (LinearLayout) findViewById(R.id.lin_lw);
    }

    /**
     * Applies the first visibility rules from the role flags, then attaches all click and check
     * handlers.
     */
    private void iniData() {
        GlideLoader.setPicturesInt(getContext(),imgsBj,R.mipmap.bg_tx,14);
        tvChat.setText("@Ta");
        // Anchor branch: the report link is shown and invitation is hidden while isLianMai is set.
        // In type 1 the moderation entry is hidden.
        if(isAnchor){
            tvReport.setVisibility(VISIBLE);
            if(isLianMai){
                tvInvitation.setVisibility(GONE);
            }
            if(type == 1){
                tvReport.setVisibility(VISIBLE);
                tvAdministration.setVisibility(GONE);
            }
            //上帝身份
            if(isSadmin){
                tvReport.setVisibility(VISIBLE);
                tvWarning.setText("警告");
            }
        }else{
            // Non-anchor branch. Example: isMyAdmin true, another user, isAdmin false, type 0
            // gives report hidden and moderation entry shown. With type 1 or isAdmin true the
            // reverse holds.
            if(isMyAdmin){  //房间管理员
                if(!mUser.getUser_id().equals(userId)){
                    if(isAdmin){
                        tvAdministration.setVisibility(GONE);
                        tvReport.setVisibility(VISIBLE);
                    }else{
                        if(type == 0){
                            tvReport.setVisibility(GONE);
                            tvAdministration.setVisibility(VISIBLE);
                        }else{
                            tvReport.setVisibility(VISIBLE);
                            tvAdministration.setVisibility(GONE);
                        }
                    }
                }else{
                    tvAdministration.setVisibility(GONE);
                    tvReport.setVisibility(GONE);
                }
            }else{
                tvReport.setVisibility(VISIBLE);
                if(type == 0){
                    //上帝身份
                    if(isSadmin){
                        tvAdministration.setVisibility(VISIBLE);
                        tvWarning.setText("警告");
                    }else{
                        tvAdministration.setVisibility(GONE);
                    }
                }else{
                    tvAdministration.setVisibility(GONE);
                    //上帝身份
                    if(isSadmin){
                        tvWarning.setText("警告");
                    }
                }
            }
            // Invitation is hidden on every non-anchor path.
            tvInvitation.setVisibility(GONE);
        }
        // Runs last, so on one's own card it overrides every earlier branch and hides the
        // moderation entry, both radio rows, linGd and report.
        if(mUser.getUser_id().equals(userId)){
            tvAdministration.setVisibility(GONE);
            lin_1.setVisibility(GONE);
            lin_2.setVisibility(GONE);
            linGd.setVisibility(GONE);
            linGd.setVisibility(GONE);
            tvReport.setVisibility(GONE);
        }

        // Hands the shown id to onClickSh, then closes the card.
        linSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickSh(userId);
                dismiss();
            }
        });

        imgsGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Continues only when ClickUtils.isFastClick() returns true. The extra "jump" is the
        // constant 1, not the jump field, and the card stays open.
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(getContext(), NewUserHomePageActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("jump",1);
                getContext().startActivity(intent);
            }
        });
        // title and avatar come from setData, so this sends nulls if setData was never called. The
        // jump field is passed through unchanged.
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtils.isFastClick()){
                    return;
                }
                IMManager.getInstance().JumpConversationActivity(
                        getContext(),String.valueOf(userId),title,avatar,jump);
            }
        });

        // Guarded on mData because invitation needs the full profile; the card is not dismissed
        // here.
        tvInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mData != null){
                    listener.onClickInvitation(mData);
                }
            }
        });

        // Passes the nickname as title so the host can build the mention.
        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickChat(userId,title);
                dismiss();
            }
        });

        // Sends the current isAdmin so the host can tell granting from revoking; rb_gls in
        // rgLayout1 makes the same call.
        rb_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickGls(userId,isAdmin);
                dismiss();
            }
        });
        // The nickname goes in the content parameter of onClickWarning, together with the avatar,
        // id and isSadmin.
        tvWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickWarning(avatar,title,userId,isSadmin);
                dismiss();
            }
        });
        // A RadioGroup fires this only when the checked button changes. The card closes right
        // after, so each popup instance acts once per button.
        rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取子RadioButton的ID
                switch (checkedId) {
                    case R.id.rb_kick:      //踢出房间
                        listener.onClickKick(userId);
                        dismiss();
                        break;
                    case R.id.rb_forbidden: //禁言
                        listener.onClickForbidden(userId);
                        dismiss();
                        break;
                    case R.id.rb_block:     //拉黑
                        listener.onClickBlock(userId);
                        dismiss();
                        break;
                }
            }
        });

        // Same check-change pattern for the second row: lower from mic, close mic, and the admin
        // toggle.
        rgLayout1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取子RadioButton的ID
                switch (checkedId) {
                    case R.id.rb_lower:     //拉下麦
                        listener.onClickLower(userId);
                        dismiss();
                        break;
                    case R.id.rb_bm:        //闭麦
                        listener.onClickBm(userId);
                        dismiss();
                        break;
                    case R.id.rb_gls:       //管理
                        listener.onClickGls(userId,isAdmin);
                        dismiss();
                        break;
                }
            }
        });

        // Opens the feedback screen with no target id in the intent; the card stays open.
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                getContext().startActivity(intent);
            }
        });

        // Passes mData as is, without the null guard that invitation uses.
        tvAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickIsFollow(mData);
                dismiss();
            }
        });

        // Needs mEntr for the fee shown in the confirm text. The friend callback runs only on
        // confirm; cancel has a null listener and leaves both dialogs open.
        tvAddFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mEntr == null){
                    return;
                }
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asConfirm("提示", "添加对方为好友，将直接送出礼物【蓝色妖姬】1个，价值"+mEntr.getFee_add_friends()+"钻，是否继续？",
                                "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        listener.onClickIsFriends(mData);
                                        // The confirm listener has no dismiss of its own, so this
                                        // closes the UserPopup.
                                        dismiss();
                                    }
                                }, null, false)
                        .show();
            }
        });

        // Needs a loaded profile with a non-zero user id; opens the gift list with that id under
        // "user_id", then closes the card.
        linLw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mData == null){
                    return;
                }
                if(mData.getUserId() == 0){
                    return;
                }
                Intent intent = new Intent(getContext(), GiftListActivity.class);
                intent.putExtra("user_id",mData.getUserId());
                getContext().startActivity(intent);
                dismiss();
            }
        });

        // Each click rebuilds subject from the role flags, re-runs the visibility rules and then
        // opens the list. Example: anchor, isLianMai, isAdmin and isClose all true gives
        // {"取消管理员","开麦","拉下麦"}.
        tvAdministration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isAnchor){
                    tvReport.setVisibility(VISIBLE);
                    if(isLianMai){
                        tvInvitation.setVisibility(GONE);
                        // Writes into the shared mAanchorComplex array, so the label reflects the
                        // flags at the latest click.
                        if(isAdmin){
                            mAanchorComplex[0] = "取消管理员";
                        }else{
                            mAanchorComplex[0] = "设为管理员";
                        }
                        if(isClose){
                            mAanchorComplex[1] = "开麦";
                        }else{
                            mAanchorComplex[1] = "闭麦";
                        }
                        subject = mAanchorComplex;
                    }else{
                        // An anchor viewing an existing admin off-mic gets only "取消管理员". Otherwise
                        // the mute slot reads "解除禁言" or "禁言" depending on IsDumbExpire.
                        if(isAdmin){
                            subject = mAanchors;
                        }else{
                            if(IsDumbExpire){
                                mAanchor[0] = "解除禁言";
                            }else{
                                mAanchor[0] = "禁言";
                            }
                            subject = mAanchor;
                        }
                    }
                    if(type == 1){
                        tvReport.setVisibility(VISIBLE);
                        tvAdministration.setVisibility(GONE);
                    }
                    //上帝身份
                    if(isSadmin){
                        tvReport.setVisibility(VISIBLE);
                        tvWarning.setText("警告");
                    }
                }else{
                    // When jump is 3 this whole block is skipped and subject keeps what setShow
                    // set, mFloatingAanchor, which setShow also makes reachable by showing this
                    // entry.
                    if(jump!=3){
                        if(isMyAdmin){  //管理员
                            if(!mUser.getUser_id().equals(userId)){
                                if(isAdmin){    //是否管理
                                    tvAdministration.setVisibility(GONE);
                                    tvReport.setVisibility(VISIBLE);
                                }else{
                                    if(type == 0){
                                        tvReport.setVisibility(GONE);
                                        tvAdministration.setVisibility(VISIBLE);
                                        // In mic-link mode the mic slot toggles between "开麦" and
                                        // "闭麦" by isClose. Otherwise the mute slot follows
                                        // IsDumbExpire.
                                        if(isLianMai){      //连麦模式
                                            if(isClose){
                                                mAdministrators[1] = "开麦";
                                            }else{
                                                mAdministrators[1] = "闭麦";
                                            }
                                            subject = mAdministrators;
                                        }else{
                                            if(IsDumbExpire){
                                                Administration[0] = "解除禁言";
                                            }else{
                                                Administration[0] = "禁言";
                                            }
                                            subject = Administration;
                                        }
                                    }else{
                                        tvReport.setVisibility(VISIBLE);
                                        tvAdministration.setVisibility(GONE);
                                    }
                                }
                            }else{
                                // On one's own card both entries are hidden and subject is left
                                // unchanged.
                                tvAdministration.setVisibility(GONE);
                                tvReport.setVisibility(GONE);
                            }
                        }else{
                            tvReport.setVisibility(VISIBLE);
                            if(type == 0){
                                //上帝身份
                                if(isSadmin){
                                    tvAdministration.setVisibility(VISIBLE);
                                    tvWarning.setText("警告");
                                    if(isLianMai){      //连麦模式
                                        subject = Supertube;
                                    }else{
                                        subject = Administration;
                                    }
                                }else{
                                    tvAdministration.setVisibility(GONE);
                                }
                            }else{
                                tvAdministration.setVisibility(GONE);
                                //上帝身份
                                if(isSadmin){
                                    tvWarning.setText("警告");
                                }

                            }
                        }
                        tvInvitation.setVisibility(GONE);
                    }
                }
                // Runs on every click, including paths where this pass did not assign subject.
                showWords();
            }
        });
    }
    //管理
    public void setShow(){
        if(jump == 3){
            tvAdministration.setVisibility(VISIBLE);
        }else{
            tvAdministration.setVisibility(GONE);
        }
        lin_1.setVisibility(GONE);
        lin_2.setVisibility(GONE);
        linGd.setVisibility(VISIBLE);
        tvChat.setVisibility(GONE);
        tvInvitation.setVisibility(GONE);
        tvPrivate.setVisibility(GONE);
        tvWarning.setVisibility(GONE);
        tvReport.setVisibility(GONE);
        tvAddFollow.setVisibility(GONE);
        tvAddFriends.setVisibility(GONE);
        subject = mFloatingAanchor;
        tvHome.setVisibility(VISIBLE);

    }
    //麦上观众展示
    public void setShowWheat(){
        tvInvitation.setVisibility(GONE);
    }

    /**
     * Fills the header and stores mData, title and avatar, which the chat, private message,
     * warning, follow, friend, invitation and gift handlers read later.
     */
    public void setData(UserProfile data) {
        this.mData = data;
        title = data.getNickname();
        avatar = data.getAvatar();
        GlideLoader.loader(getContext(),data.getAvatar(),imgsPop);
        // An SVGA frame plays only when a garland is set. Otherwise the view is INVISIBLE, so its
        // space is kept.
        if(!TextUtils.isEmpty(data.getGarland())){
            svgaImg.setVisibility(VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(),svgaImg,data.getGarland());
        }else{
            svgaImg.setVisibility(INVISIBLE);
        }
        // Values other than 0, 1 and 2 leave the VIP icon as the layout defines it.
        switch (data.getIsVip()){       //0=无会员标识
            case 0:
                imgsVip.setVisibility(GONE);
                break;
            case 1:
                imgsVip.setImageResource(R.mipmap.icon_pvip);
                break;
            case 2:
                imgsVip.setImageResource(R.mipmap.icon_cjv);
                break;
        }

        // Bounds are set because setCompoundDrawables draws only with explicit bounds. Genders
        // other than 1 and 2 leave tvGender untouched.
        switch (data.getGender()){
            case 1: //男
                Drawable em = getContext().getResources().getDrawable(R.mipmap.imgs_user_nan);
                em.setBounds(0, 0, em.getMinimumWidth(), em.getMinimumHeight());
                tvGender.setCompoundDrawables(em, null, null, null);
                tvGender.setText(data.getAge()+"岁");
                tvGender.setTextColor(0xFF008DF0);
                tvGender.setBackgroundResource(R.drawable.bg_gender_male);
                break;
            case 2: //女
                Drawable im = getContext().getResources().getDrawable(R.mipmap.imgs_user_nv);
                im.setBounds(0, 0, im.getMinimumWidth(), im.getMinimumHeight());
                tvGender.setCompoundDrawables(im, null, null, null);
                tvGender.setText(data.getAge()+"岁");
                tvGender.setTextColor(0xFFFC3DF1);
                tvGender.setBackgroundResource(R.drawable.bg_gender_female);
                break;
        }
        userName.setText(data.getNickname());
        switch (data.getIsReal()){      //0：未认证，1：已认证
            case 0:
                imgsRz.setText("未认证");
                imgsRz.setBackgroundResource(R.drawable.bg_rz_hs);
                break;
            case 1:
                imgsRz.setText("已认证");
                imgsRz.setBackgroundResource(R.drawable.bg_user_pop);
                break;
        }
        // On another user's card, follow and add-friend buttons show only when the follow or
        // friend value is 0 or lower. On one's own card they are left unchanged.
        if(!mUser.getUser_id().equals(data.getUserId())) {
            if (data.getIsFollow() > 0) {
                tvAddFollow.setVisibility(GONE);
            } else {
                tvAddFollow.setVisibility(VISIBLE);
            }

            if (data.getIsFriend() > 0) {
                tvAddFriends.setVisibility(GONE);
            } else {
                tvAddFriends.setVisibility(VISIBLE);
            }
        }
        tvCity.setText(data.getCity());
        tvLevel.setText(data.getLevel() + "级");
        // When mEntr is null, isID stays false and the ID is always shown.
        if(mEntr != null){
            String Pk = mEntr.getHide_search();
            // Hide_search holds comma-separated user IDs whose ID line is not shown; e.g.
            // "105,2001" hides the ID for users 105 and 2001. Each entry is trimmed and empty
            // entries are skipped before Integer.parseInt, so only a non-number still throws
            // NumberFormatException.
            List<String> strings = Arrays.asList(TextUtils.isEmpty(Pk) ? new String[0] : Pk.split(","));
            for(String pk : strings){
                if(pk.trim().isEmpty()){
                    continue;
                }
                // Stops at the first match; isID is never reset, so a later setData on the same
                // instance keeps the ID hidden.
                if(data.getUserId().equals(Integer.parseInt(pk.trim()))){
                    isID = true;
                    break;
                }
            }
        }
        // When hidden, tvId keeps the text from the layout.
        if(!isID){
            tvId.setText("ID：" + data.getUserId());
        }

        // tvHeat shows getFansCount under the "关注" label, and tvFans shows getUserHeat under
        // "真心值".
        tvHeat.setText("关注 " + data.getFansCount());
        tvFans.setText("真心值 " + data.getUserHeat());
        tvContent.setText(data.getSlogan());
    }
    /**
     * Must be called before the user can tap anything, since every handler calls it directly.
     */
    public void setOnClickUserPopListener(OnClickUserPopListener listener) {
        this.listener = listener;
    }
    /**
     * Items are matched by label text, not position, so paired labels ("取消管理员"/"设为管理员", "开麦"/"闭麦",
     * "解除禁言"/"禁言") reach the same callback and the host decides the direction. A label missing
     * from the switch does nothing.
     */
    private void showWords() {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .asBottomList("请选择", subject,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (text) {
                                    case "取消管理员":  //管理
                                    case "设为管理员":  //管理
                                        listener.onClickGls(userId,isAdmin);
                                        dismiss();
                                        break;
                                    case "闭麦":        //闭麦
                                    case "开麦":        //开麦
                                        listener.onClickBm(userId);
                                        dismiss();
                                        break;
                                    case "踢出房间":
                                        listener.onClickKick(userId);
                                        dismiss();
                                        break;
                                    case "拉下麦":
                                        listener.onClickLower(userId);
                                        dismiss();
                                        break;
                                    case "解除禁言":
                                    case "禁言":
                                        listener.onClickForbidden(userId);
                                        dismiss();
                                        break;
                                    case "拉黑":
                                        listener.onClickBlock(userId);
                                        dismiss();
                                        break;
                                }
                            }
                        })
                .show();
    }
    /**
     * Hides the warning link when the shown user is this id. For other ids the warning keeps its
     * current visibility.
     */
    public void setPkUserId(int PkUserId){
        this.PkUserId = PkUserId;
        if(userId == PkUserId){
            tvWarning.setVisibility(GONE);
        }
    }

    /**
     * XPopup inflates this layout as the popup body before onCreate binds its views.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_user;
    }
}
