// Stand-in for the channel SDK: signs in the account that property "account" names, answers
// payments unpaid, prints and keeps every call.
package com.qy.tools.manager;

import android.app.Activity;
import android.content.Intent;

import com.qy.tools.utils.QY_Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QY_GameProxy {

	private static final QY_GameProxy instance = new QY_GameProxy();

	public final List<String> calls = new ArrayList<String>();

	private QY_UserListener userListener;

	public static QY_GameProxy getInstance() {
		return instance;
	}

	private void called(String call) {
		QY_Log.d("QY_GameProxy", call);
		calls.add(call);
	}

	public void appInit(Activity activity, boolean landscape) {
		called("appInit");
	}

	public void setUserListener(Activity activity, QY_UserListener listener) {
		called("setUserListener");
		userListener = listener;
	}

	public void login(Activity activity, QY_LoginCallBack callBack) {
		String account = System.getProperty("account", "");
		called("login " + account);
		if (account.isEmpty()) {
			callBack.onLoginFailed(1, "no account set");
		} else {
			callBack.onLoginSuccess(new QY_User(account));
		}
	}

	public void switchUser(String account) {
		called("switchUser " + account);
		userListener.onSwitchUser(account.isEmpty() ? null : new QY_User(account), account.isEmpty() ? 2 : 0);
	}

	public void startPay(Activity activity, QY_PayParams params, QY_PayCallBack callBack) {
		called("startPay " + params);
		callBack.onPayCallback(1, "not paid");
	}

	public void setRoleData(Activity activity, Map<String, String> data) {
		called("setRoleData " + data);
	}

	public void logout(Activity activity, String msg) {
		called("logout " + msg);
		userListener.onLogout(0, msg);
	}

	public void exit(Activity activity, QY_ExitCallback callback) {
		called("exit");
		callback.onGameExit();
	}

	public void onStart(Activity activity) {
		called("onStart");
	}

	public void onResume(Activity activity) {
		called("onResume");
	}

	public void onPause(Activity activity) {
		called("onPause");
	}

	public void onRestart(Activity activity) {
		called("onRestart");
	}

	public void onStop(Activity activity) {
		called("onStop");
	}

	public void onDestroy(Activity activity) {
		called("onDestroy");
	}

	public void onNewIntent(Intent intent) {
		called("onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		called("onActivityResult");
	}
}
