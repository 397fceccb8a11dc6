package jp.co.eldeto.product.eb.sample.todo_management.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.product.eb.sample.model.TodoCondition;
import jp.co.eldeto.product.eb.sample.model.TodoModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoDao;

/**
 * ToDo情報一覧のFunctionのテスト
 */
class TodoListingFunctionTest {
	private static final String APPLICATION = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";

	private static Set<String> titles(List<TodoModel> list) {
		return list.stream().map(m -> m.getTodoBaseModel().getTodoTitle()).collect(Collectors.toSet());
	}

	@Test
	void refersTheSignedInUsersTodos() throws Exception {
		String loginGroup = "todo-function-" + UUID.randomUUID();
		TodoDao dao = (TodoDao) new DataAccessController().getDAO(APPLICATION, "TodoDao", loginGroup);
		// Title A is shared by alice and bob, so the title condition below can only return one row
		// if the signed-in user is also filtered on.
		for (String[] row : new String[][] {{"A", "alice"}, {"B", "alice"}, {"A", "bob"}}) {
			TodoModel model = new TodoModel();
			model.getTodoBaseModel().setTodoTitle(row[0]);
			model.getTodoBaseModel().setInsertUserCd(row[1]);
			dao.insert(model);
		}
		// Replaces the single session AccessSecurityManager holds, so the function reads this
		// group's database with alice as the user.
		AccessSecurityManager.getInstance().login(loginGroup, "alice");
		TodoListingFunction function = new TodoListingFunction();

		assertEquals(Set.of("A", "B"), titles(function.referList()));
		assertEquals(2, function.referCount());

		TodoCondition condition = new TodoCondition();
		condition.setTodoTitle("A");
		// Clears any insert and update time, so the title is the only value set on this condition.
		condition.setInsertDatetime(null);
		condition.setUpdateDatetime(null);
		List<TodoModel> list = function.referListByCondition(condition);
		assertEquals(1, list.size());
		assertEquals("alice", list.get(0).getTodoBaseModel().getInsertUserCd());
		assertEquals(1, function.referCountByCondition(condition));

		assertThrows(RequestException.class, () -> function.validate(null));
	}
}
