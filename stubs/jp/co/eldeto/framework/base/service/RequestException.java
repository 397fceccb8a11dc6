/*
 * Stand-in for the platform class jp.co.eldeto.framework.base.service.RequestException.
 */
package jp.co.eldeto.framework.base.service;

import jp.co.eldeto.framework.system.exception.ApplicationException;

/**
 * リクエスト不正の例外
 */
public class RequestException extends ApplicationException {
	private static final long serialVersionUID = 1L;

	public RequestException(String message) {
		super(message);
	}
}
