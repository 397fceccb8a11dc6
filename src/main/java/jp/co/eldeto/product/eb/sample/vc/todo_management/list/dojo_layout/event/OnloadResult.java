package jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [入力フォーム]画面初期表示
 */
public class OnloadResult implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** ToDoリスト */
	private List<OnloadTodoListResult> todoList = new ArrayList<OnloadTodoListResult>();
	
	/** ToDoリスト */
	public void setTodoList(List<OnloadTodoListResult> todoList) {
		// Stores the reference as given; a null argument replaces the empty default list.
		this.todoList = todoList;
	}
	
	/** ToDoリスト */
	public List<OnloadTodoListResult> getTodoList() {
		return todoList;
	}
}
