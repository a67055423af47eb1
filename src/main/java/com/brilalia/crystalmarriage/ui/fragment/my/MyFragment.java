/*
 * Shows the user's "my" page: a header filled from a profile (avatar, optional garland animation,
 * nickname, VIP text, level, ID, real-name badge) and a set of entries that open other screens.
 * initEventAndData loads the entrance config and the cached profile from LitePal, takes the host
 * MainActivity's profile and reads the login flag. setProfileSucess fills the header and asks the
 * presenter for level data, which comes back through showUserLevelInfoSuccess. onClick routes
 * taps, most of them behind a click-throttle check and the login flag. A nickname edit goes from
 * the dialog to the presenter and then to showUpdateNicknameSuccess, which charges 20 diamonds on
 * both profile objects and saves the cached one.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.graphics.drawable.Drawable;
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
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.MyContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserLevelInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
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
 * mPresenter is used by setProfileSucess, the nickname dialog and the level request. It is
 * supplied through MyFragment_MembersInjector.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.imgs_my_homepage)
    ImageView imgsMyHomepage;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_isvip)
    TextView tvIsvip;
    @BindView(R.id.tv_my_real)
    ImageView tvMyReal;
    @BindView(R.id.imgs_my_vip)
    ImageView imgsMyVip;
    @BindView(R.id.rel_customer)
    RelativeLayout relCustomer;
    @BindView(R.id.imgs_my_kf)
    ImageView imgsMyKf;
    @BindView(R.id.imgs_my_set)
    ImageView imgsMySet;
    @BindView(R.id.rel_my_improve)
    RelativeLayout relMyImprove;
    @BindView(R.id.rel_my_Friends)
    RelativeLayout relMyFriends;
    @BindView(R.id.rel_my_follow)
    RelativeLayout relMyFollow;
    @BindView(R.id.rel_my_dynamic)
    RelativeLayout relMyDynamic;
    @BindView(R.id.rel_my_knapsack)
    RelativeLayout relMyKnapsack;
    @BindView(R.id.rel_my_order)
    RelativeLayout relMyOrder;
    @BindView(R.id.rel_my_lianmai)
    RelativeLayout relMyLianmai;
    @BindView(R.id.rel_my_marriage)
    RelativeLayout relMyMarriage;
    @BindView(R.id.view_lianmai)
    View viewLianmai;
    @BindView(R.id.rel_my_novice)
    RelativeLayout relMyNovice;
    @BindView(R.id.rel_my_realname)
    RelativeLayout relMyRealname;
    @BindView(R.id.rel_my_invitation)
    RelativeLayout relMyInvitation;
    /**
     * This bar and the tv_level, tv_score and tv_total_score texts are filled only by
     * showUserLevelInfoSuccess, not by the profile.
     */
    @BindView(R.id.my_pros)
    ProgressBar myPros;
    @BindView(R.id.my_lin)
    LinearLayout myLin; //等级父布局
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.my_grade)
    TextView myGrade;
    @BindView(R.id.my_bj)
    RelativeLayout myBj;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.imgs_recharge)
    ImageView imgsRecharge;
    @BindView(R.id.lin_wallet)
    LinearLayout linWallet;
    @BindView(R.id.lin_task)
    LinearLayout linTask;
    @BindView(R.id.lin_shopping)
    LinearLayout linShopping;
    @BindView(R.id.rela_guard)
    RelativeLayout relaGuard;
    @BindView(R.id.rel_my_cooperation)
    RelativeLayout relMyCooperation;
    /**
     * Garland animation over the avatar. It is visible only when the "garlandSrc" preference is
     * non-empty, and INVISIBLE otherwise, so it still takes up its space.
     */
    @BindView(R.id.svga_img)
    SVGAImageView svga_img;
    @BindView(R.id.rel_offline_activities)
    RelativeLayout relOfflineActivities;
    @BindView(R.id.rel_official_news)
    RelativeLayout relOfficialNews;
    /**
     * Visible when has_profile is 1 and GONE for any other value.
     */
    @BindView(R.id.tv_my_zl)
    ImageView tvMyzl;
    @BindView(R.id.lin_member)
    LinearLayout linMember;

    /**
     * The profile currently shown. It comes from the host activity at init and from LitePal on
     * event EVENT_REFRESH_USER_INFO.
     */
    private UserProfileBean mUserProfileBean;

    /**
     * Takes no arguments. The fragment reads what it needs from LitePal and the host activity in
     * initEventAndData.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Runs each time the fragment becomes visible and reapplies ImmersionBar. myBj is treated as
     * the title bar, the status bar uses dark icons and the navigation bar is hidden.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(myBj)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    /**
     * Read once from SPUtils in initEventAndData. Every login-gated click uses this stored value,
     * so a later change to the preference is not seen until initEventAndData runs again.
     */
    private boolean isLogin;

    /**
     * First LitePal profile row, loaded at init. showUpdateNicknameSuccess writes the new nickname
     * and balance to it and saves it. It is kept apart from mUserProfileBean, which may hold the
     * host activity's copy instead.
     */
    private UserProfileBean mUser;

    /**
     * First LitePal entrance row, loaded eagerly with its associations because of the true flag.
     * Its service_uids feed the customer-service picker.
     */
    private EntranceInitBean mEntr;


    @Override
    protected int getLayoutId() {
        // The @BindView and @OnClick ids above and below refer to views in this layout.
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        mEntr = LitePal.findFirst(EntranceInitBean.class, true);
        // Casts the host to MainActivity, so the fragment must be attached to that activity. The
        // returned profile must be non-null, and filling it also sends the first level request
        // through mPresenter.
        setProfileSucess(((MainActivity) getActivity()).getUserData());
        isLogin = new SPUtils(getActivity()).getBoolean("isLogin");
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * tv_bj, rel_my_huahua and rel_my_questions have no bound field but are still handled here.
     * Shopping and friends are throttled with ClickUtil.canClick and the other throttled cases
     * with ClickUtils.isFastClick. The novice guide, broadcast record, questions and nickname
     * cases have no throttle. Those four, plus customer service, offline activities and official
     * news, skip the login check; every other case shows a login toast when isLogin is false.
     */
    @OnClick({R.id.tv_bj, R.id.imgs_recharge, R.id.rel_my_lianmai, R.id.rel_my_novice, R.id.rel_my_follow,
            R.id.rel_my_dynamic, R.id.rel_my_order, R.id.rel_my_knapsack, R.id.rel_my_realname, R.id.lin_task, R.id.rel_official_news,
            R.id.rel_my_improve, R.id.lin_wallet, R.id.rel_my_marriage, R.id.rela_guard, R.id.rel_my_Friends,
            R.id.lin_member, R.id.rel_my_invitation, R.id.imgs_my_kf, R.id.tv_isvip, R.id.imgs_my_set, R.id.rel_my_cooperation, R.id.my_name, R.id.lin_shopping, R.id.rel_offline_activities, R.id.rel_customer, R.id.rel_my_huahua, R.id.rel_my_questions, R.id.imgs_my_homepage})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.lin_shopping:
                if (ClickUtil.canClick()) {
                    if (isLogin) {
                        startActivity(GoldCoinMallActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_customer:
            case R.id.imgs_my_kf://在线客服
                if (ClickUtils.isFastClick()) {
                    // Without the entrance config there are no service ids, so the tap does
                    // nothing.
                    if (mEntr == null) return;
                    // Splits the comma-separated id list. Each piece becomes one row, so a row's
                    // position is also its index into serviceUids.
                    String[] serviceUids = mEntr.getService_uids().split(",");
                    String[] serviceNames = new String[serviceUids.length];
                    // Labels count from 1 and are padded to two digits. For example, i=0 gives
                    // suffix 01, i=8 gives 09 and i=9, the tenth entry, gives 10.
                    for (int i = 0; i < serviceUids.length; i++) {
                        // 序号补零到两位
                        if (i < 9) {
                            serviceNames[i] = "在线客服0" + (i + 1);
                        } else {
                            serviceNames[i] = "在线客服" + (i + 1);
                        }
                    }
                    new XPopup.Builder(getContext())
                            .asBottomList(
                                    "请选择在线客服",
                                    serviceNames,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(final int position, String text) {
                                            Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", "520客服");  //标题
                                            bundle.putInt("custmoer", 1);
                                            RouteUtils.routeToConversationActivity(getActivity(), type, serviceUids[position], bundle);
                                        }
                                    })
                            .show();
                    // Writes the raw id list to standard output after the picker is shown.
                    System.out.println("在线客服：" + mEntr.getService_uids());
                }
                break;
            case R.id.imgs_recharge:  //充值
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(RechargeActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.lin_member://开通会员
            case R.id.tv_isvip://开通会员
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(LiveRechargeVipActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_cooperation:
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(CooperationWinActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_novice://新手指引
                // Opens the web view at Constants.NOVICE_GUIDANCE with a fixed title. It needs
                // neither the throttle nor login.
                bundle = new Bundle();
                bundle.putString("title", "新手指引");
                bundle.putString("url", Constants.NOVICE_GUIDANCE);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.rel_my_Friends://好友
                if (ClickUtil.canClick()) {
                    if (isLogin) {
                        startActivity(MyFriendActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rela_guard://守护
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyGuardianActivity.class);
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
            case R.id.rel_my_dynamic://我的动态
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        // Also needs a displayed profile; with none, the tap does nothing. The
                        // user id, age and gender are passed along with type 1.
                        if (null != mUserProfileBean) {
                            bundle = new Bundle();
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
            case R.id.rel_my_order://我的订单
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyOrderActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_knapsack://我的背包
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyBackpackActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_realname:
                if (ClickUtils.isFastClick()) {//实名认证
                    if (isLogin) {
                        startActivity(RealNameAuthenticationActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_lianmai:
                // Opens at once, with no throttle or login check.
                startActivity(BroadcastRecordActivity.class);
                break;
            case R.id.rel_my_improve://完善资料
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(UserDataActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }

                break;
            case R.id.rel_my_questions://我要出题
                // Opens at once, with no throttle or login check.
                startActivity(AnswersActivity.class);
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
            case R.id.lin_task://任务中心
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(TaskCenterActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_invitation://邀请好友
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(InviteFriendsActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_huahua://兑换
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(FlowerExchangeActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.my_name://修改昵称
            case R.id.tv_bj:
                // Editing needs has_profile equal to 1. setProfileSucess adds the edit drawable
                // beside the name for any nonzero value.
                if (mUserProfileBean.getHas_profile() == 1) {
                    showInputDialog();
                }
                break;
            case R.id.imgs_my_set://设置
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(SetUpActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.imgs_my_homepage://头像
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(NewUserHomePageActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_my_marriage://我的相亲
                if (ClickUtils.isFastClick()) {
                    if (isLogin) {
                        startActivity(MyMarriageSeekingActivity.class);
                    } else {
                        showToast("请登录");
                    }
                }
                break;
            case R.id.rel_offline_activities://线下活动
                if (ClickUtils.isFastClick()) {
                    // Throttled, but no login is needed.
                    startActivity(OfflineActivitiesActivity.class);
                }
                break;

            case R.id.rel_official_news:
                if (ClickUtils.isFastClick()) {
                    // Throttled, but no login is needed.
                    startActivity(OfficialNewsActivity.class);
                }
                break;
        }
    }

    /**
     * Fills the header from a profile. userData must be non-null because it is dereferenced
     * straight away. This runs from initEventAndData and again on event EVENT_REFRESH_USER_INFO.
     */
    public void setProfileSucess(UserProfileBean userData) {
        // Kept for the click handlers, the nickname dialog and showUpdateNicknameSuccess.
        mUserProfileBean = userData;
        // An empty avatar leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(userData.getAvatar())) {
            GlideLoader.setCirclePicture(getActivity(), imgsMyHomepage, userData.getAvatar());
        }

        // The garland source is read from preferences, not from the profile.
        String garlandSrc = new SPUtils(getActivity()).getString("garlandSrc");
        if (TextUtils.isEmpty(garlandSrc)) {
            svga_img.setVisibility(View.INVISIBLE);
        } else {
            svga_img.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getActivity(), svga_img, garlandSrc);
            // The self entry pushed to the IM user-info cache carries the garland source in its
            // extra field. Its portrait Uri is null when the avatar is empty.
            UserInfo self = new UserInfo(String.valueOf(userData.getUser_id()), userData.getNickname(),
                    TextUtils.isEmpty(userData.getAvatar()) ? null : Uri.parse(userData.getAvatar()));
            self.setExtra(garlandSrc);
            RongUserInfoManager.getInstance().refreshUserInfoCache(self);
        }

        //是否完善资料
        if (userData.getHas_profile() == 0) {
            myName.setText(userData.getNickname());
        } else {
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds, which are empty until set. Here they are its minimum size.
            Drawable bj = getResources().getDrawable(R.mipmap.image_bj);
            bj.setBounds(0, 0, bj.getMinimumWidth(), bj.getMinimumHeight());
            myName.setCompoundDrawables(null, null, bj, null);
            myName.setText(userData.getNickname());
        }

        //是否是VIP
        int is_vip = userData.getIs_vip();//0 非会员，1 VIP，2 超级VIP
        // An is_vip value outside 0 to 2 leaves both VIP views as they were.
        switch (is_vip) {
            case 0:
                tvIsvip.setVisibility(View.VISIBLE);
                String string0 = "开通会员享受更多福利和直播特权，立即开通>>";
                tvIsvip.setText(string0);
                imgsMyVip.setVisibility(View.GONE);
                break;
            case 1:
                imgsMyVip.setVisibility(View.VISIBLE);
                imgsMyVip.setImageResource(R.mipmap.my_vip);
                tvIsvip.setVisibility(View.VISIBLE);
                // The greeting starts with CommonUtils.getTodayFlag for the current date, followed
                // by a fixed suffix.
                String string1 = CommonUtils.getTodayFlag(new Date()) + "好，尊敬的520婚恋VIP会员";
                tvIsvip.setText(string1);
                break;
            case 2:
                imgsMyVip.setVisibility(View.VISIBLE);
                imgsMyVip.setImageResource(R.mipmap.my_svip);
                tvIsvip.setVisibility(View.VISIBLE);
                String string2 = CommonUtils.getTodayFlag(new Date()) + "好，尊贵的520婚恋超级VIP会员";
                tvIsvip.setText(string2);
                break;
        }


        // The level text comes from the profile, while the progress toward the next level comes
        // later from showUserLevelInfoSuccess.
        myGrade.setText("Lv." + userData.getLevel());
        tvId.setText("ID:" + userData.getUser_id());
        if (userData.getIs_real() == 1) {   //是否实名认证
            tvMyReal.setImageResource(R.mipmap.my_rz);
        } else {
            tvMyReal.setImageResource(R.mipmap.my_wrz);
        }
        if (userData.getHas_profile() == 1) {
            tvMyzl.setVisibility(View.VISIBLE);
        } else {
            tvMyzl.setVisibility(View.GONE);
        }
        // Every profile fill, including event refreshes, sends a new level request, and its answer
        // arrives in showUserLevelInfoSuccess.
        mPresenter.getUserLevelInfo();//获取用户等级信息
    }

    //等级信息
    @Override
    public void showUserLevelInfoSuccess(UserLevelInfoBean data) {
        // The cast to double avoids integer division. For score 30 and total 120 this gives 25.0,
        // so the bar is set to 25.
        double percent = data.getScore() / (double) data.getTotalScore() * 100; //经验值
        myPros.setProgress((int) percent);
        tvScore.setText(String.valueOf(data.getScore()));
        tvTotalScore.setText("/" + data.getTotalScore());
        // The remaining points are total minus score and the target is level plus 1. For example,
        // 30 of 120 at level 3 reads as 90 points left to reach Lv.4.
        tvLevel.setText("还需" + (data.getTotalScore() - data.getScore()) + "分可升级至Lv." + (data.getLevel() + 1));

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The profile is reloaded from the first LitePal row, not from the host activity, so the
        // refresh shows whatever that row holds when the event arrives.
        if (event.getCode() == EventCode.EVENT_REFRESH_USER_INFO) {
            setProfileSucess(LitePal.findFirst(UserProfileBean.class));
        }
    }

    /**
     * Called after the presenter's rename succeeds. It updates the label, the displayed profile and
     * the cached row.
     */
    @Override
    public void showUpdateNicknameSuccess(String nickname) {
        myName.setText(nickname);
        mUserProfileBean.setNickname(nickname);
        // The 20-diamond fee is applied locally. For example, a balance of 50 becomes 30.
        mUserProfileBean.setBal_diamond(mUserProfileBean.getBal_diamond() - 20);
        mUser.setNickname(nickname);
        // mUser copies its balance from mUserProfileBean, so the two match after this call even if
        // they differed before.
        mUser.setBal_diamond(mUserProfileBean.getBal_diamond());
        // Only mUser is persisted; mUserProfileBean is changed in memory only.
        mUser.save();

    }

    //弹窗
    private void showInputDialog() {

        // Builds a dialog that is destroyed on dismiss. Only a name that passes every check in
        // onConfirm reaches the presenter, and success comes back in showUpdateNicknameSuccess.
        new XPopup.Builder(getActivity())
                .hasStatusBarShadow(false) //是否启用状态栏阴影背景
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(true) //是否自动打开输入法
                .asInputConfirm("提示", "注：修改用户昵称20钻/次", null,
                        "请输入10个字的新昵称",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The balance is checked first. With fewer than 20 diamonds the
                                // recharge screen opens, even for an empty or unchanged name.
                                if (mUserProfileBean.getBal_diamond() < 20) {
                                    showToast("余额不足，请充值");
                                    startActivity(RechargeActivity.class);
                                    return;
                                }
                                if (TextUtils.isEmpty(text)) {
                                    showToast("请输入昵称");
                                    return;
                                }
                                // A name equal to the current one shows the success toast without
                                // sending any request or charging the fee.
                                if (text.equals(mUserProfileBean.getNickname())) {
                                    showToast("修改成功");
                                    return;
                                }

                                // The limit counts Java chars. Ten passes, and eleven shows the
                                // too-long toast without a request.
                                if (text.length() <= 10) {
                                    mPresenter.updateNickname(text);
                                } else {
                                    showToast("输入超过10个字！");
                                }
                            }
                        }
                )
                .show();
    }
}
