// Stand-in for the channel SDK's signed-in user.
package com.qy.tools.manager;

public class QY_User {

	private final String userId;
	private final String token;
	private final String checkTokenUrl;

	public QY_User(String userId, String token, String checkTokenUrl) {
		this.userId = userId;
		this.token = token;
		this.checkTokenUrl = checkTokenUrl;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public String getCheckTokenUrl() {
		return checkTokenUrl;
	}
}
