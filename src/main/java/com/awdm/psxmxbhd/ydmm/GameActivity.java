/*
 * Hosts the game: onCreate publishes this activity in static fields and starts the billing
 * services, and resume and pause are forwarded to them. The loading dialog is built once, on first
 * show, and then reused.
 */
package com.awdm.psxmxbhd.ydmm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.tellabex.aiwan.sdk.SdkCodeForAllServices;
import com.tellabex.aiwan.sdk.SdkManager;

/**
 * 游戏入口，游戏画面由引擎提供
 */
public class GameActivity extends Activity {
	public static GameActivity activity;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// Set before any service starts, because IAPHandler and SdkManager show their toasts and
		// dialogs with this context.
		SdkManager.context = this;
		SdkCodeForAllServices.initAllServices();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkCodeForAllServices.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkCodeForAllServices.pause();
	}

	// 显示正在加载中的进度条
	public void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在加载中...");
		}
		progressDialog.show();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
