/*
 * Routes a message to the Unity object SDKManager under the given method name, turning a null
 * message into an empty string.
 */
package com.fkcq.common;

import com.unity3d.player.UnityPlayer;

public class U3DInterface {

	public static void SendMessage(String type, String msg) {
		UnityPlayer.UnitySendMessage("SDKManager", type, msg == null ? "" : msg);
	}
}
