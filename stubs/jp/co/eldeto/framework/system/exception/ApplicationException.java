/*
 * Stand-in for the platform class jp.co.eldeto.framework.system.exception.ApplicationException.
 */
package jp.co.eldeto.framework.system.exception;

/**
 * アプリケーションの例外
 */
public class ApplicationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}

	public ApplicationException(Throwable cause) {
		super(cause);
	}
}
