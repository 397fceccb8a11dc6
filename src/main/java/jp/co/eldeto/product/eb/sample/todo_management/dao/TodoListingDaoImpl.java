package jp.co.eldeto.product.eb.sample.todo_management.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import jp.co.eldeto.foundation.bpms.exception.DataAccessException;
import jp.co.eldeto.framework.base.data.DataPropertyException;
import jp.co.eldeto.product.eb.sample.model.TodoBaseModel;
import jp.co.eldeto.product.eb.sample.model.TodoCondition;
import jp.co.eldeto.product.eb.sample.model.TodoModel;

/**
 * Todoデータのリスティング用DAO実装<br/>
 * <br/>
 *
 */
public class TodoListingDaoImpl extends TodoDaoImpl

	implements TodoListingDao
{

	//============================================================
	//= static field
	//============================================================
	/** SELECT時のテーブルカラム名指定用（カウント用） **/
	protected static final String[] COLUMN_COUNT       = { "COUNT(*)" };

	/** 別名(カウント用) **/
	protected static final String[] COLUMN_COUNT_ALIAS = { "count" };

	//============================================================
	//= SELECT ( for Data Listing )
	//============================================================
	/**
	 * SQL文を作成し、DBからレコード件数を取得します。
	 *
	 * @return  レコード件数
	 * @throws DataPropertyException
	 * @throws DataAccessException
	 */
	public Integer count() throws DataPropertyException, DataAccessException {

		// 前処理
		PreparedStatement preStatement = null;
		ResultSet         resultSet    = null;

		// SQL文作成
		StringBuilder sql = makeSelectStatement(COLUMN_COUNT, COLUMN_COUNT_ALIAS);

		// FROM句作成
		sql.append(makeFromClause(null));

		// Stays 0 unless the query yields a row, so a missing row reads as zero records.
		int result = 0;

		try {
			// プリペアドステートメントを生成
			preStatement = this.getConnection().prepareStatement(sql.toString());

			// SQL実行
			resultSet = preStatement.executeQuery();

			// 結果取得
			if ( !resultSet.next() ) {
				result = 0;
			} else {
				// Reads the column by the alias given in COLUMN_COUNT_ALIAS, so the alias and this
				// label must match.
				result = resultSet.getInt("count");
			}


		} catch (Exception e) {
			// Wraps SQL and driver errors alike, keeping the message and cause; errors from SQL
			// building above the try are not wrapped.
			throw new DataAccessException(e.getMessage(), e);

		// リソースを解放
		} finally {
			// Close failures are ignored so they cannot replace the count or an exception already
			// being thrown.
			if ( resultSet != null ) {
				try { resultSet.close(); } catch (SQLException e) {}
			}
			if ( preStatement != null ) {
				try { preStatement.close(); } catch (SQLException e) {}
			}
		}

		return result;

	}

	/**
	 * 条件に従い、レコード件数を取得します。
	 *
	 * @param condition 検索条件Model
	 * @return レコード件数
	 * @throws DataPropertyException
	 * @throws DataAccessException
	 */
	public Integer count(TodoCondition condition)
			throws DataPropertyException, DataAccessException {


		// 前処理
		PreparedStatement stmt      = null;
		ResultSet         resultSet = null;

		// Same flow as count() but narrowed by the condition's WHERE clause, whose placeholders
		// are bound before execution.
		int result = 0;

		// SQL文作成
		StringBuilder sql = makeSelectStatement(COLUMN_COUNT, COLUMN_COUNT_ALIAS);

		// FROM句作成
		sql.append(makeFromClause(condition));

		// WHERE句作成
		sql.append(makeWhereClause(condition));

		// Binding must happen after prepareStatement and before executeQuery, since the WHERE text
		// already contains the placeholders that setWhereParameter fills.
		try {
			// プリペアドステートメントを生成
			stmt = this.getConnection().prepareStatement(sql.toString());

			// パラメータ設定
			int index = 1;
			// 条件より取得
			index = setWhereParameter(condition, stmt, index);

			// SQL実行
			resultSet = stmt.executeQuery();

			// 実行結果を取得
			if ( !resultSet.next() ) {
				result = 0;
			} else {
				result = resultSet.getInt("count");
			}

		} catch (Exception e) {
			// A null condition fails earlier, in makeWhereClause outside this try, and so surfaces
			// unwrapped.
			throw new DataAccessException(e.getMessage(), e);

		// リソースを解放
		} finally {
			if
			( resultSet != null ) { try { resultSet.close(); } catch (SQLException e) {} }
			if
			( stmt != null ) { try { stmt.close(); } catch (SQLException e) {} }
		}

		return result;
	}

	/**
	 * SQL文を作成し、DBからデータを取得します。
	 *
	 * @return リストデータ
	 * @throws DataPropertyException
	 * @throws DataAccessException
	 */
	public List<TodoModel> select()
			throws DataPropertyException, DataAccessException {

		// 前処理
		PreparedStatement preStatement = null;
		ResultSet         resultSet    = null;

		// Starts empty and stays empty when no rows match, so callers get a list rather than null.
		List<TodoModel>
		result = new ArrayList<TodoModel>();

		// SQL文作成
		StringBuilder sql = makeSelectStatement(COLUMNS, null);

		// FROM句作成
		sql.append(makeFromClause(null));

		// Without a WHERE clause every row of the table is read.
		try {
			// プリペアドステートメントを生成
			preStatement = this.getConnection().prepareStatement(sql.toString());

			// SQL実行
			resultSet = preStatement.executeQuery();

			// 実行結果を取得
			while ( resultSet.next() ) {

				// TodoModel生成
				TodoModel resultModel = new TodoModel();

				// Modelを追加
				resultModel.setTodoBaseModel(new TodoBaseModel());
				result.add( setResultModel(resultModel, resultSet) );

			}


		} catch (Exception e) {
			throw new DataAccessException(e.getMessage(), e);

		// リソースを解放
		} finally {
			if
			( resultSet != null ) { try { resultSet.close(); } catch (SQLException e) {} }
			if
			( preStatement != null ) { try { preStatement.close(); } catch (SQLException e) {} }
		}

		return result;
	}

	/**
	 * 条件を元に、SQL文を作成し、DBからデータを取得します。
	 *
	 * @param condition 検索条件Model
	 * @return リストデータ
	 * @throws DataPropertyException
	 * @throws DataAccessException
	 */
	public List<TodoModel> select(TodoCondition condition)
			throws DataPropertyException, DataAccessException {

		// 前処理
		PreparedStatement stmt      = null;
		ResultSet         resultSet = null;

		List<TodoModel>
		result = new ArrayList<TodoModel>();

		// SQL文作成
		StringBuilder sql = makeSelectStatement(COLUMNS, null);

		// FROM句作成
		sql.append(makeFromClause(condition));

		// WHERE句作成
		sql.append(makeWhereClause(condition));

		// Placeholders are numbered from 1 in the order makeWhereClause wrote them.
		try {
			// プリペアドステートメントを生成
			stmt = this.getConnection().prepareStatement(sql.toString());

			// パラメータ設定
			int index = 1;
			// 条件より取得
			index = setWhereParameter(condition, stmt, index);

			// SQL実行
			resultSet = stmt.executeQuery();

			// 実行結果を取得
			while ( resultSet.next() ) {

				// TodoModel生成
				TodoModel resultModel = new TodoModel();

				// Modelを追加
				resultModel.setTodoBaseModel(new TodoBaseModel());
				// A new model pair per row keeps rows from sharing state in the returned list.
				result.add( setResultModel(resultModel, resultSet) );

			}


		} catch (Exception e) {
			throw new DataAccessException(e.getMessage(), e);

		// リソースを解放
		} finally {
			if
			( resultSet != null ) { try { resultSet.close(); } catch (SQLException e) {} }
			if
			( stmt != null ) { try { stmt.close(); } catch (SQLException e) {} }
		}

		return result;
	}

	//============================================================
	//= DELETE
	//============================================================
	/**
	 * 条件を元に、SQL文を作成し、DBからデータを削除します。<br/>
	 *
	 * @param condition 検索条件Model
	 * @throws DataAccessException
	 */
	public void delete (TodoCondition condition)
			throws DataAccessException {

		// 前処理
		PreparedStatement stmt = null;

		// SQL文作成
		StringBuilder sql = new StringBuilder();

		// DELETE句作成
		sql.append("DELETE ");

		// FROM句作成
		sql.append("FROM ").append("eb_s_todo ");

		// WHERE句作成
		sql.append(makeWhereClause(condition));

		// The WHERE text from the condition decides which rows are removed; it is built from the
		// same fields that setWhereParameter then binds.
		try {
			// プリペアドステートメントを生成
			stmt = this.getConnection().prepareStatement(sql.toString());

			// パラメータ設定
			int index = 1;
			// 条件より取得
			index = setWhereParameter(condition, stmt, index);

			// SQL実行
			stmt.executeUpdate();

		} catch (Exception e) {
			// The affected row count from executeUpdate is discarded, so deleting nothing is not
			// reported.
			throw new DataAccessException(e.getMessage(), e);

		// リソースを解放
		} finally {
			if
			( stmt != null ) { try { stmt.close(); } catch (SQLException e) {} }
		}

	}

	//============================================================
	//= UPDATE (for Data Listing)
	//============================================================
	/**
	 * 条件を元に、SQL文を作成し、DBのデータを更新します。<br/>
	 *
	 * @param condition 検索条件Model
	 * @param value     更新Model
	 * @throws DataAccessException
	 */
	public void update (TodoCondition condition, TodoModel value)
			throws DataAccessException {

		// 前処理
		PreparedStatement stmt = null;

		// SQL文作成
		StringBuilder sql = new StringBuilder();

		// UPDATE句作成
		sql.append("UPDATE ");

		// テーブル名指定
		sql.append("eb_s_todo ");

		// SET句を作成
		sql.append(makeSetClause(value));

		// WHERE句作成
		sql.append(makeWhereClause(condition));

		// SET placeholders come before WHERE placeholders in the SQL, so setValues binds first and
		// the index it returns is where setWhereParameter continues.
		try {
			// プリペアドステートメントを生成
			stmt = this.getConnection().prepareStatement(sql.toString());

			// パラメータ設定
			int index = 1;
			// 更新値を設定
			index = setValues(value, stmt, index, true);

			// 条件より取得
			index = setWhereParameter(condition, stmt, index);

			// SQL実行
			stmt.executeUpdate();

		} catch (Exception e) {
			throw new DataAccessException(e.getMessage(), e);

		// リソースを解放
		} finally {
			if
			( stmt != null ) { try { stmt.close(); } catch (SQLException e) {} }
		}

	}

	//============================================================
	//= assist method
	//============================================================
	/**
	 * 引数に指定された検索条件Modelを元にWHERE句を作成します。
	 *
	 * @param  condition 検索条件Model
	 * @return  WHERE句
	 */
	private StringBuilder makeWhereClause(TodoCondition condition) {
		// Passed through every addWhere call and reassigned from each result, so state about
		// clauses already written carries from one field to the next.
		int index = 0;

		StringBuilder whereClause = new StringBuilder();

		// WHERE条件文字列を用意
		index = addWhere(condition.getTodoCd(), "todo_cd", " = ", whereClause, index);
		// Order here fixes placeholder order; it must match setWhereParameter exactly.
		index = addWhere(condition.getTodoTitle(), "todo_title", " = ", whereClause, index);
		index = addWhere(condition.getTodoTitleNo(), "todo_title_no", " = ", whereClause, index);
		index = addWhere(condition.getInsertUserCd(), "insert_user_cd", " = ", whereClause, index);
		index = addWhere(condition.getInsertDatetime(), "insert_datetime", " = ", whereClause, index);
		index = addWhere(condition.getUpdateDatetime(), "update_datetime", " = ", whereClause, index);

		// Appended straight after the FROM text by every caller.
		return whereClause;
	}

	/**
	 * 引数に指定された検索条件Modelを元にWHERE句のパラメータを設定します。
	 *
	 * @param  condition 検索条件Model
	 * @param  stmt
	 * @param  index
	 * @return  index
	 * @throws  SQLException
	 */
	private int setWhereParameter(TodoCondition condition, PreparedStatement stmt,
			int index) throws SQLException {

		// パラメータの設定
		index = addParameter(Types.VARCHAR, condition.getTodoCd(), stmt, index, true);
		// Each call receives the index returned by the one before, so the position advances only
		// as addParameter decides.
		index = addParameter(Types.VARCHAR, condition.getTodoTitle(), stmt, index, true);
		index = addParameter(Types.VARCHAR, condition.getTodoTitleNo(), stmt, index, true);
		index = addParameter(Types.VARCHAR, condition.getInsertUserCd(), stmt, index, true);
		// The two datetime fields are bound as TIMESTAMP, the four code and title fields as
		// VARCHAR.
		index = addParameter(Types.TIMESTAMP, condition.getInsertDatetime(), stmt, index, true);
		index = addParameter(Types.TIMESTAMP, condition.getUpdateDatetime(), stmt, index, true);

		// Returned so callers can keep binding after the WHERE parameters.
		return index;
	}


	/**
	 * 引数に指定された検索条件Modelを元にFROM句を作成します。
	 *
	 * @param  condition 検索条件Model
	 * @return  FROM句
	 */
	private StringBuilder makeFromClause(TodoCondition condition) {
		// The condition argument is not read, so the FROM clause is the same for null and non-null
		// conditions.
		StringBuilder fromClause = new StringBuilder();
		// The trailing space separates the table name from the WHERE text appended next.
		fromClause.append("FROM ").append("eb_s_todo ");
		return fromClause;
	}

}
