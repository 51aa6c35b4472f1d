// Stand-in for the channel SDK's logger: prints.
package com.qy.tools.utils;

public class QY_Log {

	public static void d(String msg) {
		d("QY", msg);
	}

	public static void d(String tag, String msg) {
		System.out.println(tag + ": " + msg);
	}
}
