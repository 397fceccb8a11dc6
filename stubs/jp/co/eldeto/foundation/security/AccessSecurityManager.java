/*
 * Stand-in for the platform class jp.co.eldeto.foundation.security.AccessSecurityManager,
 * a plain sign-in stand-in: it holds the session of the user whom the host signed in.
 */
package jp.co.eldeto.foundation.security;

/**
 * アクセスセキュリティマネージャ
 */
public class AccessSecurityManager {
	/** インスタンス */
	private static final AccessSecurityManager INSTANCE = new AccessSecurityManager();
	/** ログインしたユーザのセッション情報(未ログインはnull) */
	private SessionInfo sessionInfo;

	/** インスタンスの取得 */
	public static AccessSecurityManager getInstance() {
		return INSTANCE;
	}

	/** セッション情報の取得 */
	public SessionInfo getSessionInfo() {
		return sessionInfo;
	}

	/**
	 * ホストがユーザをログインさせる
	 *
	 * @param loginGroup ログイングループ
	 * @param user ユーザコード
	 */
	public void login(String loginGroup, String user) {
		sessionInfo = new SessionInfo(loginGroup, user);
	}
}
