/*
 * Replays a script of calls, read from the file named by the calls system property, against a live
 * MainActivity and the loopback game server. Each line is a method name with an optional argument.
 * Tap clicks the latest dialog's button with that label, and switchUser goes to the SDK proxy.
 * Every other name is matched by reflection against the public methods of the current Unity
 * activity.
 */
package com.zennetix.bingxue3;

import android.app.AlertDialog;

import com.qy.tools.manager.QY_GameProxy;
import com.unity3d.player.UnityPlayer;

import gameserver.GameServer;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

// The start (README.md).
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		GameServer.start();
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			// The added space makes split always give two parts: "Login" becomes ["Login", ""] and
			// "UpdateLevel 12" becomes ["UpdateLevel", "12"].
			String[] call = (line.trim() + " ").split(" ", 2);
			String arg = call[1].trim();
			System.out.println("> " + line);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Runs from BUTTON_NEUTRAL (-3) up to but not including 0, so neutral, negative and
			// positive buttons are all checked.
			for (int which = AlertDialog.BUTTON_NEUTRAL; call[0].equals("Tap") && which < 0; which++) {
				if (dialog.getButton(which).getText().toString().equals(arg)) {
					dialog.getButton(which).performClick();
				}
			}
			Object target = call[0].equals("switchUser") ? QY_GameProxy.getInstance() : UnityPlayer.currentActivity;
			for (Method method : target.getClass().getMethods()) {
				if (method.getName().equals(call[0])) {
					Class<?>[] types = method.getParameterTypes();
					// An int parameter gets the argument parsed as a number, and any other
					// parameter gets the string. A method with no parameters is called with no
					// arguments.
					method.invoke(target, types.length == 0 ? new Object[0] : new Object[] { types[0] == int.class ? Integer.valueOf(arg) : arg });
				}
			}
			if (call[0].equals("Login")) {
				// Takes one message off Unity's queue, waiting up to 10 seconds, so the next line
				// runs only after the login answer has arrived.
				UnityPlayer.messages.poll(10, TimeUnit.SECONDS);
			}
			// Runs tasks posted to the main thread, such as dialog dismissals, before the next
			// line is replayed.
			ShadowLooper.idleMainLooper();
		}
		app.pause().stop().destroy();
	}
}
