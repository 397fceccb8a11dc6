/*
 * Serializable reply to the add-item click, carrying back a single check item code for the added
 * item.
 */
package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]ボタン「項目追加」押下
 */
public class BtnAddItemOnclickResult implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** チェック項目コード */
	private String checkItemCd;
	
	/** チェック項目コード */
	public void setCheckItemCd(String checkItemCd) {
		this.checkItemCd = checkItemCd;
	}
	
	/** チェック項目コード */
	public String getCheckItemCd() {
		return checkItemCd;
	}
}
