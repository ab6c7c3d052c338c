package cn.com.dorrario.android.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.dorrario.android.controller.UpdateController;
import cn.com.dorrario.android.tool.Logger;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class FingerprintUpdateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		VdsAgent.onBroadcastReceiver(this, context, intent);
		Logger.info("Received Update Broadcast");

		String errMsg;
		if (intent != null) {
			String tag = intent.getStringExtra("TAG");
			// Only broadcasts carrying TAG "DORRARIO", the extra UpdateScheduler puts on its alarm
			// intent, start an update; any other sender just logs an error.
			if (tag != null && tag.equals("DORRARIO")) {
				if (context != null) {
					UpdateController.getInstance().startUpdate(context);
					// Returning here skips the error log below.
					return;
				} else {
					errMsg = "UpdateReceiver received Context is null";
				}
			} else {
				errMsg = "Illegal Broadcast TAG";
			}
		} else {
			errMsg = "UpdateReceiver received Intent is null";
		}

		Logger.error(errMsg);
	}
}
