// Stand-in: a channel SDK callback.
package com.qy.tools.manager;

public interface QY_UserListener {
	void onSwitchUser(QY_User user, int resultCode);
	void onLogout(int resultCode, Object paramObject);
}
