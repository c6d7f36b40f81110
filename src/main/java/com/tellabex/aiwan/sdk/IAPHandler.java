/*
 * Toasts the init result on the main looper. Only messages whose what is 10000 are handled, and
 * obj must be a String or the cast throws; other messages are dropped.
 */
package com.tellabex.aiwan.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 在主线程把计费结果告诉玩家
 */
public class IAPHandler extends Handler {
	public IAPHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000) {// 初始化结果
			Toast.makeText(SdkManager.context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
