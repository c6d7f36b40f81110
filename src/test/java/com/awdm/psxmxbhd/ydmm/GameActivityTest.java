/*
 * Robolectric checks of startup, carrier choice and vibration. The startup test sets the SIM
 * operator before building the activity, since it expects the carrier to be fixed during startup.
 * The carrier test calls initCardInfo directly, without starting the activity. The vibration tests
 * read back, through the shadow, what CocosVibrator passed to the system Vibrator.
 */
package com.awdm.psxmxbhd.ydmm;

import static com.tellabex.aiwan.sdk.SdkCodeForAllServices.CARD_DIANXIN;
import static com.tellabex.aiwan.sdk.SdkCodeForAllServices.CARD_LIANTONG;
import static com.tellabex.aiwan.sdk.SdkCodeForAllServices.CARD_YIDONG;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.tellabex.aiwan.sdk.CocosVibrator;
import com.tellabex.aiwan.sdk.SdkCodeForAllServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * This is the application's TelephonyManager shadow, and the operator set on it is the value
	 * initCardInfo is expected to read.
	 */
	private final ShadowTelephonyManager sim = shadowOf(RuntimeEnvironment
			.getApplication().getSystemService(TelephonyManager.class));

	@Test
	public void startSetsUpChinaMobileBillingAndShowsInitResult() {
		sim.setSimOperator("46000");
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(activity, GameActivity.activity);
		assertEquals(CARD_YIDONG, SdkCodeForAllServices.CardService);
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void carrierComesFromSimOperator() {
		// No activity is started in this test, so the context must be set by hand before
		// initCardInfo runs.
		SdkCodeForAllServices.context = RuntimeEnvironment.getApplication();
		// The operators alternate, so a carrier left over from the previous call would fail an
		// assertion. An empty string and null are expected to give different carriers.
		assertEquals(CARD_DIANXIN, cardFor("46003"));
		assertEquals(CARD_DIANXIN, cardFor(""));
		assertEquals(CARD_YIDONG, cardFor("46002"));
		assertEquals(CARD_LIANTONG, cardFor("46001"));
		assertEquals(CARD_YIDONG, cardFor(null));
		assertEquals(CARD_LIANTONG, cardFor("46001"));
		assertEquals(CARD_YIDONG, cardFor("46000"));
	}

	private int cardFor(String operator) {
		sim.setSimOperator(operator);
		SdkCodeForAllServices.initCardInfo();
		return SdkCodeForAllServices.CardService;
	}

	@Test
	public void vibratesOnce() {
		Robolectric.buildActivity(GameActivity.class).setup();
		CocosVibrator.Vibrate(300);
		assertEquals(300, vibrator().getMilliseconds());
	}

	@Test
	public void vibratesInPatternLoopingOrOnce() {
		Robolectric.buildActivity(GameActivity.class).setup();
		CocosVibrator.Vibrate(true);
		// A looping pattern expects repeat index 1. Vibrate(false) expects -1, which is Vibrator's
		// value for playing the pattern once.
		assertArrayEquals(new long[] { 100, 10, 100, 1000 }, vibrator().getPattern());
		assertEquals(1, vibrator().getRepeat());
		CocosVibrator.Vibrate(false);
		assertEquals(-1, vibrator().getRepeat());
	}

	private ShadowVibrator vibrator() {
		return shadowOf(GameActivity.activity.getSystemService(Vibrator.class));
	}
}
