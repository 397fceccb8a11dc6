package jp.co.eldeto.product.eb.sample.todo_management.function;

import jp.co.eldeto.product.eb.components.FunctionComponent;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;
import jp.co.eldeto.product.eb.sample.todo_management.dao.TodoCheckItemDao;

import jp.co.eldeto.foundation.security.exception.AccessSecurityException;
import jp.co.eldeto.foundation.security.AccessSecurityManager;
import jp.co.eldeto.framework.system.exception.ApplicationException;
import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.foundation.security.exception.NoFilterException;
import jp.co.eldeto.framework.base.service.RequestException;
import jp.co.eldeto.foundation.security.SessionInfo;

/**
 * ToDoチェック項目テーブル 入出力機能 用ファンクションクラス
 */
public class TodoCheckItemFunction extends FunctionComponent {

	// DAO取得用のアプリケーションID
	private static final String application = "jp.co.eldeto.product.eb.sample.todo_management.conf.todo_management";
	// DAO取得用のキー
	private static final String key = "TodoCheckItemDao";

	/**
	 * デフォルトコンストラクタ
	 */
	public TodoCheckItemFunction() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param controller データアクセスコントローラ
	 */
	public TodoCheckItemFunction(final DataAccessController controller) {
		super();
	}

	/**
	 * データアクセスコントローラから取得したオブジェクトを{@link TodoCheckItemDao}へキャスト
	 * @param dao データアクセスコントローラから取得したオブジェクト
	 * @return ToDoチェック項目テーブル 入出力Daoクラス
	 */
	private TodoCheckItemDao castDao(final Object dao) {
		// The cast is unchecked: an object of another type throws ClassCastException, while null
		// passes through as null.
		return (TodoCheckItemDao) dao;
	}

	/**
	 * 参照時バリデーション
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	public void validateForRefer(final TodoCheckItemModel bean) throws RequestException{
		// Beanのエラーチェック
		validateForBean(bean);
		// 主キーのバリデーション
		validateForKey(bean);
	}

	/**
	 * 登録時バリデーション
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	public void validateForAdd(final TodoCheckItemModel bean) throws RequestException{
		// Beanのエラーチェック
		validateForBean(bean);
		// その後の入力チェック
		validateForValues(bean);
	}

	/**
	 * 更新時バリデーション
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	public void validateForEdit(final TodoCheckItemModel bean) throws RequestException{
		// Beanのエラーチェック
		validateForBean(bean);
		// 主キーのバリデーション
		validateForKey(bean);
		// その後の入力チェック
		validateForValues(bean);
	}

	/**
	 * 削除時バリデーション
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	public void validateForRemove(final TodoCheckItemModel bean) throws RequestException{
		// Beanのエラーチェック
		validateForBean(bean);
		// KEYチェック
		validateForKey(bean);
	}

	/**
	 * 参照機能
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 * @return データ参照後のBeanクラス
	 */
	public TodoCheckItemModel refer(final TodoCheckItemModel bean) throws ApplicationException{
		// BeanのバリデーションはSuperのreferメソッド内で呼ばれるvalidateForReferメソッド内で行う
		final TodoCheckItemModel resultBean = (TodoCheckItemModel) super.refer(bean);

		// --------------------------------
		// ここでサーバ側のデータを用いた処理を追加
		// --------------------------------

		return resultBean;
	}

	/**
	 * 登録機能
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 * @return データ登録後のBeanクラス
	 */
	public TodoCheckItemModel add(final TodoCheckItemModel bean) throws ApplicationException{
		// BeanのバリデーションはSuperのaddメソッド内で呼ばれるvalidateForAddメソッド内で行う

		// ログインユーザーのユーザーコードをバックエンドDBに保持させる
		bean.setTodoCheckItemRegUserCd(getUserCd());

		// Starting at null works because both the try path and the catch path assign it before the
		// return.
		TodoCheckItemModel resultBean = null;
		try
		{
			resultBean = (TodoCheckItemModel)super.add(bean);
		}
		// Beanのバリデーションエラーが発生する可能性が有る
		catch(RequestException e)
		{	resultBean = bean;
			// The caller's bean, already holding the user code set above, goes back with the error
			// attached instead of an exception; other ApplicationExceptions are not caught and
			// still propagate.
			resultBean.setRequestError(e);
		}

		// --------------------------------
		// ここでサーバ側のデータを用いた処理を追加
		// --------------------------------

		return resultBean;
	}

