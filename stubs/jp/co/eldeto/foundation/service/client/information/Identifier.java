/*
 * Stand-in for the platform class jp.co.eldeto.foundation.service.client.information.Identifier.
 */
package jp.co.eldeto.foundation.service.client.information;

import java.util.UUID;

/**
 * 一意なコードの生成
 */
public class Identifier {
	/**
	 * 新しいコード(32文字)の生成
	 *
	 * @return 呼び出しごとに一意なコード
	 */
	public static String make() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
