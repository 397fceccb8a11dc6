package jp.co.eldeto.product.eb.sample.todo_management.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.data.DataPropertyException;
import jp.co.eldeto.product.eb.sample.model.TodoCondition;
import jp.co.eldeto.product.eb.sample.model.TodoModel;

/**
 * ToDO情報(eb_s_todo)のDAOのテスト
 */
class TodoDaoTest {
	private static final String APPLICATION = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";
	/** テストごとに別のデータベース */
	private final String loginGroup = "todo-dao-" + UUID.randomUUID();

	/**
	 * Resolves a DAO by resource-bundle key for this instance's login group. DAOs fetched this way
	 * share the group's cached connection, so they see one another's rows.
	 */
	private Object dao(String key) throws Exception {
		return new DataAccessController().getDAO(APPLICATION, key, loginGroup);
	}

	/**
	 * Arguments passed as null stay unset. The insert user is the field that byUser matches on.
	 */
	private static TodoModel todo(String todoCd, String title, String user) {
		TodoModel model = new TodoModel();
		model.getTodoBaseModel().setTodoCd(todoCd);
		model.getTodoBaseModel().setTodoTitle(title);
		model.getTodoBaseModel().setInsertUserCd(user);
		return model;
	}

	/**
	 * Clears any insert and update time the condition carries, so the insert user is the only
	 * value set; byUser("alice") then matches the rows inserted with alice.
	 */
	private static TodoCondition byUser(String user) {
		TodoCondition condition = new TodoCondition();
		condition.setInsertUserCd(user);
		condition.setInsertDatetime(null);
		condition.setUpdateDatetime(null);
		return condition;
	}

	private static Set<String> titles(List<TodoModel> list) {
		return list.stream().map(m -> m.getTodoBaseModel().getTodoTitle()).collect(Collectors.toSet());
	}

	@Test
	void todoDaoInsertsSelectsUpdatesAndDeletes() throws Exception {
		TodoDao dao = (TodoDao) dao("TodoDao");
		// Inserted without a code, so the DAO must assign one and return it in the model.
		String todoCd = dao.insert(todo(null, "Shopping", "alice")).getTodoBaseModel().getTodoCd();
		assertNotNull(todoCd);
		assertEquals("Shopping", dao.select(todo(todoCd, null, null)).getTodoBaseModel().getTodoTitle());

		// Only the code and the new title are set. alice is still read back afterwards, which
		// shows a null insert user is left out of the update.
		dao.update(todo(todoCd, "Weekly shopping", null));
		TodoModel read = dao.select(todo(todoCd, null, null));
		assertEquals("Weekly shopping", read.getTodoBaseModel().getTodoTitle());
		assertEquals("alice", read.getTodoBaseModel().getInsertUserCd());

		dao.delete(todo(todoCd, null, null));
		// After the delete, select still returns a model, with a null title, rather than null.
		assertNull(dao.select(todo(todoCd, null, null)).getTodoBaseModel().getTodoTitle());
	}

	@Test
	void todoListingDaoCountsSelectsUpdatesAndDeletesByCondition() throws Exception {
		TodoListingDao dao = (TodoListingDao) dao("TodoListingDao");
		dao.insert(todo(null, "A", "alice"));
		dao.insert(todo(null, "B", "alice"));
		dao.insert(todo(null, "C", "bob"));
		assertEquals(3, dao.count());
		assertEquals(Set.of("A", "B", "C"), titles(dao.select()));
		assertEquals(2, dao.count(byUser("alice")));
		assertEquals(Set.of("A", "B"), titles(dao.select(byUser("alice"))));

		TodoModel value = todo(null, "X", null);
		value.getTodoBaseModel().setInsertDatetime(null);
		value.getTodoBaseModel().setUpdateDatetime(null);
		dao.update(byUser("bob"), value);
		assertEquals(Set.of("A", "B", "X"), titles(dao.select()));

		// Deleting by alice removes A and B and leaves X. Counting alice afterwards gives 0 and
		// does not fail.
		dao.delete(byUser("alice"));
		assertEquals(Set.of("X"), titles(dao.select()));
		assertEquals(0, dao.count(byUser("alice")));
	}

	@Test
	void updateLeavesOutEmptyFields() throws Exception {
		TodoDao dao = (TodoDao) dao("TodoDao");
		String todoCd = dao.insert(todo(null, "Shopping", "alice")).getTodoBaseModel().getTodoCd();
		TodoModel change = todo(todoCd, null, null);
		// The title number is the only new value. The stored title and insert user must survive
		// because their fields are null in this model.
		change.getTodoBaseModel().setTodoTitleNo("7");
		dao.update(change);

		TodoModel read = dao.select(todo(todoCd, null, null));
		assertEquals("Shopping", read.getTodoBaseModel().getTodoTitle());
		assertEquals("7", read.getTodoBaseModel().getTodoTitleNo());
		assertEquals("alice", read.getTodoBaseModel().getInsertUserCd());
	}

	@Test
	void makeSelectStatementRefusesAliasesOfAnotherLength() throws Exception {
		// Built directly, with no connection, because makeSelectStatement only builds text. A null
		// alias adds nothing here, as the empty one does in the check-item test. An alias array
		// shorter than the column array throws DataPropertyException.
		TodoDaoImpl dao = new TodoDaoImpl();
		assertEquals("SELECT a, b AS x ",
				dao.makeSelectStatement(new String[] {"a", "b"}, new String[] {null, "x"}).toString());
		assertThrows(DataPropertyException.class,
				() -> dao.makeSelectStatement(new String[] {"a", "b"}, new String[] {"x"}));
	}
}
