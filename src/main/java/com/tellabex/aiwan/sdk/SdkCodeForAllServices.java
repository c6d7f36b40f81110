/*
 * Chooses a payment channel from the SIM operator and routes initialisation and ordering to it.
 * Only the CARD_YIDONG channel does work: it sets up a Purchase instance with an IAPListener and
 * orders the pay code that SdkManager.index selects. initAllServices must run before checkFees,
 * because purchase, listener and context are set only during init.
 */
package com.tellabex.aiwan.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.awdm.psxmxbhd.ydmm.GameActivity;

import mm.purchasesdk.Purchase;

public class SdkCodeForAllServices {
	public static final int CARD_YIDONG = 0;
	public static final int CARD_DIANXIN = 1;
	public static final int CARD_LIANTONG = 2;

	/**
	 * Defaults to CARD_YIDONG until initCardInfo reads the SIM; resume, pause, initAllServices and
	 * checkFees all branch on it.
	 */
	public static int CardService = CARD_YIDONG;
	public static Context context = null;
	private static Purchase purchase;
	private static IAPListener listener;

	public static void resume() {
		switch (CardService) {
		case CARD_YIDONG:
			break;

		case CARD_DIANXIN:
			break;

		case CARD_LIANTONG:
			break;
		}
	}

	public static void pause() {
		switch (CardService) {
		case CARD_YIDONG:
			break;

		case CARD_DIANXIN:
			break;

		case CARD_LIANTONG:
			break;
		}
	}

	public static void initAllServices() {
		// Context has to be copied from SdkManager first, because initCardInfo reads it to reach
		// the telephony service.
		context = SdkManager.context;
		initCardInfo();
		switch (CardService) {
		case CARD_YIDONG:
			initYidong();
			break;

		case CARD_DIANXIN:
			initDxayx();
			break;

		case CARD_LIANTONG:
			initZglt();
			break;
		}
	}

	public static void initCardInfo() {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSimOperator();
		// An operator string that matches none of the four values leaves CardService at its
		// current value; only a null operator resets it to CARD_YIDONG.
		if (operator != null) {
			if (operator.equals("46000") || operator.equals("46002")) {
				/* 中国移动 */
				CardService = CARD_YIDONG;
			} else if (operator.equals("46001")) {
				/* 中国联通 */
				CardService = CARD_LIANTONG;

			} else if (operator.equals("46003")) {
				/* 中国电信 */
				CardService = CARD_DIANXIN;
			}
		} else {
			/* 没有卡 */
			CardService = CARD_YIDONG;
		}
	}

	public static void initYidong() {
		purchase = Purchase.getInstance();
		purchase.setAppInfo(SmsInfo.APPID, SmsInfo.APPKEY);
		// The listener is kept in a static field, so checkFeesYidong passes the same instance to
		// each order; every call to this method replaces it with a new one and a new IAPHandler.
		listener = new IAPListener(context, new IAPHandler());
		purchase.init(context, listener);
	}

	public static void initDxayx() {

	}

	public static void initZglt() {

	}

	public static void checkFees() {
		switch (CardService) {
		case CARD_YIDONG:
			checkFeesYidong();
			break;

		case CARD_DIANXIN:
			checkFeesDxayx();
			break;

		case CARD_LIANTONG:
			checkFeesZglt();
			break;
		}
	}

	private static void checkFeesZglt() {

	}

	private static void checkFeesDxayx() {

	}

	private static void checkFeesYidong() {
		// The dialog shown here is closed by IAPListener when the SDK reports a result.
		// SdkManager.index must fall within SmsCode, 0 to 10, or the array access throws.
		GameActivity.activity.showProgressDialog();
		purchase.order(context, SmsInfo.SmsCode[SdkManager.index], listener);
	}
}
