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
import jp.co.eldeto.framework.base.data.DataPropertyException;
import jp.co.eldeto.framework.base.data.LoginGroupDBDAO;
import jp.co.eldeto.product.eb.sample.model.TodoModel;

/**
 * TODOテーブルを処理するDAO
 * 
 */
public class TodoDaoImpl extends LoginGroupDBDAO implements TodoDao {

    /** 「?」 */
    protected final static String PARAMETER = " ? ";

    /** TODO管理を保持するテーブル名 */
    protected static final String TABLE_NAME = "eb_s_todo ";

    /** SELECT文 */
    protected static final String STATEMENT_SELECT = "SELECT ";

    /** DELETE文 */
    protected static final String STATEMENT_DELETE = "DELETE ";

    /** UPDATE文 */
    protected static final String STATEMENT_UPDATE = "UPDATE ";

    /** INSERT文 */
    protected static final String STATEMENT_INSERT = "INSERT ";

    /** 「SET」 */
    protected static final String CLAUSE_SET = "SET ";

    /** 「INTO」 */
    protected static final String CLAUSE_INTO = "INTO ";

    /** 「VALUES」 */
    protected static final String CLAUSE_VALUES = "VALUES ";

    /** 開始時の括弧. */
    protected static final String START = "( ";

    /** 終了時の括弧. */
    protected static final String END = ") ";

    /** 「=」 */
    protected static final String CONDITION_EQ = " = ";

    /** 「AS」 */
    protected static final String AS = " AS ";

    /** 「FROM」 */
    protected static final String CLAUSE_FROM = "FROM ";

    /** 「WHERE」 */
    protected static final String CLAUSE_WHERE = "WHERE ";

    /** 「AND」 */
    protected static final String CONDITION_AND = "AND ";

    /** 「,」 */
    protected static final String SEPARATOR = ", ";

    /** カラム一覧 */
    protected static final String[] COLUMNS = {
        "todo_cd",
        "todo_title",
        "todo_title_no",
        "insert_user_cd",
        "insert_datetime",
        "update_datetime"
    };

    /**
     * プライマリーキーとなるユニークで新規のIDを生成します。
     * 
     * @return 新規ID
     */
    @Override
    public String getNewId() {
        // Insert does not go through this method; it calls Identifier.make() itself, so overriding
        // this method does not change the key that insert assigns.
        return Identifier.make();
    }

