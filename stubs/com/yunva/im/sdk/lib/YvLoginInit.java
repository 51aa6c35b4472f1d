// Stand-in for the voice SDK's start-up.
package com.yunva.im.sdk.lib;

import android.app.Application;

public class YvLoginInit {

	public static void initApplicationOnCreate(Application application, String appId) {
		System.out.println("YvLoginInit.initApplicationOnCreate " + appId);
	}
}
