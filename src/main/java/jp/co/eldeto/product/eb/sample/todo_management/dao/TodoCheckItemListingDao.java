package jp.co.eldeto.product.eb.sample.todo_management.dao;

import java.util.List;

import jp.co.eldeto.product.eb.sample.model.TodoCheckItemCondition;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;

/**
 * ToDO項目情報(eb_s_todo_check_item)用DAOのリスト取得用インタフェイス
 */
public interface TodoCheckItemListingDao extends TodoCheckItemDao {
	/**
	 * ToDO項目情報(eb_s_todo_check_item)の件数取得
	 *
	 * @return 件数
	 * @throws Exception 失敗
	 */
	public Integer count() throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)の件数取得
	 *
	 * @param condition 検索条件(eb_s_todo_check_item)
	 * @return 件数
	 * @throws Exception 失敗
	 */
	public Integer count( TodoCheckItemCondition condition ) throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)一覧の情報取得
	 *
	 * @return ToDO項目情報(eb_s_todo_check_item)一覧情報
	 * @throws Exception 失敗
	 */
	public List<TodoCheckItemModel> select() throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)一覧の情報取得
	 *
	 * @param condition 検索条件(eb_s_todo_check_item)
	 * @return ToDO項目情報(eb_s_todo_check_item)一覧情報
	 * @throws Exception 失敗
	 */
	public List<TodoCheckItemModel> select( TodoCheckItemCondition condition ) throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)の更新
	 *
	 * @param condition 検索条件(eb_s_todo_check_item)
	 * @param record レコード(eb_s_todo_check_item)データ
	 * @throws Exception 失敗
	 */
	public void update( TodoCheckItemCondition condition, TodoCheckItemModel record ) throws Exception;

	/**
	 * ToDO項目情報(eb_s_todo_check_item)の削除
	 *
	 * @param condition 削除する条件
	 * @throws Exception 失敗
	 */
	public void delete( TodoCheckItemCondition condition ) throws Exception;


}
