package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]画面初期表示
 */
public class OnloadEvent implements Serializable {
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
