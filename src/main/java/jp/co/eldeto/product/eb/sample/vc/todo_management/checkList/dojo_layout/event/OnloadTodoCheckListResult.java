/*
 * Serializable row of the check list load result, pairing a check item's display name with its
 * code.
 */
package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]画面初期表示
 */
public class OnloadTodoCheckListResult implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** チェック項目名 */
	private String checkItem;
	/** チェック項目コード */
	private String checkItemCd;
	
	/** 項目名 */
	public void setCheckItem(String checkItem) {
		this.checkItem = checkItem;
	}
	
	/** 項目名 */
	public String getCheckItem() {
		return checkItem;
	}
	
	/** チェック項目コード */
	public void setCheckItemCd(String checkItemCd) {
		this.checkItemCd = checkItemCd;
	}
	
	/** チェック項目コード */
	public String getCheckItemCd() {
		return checkItemCd;
	}
}
