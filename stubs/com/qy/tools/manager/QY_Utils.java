// Stand-in for the channel SDK's helpers.
package com.qy.tools.manager;

import android.content.Context;
import android.content.pm.PackageManager;

public class QY_Utils {

	public static String getManifestMeta(Context context, String key) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
