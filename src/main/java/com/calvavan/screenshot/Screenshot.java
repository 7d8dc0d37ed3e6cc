/*
 * Writes images or save data into a "screenshots" folder under the app's internal files directory
 * and hands them to other apps through ACTION_SEND choosers. The files are addressed by a content
 * URI built from fixed constants. The *OnUiThread entry points write on the caller's thread and
 * post the chooser to the UI thread of UnityPlayer.currentActivity. ShareScreenshot captures the
 * current root view instead of taking bytes. Every path depends on UnityPlayer.currentActivity
 * being set, and the fixed file names mean each call overwrites the previous file.
 */
package com.calvavan.screenshot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Screenshot
{
	/**
	 * This is the segment used in the content URIs, while screenshotDirName is the directory on
	 * disk; both must name the same files for sharing to work.
	 */
	private static final String screenshotProviderDirName = "screenshots";
	private static final String fileProviderUri = "content://com.calvavan.animalGarden_SE.fileprovider";
	private static final String screenshotDirName = "screenshots";
	/**
	 * A fixed name, so a new share overwrites the last one.
	 */
	private static final String shareFileName = "share.png";
	private static final String saveFileName = "default-remote-save";

	/**
	 * Takes bytes that are already PNG-encoded and writes them unchanged.
	 */
	public static void SharePngByteArrayOnUiThread(byte[] pngByteArray)
	{
		String screenshotDirPath = createScreenshotDirs();

		File file = new File(screenshotDirPath, shareFileName);
		try (FileOutputStream fOut = new FileOutputStream(file)) {
			fOut.write(pngByteArray);

			fOut.flush();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// The file is written on the caller's thread, and only the chooser runs on the UI thread.
		// A failed write is logged and nothing is shared, so an older share.png isn't sent instead.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				ShareSharePngFile();
			}
		});
	}

	/**
	 * Writes the save bytes to the fixed save file, then posts the mail chooser; the Runnable
	 * captures the parameters, which are effectively final.
	 */
	public static void ReportBugByMailSaveFileOnUiThread(String popupTitle, String mailTo, String subject, String text, byte[] saveByteArray)
	{
		String screenshotDirPath = createScreenshotDirs();

		File file = new File(screenshotDirPath, saveFileName);
		try (FileOutputStream fOut = new FileOutputStream(file)) {
			fOut.write(saveByteArray);

			fOut.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				ReportBugByMailSaveFile(popupTitle, mailTo, subject, text);
			}
		});
	}

	/**
	 * The whole capture runs on the UI thread because it reads views.
	 */
	public static void ShareScreenshotOnUiThread()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				ShareScreenshot();
			}
		});
	}

	/**
	 * Same as SharePngByteArrayOnUiThread but with no thread switch, so the chooser starts on the
	 * calling thread.
	 */
	public static void ShareByteArrayImage(byte[] byteArrayImage) {

		String screenshotDirPath = createScreenshotDirs();

		File file = new File(screenshotDirPath, shareFileName);
		try (FileOutputStream fOut = new FileOutputStream(file)) {
			fOut.write(byteArrayImage);

			fOut.flush();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		ShareSharePngFile();
	}

	private static void ShareScreenshot() {
		// The content view is only a starting point; getScreenshot climbs to its root view.
		View view = UnityPlayer.currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
		Bitmap bm = getScreenshot(view);
		// The chooser opens only when the PNG was written.
		if (WriteBitmapToFile(bm, shareFileName)) {
			ShareSharePngFile();
		}
	}

	private static void ShareSharePngFile()
	{
		Uri shareFileUri = Uri.parse(fileProviderUri + "/" + screenshotProviderDirName + "/" + shareFileName);
		ShareUriImage(shareFileUri);
	}

	private static void ReportBugByMailSaveFile(String popupTitle, String mailTo, String subject, String text)
	{
		Uri saveFileUri = Uri.parse(fileProviderUri + "/" + screenshotProviderDirName + "/" + saveFileName);
		ReportBugByMail(popupTitle, mailTo, subject, text, saveFileUri);
	}

	private static Bitmap getScreenshot(View view)
	{
		View screenView = view.getRootView();
		// The drawing cache is on only long enough to copy it; createBitmap makes a copy, so
		// disabling the cache afterwards keeps the result.
		screenView.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
		screenView.setDrawingCacheEnabled(false);
		return bitmap;
	}

	private static boolean WriteBitmapToFile(Bitmap bm, String fileName) {
		String screenshotDirPath = createScreenshotDirs();

		File file = new File(screenshotDirPath, fileName);
		try (FileOutputStream fOut = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 85 has no effect here.
			bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);

			fOut.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@NonNull
	private static String createScreenshotDirs() {
		// For example <filesDir>/screenshots.
		String screenshotDirPath = UnityPlayer.currentActivity.getApplicationContext().getFilesDir().getAbsolutePath() + "/" + screenshotDirName;

		File dir = new File(screenshotDirPath);
		// The mkdirs result is not checked; a failure shows up as the FileOutputStream exception
		// the callers catch.
		if(!dir.exists()) {
			dir.mkdirs();
		}
		return screenshotDirPath;
	}

	private static void ShareImage(File file){
		Uri uri = Uri.fromFile(file);
		ShareUriImage(uri);
	}

	private static void ShareUriImage(Uri uri)
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, "");
		intent.putExtra(Intent.EXTRA_TEXT, "");

		intent.putExtra(Intent.EXTRA_STREAM, uri);
		try {
			// A missing handler app ends in a short toast instead of an exception.
			UnityPlayer.currentActivity.startActivity(Intent.createChooser(intent, "Share Screenshot"));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(UnityPlayer.currentActivity.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
		}
	}

	private static void ReportBugByMail(String popupTitle, String mailTo, String subject, String text, Uri saveFileUri)
	{

		// ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list of URIs, here holding just one.
		Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

		emailIntent .setType("text/plain");

		// EXTRA_EMAIL takes a String array, even for one address.
		emailIntent .putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mailTo});

		emailIntent .putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);

		ArrayList<Uri> uris = new ArrayList<Uri>();

		uris.add(saveFileUri);

		emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);


		try {
			UnityPlayer.currentActivity.startActivity(Intent.createChooser(emailIntent, popupTitle));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(UnityPlayer.currentActivity.getApplicationContext(), "No Mail App Available", Toast.LENGTH_SHORT).show();
		}
	}
}
