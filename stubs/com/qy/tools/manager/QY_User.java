// Stand-in for the channel SDK's signed-in user.
package com.qy.tools.manager;

import java.util.UUID;

public class QY_User {

	private final String userId;
	private final String token = UUID.randomUUID().toString();

	public QY_User(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public String getCheckTokenUrl() {
		return "https://channel.example/checkToken";
	}
}
