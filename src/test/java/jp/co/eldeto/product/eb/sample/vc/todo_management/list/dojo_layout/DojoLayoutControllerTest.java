package jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.product.eb.sample.model.TodoModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoDao;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.BtnNewOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.OnloadTodoListResult;

/**
 * ToDo一覧画面のイベント処理のテスト
 */
class DojoLayoutControllerTest {
	private final String loginGroup = "list-screen-" + UUID.randomUUID();
	private final DojoLayoutController controller = new DojoLayoutController();

	private String newTodo(String user, String title) throws Exception {
		// Each call replaces the single session, so the user of the last call is the one onload
		// later sees.
		AccessSecurityManager.getInstance().login(loginGroup, user);
		BtnNewOnclickEvent event = new BtnNewOnclickEvent();
		event.setTodoTitle(title);
		return controller.btnNewOnclick(event).getTodoCd();
	}

	@Test
	void btnNewOnclickStoresTheTitleForTheSignedInUser() throws Exception {
		String todoCd = newTodo("alice", "Shopping");

		TodoModel todo = new TodoModel();
		todo.getTodoBaseModel().setTodoCd(todoCd);
		TodoDao dao = (TodoDao) new DataAccessController().getDAO(
				"jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management", "TodoDao", loginGroup);
		// Selects by the returned code through a DAO of the same group, bypassing the controller.
		todo = dao.select(todo);
		assertEquals("Shopping", todo.getTodoBaseModel().getTodoTitle());
		assertEquals("alice", todo.getTodoBaseModel().getInsertUserCd());
	}

	@Test
	void onloadListsTheSignedInUsersTodos() throws Exception {
		newTodo("bob", "Errands");
		String todoCd = newTodo("alice", "Shopping");

		List<OnloadTodoListResult> list = controller.onload().getTodoList();
		assertEquals(1, list.size());
		assertEquals("Shopping", list.get(0).getTodoTitle());
		assertEquals(todoCd, list.get(0).getTodoCd());
	}
}
