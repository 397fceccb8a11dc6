/*
 * Stand-in for the platform class jp.co.eldeto.product.eb.components.FunctionComponent:
 * the base of the Function classes, handing out DAOs through a DataAccessController.
 */
package jp.co.eldeto.product.eb.components;

import jp.co.eldeto.framework.base.data.DataAccessController;
import jp.co.eldeto.framework.base.data.DataConnectException;
import jp.co.eldeto.framework.base.data.DataPropertyException;

/**
 * 機能コンポーネントの基底クラス
 */
public class FunctionComponent {
	/** データアクセスコントローラ */
	private final DataAccessController controller;

	/** コンストラクタ */
	public FunctionComponent() {
		this(new DataAccessController());
	}

	/** コンストラクタ */
	public FunctionComponent(DataAccessController controller) {
		this.controller = controller;
	}

	/** DAOの取得 */
	protected Object getDAO(String application, String key, String connectName)
			throws DataPropertyException, DataConnectException {
		return controller.getDAO(application, key, connectName);
	}
}
