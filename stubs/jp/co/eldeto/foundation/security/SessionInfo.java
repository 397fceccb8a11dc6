/*
 * Stand-in for the platform class jp.co.eldeto.foundation.security.SessionInfo.
 */
package jp.co.eldeto.foundation.security;

/**
 * ログインしたユーザのセッション情報
 */
public class SessionInfo {
	/** ログイングループ */
	private final String loginGroup;
	/** ユーザコード */
	private final String user;

	SessionInfo(String loginGroup, String user) {
		this.loginGroup = loginGroup;
		this.user = user;
	}

	/** ログイングループ */
	public String getLoginGroup() {
		return loginGroup;
	}

	/** ユーザコード */
	public String getUser() {
		return user;
	}
}
