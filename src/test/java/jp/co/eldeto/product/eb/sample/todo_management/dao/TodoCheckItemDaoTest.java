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
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemCondition;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;

/**
 * ToDO項目情報(eb_s_todo_check_item)のDAOのテスト
 */
class TodoCheckItemDaoTest {
	private static final String APPLICATION = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";
	/** テストごとに別のデータベース */
	private final String loginGroup = "check-item-dao-" + UUID.randomUUID();

	/**
	 * Resolves a DAO by its resource-bundle key for this instance's login group. DAOs fetched this
	 * way share one cached connection, so rows written by one DAO are seen by the others.
	 */
	private Object dao(String key) throws Exception {
		return new DataAccessController().getDAO(APPLICATION, key, loginGroup);
	}

	/**
	 * Arguments passed as null stay unset. The tests pass null for fields that an update should
	 * leave alone or that a lookup should not match on.
	 */
	private static TodoCheckItemModel item(String checkItemCd, String todoCd, String checkItem) {
		TodoCheckItemModel model = new TodoCheckItemModel();
		model.setCheckItemCd(checkItemCd);
		model.setTodoCd(todoCd);
		model.setCheckItem(checkItem);
		return model;
	}

	private static TodoCheckItemCondition byTodo(String todoCd) {
		TodoCheckItemCondition condition = new TodoCheckItemCondition();
		condition.setTodoCd(todoCd);
		condition.setInsertDatetime(null);
		condition.setUpdateDatetime(null);
		return condition;
	}

	private static Set<String> names(List<TodoCheckItemModel> list) {
		return list.stream().map(TodoCheckItemModel::getCheckItem).collect(Collectors.toSet());
	}

	@Test
	void todoCheckItemDaoInsertsSelectsUpdatesAndDeletes() throws Exception {
		TodoCheckItemDao dao = (TodoCheckItemDao) dao("TodoCheckItemDao");
		String checkItemCd = dao.insert(item(null, "T1", "Milk")).getCheckItemCd();
		assertNotNull(checkItemCd);
		TodoCheckItemModel read = dao.select(item(checkItemCd, null, null));
		assertEquals("Milk", read.getCheckItem());
		assertEquals("T1", read.getTodoCd());

		dao.update(item(checkItemCd, null, "Oat milk"));
		read = dao.select(item(checkItemCd, null, null));
		assertEquals("Oat milk", read.getCheckItem());
		assertEquals("T1", read.getTodoCd());

		dao.delete(item(checkItemCd, null, null));
		// After the delete, select returns a model with null fields rather than null, so the test
		// checks the name and not the model.
		assertNull(dao.select(item(checkItemCd, null, null)).getCheckItem());
	}

	@Test
	void todoCheckItemListingDaoCountsSelectsUpdatesAndDeletesByCondition() throws Exception {
		TodoCheckItemListingDao dao = (TodoCheckItemListingDao) dao("TodoCheckItemListingDao");
		dao.insert(item(null, "T1", "Milk"));
		dao.insert(item(null, "T1", "Eggs"));
		dao.insert(item(null, "T2", "Post"));
		assertEquals(3, dao.count());
		assertEquals(Set.of("Milk", "Eggs", "Post"), names(dao.select()));
		assertEquals(2, dao.count(byTodo("T1")));
		assertEquals(Set.of("Milk", "Eggs"), names(dao.select(byTodo("T1"))));

		TodoCheckItemModel value = item(null, null, null);
		value.setStateFlg("1");
		value.setInsertDatetime(null);
		value.setUpdateDatetime(null);
		// Sets the state flag on T2's only item. T1's items must keep a null flag, and get(0)
		// checks one of them.
		dao.update(byTodo("T2"), value);
		assertEquals("1", dao.select(byTodo("T2")).get(0).getStateFlg());
		assertNull(dao.select(byTodo("T1")).get(0).getStateFlg());

		dao.delete(byTodo("T1"));
		assertEquals(Set.of("Post"), names(dao.select()));
		// Counting a condition whose rows are all deleted gives 0 and does not fail.
		assertEquals(0, dao.count(byTodo("T1")));
	}

	@Test
	void updateLeavesOutEmptyFields() throws Exception {
		TodoCheckItemDao dao = (TodoCheckItemDao) dao("TodoCheckItemDao");
		String checkItemCd = dao.insert(item(null, "T1", "Milk")).getCheckItemCd();
		TodoCheckItemModel change = item(checkItemCd, null, null);
		change.setCheckItemNo("2");
		dao.update(change);

		TodoCheckItemModel read = dao.select(item(checkItemCd, null, null));
		assertEquals("Milk", read.getCheckItem());
		assertEquals("T1", read.getTodoCd());
		assertEquals("2", read.getCheckItemNo());
	}

	@Test
	void makeSelectStatementRefusesAliasesOfAnotherLength() throws Exception {
		// Built directly, with no connection, because makeSelectStatement only builds text. An
		// empty alias adds nothing and "x" adds AS x, giving "SELECT a, b AS x ". One alias for
		// two columns throws DataPropertyException.
		TodoCheckItemDaoImpl dao = new TodoCheckItemDaoImpl();
		assertEquals("SELECT a, b AS x ",
				dao.makeSelectStatement(new String[] {"a", "b"}, new String[] {"", "x"}).toString());
		assertThrows(DataPropertyException.class,
				() -> dao.makeSelectStatement(new String[] {"a", "b"}, new String[] {"x"}));
	}
}
