/*
 * Shows a user's profile page: the user ID and a jump flag come from the intent, the presenter
 * fetches the page data, and showHomePageSuccess or showHomePagError handles the reply. On success
 * it fills the header, online and live status, badges and photo thumbnails, and builds two
 * fragments that switchFragment swaps inside frame_invite. onBindClick routes every tap: entering
 * the live room (with a password check), photo and avatar viewers, a report or blacklist menu,
 * following, a greeting sent over IM, private chat and the gift list. mHomePageBean stays null
 * until data arrives, so most handlers check it first, while mFragments and mLastFgIndex are
 * shared only with switchFragment.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.UserHomePageContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.my.UserHomePagePresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment;
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.Md5Utils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.view.CircleImageView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * @Description: 新用户主页
 */
public class NewUserHomePageActivity extends BaseActivity<UserHomePagePresenter> implements UserHomePageContract.View {

    /**
     * Shown instead of the profile when a viewer who is not back-office opens a page whose
     * isHidden flag is 1.
     */
    @BindView(R.id.lin_seize)
    public LinearLayout lin_seize;             //用户资料不可见
    @BindView(R.id.lin_title)
    public LinearLayout lin_title;             //标题部分
    @BindView(R.id.image_fh)
    public ImageView image_fh;                 //返回上级
    @BindView(R.id.frame_invite)
    public FrameLayout frame_invite;           //展示Fragment
    @BindView(R.id.frame_avatar)
    public FrameLayout frame_avatar;           //头像
    @BindView(R.id.lin_hover_but)
    public LinearLayout lin_hover_but;         //浮空按钮
    @BindView(R.id.imgs_album)
    public ImageView imgs_album;               //照片相册
    /**
     * Opens the report or blacklist menu; it is hidden when no userId extra was passed.
     */
    @BindView(R.id.live_image_click)
    public ImageView mLiveImageClick;   //更多操作
    /**
     * Visible only when the page has at least one photo; tapping it opens the viewer over urls.
     */
    @BindView(R.id.image_large)
    public ImageView image_large;              //展示大图
    @BindView(R.id.rela_1)
    public RelativeLayout rela_1;              //列表一
    @BindView(R.id.image_small1)
    public ImageView image_small1;             //列表一小图
    /**
     * frame_1 to frame_3 are toggled so that the selected slot's frame is hidden and the other two
     * are shown.
     */
    @BindView(R.id.frame_1)
    public FrameLayout frame_1;                //列表一
    @BindView(R.id.rela_2)
    public RelativeLayout rela_2;              //列表二
    @BindView(R.id.image_small2)
    public ImageView image_small2;             //列表二小图
    @BindView(R.id.frame_2)
    public FrameLayout frame_2;                //列表二
    @BindView(R.id.rela_3)
    public RelativeLayout rela_3;              //列表三
    @BindView(R.id.image_small3)
    public ImageView image_small3;             //列表三小图
    @BindView(R.id.frame_3)
    public FrameLayout frame_3;                //列表三
    @BindView(R.id.tv_follow)
    public TextView tv_follow;                 //关注
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;                //动态
    @BindView(R.id.real_tou)
    public RelativeLayout real_tou;            //头部
    @BindView(R.id.rela_name)
    public RelativeLayout rela_name;           //昵称栏
    @BindView(R.id.home_avatar)
    public CircleImageView home_avatar;        //头像
    @BindView(R.id.home_isvip)
    public ImageView home_isvip;               //是否VIP
    @BindView(R.id.home_gender)
    public ImageView home_gender;              //性别
    @BindView(R.id.home_name)
    public TextView home_name;                 //昵称
    @BindView(R.id.tv_id)
    public TextView tv_id;                     //ID
    @BindView(R.id.tv_grade)
    public TextView tv_grade;                  //等级
    @BindView(R.id.rela_live)
    public RelativeLayout rela_live;           //直播信息
    @BindView(R.id.imgs_conduct)
    public ImageView imgs_conduct;             //是否直播
    @BindView(R.id.imgs_spot)
    public ImageView imgs_spot;                //是否在线
    @BindView(R.id.tv_live)
    public TextView tv_live;                   //在线信息
    @BindView(R.id.real_attestation)
    public RelativeLayout real_attestation;    //认证
    @BindView(R.id.real_user)
    public RelativeLayout real_user;
    @BindView(R.id.real_follow)
    public RelativeLayout real_follow;         //关注
    @BindView(R.id.real_chat)
    public RelativeLayout real_chat;           //私信
    @BindView(R.id.real_accost)
    public RelativeLayout real_accost;         //打招呼
    @BindView(R.id.tv_accost)
    public TextView tv_accost;                 //打招呼
    @BindView(R.id.tv_chat)
    public TextView tv_chat;                   //私信
    @BindView(R.id.tv_personal)
    public TextView tv_personal;               //个人资料

