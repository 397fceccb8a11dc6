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
		if (true) {
			throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.framework.base.data.DataAccessController \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.framework.base.service \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.framework.system \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\tDataAccessController \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tRequestException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tRequestException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tNoFilterException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tAccessSecurityException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tAccessSecurityManager \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
		}
	}

	/**
	 * データアクセスコントローラーを指定してインスタンスを生成する。
	 * @param controller データアクセスコントローラー
	 */
	public TodoCheckItemListingFunction(DataAccessController controller){
		if (true) {
			throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.foundation \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.framework.base.data.DataAccessController \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.framework.base.service \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f jp.co.intra_mart.framework.system \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\tDataAccessController \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tRequestException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tRequestException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tNoFilterException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tAccessSecurityException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tAccessSecurityManager \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
		}
	}

	private TodoCheckItemListingDao castDao(Object dao){
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n");
	}

	/**
	 * 整合性チェックを行う。
	 * 統合性チェックの結果、エラーとなった場合RequestExceptionをthrowする。
	 * @param condition チェック項目：条件項目
	 * @throws RequestException 整合性チェックエラー
	 */
	public void validate(TodoCheckItemCondition condition) throws RequestException {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\tRequestException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tRequestException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	/**
	 * 登録されたチェック項目の数を取得する
	 * @exception ApplicationException
	 */
	public Integer referCount() throws ApplicationException {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	/**
	 * 条件を指定して、登録されたチェック項目の数を取得する
	 * @return 件数
	 * @param condition 条件項目
	 * @exception ApplicationException
	 */
	public Integer referCountByCondition(TodoCheckItemCondition condition)
	throws ApplicationException {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	/**
	 * 登録されたチェック項目をリストで取得する
	 * @exception ApplicationException
	 */
	public List<TodoCheckItemModel> referList() throws ApplicationException {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	/**
	 * 条件を指定して、登録されたチェック項目をリストで取得する
	 * @return リスト取り出し結果：TodoCheckItemModelのリスト
	 * @param condition 条件項目
	 * @exception ApplicationException
	 */
	public List<TodoCheckItemModel> referListByCondition(TodoCheckItemCondition condition)
	throws ApplicationException {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b TodoCheckItemListingFunction \u306e\u30e1\u30bd\u30c3\u30c9 getSessionInfo() \u306f\u5b58\u5728\u3057\u306a\u3044\u578b SessionInfo \u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\n\tApplicationException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	/**
	 * セッション情報を取得する。
	 * @return セッション情報
	 */
	protected SessionInfo getSessionInfo() throws NoFilterException, AccessSecurityException {
		throw new Error("\u30b3\u30f3\u30d1\u30a4\u30eb\u554f\u984c\u304c\u672a\u89e3\u6c7a\u3067\u3059: \n\tSessionInfo \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tNoFilterException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tAccessSecurityException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tAccessSecurityManager \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}
}
