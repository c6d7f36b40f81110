/*
 * Pack codes TOOL1 to TOOL11 paired by index with the same eleven names as SmsInfo.SmsName; for
 * example, TOOL1 goes with 20元礼包.
 */
package com.tellabex.aiwan.sdk;

public class SmsInfo_DXAYX {
	public static final String[] SmsCode = { 
		"TOOL1", 
		"TOOL2", 
		"TOOL3", 
		"TOOL4", 
		"TOOL5", 
		"TOOL6", 
		"TOOL7", 
		"TOOL8",
		"TOOL9", 
		"TOOL10", 
		"TOOL11"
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

	public static final int smsResultSucc = 1;
	public static final int smsResultCancel = 0;
	public static final int smsResultFailed = -1;
}
