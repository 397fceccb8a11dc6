package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]テキスト「ToDoタイトル」変更
 */
public class TodoTitleOnchangeEvent implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** ToDoタイトル */
	private String todoTitle;
	/** ToDoコード */
	private String todoCd;
	
	/** ToDoタイトル */
	public void setTodoTitle(String todoTitle) {
		this.todoTitle = todoTitle;
	}
	
	/** ToDoタイトル */
	public String getTodoTitle() {
		return todoTitle;
	}
	
	/** ToDoコード */
	public void setTodoCd(String todoCd) {
		this.todoCd = todoCd;
	}
	
	/** ToDoコード */
	public String getTodoCd() {
		return todoCd;
	}
}
