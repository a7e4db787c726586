/*
 * Builds and posts a notification with a custom RemoteViews layout that opens SplashActivity when
 * tapped. sendNotification fills in the title, icon and a suggestion line, then notify wraps the
 * views in a NotificationCompat builder and hands the result to the system NotificationManager.
 * The views must be filled before notify runs, because they are sent to the system when the
 * notification is posted.
 */
package com.zennora.meter.manage;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zennora.meter.R;
import com.zennora.meter.activity.SplashActivity;

public class NotifyManager {
    public void sendNotification(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.view_notification_layout);
        remoteViews.setTextViewText(R.id.tv_title_notification, context.getString(R.string.app_name));
        remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.ic_launcher);
        // Text set here becomes part of the views sent by notify; changing the views afterwards
        // does not update the shown notification unless notify is called again.
        setRemoteViews(context, remoteViews);
        notify(context, remoteViews);
    }

    public void setRemoteViews(Context context, RemoteViews remoteViews) {
        // Puts the suggest_channel string into the tv_notification_new_count view.
        remoteViews.setTextViewText(R.id.tv_notification_new_count, context.getString(R.string.suggest_channel));
    }

    public void notify(Context context, RemoteViews remoteViews) {
        Intent intent = new Intent(context, SplashActivity.class);

        // The request code comes from uptime, so calls at different times get separate
        // PendingIntents instead of updating one. The cast truncates the long: 3,000,000,000 ms
        // becomes -1,294,967,296, which is still a valid code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setContent(remoteViews)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                ;

        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is fixed at 0, so each call replaces the previous notification rather than adding
        // another.
        notificationManager.notify(0, notification);
    }

}
