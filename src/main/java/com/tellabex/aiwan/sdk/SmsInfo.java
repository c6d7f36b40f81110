/*
 * Fixed catalogue for the payment channel: app credentials, pay codes and, at matching indexes,
 * each pack's name, description and display flags, plus the numeric result codes.
 * SdkCodeForAllServices passes APPID and APPKEY to the SDK and picks SmsCode by SdkManager.index.
 * For example, index 4 pairs the fifth pay code with "8元礼包" and its 8.00元 description.
 */
package com.tellabex.aiwan.sdk;

/*
 *  0 Canceled
 *  1 Succeed
 * -1 failed
 */
public class SmsInfo {
	public static final String APPID = "YOUR_APP_ID";
	public static final String APPKEY = "YOUR_APP_KEY";
	public static final String[] SmsCode = { 
		"YOUR_PAYCODE_01", 
		"YOUR_PAYCODE_02",
		"YOUR_PAYCODE_03", 
		"YOUR_PAYCODE_04", 
		"YOUR_PAYCODE_05", 
		"YOUR_PAYCODE_06",
		"YOUR_PAYCODE_07", 
		"YOUR_PAYCODE_08", 
		"YOUR_PAYCODE_09", 
		"YOUR_PAYCODE_10",
		"YOUR_PAYCODE_11" 
		};
	public static final String[] SmsName = { 
		"20元礼包", 
		"18元礼包", 
		"15元礼包",
		"12元礼包",
		"8元礼包", 
		"6元礼包", 
		"4元礼包", 
		"2元礼包", 
		"爱心礼包", 
		"富翁礼包", 
		"美钻礼包" };

	/**
	 * The last three packs have empty descriptions, matching the false isShowMyDialog entries at
	 * indexes 8 to 10.
	 */
	public static final String[] SmsDISC = {
			"获得300个钻石并且赠送288个钻石，只需20.00元",
			"获得250个钻石并且赠送198个钻石，只需18.00元",
			"获得200个钻石并且赠送128个钻石，只需15.00元",
			"获得150个钻石并且赠送108个钻石，只需12.00元",
			"获得80个钻石并且赠送88个钻石，只需8.00元",
			"获得60个钻石并且赠送38个钻石，只需6.00元",
			"获得50个钻石并且赠送18个钻石，只需4.00元",
			"获得20个钻石并且赠送8个钻石，只需2.00元",
			"",
			"",
			"" };

	public static final boolean isShowMyDialog[] = { 
		true, 
		true, 
		true,
		true, 
		true,
		true, 
		true, 
		true, 
		false,
		false,
		false,
		false,
		false,
		false,
		false,
		false,
		false,
	};
	public static final boolean SmsTIPS[] = { 
		true, 
		true, 
		true,
		true, 
		true,
		true, 
		true, 
		true, 
		true,
		true, 
		true,
		true, 
		true, 
		true,
		true, 
		true,
		true, 
		true, 
		true,
		true, 
		true, 
		true,
		true,
	};
	/**
	 * These values match the header comment: 1 succeed, 0 cancelled, -1 failed.
	 */
	public static final int smsResultSucc = 1;
	public static final int smsResultCancel = 0;
	public static final int smsResultFailed = -1;
}
