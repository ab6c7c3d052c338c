package com.pelrofen.ccrengine.key;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Finishes an activity when a click happens in relation to a Dialog being shown. */
final class FinishOnDialogClickListener implements DialogInterface.OnClickListener
{

	private ISBaseScanActivity activity;
	
	FinishOnDialogClickListener(ISBaseScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	@Instrumented
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Any button closes the scanner; which is ignored. No result is set, so the caller gets
		// the default RESULT_CANCELED.
		VdsAgent.onClick(this, dialogInterface, which);
		this.activity.finish();
	}
}
