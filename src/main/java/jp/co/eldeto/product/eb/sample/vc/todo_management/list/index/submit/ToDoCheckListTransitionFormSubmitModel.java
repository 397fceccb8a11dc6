package jp.co.eldeto.product.eb.sample.vc.todo_management.list.index.submit;

import java.io.Serializable;

/**
 * 画面遷移モデル
 */
public class ToDoCheckListTransitionFormSubmitModel implements Serializable {
	/** SerialVersion */
    private static final long serialVersionUID = 1L;
    /** ToDoコード */
	private String todoCd;
	
	/**
	 * ToDoコードを設定します。
	 */
	public void setTodoCd(String todoCd) {
		this.todoCd = todoCd;
	}

	/**
	 * ToDoコードを取得します。
	 */
	public String getTodoCd() {
		return todoCd;
	}
}
