/*
 * Reads and writes single rows of eb_s_todo_check_item over JDBC, with check_item_cd as the key.
 * Each public method builds its SQL from the constant fragments and COLUMNS, prepares it on the
 * connection from getConnection(), binds parameters in the order the SQL lists its placeholders,
 * and executes it. Every exception raised while preparing or executing is wrapped in
 * DataAccessException, and the statement is closed in finally. Insert gives the record a fresh key
 * from Identifier.make(), and update writes only non-empty fields.
 */
package jp.co.eldeto.product.eb.sample.todo_management.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import jp.co.eldeto.foundation.bpms.exception.DataAccessException;
import jp.co.eldeto.foundation.service.client.information.Identifier;
import jp.co.eldeto.framework.base.data.DataConnectException;
import jp.co.eldeto.framework.base.data.DataPropertyException;
import jp.co.eldeto.framework.base.data.LoginGroupDBDAO;
import jp.co.eldeto.product.eb.sample.model.TodoCheckItemModel;

/**
 * ToDO項目情報(eb_s_todo_check_item)用DAO
 */
public class TodoCheckItemDaoImpl extends LoginGroupDBDAO implements TodoCheckItemDao {
	/**
	 * Each fragment carries its own surrounding spaces, so plain concatenation yields separated
	 * SQL tokens.
	 */
	protected static final String PARAMETER = " ? ";
	protected static final String TABLE_NAME = "eb_s_todo_check_item ";
	protected static final String STATEMENT_SELECT = "SELECT ";
	protected static final String STATEMENT_DELETE = "DELETE ";
	protected static final String STATEMENT_UPDATE = "UPDATE ";
	protected static final String STATEMENT_INSERT = "INSERT ";
	protected static final String CLAUSE_SET = "SET ";
	protected static final String CLAUSE_INTO = "INTO ";
	protected static final String CLAUSE_VALUES = "VALUES ";
	protected static final String START = "( ";
	protected static final String END = ") ";
	protected static final String CONDITION_EQ = " = ";
	protected static final String AS = " AS ";
	protected static final String CLAUSE_FROM = "FROM ";
	protected static final String CLAUSE_WHERE = "WHERE ";
	protected static final String CONDITION_AND = "AND ";
	protected static final String SEPARATOR = ", ";

	/** データベースのカラム名 */
	protected static final String[] COLUMNS = { "check_item_cd",
		"todo_cd",
		"check_item_no",
		"check_item",
		"state_flg",
		"insert_datetime",
		"update_datetime"
	};

	/* (非 Javadoc)
	 * @see TodoCheckItemDao#getNewId()
	 */
	@Override
	public String getNewId() {
		// Uses the same generator that insert calls directly, but insert does not go through this
		// method.
		return Identifier.make();
	}

	/* (非 Javadoc)
	 * @see TodoCheckItemDao#select(TodoCheckItemModel)
	 */
	@Override
	public TodoCheckItemModel select( TodoCheckItemModel record ) throws DataPropertyException,DataAccessException  {
		PreparedStatement stmt = null;
		ResultSet resultSet =  null;

		// Yields SELECT with all seven columns, then FROM eb_s_todo_check_item, then WHERE
		// check_item_cd = ?.
		StringBuilder sql = this.makeSelectStatement(COLUMNS,null);
		sql.append(this.makeFromClause());
		sql.append(this.makeWhereClause());

		try {
			stmt = this.getConnection().prepareStatement(sql.toString());
			int index = 1;
			index = this.setKey(record, stmt, index);

			resultSet = stmt.executeQuery();

			// Every returned row is copied into the same record, so with several rows the last one
			// wins. With no match the caller's record comes back unchanged, never null.
			while(resultSet.next()) {
				  record = this.setResultModel(record, resultSet);
			}

			return record;

		} catch ( Exception e ) {
			throw new DataAccessException(e.getMessage(),e);

		} finally {
			// Close failures are swallowed so they cannot replace the result or the original
			// exception.
			try {
				if (resultSet != null)
					resultSet.close();
			} catch ( SQLException e ) {
				//do nothing
			}
			try {
				if (stmt != null)
					stmt.close();
			} catch ( SQLException e ) {
				//do nothing
			}
		}


	}


