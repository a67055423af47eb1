// Stand-in for the IM cloud SDK's push client (io.rong.push.RongPushClient): the push service
// can't be had and is never started, so stopping it has nothing to stop.
package io.rong.push;

import android.content.Context;

public class RongPushClient {

    public static void cancelPushHeartBeat(Context context) {
    }

    public static void stopService(Context context) {
    }

    public static void stopRongPush(Context context) {
    }
}
