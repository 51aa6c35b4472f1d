/*
 * Connects the Unity game to the QY_GameProxy channel SDK. The base activity's hooks (Login, Pay,
 * CreateRole, UpdateLevel, UpdatePlayerInfo, LoginOut, Exit) move to the UI thread and call the
 * proxy, and results go back to Unity through U3DInterface.SendMessage. A successful login is
 * checked by posting encoded JSON to the game server on a worker thread, and the decoded reply
 * becomes the ON_LOGIN message. All role reports go through sendRoleInfo, which reads role fields
 * inherited from the base class.
 */
package com.zennetix.bingxue3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.fkcq.common.CommonActivityWithJPush;
import com.fkcq.common.J8Util;
import com.fkcq.common.MessageType;
import com.fkcq.common.U3DInterface;
import com.qy.tools.manager.QY_ExitCallback;
import com.qy.tools.manager.QY_GameProxy;
import com.qy.tools.manager.QY_LoginCallBack;
import com.qy.tools.manager.QY_PayCallBack;
import com.qy.tools.manager.QY_PayParams;
import com.qy.tools.manager.QY_User;
import com.qy.tools.manager.QY_UserListener;
import com.qy.tools.utils.QY_Log;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends CommonActivityWithJPush {

	/**
	 * The current SDK user, set on login or account switch and cleared on a successful logout.
	 */
	private QY_User mUser;

	/**
	 * Channel package code, sent in the login JSON and as the first part of the pay extension
	 * string.
	 */
	private String zPackage = "22700001";
	private String zProtocol = "27000";
	/**
	 * Fallback role creation time in seconds, fixed the first time it is needed so every later
	 * report repeats the same value.
	 */
	long createTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		QY_GameProxy.getInstance().appInit(this, true);

		QY_GameProxy.getInstance().setUserListener(this, new QY_UserListener() {

			@Override
			public void onSwitchUser(QY_User user, int resultCode) {
				// Result codes follow one scheme: 0 is success, 2 is cancelled and anything else
				// is failure; the login and pay callbacks use it too.
				switch (resultCode) {
				case 0:
					mUser = user;
					QY_Log.d("切换账号成功");
					// A successful switch sends Unity the same ON_LOGOUT as a real logout, and the
					// new user is kept only in mUser.
					U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
					break;
				case 2:
					QY_Log.d("切换账号取消");
					break;
				default:
					QY_Log.d("切换账号失败");
					break;
				}
			}

			@Override
			public void onLogout(int resultCode, Object paramObject) {
				switch (resultCode) {
				case 0:
					mUser = null;
					QY_Log.d("注销成功");
					U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
					break;

				default:
					QY_Log.d("注销失败");
					break;
				}
			}

		});
	}

	@Override
	public void Login() {
		super.Login();
		// Posts the SDK login to the UI thread; the result arrives in the callback, not here.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				QY_Log.d("登录调用中...");
				sdkDoLogin();
			}
		});
	}

	private void sdkDoLogin() {
		QY_GameProxy.getInstance().login(this, new QY_LoginCallBack() {

			@Override
			public void onLoginSuccess(QY_User user) {
				QY_Log.d("登录成功...");
				mUser = user;
				// Verify the login with the game server off the UI thread
				new Thread(new Runnable() {
					@Override
					public void run() {

						JSONObject jObject = null;
						try {
							// 创建一个空的JSONObject
							jObject = new JSONObject();
							// 使用put方法添加名称和值
							jObject.put("protocol", zProtocol);
							jObject.put("UserId", user.getUserId());
							jObject.put("Token", user.getToken());
							jObject.put("url", user.getCheckTokenUrl());
							jObject.put("package", zPackage);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						String string = jObject.toString();
						String url = "http://game-server.example/api";
						// The whole JSON is encoded by J8Util and sent as the single form field
						// named data, and the reply is decoded the same way before use.
						string = J8Util.encodeString(string);
						Print("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7:" + url);
						Map<String, String> map = new HashMap<String, String>();
						map.put("data", string);
						String post = J8Util.submitPostData(url, map, "utf-8");
						Print("PHP\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7===" + post);
						Print("PHP\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7===" + J8Util.decodeString(post));
						// Unity receives the decoded server reply, not the SDK user object, as the
						// ON_LOGIN payload.
						U3DInterface.SendMessage(MessageType.ON_LOGIN, J8Util.decodeString(post));
					}
				}).start();
			}

			@Override
			public void onLoginFailed(int code, String message) {
				// Failure and cancel are only logged, so Unity gets no reply to its Login call.
				switch (code) {
				case 2:
					QY_Log.d("登录取消");
					break;
				default:
					QY_Log.d("登录失败:" + message);
					break;
				}
			}
		});
	}

	@Override
	public void Pay(String jsonstr) {
		super.Pay(jsonstr);
		// Space-separated: price, ?, order id, product name, product id
		String[] data = jsonstr.split(" ");
		final int price = Integer.parseInt(data[0]);
		final String zOrderno = data[2];
		final String zProductId = data[4];
		final String zProductName = data[3];
		// Joins the package code and the inherited roleId with a bar, for example 22700001|1001.
		final String zExtend = zPackage + "|" + roleId;
		final QY_PayParams params = new QY_PayParams();
		// The price arrives in whole units and the SDK amount is 100 times that, so 6 becomes 600.
		params.setAmount(price * 100);
		params.setProductId(zProductId);
		params.setProductName(zProductName);
		params.setBody(zProductName);
		params.setCallBackUrl("http://game-server.example/cq2/payBX3S00");
		params.setAppOrderId(zOrderno);
		params.setAppExtInfo(zExtend);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				QY_GameProxy.getInstance().startPay(MainActivity.this, params, new QY_PayCallBack() {
					@Override
					public void onPayCallback(int retCode, String paramString) {
						// Pay results are only printed, and Unity is told nothing here.
						switch (retCode) {
						case 0:
							System.out.println("支付成功");
							break;
						case 2:
							System.out.println("支付取消");
							break;
						case 3:
							System.out.println("支付进行中");
							break;

						default:
							System.out.println("支付失败");
							break;
						}
					}
				});
			}
		});

	}

	@Override
	public void CreateRole(String jsonstr) {
		super.CreateRole(jsonstr);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				sendRoleInfo(1);
			}
		});

	}

	@Override
	public void UpdateLevel(int Level) {
		super.UpdateLevel(Level);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				sendRoleInfo(2);
			}
		});

	}

	@Override
	public void UpdatePlayerInfo(String jsonstr) {
		super.UpdatePlayerInfo(jsonstr);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				sendRoleInfo(0);
			}
		});

	}
	
	/**
	 * Builds the role map for QY_GameProxy.setRoleData, where zType marks the event: 0 is a player
	 * info update, 1 a created role, 2 a level up and 3 an exit. Apart from TypeId and the
	 * constant PartyId, every value comes from inherited role fields.
	 */
	private void sendRoleInfo(int zType){
		Map<String, String> map = new HashMap<String, String>();
		// An empty or null roleCTime is replaced by createTime, which is taken once from the clock
		// in seconds; for example 12,345,678 ms gives 12345, and later calls reuse it.
		if ("".equals(roleCTime) || roleCTime == null){
			if (createTime == 0){
				createTime = System.currentTimeMillis() / 1000;
			}
			roleCTime = String.valueOf(createTime);
		}
		map.put("TypeId", zType + "");
		map.put("RoleId", roleId);
		map.put("RoleName", roleName);
		map.put("RoleLevel", roleLevel);
		map.put("ZoneId", zoneId);
		map.put("ZoneName", zoneName);
		map.put("Balance", balance);
		map.put("Vip", vip);
		map.put("PartyId", "0");
		map.put("PartyName", partyName);
		map.put("CreateTime", roleCTime);
		QY_GameProxy.getInstance().setRoleData(this, map);	
	}

	@Override
	public void LoginOut() {
		super.LoginOut();

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				System.out.println("LoginOut注销成功");
				// The result arrives in onLogout of the listener set in onCreate, which clears
				// mUser and tells Unity.
				QY_GameProxy.getInstance().logout(MainActivity.this, "注销");
			}
		});

	}

	@Override
	public void Exit() {
		// onGameExit shows the game's own confirm dialog, while onChannelExit reports an exit
		// without asking and closes the activity.
		QY_GameProxy.getInstance().exit(this, new QY_ExitCallback() {
			@Override
			public void onGameExit() {
				AlertDialog alert = new AlertDialog.Builder(MainActivity.this).setTitle("退出").setMessage("确定要退出游戏吗?")
						.setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (null != exitListener) {
									exitListener.onSureExit();
								}
								UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
									public void run() {
										sendRoleInfo(3);
									}
								});
								dialog.dismiss();
								System.exit(0);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
				alert.show();
			}

			@Override
			public void onChannelExit() {
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					public void run() {
						sendRoleInfo(3);
					}
				});
				// finish closes only this activity, whereas the dialog path ends the whole
				// process.
				MainActivity.this.finish();
			}
		});
	}

	/**
	 * Each lifecycle callback reaches the proxy after the base class handles it, except onStop,
	 * which calls the proxy first.
	 */
	@Override
	public void onStart() {
		super.onStart();
		QY_GameProxy.getInstance().onStart(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		QY_GameProxy.getInstance().onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		QY_GameProxy.getInstance().onPause(this);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		QY_GameProxy.getInstance().onRestart(this);
	}

	@Override
	public void onStop() {
		QY_GameProxy.getInstance().onStop(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		QY_Log.d("DV","onDestroy");
		QY_GameProxy.getInstance().onDestroy(this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		QY_GameProxy.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		QY_GameProxy.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}
}