    /**
     * TODOテーブルの情報を取得します。
     * 
     * @param record TODO管理情報
     * @return TODO管理情報
     * @exception DataAccessException データベースアクセスに失敗
     * @exception DataPropertyException エイリアスの数エラー
     */
    @Override
    public TodoModel select(TodoModel record)
            throws DataAccessException, DataPropertyException {

        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        // With no aliases the alias count check cannot fail, and because this call is outside the
        // try, a DataPropertyException from it would escape unwrapped.
        StringBuilder sql = makeSelectStatement(COLUMNS, null);
        sql.append(makeFromClause());
        sql.append(makeWhereClause());

        try {
            stmt = getConnection().prepareStatement(sql.toString());

            int index = 1;

            index = setKey(record, stmt, index);

            resultSet = stmt.executeQuery();

            // Every returned row is copied into the same record, so if more than one row matched,
            // the last one wins; if none matched, the caller's record comes back unchanged and no
            // error is raised.
            while (resultSet.next()) {
                record = setResultModel(record, resultSet);
            }

            return record;
        } catch (Exception e) {
            // Catching Exception also turns runtime exceptions thrown while binding or reading
            // into DataAccessException, with the original kept as the cause.
            throw new DataAccessException(e.getMessage(), e);
        } finally {
            // The result set is closed before its statement, and each close has its own try so
            // that a failure closing one does not skip the other.
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
            } catch (SQLException ignore) {
            }
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ignore) {
            }
        }
    }

    /**
     * TODOテーブルに情報を登録します。
     * 
     * @param record TODO管理情報
     * @return TODO管理情報
     * @exception DataAccessException データベースアクセスに失敗
     */
    @Override
    public TodoModel insert(TodoModel record)
            throws DataAccessException {

        PreparedStatement stmt = null;

        StringBuilder sql = makeInsertStatement(COLUMNS);
        record.getTodoBaseModel().setTodoCd(Identifier.make());

        try {
            stmt = getConnection().prepareStatement(sql.toString());
            int index = 1;
            // Binding must follow COLUMNS: the key takes index 1, then setValues with empty=false
            // binds all five remaining fields to indexes 2 to 6, nulls included, so the count
            // matches the six placeholders.
            index = setKey(record, stmt, index);
            index = setValues(record, stmt, index, false);
            stmt.executeUpdate();
        } catch (Exception e) {
            throw new DataAccessException(e.getMessage(), e);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ignore) {
            }
        }
        return record;
    }

    /**
     * TODOテーブルの情報を更新します。
     * 
     * @param record TODO管理情報
     * @return TODO管理情報
     * @exception DataAccessException データベースアクセスに失敗
     */
    @Override
    public TodoModel update(TodoModel record)
            throws DataAccessException {

        PreparedStatement stmt = null;

        StringBuilder sql = new StringBuilder();

        sql.append(STATEMENT_UPDATE);
        sql.append(TABLE_NAME);
        sql.append(makeSetClause(record));
        sql.append(makeWhereClause());

        try {
            stmt = getConnection().prepareStatement(sql.toString());
            int index = 1;
            index = setValues(record, stmt, index, true);
            index = setKey(record, stmt, index);
            stmt.executeUpdate();
        } catch (Exception e) {
            throw new DataAccessException(e.getMessage(), e);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ignore) {
            }
        }
        return record;
    }

    /**
     * TODOテーブルの情報を削除します。
     * 
     * @param record TODO管理情報
     * @return TODO管理情報
     * @exception DataAccessException データベースアクセスに失敗
     */
    @Override
    public TodoModel delete(TodoModel record)
            throws DataAccessException {

        PreparedStatement stmt = null;

        StringBuilder sql = new StringBuilder();

        sql.append(STATEMENT_DELETE);
        sql.append(CLAUSE_FROM).append(TABLE_NAME);
        sql.append(makeWhereClause());

        try {
            stmt = getConnection().prepareStatement(sql.toString());

            int index = 1;
            index = setKey(record, stmt, index);
            stmt.executeUpdate();

        } catch (Exception e) {
            throw new DataAccessException(e.getMessage(), e);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ignore) {
            }
        }
        return record;
    }

    /**
     * select文実行後DB結果からモデルクラスへの結果格納
     * 
     * @param record TODO管理情報
     * @param resultSet SQL実行結果
     * @return TODO管理情報
     * @exception SQLException データベースアクセスに失敗
     */
    protected TodoModel setResultModel(
            TodoModel record, ResultSet resultSet) throws SQLException {

        // Columns are read by name, not position, so the SELECT column order does not matter here;
        // the datetimes come back as java.sql.Timestamp, a subclass of java.util.Date.
        record.getTodoBaseModel().setTodoCd(resultSet.getString("todo_cd"));
        record.getTodoBaseModel().setTodoTitle(resultSet.getString("todo_title"));
        record.getTodoBaseModel().setTodoTitleNo(resultSet.getString("todo_title_no"));
        record.getTodoBaseModel().setInsertUserCd(resultSet.getString("insert_user_cd"));
        record.getTodoBaseModel().setInsertDatetime(resultSet.getTimestamp("insert_datetime"));
        record.getTodoBaseModel().setUpdateDatetime(resultSet.getTimestamp("update_datetime"));

        return record;
    }

    /**
     * 渡されたモデル情報からSET句を作成します。
     * 
     * @param value TODO管理情報
     * @return set句
     */
    protected StringBuilder makeSetClause(TodoModel value) {

        // index counts the entries appended so far and starts at 0, so addSet writes "SET " before
        // the first non-empty field and ", " before later ones. Fields are checked in the same
        // order that setValues binds them, which keeps placeholders and values aligned.
        int index = 0;
        StringBuilder setClause = new StringBuilder();

        index = addSet(value.getTodoBaseModel().getTodoTitle(), "todo_title", setClause, index);
        index = addSet(value.getTodoBaseModel().getTodoTitleNo(), "todo_title_no", setClause, index);
        index = addSet(value.getTodoBaseModel().getInsertUserCd(), "insert_user_cd", setClause, index);
        index = addSet(value.getTodoBaseModel().getInsertDatetime(), "insert_datetime", setClause, index);
        index = addSet(value.getTodoBaseModel().getUpdateDatetime(), "update_datetime", setClause, index);

        return setClause;
    }

    /**
     * TODO管理情報をパラメータに設定します。
     * 
     * @param value TODO管理情報
     * @param stmt バインド変数にセットするSQL文
     * @param index 処理番号
     * @param empty 空の値を設定しないかどうかのフラグ
     * @return インデックス
     * @exception SQLException データベースアクセスに失敗
     */
    protected int setValues(TodoModel value, PreparedStatement stmt, int index, boolean empty)
            throws SQLException {

        // With empty=false (insert), every field is bound; with empty=true (update), fields that
        // isEmpty reports as empty are skipped without advancing the index. The return value is
        // the next free position, e.g. 2 in gives 7 out when nothing is skipped.
        index = addParameter(
                Types.VARCHAR, value.getTodoBaseModel().getTodoTitle(), stmt, index, empty);
        index = addParameter(
                Types.VARCHAR, value.getTodoBaseModel().getTodoTitleNo(), stmt, index, empty);
        index = addParameter(
                Types.VARCHAR, value.getTodoBaseModel().getInsertUserCd(), stmt, index, empty);
        index = addParameter(
                Types.TIMESTAMP, value.getTodoBaseModel().getInsertDatetime(), stmt, index, empty);
        index = addParameter(
                Types.TIMESTAMP, value.getTodoBaseModel().getUpdateDatetime(), stmt, index, empty);
        return index;
    }

    /**
     * WHERE句を作成します。
     * 
     * @return WHERE句
     */
    private StringBuilder makeWhereClause() {

        StringBuilder whereClause = new StringBuilder();
        whereClause.append(CLAUSE_WHERE);

        whereClause.append("todo_cd").append(CONDITION_EQ).append(PARAMETER);
        return whereClause;
    }

    /**
     * パラメータをプリペアードステートメントに設定します。
     * 
     * @param record TODO管理情報
     * @param stmt バインド変数
     * @param index SQL文が分かれた場合の位置情報
     * @return 位置情報
     * @exception SQLException データベースアクセスに失敗
     */
    private int setKey(TodoModel record,
            PreparedStatement stmt, int index) throws SQLException {
        // Binds at the given position and returns the position after it, e.g. 1 in, 2 out.
        stmt.setString(index++, record.getTodoBaseModel().getTodoCd());
        return index;
    }

    /**
     * select文作成メソッド
     * 
     * @param columns カラム名一覧
     * @param alies カラムエイリアス名一覧
     * @return select文
     * @exception DataPropertyException エイリアスの数エラー
     */
    protected StringBuilder makeSelectStatement(
            String[] columns, String[] alies) throws DataPropertyException {

        // alies may be null to select plain columns. A non-null array must have one entry per
        // column, and entries that are null or "" leave that column unaliased. Example: columns
        // {a, b} with aliases {x, ""} give "SELECT a AS x, b ". A zero-length alias array is not
        // treated as empty, so it fails the count check unless columns is also empty.
        StringBuilder sql = new StringBuilder();
        sql.append(STATEMENT_SELECT);
        if (!isEmpty(alies) && alies.length != columns.length) {
            throw new DataPropertyException("column alies count error!");
        }
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(SEPARATOR);
            }
            sql.append(columns[i]);
            if (!isEmpty(alies) && !isEmpty(alies[i])) {
                sql.append(AS);
                sql.append(alies[i]);
            }
        }
        // The trailing space lets the FROM clause be appended directly.
        sql.append(" ");
        return sql;
    }

    /**
     * insert文作成メソッド
     * 
     * @param columns カラム名一覧
     * @return insert文
     */
    protected StringBuilder makeInsertStatement(
            String[] columns) {

        StringBuilder sql = new StringBuilder();

        sql.append(STATEMENT_INSERT);
        sql.append(CLAUSE_INTO).append(TABLE_NAME).append(START);
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(SEPARATOR);
            }
            sql.append(columns[i]);
        }
        sql.append(END);
        sql.append(CLAUSE_VALUES).append(START);
        // One placeholder per column, so the statement always expects columns.length values.
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(SEPARATOR);
            }
            sql.append(PARAMETER);
        }
        sql.append(END);
        return sql;
    }

    /**
     * FROM句を作成します。
     * 
     * @return FROM句
     */
    private StringBuilder makeFromClause() {
        StringBuilder fromClause = new StringBuilder();
        // Gives "FROM eb_s_todo "; the table name carries its own trailing space for the WHERE
        // clause that follows.
        fromClause.append(CLAUSE_FROM).append(TABLE_NAME);

        return fromClause;
    }

    /**
     * WHERE句作成メソッド
     * 
     * @param value バインド変数
     * @param column DBカラム名
     * @param condition 条件文
     * @param whereClause 組み立て途中のWHERE句
     * @param index SQL文が分かれた場合の位置情報
     * @return 次の位置情報
     */
    protected int addWhere(Object value, String column,
            String condition,
            StringBuilder whereClause,
            int index) {
        if (!isEmpty(value)) {
            if (1 > index) {
                whereClause.append(CLAUSE_WHERE);
            } else {
                whereClause.append(CONDITION_AND);
            }
            whereClause.append(column).append(condition).append(PARAMETER);
            index++;
        }
        return index;
    }

    /**
     * SET句作成メソッド
     * 
     * @param value バインド変数
     * @param column DBカラム名
     * @param setClause 組み立て途中のSET句
     * @param index SQL文が分かれた場合の位置情報
     * @return 次の位置情報
     */
    protected int addSet(Object value, String column,
            StringBuilder setClause,
            int index) {
        if (!isEmpty(value)) {
            if (1 > index) {
                setClause.append(CLAUSE_SET);
            } else {
                setClause.append(SEPARATOR);
            }
            setClause.append(column).append(CONDITION_EQ).append(PARAMETER);
            index++;
        }
        return index;
    }
    
    /**
     * パラメータをプリペアードステートメントに設定します。
     * 
     * @param type カラムのタイプ
     * @param value 値
     * @param stmt バインド変数
     * @param index SQL文が分かれた場合の位置情報
     * @param empty 空の値を設定しないかどうかのフラグ
     * @return 位置情報
     * @exception SQLException データベースアクセスに失敗
     */
    protected int addParameter(int type, Object value,
            PreparedStatement stmt, int index, boolean empty)
            throws SQLException {
        // When empty is true, an empty value returns the index untouched, mirroring addSet; when
        // it is false, the value is bound even if it is null or "".
        if (empty) {
            if (isEmpty(value)) {
                return index;
            }
        } if (type == Types.VARCHAR) {
            stmt.setString(index++, (String) value);
        } else if (type == Types.INTEGER) {
            stmt.setInt(index++, (Integer) value);
        } else if (type == Types.TIMESTAMP) {
            Timestamp timestamp = null;
            if (value != null) {
                // Copies the millisecond time into a java.sql.Timestamp; a null value binds a null
                // Timestamp.
                timestamp = new Timestamp(((Date) value).getTime());
            }
            stmt.setTimestamp(index++, timestamp);
        }
        return index;
    }

    /**
     * 設定値のチェック
     *
     * 文字列の場合、空（NULLまたは""）の場合はtrue
     * リストの場合、要素が無い場合はtrue
     * それ以外の型の場合、NULLの場合はtrue
     *
     * @param value 設定値
     * @return 空の場合はtrue、それ以外の場合はfalse
     */
    protected Boolean isEmpty(Object value) {
        // null is not an instance of String or List, so it falls through to the last branch and
        // counts as empty there. Only null, "" and empty Lists are empty; 0, false and empty
        // arrays are not.
        if (value instanceof String) {
            if (value == null || ((String) value).length() == 0) {
                return true;
            }
        } else if (value instanceof List) {
            if (value == null || ((List<?>) value).size() == 0) {
                return true;
            }
        } else {
            if (value == null) {
                return true;
            }
        }
        return false;
    }
}
