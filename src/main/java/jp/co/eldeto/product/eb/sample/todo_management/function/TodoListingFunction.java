package jp.co.eldeto.product.eb.sample.todo_management.function;

import java.util.List;

import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.foundation.security.SessionInfo;
import jp.co.eldeto.foundation.security.exception.AccessSecurityException;
import jp.co.eldeto.foundation.security.exception.NoFilterException;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.product.eb.components.FunctionComponent;
import jp.co.eldeto.product.eb.sample.model.TodoCondition;
import jp.co.eldeto.product.eb.sample.model.TodoModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoListingDao;

/**
 * ToDo情報一覧のFunction層クラス
 */
public class TodoListingFunction extends FunctionComponent {
	/** 定義ファイル設定アプリケーション名 */
	private static final String application = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";
	/** 定義ファイルキー名 */
	private static final String key = "TodoListingDao";
	
	/** コンストラクタ */
	public TodoListingFunction() {
		// Delegates to FunctionComponent's no-argument constructor; no controller is passed from
		// here.
		super();
	}
	
	/** コンストラクタ */
	public TodoListingFunction(DataAccessController controller) {
		// Hands the controller to FunctionComponent; how getDAO then uses it is decided there.
		super(controller);
	}
	
	/** DAOをキャストして返却 */
	private TodoListingDao castDao(Object dao) {
		// An object of any other type throws ClassCastException here; every caller is inside a
		// try, so it reaches the caller as an ApplicationException.
		return (TodoListingDao) dao;
	}
	
	/** TodoConditionのバリデート */
	public void validate(TodoCondition condition) throws RequestException {
		// Only null is rejected; a condition with no fields set passes.
		if (condition == null) {
			throw new RequestException("検索条件が不正です。");
		}
	}
	
	/** ToDo情報一覧の件数を参照 */
	public Integer referCount() throws ApplicationException {
		// getSessionInfo may throw NoFilterException or AccessSecurityException, and both land in
		// the catch below along with DAO errors.
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();
			
			// ToDo情報一覧DAOの取得
			TodoListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));
			
			// A fresh condition with only the user code set and both dates cleared, as in
			// referList, so the count is limited to the logged-in user.
			TodoCondition condition = new TodoCondition();
			condition.setInsertUserCd(sessionInfo.getUser());
			condition.setInsertDatetime(null);
			condition.setUpdateDatetime(null);
			
			// ToDo情報一覧の件数を取得
			return dao.count(condition);
			
		} catch (Exception e) {
			// Catching Exception also catches runtime errors such as a ClassCastException from
			// castDao, so callers see one checked exception type.
			throw new ApplicationException(e);
		}
	}
	
	/** ToDo情報一覧の件数を参照 */
	public Integer referCountByCondition(TodoCondition condition) throws ApplicationException {
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();
			
			// ToDo情報一覧DAOの取得
			TodoListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));
			
			// Whatever user code the caller set is replaced by the session user before the DAO
			// sees it, and the caller's object keeps that value afterwards; unlike referCount, the
			// date fields are left as the caller set them. A null condition throws
			// NullPointerException here, which the catch wraps.
			condition.setInsertUserCd(sessionInfo.getUser());
			
			// ToDo情報一覧の件数を取得
			return dao.count(condition);
			
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}
	
	/** ToDo情報一覧を参照 */
	public List<TodoModel> referList() throws ApplicationException {
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();
			
			// ToDo情報一覧DAOの取得
			TodoListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));
			
			// This is the same condition that referCount passes to count, so the list and the
			// count are asked for with identical filters.
			TodoCondition condition = new TodoCondition();
			condition.setInsertUserCd(sessionInfo.getUser());
			condition.setInsertDatetime(null);
			condition.setUpdateDatetime(null);
			
			// ToDo情報一覧の検索
			return dao.select(condition);
			
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}
	
	/** ToDo情報一覧を参照 */
	public List<TodoModel> referListByCondition(TodoCondition condition) throws ApplicationException {
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();
			
			// ToDo情報一覧DAOの取得
			TodoListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));
			
			// As in referCountByCondition, the caller's condition is changed in place and its
			// dates are kept.
			condition.setInsertUserCd(sessionInfo.getUser());
			
			// ToDo情報一覧の検索
			return dao.select(condition);
			
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}
	
	/** SessionInfo取得 */
	protected SessionInfo getSessionInfo() throws NoFilterException, AccessSecurityException {
		// Being protected, it can be overridden to supply session info other than the one held by
		// the AccessSecurityManager singleton; all four refer methods read the user and login
		// group through this one method.
		return AccessSecurityManager.getInstance().getSessionInfo();
	}
}