	/* (非 Javadoc)
	 * @see TodoCheckItemDao#insert(TodoCheckItemModel)
	 */
	@Override
	public TodoCheckItemModel insert( TodoCheckItemModel record ) throws DataConnectException, DataAccessException, DataPropertyException  {
		PreparedStatement stmt = null;

		StringBuilder sql = this.makeInsertStatement(COLUMNS);
		// Any key already on the record is overwritten before binding.
		record.setCheckItemCd(Identifier.make());

		try {
			stmt = this.getConnection().prepareStatement(sql.toString());
			int index = 1;
			// setKey binds check_item_cd at index 1. With emptyCheck false, setValues binds all
			// six remaining columns at indexes 2 to 7, nulls included, matching the seven
			// placeholders in COLUMNS order.
			index = this.setKey( record, stmt, index);
			index = this.setValues( record, stmt, index, false);
			stmt.executeUpdate();

		} catch( Exception e ) {
			throw new DataAccessException(e.getMessage(),e);

		} finally {
			try {
				if ( stmt != null )
					stmt.close();
			} catch( SQLException e ) {
				//do nothing
			}
		}

		// The returned record carries the newly generated key.
		return record;
	}

	/**
	 * ToDO項目情報(eb_s_todo_check_item)の更新
	 *
	 * @param record ToDO項目情報(eb_s_todo_check_item)
	 * @return 更新したToDO項目情報(eb_s_todo_check_item)
	 * @throws DataConnectException データへ接続エラー
	 * @throws DataAccessException  データベース操作エラー
	 * @throws DataPropertyException データベースプロパティ取得エラー
	 */
	@Override
	public TodoCheckItemModel update(TodoCheckItemModel record)throws DataConnectException, DataAccessException, DataPropertyException {

		PreparedStatement stmt = null;

		StringBuilder sql = new StringBuilder();
		sql.append(this.STATEMENT_UPDATE);
		sql.append(this.TABLE_NAME);
		// Only non-empty fields get a SET entry, so a null or empty string leaves that column
		// unchanged. The dates are included unless they were set to null, since the model starts
		// them at new Date().
		sql.append(this.makeSetClause(record));
		sql.append(this.makeWhereClause());

		try {
			stmt = this.getConnection().prepareStatement(sql.toString());
			int index = 1;
			// Values come before the key because SET precedes WHERE. For example, with only
			// checkItem and the two dates present, indexes 1 to 3 take the values and index 4
			// takes check_item_cd.
			index = this.setValues( record, stmt, index, true);
			index = this.setKey( record, stmt, index);
			stmt.executeUpdate();

		} catch ( Exception e ) {
			throw new DataAccessException(e.getMessage(),e);

		} finally {
			try {
				if ( stmt != null )
					stmt.close();
			}
			catch( SQLException e ) {
				//do nothing
			}
		}

		return record;

	}


	/**
	 * ToDO項目情報(eb_s_todo_check_item)の削除
	 *
	 * @param record ToDO項目情報(eb_s_todo_check_item)
	 * @return 削除したToDO項目情報(eb_s_todo_check_item)
	 * @throws DataConnectException データへ接続エラー
	 * @throws DataAccessException  データベース操作エラー
	 * @throws DataPropertyException データベースプロパティ取得エラー
	 */
	@Override
	public TodoCheckItemModel delete(TodoCheckItemModel record) throws DataConnectException, DataAccessException, DataPropertyException {

		PreparedStatement stmt = null;

		StringBuilder sql = new StringBuilder();
		sql.append(this.STATEMENT_DELETE);
		sql.append(this.CLAUSE_FROM).append(this.TABLE_NAME);
		sql.append(this.makeWhereClause());

		try {
			stmt = this.getConnection().prepareStatement(sql.toString());
			int index = 1;
			index = this.setKey(record, stmt, index);
			// Deletes by key only. The affected row count is not checked, so a key that does not
			// exist still returns normally with the record as passed.
			stmt.executeUpdate();

		} catch ( Exception e ) {
			throw new DataAccessException(e.getMessage(),e);

		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch ( SQLException e ) {
				//do nothing
			}
		}

		return record;

	}



