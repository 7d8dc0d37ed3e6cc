/*
 * Receives the broadcast an alarm delivers, builds a notification from the intent's id, title and
 * message extras, and posts it under that id, so a later notification with the same id replaces
 * it. When the rep extra is zero, it also removes that id's entry from the pending-notification
 * preferences that NotificationManager fills. Repeating ones keep their entry so they can be
 * restored again.
 */
package com.calvavan.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The alarms' target: posts the notification that NotificationManager scheduled, with the host
 * app's own icon. A one-time notification is then no longer pending.
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "local_notifications";

    @Override
    public void onReceive (Context ctx, Intent intent) {
        final int id = intent.getIntExtra ("id", 0);
        final android.app.NotificationManager nm =
                (android.app.NotificationManager) ctx.getSystemService (Context.NOTIFICATION_SERVICE);
        final Notification.Builder builder;
        // From API 26 every notification needs a channel, and the app's label is used as its name;
        // creating the same channel id on every receive still leaves one channel.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel (new NotificationChannel (
                    CHANNEL_ID, ctx.getApplicationInfo ().loadLabel (ctx.getPackageManager ()),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder (ctx, CHANNEL_ID);
        } else {
            builder = new Notification.Builder (ctx);
        }
        builder.setSmallIcon (ctx.getApplicationInfo ().icon)
                .setContentTitle (intent.getStringExtra ("title"))
                .setContentText (intent.getStringExtra ("message"));
        nm.notify (id, builder.build ());

        // A missing rep extra also reads as 0, so such an intent is handled as one-time.
        if (intent.getLongExtra ("rep", 0) == 0) {
            ctx.getSharedPreferences (NotificationManager.PENDING_NOTIFICATION_PREF_NAME, Context.MODE_PRIVATE)
                    .edit ().remove (String.valueOf (id)).apply ();
        }
    }
}
