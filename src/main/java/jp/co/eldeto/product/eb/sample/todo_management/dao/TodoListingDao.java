package jp.co.eldeto.product.eb.sample.todo_management.dao;

import java.util.List;

import jp.co.eldeto.product.eb.sample.model.TodoCondition;
import jp.co.eldeto.product.eb.sample.model.TodoModel;

/**
 * TODO管理のDAOクラスのIFです。
 * 
 *
 */
public interface TodoListingDao extends TodoDao {

    /**
     * TODO管理情報のリストサイズを取得します。
     * 
     * @return データ件数
     * @throws Exception 例外
     */
    public Integer count() throws Exception;

    /**
     * TODO管理の情報のリストサイズを取得します。
     * 
     * @param todoCondition 検索条件
     * @return データ件数
     * @throws Exception 例外
     */
    public Integer count(TodoCondition todoCondition) throws Exception;

    /**
     * TODO管理の情報のリストを取得します。
     * 
     * @return データリスト
     * @throws Exception 例外
     */
    public List<TodoModel> select() throws Exception;

    /**
     * TODO管理の情報のリストを取得します。
     * 
     * @param todoCondition 検索条件
     * @return データリスト
     * @throws Exception 例外
     */
    public List<TodoModel> select(TodoCondition todoCondition) throws Exception;

    /**
     * TODO管理の情報を更新します。
     * 
     * @param todoCondition 検索条件
     * @param todoModel テーブルデータ
     * @throws Exception 例外
     */
    public void update(TodoCondition todoCondition, TodoModel todoModel) throws Exception;

    /**
     * TODO管理の情報を削除します。
     * 
     * @param todoCondition 検索条件
     * @throws Exception 例外
     */
    public void delete(TodoCondition todoCondition) throws Exception;
}
