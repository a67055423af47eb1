/*
 * Keeps a process-wide stack of live activities behind one lazily created instance; pages push
 * themselves on creation, and the stack feeds currentActivity, finishAllActivity and AppExit.
 */
package com.brilalia.crystalmarriage.component;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：界面创建时入栈、销毁时结束并出栈，用于取当前界面和退出应用
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前Activity（栈顶），栈为空时返回 null
     */
    public Activity currentActivity() {
        // The most recently added page is the top, because add appends to the end that lastElement
        // reads.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // finish is skipped for a page that is already finishing, such as one calling this
            // from its own onDestroy.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // 逐个 finish 时界面会出栈，所以遍历副本
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // Kills the process after every page is finished, so nothing runs after this call.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
