/*
 * Adds one query on the progress dialog the base activity owns; that field is null until the
 * dialog is first created, and the null test covers that case.
 */
package com.cn.melvomex.view.activity;

/**
 * Base of the event screens: the ralnedor base activity (getLayoutId, initViews, initData,
 * addListeners in that order; one shared progress dialog), plus a check of that dialog.
 */
public abstract class BaseActivity extends com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity {

	/**
	 * True while the progress dialog is on screen.
	 */
	public boolean checkProgressDialogIsShow() {
		return loadingProgressDialog != null && loadingProgressDialog.isShowing();
	}
}
