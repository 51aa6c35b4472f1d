/*
 * Extends QY_Application, so its SDK setup runs in super.onCreate before YvLoginInit starts.
 */
package com.zennetix.bingxue3;

import com.qy.game.handle.QY_Application;
import com.yunva.im.sdk.lib.YvLoginInit;

public class Application extends QY_Application {

	@Override
	public void onCreate() {
		super.onCreate();
		YvLoginInit.initApplicationOnCreate(this, "YOUR_YUNVA_APP_ID");
	}

}
