/*
 * Starts the activity and prints the init toast, then pays. If a confirmation dialog shows, it
 * prints the dialog, presses OK and prints the result toast. Last, it vibrates and prints the
 * duration the shadow recorded.
 */
package com.awdm.psxmxbhd.ydmm;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Vibrator;

import com.tellabex.aiwan.sdk.CocosVibrator;
import com.tellabex.aiwan.sdk.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game engine's part, which is not rebuilt here: starts GameActivity, buys the pack
 * given by -Dpack (default 0) and vibrates, printing what the player sees. Not a test: run it
 * with mvn -q test -Dtest=StartGame -Dpack=N
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void play() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

		// Integer.getInteger reads the system property named pack. It gives 0 when the property is
		// missing or not a number.
		SdkManager.pay(Integer.getInteger("pack", 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shadow = shadowOf(dialog);
			System.out.println("Dialog: " + shadow.getTitle() + " / " + shadow.getMessage());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// The click only posts the button's message. Idling the main looper runs the listener,
			// and with it checkFees, before the toast is read.
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

		CocosVibrator.Vibrate(500);
		Vibrator vibrator = activity.getSystemService(Vibrator.class);
		System.out.println("Vibrator: " + shadowOf(vibrator).getMilliseconds() + " ms");
	}
}
