/*
 * Robolectric tests that drive MainActivity against the stubbed channel SDK, Unity player and game
 * server. They check which SDK calls are made and what reaches Unity. The proxy's call list and
 * Unity's message queue are static and shared, so every test clears both before building a fresh
 * activity.
 */
package com.zennetix.bingxue3;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;

import com.qy.tools.manager.QY_GameProxy;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import gameserver.GameServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * This is the list the proxy singleton appends to, so assertions see every SDK call the
	 * activity makes.
	 */
	private List<String> calls = QY_GameProxy.getInstance().calls;
	private ActivityController<MainActivity> app;
	private MainActivity activity;

	@Before
	public void start() {
		calls.clear();
		UnityPlayer.messages.clear();
		// setup() runs create, start and resume, which is why the lifecycle test expects appInit,
		// setUserListener, onStart and onResume first.
		app = Robolectric.buildActivity(MainActivity.class).setup();
		activity = app.get();
	}

	@Test
	public void loginSendsTheGameServersAnswerToUnity() throws Exception {
		GameServer.start();
		// The account is set only around the first Login, so the stub signs in as 冰雪. The second
		// Login finds no account, and the test expects no message to Unity within a second.
		System.setProperty("account", "冰雪");
		activity.Login();
		System.clearProperty("account");
		assertTrue(UnityPlayer.messages.poll(5, TimeUnit.SECONDS).contains("OnLogin({\"code\":0,\"login\":{\"protocol\":\"27000\",\"UserId\":\"冰雪\","));
		activity.Login();
		assertNull(UnityPlayer.messages.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void reportsTheRoleAndPays() {
		activity.CreateRole("{\"RoleId\":\"r1\",\"RoleLevel\":\"1\"}");
		activity.UpdateLevel(12);
		// With role id r1 and level 12 reported, this order string is expected to produce
		// amount=600 and appExtInfo 22700001|r1.
		activity.Pay("6 1 ORD1 Gems gem60");
		assertTrue(calls.toString().matches(".*TypeId=1, .*CreateTime=\\d+, RoleLevel=1, .*RoleId=r1, .*"
				+ "TypeId=2, .*RoleLevel=12, .*startPay \\{amount=600, .*appExtInfo=22700001\\|r1\\}\\]"));
	}

	@Test
	public void logoutAndSwitchedAccountReachUnity() {
		// An empty account makes the stub report a switch with no user and code 2, which must send
		// nothing. "bob" and LoginOut each give one OnLogout.
		QY_GameProxy.getInstance().switchUser("");
		assertTrue(UnityPlayer.messages.isEmpty());
		QY_GameProxy.getInstance().switchUser("bob");
		activity.LoginOut();
		assertEquals("[SDKManager.OnLogout(), SDKManager.OnLogout()]", UnityPlayer.messages.toString());
	}

	@Test
	public void cancelledExitGoesOn() {
		activity.Exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Idling the main looper runs the posted dismissal; the activity must not be finishing
		// afterwards.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing() || activity.isFinishing());
	}

	@Test
	public void startsFromTheManifestAndHandsTheLifecycleToTheChannel() {
		assertEquals("appId=mi_app_id, appKey=mi_app_key", MiCommplatform.appInfo.toString());
		app.newIntent(new Intent());
		activity.onActivityResult(1, 2, null);
		// Robolectric's restart also runs start, so the expected list shows onRestart followed by
		// onStart.
		app.pause().stop().restart().stop().destroy();
		assertEquals("[appInit, setUserListener, onStart, onResume, onNewIntent, onActivityResult, onPause, onStop, onRestart, "
				+ "onStart, onStop, onDestroy]", calls.toString());
	}
}
