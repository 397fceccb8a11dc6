package jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemCondition;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;
import jp.co.eldeto.product.eb.sample.model.TodoModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoCheckItemDao;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoCheckItemListingDao;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoDao;
import jp.co.eldeto.product.eb.sample.todo_management.function.TodoCheckItemListingFunction;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnAddItemOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnAddItemOnclickResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.BtnDeleteOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.OnloadTodoCheckListResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.checkList.dojo_layout.event.TodoTitleOnchangeEvent;

/**
 * ToDoチェックリスト画面のイベント処理クラス
 */
public class DojoLayoutController {
	/** 定義ファイル設定アプリケーション名 */
	private static final String application = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";

	/** ログインユーザのログイングループのDAOを取得 */
	private Object getDAO(String key) throws Exception {
		// Each call builds a new DataAccessController and a new DAO, but the DAO gets the
		// connection cached for the login group, so DAOs fetched by separate calls work on the
		// same database. If no one has signed in, getSessionInfo() returns null and this line
		// fails with a NullPointerException, which the callers' try blocks wrap.
		return new DataAccessController().getDAO(application, key,
				AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup());
	}

	/** ToDoコードを条件とするToDo情報 */
	private static TodoModel todo(String todoCd) {
		TodoModel todo = new TodoModel();
		todo.getTodoBaseModel().setTodoCd(todoCd);
		return todo;
	}

	/** ToDoコードを条件とするチェック項目の検索条件 */
	private static TodoCheckItemCondition checkItemCondition(String todoCd) throws RequestException {
		// An empty ToDo code would leave the condition empty, so it would match every check item.
		if (todoCd == null || todoCd.isEmpty()) {
			// Null is tested before isEmpty, so isEmpty never runs on null; a code made only of
			// spaces is not empty and passes.
			throw new RequestException("ToDoコードを入力してください。");
		}
		TodoCheckItemCondition condition = new TodoCheckItemCondition();
		condition.setTodoCd(todoCd);
		condition.setInsertDatetime(null);
		condition.setUpdateDatetime(null);
		return condition;
	}

	/** [入力フォーム]画面初期表示 */
	public OnloadResult onload(OnloadEvent event) throws ApplicationException {
		// Runs before the try, so a missing code ends the event with the RequestException itself
		// instead of one wrapped in ApplicationException, and no DAO is looked up.
		TodoCheckItemCondition condition = checkItemCondition(event.getTodoCd());
		OnloadResult result = new OnloadResult();
		try {
			// ToDoタイトル
			result.setTodoTitle(((TodoDao) getDAO("TodoDao")).select(todo(event.getTodoCd())).getTodoBaseModel().getTodoTitle());
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
		// ToDoのチェック項目一覧
		for (TodoCheckItemModel item : new TodoCheckItemListingFunction().referListByCondition(condition)) {
			// One row per check item, holding its name and code in the order the listing function
			// returns them. The listing sits outside the try, so whatever it throws reaches the
			// caller unwrapped.
			OnloadTodoCheckListResult row = new OnloadTodoCheckListResult();
			row.setCheckItem(item.getCheckItem());
			row.setCheckItemCd(item.getCheckItemCd());
			// Rows are added straight to the list the getter returns, so OnloadResult must create
			// that list itself.
			result.getTodoCheckList().add(row);
		}
		return result;
	}

	/** [入力フォーム]ボタン「項目追加」押下 */
	public BtnAddItemOnclickResult btnAddItemOnclick(BtnAddItemOnclickEvent event) throws ApplicationException {
		// The event keeps its fields unchecked, so an empty ToDo code or item name is refused here.
		if (event.getTodoCd() == null || event.getTodoCd().isEmpty()
				|| event.getCheckItem() == null || event.getCheckItem().isEmpty()) {
			throw new RequestException("ToDoコードとチェック項目名を入力してください。");
		}
		try {
			TodoCheckItemModel item = new TodoCheckItemModel();
			item.setTodoCd(event.getTodoCd());
			item.setCheckItem(event.getCheckItem());
			BtnAddItemOnclickResult result = new BtnAddItemOnclickResult();
			result.setCheckItemCd(((TodoCheckItemDao) getDAO("TodoCheckItemDao")).insert(item).getCheckItemCd());
			return result;
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}

	/** [入力フォーム]テキスト「ToDoタイトル」変更 */
	public void todoTitleOnchange(TodoTitleOnchangeEvent event) throws ApplicationException {
		try {
			// The update model holds only the code and the new title. Neither value is checked
			// here, so a null or empty title goes to the DAO as given.
			TodoModel todo = todo(event.getTodoCd());
			todo.getTodoBaseModel().setTodoTitle(event.getTodoTitle());
			// A null insert time and user are left out of the update, so the stored ones stay.
			todo.getTodoBaseModel().setInsertDatetime(null);
			((TodoDao) getDAO("TodoDao")).update(todo);
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}

	/** [入力フォーム]ボタン「削除」押下 */
	public void btnDeleteOnclick(BtnDeleteOnclickEvent event) throws ApplicationException {
		// Checked before the try, so an empty code stops the event before either delete runs, and
		// the RequestException is not wrapped.
		TodoCheckItemCondition condition = checkItemCondition(event.getTodoCd());
		try {
			((TodoDao) getDAO("TodoDao")).delete(todo(event.getTodoCd()));
			((TodoCheckItemListingDao) getDAO("TodoCheckItemListingDao")).delete(condition);
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}
}
