/*
 * Main screen shown after sign-in. It loads the stored profile and entrance data from LitePal,
 * connects the IM client, binds the push account, builds a five-tab bottom bar over five fragments
 * and starts an update check and user-data init through MainPresenter. Presenter results come back
 * through the show... callbacks, which write flags into SPUtils and open XPopup dialogs. EventBus
 * events drive IM reconnects, the unread badge, the floating live window and the gift bonus. Setup
 * order matters: sp and mUserProfileBeans must be set before initRongyun, and both the bar and the
 * fragment list must exist before switchFragment runs.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocation;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.main.MainContract;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.UserDataInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.ActivityMallPopup;
import com.brilalia.crystalmarriage.dialog.DrawPrizePopup;
import com.brilalia.crystalmarriage.dialog.PushNotificationsBottomPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SignInPopup;
import com.brilalia.crystalmarriage.dialog.StartDoorRedPopup;
import com.brilalia.crystalmarriage.presenter.main.MainPresenter;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LocationUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.ResultCallback;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.PIPManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xupdate.XUpdate;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import java.util.ArrayList;

import okhttp3.Response;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Hosts the tab fragments and acts as MainContract.View, so each presenter result lands in one of
 * the show... methods. It also receives tab callbacks from the bottom bar.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, BottomNavigationBar.OnTabSelectedListener {
    //权限类
    private String[] permsStrings = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    //权限类
    private String[] perms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private int authority;
    private int GPS_REQUEST_CODE = 10;
    /**
     * Set only in getPerssion, which also holds the permission request subscription in disposable.
     */
    private RxPermissions rxPermissions;
    private Disposable disposable;
    private DataManager dataManager;
    /**
     * The profile row this screen works from. It is reloaded from LitePal at start and replaced by
     * showUserData. The tab popups, push binding, VIP checks and bonus update all read it.
     */
    private UserProfileBean mUserProfileBeans;
    /**
     * Stays null until EVENT_SHOW_FLOAT_WINDOW arrives, which is why isStartFloatWindow checks for
     * null.
     */
    private PIPManager mPIPManager;

    /**
     * Positions in this list are the bottom bar positions: 0 home, 1 dating, 2 news, 3 plaza, 4
     * my.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * Unread message badge attached to the third bar item, at position 2.
     */
    private TextBadgeItem numberBadgeItem;
    /**
     * Index of the fragment currently shown. It starts at 0, so the first switchFragment call
     * hides and then shows the same fragment.
     */
    private int mLastFgIndex;
    /**
     * Entrance popup data. It may be null here and is looked up again lazily in onTabSelected.
     */
    private EntranceInitBean mEntr;
    private ShapeBadgeItem mShapeBadgeItem;
    private Handler mHandler = new Handler();
    private SPUtils sp;

    /**
     * The three location fields start empty, so init calls made before a location is known send
     * empty strings. They are updated from a location fix or from showDetailInfoSuccess.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Holds the bonus amount from EVENT_GIFT_RAIN_FINISHED until
     * showUserReceiveNewYearBonusSuccess adds it to the balance and shows it.
     */
    private int Number = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Must come first, because every later step reads or writes this preferences wrapper.
        sp = new SPUtils(this);
        String device_no = CommonUtils.getUniqueID(this);
        sp.putString("device-no", device_no);
        System.out.println("设备ID:" + CommonUtils.getIMEI());
        MyApplication.getInstance().iniLocation();
        //广告弹窗数据
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        //提前设置状态栏字体为黑色
        setImmersionBar();
        // Copies the saved login token into the shared Constants field for later requests.
        Constants.token = sp.getString("token");
        mUserProfileBeans = LitePal.findFirst(UserProfileBean.class);
        // A non-empty "SignOut" record holds a live room the viewer did not leave properly, and
        // the server is told to log the viewer out of it. showViewerQuitSuccess resets the record
        // to an empty string, so the quit call is repeated on each launch until it succeeds.
        if (!TextUtils.isEmpty(sp.getString("SignOut"))) {
            SignOutBean mSignOutBeans = new Gson().fromJson(sp.getString("SignOut"), SignOutBean.class);
            if (mSignOutBeans.getType() == 1) {
                mPresenter.setViewerQuit(mSignOutBeans.getRoomId());
            } else {
                mPresenter.setViewerQuit(mSignOutBeans.getRoomId());
            }
        }
        // Type 0 is the first connect, so no reconnect toast or event follows.
        try {
            // 融云初始化
            initRongyun(0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Without a stored profile the tabs cannot be built, so the activity finishes before the
        // bar and fragments are set up.
        if (mUserProfileBeans == null) {
            showToast("请退出应用重新进入");
            finish();
            return;
        }
        // The bar goes first: initBottomBar creates numberBadgeItem, which the unread-count
        // callback writes to. switchFragment then needs both the bar and the filled list.
        initBottomBar();
        initFragments();
        try {
            // Seeds the IM user-info cache with the user's own id, nickname, avatar and garland. A
            // null avatar makes Uri.parse throw, and the NullPointerException is caught here.
            showUserInfoSuccess(String.valueOf(mUserProfileBeans.getUser_id()),
                    mUserProfileBeans.getNickname(), mUserProfileBeans.getAvatar(), mUserProfileBeans.getGarland());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (mUserProfileBeans == null) {
            mUserProfileBeans = LitePal.findFirst(UserProfileBean.class);
        }
        // Shows the home tab. Because mLastFgIndex is still 0, the hide and show act on the same
        // fragment, which is added to the container at this point.
        switchFragment(0);
        // Also starts the first user-data init, using whatever location fields are set so far.
        UpdateApp();
        //每次进入时绑定
        PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(mUserProfileBeans.getUser_id()), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogHelper.e("bind account " + mUserProfileBeans.getUser_id() + " success" + "\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                LogHelper.e("bind account " + mUserProfileBeans.getUser_id() + " failed." +
                        "errorCode: " + errorCode + ", errorMsg:" + errorMsg);
            }
        });

    }


    /*
    * 更新
    * */
    private void UpdateApp() {
        // Asks XUpdate for a version check by POST (isGet false), sending the current version
        // code.
        XUpdate.newBuild(this)
                .isGet(false)
                .updateUrl("http://api.example/app/version/check")
                .param("versionCode", CommonUtils.getVersionCode())
                .update();
        // The result arrives in showUserDataInitSuccess. On a fresh start the location fields are
        // usually still empty here.
        mPresenter.getUserDataInit(province, city, district);
    }

    /**
     * 加入聊天室
     */
    private void inijoinChatRoom() {
        // Joins a fixed chat room on each successful IM connect, with -1 as the message count
        // argument. Success and failure are only logged.
        RongIMClient.getInstance().joinChatRoom("10010", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Timber.i("Rongyun---加入聊天室成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Timber.i("Rongyun---加入聊天室失败" + errorCode.getMessage());
            }
        });
    }

    /**
     * 融云连接
     */
    private void initRongyun(int type) {
        if (mUserProfileBeans == null) {
            showToast("数据库缺少，请重新进入应用");
            AppManager.getAppManager().AppExit(this);
        }
        if (mUserProfileBeans.getRongcloud_token() == null) {
            showToast("数据库缺少，请重新进入应用");
            AppManager.getAppManager().AppExit(this);
        }
        // The token is written to "rongyunToken" before the emptiness check, so an empty token is
        // stored as well.
        String mToken = mUserProfileBeans.getRongcloud_token();
        sp.putString("rongyunToken", mToken);
        //连接融云服务器。
        if (TextUtils.isEmpty(mToken)) {
            showToast("Token 为空,请退出重新登录");
            return;
        }
        // type 1 marks a reconnect requested through event EVENT_IM_CONNECT_TIMEOUT. Only then is the toast shown and
        // event EVENT_IM_RECONNECTED posted. The chat room join and user-info provider are set up again on every
        // successful connect.
        IMManager.getInstance().connectIM(mToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Timber.i("Rongyun---" + s);
                // Once connected, the IM library's own push heartbeat, push service and push
                // channel are stopped.
                RongPushClient.cancelPushHeartBeat(MainActivity.this);
                RongPushClient.stopService(MainActivity.this);
                RongPushClient.stopRongPush(MainActivity.this);
                inijoinChatRoom();
                setUserInfo();
                if (type == 1) {
                    IMManager.getInstance().showToast("IM断开重新链接" + s);
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_IM_RECONNECTED, 0));
                }
            }

            // A failed connect is not handled here. A retry happens only when
            // EVENT_IM_CONNECT_TIMEOUT arrives, which calls this method with type 1.
            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Returns the current profile. It can be a different object after showUserData has run.
     */
    public UserProfileBean getUserData() {
        return mUserProfileBeans;
    }

    /**
     * 显示fragment
     *
     * @param fgIndex fragment下标
     */
    public void switchFragment(int fgIndex) {
        // Any index at or past the list size is ignored, including every index before
        // initFragments has filled the list. For example, 5 with five fragments does nothing.
        if (fgIndex >= mFragments.size()) {
            return;
        }

        // Sets the bar selection too, so a switch started from outside the bar also moves the
        // highlight.
        bottomNavigationBar.setFirstSelectedPosition(fgIndex).initialise();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment targetFg = mFragments.get(fgIndex);

        // The old index is read before it is overwritten on the next line, so the previously shown
        // fragment is the one that gets hidden.
        Fragment currentFg = mFragments.get(mLastFgIndex);

        mLastFgIndex = fgIndex;
        transaction.hide(currentFg);

        // Only a fragment's first visit adds it to the container. Later switches just hide and
        // show, so each fragment keeps its views and state between tabs.
        if (!targetFg.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(targetFg).commit();
            transaction.add(R.id.container, targetFg);
        }
        transaction.show(targetFg);
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    //Fragment初始化
    private void initFragments() {

        // The order must match the item order in initBottomBar, because tab positions index this
        // list directly.
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(DatingFragment.newInstance());
        mFragments.add(NewsFragment.newInstance());
        mFragments.add(PlazaFragment.newInstance());
        mFragments.add(NewMyFragment.newInstance());

    }

    //    底部菜单初始化
    private void initBottomBar() {
        //未读消息
        numberBadgeItem = new TextBadgeItem();
        // The badge starts with "0" and hidden. getTotalUnreadCount sets the real value.
        numberBadgeItem.setText("0");
        numberBadgeItem.hide(false);
        numberBadgeItem
                .setAnimationDuration(0);

        // Static background, fixed mode and no auto-hide keep the bar visible and sized the same
        // on every tab.
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setAutoHideEnabled(false);

        bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.vt_sy_sel, "首页")
                .setInactiveIconResource(R.mipmap.bt_sy)
                .setActiveColorResource(R.color.themColor)
                .setInActiveColorResource(R.color.home_gray))
                .addItem(new BottomNavigationItem(R.mipmap.bt_zb_sel, "直播")
                        .setInactiveIconResource(R.mipmap.bt_zb)
                        .setActiveColorResource(R.color.themColor)
                        .setInActiveColorResource(R.color.home_gray))
                .addItem(new BottomNavigationItem(R.mipmap.bt_sx_sel, "私信")
                        .setInactiveIconResource(R.mipmap.bt_sx)
                        .setActiveColorResource(R.color.themColor)
                        .setInActiveColorResource(R.color.home_gray)
                        .setBadgeItem(numberBadgeItem))
                .addItem(new BottomNavigationItem(R.mipmap.bt_wd_sels, "动态")
                        .setInactiveIconResource(R.mipmap.bt_wd)
                        .setActiveColorResource(R.color.themColor)
                        .setInActiveColorResource(R.color.home_gray))
                .addItem(new BottomNavigationItem(R.mipmap.bt_dt_sel, "我的")
                        .setInactiveIconResource(R.mipmap.bt_dt)
                        .setActiveColorResource(R.color.themColor)
                        .setInActiveColorResource(R.color.home_gray)
                        .setBadgeItem(mShapeBadgeItem))
                .setFirstSelectedPosition(0)
                .initialise();
        // Tab taps are routed to onTabSelected, and the unread badge is filled straight away.
        bottomNavigationBar.setTabSelectedListener(this);
        getTotalUnreadCount();

    }

    @Override
    public void onTabSelected(int position) {
        // The fragment is switched first, then any one-time popup for the tab is shown.
        switchFragment(position);
        // For users with is_real 0, the real-name popup appears only if tab 1 is the first tab
        // selected in this activity's life. isElastic is cleared on any tab selection, so tapping
        // tab 3 first and tab 1 later shows nothing.
        if (mUserProfileBeans.getIs_real() == 0) {
            if (position == 1) {
                if (isElastic) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(this))
                            .show();
                }
            }
            isElastic = false;
        }
        // The feed tab, position 3, shows the mall popup at most once per activity life, and only
        // when the entrance data exists and pop_up_weibo is non-empty. The flag is cleared even
        // when no popup was shown.
        if (position == 3) {
            if (isDynamicElastic) {
                if (mEntr == null) {
                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                }
                if (mEntr != null && !TextUtils.isEmpty(mEntr.getPop_up_weibo())) {
                    new XPopup.Builder(this)
                            .shadowBgColor(Color.parseColor("#CC000000"))
                            .isDestroyOnDismiss(true)
                            .hasBlurBg(true)
                            .asCustom(new ActivityMallPopup(this, mEntr, 1))
                            .show();
                }
            }
            isDynamicElastic = false;

        }
        // Event EVENT_MAIN_TAB_CHANGED carries 2 while the feed tab is shown and 1 for every other tab.
        if (position == 3) {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_MAIN_TAB_CHANGED, 2));
        } else {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_MAIN_TAB_CHANGED, 1));
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Starts at 0, so the first back press always shows the hint.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果两次按键时间间隔大于2秒，则提示再按一次退出
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                CommonUtils.showMessage(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                // 否则，结束程序
                AppManager.getAppManager().AppExit(this);
            }
            // Back is always consumed here, so the default handling never finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One-time popup flags for tabs 1 and 3. They reset only when a new activity instance is
     * created.
     */
    private boolean isElastic = true;
    private boolean isDynamicElastic = true;
    @SuppressLint("CheckResult")
    private void getPerssion() {
        // "isPermission" is set only when the user denies with a rationale available. After that,
        // no permission request is made again.
        if (sp.getBoolean("isPermission")) {
            return;
        }
        rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined result for location and phone state. It reports
        // granted only if every permission was granted.
        disposable = rxPermissions.requestEachCombined(permsStrings).subscribe(new io.reactivex.functions.Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    //去查询地理位置
                    LocationUtils.getLocation(new LocationUtils.MyLocationListener() {
                        @Override
                        public void result(AMapLocation location) {
                            // An error code of 0 is a successful fix in the location SDK. Any
                            // other code logs the error and runs init with the current location
                            // fields.
                            if (location.getErrorCode() == 0) { //定位成功回调信息，设置相关消息
                                double latitude = location.getLatitude();//获取纬度
                                double longitude = location.getLongitude();//获取经度
                                Timber.i("location--" + latitude + "---" + longitude + "---"
                                        + location.getAccuracy() + "---" + (float) location.getLocationType() + "---" + location.getAddress());
                                province = location.getProvince();
                                city = location.getCity();
                                district = location.getDistrict();
                                // Latitude and longitude are stored as strings, next to province,
                                // city and city code.
                                sp.putString("province", province);
                                sp.putString("latitude", latitude + "");
                                sp.putString("longitude", longitude + "");
                                sp.putString("city", city);
                                sp.putString("city_code", location.getCityCode());
                                // Tells listeners the city first, then reruns user-data init with
                                // the real location.
                                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CITY_LOCATED, city));
                                mPresenter.getUserDataInit(province, city, district);
                            } else {
                                //定位失败
                                Timber.e("location Error, ErrCode:"
                                        + location.getErrorCode() + ", errInfo:"
                                        + location.getErrorInfo());
                                mPresenter.getUserDataInit(province, city, district);
                            }
                        }
                    });
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                    sp.putBoolean("isPermission", true);
                    showToast("主人,不开启此权限app将无法使用哟");
                    // Whether permission is granted or denied, init still runs. On denial it uses
                    // the location fields as they are.
                    mPresenter.getUserDataInit(province, city, district);
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                    mPresenter.getUserDataInit(province, city, district);
                }
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case EventCode.EVENT_CHAT_NOTICE:
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) event.getData();
                // A chat notice of type 15 closes an open floating window. Other types do nothing
                // here.
                if (data.getType() == 15) {
                    isStartFloatWindow();
                }
                break;
            case EventCode.EVENT_PRIVATE_MESSAGE_RECEIVED:
            case EventCode.EVENT_GROUP_MESSAGE_RECEIVED:
                // Private and group messages both cause the unread total to be recounted for the
                // badge.
                getTotalUnreadCount();
                break;
            case EventCode.EVENT_IM_CONNECT_TIMEOUT:
                // Reconnects with type 1, so a successful connect shows the reconnect toast and
                // posts EVENT_IM_RECONNECTED.
                initRongyun(1);
                break;
            case EventCode.EVENT_POPUP_DISMISSED:
                // Popups can change the system bars, so the immersion settings are applied again
                // when one closes.
                setImmersionBar();
                break;
            case EventCode.EVENT_GIFT_RAIN_FINISHED:
                // The event data must be an Integer. A null would throw when it is unboxed. The
                // amount is kept in Number for the success callback.
                Number = (int) event.getData();
                mPresenter.setUserReceiveNewYearBonus(Number);
                break;
