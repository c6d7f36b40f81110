/*
 * Vibrates the device through the game activity's vibrator service, either once for a given number
 * of milliseconds or in a fixed on/off rhythm that can loop.
 */
package com.tellabex.aiwan.sdk;

import android.app.Service;
import android.os.Vibrator;

import com.awdm.psxmxbhd.ydmm.GameActivity;

/**
 * 震动
 */
public class CocosVibrator {
	// 震动一次
	public static void Vibrate(int duration) {
		Vibrator vib = (Vibrator) GameActivity.activity
				.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(duration);
	}

	/**
	 * 按固定节奏震动
	 * 
	 * @param repeat 为 true 时循环震动
	 */
	public static void Vibrate(boolean repeat) {
		// The Android pattern alternates wait and vibrate times in milliseconds: wait 100, buzz
		// 10, wait 100, buzz 1000. With repeat, index 1 loops the sequence from the 10 ms buzz; -1
		// plays it once.
		long[] pattern = { 100, 10, 100, 1000 };
		Vibrator vib = (Vibrator) GameActivity.activity
				.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(pattern, repeat ? 1 : -1);
	}
}
