/*
 * Stand-in for the platform class jp.co.eldeto.foundation.security.exception.AccessSecurityException.
 */
package jp.co.eldeto.foundation.security.exception;

/**
 * アクセスセキュリティの例外
 */
public class AccessSecurityException extends Exception {
	private static final long serialVersionUID = 1L;
}