	/**
	 * 更新機能
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 * @return データ更新後のBeanクラス
	 */
	public TodoCheckItemModel edit(final TodoCheckItemModel bean) throws ApplicationException{
		// BeanのバリデーションはSuperのeditメソッド内で呼ばれるvalidateForEditメソッド内で行う

		// 最終更新者のユーザーコードをバックエンドDBに保持させる
		bean.setTodoCheckItemUpdUserCd(getUserCd());

		TodoCheckItemModel resultBean = null;
		try
		{
			// As in add, the returned object is cast and replaces the input bean only on success.
			resultBean = (TodoCheckItemModel)super.edit(bean);
		}
		// Beanのバリデーションエラーが発生する可能性が有る
		catch(RequestException e)
		{	resultBean = bean;
			// The input bean, carrying the update user code, is returned with the error, so the
			// client gets its own values back.
			resultBean.setRequestError(e);
		}

		// --------------------------------
		// ここでサーバ側のデータを用いた処理を追加
		// --------------------------------

		return resultBean;
	}

	/**
	 * 削除機能
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 * @return データ削除後のBeanクラス
	 */
	public TodoCheckItemModel remove(final TodoCheckItemModel bean) throws ApplicationException{
		// BeanのバリデーションはSuperのremoveメソッド内で呼ばれるvalidateForRemoveメソッド内で行う
		final TodoCheckItemModel resultBean = (TodoCheckItemModel)super.remove(bean);

		// --------------------------------
		// ここでサーバ側のデータを用いた処理を追加
		// --------------------------------

		return resultBean;
	}

	/**
	 * Beanのバリデーションエラーが発生した場合は例外を投げる
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	private void validateForBean(final TodoCheckItemModel bean) throws RequestException{
		// Beanでエラーが検出されていた場合、例外を生成して投げる
		if(bean.hasValidateError()) {
			// The exception is built by the inherited factory, so its kind and content follow
			// FunctionComponent.
			final RequestException e = createRequestException();
			// Attaching the bean lets whoever handles the exception return the input together with
			// its detected errors.
			e.setResultBean(bean);
			throw e;
		}
	}

	/**
	 * 主キーのバリデーションを行う
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	private void validateForKey(final TodoCheckItemModel bean) throws RequestException{

		//TODO 必要に応じて主キーのバリデーションを記述

		// Beanでエラーが検出されていた場合、例外を生成して投げる
		validateForBean(bean);
	}

	/**
	 * 主キー以外の各項目のバリデーションを行う
	 * @param bean スマートクライアントから入力された値を保持するBeanクラス（ToDoチェック項目テーブル 入出力）
	 */
	private void validateForValues(final TodoCheckItemModel bean) throws RequestException{

		//TODO 必要に応じて入力された値のチェックを記述

		// Beanでエラーが検出されていた場合、例外を生成して投げる
		validateForBean(bean);
	}

	/**
	 * ログインユーザーのユーザーコード取得
	 * @return ユーザーID
	 */
	protected String getUserCd()
			throws NoFilterException, AccessSecurityException
	{

		// Lookup failures surface as NoFilterException or AccessSecurityException and are passed
		// up to the caller.
		final SessionInfo sessionInfo = AccessSecurityManager.getInstance().getSessionInfo();
		// With no session the user code is null, so add or edit would then store null as the user
		// code.
		if(sessionInfo == null) { return null; }

		// The session's user ID is what serves as the user code stored on the bean.
		return sessionInfo.getUserID();
	}

	/**
	 * セッション情報の取得
	 * @return セッション情報
	 */
	protected SessionInfo getSessionInfo()
			throws NoFilterException, AccessSecurityException
	{
		// This is the same singleton lookup as getUserCd but returns the whole session, which may
		// be null, with no null check.
		return AccessSecurityManager.getInstance().getSessionInfo();
	}
}