    /**
     * Read from the userId extra; it stays 0 when the extra is absent, and 0 is then passed to
     * getHomePage as is.
     */
    private int uid = 0;                //用户ID
    /**
     * Index into mFragments of the fragment now shown; it starts at 0, which matches the first
     * switchFragment(0) call.
     */
    private int mLastFgIndex;
    /**
     * Null until showHomePageSuccess runs, so the click handlers that read it check for null
     * first.
     */
    private HomePageBean mHomePageBean; //主页数据
    private List<String> Accostlist;    //打招呼数据
    private UserProfileBean mUser;      //用户信息
    private SPUtils sp;                 //存储配置
    /**
     * When true, the profile is shown even if the page is marked hidden.
     */
    private boolean isSadmin;           //是否后台用户
    /**
     * Set when the viewed user's ID appears in the hide_search list, which leaves tv_id empty.
     */
    private boolean isID = false;       //是否隐藏ID

    /**
     * Every photo of the page, appended on each successful load and handed to the image viewer.
     */
    private List<Object> urls = new ArrayList<>();      //查看大图集合
    /**
     * First stored EntranceInitBean row; when it is null, no ID is hidden.
     */
    private EntranceInitBean mEntr;

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_user_home_page;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        setTransparent();
        // Both extras are read before the request is sent, because showHomePageSuccess reads jump
        // when the response arrives.
        uid = getIntent().getIntExtra("userId", 0);
        jump = getIntent().getIntExtra("jump", 0);
        // mUser is compared with the page owner to hide the action buttons and is used as the
        // gift-list user when uid is 0.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // The admin flag is loaded before the request below. Without a network connection no
        // request is made, mHomePageBean stays null and the handlers that check it do nothing.
        sp = new SPUtils(this);
        isSadmin = sp.getBoolean("isSadmin");           //是否后台用户
        //判断网络是否连接
        if (CommonUtils.isNetworkConnected()) {
            //用户自己或别人的主页数据
            mPresenter.getHomePage(uid);
        } else {
            //没有网络
            showNoNetworkToast();
        }

