// Stand-in: a channel SDK callback.
package com.qy.tools.manager;

public interface QY_ExitCallback {
	void onGameExit();
	void onChannelExit();
}
