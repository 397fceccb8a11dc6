package jp.co.eldeto.product.eb.sample.model;

import java.io.Serializable;
import java.util.Date;

/**
 * ToDO項目情報(eb_s_todo_check_item) 条件
 */
public class TodoCheckItemCondition implements Serializable {
	/**
	 * Kept fixed at 1 so serialized instances stay readable after compatible changes; changing it
	 * makes data written with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** コード */
	private String checkItemCd;
	/** ToDOコード */
	private String todoCd;
	/** ToDO項目番号 */
	private String checkItemNo;
	/** 項目 */
	private String checkItem;
	/** 状態 */
	private String stateFlg;
	/** 追加時間 */
	private Date insertDatetime = new Date();
	/** 更新時間 */
	private Date updateDatetime = new Date();

	/**
	 * コードの設定
	 *
	 * @param checkItemCd コード(eb_s_todo_check_item)
	 */
	public void setCheckItemCd(String checkItemCd) {
		this.checkItemCd = checkItemCd;
	}

	/**
	 * コードの取得
	 *
	 * @return コード(eb_s_todo_check_item)
	 */
	public String getCheckItemCd() {
		return checkItemCd;
	}

	/**
	 * ToDOコードの設定
	 *
	 * @param todoCd ToDOコード
	 */
	public void setTodoCd(String todoCd) {
		this.todoCd = todoCd;
	}

	/**
	 * ToDOコードの取得
	 *
	 * @return ToDOコード
	 */
	public String getTodoCd() {
		return todoCd;
	}

	/**
	 * ToDO項目番号の設定
	 *
	 * @param checkItemNo ToDO項目番号
	 */
	public void setCheckItemNo(String checkItemNo) {
		this.checkItemNo = checkItemNo;
	}

	/**
	 * ToDO項目番号の取得
	 *
	 * @return ToDO項目番号
	 */
	public String getCheckItemNo() {
		return checkItemNo;
	}

	/**
	 * 項目の設定
	 *
	 * @param checkItem 項目
	 */
	public void setCheckItem(String checkItem) {
		this.checkItem = checkItem;
	}

	/**
	 * 項目の取得
	 *
	 * @return 項目
	 */
	public String getCheckItem() {
		return checkItem;
	}

	/**
	 * 状態の設定
	 *
	 * @param stateFlg 状態
	 */
	public void setStateFlg(String stateFlg) {
		// Stored as given; this class checks no range or format for the state value.
		this.stateFlg = stateFlg;
	}

	/**
	 * 状態の取得
	 *
	 * @return 状態
	 */
	public String getStateFlg() {
		return stateFlg;
	}

	/**
	 * 追加時間の設定
	 *
	 * @param insertDatetime 追加時間
	 */
	public void setInsertDatetime(Date insertDatetime) {
		// Both dates start at construction time, so a new condition carries non-null dates unless
		// they are set to null here.
		this.insertDatetime = insertDatetime;
	}

	/**
	 * 追加時間の取得
	 *
	 * @return 追加時間
	 */
	public Date getInsertDatetime() {
		// Returns the held Date object itself; changing it alters this condition.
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
