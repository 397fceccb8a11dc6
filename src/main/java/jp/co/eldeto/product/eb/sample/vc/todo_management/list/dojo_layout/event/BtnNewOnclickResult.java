package jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]ボタン「新規作成」押下
 */
public class BtnNewOnclickResult implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** ToDoコード */
	private String todoCd;
	
	/** ToDoコード */
	public void setTodoCd(String todoCd) {
		this.todoCd = todoCd;
	}
	
	/** ToDoコード */
	public String getTodoCd() {
		return todoCd;
	}
}
