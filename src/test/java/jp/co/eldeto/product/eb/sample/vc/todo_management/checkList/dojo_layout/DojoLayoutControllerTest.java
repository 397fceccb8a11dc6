package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.product.eb.sample.model.TodoBaseModel;
import jp.co.eldeto.product.eb.sample.model.TodoModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoDao;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnAddItemOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnDeleteOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.TodoTitleOnchangeEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.BtnNewOnclickEvent;

/**
 * ToDoチェックリスト画面のイベント処理のテスト
 */
class DojoLayoutControllerTest {
	/**
	 * JUnit builds a new instance for each test method by default, so every test gets a fresh
	 * group and its own database.
	 */
	private final String loginGroup = "check-list-screen-" + UUID.randomUUID();
	private final DojoLayoutController controller = new DojoLayoutController();

	@BeforeEach
	void login() {
		// Runs before each test, so both controllers find a session for this instance's login
		// group.
		AccessSecurityManager.getInstance().login(loginGroup, "alice");
	}

	private String newTodo(String title) throws Exception {
		BtnNewOnclickEvent event = new BtnNewOnclickEvent();
		event.setTodoTitle(title);
		return new jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.DojoLayoutController()
				.btnNewOnclick(event).getTodoCd();
	}

	private String addItem(String todoCd, String checkItem) throws Exception {
		BtnAddItemOnclickEvent event = new BtnAddItemOnclickEvent();
		event.setTodoCd(todoCd);
		event.setCheckItem(checkItem);
		return controller.btnAddItemOnclick(event).getCheckItemCd();
	}

	private OnloadResult onload(String todoCd) throws Exception {
		OnloadEvent event = new OnloadEvent();
		event.setTodoCd(todoCd);
		return controller.onload(event);
	}

	private TodoBaseModel stored(String todoCd) throws Exception {
		TodoModel todo = new TodoModel();
		todo.getTodoBaseModel().setTodoCd(todoCd);
		TodoDao dao = (TodoDao) new DataAccessController().getDAO(
				"jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management", "TodoDao", loginGroup);
		return dao.select(todo).getTodoBaseModel();
	}

	@Test
	void onloadShowsTheTitleAndOnlyThisTodosItems() throws Exception {
		String todoCd = newTodo("Shopping");
		addItem(todoCd, "Milk");
		addItem(newTodo("Errands"), "Post");

		OnloadResult result = onload(todoCd);
		assertEquals("Shopping", result.getTodoTitle());
		// List.of compares both size and order, so exactly one row named Milk is expected.
		assertEquals(List.of("Milk"), result.getTodoCheckList().stream().map(r -> r.getCheckItem()).collect(Collectors.toList()));
	}

	@Test
	void btnAddItemOnclickStoresTheItemWithItsCode() throws Exception {
		String todoCd = newTodo("Shopping");
		String checkItemCd = addItem(todoCd, "Milk");

		OnloadResult result = onload(todoCd);
		assertEquals(1, result.getTodoCheckList().size());
		// The code the add event returned must equal the code onload lists for the same item.
		assertEquals(checkItemCd, result.getTodoCheckList().get(0).getCheckItemCd());
	}

	@Test
	void btnAddItemOnclickRefusesAnEmptyTodoCodeOrItemName() throws Exception {
		String todoCd = newTodo("Shopping");
		// Each of these fails at the check before the try, so the RequestException itself comes
		// out. The onload after them shows that nothing was stored.
		assertThrows(RequestException.class, () -> addItem(todoCd, null));
		assertThrows(RequestException.class, () -> addItem(todoCd, ""));
		assertThrows(RequestException.class, () -> addItem(null, "Milk"));
		assertEquals(0, onload(todoCd).getTodoCheckList().size());
	}

	@Test
	void todoTitleOnchangeKeepsTheInsertUserAndTime() throws Exception {
		String todoCd = newTodo("Shopping");
		Date inserted = stored(todoCd).getInsertDatetime();

		TodoTitleOnchangeEvent event = new TodoTitleOnchangeEvent();
		event.setTodoCd(todoCd);
		event.setTodoTitle("Weekly shopping");
		// The pause makes a rewritten insert time differ from the first one, so the equality check
		// below would catch it.
		Thread.sleep(5);
		controller.todoTitleOnchange(event);

		TodoBaseModel todo = stored(todoCd);
		assertEquals("Weekly shopping", todo.getTodoTitle());
		// alice was recorded by btnNewOnclick from the session and must survive the title change.
		assertEquals("alice", todo.getInsertUserCd());
		assertEquals(inserted, todo.getInsertDatetime());
	}

	@Test
	void btnDeleteOnclickDeletesTheTodoAndItsItems() throws Exception {
		String todoCd = newTodo("Errands");
		addItem(todoCd, "Post");
		String otherCd = newTodo("Shopping");
		addItem(otherCd, "Milk");

		BtnDeleteOnclickEvent event = new BtnDeleteOnclickEvent();
		event.setTodoCd(todoCd);
		controller.btnDeleteOnclick(event);

		assertNull(stored(todoCd).getTodoTitle());
		assertEquals(0, onload(todoCd).getTodoCheckList().size());
		assertEquals(1, onload(otherCd).getTodoCheckList().size());
	}

	@Test
	void btnDeleteOnclickAndOnloadRefuseAnEmptyTodoCode() throws Exception {
		String todoCd = newTodo("Shopping");
		addItem(todoCd, "Milk");

		BtnDeleteOnclickEvent event = new BtnDeleteOnclickEvent();
		assertThrows(ApplicationException.class, () -> controller.btnDeleteOnclick(event));
		assertThrows(ApplicationException.class, () -> onload(""));
		assertEquals(1, onload(todoCd).getTodoCheckList().size());
	}
}
