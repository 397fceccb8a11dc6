/*
 * Counts or lists to-do check items for the current login group, with or without a search
 * condition. Each query method gets the session info from getSessionInfo and reads its login
 * group. It passes that group, with the fixed application name and key, to the inherited getDAO,
 * casts the result to the listing DAO, and returns the DAO's count or select result unchanged. Any
 * exception on that path, including a failed session lookup, is rethrown wrapped in an
 * ApplicationException. The query methods never call validate, so a caller that wants the null
 * check must call it first.
 */
package jp.co.eldeto.product.eb.sample.todo_management.function;

import java.util.List;

import jp.co.eldeto.product.eb.components.FunctionComponent;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemCondition;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoCheckItemListingDao;

import jp.co.eldeto.foundation.security.exception.AccessSecurityException;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.foundation.security.exception.NoFilterException;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.foundation.security.SessionInfo;

/**
 * チェック項目を問い合わせする処理を行う機能コンポーネントクラス。
 */
public class TodoCheckItemListingFunction extends FunctionComponent {
	/** アプリケーション名 */
	private static final String application = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";
	/** DB設定ファイルの使用キー */
	private static final String key = "TodoCheckItemListingDao";


	/**
	 * データアクセスコントローラーを指定せずにインスタンスを生成する。
	 */
	public TodoCheckItemListingFunction(){
		super();
	}

	/**
	 * データアクセスコントローラーを指定してインスタンスを生成する。
	 * @param controller データアクセスコントローラー
	 */
	public TodoCheckItemListingFunction(DataAccessController controller){
		super(controller);
	}

	/**
	 * This is a plain cast. If getDAO returns some other type, a ClassCastException is thrown, and
	 * the calling method wraps it in an ApplicationException.
	 */
	private TodoCheckItemListingDao castDao(Object dao){
		return (TodoCheckItemListingDao) dao;
	}

	/**
	 * 整合性チェックを行う。
	 * 統合性チェックの結果、エラーとなった場合RequestExceptionをthrowする。
	 * @param condition チェック項目：条件項目
	 * @throws RequestException 整合性チェックエラー
	 */
	public void validate(TodoCheckItemCondition condition) throws RequestException {
		// Only null is rejected. A non-null condition with no fields set passes and goes to the
		// DAO as it is.
		if (condition == null) {
			throw new RequestException("検索条件が不正です。");
		}
	}

	/**
	 * 登録されたチェック項目の数を取得する
	 * @exception ApplicationException
	 */
	public Integer referCount() throws ApplicationException {
		// The broad catch wraps session, DAO lookup, cast and query failures alike, so callers see
		// only ApplicationException and must inspect its cause to tell them apart.
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();

			// チェック項目一覧DAOの取得
			TodoCheckItemListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));

			// チェック項目の件数を取得
			return dao.count();

		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}

	/**
	 * 条件を指定して、登録されたチェック項目の数を取得する
	 * @return 件数
	 * @param condition 条件項目
	 * @exception ApplicationException
	 */
	public Integer referCountByCondition(TodoCheckItemCondition condition)
	throws ApplicationException {
		// The condition reaches the DAO unchecked. A null here is not rejected unless validate ran
		// first, and the outcome then depends on the DAO's count method.
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();

			// チェック項目一覧DAOの取得
			TodoCheckItemListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));

			// 条件に合うチェック項目の件数を取得
			return dao.count(condition);

		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}

	/**
	 * 登録されたチェック項目をリストで取得する
	 * @exception ApplicationException
	 */
	public List<TodoCheckItemModel> referList() throws ApplicationException {
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();

			// チェック項目一覧DAOの取得
			TodoCheckItemListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));

			// チェック項目一覧の検索
			return dao.select();

		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}

	/**
	 * 条件を指定して、登録されたチェック項目をリストで取得する
	 * @return リスト取り出し結果：TodoCheckItemModelのリスト
	 * @param condition 条件項目
	 * @exception ApplicationException
	 */
	public List<TodoCheckItemModel> referListByCondition(TodoCheckItemCondition condition)
	throws ApplicationException {
		// Unlike referList, the result is filtered by the condition in the DAO. The list comes
		// back exactly as the DAO returned it.
		try {
			// セッション情報の取得
			SessionInfo sessionInfo = getSessionInfo();

			// チェック項目一覧DAOの取得
			TodoCheckItemListingDao dao = castDao(getDAO(application, key, sessionInfo.getLoginGroup()));

			// 条件に合うチェック項目一覧の検索
			return dao.select(condition);

		} catch (Exception e) {
			throw new ApplicationException(e);
		}
	}

	/**
	 * セッション情報を取得する。
	 * @return セッション情報
	 */
	protected SessionInfo getSessionInfo() throws NoFilterException, AccessSecurityException {
		// Because this method is protected, a subclass can override it, and that changes the login
		// group every query method uses to pick its DAO.
		return AccessSecurityManager.getInstance().getSessionInfo();
	}
}
