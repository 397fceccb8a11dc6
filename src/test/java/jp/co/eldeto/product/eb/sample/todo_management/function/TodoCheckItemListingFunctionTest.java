package jp.co.eldeto.product.eb.sample.todo_management.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemCondition;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoCheckItemDao;

/**
 * チェック項目一覧のFunctionのテスト
 */
class TodoCheckItemListingFunctionTest {
	private static final String APPLICATION = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";

	@Test
	void refersATodosCheckItems() throws Exception {
		String loginGroup = "check-item-function-" + UUID.randomUUID();
		TodoCheckItemDao dao = (TodoCheckItemDao) new DataAccessController().getDAO(APPLICATION, "TodoCheckItemDao", loginGroup);
		for (String[] row : new String[][] {{"T1", "Milk"}, {"T1", "Eggs"}, {"T2", "Post"}}) {
			TodoCheckItemModel model = new TodoCheckItemModel();
			model.setTodoCd(row[0]);
			model.setCheckItem(row[1]);
			dao.insert(model);
		}
		// Replaces the one session AccessSecurityManager holds. This group stays current for any
		// later code in the same process until the next login.
		AccessSecurityManager.getInstance().login(loginGroup, "alice");
		TodoCheckItemListingFunction function = new TodoCheckItemListingFunction();

		assertEquals(3, function.referList().size());
		assertEquals(3, function.referCount());

		// Clears any insert and update time, so T1 is the only condition value; the result must
		// hold T1's two items and not Post.
		TodoCheckItemCondition condition = new TodoCheckItemCondition();
		condition.setTodoCd("T1");
		condition.setInsertDatetime(null);
		condition.setUpdateDatetime(null);
		assertEquals(Set.of("Milk", "Eggs"), function.referListByCondition(condition).stream()
				.map(TodoCheckItemModel::getCheckItem).collect(Collectors.toSet()));
		assertEquals(2, function.referCountByCondition(condition));

		assertThrows(RequestException.class, () -> function.validate(null));
	}
}
