/*
 * Handles a purchase. pay records the pack index, asks the player to confirm when SmsInfo says so,
 * then starts billing. The result callbacks toast that pack's name.
 */
package com.tellabex.aiwan.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 游戏引擎调用的购买入口
 */
public class SdkManager {
	public static Context context = null;
	// 正在购买的礼包，SmsInfo 各表的下标
	static int index = 0;

	public static void pay(int index) {
		// Saved before any dialog appears because the result callbacks read it later. It must be a
		// valid index into every SmsInfo array, and a second pay before the result arrives
		// overwrites it.
		SdkManager.index = index;
		if (SmsInfo.isShowMyDialog[index]) {
			new AlertDialog.Builder(context)
					.setTitle(SmsInfo.SmsName[index])
					.setMessage(SmsInfo.SmsDISC[index])
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SdkCodeForAllServices.checkFees();
						}
					})
					.setNegativeButton("取消", null)
					.show();
		} else {
			SdkCodeForAllServices.checkFees();
		}
	}

	public static void onPaySuccess() {
		Toast.makeText(context, SmsInfo.SmsName[index] + "购买成功", Toast.LENGTH_SHORT).show();
	}

	public static void onPayFailure() {
		Toast.makeText(context, SmsInfo.SmsName[index] + "购买失败", Toast.LENGTH_SHORT).show();
	}
}
