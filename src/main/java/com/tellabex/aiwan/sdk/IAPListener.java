/*
 * Receives the Purchase SDK callbacks and turns each outcome into text. The init result is posted
 * as message 10000 to the IAPHandler. A billing result is reported to SdkManager as success or
 * failure, and the progress dialog that SdkCodeForAllServices opened before ordering is closed.
 * Query and unsubscribe results are printed and also close that dialog. The four download and
 * apply hooks do nothing.
 */
package com.tellabex.aiwan.sdk;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.awdm.psxmxbhd.ydmm.GameActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 为支付服务的监听类，主要是为了监听充值的结果！
 */
public class IAPListener implements OnPurchaseListener {
	private IAPHandler iapHandler;
	private GameActivity context;
	private final String TAG = "IAPListener";
	
	/**
	 * The Context must be a GameActivity, or the cast throws; that activity's progress dialog is
	 * closed by the result callbacks.
	 */
	public IAPListener(Context context,  IAPHandler iapHandler)
	{
		this.context = (GameActivity )context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// Of all the callbacks, only this one posts to the handler: message 10000 carries the
		// SDK's reason text for the init code and is delivered to iapHandler by sendToTarget.
		Message message = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onBillingFinish(String code, HashMap info) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// These three codes are the only ones treated as a paid order. Any other code, null
		// included, takes the failure branch, because equalsIgnoreCase on a literal returns false
		// for null.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code))
		{
			// Each field is appended only when present and non-blank. For example, OrderId "A1"
			// and Paycode "P" give "订购结果：订购成功,OrderID ： A1,Paycode:P".
			if (info != null) {
				String leftDay = (String) info.get("LeftDay");
				if (leftDay != null && leftDay.trim().length() != 0) {
					result += ",剩余时间 ： " + leftDay;
				}
				String orderID = (String) info.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID ： " + orderID;
				}
				String paycode = (String) info.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) info.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				String ordertype = (String) info.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
			}
			// SdkManager learns the outcome only through these two calls; the built text is just
			// printed.
			SdkManager.onPaySuccess();
		} else {
			result = "订购结果：" + Purchase.getReason(code);
			SdkManager.onPayFailure();
		}
		// The dialog is dismissed on both branches, so it closes whatever the billing outcome.
		context.dismissProgressDialog();// 关闭正在加载中的进度条
		System.out.println(result);
	}

	@Override
	public void onQueryFinish(String code, HashMap info) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only 1050000 means the item is already bought. info is read here without a null check,
		// so it must be present for this code.
		if (code.compareTo("1050000") == 0) {
			String leftDay = (String) info.get("LeftDay");
			if (leftDay != null && leftDay.trim().length() != 0) {
				result += ",剩余时间 ： " + leftDay;
			}
			String orderID = (String) info.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID ： " + orderID;
			}
			String paycode = (String) info.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;
			}
		} else {
			// For any other code, the extra fields are ignored and only the SDK's reason text is
			// kept.
			result = "查询结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
		context.dismissProgressDialog();// 关闭正在加载中的进度条
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		// Unsubscribing has no success branch; the reason text is printed and the dialog is
		// closed.
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();// 关闭正在加载中的进度条
	}

}
