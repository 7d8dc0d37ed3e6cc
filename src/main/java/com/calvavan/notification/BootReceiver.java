/*
 * Re-registers saved local-notification alarms from the private preferences file named by
 * NotificationManager.PENDING_NOTIFICATION_PREF_NAME. Each entry holds a Base64 string of a
 * parceled Bundle. The string is decoded back into that Bundle, which becomes the extras of an
 * intent aimed at LocalNotificationReceiver. That intent is then scheduled as a repeating
 * RTC_WAKEUP alarm from the bundle's "atMillis", "rep" and "id" values.
 */
package com.calvavan.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;

import java.util.Set;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive (Context ctx, Intent intent) {
        final SharedPreferences pendingNotificationPrefs =
                ctx.getSharedPreferences (NotificationManager.PENDING_NOTIFICATION_PREF_NAME, Context.MODE_PRIVATE);
        // Every entry is read as a string, and empty strings are skipped.
        final Set<String> pendingNotificationKeys = pendingNotificationPrefs.getAll ().keySet ();
        for (String key : pendingNotificationKeys) {
            final String serializedBundle = pendingNotificationPrefs.getString (key, "");
            if (!serializedBundle.isEmpty ()) {
                final byte[] serializedBundleBytes = Base64.decode (serializedBundle, Base64.DEFAULT);
                final Parcel bundleParcel = Parcel.obtain ();
                bundleParcel.unmarshall (serializedBundleBytes, 0, serializedBundleBytes.length);
                // unmarshall leaves the read position at the end of the data, so it is reset to 0
                // or readBundle would start past the bytes.
                bundleParcel.setDataPosition (0);
                // This receiver's class loader is passed so parcelable values inside the bundle
                // can be resolved.
                final Bundle bundle = bundleParcel.readBundle (getClass ().getClassLoader ());
                bundleParcel.recycle ();

                final AlarmManager am;
                am = (AlarmManager) ctx.getSystemService (Context.ALARM_SERVICE);
                Intent notificationIntent = new Intent (ctx, LocalNotificationReceiver.class);
                notificationIntent.putExtras (bundle);

                long atMillis = bundle.getLong ("atMillis");
                long rep = bundle.getLong("rep");
                int id = bundle.getInt ("id");
                Log.d (NotificationManager.LOG_KEY, "Restoring local notification ID " + id);
                // The id is the PendingIntent request code, so each id maps to its own alarm, and
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with that id.
                am.setRepeating (
                        AlarmManager.RTC_WAKEUP, atMillis, rep,
                        PendingIntent.getBroadcast (ctx, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                );
            }
        }
    }
}
