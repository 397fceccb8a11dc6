/*
 * Stand-in for the platform class jp.co.eldeto.foundation.security.exception.NoFilterException.
 */
package jp.co.eldeto.foundation.security.exception;

/**
 * セキュリティフィルタ未設定の例外
 */
public class NoFilterException extends Exception {
	private static final long serialVersionUID = 1L;
}
