/*
 * Shows another user's profile page. initEventAndData reads the userId and jump extras and the
 * stored UserProfileBean, then asks UserHomePagePresenter for the page when a network is
 * available. The presenter answers through showHomePageSuccess, which keeps the HomePageBean,
 * builds the photo banner with initBanner and fills the text, badge and button views. Until that
 * answer arrives mHomePageBean is null, so every click branch that needs it does nothing. Leaving
 * through the top-bar back arrow or the back key goes through startActivity(), which first reopens
 * the live room chosen by jump and then finishes this screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.UserHomePageContract;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.presenter.my.UserHomePagePresenter;
import com.brilalia.crystalmarriage.ui.adapter.ImageAdapter;
import com.brilalia.crystalmarriage.ui.adapter.PlazaListAdapter;
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 用户主页
 */
public class UserHomePageActivity extends BaseActivity<UserHomePagePresenter> implements UserHomePageContract.View {


    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.banner_user)
    Banner banner;
    @BindView(R.id.iv_dislike)
    ImageView ivDislike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.home_name)
    TextView homeName;
    @BindView(R.id.home_gender)
    ImageView homeGender;
    @BindView(R.id.home_isvip)
    ImageView homeIsvip;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_ending)
    TextView tvEnding;
    @BindView(R.id.home_age)
    TextView homeAge;
    @BindView(R.id.home_height)
    TextView homeHeight;
    @BindView(R.id.hmoe_weight)
    TextView hmoeWeight;
    @BindView(R.id.home_is_real)
    RelativeLayout homeIsReal;
    @BindView(R.id.home_job)
    TextView homeJob;
    @BindView(R.id.home_province)
    TextView homeProvince;
    @BindView(R.id.home_advantage)
    TextView homeAdvantage;
    @BindView(R.id.home_requirement)
    TextView homeRequirement;
    @BindView(R.id.user_home_age)
    TextView userHomeAge;
    @BindView(R.id.user_home_height)
    TextView userHomeHeight;
    @BindView(R.id.user_home_education)
    TextView userHomeEducation;
    @BindView(R.id.user_home_income)
    TextView userHomeIncome;
    @BindView(R.id.user_home_region)
    TextView userHomeRegion;
    @BindView(R.id.home_slogan)
    TextView homeSlogan;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.my_emotion)
    TextView myEmotion;
    @BindView(R.id.att_real)
    TextView attReal;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.home_but_follow)
    Button homeButFollow;
    @BindView(R.id.home_but_chat)
    Button homeButChat;
    @BindView(R.id.home_but_gz)
    Button homeButGz;
    @BindView(R.id.recy_home)
    RecyclerView recyHome;
    @BindView(R.id.lin_seize)
    LinearLayout linSeize;
    @BindView(R.id.lin_button)
    LinearLayout linButton;
    /**
     * Stays 0 when the intent has no userId extra; the gift-list handler then uses the stored
     * user's own id instead.
     */
    private int uid = 0;
    private PlazaListAdapter mAdapter;
    private ImageAdapter mBannerImageAdapter;
    private UserProfileBean mUser;
    /**
     * Null until showHomePageSuccess runs. The click branches check it, and the banner listeners
     * read it without a check because they are only attached after it is set.
     */
    private HomePageBean mHomePageBean;

    private SoundPlayer mSplayer = null;
    /**
     * Rebuilt on each banner click from the current photo list, so it never keeps entries from an
     * earlier click.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Filled from the accost.json asset as a JSON string array; CommonUtils.getAccost picks the
     * greeting to send from it.
     */
    private List<String> Accostlist;

    /**
     * Chooses the live-room activity that startActivity() reopens on leaving: 1, 2 or 3 pick one
     * of three rooms, and any other value opens nothing.
     */
    private int jump = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_home_page;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The Topbar returned here is the one that gets the left and right listeners below.
        Topbar topbar1 = CommonUtils.setTopbar(mActivity, topbar, "主页");
        uid = getIntent().getIntExtra("userId", 0);
        jump = getIntent().getIntExtra("jump", 0);
        //获取用户配置信息
        mUser = LitePal.findFirst(UserProfileBean.class);
        //调用接口
        if (CommonUtils.isNetworkConnected()) {
            // The reply comes back through showHomePageSuccess or showHomePagError. Without a
            // network no request is made, and the page stays unfilled.
            mPresenter.getHomePage(uid);
        } else {
            showNoNetworkToast();
        }
        mSplayer = new SoundPlayer(this);
        // Only the layout manager is set here; an adapter is attached later, and only when the
        // page has a post to show.
        recyHome.setLayoutManager(new LinearLayoutManager(this));
        String json = CommonUtils.getJson(this, "accost.json");
        Accostlist = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        topbar1.setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                startActivity();
            }
        });
        topbar1.setRightTxtVisible();
        topbar1.setRightText("礼物榜");
        topbar1.setRightTextTextColor(0xffa36cff);
        topbar1.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                Bundle bundle = new Bundle();
                // A uid of 0 means no userId extra was passed. For example, with no extra the gift
                // list opens for mUser's id. Otherwise it opens for the viewed user.
                bundle.putInt("user_id", uid == 0 ? mUser.getUser_id() : uid);
                startActivity(GiftListActivity.class, bundle);
            }
        });
    }

    /**
     * The three buttons and the tv_more view all route here and are told apart by view id.
     */
    @OnClick({R.id.home_but_follow, R.id.home_but_chat, R.id.home_but_gz, R.id.tv_more})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            //搭讪
            case R.id.home_but_follow:
                // Before the page loads there is no target user id, so nothing is sent.
                if (mHomePageBean == null) {
                    break;
                }
                //随机取一句搭讪语发送
                String accost = CommonUtils.getAccost(Accostlist);

                // The greeting goes to the viewed user's id as a text message; the sound and the
                // hiding of the button follow right after.
                IMManager.getInstance().sendTextMessage(accost, String.valueOf(mHomePageBean.getUserId()));
                //播放语音
                mSplayer.play(R.raw.accost, false);
                // Hiding the button allows one greeting per visit; nothing in this class shows it
                // again.
                homeButFollow.setVisibility(View.GONE);
                break;
            //聊天
            case R.id.home_but_chat:

                // Both the ClickUtils.isFastClick check and a loaded page are needed before the
                // conversation opens with the user's id, nickname and avatar.
                if (ClickUtils.isFastClick() && mHomePageBean != null) {

                    IMManager.getInstance().JumpConversationActivity(this,
                            String.valueOf(mHomePageBean.getUserId()), mHomePageBean.getNickname(), mHomePageBean.getAvatar(), 0);
                }


                break;
            //关注
            case R.id.home_but_gz:

                if (ClickUtils.isFastClick() && mHomePageBean != null) {
                    // On success the presenter calls showUserFollowSuccess, which hides this
                    // button.
                    mPresenter.setUserFollow(mHomePageBean.getUserId(), 1);
                }
                break;
            //更多动态
            case R.id.tv_more:
                if (ClickUtils.isFastClick() && mHomePageBean != null) {
                    // The viewed user's id, age and gender are passed along so
                    // PersonalDynamicsActivity can list that user's posts.
                    bundle.putInt("user_id", mHomePageBean.getUserId());
                    bundle.putInt("type", 0);
                    bundle.putInt("age", mHomePageBean.getAge());
                    bundle.putInt("gender", mHomePageBean.getGender());
                    startActivity(PersonalDynamicsActivity.class, bundle);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showHomePageSuccess(HomePageBean bean) {
        this.mHomePageBean = bean;
        // This must run after mHomePageBean is assigned and before setDatas below. initBanner
        // reads the bean's photo count for the counter and creates mBannerImageAdapter.
        initBanner();

        tvId.setText("ID:" + bean.getUserId());

        List<WeiboListBean> WeiboList = new ArrayList<>();
        WeiboListBean weiboListBean = new WeiboListBean();
        //赋值
        if (bean.getWeibo().getNewX().getContent() != null) {
            weiboListBean.setComment(bean.getWeibo().getNewX().getComment());
            weiboListBean.setLike(bean.getWeibo().getNewX().getLike());
            weiboListBean.setIsLike(0);
            weiboListBean.setAvatar(bean.getAvatar());
            weiboListBean.setCity(bean.getCity());
            weiboListBean.setComments(new ArrayList<>());
            weiboListBean.setContent(bean.getWeibo().getNewX().getContent());
            weiboListBean.setCreateTime(bean.getWeibo().getNewX().getCreateTime());
            weiboListBean.setNickname(bean.getNickname());
            weiboListBean.setId(bean.getWeibo().getNewX().getId());
            weiboListBean.setPhotos(bean.getWeibo().getNewX().getPhotos());
            weiboListBean.setType(bean.getWeibo().getNewX().getType());
            weiboListBean.setUserId(bean.getUserId());
            weiboListBean.setVideo(bean.getWeibo().getNewX().getVideo());
            weiboListBean.setVideoCover(bean.getWeibo().getNewX().getVideoCover());
            WeiboList.add(weiboListBean);
            mAdapter = new PlazaListAdapter(WeiboList);
            recyHome.setAdapter(mAdapter);
            mAdapter.setHideView(1);
        }


        urls.addAll(bean.getPhotos());
        // The banner adapter was created with an empty list in initBanner and gets the real photos
        // only here.
        mBannerImageAdapter.setDatas(bean.getPhotos());
        tvTotal.setText("他的动态(" + bean.getWeibo().getTotal() + ")");
        homeName.setText(bean.getNickname());

        // An existing follow hides the follow button from the start.
        if (bean.getIsFollow() == 1) {
            homeButGz.setVisibility(View.GONE);
        }

        // When the viewed page is the stored user's own, all three action buttons are hidden.
        if (mUser.getUser_id().equals(mHomePageBean.getUserId())) {
            homeButGz.setVisibility(View.GONE);
            homeButFollow.setVisibility(View.GONE);
            homeButChat.setVisibility(View.GONE);
        }

        // Gender 1 and 2 each pick an icon; any other value leaves the layout's default image.
        switch (bean.getGender()) {
            case 1:
                homeGender.setImageResource(R.mipmap.icon_nan);
                break;
            case 2:
                homeGender.setImageResource(R.mipmap.icon_nv);
                break;
            default:
                break;
        }
        //vip标识
        switch (bean.getIsVip()) {
            case 0:

                homeIsvip.setVisibility(View.GONE);
                break;
            case 1:
                homeIsvip.setImageResource(R.mipmap.icon_vip_sel);
                homeIsvip.setVisibility(View.VISIBLE);
                break;
            case 2:
                homeIsvip.setImageResource(R.mipmap.icon_cjvip_sel);
                homeIsvip.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Hidden profiles swap the action-button row for the linSeize layout; otherwise the
        // buttons show and linSeize is gone.
        if (bean.getIsHidden() == 1) {
            linSeize.setVisibility(View.VISIBLE);
            linButton.setVisibility(View.GONE);
        } else {
            linSeize.setVisibility(View.GONE);
            linButton.setVisibility(View.VISIBLE);
        }
        homeAge.setText(bean.getAge() + "岁");
        homeHeight.setText(bean.getHeight() + "cm");
        hmoeWeight.setText(bean.getWeight() + "kg");
        if (bean.getIsReal() == 1) {
            attReal.setVisibility(View.VISIBLE);
        } else {
            attReal.setVisibility(View.GONE);
        }
        homeJob.setText(bean.getJob());
        homeProvince.setText(bean.getCity());
        homeAdvantage.setText(bean.getAdvantage());
        homeSlogan.setText(bean.getSlogan());
        // Preference ranges print as "min-max" plus a unit. For example, 20 and 30 print "20-30岁".
        userHomeAge.setText(bean.getPrefAgeMin() + "-" + bean.getPrefAgeMax() + "岁");
        userHomeHeight.setText(bean.getPrefHeightMin() + "-" + bean.getPrefHeightMax() + "cm");
        // Education, salary and marriage codes start at 1 and index the Constants arrays after
        // subtracting 1. For example, education 3 shows EducationItme[2]. A code of 0, or one past
        // the array length, throws ArrayIndexOutOfBoundsException.
        userHomeEducation.setText(Constants.EducationItme[bean.getEducation() - 1]);
        userHomeIncome.setText(Constants.IncomeItme[bean.getSalary() - 1]);
        userHomeRegion.setText(bean.getPrefArea());
        myEmotion.setText(Constants.EmotionItme[bean.getMarriage() - 1]);
    }

    @Override
    public void showUserFollowSuccess() {

        // A successful follow only hides the follow button; the other views are left as they are.
        homeButGz.setVisibility(View.GONE);

    }

    @Override
    public void showHomePagError() {



    }

    private List<Object> urls = new ArrayList<>();


    /**
     * Each call replaces the banner adapter with a new, empty one. It also adds another click and
     * page listener to the banner, so it is only called from showHomePageSuccess.
     */
    private void initBanner() {
        mBannerImageAdapter = new ImageAdapter(this, new ArrayList<>());
        banner.setAdapter(mBannerImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getApplicationContext()),false);


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A banner click turns every photo URL into a LocalMedia whose path and cut path
                // are both the URL; the tapped position is not used.
                mList.clear();
                for (String photo : mHomePageBean.getPhotos()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photo);
                    localMedia.setCutPath(photo);
                    mList.add(localMedia);
                }
            }
        });


        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogHelper.d("角标---" + position);
                // The counter shows position + 1 and falls back to 1 if that passes the photo count.
                // With 3 photos, positions 0, 1, 2 show 1, 2, 3.
                int photoNumber = position + 1;
                if (photoNumber > mHomePageBean.getPhotos().size()) {
                    tvStart.setText("1");
                } else {
                    tvStart.setText(photoNumber + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The counter starts at the first photo. With 3 photos it reads "1" and "/3", and with
        // none it reads "0" and "/0".
        if (mHomePageBean.getPhotos().size() > 0) {
            tvStart.setText("1");
            tvEnding.setText("/" + mHomePageBean.getPhotos().size());
        } else {
            tvStart.setText("0");
            tvEnding.setText("/" + mHomePageBean.getPhotos().size());
        }

    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handling only the key-up of BACK and returning true keeps the default back handling from
        // running, so startActivity() decides where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            startActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * For example, jump 2 opens PlayLiveAudienceActivity and then finishes this screen, while jump
     * 0 only finishes it.
     */
    private void startActivity() {
        switch (jump) {
            case 1:
                startActivity(DearLiveAudienceActivity.class);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class);
                break;
            default:
                break;
        }
        finish();
    }
}
