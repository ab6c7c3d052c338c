/*
 * Singleton around XG push and a stored unread count: init keeps the application context that
 * every later call uses, the register methods choose the account from the saved phone, and the
 * badge methods read and write one int in their own SharedPreferences file.
 */
package com.ralnedor.pms.ralnedor_module.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.bean.NotificationInfo;
import com.ralnedor.pms.ralnedor_module.push.constant.PushConstant;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

/**
 * Push registration (XG) and the unread badge count. init must run first (BaseUtil does it at
 * start). The account is the user's phone number; registerDefAccount registers the device
 * without one.
 */
public class PushManager {

    private static final String TAG = "PushManager";
    private static final String PREFS = "push_manager";
    private static final String KEY_BADGER = "badger_count";
    private static final PushManager INSTANCE = new PushManager();

    private Context mContext;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton does not hold on to a screen.
        mContext = context.getApplicationContext();
    }

    /**
     * Shared by both register calls; it only logs, so a failed registration is neither retried nor
     * shown to the user.
     */
    private final XGIOperateCallback mCallback = new XGIOperateCallback() {
        @Override
        public void onSuccess(Object data, int flag) {
            Log.d(TAG, "push register ok: " + data);
        }

        @Override
        public void onFail(Object data, int errCode, String msg) {
            Log.d(TAG, "push register failed: " + errCode + " " + msg);
        }
    };

    public void registerDefAccount() {
        XGPushManager.registerPush(mContext, mCallback);
    }

    /**
     * Registers the logged-in user's phone as the push account; logged out it registers the
     * device only.
     */
    public void registerUserAccount() {
        String phone = MySharedPreferences.getInstance().getPhone();
        // A null phone and an empty phone both count as logged out.
        if (phone == null || phone.length() == 0) {
            registerDefAccount();
        } else {
            XGPushManager.registerPush(mContext, phone, mCallback);
        }
    }

    public void unRegisterUserAccount() {
        String phone = MySharedPreferences.getInstance().getPhone();
        if (phone != null && phone.length() > 0) {
            XGPushManager.delAccount(mContext, phone);
        }
        // Logging out also resets the stored badge to 0, with or without a phone.
        clearBadgerCount();
    }

    /**
     * The custom content of the notice the user opened this screen with, or null.
     */
    public String getCustomMgs(Activity activity) {
        XGPushClickedResult result = XGPushManager.onActivityStarted(activity);
        return result == null ? null : result.getCustomContent();
    }

    public void onActivityStoped(Activity activity) {
        XGPushManager.onActivityStoped(activity);
    }

    public void registerPushReceiver(Context context, BroadcastReceiver receiver) {
        // The receiver hears only broadcasts whose action is PushConstant.PUSH_ACTION.
        context.registerReceiver(receiver, new IntentFilter(PushConstant.PUSH_ACTION));
    }

    public void unRegisterPushReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getBadgerCount() {
        return prefs().getInt(KEY_BADGER, 0);
    }

    private void setBadgerCount(int count) {
        // The count never goes below 0, so subtracting at 0 writes 0 again; apply writes to disk
        // in the background, while the in-memory value is already updated for the next read.
        prefs().edit().putInt(KEY_BADGER, Math.max(count, 0)).apply();
    }

    public void addBadgerCount() {
        // Example: a stored 3 becomes 4, and subtractRedCount then brings it back to 3.
        setBadgerCount(getBadgerCount() + 1);
    }

    public void subtractRedCount() {
        setBadgerCount(getBadgerCount() - 1);
    }

    public void clearBadgerCount() {
        setBadgerCount(0);
    }

    /**
     * Counts the unread notices (isRead != 1) of the list and makes it the badge count.
     */
    public int getUnReadCount(List<NotificationInfo> list) {
        int count = 0;
        if (list != null) {
            for (NotificationInfo info : list) {
                // Example: isRead values 1, 0 and 2 give 2 unread, since anything but 1 counts; a
                // null list gives 0.
                if (info.getIsRead() != 1) {
                    count++;
                }
            }
        }
        // The computed count replaces the stored one, whatever adds or subtracts came before.
        setBadgerCount(count);
        return count;
    }
}
