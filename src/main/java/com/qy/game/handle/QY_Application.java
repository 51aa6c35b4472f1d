/*
 * Sets up the SDKs when the app process starts: onCreate calls init, which first runs
 * QY_GameInit.initGameInfo. It then reads the app id and key from manifest meta-data and passes
 * them to MiCommplatform.Init.
 */
package com.qy.game.handle;

import android.app.Application;

import com.qy.tools.manager.QY_GameInit;
import com.qy.tools.manager.QY_Utils;
import com.qy.tools.utils.QY_Log;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class QY_Application extends Application {

	public void onCreate() {
		super.onCreate();
		init();
	}

	private void init() {

		QY_GameInit.initGameInfo(this);
		
		String appid = QY_Utils.getManifestMeta(this, "XIAOMI_APPID");
		String appkey = QY_Utils.getManifestMeta(this, "XIAOMI_APPKEY");
		
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(appid);
		appInfo.setAppKey(appkey);
		
		// The listener only logs, and neither the init result code nor the name list is checked.
		MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
			
			@Override
			public void finishInitProcess(List<String> namelist, int code) {
				QY_Log.d("小米初始化成功");
			}
			
			@Override
			public void onMiSplashEnd() {
				QY_Log.d("小米闪屏页结束回调");
			}
		});
	}
}
