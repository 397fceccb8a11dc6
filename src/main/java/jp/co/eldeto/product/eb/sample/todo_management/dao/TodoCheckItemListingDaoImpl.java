/*
 * Reads, counts, updates and deletes rows of the eb_s_todo_check_item table through JDBC prepared
 * statements on the connection from getConnection(). Each operation builds its SQL text first,
 * then prepares it and binds parameters in the same field order the SQL was built in, then runs
 * it. Every exception raised while running is wrapped in a DataAccessException. Result sets and
 * statements are closed in finally blocks, and failures while closing are ignored.
 */
package jp.co.eldeto.product.eb.sample.todo_management.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import jp.co.eldeto.foundation.bpms.exception.DataAccessException;
import jp.co.eldeto.framework.base.data.DataPropertyException;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemCondition;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;

public class TodoCheckItemListingDaoImpl extends TodoCheckItemDaoImpl implements
		TodoCheckItemListingDao {

	/** COUNT句カラム名 */
	protected static final String[] COLUMN_COUNT = {
		"COUNT(*)",
	};

	/** COUNT句エイリアス */
	protected static final String[] COLUMN_COUNT_ALIAS = {
		"count",
	};

	/**
	 * レコード件数を取得します.
	 * @return レコード件数
	 * @throws DataPropertyException データ保持中に例外が発生した場合
	 * @throws DataAccessException データ操作中に例外が発生した場合
	 */
	@Override
	public Integer count() throws DataPropertyException, DataAccessException {

		PreparedStatement preStatement = null;
		ResultSet resultSet = null;

		// Passing null is harmless here because makeFromClause never reads its condition argument.
		StringBuilder sql = makeSelectStatement(COLUMN_COUNT, COLUMN_COUNT_ALIAS);
		sql.append(makeFromClause(null));

		int result = 0;
		try{

			// Only the statement and result set are closed in finally. The connection from
			// getConnection() is left open.
			preStatement = this.getConnection().prepareStatement(sql.toString());
			//
			// 実行
			//
			resultSet = preStatement.executeQuery();
			// A missing row yields 0 instead of an error, so callers always receive a number.
			if(!resultSet.next()){
				result = 0;
			} else {
				// 件数取得
				result = resultSet.getInt("count");
			}

		} catch(Exception e) {
			// Catching Exception wraps every failure, including SQLException and runtime errors,
			// into a DataAccessException that keeps the original as its cause.
			throw new DataAccessException(e.getMessage(), e);
		} finally {

			// The result set is closed before its statement. Each close has its own try, so a
			// failure closing one does not stop the other from closing.
			try { if(resultSet != null) resultSet.close(); }
			catch (SQLException e) { ; } // 無視

			try { if(preStatement != null) preStatement.close(); }
			catch (SQLException e) { ; } // 無視
		}
		return result;
	}

	/**
	 * レコード件数を取得します.
	 * @param condition 検索条件
	 * @return レコード件数
	 * @throws DataPropertyException データ保持中に例外が発生した場合
	 * @throws DataAccessException データ操作中に例外が発生した場合
	 */
	@Override
	public Integer count(TodoCheckItemCondition condition) throws DataPropertyException, DataAccessException {

		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		int result = 0;

		// The FROM and WHERE text are appended in the same order that setWhereParameter binds
		// values, so the placeholders line up with their values.
		StringBuilder sql = makeSelectStatement(COLUMN_COUNT, COLUMN_COUNT_ALIAS);
		sql.append(makeFromClause(condition));
		sql.append(makeWhereClause(condition));
		try{

			stmt= this.getConnection().prepareStatement(sql.toString());

			// Where句のパラメータを設定
			int index = 1;
			// Binding starts at JDBC position 1. The returned position is not used afterwards
			// because the WHERE values are the only parameters.
			index = setWhereParameter(condition, stmt, index);

			resultSet = stmt.executeQuery();
			if(!resultSet.next()){
				result = 0;
			} else {
				// 件数取得
				result = resultSet.getInt("count");
			}
		} catch(Exception e) {
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			try { if(resultSet != null) resultSet.close(); }
			catch (SQLException e) { ; } // 無視

			try { if(stmt != null) stmt.close(); }
			catch (SQLException e) { ; } // 無視
		}
		return result;
	}

	/**
	 * レコードを取得します.
	 * @return 取得レコード
	 * @throws DataPropertyException データ保持中に例外が発生した場合
	 * @throws DataAccessException データ操作中に例外が発生した場合
	 */
	@Override
	public List<TodoCheckItemModel> select() throws DataPropertyException, DataAccessException {

		PreparedStatement preStatement = null;
		ResultSet resultSet = null;

		List<TodoCheckItemModel> result = new ArrayList<TodoCheckItemModel>();

		// COLUMNS comes from the parent DAO and is selected without aliases. setResultModel reads
		// these columns back into each model.
		StringBuilder sql = makeSelectStatement(COLUMNS, null);
		sql.append(makeFromClause(null));

		try {

			preStatement = this.getConnection().prepareStatement(sql.toString());

			//
			// 実行
			//
			resultSet = preStatement.executeQuery();
			while(resultSet.next()){
				TodoCheckItemModel record = new TodoCheckItemModel();
				result.add(setResultModel(record, resultSet));
			}

			// Returning inside try still runs the finally block, so the result set and statement
			// are closed before the list reaches the caller.
			return result;
		} catch(Exception e) {
			throw new DataAccessException(e.getMessage(), e);
		} finally {

			try { if(resultSet != null) resultSet.close(); }
			catch (SQLException e) { ; } // 無視

			try { if(preStatement != null) preStatement.close(); }
			catch (SQLException e) { ; } // 無視

		}

	}

	/**
	 * レコードを取得します.
	 * @param condition 検索条件
	 * @return 取得レコード
	 * @throws DataPropertyException データ保持中に例外が発生した場合
	 * @throws DataAccessException データ操作中に例外が発生した場合
	 */
	@Override
	public List<TodoCheckItemModel> select(TodoCheckItemCondition condition) throws DataPropertyException, DataAccessException {

		PreparedStatement stmt = null;
		ResultSet resultSet = null;

		List<TodoCheckItemModel> result = new ArrayList<TodoCheckItemModel>();

		StringBuilder sql = makeSelectStatement(COLUMNS, null);
		sql.append(makeFromClause(condition));
		sql.append(makeWhereClause(condition));

		try{

			stmt= this.getConnection().prepareStatement(sql.toString());

			// Where句のパラメータを設定
			int index = 1;
			index = setWhereParameter(condition, stmt, index);

			resultSet = stmt.executeQuery();
			while(resultSet.next()){
				TodoCheckItemModel record = new TodoCheckItemModel();
				result.add(setResultModel(record, resultSet));
			}

		} catch(Exception e) {
			throw new DataAccessException(e.getMessage(), e);
		} finally {

			try { if(resultSet != null) resultSet.close(); }
			catch (SQLException e) { ; } // 無視

			try { if(stmt != null) stmt.close(); }
			catch (SQLException e) { ; } // 無視

		}
		return result;
	}

	/**
	 * 削除します.
	 * @param condition 条件
	 * @throws DataAccessException データ操作中に例外が発生した場合
	 */
	@Override
	public void delete(TodoCheckItemCondition condition) throws DataAccessException {

		PreparedStatement stmt = null;

		// SQL分生成
		StringBuilder sql = new StringBuilder();
		sql.append("DELETE ");
		// The table name here must match the one in makeFromClause, because this statement builds
		// its own FROM text.
		sql.append("FROM ").append("eb_s_todo_check_item ");
		sql.append(makeWhereClause(condition));

		try{
			// The statement is closed in finally whether or not the update succeeds.
			stmt= this.getConnection().prepareStatement(sql.toString());

			// Where句のパラメータを設定
			int index = 1;
			index = setWhereParameter(condition, stmt, index);

			// SQL実行
			stmt.executeUpdate();

		} catch (Exception e){
			throw new DataAccessException(e.getMessage(), e);
		} finally {

			try { if(stmt != null) stmt.close(); }
			catch (SQLException e) { ; } // 無視

		}
	}

	/**
	 * レコードを更新します.
	 * @param condition 条件
	 * @param value 更新内容
	 * @throws DataAccessException データ操作中に例外が発生した場合
	 */
	@Override
	public void update(TodoCheckItemCondition condition,TodoCheckItemModel value) throws DataAccessException {

		PreparedStatement stmt = null;

		// SQL分生成
		StringBuilder sql = new StringBuilder();
		sql.append("UPDATE ");
		sql.append("eb_s_todo_check_item ");
		// The SET clause is appended before WHERE, so its placeholders come first in the parameter
		// order.
		sql.append(makeSetClause(value));
		sql.append(makeWhereClause(condition));

		try{

			stmt= this.getConnection().prepareStatement(sql.toString());

			// SET句のパラメータを設定
			// 更新情報取得
			int index = 1;
			// setValues binds the SET values starting at position 1. Its returned position carries
			// on into setWhereParameter, so the WHERE values take the positions that follow. For
			// example, if the SET values end before position 4, the WHERE binding starts at 4.
			index = setValues(value, stmt, index, true);

			// Where句のパラメータを設定
			index = setWhereParameter(condition, stmt, index);

			// SQL実行
			stmt.executeUpdate();

		} catch(Exception e) {
			throw new DataAccessException(e.getMessage(), e);
		} finally {

			try { if(stmt != null) stmt.close(); }
			catch (SQLException e) { ; } // 無視

		}
	}

	/**
	 * WHERE句を作成します。<br>
	 * @param condition 検索条件
	 * @return Where句
	 */
	private StringBuilder makeWhereClause(TodoCheckItemCondition condition) {

		// This counter starts at 0 and is threaded through every addWhere call, separate from the
		// 1-based JDBC position used in setWhereParameter.
		int index = 0;
		StringBuilder whereClause = new StringBuilder();

		// The seven fields and their order must stay in step with setWhereParameter. Adding or
		// reordering a field in only one place would bind values to the wrong columns.
		index = addWhere(condition.getCheckItemCd(), "check_item_cd", " = ", whereClause, index);
		index = addWhere(condition.getTodoCd(), "todo_cd", " = ", whereClause, index);
		index = addWhere(condition.getCheckItemNo(), "check_item_no", " = ", whereClause, index);
		index = addWhere(condition.getCheckItem(), "check_item", " = ", whereClause, index);
		index = addWhere(condition.getStateFlg(), "state_flg", " = ", whereClause, index);
		index = addWhere(condition.getInsertDatetime(), "insert_datetime", " = ", whereClause, index);
		index = addWhere(condition.getUpdateDatetime(), "update_datetime", " = ", whereClause, index);

		return whereClause;
	}

	/**
	 * WHERE句のパラメータを設定します。
	 * @param condition 検索条件
	 * @param stmt 設定先のPreparedStatement
	 * @param index 現在のパラメータ設定位置
	 * @return 設定後のパラメータ設定位置
	 * @throws SQLException SQL生成の際に例外が発生した場合
	 */
	private int setWhereParameter(TodoCheckItemCondition condition, PreparedStatement stmt, int index)
		throws SQLException
	{
		// Where句のパラメータを設定
		index = addParameter(Types.VARCHAR, condition.getCheckItemCd(), stmt, index, true);
		// The code and text fields are bound as VARCHAR, and the two datetime fields further down
		// as TIMESTAMP.
		index = addParameter(Types.VARCHAR, condition.getTodoCd(), stmt, index, true);
		index = addParameter(Types.VARCHAR, condition.getCheckItemNo(), stmt, index, true);
		index = addParameter(Types.VARCHAR, condition.getCheckItem(), stmt, index, true);
		index = addParameter(Types.VARCHAR, condition.getStateFlg(), stmt, index, true);
		index = addParameter(Types.TIMESTAMP, condition.getInsertDatetime(), stmt, index, true);
		index = addParameter(Types.TIMESTAMP, condition.getUpdateDatetime(), stmt, index, true);

		return index;
	}

	/**
	 * FROM句を作成します。<br>
	 * @param condition 検索条件
	 * @return FROM句
	 */
	private StringBuilder makeFromClause(TodoCheckItemCondition condition) {

		// The condition argument is not read, so every query targets the single table
		// eb_s_todo_check_item.
		StringBuilder fromClause = new StringBuilder();
		fromClause.append("FROM ").append("eb_s_todo_check_item ");

		return fromClause;
	}
}
