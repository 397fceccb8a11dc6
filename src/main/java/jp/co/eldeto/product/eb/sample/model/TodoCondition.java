package jp.co.eldeto.product.eb.sample.model;

import java.io.Serializable;
import java.util.Date;

/**
 * ToDO情報(eb_s_todo) 条件
 */
public class TodoCondition implements Serializable {
	/**
	 * Kept fixed at 1 so serialized instances stay readable after compatible changes; changing it
	 * makes data written with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** コード */
	private String todoCd;
	/** タイトル番号 */
	private String todoTitleNo;
	/** タイトル */
	private String todoTitle;
	/** 追加ユーザ */
	private String insertUserCd;
	/** 追加時間 */
	private Date insertDatetime = new Date();
	/** 更新時間 */
	private Date updateDatetime = new Date();

	/**
	 * コードの設定
	 *
	 * @param todoCd コード
	 */
	public void setTodoCd(String todoCd) {
		this.todoCd = todoCd;
	}

	/**
	 * コードの取得
	 *
	 * @return コード
	 */
	public String getTodoCd() {
		return todoCd;
	}

	/**
	 * タイトル番号の設定
	 *
	 * @param todoTitleNo タイトル番号
	 */
	public void setTodoTitleNo(String todoTitleNo) {
		this.todoTitleNo = todoTitleNo;
	}

	/**
	 * タイトル番号の取得
	 *
	 * @return タイトル番号
	 */
	public String getTodoTitleNo() {
		return todoTitleNo;
	}

	/**
	 * タイトルの設定
	 *
	 * @param todoTitle タイトル
	 */
	public void setTodoTitle(String todoTitle) {
		this.todoTitle = todoTitle;
	}

	/**
	 * タイトルの取得
	 *
	 * @return タイトル
	 */
	public String getTodoTitle() {
		return todoTitle;
	}

	/**
	 * 追加ユーザの設定
	 *
	 * @param insertUserCd 追加ユーザ
	 */
	public void setInsertUserCd(String insertUserCd) {
		this.insertUserCd = insertUserCd;
	}

	/**
	 * 追加ユーザの取得
	 *
	 * @return 追加ユーザ
	 */
	public String getInsertUserCd() {
		return insertUserCd;
	}

	/**
	 * 追加時間の設定
	 *
	 * @param insertDatetime 追加時間
	 */
	public void setInsertDatetime(Date insertDatetime) {
		// Null is accepted; otherwise both dates hold the time this condition was constructed.
		this.insertDatetime = insertDatetime;
	}

	/**
	 * 追加時間の取得
	 *
	 * @return 追加時間
	 */
	public Date getInsertDatetime() {
		// Returns the held Date object itself, so edits to it change this condition.
		return insertDatetime;
	}

	/**
	 * 更新時間の設定
	 *
	 * @param updateDatetime 更新時間
	 */
	public void setUpdateDatetime(Date updateDatetime) {
		this.updateDatetime = updateDatetime;
	}

	/**
	 * 更新時間の取得
	 *
	 * @return 更新時間
	 */
	public Date getUpdateDatetime() {
		return updateDatetime;
	}


}
