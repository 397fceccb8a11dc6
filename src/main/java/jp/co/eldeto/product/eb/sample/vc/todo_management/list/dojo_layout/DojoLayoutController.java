package jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.foundation.security.SessionInfo;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.product.eb.sample.model.TodoModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoDao;
import jp.co.eldeto.product.eb.sample.todo_management.function.TodoListingFunction;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.BtnNewOnclickEvent;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.BtnNewOnclickResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.OnloadResult;
import jp.co.eldeto.product.eb.sample.vc.todo_management.list.dojo_layout.event.OnloadTodoListResult;

/**
 * ToDo一覧画面のイベント処理クラス
 */
public class DojoLayoutController {
	/** 定義ファイル設定アプリケーション名 */
	private static final String application = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";

	/** [入力フォーム]画面初期表示 */
	public OnloadResult onload() throws ApplicationException {
		OnloadResult result = new OnloadResult();
		// ログインユーザのToDo情報一覧
		for (TodoModel todo : new TodoListingFunction().referList()) {
			OnloadTodoListResult row = new OnloadTodoListResult();
			row.setTodoTitle(todo.getTodoBaseModel().getTodoTitle());
			row.setTodoCd(todo.getTodoBaseModel().getTodoCd());
			result.getTodoList().add(row);
		}
		return result;
	}

	/** [入力フォーム]ボタン「新規作成」押下 */
	public BtnNewOnclickResult btnNewOnclick(BtnNewOnclickEvent event) throws ApplicationException {
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = AccessSecurityManager.getInstance().getSessionInfo();

			// ToDo情報DAOの取得
			TodoDao dao = (TodoDao) new DataAccessController().getDAO(application, "TodoDao", sessionInfo.getLoginGroup());

			// ToDo情報の登録
			TodoModel todo = new TodoModel();
			// Only the title and the inserting user are set here, and the user is the session's
			// user code.
			todo.getTodoBaseModel().setTodoTitle(event.getTodoTitle());
			todo.getTodoBaseModel().setInsertUserCd(sessionInfo.getUser());
			BtnNewOnclickResult result = new BtnNewOnclickResult();
			// Reads the code from the model that insert returns, not from the one passed in, so
			// the DAO must supply it.
			result.setTodoCd(dao.insert(todo).getTodoBaseModel().getTodoCd());
			return result;

		} catch (Exception e) {
			// Any failure in the try block reaches the caller as an ApplicationException with the
			// original exception as its cause, including a failed session read, a failed DAO
			// lookup or a failed insert.
			throw new ApplicationException(e);
		}
	}
}
