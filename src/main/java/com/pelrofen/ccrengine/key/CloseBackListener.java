/*
 * Click listener that cancels the scan screen: it reports the click to the GrowingIO agent, logs
 * it, then finishes the given ISBaseScanActivity with RESULT_CANCELED.
 */
package com.pelrofen.ccrengine.key;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Listens for clicks on the close image that closes the scanner. */
final class CloseBackListener implements View.OnClickListener
{
	private ISBaseScanActivity activity;
	CloseBackListener(ISBaseScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	@Instrumented
	public final void onClick(View view) {
		VdsAgent.onClick(this, view);
		Log.e("closeImageViewonClick", "onClick");
		// Set before finish so that the caller receives a cancel result.
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
