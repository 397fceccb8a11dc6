package jp.co.eldeto.product.eb.sample.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ToDO情報
 */
public class TodoModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**ToDO情報(eb_s_todo)*/
	private TodoBaseModel TodoBaseModel = new TodoBaseModel();
	/**完了済みToDO項目情報(eb_s_todo_check_item)*/
	private List<TodoCheckItemModel> CompletedTodoCheckItemList = new ArrayList<TodoCheckItemModel>();
	/**未完了ToDO項目情報(eb_s_todo_check_item)*/
	private List<TodoCheckItemModel> NotCompletedTodoCheckItemList = new ArrayList<TodoCheckItemModel>();

	/**
	 * ToDO情報(eb_s_todo)の設定
	 *
	 * @param TodoBaseModel ToDO情報(eb_s_todo)情報
	 */
	public void setTodoBaseModel(TodoBaseModel TodoBaseModel) {
		// Stores the caller's object itself, so passing null makes later getters return null.
		this.TodoBaseModel = TodoBaseModel;
	}

	/**
	 * ToDO情報(eb_s_todo)の取得
	 *
	 * @return ToDO情報(eb_s_todo)情報
	 */
	public TodoBaseModel getTodoBaseModel() {
		return TodoBaseModel;
	}

	/**
	 * 完了済みToDO項目情報(eb_s_todo_check_item)の設定
	 *
	 * @param CompletedTodoCheckItemList
	 */
	public void setCompletedTodoCheckItemList(List<TodoCheckItemModel> CompletedTodoCheckItemList) {
		this.CompletedTodoCheckItemList = CompletedTodoCheckItemList;
	}

	/**
	 * 完了済みToDO項目情報(eb_s_todo_check_item)の取得
	 *
	 * @return CompletedTodoCheckItemList
	 */
	public List<TodoCheckItemModel> getCompletedTodoCheckItemList() {
		// Returns the held list rather than a copy, so adding to it or removing from it changes
		// this model directly.
		return CompletedTodoCheckItemList;
	}

	/**
	 * 未完了ToDO項目(eb_s_todo_check_item)の設定
	 *
	 * @param NotCompletedTodoCheckItemList
	 */
	public void setNotCompletedTodoCheckItemList(List<TodoCheckItemModel> NotCompletedTodoCheckItemList) {
		this.NotCompletedTodoCheckItemList = NotCompletedTodoCheckItemList;
	}

	/**
	 * 未完了ToDO項目(eb_s_todo_check_item)の取得
	 *
	 * @return NotCompletedTodoCheckItemList
	 */
	public List<TodoCheckItemModel> getNotCompletedTodoCheckItemList() {
		return NotCompletedTodoCheckItemList;
	}


}
