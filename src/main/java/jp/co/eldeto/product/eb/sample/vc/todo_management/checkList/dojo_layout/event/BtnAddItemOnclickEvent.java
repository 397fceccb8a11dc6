package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]ボタン「項目追加」押下
 */
public class BtnAddItemOnclickEvent implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** ToDoコード */
	private String todoCd;
	/** チェック項目名 */
	private String checkItem;
	
	/** ToDoコード */
	public void setTodoCd(String todoCd) {
		// Both fields are stored as given with no null or empty check, so the handler receiving
		// this event must validate them.
		this.todoCd = todoCd;
	}
	
	/** ToDoコード */
	public String getTodoCd() {
		return todoCd;
	}
	
	/** チェック項目名 */
	public void setCheckItem(String checkItem) {
		this.checkItem = checkItem;
	}
	
	/** チェック項目名 */
	public String getCheckItem() {
		return checkItem;
	}
}
