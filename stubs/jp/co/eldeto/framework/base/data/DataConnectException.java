/*
 * Stand-in for the platform class jp.co.eldeto.framework.base.data.DataConnectException.
 */
package jp.co.eldeto.framework.base.data;

/**
 * データ接続の例外
 */
public class DataConnectException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataConnectException(String message, Throwable cause) {
		super(message, cause);
	}
}
