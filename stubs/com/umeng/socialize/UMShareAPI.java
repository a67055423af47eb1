// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), a share SDK no registry here serves:
// takes the global share settings.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI sInstance = new UMShareAPI();
    /** Umeng common's UMConfigure.init looks this field up by reflection: without it, it takes the share SDK for
     *  an old version and toasts over the app. */
    private static boolean isZyb;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        // UMShareConfig 的设置替身都用不上
    }
}
