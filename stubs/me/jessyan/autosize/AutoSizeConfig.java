// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), a library no registry here
// serves: scales each activity's display metrics so that the design width given in the manifest
// (meta-data design_width_in_dp) fills the screen, for the units UnitsManager names. Without that
// meta-data nothing is adapted.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final AutoSizeConfig sInstance = new AutoSizeConfig();

    private final UnitsManager mUnitsManager = new UnitsManager();
    private Application mApplication;
    private int mDesignWidthInDp;
    private boolean mUseDeviceSize = true;
    private onAdaptListener mOnAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return sInstance;
    }

    AutoSizeConfig init(Application application) {
        if (mApplication != null) {
            return this;
        }
        mApplication = application;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                mDesignWidthInDp = metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
            }
        } catch (PackageManager.NameNotFoundException e) {
            mDesignWidthInDp = 0;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    /**
     * 按设计宽度换算屏幕密度；Fragment 用所在 Activity 的资源，随之一同适配
     */
    private void autoConvertDensity(Activity activity) {
        // Once a design width is set, every activity is adapted. Unlike AndroidAutoSize, this stub
        // has no per-activity opt-out or override: the library skips activities that implement
        // CancelAdapt and uses the sizes that CustomAdapt activities give.
        if (mDesignWidthInDp <= 0) {
            return;
        }
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics screen = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (mUseDeviceSize) {
            wm.getDefaultDisplay().getRealMetrics(screen);
        } else {
            wm.getDefaultDisplay().getMetrics(screen);
        }
        int screenWidth = Math.min(screen.widthPixels, screen.heightPixels);
        DisplayMetrics system = mApplication.getResources().getDisplayMetrics();
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float density = screenWidth / (float) mDesignWidthInDp;
        for (DisplayMetrics dm : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), system}) {
            if (mUnitsManager.isSupportDP()) {
                dm.density = density;
                dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            }
            if (mUnitsManager.isSupportSP()) {
                dm.scaledDensity = density * fontScale;
            }
            Subunits subunits = mUnitsManager.getSupportSubunits();
            if (subunits == Subunits.PT) {
                dm.xdpi = screenWidth * 72f / mDesignWidthInDp;
            } else if (subunits == Subunits.IN) {
                dm.xdpi = screenWidth / (float) mDesignWidthInDp;
            } else if (subunits == Subunits.MM) {
                dm.xdpi = screenWidth * 25.4f / mDesignWidthInDp;
            }
        }
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    /**
     * 没有 Fragment 自定义适配尺寸，Fragment 随所在 Activity 适配
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // The argument is ignored, so fragments always follow their activity's adapted resources.
        // In AndroidAutoSize, true registers fragment lifecycle callbacks so that fragments can be
        // adapted on their own.
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        mOnAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        mUseDeviceSize = useDeviceSize;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