//                错误信息上报
            case EventCode.EVENT_ERROR_LOG:
                // For EVENT_ERROR_LOG the event data must be an okhttp Response. It is only logged, not
                // rethrown.
                Response response = (Response) event.getData();
                // Pulls the URL, status code, message and receive time from the failed response to
                // build one log line.
                String url = response.request().url().toString();
                int mCode = response.code();
                String message = response.message();
                long receivedResponseAtMillis = response.receivedResponseAtMillis();
                LogHelper.d("异常信息上报：" + "时间：" + CommonUtils.timeStamp2Date(receivedResponseAtMillis, "") + "-错误码：" + mCode + "-地址：" + url + "-错误信息：" + message);
                break;
            case EventCode.EVENT_USER_DATA:
                // Refreshes the profile. The new bean arrives in showUserData.
                mPresenter.getProfile();
                break;
            case EventCode.EVENT_SHOW_FLOAT_WINDOW:
                ApplyFloatbean applyFloatbean = (ApplyFloatbean) event.getData();
                // A PIPManager for the requested type replaces the field before showFloatView uses
                // it.
                mPIPManager = PIPManager.getInstance(applyFloatbean.getType());
                showFloatView(applyFloatbean);
                break;
            default:
                break;
        }
    }

    /**
     * 获取户个人业务未读数
     */
    private void getTotalUnreadCount() {
        // The callback sets the badge text and visibility, so it needs numberBadgeItem to exist
        // already.
        IMManager.getInstance().getTotalUnreadCount(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Example: 0 hides the badge, 37 shows "37", and 100 or more shows "99+". Any
                // value that is neither 0 nor from 1 to 99 also falls to the "99+" branch.
                if (integer == 0) {
                    numberBadgeItem.hide(false);
                    numberBadgeItem
                            .setAnimationDuration(0);
                } else if (integer > 0 && integer < 100) {
                    numberBadgeItem.setText("" + integer);
                    numberBadgeItem.show();
                } else {
                    numberBadgeItem.setText("99+");
                    numberBadgeItem.show();
                }

            }

            @Override
            public void onFail() {
                Timber.i("未读数失败");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounts unread messages on each return to this screen, since messages may have been
        // read elsewhere.
        getTotalUnreadCount();
    }

    /**初始化沉浸式
     * Init immersion bar.
     */
    private void setImmersionBar() {
        // White bars, a dark status font and a hidden navigation bar. This is also applied again
        // on event EVENT_POPUP_DISMISSED.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    //    设置用户信息回调
    private void setUserInfo() {
        // The provider always returns null and asks the presenter to load the user.
        // showUserInfoSuccess then puts the result into the cache.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                LogHelper.d("用户id--" + userId);
                // For the id "520hunlian" the provider makes no presenter request.
                if (!userId.equals("520hunlian")) {
                    try {
                        mPresenter.getUserInfo(userId);
                    } catch (NullPointerException e) {

                    }
                }
                return null;
            }
        }, false);
    }

    @Override
    public void showUserInfoSuccess(String rongyunId, String nickname, String portrait, String ornament) {
        // The ornament is stored as the user's extra, and refreshing the cache replaces any
        // earlier entry for this id.
        UserInfo mUserInfo = new UserInfo(rongyunId, nickname, Uri.parse(portrait));
        mUserInfo.setExtra(ornament);
        RongUserInfoManager.getInstance().refreshUserInfoCache(mUserInfo);
    }

    @Override
    public void showUserDataInitSuccess(UserDataInitBean data) {
        // Copies the admin flag, mount and garland assets, daily task counters and employee flag
        // into preferences, and resets "total" to 0 on every init result.
        sp.putBoolean("isSadmin", data.getIsSadmin());
        sp.putString("carSvga", data.getCarSvga());
        sp.putString("garlandSrc", data.getGarlandSrc());
        sp.putInt("begin", data.getDailyTask().getStreamer());
        sp.putInt("lianmai", data.getDailyTask().getGuest());
        sp.putInt("dynamic", data.getDailyTask().getWeibo());
        sp.putInt("chat", data.getDailyTask().getChat());
        sp.putInt("gift", data.getDailyTask().getGift());
        sp.putInt("total", 0);
        sp.putInt("is_employee", data.getIsEmployee());

        // When the server sends a garland, the user's own cache entry is rebuilt with it as the
        // extra.
        if (mUserProfileBeans != null && !TextUtils.isEmpty(data.getGarlandSrc())) {
            UserInfo mUserInfo = new UserInfo(String.valueOf(mUserProfileBeans.getUser_id()),
                    mUserProfileBeans.getNickname(), Uri.parse(mUserProfileBeans.getAvatar()));
            mUserInfo.setExtra(data.getGarlandSrc());
            RongUserInfoManager.getInstance().refreshUserInfoCache(mUserInfo);
        }
        // Sets a default "sliding_number" only when none is stored: "20" for VIP users (is_vip
        // above 0) and "3" otherwise. A first login overwrites it below.
        if (TextUtils.isEmpty(sp.getString("sliding_number"))) {
            if (mUserProfileBeans.getIs_vip() > 0) {
                sp.putString("sliding_number", "20");
            } else {
                sp.putString("sliding_number", "3");
            }
        }
        // Only status 1 continues into the app flow. Any other status ends in the exit dialog.
        if (data.getAccountStatus() == 1) {
            mPresenter.getProfile();
            // On first login the daily counters are set to 1 and the reward flags are cleared.
            // Then the sign-in popup, a notification prompt if notifications are off, and the
            // new-year popup (only when new_year_activity is 1) are all queued.
            if (data.getIsFirstLogin()) {
                if (mUserProfileBeans.getIs_vip() > 0) {
                    sp.putString("sliding_number", "20");
                } else {
                    sp.putString("sliding_number", "3");
                }
                sp.putInt("begin", 1);
                sp.putInt("lianmai", 1);
                sp.putInt("dynamic", 1);
                sp.putInt("chat", 1);
                sp.putInt("gift", 1);
                sp.putInt("service", 0);
                sp.putInt("open_number", 0);
                sp.putString("isBonus", "");
                sp.putString("isReward", "");
                new XPopup.Builder(this)
                        .shadowBgColor(Color.parseColor("#B3000000"))
                        .hasBlurBg(true)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SignInPopup(this, data.getSignInReward()))
                        .show();
                boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
                if (!isOpened) {
                    new XPopup.Builder(this)
                            .isClickThrough(false)
                            .isTouchThrough(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PushNotificationsBottomPopup(this))
                            .show();
                }
                if (mEntr != null && mEntr.getNew_year_activity() == 1) {
                    new XPopup.Builder(this)
                            .shadowBgColor(Color.parseColor("#CC000000"))
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new StartDoorRedPopup(this))
                            .show();
                }
            }
            // Level-up notice. Its dismiss callback reapplies the immersion bars the dialog may
            // have changed.
            if (data.getIsLevelUp()) {
                new XPopup.Builder(this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                setImmersionBar();
                            }
                        })
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "恭喜您等级升至" + data.getLevel() + "级",
                                null, "我知道了", null, null, true)
                        .show();
            }
            // The reminder popup is shown on every status-1 result, not only on first login.
            ReminderBoxPopup popup = new ReminderBoxPopup(this, "温馨提示", "禁止未成年人注册使用!", "返回", "我知道了", 1);
            new XPopup.Builder(this).isClickThrough(false).isTouchThrough(false)
                    .asCustom(popup).show();
        } else {
            String msg = "";
            // Status 10 and 20 have their own messages. Any other status shows an empty message.
            // The dialog cannot be closed by touching outside or pressing back, and confirming
            // exits the app.
            switch (data.getAccountStatus()) {
                case 10:
                    msg = "当前用户已冻结，请联系客服";
                    break;
                case 20:
                    msg = "此账户已注销";
                    break;
                default:
            }
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", msg, null, "我知道了", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppManager.getAppManager().AppExit(MainActivity.this);
                        }
                    }, null, true)
                    .show();

        }
    }

    /**
     * 显示画中画
     */
    private void showFloatView(ApplyFloatbean applyFloatbean) {
        // Works as a toggle: if a window is already showing, this stops it instead of opening a
        // second one.
        if (mPIPManager.isStartFloatWindow()) {
            mPIPManager.stopFloatWindow();
        } else {
            //开启画中画
            mPIPManager.startFloatWindow(MainActivity.this, applyFloatbean);
            mPIPManager.onClickListener(new PIPManager.OnClickListener() {
                @Override
                public void onClickRemoveView() {
                    isStartFloatWindow();
                }

                @Override
                public void onClickReturn(ApplyFloatbean floatBean) {
                    // The return button closes the window, then opens the audience screen for the
                    // type with the room id and URL. Type 1 opens the dear live screen, 2 the play
                    // screen, 4 and 5 the floating audience screen, and any other type opens
                    // nothing.
                    if (mPIPManager.isStartFloatWindow()) {
                        mPIPManager.stopFloatWindow();
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("room_id", floatBean.getRoom_id());
                    mBundle.putString("url", floatBean.getUrl());
                    switch (floatBean.getType()) {
                        case 1:
                            startActivity(DearLiveAudienceActivity.class, mBundle);
                            break;
                        case 2:
                            startActivity(PlayLiveAudienceActivity.class, mBundle);
                            break;
                        // Type 4 has no break, so it falls through to the type 5 branch.
                        case 4:

                        case 5:
                            startActivity(AudienceFloatingActivity.class, mBundle);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * 判断画中画是否开启
     */
    public void isStartFloatWindow() {
        // The null check covers calls that arrive before any float window event has set the
        // manager.
        if (mPIPManager != null) {
            if (mPIPManager.isStartFloatWindow()) {
                mPIPManager.stopFloatWindow();
            }
        }
    }

    @Override
    public void showViewerQuitSuccess() {
        // Clearing the record stops the next launch from sending the viewer quit again.
        sp.putString("SignOut", "");
    }

    @Override
    public void showUserReceiveNewYearBonusSuccess() {
        // Adds the bonus to the local diamond balance and saves the row. Example: a balance of 50
        // and a Number of 20 give 70.
        mUserProfileBeans.setBal_diamond(mUserProfileBeans.getBal_diamond() + Number);
        mUserProfileBeans.save();
        new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new DrawPrizePopup(this, Number))
                .show();
    }

    @Override
    public void showDetailInfoSuccess(DetailInfoBean bean) {
        // Server-side location details replace the location fields, are stored, are announced as
        // the located city, and then rerun user-data init.
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        sp.putString("province", province);
        sp.putString("city", city);
        sp.putString("city_code", bean.getCityCode() + "");
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CITY_LOCATED, city));
        mPresenter.getUserDataInit(province, city, district);
    }

    @Override
    public void showUserData(UserProfileBean bean) {

        // Replaces the profile that every later read in this screen uses, then tells other screens
        // to refresh their user info.
        this.mUserProfileBeans = bean;
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO, "1"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered with IMManager so it stops calling back after the
        // activity is gone.
        IMManager.getInstance().removeListener();
    }

    /**
     * 返回null, 不使用默认toolbar
     */
    @Override
    protected View initToolbar() {
        return null;
    }
}
