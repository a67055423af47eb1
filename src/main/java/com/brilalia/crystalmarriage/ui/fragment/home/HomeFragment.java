/*
 * Shows recommended user profiles as a swipeable card stack, loads them page by page from the
 * presenter, and limits swipes with a stored free-swipe counter and a per-swipe fee.
 * initEventAndData loads the cached user and entrance config from LitePal and the saved city from
 * SPUtils, builds the stack in iniCardItem, then calls initData to request page `page` for
 * cityCode. showRecommendSuccess replaces the adapter's `list` with each new page and appends it
 * to `mData`, which onSwiped searches to find the next card and record its userId, title and
 * avatar. Up and left swipes use up the "sliding_number" counter; at zero they check balances and
 * go through SlidingLogic, whose confirmed charge comes back through showBrowseDeductionSuccess.
 * An emptied stack increments page and fetches again, and showError steps page back.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.home.HomeContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.RecommendBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.presenter.fragment.home.HomePresenter;
import com.brilalia.crystalmarriage.ui.main.SearchActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LocationUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RotateAnimator;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.view.CardItemTouchHelperCallback;
import com.brilalia.crystalmarriage.view.CardLayoutManager;
import com.brilalia.crystalmarriage.view.CardRecyclerView;
import com.brilalia.crystalmarriage.view.OnSwipeListener;
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Implements HomeContract.View so HomePresenter can report results through the show methods below;
 * mPresenter is inherited from BaseFragment.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Card stack; its adapter, layout manager and ItemTouchHelper are all installed in
     * iniCardItem.
     */
    @BindView(R.id.recyclerView)
    CardRecyclerView recyclerView;
    @BindView(R.id.wave_view)
    WaveView mWaveView;
    /**
     * Loading overlay holding the wave animation; shown before each page request and hidden in
     * showRecommendSuccess.
     */
    @BindView(R.id.relat_load)
    RelativeLayout relatLoad;
    @BindView(R.id.home_head)
    ImageView homeHead;
    @BindView(R.id.rel_tou)
    RelativeLayout relTou;
    @BindView(R.id.home_image_search)
    ImageView homeImageSearch;
    @BindView(R.id.home_location)
    TextView homeLocation;
    /**
     * Hidden until a swipe gets past the early returns in onSwiped, which then makes it visible.
     */
    @BindView(R.id.home_but_follow)
    Button homeButFollow;
    @BindView(R.id.home_but_chat)
    Button homeButChat;

    /**
     * Greeting lines parsed from accost.json; CommonUtils.getAccost picks one when a card's follow
     * button is tapped.
     */
    private List<String> Accostlist;
    /**
     * Current page only: it backs both the adapter and the swipe callback, and is refilled in
     * place by clear/addAll, so both keep seeing the same instance.
     */
    private List<RecommendBean> list = new ArrayList<>();
    /**
     * Every page received so far, appended to and never cleared here; onSwiped looks up positions
     * in it, so indexes run across pages.
     */
    private List<RecommendBean> mData = new ArrayList<>();
    /**
     * Shares `list` with the adapter; also used to flip a card back with handlerCardBack or to
     * swipe one by code with handleCardSwipe.
     */
    private CardItemTouchHelperCallback<RecommendBean> cardCallback;
    /**
     * One-based page number: incremented when the stack empties, decremented on an empty later
     * page or on an error.
     */
    private int page = 1;
    /**
     * Digit string handed to Integer.parseInt in initData; "0" when nothing usable is stored.
     */
    private String cityCode = "0";
    private String City = "";
    /**
     * These three fields describe the card now on top; they are set on page load, after each
     * swipe, and restored when a charge is cancelled.
     */
    private String userId = "";
    private String title = "";
    private String avatar = "";

    private SoundPlayer mSplayer = null;
    private SPUtils sp;
    private UserProfileBean mUser;
    private EntranceInitBean mEntranceInitBean;
    /**
     * Working copy of the free-swipe counter, which is persisted as a string under
     * "sliding_number".
     */
    private int mSliding = 0;
    private BasePopupView xPopup;
    /**
     * Index in mData of the card after the one last swiped; the cancel path of SlidingLogic reads
     * pos - 1 to get back to the swiped card.
     */
    private int pos = 0;
    /**
     * Coarse and fine location, requested together when the location label is tapped.
     */
    private String[] permsStrings = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, so the white bar with dark icons and the
        // hidden navigation bar are set again whenever it comes back to the front.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        String aloe = CommonUtils.getJson(getActivity(), "accost.json");
        Gson gson = new Gson();
        // A TypeToken carries the generic List<String> type to Gson, which a plain class literal
        // cannot do because of erasure.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Accostlist = gson.fromJson(aloe, type);
        // Expects a stored UserProfileBean: it is dereferenced at once for the crash-report user
        // id and later for the avatar and balances.
        mUser = LitePal.findFirst(UserProfileBean.class);
        CrashReport.setUserId(String.valueOf(mUser.getUser_id()));
        mEntranceInitBean = LitePal.findFirst(EntranceInitBean.class);
        // The entrance config, which holds the per-swipe fee, is requested only when no copy is
        // cached; showProfileSyncSuccess re-reads the cached copy.
        if (mEntranceInitBean == null) {
            mPresenter.getEntranceInit();
        }
        // Wave animation on the loading overlay: five-second cycle, filled shape, slowing as each
        // wave expands.
        mWaveView.setDuration(5000L);
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#A36EFF"));
        mWaveView.setInterpolator(new LinearOutSlowInInterpolator());
        mWaveView.start();
        sp = new SPUtils(getActivity());
        cityCode = sp.getString("city_code");
        City = sp.getString("city");
        // Normalizes the stored code: empty or the literal text "null" becomes "0", and anything
        // longer than four characters keeps its first four, e.g. "123456" becomes "1234". initData
        // parses it as an int, so it must be digits.
        if (TextUtils.isEmpty(cityCode) || cityCode.equals("null")) {
            cityCode = "0";
        }
        if (cityCode.length() > 4) {
            cityCode = cityCode.substring(0, 4);
        }
        // The label shows the saved city, or a tap-to-locate prompt when none is saved.
        if (TextUtils.isEmpty(City)) {
            homeLocation.setText("点击定位");
        } else {
            homeLocation.setText(City);
        }
        GlideLoader.setCirclePicture(getActivity(), homeHead, mUser.getAvatar());
        relatLoad.setVisibility(View.VISIBLE);
        // Must come before initData: showRecommendSuccess calls recyclerView.getAdapter(), which
        // is only set in iniCardItem.
        iniCardItem();
        initData();
        // Only the follow button on a card uses this player.
        mSplayer = new SoundPlayer(getActivity());
    }

    private void iniCardItem() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new MyAdapter());
        // Gets the same `list` instance as the adapter, so card removal by the callback and page
        // refills here stay in step.
        cardCallback = new CardItemTouchHelperCallback<RecommendBean>(recyclerView, recyclerView.getAdapter(), list);
        cardCallback.setOnSwipedListener(new OnSwipeListener<RecommendBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                MyAdapter.MyViewHolder myHolder = (MyAdapter.MyViewHolder) viewHolder;
                viewHolder.itemView.setAlpha(1 - Math.abs(ratio) * 0.2f);
                if (direction == ItemTouchHelper.LEFT) {
                    myHolder.dislikeImageView.setAlpha(Math.abs(ratio));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    myHolder.likeImageView.setAlpha(Math.abs(ratio));
                } else {
                    myHolder.dislikeImageView.setAlpha(0f);
                    myHolder.likeImageView.setAlpha(0f);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, RecommendBean recommendBean, int direction) {
                // Points at the card after the swiped one, e.g. swiping the third card of page one
                // gives pos 3. indexOf uses equals, so if the same profile arrived in two pages
                // the first match is used.
                pos = mData.indexOf(recommendBean) + 1;
                LogHelper.d("数据--" + recommendBean.getUserId() + "--" + pos);
                // When the swiped card is the last one loaded, the method ends here: no counter
                // change, no charge, no follow; refilling is left to onSwipedClear.
                if (pos == mData.size()) {
                    return;
                }
                if (recommendBean == null) {
                    return;
                }
                // The next card becomes the current top card.
                userId = String.valueOf(mData.get(pos).getUserId());
                title = mData.get(pos).getNickname();
                avatar = mData.get(pos).getAvatar();
                // Resets alpha and both overlays on the swiped holder, since recycled holders
                // would otherwise keep the faded look.
                MyAdapter.MyViewHolder myHolder = (MyAdapter.MyViewHolder) viewHolder;
                viewHolder.itemView.setAlpha(1f);
                myHolder.dislikeImageView.setAlpha(0f);
                myHolder.likeImageView.setAlpha(0f);
                // Seeds the counter with mSliding when nothing is stored yet, so the parseInt
                // below always has a number to read.
                if (sp.getString("sliding_number") == null) {
                    sp.putString("sliding_number", String.valueOf(mSliding));
                }
                mSliding = Integer.parseInt(sp.getString("sliding_number"));
                homeButFollow.setVisibility(View.VISIBLE);
                // Up swipe: free while the counter is above zero; at zero it needs the fee from
                // the entrance config and enough balance, then charges through SlidingLogic with
                // type 0, which does not follow.
                if (direction == ItemTouchHelper.UP) {
                    if (mSliding > 0) {
                        mSliding--;
                        sp.putString("sliding_number", String.valueOf(mSliding));
                    } else {
                        if (mEntranceInitBean == null) {
                            // Up swipes retry the LitePal cache here, unlike the left-swipe
                            // branch, which gives up with a toast when the config is missing.
                            mEntranceInitBean = LitePal.findFirst(EntranceInitBean.class);
                        }
                        if (mEntranceInitBean == null) return;
                        if (mEntranceInitBean.getFee_index_slide() == null) return;
                        // Recharge opens only when both balances are below the fee; one sufficient
                        // balance lets the swipe continue, e.g. fee 10, coins 5 and diamonds 12
                        // proceeds.
                        if (mUser.getBal_coin() < mEntranceInitBean.getFee_index_slide()
                                && mUser.getBal_diamond() < mEntranceInitBean.getFee_index_slide()) {
                            showToast("余额不足，请充值");
                            startActivity(RechargeActivity.class);
                            return;
                        }
                        // The counter is pinned at "0" before any charge, so later swipes keep
                        // taking the paid path.
                        sp.putString("sliding_number", "0");
                        SlidingLogic(recommendBean, 0);
                    }
                } else if (direction == ItemTouchHelper.LEFT) {
                    if (mEntranceInitBean == null) {
                        showToast("缓存数据为空，请退出应用重新进入");
                        return;
                    }
                    // Left swipe: the counter is read again, and a free swipe follows the swiped
                    // user straight away with flag 1.
                    mSliding = Integer.parseInt(sp.getString("sliding_number"));
                    if (mSliding > 0) {
                        mSliding--;
                        sp.putString("sliding_number", String.valueOf(mSliding));
                        mPresenter.setUserFollow(recommendBean.getUserId(), 1);
                    } else {
                        if (mEntranceInitBean.getFee_index_slide() == null) return;
                        if (mUser.getBal_coin() < mEntranceInitBean.getFee_index_slide()
                                && mUser.getBal_diamond() < mEntranceInitBean.getFee_index_slide()) {
                            showToast("余额不足，请充值");
                            startActivity(RechargeActivity.class);
                            return;
                        }
                        sp.putString("sliding_number", "0");
                        // Type 1 makes showBrowseDeductionSuccess follow the user once the charge
                        // succeeds.
                        SlidingLogic(recommendBean, 1);
                    }
                }
            }

            @Override
            public void onSwipedClear() {
                relatLoad.setVisibility(View.VISIBLE);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initData();
                    }
                }, 1000);
            }
        });
        // The layout manager needs the helper before the helper is attached, so the three steps
        // run in this order.
        ItemTouchHelper helper = new ItemTouchHelper(cardCallback);
        CardLayoutManager layoutManager = new CardLayoutManager(recyclerView, helper);
        recyclerView.setLayoutManager(layoutManager);
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * Charges for a swipe; type is 0 for up and 1 for left, passed to setBrowseDeduction and
     * returned in showBrowseDeductionSuccess. Only the diamond balance counts here and it must
     * exceed the fee strictly: with fee 10 and 10 diamonds the card is flipped back and the
     * recharge prompt shown.
     */
    private void SlidingLogic(RecommendBean recommendBean, int type) {
        if (mUser.getBal_diamond() > mEntranceInitBean.getFee_index_slide()) {
            // The confirmation appears until the user confirms once; confirming stores "true"
            // under isDiamondsFrame, which skips the popup on later charges, and cancelling clears
            // it.
            if (TextUtils.isEmpty(sp.getString("isDiamondsFrame"))) {
                String msg = "亲爱的用户，每日资料卡免费滑动次数您已用尽，继续操作将按照"
                        + mEntranceInitBean.getFee_index_slide()
                        + mEntranceInitBean.getAlias_diamonds()
                        + "/次进行扣费，是否继续？";
                // Closes on back but not on outside taps; every dismissal posts
                // EVENT_POPUP_DISMISSED with "0" on the event bus.
                new XPopup.Builder(getActivity())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                            }
                        })
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .customAnimator(new RotateAnimator())
                        .asConfirm("提示", msg, "取消", "继续",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        sp.putString("isDiamondsFrame", "true");
                                        mPresenter.setBrowseDeduction(recommendBean.getUserId(), type);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling flips the swiped card back and restores the
                                        // top-card fields to it, at pos - 1 in mData.
                                        cardCallback.handlerCardBack(300);
                                        userId = String.valueOf(mData.get(pos - 1).getUserId());
                                        title = mData.get(pos - 1).getNickname();
                                        avatar = mData.get(pos - 1).getAvatar();
                                        sp.putString("isDiamondsFrame", "");
                                    }
                                }, false).show();
            } else {
                mPresenter.setBrowseDeduction(recommendBean.getUserId(), type);
            }
        } else {
            // Not enough diamonds: the card returns to the stack and the recharge dialog opens.
            cardCallback.handlerCardBack(300);
            CommonUtils.showRecharge(getActivity());
        }
    }

    /**
     * Requests the current page for the city as an int; when offline it only shows a toast, so the
     * loading overlay stays up until a later request answers.
     */
    private void initData() {
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getRecommend(page, Integer.parseInt(cityCode));
        } else {
            showNoNetworkToast();
        }
    }

    @OnClick({R.id.home_but_follow, R.id.home_but_chat, R.id.home_location, R.id.home_image_search})
    public void onClick(View view) {
        // Only the location label and the search icon are handled; the follow and chat ids bound
        // above fall through the switch.
        switch (view.getId()) {
            case R.id.home_location:
                RxPermissions rxPermission = new RxPermissions(getActivity());
                // requestEachCombined emits one Permission for both location permissions: granted
                // only when all are granted, rationale when some were denied without "never ask
                // again".
                rxPermission.requestEachCombined(permsStrings)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Records that a permission result came in; the explainer popup
                                // below shows only while this key is still empty, and setDismiss
                                // closes it when a result arrives.
                                sp.putString("Permissions1", "1");
                                if (permission.granted) {
                                    setDismiss();
                                    LocationUtils.getLocation(new LocationUtils.MyLocationListener() {
                                        @Override
                                        public void result(AMapLocation location) {
                                            // An error code of 0 means the fix succeeded; the city
                                            // and coordinates are saved to prefs, but the cityCode
                                            // field is not changed, so recommendations use the new
                                            // city only after initEventAndData runs again.
                                            if (location.getErrorCode() == 0) {
                                                double latitude = location.getLatitude();
                                                double longitude = location.getLongitude();
                                                Timber.i("location--" + latitude + "---" + longitude + "---"
                                                        + location.getAccuracy() + "---"
                                                        + (float) location.getLocationType()
                                                        + "---" + location.getAddress());
                                                sp.putString("province", location.getProvince());
                                                sp.putString("latitude", "" + latitude);
                                                sp.putString("longitude", "" + longitude);
                                                sp.putString("city", location.getCity());
                                                sp.putString("city_code", location.getCityCode());
                                                homeLocation.setText(location.getCity());
                                            } else {
                                                // On failure only a log line is written; the label
                                                // keeps its text.
                                                Timber.e("location Error, ErrCode:"
                                                        + location.getErrorCode() + ", errInfo:"
                                                        + location.getErrorInfo());
                                            }
                                        }
                                    });
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    setDismiss();
                                    showToast("您好，不开启权限影响附近交友哦");
                                } else {
                                    setDismiss();
                                    showToast("您好，禁止权限影响附近交友哦，快去设置权限设置那把我打开哟");
                                }
                            }
                        });
                if (TextUtils.isEmpty(sp.getString("Permissions1"))) {
                    xPopup = new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(new PermissionsMsgPopup(getContext(), 0)).show();
                }
                break;
            case R.id.home_image_search:
                // SearchActivity opens only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    startActivity(SearchActivity.class);
                }
                break;
        }
    }

    /**
     * Binds a click on rel_tou to an empty handler.
     */
    @OnClick(R.id.rel_tou)
    public void onClick() {
    }

    /**
     * Draws one profile card per entry of `list`, the current page.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_home_card, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            ImageView home_imgs_album = myHolder.home_imgs_album;
            CircleImageView image_avatar = myHolder.image_avatar;
            ImageView home_gender = myHolder.home_gender;
            ImageView home_isvip = myHolder.home_isvip;
            ImageView home_but_follow = myHolder.home_but_follow;
            ImageView home_but_chat = myHolder.home_but_chat;
            ImageView image_attestation = myHolder.image_attestation;
            TextView home_name = myHolder.home_name;
            TextView home_age = myHolder.home_age;
            TextView home_height = myHolder.home_height;
            TextView home_job = myHolder.home_job;
            TextView home_province = myHolder.home_province;
            TextView home_requirement = myHolder.home_requirement;
            TextView tv_attestation = myHolder.tv_attestation;
            TextView tv_live = myHolder.tv_live;
            ImageView imgs_spot = myHolder.imgs_spot;
            RelativeLayout reel_dd = myHolder.reel_dd;
            LinearLayout home_is_real = myHolder.home_is_real;
            RelativeLayout rela_hemo = myHolder.rela_hemo;

            // Online status 0, 1 and 2 pick the dot and label; any other value leaves whatever a
            // recycled holder last showed.
            switch (list.get(position).getOnlineStatus()) {
                case 0://不在线
                    imgs_spot.setImageResource(R.drawable.yellow_dot);
                    tv_live.setText("最近在线");
                    break;
                case 1://在线
                    imgs_spot.setImageResource(R.drawable.blue_dot);
                    tv_live.setText("在线");
                    break;
                case 2://直播中
                    imgs_spot.setImageResource(R.drawable.red_dot);
                    tv_live.setText("直播中 >>");
                    break;
            }
            GlideLoader.loader(getActivity(), list.get(position).getPhoto(), home_imgs_album);//相册
            GlideLoader.loader(getActivity(), list.get(position).getAvatar(), image_avatar);//头像
            home_name.setText(list.get(position).getNickname());
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) rela_hemo.getLayoutParams();
            // Card height is the screen height divided by 1.17, e.g. a 2340 px screen gives 2000
            // px.
            layoutParams1.height = (int) (CommonUtils.getScreenHeight(getContext()) / 1.17);
            rela_hemo.setLayoutParams(layoutParams1);
            if (list.size() <= 0) {
                return;
            }
            if (list.get(position) == null) {
                return;
            }
            // Only NullPointerException is caught; its trace is printed and the rest of the holder
            // stays as it was bound.
            try {
                // VIP level 0 hides the badge, 1 and 2 show the two badge images; other values
                // leave the badge untouched.
                switch (list.get(position).getIsVip()) {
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

                // Weight is appended only when positive: height 170 and weight 60 give
                // "170cm·60kg", weight 0 gives "170cm".
                if (list.get(position).getWeight() > 0) {
                    home_height.setText(list.get(position).getHeight() + "cm·" + list.get(position).getWeight() + "kg");
                } else {
                    home_height.setText(list.get(position).getHeight() + "cm");
                }

                // Marriage is a one-based index into Constants.EmotionItme, so 1 picks the first
                // entry; it must lie between 1 and the array length.
                home_age.setText(list.get(position).getAge() + "岁·" + Constants.EmotionItme[list.get(position).getMarriage() - 1]);
                // isReal of 1 shows the verified label, color and icon; every other value shows
                // the unverified set.
                if (list.get(position).getIsReal() == 1) {
                    tv_attestation.setText("实名认证");
                    tv_attestation.setTextColor(0xFF35FFDD);
                    image_attestation.setImageResource(R.mipmap.trello);
                } else {
                    tv_attestation.setText("未认证");
                    tv_attestation.setTextColor(0xFFE4E4E4);
                    image_attestation.setImageResource(R.mipmap.trello_1);

                }
                home_job.setText(list.get(position).getJob() + "·" + list.get(position).getAdvantage());
                home_province.setText(list.get(position).getCity());
                home_requirement.setText(list.get(position).getPreference());
                // These three listeners open the profile page for the card; position is the
                // bind-time index and list is read when the click happens.
                reel_dd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", list.get(position).getUserId());
                        startActivity(NewUserHomePageActivity.class, bundle);
                    }
                });
                image_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", list.get(position).getUserId());
                        startActivity(NewUserHomePageActivity.class, bundle);
                    }
                });

                home_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", list.get(position).getUserId());
                        startActivity(NewUserHomePageActivity.class, bundle);
                    }
                });

                // Swipes the card right by code, sends a random greeting to that user over IM and
                // plays a sound; onSwiped acts only on up and left, so this uses no free swipe and
                // costs nothing.
                home_but_follow.setOnClickListener(v -> {
                    cardCallback.handleCardSwipe(ItemTouchHelper.RIGHT, 300);
                    String msg = CommonUtils.getAccost(Accostlist);
                    IMManager.getInstance().sendTextMessage(msg, String.valueOf(list.get(position).getUserId()));
                    mSplayer.play(R.raw.accost, false);

                });
                // Opens the IM conversation with this card's user, nickname and avatar, behind the
                // fast-click check.
                home_but_chat.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        IMManager.getInstance().JumpConversationActivity(getActivity(),
                                String.valueOf(list.get(position).getUserId()),
                                list.get(position).getNickname(),
                                list.get(position).getAvatar(), 0);
                    }
                });

                // Open the picture browser...
                home_imgs_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens a full-screen viewer for the card's photo, starting from the album
                        // view, with an error image as fallback; dismissal posts the same popup
                        // event as SlidingLogic.
                        new XPopup.Builder(getContext())
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                                    }
                                })
                                .asImageViewer(home_imgs_album, list.get(position).getPhoto(), new SmartGlideImageLoader(R.mipmap.imgs_err)).show();
                    }
                });

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Views are looked up once per inflated card; the like and dislike overlays are driven by
         * onSwiping and onSwiped.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView home_imgs_album;
            ImageView imgs_spot;
            ImageView likeImageView;
            ImageView home_but_follow;
            ImageView home_but_chat;
            CircleImageView image_avatar;
            ImageView dislikeImageView;
            ImageView home_gender;
            ImageView home_isvip;
            ImageView image_attestation;
            RelativeLayout rela_hemo;
            RelativeLayout reel_dd;
            LinearLayout home_is_real;

            TextView home_name;
            TextView home_age;
            TextView home_height;
            TextView home_job;
            TextView home_province;
            TextView home_requirement;
            TextView tv_attestation;
            TextView tv_live;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                home_imgs_album = itemView.findViewById(R.id.home_imgs_album);
                imgs_spot = itemView.findViewById(R.id.imgs_spot);
                likeImageView = itemView.findViewById(R.id.iv_like);
                home_but_follow = itemView.findViewById(R.id.home_but_follow);
                home_but_chat = itemView.findViewById(R.id.home_but_chat);
                image_avatar = itemView.findViewById(R.id.image_avatar);
                dislikeImageView = itemView.findViewById(R.id.iv_dislike);
                home_gender = itemView.findViewById(R.id.home_gender);
                home_isvip = itemView.findViewById(R.id.home_isvip);
                image_attestation = itemView.findViewById(R.id.image_attestation);

                rela_hemo = itemView.findViewById(R.id.rela_hemo);
                reel_dd = itemView.findViewById(R.id.reel_dd);
                home_is_real = itemView.findViewById(R.id.home_is_real);

                home_name = itemView.findViewById(R.id.home_name);
                home_age = itemView.findViewById(R.id.home_age);
                home_height = itemView.findViewById(R.id.home_height);
                home_job = itemView.findViewById(R.id.home_job);
                home_province = itemView.findViewById(R.id.home_province);
                home_requirement = itemView.findViewById(R.id.home_requirement);
                tv_attestation = itemView.findViewById(R.id.tv_attestation);
                tv_live = itemView.findViewById(R.id.tv_live);
            }
        }
    }

    @Override
    public void showRecommendSuccess(ListBean<RecommendBean> bean) {
        // Appends to mData even for an empty page; a non-empty page replaces `list` and makes its
        // first item the top card, e.g. a second page of 10 leaves mData at 20 and list at 10.
        mData.addAll(bean.getList());
        if (bean.getList().size() != 0) {
            list.clear();
            list.addAll(bean.getList());
            userId = String.valueOf(bean.getList().get(0).getUserId());
            title = bean.getList().get(0).getNickname();
            avatar = bean.getList().get(0).getAvatar();
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            // An empty page after the first flips the last card back and steps the page back, so
            // the user is not left with no cards. An empty first page just hides the loading view.
            if (page != 1) {
                page--;
                showToast("没有更多了");
                cardCallback.handlerCardBack(300);
            }
        }
        // The loading overlay is hidden in both cases.
        relatLoad.setVisibility(View.GONE);
    }

    @Override
    public void showUserFollowSuccess() {

    }

    @Override
    public void showBrowseDeductionSuccess(int userId, int type) {
        // Reloads the user, since the charge changed the balances, and for a left swipe (type 1)
        // follows the swiped user.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (type == 1) {
            mPresenter.setUserFollow(userId, 1);
        }
    }

    @Override
    public void showBrowseDeductionErr() {
        // A failed charge shows the recharge prompt; the card is not flipped back here.
        CommonUtils.showRecharge(getActivity());
    }

    @Override
    public void showProfileSyncSuccess() {
        // Picks up the entrance config, including the swipe fee, that the presenter has cached.
        mEntranceInitBean = LitePal.findFirst(EntranceInitBean.class);
    }

    @Override
    public void showError() {
        super.showError();
        // Undoes the increment made before the request: if page 3 fails, page becomes 2 and the
        // next emptied stack asks for page 3 again.
        page--;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // A located city updates the label; a refresh event reloads the user so balance checks use
        // new values.
        switch (message.getCode()) {
            case EventCode.EVENT_CITY_LOCATED:
                homeLocation.setText((String) message.getData());
                break;
            case EventCode.EVENT_REFRESH_USER_INFO:
                mUser = LitePal.findFirst(UserProfileBean.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on every resume, so balance checks in onSwiped see changes made on
        // other screens such as recharge.
        mUser = LitePal.findFirst(UserProfileBean.class);
        LogHelper.e("-------------home-----------------");
    }


    /**
     * Closes the permission explainer if one was shown; xPopup is not cleared afterwards, so a
     * later call dismisses the same instance again.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }
}
