package jp.co.eldeto.product.eb.sample.todo_management.dao;

import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;

/**
 * ToDO項目情報(eb_s_todo_check_item)用DAOのインターフェース
 */
public interface TodoCheckItemDao {

	/**
	 * 新しいコード(eb_s_todo_check_item)の取得
	 *
	 * @return 新しいコード
	 * @throws Exception データベース操作に失敗
	 */
	public String getNewId() throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)の検索
	 *
	 * @param record ToDO項目情報(eb_s_todo_check_item)
	 * @return 検索結果（ToDO項目情報(eb_s_todo_check_item)）1件
	 * @throws Exception データベース操作に失敗
	 */
	public TodoCheckItemModel select( TodoCheckItemModel record ) throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)の登録
	 *
	 * @param record ToDO項目情報(eb_s_todo_check_item)
	 * @return 登録したToDO項目情報(eb_s_todo_check_item)
	 * @throws Exception データベース操作に失敗
	 */
	public TodoCheckItemModel insert( TodoCheckItemModel record ) throws Exception;
	/**
	 * ToDO項目情報(eb_s_todo_check_item)の更新
	 *
	 * @param record ToDO項目情報(eb_s_todo_check_item)
	 * @return 更新したToDO項目情報(eb_s_todo_check_item)
	 * @throws Exception データベース操作に失敗
	 */
	public TodoCheckItemModel update( TodoCheckItemModel record ) throws Exception;
	/**
	 * ToDO項目情報(eb_s_todo_check_item)の削除
	 *
	 * @param record ToDO項目情報(eb_s_todo_check_item)
	 * @return 削除したToDO項目情報(eb_s_todo_check_item)
	 * @throws Exception データベース操作に失敗
	 */
	public TodoCheckItemModel delete( TodoCheckItemModel record ) throws Exception;


}
