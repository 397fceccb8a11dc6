package jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event;

import java.io.Serializable;

/**
 * [入力フォーム]ボタン「新規作成」押下
 */
public class BtnNewOnclickEvent implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** ToDoタイトル */
	private String todoTitle;
	
	/** ToDoタイトル */
	public void setTodoTitle(String todoTitle) {
		// The title is stored as given; empty or null titles are not rejected here.
		this.todoTitle = todoTitle;
	}
	
	/** ToDoタイトル */
	public String getTodoTitle() {
		return todoTitle;
	}
}
