// Stand-in for the channel SDK's start-up.
package com.qy.tools.manager;

import android.content.Context;

import com.qy.tools.utils.QY_Log;

public class QY_GameInit {

	public static void initGameInfo(Context context) {
		QY_Log.d("QY_GameInit", "initGameInfo");
	}
}