        mSplayer = new SoundPlayer(this);
        //解析数据
        String json = CommonUtils.getJson(this, "accost.json");
        // accost.json holds a JSON array of strings; the greeting button later picks one through
        // CommonUtils.getAccost.
        Accostlist = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());

        // With no userId extra, the menu for reporting or blacklisting is not offered.
        if (uid == 0) {
            mLiveImageClick.setVisibility(View.GONE);
        }
    }

    private SoundPlayer mSplayer = null;
    /**
     * Any value other than 0 hides the online and live status and stops the avatar and live bar
     * from entering the room.
     */
    private int jump = 0;

    @Override
    public void showHomePageSuccess(HomePageBean mHomePageBean) {

        this.mHomePageBean = mHomePageBean;

        //设置数据
        GlideLoader.loader(this, mHomePageBean.getAvatar(), home_avatar);
        home_name.setText(mHomePageBean.getNickname());//昵称
        if(mEntr!=null){
            // hide_search is a comma-separated list of user IDs compared after trimming. With "12,
            // 34" and user 34, the second entry matches, isID becomes true and the ID label is
            // left unset.
            for (String hiddenId : Arrays.asList(mEntr.getHide_search().split(","))){
                if(hiddenId.trim().equals(String.valueOf(mHomePageBean.getUserId()))){
                    isID=true;
                    break;
                }
            }
        }
        if(!isID){
            tv_id.setText("ID："+mHomePageBean.getUserId());//ID
        }
        tv_grade.setText(mHomePageBean.getLevel()+ "级");    //等级

        // Shown on each load, then hidden again below for hidden profiles or for the viewer's own
        // page.
        lin_hover_but.setVisibility(View.VISIBLE);
        //是否后台人员(不是)
        if (!isSadmin) {
            //设置资料是否隐藏
            if (mHomePageBean.getIsHidden() == 1) {
                // A hidden profile for a normal viewer gets no fragments, so later switchFragment
                // calls return at once because the index is past the end of the list.
                lin_seize.setVisibility(View.VISIBLE);
                lin_title.setVisibility(View.GONE);
                frame_invite.setVisibility(View.GONE);
                lin_hover_but.setVisibility(View.GONE);
            } else {
                lin_seize.setVisibility(View.GONE);
                // Index 0 is the personal data fragment and index 1 the dynamic feed; the tab
                // clicks rely on this order.
                mFragments.add(PersonalDataFragment.newInstance(mHomePageBean));
                mFragments.add(UserDynamicFragment.newInstance(mHomePageBean));
                switchFragment(0);
                //设置动态数据
                tv_dynamic.setText("动态 (" + mHomePageBean.getWeibo().getTotal() + ")");
            }
        } else {//是
            // Back-office viewers always get the full profile, whatever isHidden says.
            lin_seize.setVisibility(View.GONE);
            mFragments.add(PersonalDataFragment.newInstance(mHomePageBean));
            mFragments.add(UserDynamicFragment.newInstance(mHomePageBean));
            switchFragment(0);
            //设置动态数据
            tv_dynamic.setText("动态 (" + mHomePageBean.getWeibo().getTotal() + ")");
        }

        //是否直播
        if(jump ==0){
            // 0 shows a yellow dot with "recently online", 1 a blue dot with "online", and 2 a red
            // dot, the live icon and a live label. Other values keep the layout defaults.
            switch (mHomePageBean.getOnlineStatus()) {
                case 0:
                    imgs_spot.setImageResource(R.drawable.yellow_dot);
                    tv_live.setText("最近在线");
                    break;
                case 1:
                    imgs_spot.setImageResource(R.drawable.blue_dot);
                    tv_live.setText("在线");
                    break;
                case 2:
                    imgs_conduct.setVisibility(View.VISIBLE);
                    imgs_spot.setImageResource(R.drawable.red_dot);
                    tv_live.setText("直播中 >>");
                    break;
            }
        }else {
            imgs_conduct.setVisibility(View.GONE);
            tv_live.setVisibility(View.GONE);
            imgs_spot.setVisibility(View.GONE);
        }
        //是否认证
        if (mHomePageBean.getIsReal() == 1) {
            real_attestation.setVisibility(View.VISIBLE);
        } else {
            real_attestation.setVisibility(View.GONE);
        }
        //是否关注
        if (mHomePageBean.getIsFollow() == 1) {
            // Users who are already followed get no follow button; showUserFollowSuccess hides it
            // the same way after a follow.
            real_follow.setVisibility(View.GONE);
        }

        // The action buttons are hidden when the page belongs to the stored local user, even after
        // the branches above showed them.
        if (mUser.getUser_id().equals(mHomePageBean.getUserId())) {
            lin_hover_but.setVisibility(View.GONE);
        }
        //性别
        switch (mHomePageBean.getGender()) {
            // 1 and 2 pick the two gender icons; any other value keeps the layout's default image.
            case 1:
                home_gender.setImageResource(R.mipmap.icon_nan);
                break;
            case 2:
                home_gender.setImageResource(R.mipmap.icon_nv);
                break;
        }
        //是否VIP
        switch (mHomePageBean.getIsVip()) {
            // 0 hides the badge, and 1 and 2 show the two badge images; other values leave it as
            // laid out.
            case 0:
                home_isvip.setVisibility(View.GONE);
                break;
            case 1:
                home_isvip.setImageResource(R.mipmap.my_vip);
                home_isvip.setVisibility(View.VISIBLE);
                break;
            case 2:
                home_isvip.setImageResource(R.mipmap.my_svip);
                home_isvip.setVisibility(View.VISIBLE);
                break;
        }

        //相册数量处理
        if (mHomePageBean.getPhotos().size() > 0) {

            //大图是否可见
            urls.addAll(mHomePageBean.getPhotos());
            // The large picture starts with the first photo, which matches the starting state
            // where frame_1 is hidden.
            GlideLoader.loader(this, mHomePageBean.getPhotos().get(0), imgs_album);
            image_large.setVisibility(View.VISIBLE);

            // At most three thumbnails are shown. With five photos, the default branch fills three
            // slots, while urls still holds all five for the viewer.
            switch (mHomePageBean.getPhotos().size()) {
                case 1:
                    rela_1.setVisibility(View.VISIBLE);
                    frame_1.setVisibility(View.GONE);
                    rela_2.setVisibility(View.GONE);
                    rela_3.setVisibility(View.GONE);
                    GlideLoader.setPicture(this, image_small1, mHomePageBean.getPhotos().get(0), 8);
                    break;
                case 2:
                    rela_1.setVisibility(View.VISIBLE);
                    frame_1.setVisibility(View.GONE);
                    rela_2.setVisibility(View.VISIBLE);
                    rela_3.setVisibility(View.GONE);
                    GlideLoader.setPicture(this, image_small1, mHomePageBean.getPhotos().get(0), 8);
                    GlideLoader.setPicture(this, image_small2, mHomePageBean.getPhotos().get(1), 8);
                    break;
                default:
                    rela_1.setVisibility(View.VISIBLE);
                    frame_1.setVisibility(View.GONE);
                    rela_2.setVisibility(View.VISIBLE);
                    rela_3.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(this, image_small1, mHomePageBean.getPhotos().get(0), 8);
                    GlideLoader.setPicture(this, image_small2, mHomePageBean.getPhotos().get(1), 8);
                    GlideLoader.setPicture(this, image_small3, mHomePageBean.getPhotos().get(2), 8);
                    break;
            }

        } else {
            // With no photos, all slots and the large picture are hidden, and the image_large tap
            // returns because urls is empty.
            rela_1.setVisibility(View.GONE);
            rela_2.setVisibility(View.GONE);
            rela_3.setVisibility(View.GONE);
            image_large.setVisibility(View.GONE);
        }
    }

    /**
     * On a failed load the page closes itself three seconds later; the timer runs on a new thread
     * and finish is delivered on the main thread.
     */
    @Override
    public void showHomePagError() {
        // 三秒后关闭页面
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        finish();
                    }
                });
    }

    //关注成功
    @Override
    public void showUserFollowSuccess() {
        real_follow.setVisibility(View.GONE);
    }

    /**
     * Single handler for all bound taps, dispatched by view ID.
     */
    @OnClick({R.id.home_avatar,R.id.image_fh, R.id.live_image_click,R.id.rela_1,R.id.rela_2,R.id.rela_3,
            R.id.real_chat,R.id.real_follow,R.id.real_accost,R.id.image_large,R.id.rela_live,R.id.tv_personal,R.id.tv_dynamic,R.id.tv_gift})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.home_avatar:
                if(mHomePageBean == null)return;
                // Only with jump 0 and online status 2 does the avatar enter the live room;
                // otherwise it opens the avatar in a full-screen viewer.
                if (jump == 0 && mHomePageBean.getOnlineStatus() == 2) {
                    // Rooms with special_type 2 cannot be joined from here.
                    if (mHomePageBean.getRoomInfo().getSpecial_type() == 2) {
                        showToast("专属房间不允许加入");
                        return;
                    }
                    // A non-empty room password is compared with the MD5 of the typed text, so the
                    // room info holds the hash and not the typed form.
                    if (!TextUtils.isEmpty(mHomePageBean.getRoomInfo().getPassword())) {
                        new XPopup.Builder(this).autoOpenSoftInput(true).asInputConfirm("密码房间", "请输入密码", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (mHomePageBean.getRoomInfo().getPassword().equals(Md5Utils.md5(text))) {
                                    startLiveActivity(mHomePageBean);
                                } else {
                                    showToast("密码错误，请重试");
                                }
                            }
                        }).show();
                    } else {
                        startLiveActivity(mHomePageBean);
                    }
                } else {
                    new XPopup.Builder(this).asImageViewer(home_avatar,
                            mHomePageBean.getAvatar(), false, -1, -1, -1, false,
                            Color.rgb(32, 36, 46),
                            new SmartGlideImageLoader(), null).show();
                }
                break;
            case R.id.image_fh:
                finish();
                break;
            case R.id.image_large:
                // The viewer opens at position 0 over every photo in urls.
                if (urls.size() == 0) return;
                new XPopup.Builder(this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        }).
                        asImageViewer(image_large, 0, urls, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46),
                                new OnSrcViewUpdateListener() {
                                    // Each page change maps back to image_large as the source
                                    // view, since that single view stands for every photo.
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(image_large);
                                    }
                                }, new SmartGlideImageLoader(R.mipmap.imgs_err), null)
                        .show();
                break;
            case R.id.live_image_click:
                // Position 0 opens FeedbackActivity, and position 1 asks the presenter to
                // blacklist uid with flag 1.
                new XPopup.Builder(this).asBottomList("更多操作", new String[]{"举报用户", "加入黑名单"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                startActivity(FeedbackActivity.class);
                                break;
                            case 1:
                                mPresenter.setBlacklist(uid, 1);
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.tv_dynamic://动态
                // The active tab label is drawn at size 20 and the other at 16.
                tv_personal.setTextSize(16);
                tv_dynamic.setTextSize(20);
                switchFragment(1);
                break;
            case R.id.tv_personal://个人资料
                tv_personal.setTextSize(20);
                tv_dynamic.setTextSize(16);
                switchFragment(0);
                break;
            case R.id.rela_1://更换到1
                // Each slot checks the photo count first, since a slot only appears when that many
                // photos were loaded. The chosen photo goes to the large picture and only that
                // slot's frame is hidden.
                if (mHomePageBean != null && mHomePageBean.getPhotos().size()>0){
                    GlideLoader.loader(this, mHomePageBean.getPhotos().get(0), imgs_album);
                    frame_1.setVisibility(View.GONE);
                    frame_2.setVisibility(View.VISIBLE);
                    frame_3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rela_2://更换到2
                if (mHomePageBean != null && mHomePageBean.getPhotos().size()>1){
                    GlideLoader.loader(this, mHomePageBean.getPhotos().get(1), imgs_album);
                    frame_1.setVisibility(View.VISIBLE);
                    frame_2.setVisibility(View.GONE);
                    frame_3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rela_3://更换到3
                if (mHomePageBean != null && mHomePageBean.getPhotos().size()>2){
                    GlideLoader.loader(this, mHomePageBean.getPhotos().get(2), imgs_album);
                    frame_1.setVisibility(View.VISIBLE);
                    frame_2.setVisibility(View.VISIBLE);
                    frame_3.setVisibility(View.GONE);
                }
                break;

            case R.id.real_follow://关注
                // The request is sent only when ClickUtils.isFastClick returns true and the data
                // has loaded.
                if (!ClickUtils.isFastClick() || mHomePageBean ==null)return;
                mPresenter.setUserFollow(mHomePageBean.getUserId(), 1);
                break;
            case R.id.real_accost://打招呼
                //随机输出打招呼
                String string = CommonUtils.getAccost(Accostlist);
                //发送打招呼信息
                IMManager.getInstance().sendTextMessage(string, String.valueOf(mHomePageBean.getUserId()));
                //播放声音
                mSplayer.play(R.raw.accost, false);
                // Hiding the button after sending allows one greeting per page view.
                real_accost.setVisibility(View.GONE);
                break;
            case R.id.real_chat://私信
                if (!ClickUtils.isFastClick() || mHomePageBean ==null)return;
                //进入私信页面
                IMManager.getInstance().JumpConversationActivity(this,
                        String.valueOf(mHomePageBean.getUserId()),mHomePageBean.getNickname(),mHomePageBean.getAvatar(),0);
                break;
            case R.id.tv_gift:
                Bundle bundle1 = new Bundle();
                // When uid is 0, the stored local user's ID is used instead.
                bundle1.putInt("user_id", uid == 0 ? mUser.getUser_id() : uid);
                startActivity(GiftListActivity.class, bundle1);
                break;
            case R.id.rela_live:
                // Same room-entry rules as the avatar tap, but outside the live case this tap does
                // nothing.
                if(mHomePageBean == null)return;
                if (jump == 0 && mHomePageBean.getOnlineStatus() == 2) {
                    if (mHomePageBean.getRoomInfo().getSpecial_type() == 2) {
                        showToast("专属房间不允许加入");
                        return;
                    }
                    if (!TextUtils.isEmpty(mHomePageBean.getRoomInfo().getPassword())) {
                        new XPopup.Builder(this).autoOpenSoftInput(true).asInputConfirm("密码房间", "请输入密码", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (mHomePageBean.getRoomInfo().getPassword().equals(Md5Utils.md5(text))) {
                                    startLiveActivity(mHomePageBean);
                                } else {
                                    showToast("密码错误，请重试");
                                }
                            }
                        }).show();
                    } else {
                        startLiveActivity(mHomePageBean);
                    }
                }
                break;
        }
    }

    /**
     * Passes room_id and the cover image as url, then picks the audience screen by room type.
     * Types 1 to 3, 6 and 7 each have their own screen, 4 and 5 share one, and any other type
     * opens nothing. The profile page finishes in every case.
     */
    private void startLiveActivity(HomePageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", bean.getRoomInfo().getRoom_id());
        bundle.putString("url", bean.getRoomInfo().getCover_image());
        switch (bean.getRoomInfo().getType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
        }
        finish();
    }

    /**
     * Filled in showHomePageSuccess; it is empty until then, and stays empty when the profile is
     * hidden.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    //切换Fragment
    public void switchFragment(int index) {
        // Indexes past the end of the list are ignored, which covers any tab tap before data
        // loads.
        if (index >= mFragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseFragment willShowFg = mFragments.get(index);
        // On the first call both indexes are 0, so the same fragment is hidden and then shown in
        // one transaction, which leaves it visible.
        BaseFragment willHideFg = mFragments.get(mLastFgIndex);

        // Updated before the commit so that the next call hides this fragment.
        mLastFgIndex = index;

        transaction.hide(willHideFg);

        // A fragment that is not yet added is first removed in its own committed transaction, then
        // added to frame_invite in the main one.
        if (!willShowFg.isAdded()) {

            getSupportFragmentManager().beginTransaction().remove(willShowFg).commit();

            transaction.add(R.id.frame_invite, willShowFg);
        }
        transaction.show(willShowFg);
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }
}
