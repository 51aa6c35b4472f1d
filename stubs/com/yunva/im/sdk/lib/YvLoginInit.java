// Stand-in for the voice SDK's start-up: prints what it was given.
package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

public class YvLoginInit {

	public static void initApplicationOnCreate(Application application, String appId) {
		Log.d("YvLoginInit", "initApplicationOnCreate " + appId);
	}
}
