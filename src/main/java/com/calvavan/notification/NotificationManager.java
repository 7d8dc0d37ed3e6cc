/*
 * Turns a game-side request into an alarm that later wakes LocalNotificationReceiver, and records
 * the request so it outlives a reboot. ScheduleLocalNotification packs all fields into one Bundle.
 * It stores that bundle as Base64 of its Parcel bytes in private preferences, keyed by the decimal
 * id, and then passes the same bundle as intent extras to AlarmManager.
 */
package com.calvavan.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Schedules the game's local notifications. Each one is kept in the pending-notification
 * preferences, under its id, in the form that BootReceiver reads back after a reboot.
 */
public class NotificationManager {

    public static final String PENDING_NOTIFICATION_PREF_NAME = "pending_local_notifications";
    public static final String LOG_KEY = "LocalNotification";

    /** Shows title and message in delayMillis from now, then every repeatMillis (0 for once). */
    public static void ScheduleLocalNotification (int id, long delayMillis, long repeatMillis, String title, String message) {
        // UnityPlayer.currentActivity must be set before any call, or this line throws a
        // NullPointerException.
        final Context ctx = UnityPlayer.currentActivity.getApplicationContext ();
        final Bundle bundle = new Bundle ();
        bundle.putInt ("id", id);
        // The absolute trigger time is stored rather than the delay, so a later restore can reuse
        // it; for example, a delay of 60000 at clock 1000 stores 61000.
        bundle.putLong ("atMillis", System.currentTimeMillis () + delayMillis);
        bundle.putLong ("rep", repeatMillis);
        bundle.putString ("title", title);
        bundle.putString ("message", message);

        final Parcel bundleParcel = Parcel.obtain ();
        bundleParcel.writeBundle (bundle);
        final String serializedBundle = Base64.encodeToString (bundleParcel.marshall (), Base64.DEFAULT);
        bundleParcel.recycle ();
        ctx.getSharedPreferences (PENDING_NOTIFICATION_PREF_NAME, Context.MODE_PRIVATE).edit ()
                .putString (String.valueOf (id), serializedBundle).apply ();

        final AlarmManager am = (AlarmManager) ctx.getSystemService (Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent (ctx, LocalNotificationReceiver.class);
        notificationIntent.putExtras (bundle);
        Log.d (LOG_KEY, "Scheduling local notification ID " + id);
        // The id is used as the PendingIntent's request code, and FLAG_UPDATE_CURRENT replaces its
        // extras. Scheduling the same id twice therefore leaves a single alarm with the newer time
        // and text, which NotificationTest checks.
        am.setRepeating (
                AlarmManager.RTC_WAKEUP, bundle.getLong ("atMillis"), repeatMillis,
                PendingIntent.getBroadcast (ctx, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        );
    }
}