    /* 以下 JavaDocコメントなし */
    protected TodoCheckItemModel setResultModel(TodoCheckItemModel record,ResultSet resultSet)
		throws SQLException
	{

        // Columns are read by name, so the order in the SELECT list does not matter. Timestamps
        // are stored directly in the Date fields.
        record.setCheckItemCd(resultSet.getString("check_item_cd"));
        record.setTodoCd(resultSet.getString("todo_cd"));
        record.setCheckItemNo(resultSet.getString("check_item_no"));
        record.setCheckItem(resultSet.getString("check_item"));
        record.setStateFlg(resultSet.getString("state_flg"));
        record.setInsertDatetime(resultSet.getTimestamp("insert_datetime"));
        record.setUpdateDatetime(resultSet.getTimestamp("update_datetime"));

		return record;
	}


	/**
	 * index counts the entries added so far, which lets addSet choose between writing SET and
	 * writing a comma. check_item_cd is left out because it is the WHERE key, and the column order
	 * must match setValues.
	 */
	protected StringBuilder makeSetClause(TodoCheckItemModel value) {
		int index = 0;

		StringBuilder setClause = new StringBuilder();
        index = this.addSet(value.getTodoCd(),"todo_cd", setClause, index);
        index = this.addSet(value.getCheckItemNo(),"check_item_no", setClause, index);
        index = this.addSet(value.getCheckItem(),"check_item", setClause, index);
        index = this.addSet(value.getStateFlg(),"state_flg", setClause, index);
        index = this.addSet(value.getInsertDatetime(),"insert_datetime", setClause, index);
        index = this.addSet(value.getUpdateDatetime(),"update_datetime", setClause, index);

		return setClause;
    }


	/**
	 * Returns the next free parameter index. With emptyCheck true it skips exactly the fields that
	 * makeSetClause skipped, which keeps the placeholders and bindings aligned.
	 */
	protected int setValues(TodoCheckItemModel value, PreparedStatement stmt, int index, boolean emptyCheck) throws SQLException {
        index = this.addParameter( Types.VARCHAR, value.getTodoCd(), stmt, index, emptyCheck);
        index = this.addParameter( Types.VARCHAR, value.getCheckItemNo(), stmt, index, emptyCheck);
        index = this.addParameter( Types.VARCHAR, value.getCheckItem(), stmt, index, emptyCheck);
        index = this.addParameter( Types.VARCHAR, value.getStateFlg(), stmt, index, emptyCheck);
        index = this.addParameter( Types.TIMESTAMP, value.getInsertDatetime(), stmt, index, emptyCheck);
        index = this.addParameter( Types.TIMESTAMP, value.getUpdateDatetime(), stmt, index, emptyCheck);

		return index;
	}

	private StringBuilder makeWhereClause() {
		int index = 0;

		StringBuilder whereClause = new StringBuilder();

		whereClause.append(this.CLAUSE_WHERE);
		// Assumes the key is the first entry of COLUMNS.
		whereClause.append(this.COLUMNS[index]).append(this.CONDITION_EQ).append(PARAMETER);
		index++;

		return whereClause;
	}

	private int setKey(TodoCheckItemModel record, PreparedStatement stmt, int index)
		throws SQLException
	{
		// Binds the key at the given position and returns the next index, so it works both first
		// (select, insert, delete) and last (update).
		stmt.setString(index++,record.getCheckItemCd());

		return index;
	}


	protected StringBuilder makeSelectStatement(String[] columns,String[] alies)
		throws DataPropertyException
	{
		StringBuilder sql = new StringBuilder();
		sql.append(STATEMENT_SELECT);
		// A null alias array means plain column names. A non-null array, even a zero-length one,
		// must have the same length as columns.
		if ( !this.isEmpty(alies) && (alies.length != columns.length) ) {
			throw new DataPropertyException("column alies count error!");
		}

		for( int i = 0; i < columns.length; i++ ) {
			if ( i > 0 ) {
				sql.append(this.SEPARATOR);
			}
			sql.append(columns[i]);
			// Empty entries get no alias; for example, columns {a,b} with aliases {null,"x"} gives
			// SELECT a, b AS x.
			if ( !this.isEmpty(alies) && (this.isEmpty(alies[i]) == false )) {
				sql.append(this.AS).append(alies[i]);
			}
		}
		sql.append(" ");

		return sql;
    }


