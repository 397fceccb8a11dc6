/*
 * Stand-in for the platform class jp.co.eldeto.framework.base.data.DataPropertyException.
 */
package jp.co.eldeto.framework.base.data;

/**
 * データ設定の例外
 */
public class DataPropertyException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataPropertyException(String message) {
		super(message);
	}
}
