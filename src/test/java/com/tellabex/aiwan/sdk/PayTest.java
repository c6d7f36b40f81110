/*
 * Runs purchases end to end under Robolectric. Each test starts with a SIM operator that is
 * expected to select CARD_YIDONG, and with its own IAPListener, so billing, query and unsubscribe
 * results can be fed in directly. Assertions check the latest toast and dialog, and what the
 * listener prints, captured by swapping System.out.
 */
package com.tellabex.aiwan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.awdm.psxmxbhd.ydmm.GameActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private GameActivity activity;
	// Built as initYidong builds it, to play the billing SDK's part.
	private IAPListener listener;

	@Before
	public void start() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSimOperator("46000");
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		listener = new IAPListener(activity, new IAPHandler());
	}

	@Test
	public void packWithDialogAsksFirstThenEndsUnpaid() {
		SdkManager.pay(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("20元礼包", shadowOf(dialog).getTitle());
		assertEquals(SmsInfo.SmsDISC[0], shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		// Cancel must only close the dialog: no new dialog opens and no result toast appears, so
		// the init toast is still the latest.
		assertEquals(dialog, ShadowDialog.getLatestDialog());
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());

		SdkManager.pay(0);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		// Purchase.order always reports UNPAID, so pressing OK is expected to end in the failure
		// toast with the progress dialog closed.
		assertEquals("20元礼包购买失败", ShadowToast.getTextOfLatestToast());
		assertProgressDialogClosed();
	}

	@Test
	public void packWithoutDialogGoesStraightToBilling() {
		SdkManager.pay(8);
		// Pack 8 asks for no confirmation, so the single dialog shown is the progress dialog that
		// billing opened.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("爱心礼包购买失败", ShadowToast.getTextOfLatestToast());
		assertProgressDialogClosed();
	}

	@Test
	public void billingSuccessPrintsDetailsLeavingBlankOnesOut() {
		// This call is here to set SdkManager.index, which the success toast reads.
		SdkManager.pay(9);
		activity.showProgressDialog();
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("OrderId", "A1");
		// A blank Paycode is expected to be left out of the printed line, while OrderId and
		// TradeID appear.
		details.put("Paycode", " ");
		details.put("TradeID", "T2");
		String printed = printed(() -> listener.onBillingFinish("1030000", details));
		assertEquals("订购结果：订购成功,OrderID ： A1,tradeID:T2\n", printed);
		assertEquals("富翁礼包购买成功", ShadowToast.getTextOfLatestToast());
		assertProgressDialogClosed();

		ShadowToast.reset();
		// A second success code with null details must print only the result line.
		assertEquals("订购结果：订购成功\n", printed(() -> listener.onBillingFinish("1090003", null)));
		assertEquals("富翁礼包购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void queryPrintsBoughtDetailsOrReason() {
		activity.showProgressDialog();
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("LeftDay", "30");
		assertEquals("查询成功,该商品已购买,剩余时间 ： 30\n",
				printed(() -> listener.onQueryFinish("1050000", details)));
		assertProgressDialogClosed();
		// A code the listener doesn't know is expected to print Purchase.getReason's text.
		assertEquals("查询结果：未付费，此处没有计费服务\n",
				printed(() -> listener.onQueryFinish("STUB_UNPAID", null)));
	}

	@Test
	public void unsubscribePrintsReason() {
		activity.showProgressDialog();
		// 123 matches no known code, so getReason's fallback, with the code appended, is expected.
		assertEquals("退订结果：未知结果 123\n", printed(() -> listener.onUnsubscribeFinish("123")));
		assertProgressDialogClosed();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button clicks go through a posted message, so the looper is idled before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertProgressDialogClosed() {
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private static String printed(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush is on, and the finally block restores System.out even if the call throws, so
		// later output still reaches the console.
		System.setOut(new PrintStream(buffer, true));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
