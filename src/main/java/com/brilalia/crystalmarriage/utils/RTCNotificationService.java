/*
 * Runs a foreground service with an ongoing, low-importance notification for as long as it is
 * started. Each start command rebuilds the notification and calls startForeground with the same
 * fixed id, so repeated starts update one notification, and destroying the service removes it.
 * Tapping the notification opens the app's launch activity when there is one.
 */
package com.brilalia.crystalmarriage.utils;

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

/**
 * 语音房的前台服务：进房时启动、离开时停止，通知栏显示“语音房进行中”，应用在后台时进程不被回收，
 * 麦上声音不断。点击通知回到应用。
 */
public class RTCNotificationService extends Service {

    private static final String CHANNEL_ID = "rtcVoiceRoom";
    private static final int NOTIFICATION_ID = 2024;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android O. Creating the same id again on later
        // starts is allowed and adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "语音房", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("语音房进行中，点击返回")
                .setOngoing(true);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With no launcher activity the notification still shows, but tapping it does nothing.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        startForeground(NOTIFICATION_ID, builder.build());
        // If the process is killed, the system does not recreate the service; it runs again only
        // on the next explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
