package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [入力フォーム]画面初期表示
 */
public class OnloadResult implements Serializable {
	/** SerialVersion */
	private static final long serialVersionUID = 1L;
	/** ToDoチェック項目一覧 */
	private List<OnloadTodoCheckListResult> todoCheckList = new ArrayList<OnloadTodoCheckListResult>();
	/** ToDoタイトル */
	private String todoTitle;
	
	/** ToDoチェック項目一覧 */
	public void setTodoCheckList(List<OnloadTodoCheckListResult> todoCheckList) {
		// Stores the given reference as is; passing null replaces the empty default list, and
		// getTodoCheckList then returns null.
		this.todoCheckList = todoCheckList;
	}
	
	/** ToDoチェック項目一覧 */
	public List<OnloadTodoCheckListResult> getTodoCheckList() {
		return todoCheckList;
	}
	
	/** ToDoタイトル */
	public void setTodoTitle(String todoTitle) {
		this.todoTitle = todoTitle;
	}
	
	/** ToDoタイトル */
	public String getTodoTitle() {
		return todoTitle;
	}
}
