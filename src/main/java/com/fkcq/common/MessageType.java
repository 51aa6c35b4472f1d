/*
 * Handler names for login and logout messages sent to Unity scripts.
 */
package com.fkcq.common;

public interface MessageType {
	String ON_LOGIN = "OnLogin";
	String ON_LOGOUT = "OnLogout";
}
