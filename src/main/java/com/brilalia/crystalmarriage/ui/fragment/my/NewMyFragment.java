/*
 * Drives the profile tab. initEventAndData loads the saved date string, the stored entrance
 * config, the stored user row and the login flag, then renders the profile held by MainActivity
 * through setProfileSucess. Rendering fills the avatar, garland animation, VIP texts and badges,
 * then asks the presenter for level data, which comes back through showUserLevelInfoSuccess to
 * fill the progress row. A reminder popup about a missing avatar, profile or real-name check
 * appears only when the saved date string is empty or differs from today's. Clicks route each row
 * to its screen, mostly behind a click throttle and the login flag, and refresh events re-render
 * from MainActivity or from the stored row.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.MyContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserLevelInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyPresenter;
import com.brilalia.crystalmarriage.ui.main.FlowerExchangeActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.AnswersActivity;
import com.brilalia.crystalmarriage.ui.my.BroadcastRecordActivity;
import com.brilalia.crystalmarriage.ui.my.CooperationWinActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;
import com.brilalia.crystalmarriage.ui.my.InviteFriendsActivity;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.ui.my.MyAttentionActivity;
import com.brilalia.crystalmarriage.ui.my.MyBackpackActivity;
import com.brilalia.crystalmarriage.ui.my.MyFriendActivity;
import com.brilalia.crystalmarriage.ui.my.MyGuardianActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;
import com.brilalia.crystalmarriage.ui.my.OfflineActivitiesActivity;
import com.brilalia.crystalmarriage.ui.my.PersonalDynamicsActivity;
import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.ui.my.SetUpActivity;
import com.brilalia.crystalmarriage.ui.my.TaskCenterActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.brilalia.crystalmarriage.utils.ClickUtil;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Date;

import org.litepal.LitePal;

/**
 * Extends BaseFragment typed on MyPresenter, so mPresenter, showToast, the startActivity(Class)
 * and startActivity(Class, Bundle) overloads and onReceiveEvent come from the base class. It
 * implements the MyContract.View callbacks for level info and nickname changes.
 */
