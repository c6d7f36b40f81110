/*
 * Stand-in for China Mobile's MM billing SDK, which can't be had here. No SMS, no network: init
 * succeeds only once app info is set, and every order answers unpaid.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	static final String INIT_OK = "STUB_INIT_OK";
	static final String INIT_NO_APP_INFO = "STUB_INIT_NO_APP_INFO";
	static final String UNPAID = "STUB_UNPAID";

	private static Purchase instance;
	private String appId;
	private String appKey;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(appId != null && appKey != null ? INIT_OK : INIT_NO_APP_INFO);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		} else if (INIT_NO_APP_INFO.equals(code)) {
			return "初始化失败，未设置应用信息";
		} else if (UNPAID.equals(code)) {
			return "未付费，此处没有计费服务";
		}
		return "未知结果 " + code;
	}
}
