/*
 * Schedules and cancels a one-shot wall-clock alarm that broadcasts a "DORRARIO"-tagged intent to
 * FingerprintUpdateReceiver. Callers must first call setContext, which also fetches the
 * AlarmManager, and setInterval with a nonzero delay, or scheduling only logs and returns.
 */
package cn.com.dorrario.android.update;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.com.dorrario.android.tool.Logger;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class UpdateScheduler {

    /**
     * Static and shared by all callers; when false, both scheduling and cancelling return before
     * touching any alarm.
     */
    public static boolean enabled = true;

	private Context context;
	private AlarmManager alarmManager;
	/**
	 * Delay in milliseconds added to the current time; the default 0 blocks scheduling.
	 */
	private long interval;

	static public UpdateScheduler getInstance() {
		return SchedulerHolder.INSTANCE;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setContext(Context context) {
		this.context = context;
		this.alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
	}

	public void scheduleNextUpdate() {

		if (!enabled) {
			Logger.info("Self update service closed");
			return;
		}


		if (context == null || alarmManager == null) {
			Logger.warn("Start Sending Next Update Broadcast failed");
			return;
		}



		if (interval == 0) {
			Logger.error("Interval Time too close");
			return;
		}

		// Cancelling first leaves at most one pending alarm from this scheduler.
		cancelNextUpdate();
		Logger.info("Start Sending Next Update Broadcast");

		Intent intent = new Intent(context, FingerprintUpdateReceiver.class);
		intent.putExtra("TAG", "DORRARIO");
		VdsAgent.onPendingIntentGetBroadcastBefore(context, 0, intent, 0);
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		VdsAgent.onPendingIntentGetBroadcastAfter(context, 0, intent, 0, alarmIntent);
		// RTC does not wake the device; for example, an interval of 60000 fires one minute after
		// this call.
		alarmManager.set(AlarmManager.RTC, System.currentTimeMillis()+interval, alarmIntent);
	}

	public void cancelNextUpdate() {

        if (!enabled) {
            Logger.info("Self update service closed");
            return;
        }


		if (context == null || alarmManager == null) {
            Logger.warn("Cancel Sending Next Update Broadcast failed");
			return;
		}

		Logger.info("Cancel Sending Next Update Broadcast");

		// Must build the same receiver intent and request code as scheduleNextUpdate, so
		// getBroadcast yields the PendingIntent the alarm holds.
		Intent intent = new Intent(context, FingerprintUpdateReceiver.class);
		intent.putExtra("TAG", "DORRARIO");
		VdsAgent.onPendingIntentGetBroadcastBefore(context, 0, intent, 0);
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		VdsAgent.onPendingIntentGetBroadcastAfter(context, 0, intent, 0, alarmIntent);
		alarmManager.cancel(alarmIntent);
	}
}
