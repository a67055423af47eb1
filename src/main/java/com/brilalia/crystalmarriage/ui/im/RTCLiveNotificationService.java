/*
 * Runs as a foreground service that shows an ongoing, low-importance notification. Tapping the
 * notification brings back the activity that was on top when the service started. The notification
 * is built and shown in onStartCommand, and onDestroy removes it.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;

/**
 * 直播间退到后台时的前台服务：通知栏显示“直播进行中”，让系统不回收正在推拉流的进程。
 * 由 MyApplication 在应用进入后台且有 RTC 房间时启动，回到前台或最后一个页面销毁时停止。
 */
public class RTCLiveNotificationService extends Service {

    /**
     * Channel id used both to create the channel and to build the notification; the two must
     * match.
     */
    private static final String CHANNEL_ID = "rtcLive";
    /**
     * The same id is used for the foreground notification and as the PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 2023;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android 8.0. Creating a channel that already
        // exists with the same id does not add a second one, so repeated starts are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "直播", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("520婚恋")
                .setContentText("直播进行中，点击返回直播间")
                .setOngoing(true);
        // 点击通知回到进入后台时的页面（直播间）
        Activity current = AppManager.getAppManager().currentActivity();
        // If there is no current activity, the notification is still shown but does nothing when
        // tapped.
        if (current != null) {
            Intent back = new Intent(this, current.getClass());
            // SINGLE_TOP reuses the activity if it is already on top instead of stacking a new
            // copy.
            back.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            builder.setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, back,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Every start command rebuilds the notification and reposts it under the same id.
        startForeground(NOTIFICATION_ID, builder.build());
        // If the system kills the service, it is not recreated until it is explicitly started
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification when the service stops.
        stopForeground(true);
        super.onDestroy();
    }
}
