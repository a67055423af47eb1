/*
 * Shows live rooms in a two-column paged grid, filtered by a follow, same-city or hot tab, with an
 * image banner on top and a lottery entry shown or hidden by configured hour ranges. HttpData
 * sends type, tag, city code, page and sort cursor to the presenter. showRoomListSuccess replaces
 * or appends rooms and stores the last room's sort id as the next cursor; showError steps the page
 * back. A room tap checks the exclusive-room and kicked-out rules, leaves any current RTC room and
 * requests permissions; getPerssion then asks for a password if needed, and startLiveActivity
 * opens the anchor or audience screen for the room type.
 */
package com.brilalia.crystalmarriage.ui.fragment.dating;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.dating.DatingListContract;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.CatchLoveRabbitPopup;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.presenter.fragment.dating.DatingListPresenter;
import com.brilalia.crystalmarriage.ui.adapter.DatingListAdapter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAnchorLiveActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;
import com.brilalia.crystalmarriage.ui.main.LuckyDrawActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.Md5Utils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.UiUtils;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import pl.droidsonroids.gif.GifImageView;

/**
 * describe：约会
 */
public class DatingListFragment extends BaseFragment<DatingListPresenter> implements DatingListContract.View {


    @BindView(R.id.rel_sx)
    RelativeLayout relSx;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    @BindView(R.id.dating_recy)
    RecyclerView datingRecy;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.banner_dynamic)
    Banner banner;
    @BindView(R.id.img_lottery)
    public GifImageView mImgLottery;
    @BindView(R.id.tv_dat_follow)
    TextView tvDatFollow;
    @BindView(R.id.tv_dat_hot)
    TextView tvDatHot;
    @BindView(R.id.tv_dat_same_city)
    TextView tvDatSameCity;


    /**
     * Bundle key that newInstance writes the room list type under and initEventAndData reads back.
     */
    private static final String PLAZA_TYPE = "type";

    /**
     * Room list type sent with every getRoomList call; stays 1 when the fragment has no arguments.
     */
    private int type = 1;
    /**
     * Set only by the tab clicks in onClick, and each change reloads from page one.
     */
    private int tag = 1;// 1.关注/2.同城/3.热门
    /**
     * 1-based page number. Load-more adds one; an empty or failed non-first page subtracts it
     * again, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Paging cursor sent with the page. It is reset to 0 whenever page is reset to 1, and set to
     * the sort id of the last room received.
     */
    private int sort = 0;
    private TranslateAnimation animation;
    /**
     * Permission explanation popup, created on a room tap only while "Permissions2" is empty and
     * closed by setDismiss when a permission result arrives.
     */
    private BasePopupView xPopup;

    private DatingListAdapter mAdapter;

    /**
     * Cached profile; startLiveActivity compares its user id with the room owner's, so it must be
     * non-null before a room can be opened.
     */
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    /**
     * Active hour ranges from the flowers config. Each entry must be two integer hours joined by
     * "-", for example "20-22", because HttpmTimesData splits on "-" and parses both sides.
     */
    private List<String> mTimes = new ArrayList<>();
    private RotateAnimation tipsAnimation;
    private boolean isCartoon;
    private Gson mGson;
    private SPUtils sp;
    private GflowersConfBean mGflowersConfBean;

    /**
     * Room ids the user was kicked from; a non-null entry for a room id blocks joining it. It is
     * kept as JSON under "KickOut" in SPUtils and reloaded on each resume.
     */
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    /**
     * Subscription to the most recent permission request; each room tap replaces it.
     */
    private Disposable disposable;

    /**
     * City code sent with room queries: "0" when none is stored, otherwise at most its first four
     * characters, so "110105" becomes "1101".
     */
    private String cityCode = "0";
    /**
     * All five permissions are requested as one combined request before any room is entered.
     */
    private String[] permsStrings = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    private CatchLoveRabbitPopup mCatchLoveRabbitPopup;


    /**
     * Creates the fragment with the room list type stored under PLAZA_TYPE, which initEventAndData
     * reads.
     */
    public static DatingListFragment newInstance(int type) {
        DatingListFragment fragment = new DatingListFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dating_list;
    }

    @Override
    protected void initEventAndData() {
        // Loads the first cached profile and entrance config rows from LitePal.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mGson = new Gson();
        // With no entrance row mEntr is null; the NullPointerException is swallowed and
        // mGflowersConfBean stays null, so mTimes and the lottery visibility keep their defaults.
        try {
            mGflowersConfBean = mGson.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
        } catch (NullPointerException e) {
        }
        if (null != mGflowersConfBean) {
            mTimes = mGflowersConfBean.getActiveTime();
            // Status 0 hides the lottery entry, and any other status shows it; HttpmTimesData may
            // later hide it again by hour.
            mImgLottery.setVisibility((int) mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        }

        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        //请求banner广告
        mPresenter.getEntranceListBanners();

        sp = new SPUtils(getActivity());
        // On first use an empty map is written as "{}", so later reads always find valid JSON.
        // Otherwise the stored map replaces the in-memory one.
        if (TextUtils.isEmpty(sp.getString("KickOut"))) {
            sp.putString("KickOut", mGson.toJson(mKickOut));
        } else {
            mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        }
        cityCode = sp.getString("city_code");
        // A stored literal "null" is treated the same as no city.
        if (TextUtils.isEmpty(cityCode) || cityCode.equals("null")) {
            cityCode = "0";
        }
        if (cityCode.length() > 4) {
            cityCode = cityCode.substring(0, 4);
        }
        mAdapter = new DatingListAdapter(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        datingRecy.setLayoutManager(manager);
        mAdapter.setAnimationEnable(true);
        // Items animate on every bind, not just the first time they appear.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        datingRecy.setAdapter(mAdapter);
        // Shown when the adapter holds no rooms, for example after page one comes back empty.
        mAdapter.setEmptyView(R.layout.view_state_empty_dating);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and cursor makes showRoomListSuccess replace the list instead of
                // appending to it.
                page = 1;
                sort = 0;
                HttpData();
            }
        });
        //加载更多
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current sort cursor, so the server continues after the last room
                // already shown.
                page += 1;
                HttpData();
            }
        });
        // First load uses tag 1, which is the follow tab.
        HttpData();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The rest of the handler runs only when UiUtils.isFastClick returns true.
                if (UiUtils.isFastClick()) {
                    //关闭浮动窗口
                    MainActivity activity = (MainActivity) DatingListFragment.this.getActivity();
                    activity.isStartFloatWindow();
                    RoomListBean mRoomListBean = (RoomListBean) adapter.getData().get(position);
                    //专属房间仅超级管理员可进入
                    if (!new SPUtils(getContext()).getBoolean("isSadmin") && (int) mRoomListBean.getSpecial_type() == 2) {
                        showToast("专属房间不允许加入");
                        return;
                    }
                    // Only the presence of the room id in the kicked-out map matters; the stored
                    // value is not read.
                    if (mKickOut.get(mRoomListBean.getRoom_id()) != null) {
                        showToast("您被踢出房间，不允许加入");
                        return;
                    }
                    // Leaves the RTC room the user is in and cancels the shared timer before
                    // another room is opened.
                    if (RCRTCEngine.getInstance().getRoom() != null) {
                        RCRTCEngine.getInstance().leaveRoom(null);
                        SimpleTimerTaskHandler.getInstance().Cancel();
                    }
                    //权限
                    RxPermissions rxPermission = new RxPermissions(getActivity());
                    // requestEachCombined emits one combined result for all five permissions.
                    // Every branch closes the explanation popup and still calls getPerssion, so a
                    // denial only adds a toast. The first result also writes "Permissions2", which
                    // stops the popup from appearing on later taps.
                    disposable = rxPermission
                            .requestEachCombined(permsStrings)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    sp.putString("Permissions2", "2");
                                    if (permission.granted) {
                                        setDismiss();
                                        getPerssion(mRoomListBean);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        setDismiss();
                                        // 用户拒绝了该权限，没有选中『不再询问』,那么下次再次启动时，还会提示请求权限的对话框
                                        showToast("您好，不开启权限影响上麦哦");
                                        getPerssion(mRoomListBean);
                                    } else {
                                        setDismiss();
                                        // 用户拒绝了该权限，并且选中『不再询问』
                                        showToast("您好，禁止权限影响上麦哦，快去设置权限设置那把我打开哟");
                                        getPerssion(mRoomListBean);
                                    }
                                }
                            });
                    // The explanation popup appears only while no permission result has ever been
                    // recorded under "Permissions2".
                    if (TextUtils.isEmpty(sp.getString("Permissions2"))) {
                        xPopup = new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .hasShadowBg(false)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(new PermissionsMsgPopup(getContext(), 5))
                                .show();
                    }
                }
            }
        });

    }


    /**
     * Builds a bundle with room id, cover image and password. The owner of the room gets the
     * anchor screen, usually with a "type" extra, and everyone else gets the audience screen. Room
     * types not listed open nothing.
     */
    private void startLiveActivity(RoomListBean roomListBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", roomListBean.getRoom_id());
        bundle.putString("url", roomListBean.getCover_image());
        bundle.putString("password", roomListBean.getPassword());

        // The room's user id is compared with equals against the cached profile, so mUser must be
        // loaded.
        if (roomListBean.getUser_id().equals(mUser.getUser_id())) {
            switch (roomListBean.getType()) {
                case 1:// 颜值
                    bundle.putInt("type", 1);
                    startActivity(DearLiveAnchorActivity.class, bundle);
                    break;
                case 2:// 才艺
                    bundle.putInt("type", 1);
                    startActivity(PlayLiveAnchorActivity.class, bundle);
                    break;
                case 3:// 语聊
                    bundle.putInt("type", 1);
                    startActivity(VoiceChatRoomMainActivity.class, bundle);
                    break;
                case 4: // 速配
                    // For an owned type-4 room, special_type 0 sends type 3 and any other
                    // special_type sends 4. Both cases send abnormal 1 to AnchorFloatingActivity.
                    if ((int) roomListBean.getSpecial_type() == 0) {
                        bundle.putInt("type", 3);
                    } else {
                        bundle.putInt("type", roomListBean.getType());
                    }
                    bundle.putInt("abnormal", 1);
                    startActivity(AnchorFloatingActivity.class, bundle);
                    break;
                case 5: // 派对
                    bundle.putInt("type", roomListBean.getType());
                    bundle.putInt("abnormal", 1);
                    startActivity(AnchorFloatingActivity.class, bundle);
                    break;
                case 6://连麦
                    bundle.putInt("type", 1);
                    startActivity(BlindDateAnchorLiveActivity.class, bundle);
                    break;
                case 7://10人PK
                    bundle.putInt("abnormal", 1);
                    startActivity(MultiPersonPKAnchorActivity.class, bundle);
                    break;
            }
        } else {
            switch (roomListBean.getType()) {
                case 1:
                    startActivity(DearLiveAudienceActivity.class, bundle);
                    break;
                case 2:
                    startActivity(PlayLiveAudienceActivity.class, bundle);
                    break;
                case 3:// 语聊
                    // The voice audience screen also gets the owner's user id.
                    bundle.putInt("user_id", roomListBean.getUser_id());
                    startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                    break;
                // Types 4 and 5 share the same audience screen.
                case 4://速配
                case 5:
                    startActivity(AudienceFloatingActivity.class, bundle);
                    break;
                case 6://连麦
                    startActivity(BlindDateAudienceLiveActivity.class, bundle);
                    break;
                case 7://10人PK
                    startActivity(MultiPersonPKAudienceActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * Sends the current filter and paging state. Callers set page and sort first, because the
     * response handlers read page to decide between replace and append.
     */
    private void HttpData() {
        mPresenter.getRoomList(type, tag, cityCode, page, sort);
    }

    /**
     * The lottery image opens LuckyDrawActivity only when CommonUtils.isFastDoubleClick returns
     * true. Each tab highlights itself, restores the other two tabs' colours and backgrounds, sets
     * tag and reloads page one. The refresh entry reloads page one and rechecks the lottery hours.
     */
    @OnClick({R.id.tv_dat_follow, R.id.tv_dat_same_city, R.id.tv_dat_hot, R.id.rel_sx,R.id.img_lottery})
    public void onClick(View view) {
        if (view.getId() == R.id.img_lottery) {
            if (CommonUtils.isFastDoubleClick()) {
                startActivity(LuckyDrawActivity.class);
            }
        }
        switch (view.getId()) {
            case R.id.tv_dat_follow:
                tvDatFollow.setTextColor(0xFFFFFFFF);
                tvDatFollow.setBackgroundResource(R.mipmap.button_gz_sel);
                tvDatSameCity.setTextColor(0xFF6ECEF6);
                tvDatSameCity.setBackgroundResource(R.mipmap.button_tc);
                tvDatHot.setTextColor(0xFF9BA0FF);
                tvDatHot.setBackgroundResource(R.mipmap.button_rm);
                tag = 1;
                refreshFirstPage();
                break;
            case R.id.tv_dat_same_city:
                tvDatFollow.setTextColor(0xFFFA7BCB);
                tvDatFollow.setBackgroundResource(R.mipmap.button_gz);
                tvDatSameCity.setTextColor(0xFFFFFFFF);
                tvDatSameCity.setBackgroundResource(R.mipmap.button_tc_sel);
                tvDatHot.setTextColor(0xFF9BA0FF);
                tvDatHot.setBackgroundResource(R.mipmap.button_rm);
                tag = 2;
                refreshFirstPage();
                break;
            case R.id.tv_dat_hot:
                tvDatFollow.setTextColor(0xFFFA7BCB);
                tvDatFollow.setBackgroundResource(R.mipmap.button_gz);
                tvDatSameCity.setTextColor(0xFF6ECEF6);
                tvDatSameCity.setBackgroundResource(R.mipmap.button_tc);
                tvDatHot.setTextColor(0xFFFFFFFF);
                tvDatHot.setBackgroundResource(R.mipmap.button_rm_sel);
                tag = 3;
                refreshFirstPage();
                break;
            case R.id.rel_sx:
                refreshFirstPage();
                HttpmTimesData();
                break;
        }
    }

    //从第一页重新加载列表
    private void refreshFirstPage() {
        page = 1;
        sort = 0;
        HttpData();
        // Scrolls to the top so the reloaded first page is in view.
        datingRecy.scrollToPosition(0);
    }

    /**
     * Each banner image is loaded with GlideLoader, and the banner is registered with this
     * fragment as lifecycle owner.
     */
    private void initBanner(List<ListBannersBean.RoomPageBannersDTO> listBanners) {
        banner.setAdapter(new BannerImageAdapter<ListBannersBean.RoomPageBannersDTO>(listBanners) {
            @Override
            public void onBindView(BannerImageHolder holder, ListBannersBean.RoomPageBannersDTO data, int position, int size) {
                GlideLoader.loader(getActivity(), data.getImageUrl(), holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getActivity()))
                .setBannerRound(20f)
                .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#A36CFF"))
                .setIndicatorSpace(15)
                .setIndicatorNormalWidth(15)
                .setIndicatorHeight(15)
                .setIndicatorSelectedWidth(15);

        banner.setOnBannerListener(new OnBannerListener<ListBannersBean.RoomPageBannersDTO>() {
            @Override
            public void OnBannerClick(ListBannersBean.RoomPageBannersDTO data, int position) {
                // Target type 1 opens WebViewActivity with the banner's title and its target as
                // URL. Type 2 treats the target as an activity class name in this app's package.
                // Other types are ignored.
                int targetType = data.getTargetType();
                switch (targetType) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", data.getTitle());
                        bundle.putString("url", data.getTarget());
                        startActivity(WebViewActivity.class, bundle);
                        break;
                    case 2:
                        Intent intent = new Intent();
                        intent.setClassName(getActivity(), data.getTarget());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    /**
     * Hides the refresh entry on every success. A non-empty result replaces the list on page one
     * and is appended otherwise. An empty page one clears the list so the empty view shows; an
     * empty later page rolls page back, so a page-2 miss returns page to 1 and the next load-more
     * asks for page 2 again. Both refresh indicators are finished in every case.
     */
    @Override
    public void showRoomListSuccess(List<RoomListBean> list) {
        relSx.setVisibility(View.GONE);
        if (list.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
            // The last room's sort id becomes the cursor for the next load-more.
            sort = list.get(list.size() - 1).getSort_id();
        } else {
            if (page != 1) {
                page -= 1;
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(list);
            }
        }
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showListBannersSuccess(ListBannersBean listBannersBean) {
        initBanner(listBannersBean.getRoomPageBanners());
    }

    /**
     * Rolls back a failed load-more page. The sort cursor is unchanged, so a retry asks for the
     * same page with the same cursor.
     */
    @Override
    public void showError() {
        super.showError();
        if (page != 1) {
            page -= 1;
        }
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    /**
     * Reloads the entrance config, active hours and kicked-out map each time the fragment resumes.
     * A missing config is swallowed, and HttpmTimesData then does nothing because
     * mGflowersConfBean is null or its status is 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        sp = new SPUtils(getActivity());
        mGson = new Gson();
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        try {
            mGflowersConfBean = mGson.fromJson(mEntr.getGflowers_conf(), GflowersConfBean.class);
            mTimes = mGflowersConfBean.getActiveTime();
        } catch (NullPointerException e) {
        }
        try {
            HttpmTimesData();
        } catch (NullPointerException e) {
        }
        if (TextUtils.isEmpty(sp.getString("KickOut"))) {
            sp.putString("KickOut", mGson.toJson(mKickOut));
        } else {
            // Replaces the in-memory kicked-out map with the stored JSON.
            mKickOut = mGson.fromJson(sp.getString("KickOut"), new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        }
    }


    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        LogHelper.d("删除列表----");
        switch (msg.getCode()) {
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean mChatNoticeMsgbean = (ChatNoticeMsgbean) msg.getData();
                // Chat notice type 35 shows the refresh entry; showRoomListSuccess hides it again.
                if (mChatNoticeMsgbean.getType() == 35) {
                    //显示刷新列表入口
                    relSx.setVisibility(View.VISIBLE);
                }
                break;
            //从列表移除房间
            case EventCode.EVENT_REMOVE_ROOM_FROM_LIST:
                RoomListBean mBean = (RoomListBean) msg.getData();
                if (mAdapter == null) {
                    return;
                }
                // Rooms match by room id. If the user id also matches, that room is removed and
                // the loop stops. If the event's user id is 0, every room with that id is removed,
                // and i-- keeps the index on the item that shifted into the removed slot.
                List<RoomListBean> mListBeans = mAdapter.getData();
                for (int i = 0; i < mListBeans.size(); i++) {
                    if (mListBeans.get(i).getRoom_id().equals(mBean.getRoom_id())) {
                        if (mListBeans.get(i).getUser_id().equals(mBean.getUser_id())) {
                            mAdapter.removeAt(i);
                            break;
                        } else if (mBean.getUser_id() == 0) {
                            mAdapter.removeAt(i);
                            i--;
                        }
                    }
                }
                // Redraws the whole list after the removals.
                mAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * 隐藏软键盘
     */
    public void reset() {
        // Hides the soft keyboard using the activity's decor view token; the password dialog calls
        // it when it closes.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    //密码房间需校验密码后再进入
    private void getPerssion(RoomListBean mRoomListBean) {
        // Super admins skip the password check. A room with a non-empty password opens an input
        // dialog, and a room without one opens straight away.
        if (!new SPUtils(getContext()).getBoolean("isSadmin")) {
            if (!TextUtils.isEmpty(mRoomListBean.getPassword())) {
                //密码访问
                new XPopup.Builder(getActivity()).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        reset();
                        // Each close of the password dialog, whether confirmed or cancelled, posts
                        // EVENT_POPUP_DISMISSED with "0".
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                    }
                })
                        .autoOpenSoftInput(true)
                        .asInputConfirm("密码房间", "请输入密码",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // The stored password is compared with the MD5 of the
                                        // typed text using String.equals, which is case-sensitive.
                                        if (mRoomListBean.getPassword().equals(Md5Utils.md5(text))) {
                                            startLiveActivity(mRoomListBean);
                                            return;
                                        }
                                        showToast("密码错误，请重试");
                                    }
                                }
                        )
                        .show();
            } else {
                startLiveActivity(mRoomListBean);
            }
        } else {
            startLiveActivity(mRoomListBean);
        }
    }

    //请求接口获取系统时间
    private void HttpmTimesData() {
        // Does nothing without a flowers config or when its status is 0. In that case the
        // visibility set in initEventAndData stays.
        if (mGflowersConfBean == null || mGflowersConfBean.getStatus() == 0) {
            return;
        }
        IUpdateHttpService httpService = new OKHttpUpdateHttpService();
        Map<String, Object> params = new HashMap<>();
        String httpUrl = "http://dev.app.example/app/Robot/getTimestamp2";
        // The callback runs after an asynchronous GET, and each branch guards against mImgLottery
        // being null at that point.
        httpService.asyncGet(httpUrl, params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                //活动时间段内隐藏抽奖入口，优先使用服务器时间，失败时使用本地时间
                Gson mGson = new Gson();
                NetworkTimesBean mBean = mGson.fromJson(result, NetworkTimesBean.class);
                // Server time field mt is used only when ret is "success"; otherwise the device
                // clock is used.
                if (mBean.getRet().equals("success")) {
                    // The hour is compared with each range in order. The first range that contains
                    // it hides the entry and stops the loop, and each miss shows it. With
                    // ["12-14","20-22"] and hour 21, the first range shows the entry and the
                    // second hides it. An empty mTimes leaves visibility unchanged.
                    for (String mHour : mTimes) {
                        String hour = CommonUtils.timeStamp2Date(Long.parseLong(mBean.getData().getMt()), "HH");
                        String[] mBerry = mHour.split("-");
                        boolean mBoolean = CommonUtils.getJudgmentRange(Integer.parseInt(hour), Integer.parseInt(mBerry[0]), Integer.parseInt(mBerry[1]));
                        if (mBoolean) {
                            if (mImgLottery != null) {
                                mImgLottery.setVisibility(View.GONE);
                            }
                            break;
                        } else {
                            if (mImgLottery != null) {
                                mImgLottery.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    long millis = System.currentTimeMillis();
                    for (String mHour : mTimes) {
                        String hour = CommonUtils.timeStamp2Date(millis, "HH");
                        String[] mBerry = mHour.split("-");
                        boolean mBoolean = CommonUtils.getJudgmentRange(Integer.parseInt(hour), Integer.parseInt(mBerry[0]), Integer.parseInt(mBerry[1]));
                        if (mBoolean) {
                            if (mImgLottery != null) {
                                mImgLottery.setVisibility(View.GONE);
                            }
                            break;
                        } else {
                            if (mImgLottery != null) {
                                mImgLottery.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                long millis = System.currentTimeMillis();
                for (String mHour : mTimes) {
                    String hour = CommonUtils.timeStamp2Date(millis, "HH");
                    String[] mBerry = mHour.split("-");
                    boolean mBoolean = CommonUtils.getJudgmentRange(Integer.parseInt(hour), Integer.parseInt(mBerry[0]), Integer.parseInt(mBerry[1]));
                    if (mBoolean) {
                        if (mImgLottery != null) {
                            mImgLottery.setVisibility(View.GONE);
                        }
                        break;
                    } else {
                        if (mImgLottery != null) {
                            mImgLottery.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Closes the permission explanation popup if one was created. It was built with
     * isDestroyOnDismiss(true).
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }
}