	protected StringBuilder makeInsertStatement(String[] columns)
	{
		StringBuilder sql = new StringBuilder();
		sql.append(this.STATEMENT_INSERT);
		sql.append(this.CLAUSE_INTO).append(this.TABLE_NAME);
		sql.append(this.START);
		// Column list and placeholder list come from the same array, so their counts always match:
		// seven of each for COLUMNS.
		for( int i = 0; i < columns.length; i++ ) {
			if ( i > 0 ) {
				sql.append(this.SEPARATOR);
			}
			sql.append(columns[i]);
		}
		sql.append(this.END);
		sql.append(this.CLAUSE_VALUES).append(this.START);
		for( int i = 0; i < columns.length; i++ ) {
			if ( i > 0 ) {
				sql.append(this.SEPARATOR);
			}
			sql.append(this.PARAMETER);
		}
		sql.append(this.END);

		return sql;
    }

	private StringBuilder makeFromClause() {
		StringBuilder fromClause = new StringBuilder();
		fromClause.append(this.CLAUSE_FROM).append(this.TABLE_NAME);

		return fromClause;
	}


	protected int addWhere(Object value, String column, String condition, StringBuilder whereClause,int index) {

		// Null or empty values add no condition. The first condition added opens with WHERE and
		// later ones with AND, and the caller supplies the operator, such as CONDITION_EQ.
		if ( !this.isEmpty(value) ) {
			if ( 1 > index ) {
				whereClause.append(this.CLAUSE_WHERE);
			}
			else {
				whereClause.append(this.CONDITION_AND);
			}
			whereClause.append(column).append(condition).append(this.PARAMETER);
			index++;
		}

		return index;
	}

	protected int addSet(Object value, String column, StringBuilder setClause,int index) {

		if ( !this.isEmpty(value) ) {
			// With index 0 the clause begins with SET; after that entries are joined with a comma.
			if ( 1 > index ) {
				setClause.append(this.CLAUSE_SET);
			}
			else {
				setClause.append(this.SEPARATOR);
			}
			setClause.append(column).append(this.CONDITION_EQ).append(this.PARAMETER);
			index++;
		}

		return index;
	}


	protected int addParameter(int type,Object value,PreparedStatement stmt, int index, boolean emptyCheck)
		throws SQLException
	{

		// Binds when emptyCheck is false or the value is non-empty. A type other than VARCHAR,
		// INTEGER or TIMESTAMP binds nothing and does not advance the index.
		if ( ((emptyCheck == false) || (this.isEmpty(value) == false)) ) {

			if ( type == Types.VARCHAR ) {
	            stmt.setString(index++,(String) value);
	        }
	        else if ( type == Types.INTEGER ) {
	            // An INTEGER value must be non-null here, because intValue is called on it
	            // directly.
	            stmt.setInt(index++, ((Integer) value).intValue());
	        }
		    else if ( type == Types.TIMESTAMP ) {
		        Timestamp timestamp = null;
		        if ( value != null ) {
		        	// Converts any Date to a Timestamp by its millisecond value; a null value is
		        	// bound as SQL NULL.
		        	timestamp = new Timestamp(((Date)value).getTime());
		        }
		        stmt.setTimestamp(index++,timestamp);
		    }

		}

		return index;
	}

	protected Boolean isEmpty ( Object value ) {
		// null falls through to the final branch, because instanceof is false for null. Only a
		// zero-length string counts as empty, so whitespace counts as content, and other objects
		// are empty only when null.
		if ((value instanceof String)) {
		    if ((value == null) || (((String)value).length() == 0)) {
		        return true;
		    }
			else {
			    return false;
			}
		}
		else if ((value instanceof List)) {
		    if ((value == null) || (((List)value).size() == 0)) {
		        return true;
		    }
			else {
			    return false;
			}
		}
		else {
		    if (value == null) {
		        return true;
		    }
			else {
			    return false;
			}
		}
	}


}
