// Stand-in for the Xiaomi game SDK: keeps and prints its app info, and calls back.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {

	public static MiAppInfo appInfo;

	public static void Init(Context context, MiAppInfo info, OnInitProcessListener listener) {
		appInfo = info;
		System.out.println("MiCommplatform.Init " + info);
		listener.finishInitProcess(new ArrayList<String>(), 0);
		listener.onMiSplashEnd();
	}
}
