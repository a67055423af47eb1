// Stand-in for Alibaba Cloud push's vivo channel (com.alibaba.sdk.android.push.register), a
// service SDK no registry here serves. Plain stand-in: no vendor channel exists here, so it
// registers nothing and says so.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static boolean register(Context context) {
        Log.i("CloudPush", "vivo通道不可用");
        return false;
    }
}
