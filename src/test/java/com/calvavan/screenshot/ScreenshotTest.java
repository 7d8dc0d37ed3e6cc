/*
 * Checks each Screenshot entry point by catching the chooser it starts and reading the shared
 * content back through the ContentResolver. chooserTarget pops the next started activity, checks
 * that it is a chooser and returns the wrapped intent. read requires a content URI and returns its
 * bytes, so each test compares what a receiving app would get with what was passed in. The last
 * test leaves no matching app and expects toasts instead of a started chooser.
 */
package com.calvavan.screenshot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
    private Activity activity;

    @Before
    public void startGame() throws Exception {
        // FileProvider caches each authority's files dir, and every test gets a new one.
        ReflectionHelpers.<HashMap<?, ?>>getStaticField(
                Class.forName("android.support.v4.content.FileProvider"), "sCache").clear();
        // visible() attaches the window, which gives the decor view the size that the screenshot
        // test compares against.
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        UnityPlayer.currentActivity = activity;
    }

    private Intent chooserTarget(String action) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one and
        // a test can call this once per chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, target.getAction());
        return target;
    }

    private byte[] read(Uri uri) throws Exception {
        // A content scheme shows that the file is handed out through a content provider and not as
        // a file path.
        assertEquals("content", uri.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void sharesPngBytesOnUiThread() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Screenshot.SharePngByteArrayOnUiThread(png);
        Intent send = chooserTarget(Intent.ACTION_SEND);
        assertEquals("image/*", send.getType());
        assertArrayEquals(png, read(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void sharesImageBytes() throws Exception {
        byte[] image = {4, 5, 6, 7};
        Screenshot.ShareByteArrayImage(image);
        Intent send = chooserTarget(Intent.ACTION_SEND);
        assertEquals("image/*", send.getType());
        assertArrayEquals(image, read(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void mailsBugReportWithSaveFile() throws Exception {
        byte[] save = "saved game".getBytes("UTF-8");
        Screenshot.ReportBugByMailSaveFileOnUiThread("Report a bug", "bugs@example.com", "Bug", "It broke", save);
        // peek leaves the chooser in the queue, so chooserTarget can still take it afterwards.
        Intent chooser = shadowOf(activity).peekNextStartedActivity();
        assertEquals("Report a bug", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooserTarget(Intent.ACTION_SEND_MULTIPLE);
        assertArrayEquals(new String[]{"bugs@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It broke", mail.getStringExtra(Intent.EXTRA_TEXT));
        List<Uri> attachments = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The save file is the mail's only attachment; it arrives as a list because the action is
        // SEND_MULTIPLE.
        assertEquals(1, attachments.size());
        assertArrayEquals(save, read(attachments.get(0)));
    }

    @Test
    public void sharesScreenshotOfTheScreen() throws Exception {
        Screenshot.ShareScreenshotOnUiThread();
        Intent send = chooserTarget(Intent.ACTION_SEND);
        byte[] png = read(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared PNG must decode to a bitmap of the same size as the decor view, meaning the
        // screenshot covers the whole window.
        Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
        View screen = activity.getWindow().getDecorView();
        assertEquals(screen.getWidth(), shot.getWidth());
        assertEquals(screen.getHeight(), shot.getHeight());
    }

    @Test
    public void toastsWhenNoAppTakesIt() {
        // With checkActivities on, the shadow finds no app for these intents, so each call is
        // expected to show its toast and start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        Screenshot.ShareByteArrayImage(new byte[]{1});
        assertEquals("No App Available", ShadowToast.getTextOfLatestToast());
        Screenshot.ReportBugByMailSaveFileOnUiThread("t", "a@example.com", "s", "x", new byte[]{1});
        assertEquals("No Mail App Available", ShadowToast.getTextOfLatestToast());
        // Neither of the two calls may have left a chooser behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
