// Stand-in: a channel SDK callback.
package com.qy.tools.manager;

public interface QY_LoginCallBack {
	void onLoginSuccess(QY_User user);
	void onLoginFailed(int code, String message);
}
