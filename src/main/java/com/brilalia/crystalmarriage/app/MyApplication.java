/*
 * Application subclass that sets up process-wide state once per process. A static block sets
 * refresh-layout defaults, the RxJava error handler and day-only theme. Then onCreate builds and
 * injects the Dagger component, sets up the database, update checker, logging, popups, SVGA, HTTP
 * cache, video player and encoder, activity tracking and a notification channel. IM, push, crash
 * reporting, analytics, sharing and location are set up only when iniLocation is called, which
 * onCreate does not do. Two activity counters track foreground/background changes and start or
 * stop RTCLiveNotificationService while an RTC room exists.
 */
package com.brilalia.crystalmarriage.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.bumptech.glide.Glide;
import com.faceunity.nama.FURenderer;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.di.component.AppComponent;
import com.brilalia.crystalmarriage.di.component.DaggerAppComponent;
import com.brilalia.crystalmarriage.di.module.AppModule;
import com.brilalia.crystalmarriage.di.module.HttpModule;
import com.brilalia.crystalmarriage.ui.im.RTCLiveNotificationService;
import com.brilalia.crystalmarriage.umeng.UmengSocialManager;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LocationUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.encoder.TextureMovieEncoder;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.push.RongPushClient;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

import timber.log.Timber;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends Application implements HasActivityInjector {

    /**
     * Assigned in onCreate and, if still null, lazily by getAppComponent; volatile so a thread
     * reading it without the lock sees the assigned reference.
     */
    private static volatile AppComponent appComponent;
    /**
     * 标志是否第一次启动应用
     */
    public static boolean isFirstRun = true;
    /**
     * Created in onCreate, so initCloudChannel and iniLocation, which read it, must only run after
     * onCreate.
     */
    private SPUtils sp;
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static MyApplication instance;
    /**
     * 默认字体
     */
    private Typeface typeFace;
    private Context context;
    // 当前是否已激活状态，在 App 本身不在前台的时候，这个值是 false
    private boolean isActive;
    // 有几个 Activity 处于激活状态
    private int mActiveCount = 0;
    /**
     * Counts activities created minus destroyed, unlike mActiveCount, which counts started minus
     * stopped; reaching zero here triggers a service stop in onActivityDestroyed.
     */
    private int mAliveCount = 0;


    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // This static block runs once when the class loads, before any instance exists, so
            // these creators apply to every SmartRefreshLayout built afterwards.
            return new ClassicsHeader(context);
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context);
        });

        /**
         * 全局错误捕获
         */
        // 如果出现异常导致的崩溃，可以在此处捕获
        RxJavaPlugins.setErrorHandler
                (new Consumer<Throwable>() {
                    // With this global handler, errors RxJava cannot deliver to a subscriber are
                    // printed rather than passed on to the thread's uncaught-exception handler, so
                    // they do not end the process.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        //固定为日间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files can be
        // loaded by everything that onCreate initialises.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unit adaptation is configured before any activity exists, so the first screen is already
        // laid out with these settings.
        configUnits();
        // instance must be set before the component is built, because AppModule is constructed
        // with it.
        instance = this;// 获取当前的MyApplication 实例
        context = this;
        sp = new SPUtils(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .httpModule(new HttpModule())
                .build();
        // Fills mAndroidInjector; activityInjector returns null if asked before this line runs.
        appComponent.inject(this);
        dbInit();
        XUpdate();
        initLogger();
        //设置popup弹出组件的主题色
        XPopup.setPrimaryColor(getResources().getColor(R.color.themColor));
        //初始化svga动画
        SVGAParser.Companion.shareParser().init(this);
        // 使用 HttpCache 缓存配置
        try {
            String httpCacheDir = "http";
            // 128 * 1024 * 1024 = 134,217,728 bytes, which still fits in int arithmetic before
            // being widened to long.
            long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
            File httpCacheDirectory;
            // Prefers the app-specific external files directory when storage is mounted, but
            // getExternalFilesDir can still return null, so both branches can end in internal
            // storage; the cache then lives in a subfolder named http, e.g. filesDir/http.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                httpCacheDirectory = this.getExternalFilesDir(null);
                if (httpCacheDirectory == null) {
                    httpCacheDirectory = this.getFilesDir();
                }
            } else {
                httpCacheDirectory = this.getFilesDir();
            }
            httpCacheDirectory = new File(httpCacheDirectory.getAbsolutePath(), httpCacheDir);
            // If install throws IOException the trace is printed and startup carries on without a
            // response cache.
            HttpResponseCache.install(httpCacheDirectory, httpCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //使用ExoPlayer
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build();

        // Sets the ExoPlayer-based factory as the global default, so video views created later use
        // it unless configured otherwise.
        VideoViewManager.setConfig(config);
        TextureMovieEncoder.initialize(this);
        //发送应用切换的通知
        registerLifecycleCallbacks();
        // Notification channels exist only from API 26; on older versions no channel is created
        // and this block is skipped.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //创建渠道通知
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notifications posted with this channel id get high importance, red lights and the
            // vibration below; the channel's settings are fixed by the system once it is created.
            NotificationChannel notificationChannel = new NotificationChannel("aliPush2022", "notification channel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("notification description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            //设置震动类型
            notificationChannel.enableVibration(true);
            // Android reads the array as alternating off/on durations in milliseconds, starting
            // with a 100 ms wait, then 200 ms on, 300 ms off, and so on.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //向系统注册通知渠道
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

    }

    /**
     * The push factory is always initialised, but registration happens here only when the stored
     * isPopup flag is true.
     */
    private void initCloudChannel(final Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        if (sp.getBoolean("isPopup")) {
            registerPush(applicationContext);
        }

    }

    /**
     * Registers with the cloud push service, whose callback only logs the outcome, and then
     * registers the vendor channels in turn.
     */
    public void registerPush(final Context applicationContext) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogHelper.e("推送初始化成功" + "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogHelper.e("推送初始化失败" + "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        HuaWeiRegister.register(this);
        MiPushRegister.register(applicationContext, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        OppoRegister.register(applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(applicationContext);
    }

    /**
     * LitePal.initialize must come before getDatabase, which opens or creates the database so its
     * tables exist before the first query.
     */
    private void dbInit() {
        LitePal.initialize(this);
        Connector.getDatabase();
    }

    //第三方 SDK 等初始化放在这里
    public void iniLocation() {
        // 关闭融云的heartBeat
        RongPushClient.cancelPushHeartBeat(this);
        //关闭融云推送
        RongPushClient.stopService(this);
        // Rong's own push is shut down before IM is initialised below, leaving notification
        // delivery to the other push services.
        RongPushClient.stopRongPush(this);
        // App 在前台的其他页面时也显示通知
        RongConfigCenter.notificationConfig().setForegroundOtherPageAction(NotificationConfig.ForegroundOtherPageAction.Notification);
        //初始化IM
        IMManager.getInstance().iniIM(this);
        // IM setup calls run in this fixed order on the IMManager singleton, after iniIM has
        // initialised it.
        IMManager.getInstance().addRongImStatusListener();
        IMManager.getInstance().removeListener();
        IMManager.getInstance().addRongImMessageListener();
        IMManager.getInstance().setDataProcessor();
        IMManager.getInstance().registerMessageType();
        IMManager.getInstance().setOnMessageBlock();
        //异步初始化美颜策略
        new Thread(() -> FURenderer.getInstance().setup(getApplicationContext())).start();
        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // The crash-report user id is read from the stored userid value, so reports are tagged
        // with whoever is stored at the time of the call.
        CrashReport.setUserId(sp.getString("userid"));
        //友盟
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umconfigure_init));
        //阿里云推送
        initCloudChannel(this);
        //注册友盟一键分享
        UmengSocialManager.init(this);
        //注册阿里推送
        try {
            // registerPush shares this try with LocationUtils.init, so an exception thrown from
            // registerPush also skips location setup.
            registerPush(this);
            //注册系统定位
            LocationUtils.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void configUnits() {
        // DP and SP scaling are switched off and only millimetre subunits are adapted, sized
        // against the device's full screen size.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {

                    }
                })
                //是否使用设备的实际尺寸做适配
                .setUseDeviceSize(true)
                .getUnitsManager()
                .setSupportDP(false) //DP缩放支持
                .setSupportSP(false) //字体缩放支持
                .setSupportSubunits(Subunits.MM); //各种单位缩放的支持
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole memory cache is cleared; trimMemory is still called
        // afterwards for every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // On low memory Glide's in-memory cache is dropped entirely.
        Glide.get(this).clearMemory();
    }

    private void initLogger() {
        // The debug tree and the debug flags below are set on every build, not only debug ones.
        Timber.plant(new Timber.DebugTree());
        UMConfigure.setLogEnabled(true);
        ButterKnife.setDebug(true);
    }

    /**
     * Synchronized so that concurrent first calls build only one component; it returns the one
     * onCreate built whenever onCreate has already run.
     */
    public static synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    @Inject
    DispatchingAndroidInjector<Activity> mAndroidInjector;

    /**
     * Activities are injected through this injector, which Dagger set on the field during
     * onCreate.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        //Having to override the activityInjector method in MyApplication,
        //which should return a DispatchingAndroidInjector<Activity>. This is what Dagger will use to inject any fields of our Activity.
        return mAndroidInjector;
    }

    /**
     * 给可以获取焦点的view设置默认字体
     */
    public void setText(TextView v) {
        // Applies the typeFace field to the given view.
        v.setTypeface(typeFace);
    }

    /**
     * 版本升级
     */
    private void XUpdate() {
        // Checks for updates with POST, on any network and not automatically, sending versionCode
        // and the package name as appKey with each request.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)//不限于wifi下检查版本更新
                .isGet(false)//使用post请求检查版本
                .isAutoMode(false)//默认设置非自动模式，可根据具体使用配置
                .param("versionCode", UpdateUtils.getVersionCode(this))//设置默认公共请求参数
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { // 设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        if (error.getCode() != 2004) {          // 没有新版本时不提示
                            CommonUtils.showMessage(instance, error.toString());
                        }
                    }
                })
                .supportSilentInstall(true)//支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);

    }

    /**
     * 切换到后台的监听器
     */
    private void registerLifecycleCallbacks() {
        // Callbacks run on the main thread, so the counters and isActive are only changed there.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Incremented on create and decremented on destroy, so it reaches zero only after
                // the last activity is destroyed.
                mAliveCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Start and stop pairs keep this count; e.g. starting B before A stops gives 1 → 2
                // → 1, so the app never reads as backgrounded between screens.
                mActiveCount++;
                notifyChange();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActiveCount--;
                notifyChange();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // With no activity left the live notification service is stopped, covering the
                // case where the app's last activity is destroyed while in the background.
                mAliveCount--;
                if(mAliveCount==0){
                    stopNotificationService();
                }
            }
        });
    }

  /**
   * isActive changes only when the count crosses zero, so start and stop happen once per
   * transition: 1 → 0 starts the service, 0 → 1 stops it, and 2 → 1 does nothing.
   */
  private void notifyChange() {
      // Foreground / Background 切换状态发生改变，同步一下状态
      if (mActiveCount > 0) {
          if (!isActive) {
              isActive = true;
              stopNotificationService();
          }
      } else {
          if (isActive) {
              isActive = false;
              // The background service is started only while the RTC engine has a room, i.e. a
              // live call is still running.
              if(RCRTCEngine.getInstance().getRoom()!=null){
                  startService(new Intent(this, RTCLiveNotificationService.class));
              }
          }
      }
  }

    /**
     * Stops the service only while an RTC room exists; with no room this does nothing.
     */
    private void stopNotificationService() {
        if(RCRTCEngine.getInstance().getRoom()!=null){
            stopService(new Intent(this, RTCLiveNotificationService.class));
        }

    }

}
