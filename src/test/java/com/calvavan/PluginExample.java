/*
 * Runs each plug-in entry point once inside Robolectric and prints what Android received instead
 * of asserting it. It sets UnityPlayer.currentActivity to a visible Activity, calls the four
 * Screenshot methods and drains every chooser they started. It then schedules a notification,
 * fires its alarm by hand and reads back the notification that was posted.
 */
package com.calvavan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.calvavan.notification.NotificationManager;
import com.calvavan.screenshot.Screenshot;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

/** Plays Unity's part: starts the game's Activity, makes the plug-in's calls, prints what Android got. */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    @Test
    public void game() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().visible().get();
        // Every plug-in call reads its Context from this field, so it has to be set before the
        // first call.
        UnityPlayer.currentActivity = game;

        Screenshot.SharePngByteArrayOnUiThread(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Screenshot.ReportBugByMailSaveFileOnUiThread("Report a bug", "bugs@example.com", "Bug", "Details", "save".getBytes());
        Screenshot.ShareScreenshotOnUiThread();
        Screenshot.ShareByteArrayImage(new byte[]{1, 2, 3});
        // getNextStartedActivity removes each intent it returns, so the loop ends once every
        // started chooser has been printed; each chooser wraps the real intent in EXTRA_INTENT.
        for (Intent chooser; (chooser = shadowOf(game).getNextStartedActivity()) != null; ) {
            Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("chooser \"" + chooser.getStringExtra(Intent.EXTRA_TITLE) + "\": " + target.getAction()
                    + " " + target.getType() + " attachment " + target.getExtras().get(Intent.EXTRA_STREAM));
        }

        NotificationManager.ScheduleLocalNotification(1, 60000, 0, "Garden", "Your flowers bloomed");
        ScheduledAlarm alarm = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        System.out.println("alarm at " + alarm.triggerAtTime + ", repeat " + alarm.interval + ", to " + shadowOf(alarm.operation).getSavedIntent());
        // Sending the PendingIntent only queues the broadcast on the main looper; idling the
        // looper runs LocalNotificationReceiver before the notification is looked up under id 1.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification shown = shadowOf((android.app.NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        System.out.println("notification 1: " + shown.extras.get(Notification.EXTRA_TITLE) + " / " + shown.extras.get(Notification.EXTRA_TEXT));
    }
}
