// Stand-in for the channel SDK's logger: writes to the Android log.
package com.qy.tools.utils;

import android.util.Log;

public class QY_Log {

	public static void d(String msg) {
		d("QY", msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
