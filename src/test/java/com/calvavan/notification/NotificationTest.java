/*
 * Checks scheduling, posting and reboot restore of local notifications through Robolectric
 * shadows. Each test starts with a fresh Activity set as UnityPlayer.currentActivity, reads alarms
 * through the AlarmManager shadow and watches the pending-notification preferences. It then fires
 * alarms by hand with fire and checks the result with assertPosted.
 */
package com.calvavan.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private static final long HOUR = 3600000;
    private Activity activity;
    private ShadowAlarmManager alarms;
    private SharedPreferences pending;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        pending = activity.getSharedPreferences(NotificationManager.PENDING_NOTIFICATION_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * send only queues the broadcast; idling the main looper makes the receiver run before the
     * caller asserts anything.
     */
    private void fire(ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
    }

    private void assertPosted(int id, String title, String message) {
        android.app.NotificationManager nm =
                (android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getNotification(id);
        // Title and text come back from the extras as CharSequence, so they are converted to
        // String before comparing.
        assertEquals(title, posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(message, posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void schedulesAndShowsNotification() throws Exception {
        long before = System.currentTimeMillis();
        NotificationManager.ScheduleLocalNotification(7, HOUR, 0, "Garden", "Your flowers bloomed");
        // The second call with the same id must replace the first alarm, so only one alarm is
        // scheduled, carrying 2 * HOUR and the second message.
        NotificationManager.ScheduleLocalNotification(7, 2 * HOUR, 0, "Garden", "Come back");

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The trigger time is bounded by clock readings taken before and after scheduling, because
        // the code adds the delay to its own reading of the clock.
        assertTrue(alarm.triggerAtTime >= before + 2 * HOUR);
        assertTrue(alarm.triggerAtTime <= System.currentTimeMillis() + 2 * HOUR);
        assertEquals(0, alarm.interval);
        assertTrue(pending.contains("7"));

        fire(alarm);
        assertPosted(7, "Garden", "Come back");
        assertFalse(pending.contains("7"));
    }

    @Test
    public void restoresPendingNotificationsAfterReboot() throws Exception {
        NotificationManager.ScheduleLocalNotification(1, HOUR, 0, "Once", "one time");
        NotificationManager.ScheduleLocalNotification(2, 2 * HOUR, 24 * HOUR, "Daily", "every day");
        // Entry 3 holds no serialized bundle, and restore is expected to skip it, which is why two
        // alarms come back rather than three.
        pending.edit().putString("3", "").commit();
        ScheduledAlarm once = alarms.getScheduledAlarms().get(0);
        ScheduledAlarm daily = alarms.getScheduledAlarms().get(1);
        // Clearing the shadow's alarms stands in for a reboot, so afterwards only the alarms that
        // the boot broadcast restores are visible.
        ShadowAlarmManager.reset();

        activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        List<ScheduledAlarm> restored = alarms.getScheduledAlarms();
        assertEquals(2, restored.size());
        assertEquals(once.triggerAtTime, restored.get(0).triggerAtTime);
        assertEquals(daily.triggerAtTime, restored.get(1).triggerAtTime);
        assertEquals(24 * HOUR, restored.get(1).interval);

        fire(restored.get(0));
        fire(restored.get(1));
        assertPosted(1, "Once", "one time");
        assertPosted(2, "Daily", "every day");
        assertFalse(pending.contains("1"));
        // The daily notification keeps its entry after firing because its rep is nonzero, so it
        // can be restored after another reboot.
        assertTrue(pending.contains("2"));
    }
}
