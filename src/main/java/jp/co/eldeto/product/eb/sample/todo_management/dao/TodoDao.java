package jp.co.eldeto.product.eb.sample.todo_management.dao;

import jp.co.eldeto.product.eb.sample.model.TodoModel;

public interface TodoDao {
	public String getNewId() throws Exception;
	public TodoModel select(TodoModel model) throws Exception;
	public TodoModel insert(TodoModel model) throws Exception;
	public TodoModel update(TodoModel model) throws Exception;
	public TodoModel delete(TodoModel model) throws Exception;
}
