/*
 * Stand-in for the platform class jp.co.eldeto.framework.base.data.LoginGroupDBDAO,
 * which is not to be had: it holds the JDBC connection that DataAccessController hands it.
 */
package jp.co.eldeto.framework.base.data;

import java.sql.Connection;

/**
 * ログイングループのデータベースを扱うDAOの基底クラス
 */
public class LoginGroupDBDAO {
	/** DAOを生成したログイングループの接続 */
	Connection connection;

	/**
	 * ログイングループの接続の取得
	 *
	 * @return JDBC接続
	 */
	public Connection getConnection() {
		return connection;
	}
}
