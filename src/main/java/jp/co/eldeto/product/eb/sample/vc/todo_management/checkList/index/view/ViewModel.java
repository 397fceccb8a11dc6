package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.index.view;

import java.io.Serializable;

/**
 * 画面モデル
 */
public class ViewModel implements Serializable {
	/** SerialVersion */
    private static final long serialVersionUID = 1L;
    /** ToDoコード */
	private String todoCd;
	
	/**
	 * ToDoコードを設定します。
	 */
	public void setTodoCd(String todoCd) {
		// Stored as given; null is kept as is and not replaced by a default.
		this.todoCd = todoCd;
	}

	/**
	 * ToDoコードを取得します。
	 */
	public String getTodoCd() {
		return todoCd;
	}
}
