// Stand-in: a channel SDK callback.
package com.qy.tools.manager;

public interface QY_PayCallBack {
	void onPayCallback(int retCode, String paramString);
}
