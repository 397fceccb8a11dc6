/*
 * Stand-in for the platform class jp.co.eldeto.foundation.bpms.exception.DataAccessException.
 */
package jp.co.eldeto.foundation.bpms.exception;

/**
 * データアクセスの例外
 */
public class DataAccessException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
