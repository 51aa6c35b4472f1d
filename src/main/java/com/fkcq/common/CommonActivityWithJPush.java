/*
 * Base activity for the Unity game that keeps the latest player role data, taken from JSON strings
 * or a level number; its login, pay, logout and exit hooks do nothing unless a subclass overrides
 * them. CreateRole and UpdatePlayerInfo both parse through setRoleInfo, so the most recent call
 * sets every field.
 */
package com.fkcq.common;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonActivityWithJPush extends UnityPlayerActivity {

	public interface ExitListener {
		void onSureExit();
	}

	protected ExitListener exitListener;

	/**
	 * These start as empty strings, so they are not null before any role report arrives.
	 */
	protected String roleId = "", roleName = "", roleLevel = "", zoneId = "", zoneName = "", balance = "", vip = "",
			partyName = "", roleCTime = "";

	public void Login() {
	}

	public void Pay(String jsonstr) {
	}

	public void CreateRole(String jsonstr) {
		setRoleInfo(jsonstr);
	}

	/**
	 * Only the level changes: UpdateLevel(12) sets roleLevel to "12" and keeps the other fields.
	 */
	public void UpdateLevel(int Level) {
		roleLevel = String.valueOf(Level);
	}

	public void UpdatePlayerInfo(String jsonstr) {
		setRoleInfo(jsonstr);
	}

	private void setRoleInfo(String jsonstr) {
		try {
			JSONObject role = new JSONObject(jsonstr);
			// optString gives "" for a missing key, so a report without RoleName clears the stored
			// name.
			roleId = role.optString("RoleId");
			roleName = role.optString("RoleName");
			roleLevel = role.optString("RoleLevel");
			zoneId = role.optString("ZoneId");
			zoneName = role.optString("ZoneName");
			balance = role.optString("Balance");
			vip = role.optString("Vip");
			partyName = role.optString("PartyName");
			roleCTime = role.optString("CreateTime");
		} catch (JSONException e) {
			// On malformed JSON the constructor throws before any assignment, so all fields keep
			// their old values.
			e.printStackTrace();
		}
	}

	public void LoginOut() {
	}

	public void Exit() {
	}

	public void Print(String msg) {
		System.out.println(msg);
	}
}
