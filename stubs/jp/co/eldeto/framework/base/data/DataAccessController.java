/*
 * Stand-in for the platform class jp.co.eldeto.framework.base.data.DataAccessController,
 * which is not to be had. The DAO classes come from the application's resource bundle; the
 * JDBC URL comes from the system property eb.sample.jdbc.url, where %s is the login group.
 * Its default is an in-memory H2 database per login group that runs schema.sql on connect.
 */
package jp.co.eldeto.framework.base.data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * データアクセスコントローラ
 */
public class DataAccessController {
	/** JDBC URLのシステムプロパティ名 */
	private static final String URL_PROPERTY = "eb.sample.jdbc.url";
	/** JDBC URLの既定値 */
	private static final String DEFAULT_URL =
			"jdbc:h2:mem:%s;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	/** ログイングループごとの接続 */
	private static final Map<String, Connection> CONNECTIONS = new HashMap<String, Connection>();

	/**
	 * DAOの取得
	 *
	 * @param application 設定ファイル(リソースバンドル)名
	 * @param key DAOクラス名を保持するキー
	 * @param connectName ログイングループ
	 * @return DAO
	 * @throws DataPropertyException DAOクラスが生成できない
	 * @throws DataConnectException 接続に失敗
	 */
	public Object getDAO(String application, String key, String connectName)
			throws DataPropertyException, DataConnectException {
		LoginGroupDBDAO dao;
		try {
			String className = ResourceBundle.getBundle(application).getString(key);
			dao = (LoginGroupDBDAO) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new DataPropertyException(key + ": " + e);
		}
		dao.connection = getConnection(connectName);
		return dao;
	}

	/** ログイングループの接続を取得 */
	private static synchronized Connection getConnection(String connectName) throws DataConnectException {
		try {
			Connection connection = CONNECTIONS.get(connectName);
			if (connection == null || connection.isClosed()) {
				String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
				connection = DriverManager.getConnection(String.format(url, connectName));
				CONNECTIONS.put(connectName, connection);
			}
			return connection;
		} catch (SQLException e) {
			throw new DataConnectException(e.getMessage(), e);
		}
	}
}
