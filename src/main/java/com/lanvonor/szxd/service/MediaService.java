/*
 * Keeps the app running as a foreground service while a track plays and the screen is recorded, as
 * its notification text says. onCreate builds the notification, registers its channel and calls
 * startForeground. All of this runs only on API 26 or newer; on older versions the service starts
 * with no notification.
 */
package com.lanvonor.szxd.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanvonor.szxd.R;

/**
 * 前台媒体服务
 */
public class MediaService extends Service {

    /**
     * Channel id shared by the notification builder and the NotificationChannel below. They must
     * match for the notification to post to this channel.
     */
    public final String channelId = "MediaService";
    public final String channelName = "channel_name";
    public final String channelDesc = "channel_desc";

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        showForegroundNotification();
    }

    /**
     * 显示前台服务通知
     */
    public void showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Intent intent = new Intent(this, MediaService.class);
            // Tapping the notification sends a start request to this same service. The mutability
            // flag must be given explicitly on newer Android versions.
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round))
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle("数字心动")
                    .setContentText("正在播放轨迹并录屏")
                    .setContentIntent(pendingIntent)
                    .build();

            // 创建通知通道
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(channelDesc);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created before startForeground, so the notification built for
            // channelId has a channel to post to. Creating a channel that already exists again is
            // harmless.
            notificationManager.createNotificationChannel(notificationChannel);
            // Id 1 identifies the ongoing notification; startForeground requires a nonzero id.
            startForeground(1, notification);
        }
    }
}