public class NewMyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.my_bj)
    RelativeLayout myBj;
    @BindView(R.id.my_grade)
    TextView myGrade;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.tv_isvip)
    TextView tvIsvip;
    @BindView(R.id.my_lin)
    LinearLayout myLin;
    @BindView(R.id.imgs_my_set)
    ImageView imgsMySet;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_my_real)
    ImageView tvMyReal;
    @BindView(R.id.tv_my_zl)
    ImageView tvMyzl;
    @BindView(R.id.imgs_my_homepage)
    ImageView imgsMyHomepage;
    @BindView(R.id.imgs_my_vip)
    ImageView imgsMyVip;
    @BindView(R.id.tv_kvip)
    TextView tvKvip;
    @BindView(R.id.lin_task)
    LinearLayout linTask;
    @BindView(R.id.lin_member)
    LinearLayout linMember;
    @BindView(R.id.lin_wallet)
    LinearLayout linWallet;
    @BindView(R.id.lin_shopping)
    LinearLayout linShopping;
    @BindView(R.id.rel_customer)
    RelativeLayout relCustomer;
    @BindView(R.id.imgs_my_kf)
    ImageView imgsMyKf;
    @BindView(R.id.my_pros)
    ProgressBar myPros;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rel_my_cooperation)
    RelativeLayout relMyCooperation;
    @BindView(R.id.rel_my_marriage)
    RelativeLayout relMyMarriage;
    @BindView(R.id.rel_my_order)
    RelativeLayout relMyOrder;
    @BindView(R.id.rel_my_invitation)
    RelativeLayout relMyInvitation;
    @BindView(R.id.rel_my_novice)
    RelativeLayout relMyNovice;
    @BindView(R.id.svga_img)
    SVGAImageView svga_img;
    @BindView(R.id.rel_my_lianmai)
    RelativeLayout relMyLianmai;
    @BindView(R.id.rel_offline_activities)
    RelativeLayout relOfflineActivities;
    @BindView(R.id.rel_official_news)
    RelativeLayout relOfficialNews;
    @BindView(R.id.imgs_recharge)
    ImageView imgsRecharge;
    /**
     * Last profile passed to setProfileSucess. It stays null until the first render, and the
     * dynamics click and the nickname dialog read it.
     */
    private UserProfileBean mUserProfileBean;
    /**
     * Read once in initEventAndData and not updated anywhere else in this class, so a login change
     * is seen only after the fragment initialises again.
     */
    private boolean isLogin;
    private SPUtils sp;
    /**
     * Date string from CommonUtils.getDataTimes, persisted under the "time" key; setProfileSucess
     * compares it with today's string to limit reminder popups.
     */
    private String mTime = "";
    /**
     * Holds the reminder currently built or shown; the dismiss callback resets it to null so the
     * next check starts from nothing.
     */
    private ReminderBoxPopup mReminderBoxPopup;
    /**
     * Stored user row, a separate object from mUserProfileBean; it drives the customer-service
     * real-name gate and is saved after a rename.
     */
    private UserProfileBean mUser;
    /**
     * First stored EntranceInitBean, loaded eagerly through the true flag; it supplies the
     * customer-service uid list and the strict-mode flag.
     */
    private EntranceInitBean mEntr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_new;
    }

    public static NewMyFragment newInstance() {
        return new NewMyFragment();
    }

    /**
     * Runs on every visibility change, so the dark status-bar font, the title-bar padding on myBj
     * and the hidden navigation bar are applied again whenever this tab shows.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(myBj).statusBarDarkFont(true).fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    protected void initEventAndData() {
        // Order matters: sp and mTime must exist before setProfileSucess, because it compares
        // mTime and writes the new date through sp. isLogin and mUser are set after the render,
        // which does not read them.
        sp = new SPUtils(getActivity());
        mTime = sp.getString("time");
        mEntr = LitePal.findFirst(EntranceInitBean.class, true);
        // The cast requires the host to be MainActivity, otherwise a ClassCastException is thrown.
        // getUserData must return non-null, since setProfileSucess reads its fields directly.
        setProfileSucess(((MainActivity) getActivity()).getUserData());
        isLogin = sp.getBoolean("isLogin");
        mUser = LitePal.findFirst(UserProfileBean.class);
    }


    @OnClick({R.id.tv_kvip, R.id.tv_isvip, R.id.imgs_my_set,
            2131297553, 2131297558, R.id.imgs_my_homepage, R.id.lin_task, R.id.lin_member,
            R.id.lin_wallet, R.id.lin_shopping, R.id.rel_customer, R.id.rel_my_cooperation,
            R.id.rel_my_marriage, R.id.rel_my_order, R.id.rel_my_invitation,
            R.id.rel_my_novice, R.id.imgs_my_kf, R.id.rel_my_lianmai, R.id.rel_offline_activities,
            R.id.rel_official_news, R.id.rel_my_huahua, R.id.rel_my_knapsack,
            R.id.rel_my_realname, R.id.rel_my_follow, R.id.rel_my_improve,
            R.id.rel_my_questions, R.id.lin_sz, R.id.imgs_recharge,
            R.id.lin_my_friends, R.id.rel_my_dynamic, R.id.rela_guard})
    public void onClick(View view) {
        Bundle bundle;
        // Most cases check ClickUtils.isFastClick first and then isLogin, showing a login toast
        // when logged out. Friends and shopping use ClickUtil.canClick instead. Questions,
        // connected-mic records and the novice guide skip both checks, while official news and
        // offline activities throttle without a login check.
        switch (view.getId()) {
            case R.id.rel_my_knapsack:
                if (ClickUtils.isFastClick()) {
                    if (isLogin)
                        startActivity(MyBackpackActivity.class);
                    else showToast("请登录");
                }
                break;
            case R.id.rel_my_huahua:
                if (ClickUtils.isFastClick()) {
                    if (isLogin)
                        startActivity(FlowerExchangeActivity.class);
                    else showToast("请登录");
                }
                break;
            case R.id.rel_my_realname:
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(RealNameAuthenticationActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_follow://我的关注
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyAttentionActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_questions://拜访问答
                startActivity(AnswersActivity.class);
                break;
            case R.id.rela_guard://守护我
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyGuardianActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.lin_member:
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(RechargeActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            // Both the settings icon and the settings row fall through to the same handler.
            case R.id.imgs_my_set:
            case R.id.lin_sz://设置
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(SetUpActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.lin_my_friends://我的好友
                if (ClickUtil.canClick()) {
                    if (isLogin) {
                        startActivity(MyFriendActivity.class);
                    } else showToast("请登录");
                }
                break;
            case R.id.rel_my_improve://完善资料
            // The improve-profile row and the recharge image both open the profile editor.
            case R.id.imgs_recharge:
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(UserDataActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_dynamic: //动态
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        // Before the first render the profile is null, and a tap does nothing
                        // without any toast.
                        if (mUserProfileBean != null) {
                            bundle = new Bundle();
                            // The user id, type 1, age and gender are passed as extras to the
                            // dynamics screen.
                            bundle.putInt("user_id", mUserProfileBean.getUser_id());
                            bundle.putInt("type", 1);
                            bundle.putInt("age", mUserProfileBean.getAge());
                            bundle.putInt("gender", mUserProfileBean.getGender());
                            startActivity(PersonalDynamicsActivity.class, bundle);
                        }
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.imgs_my_homepage://个人主页
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(NewUserHomePageActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.tv_isvip:
            case R.id.tv_kvip://我的会员
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(LiveRechargeVipActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.lin_shopping://金币商城
                if (ClickUtil.canClick()) {
                    if (isLogin) {
                        startActivity(GoldCoinMallActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.lin_wallet://我的钱包
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(NewMyWalletActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_customer:
            case R.id.imgs_my_kf://客服
                if (ClickUtils.isFastClick()) {
                    // Without a stored entrance config the tap is ignored silently.
                    if (mEntr == null) return;
                    // In strict mode 1, only a stored user with is_real set may continue. A
                    // missing user row counts the same as an unverified one.
                    if (mEntr.getOpen_service_strict_mode() == 1 && (mUser == null || mUser.getIs_real() == 0)) {
                        showToast("很抱歉，该功能暂时仅支持实名用户使用");
                        return;
                    }
                    // Comma split: "a,b,c" gives three uids. Labels are 1-based and padded to two
                    // digits, so i=0 gives suffix 01, i=8 gives 09 and i=9 gives 10.
                    final String[] str = mEntr.getService_uids().split(",");
                    String[] ss = new String[str.length];
                    for (int i = 0; i < str.length; i++) {
                        if (i < 9) {
                            ss[i] = "在线客服0" + (i + 1);
                        } else {
                            ss[i] = "在线客服" + (i + 1);
                        }
                    }
                    new XPopup.Builder(getContext())
                            .asBottomList("请选择在线客服", ss,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", "520客服");
                                            bundle.putInt("custmoer", 1);
                                            // The list position indexes str directly, because
                                            // labels were built in the same order as the uids. The
                                            // extras mark the conversation as customer service and
                                            // set its title.
                                            RouteUtils.routeToConversationActivity(NewMyFragment.this.getActivity(), type, str[position], bundle);
                                        }
                                    })
                            .show();
                    // Writes the raw uid list to standard output each time the list opens.
                    System.out.println("在线客服：" + mEntr.getService_uids());
                }

                break;
            case R.id.rel_my_marriage://我的征婚
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyMarriageSeekingActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_cooperation://合作赢
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(CooperationWinActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_lianmai://连麦记录
                startActivity(BroadcastRecordActivity.class);
                break;
            case R.id.rel_my_order://我的订单
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyOrderActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.lin_task://任务
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(TaskCenterActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_novice://新手指引
                // Opens the guide web page from the Constants URL with no throttle and no login
                // check.
                bundle = new Bundle();
                bundle.putString("title", "新手指引");
                bundle.putString("url", Constants.NOVICE_GUIDANCE);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.rel_my_invitation://我的邀请
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(InviteFriendsActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_official_news://平台资讯
                if (ClickUtils.isFastClick()) {
                    startActivity(OfficialNewsActivity.class);
                }
                break;
            case R.id.rel_offline_activities://线下活动
                if (ClickUtils.isFastClick()) {
                    startActivity(OfflineActivitiesActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * userProfile must be non-null. An empty avatar leaves whatever image the view already shows.
     */
    public void setProfileSucess(UserProfileBean userProfile) {
        mUserProfileBean = userProfile;
        if (!TextUtils.isEmpty(userProfile.getAvatar())) {
            GlideLoader.setCirclePicture(getActivity(), imgsMyHomepage, userProfile.getAvatar());
        }
        // Reads a fresh SPUtils each time. With no garland source the animation view is set
        // INVISIBLE, which keeps its layout space instead of collapsing it.
        String garlandSrc = new SPUtils(getActivity()).getString("garlandSrc");
        if (TextUtils.isEmpty(garlandSrc)) {
            svga_img.setVisibility(View.INVISIBLE);
        } else {
            svga_img.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getActivity(), svga_img, garlandSrc);
            // Pushes the profile into the IM user-info cache with the garland source as extra. The
            // portrait Uri is null when the avatar is empty.
            UserInfo userInfo = new UserInfo(String.valueOf(userProfile.getUser_id()), userProfile.getNickname(),
                    TextUtils.isEmpty(userProfile.getAvatar()) ? null : Uri.parse(userProfile.getAvatar()));
            userInfo.setExtra(garlandSrc);
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        }
        if (userProfile.getHas_profile() == 0) {
            myName.setText(userProfile.getNickname());
        } else {
            myName.setText(userProfile.getNickname());
        }

        // is_vip 0 shows an offer line, while 1 and 2 show the matching badge and a greeting. Any
        // other value leaves the views as they were last set.
        switch (userProfile.getIs_vip()) {
            case 0://非vip
                tvIsvip.setVisibility(View.VISIBLE);
                tvIsvip.setText("开通会员可享更多福利及特权");
                imgsMyVip.setVisibility(View.GONE);
                tvKvip.setText("立即开通");
                break;
            case 1://vip
                imgsMyVip.setVisibility(View.VISIBLE);
                imgsMyVip.setImageResource(R.mipmap.my_vip);
                tvIsvip.setVisibility(View.VISIBLE);
                // The greeting prefix comes from CommonUtils.getTodayFlag applied to the current
                // time.
                tvIsvip.setText(CommonUtils.getTodayFlag(new Date()) + "好，尊敬的520VIP会员");
                tvKvip.setText("立即查看");
                break;
            case 2://svip
                imgsMyVip.setVisibility(View.VISIBLE);
                imgsMyVip.setImageResource(R.mipmap.my_svip);
                tvIsvip.setVisibility(View.VISIBLE);
                tvIsvip.setText(CommonUtils.getTodayFlag(new Date()) + "好，尊贵的520超级VIP会员");
                tvKvip.setText("立即查看");
                break;
        }
        myGrade.setText("Lv." + userProfile.getLevel());
        tvId.setText("ID:" + userProfile.getUser_id());

        // The real-name badge switches between the verified and unverified images; any is_real
        // value other than 1 counts as unverified.
        if (userProfile.getIs_real() == 1) {
            tvMyReal.setImageResource(R.mipmap.my_rz);
        } else {
            tvMyReal.setImageResource(R.mipmap.my_wrz);
        }
        // The profile badge is shown only when has_profile is exactly 1 and is removed from layout
        // otherwise.
        if (userProfile.getHas_profile() == 1) {
            tvMyzl.setVisibility(View.VISIBLE);
        } else {
            tvMyzl.setVisibility(View.GONE);
        }
        // Level data is requested on every render; the answer is applied in
        // showUserLevelInfoSuccess.
        mPresenter.getUserLevelInfo();
        // An empty mTime means no date was saved yet. Today's string is stored first, then
        // reminders run. Otherwise reminders run only when the saved string differs from today's,
        // and today's string is then saved. If both strings are equal, no popup is shown.
        if (TextUtils.isEmpty(mTime)) {
            mTime = CommonUtils.getDataTimes(new Date(System.currentTimeMillis()));
            sp.putString("time", mTime);
            setInformation(userProfile);
        } else {
            if (!mTime.equals(CommonUtils.getDataTimes(new Date(System.currentTimeMillis())))) {
                setInformation(userProfile);
                mTime = CommonUtils.getDataTimes(new Date(System.currentTimeMillis()));
                sp.putString("time", mTime);
            }
        }
    }

    /**
     * At most one reminder is chosen, by priority: missing avatar first, then missing profile,
     * then missing real-name check. A user with none of these gets no new popup.
     */
    private void setInformation(UserProfileBean bean) {
        if (bean.getHas_avatar() == 0) {
            mReminderBoxPopup = new ReminderBoxPopup(getActivity(), "还没有上传头像哟", "上传一张真实且清晰的正面照，往往会带来更多的关注度", "稍后再说",
                    "立即上传", 0);
            mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    startActivity(UserDataActivity.class);
                }

                @Override
                public void OnClickQx() {

                }
            });
        } else {
            if (bean.getHas_profile() == 0) {
                mReminderBoxPopup = new ReminderBoxPopup(getActivity(), "还没有完善资料哟", "详尽的个人资料可以让对方快速了解自己，更容易匹配到兴趣爱好相仿的异性朋友哦",
                        "稍后再说", "立即完善", 0);
                mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQr() {
                        startActivity(UserDataActivity.class);
                    }

                    @Override
                    public void OnClickQx() {

                    }
                });
            } else if (bean.getIs_real() == 0) {
                mReminderBoxPopup = new ReminderBoxPopup(getActivity(), "还没有实名认证哟",
                        "真实的身份将带给对方更多安全感，是陌生人之间为数不多且有效的增加信任度的方法之一", "稍后再说", "立即前往", 0);
                mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQr() {
                        // Confirm opens real-name verification.
                        startActivity(RealNameAuthenticationActivity.class);
                    }

                    @Override
                    public void OnClickQx() {

                    }
                });
            }
        }

        // Back press and outside touch are disabled, so only the popup's own buttons close it.
        // onDismiss clears the field so a later check can build a new popup.
        if (mReminderBoxPopup != null) {
            new XPopup.Builder(getActivity())
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            mReminderBoxPopup = null;
                        }
                    })
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mReminderBoxPopup)
                    .show();
        }

    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Event data must be a non-null String. "1" re-renders from MainActivity's profile;
            // any other value re-renders from the first stored row, which must also be non-null.
            case EventCode.EVENT_REFRESH_USER_INFO:
                if (((String) event.getData()).equals("1")) {
                    setProfileSucess(((MainActivity) getActivity()).getUserData());
                } else {
                    setProfileSucess(LitePal.findFirst(UserProfileBean.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserLevelInfoSuccess(UserLevelInfoBean userLevelInfoBean) {
        // Example: score 30 and total 120 give 25.0, and the int cast truncates to progress 25.
        // Fractions are dropped, so 29.9 becomes 29.
        double percent = ((double) userLevelInfoBean.getScore() / (double) userLevelInfoBean.getTotalScore()) * 100;
        myPros.setProgress((int) percent);
        tvScore.setText(String.valueOf(userLevelInfoBean.getScore()));
        tvTotalScore.setText("/" + userLevelInfoBean.getTotalScore());
        // Remaining points are total minus score; with 30 of 120 the text asks for 90 more points
        // to reach level+1.
        tvLevel.setText("还需" + (userLevelInfoBean.getTotalScore() - userLevelInfoBean.getScore()) + "分可升级至Lv." + (userLevelInfoBean.getLevel() + 1));
    }

    /**
     * Mirrors a successful rename locally. The new balance is the in-memory profile's balance
     * minus 20, the per-rename cost shown in the dialog, and it is set on the in-memory profile
     * and saved to the stored row.
     */
    @Override
    public void showUpdateNicknameSuccess(String nickName) {
        myName.setText(nickName);
        mUserProfileBean.setNickname(nickName);
        mUserProfileBean.setBal_diamond(mUserProfileBean.getBal_diamond() - 20);
        // mUser is the row loaded in initEventAndData, not mUserProfileBean. It receives the
        // already reduced balance so both objects agree before save writes it. Both fields must be
        // non-null when this runs.
        mUser.setNickname(nickName);
        mUser.setBal_diamond(mUserProfileBean.getBal_diamond());
        mUser.save();
    }

    /**
     * The input confirm dialog is destroyed on dismiss and opens the keyboard at once. A request
     * goes out only when every check passes, and success returns through
     * showUpdateNicknameSuccess.
     */
    private void showInputDialog() {
        new XPopup.Builder(getActivity())
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .asInputConfirm("提示", "注：修改用户昵称20钻/次", null, "请输入10个字的新昵称",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The balance check comes before the text checks, so a balance of
                                // 10 redirects to recharge even for empty input. With a balance of
                                // 25 and a new six-character name, the request is sent and the
                                // balance becomes 5 on success.
                                if (mUserProfileBean.getBal_diamond() < 20) {
                                    showToast("余额不足，请充值");
                                    startActivity(RechargeActivity.class);
                                    return;
                                }
                                if (TextUtils.isEmpty(text)) {
                                    showToast("请输入昵称");
                                    return;
                                }
                                // An unchanged name only shows the success toast; no request is
                                // sent and no diamonds are deducted.
                                if (text.equals(mUserProfileBean.getNickname())) {
                                    showToast("修改成功");
                                    return;
                                }
                                // The length counts UTF-16 units, so ten Chinese characters pass
                                // while a character outside the Basic Multilingual Plane counts as
                                // two.
                                if (text.length() <= 10) mPresenter.updateNickname(text);
                                else showToast("输入超过10个字！");
                            }
                        })
                .show();
    }
}
