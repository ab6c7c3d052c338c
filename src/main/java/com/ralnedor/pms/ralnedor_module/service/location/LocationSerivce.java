/*
 * onStartCommand posts a single self-rescheduling Runnable on a main-looper Handler. Each run
 * checks the shared static flag, asks BdLocationUtil for a fix and posts itself again. The fix
 * arrives later in upload, which checks the flag and the user id once more before calling
 * ApiServer. onDestroy removes the pending run so nothing fires after the service ends.
 */
package com.ralnedor.pms.ralnedor_module.service.location;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.cn.account.util.MySharedPreferences;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;

/**
 * While a user is logged in (Constants.LOCATION), takes a location fix now and then every
 * Constants.UPLOAD_INTERVAL and posts it with ApiServer.upLoadLocation under the user's id.
 * It stops itself once Constants.LOCATION is false.
 */
public class LocationSerivce extends Service {

    /**
     * This Handler is bound to the main looper, so mTask runs on the UI thread. removeCallbacks
     * only finds the task when it is called on this same Handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (!Constants.LOCATION) {
                stopSelf();
                return;
            }
            requestAndUpload();
            // The task is reposted right after the request rather than after the fix, so runs stay
            // 10*60*1000 = 600000 ms (10 minutes) apart however long the fix takes.
            mHandler.postDelayed(this, Constants.UPLOAD_INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps a single chain of runs. Without it, every extra start command would
        // add another loop and multiply the uploads.
        mHandler.removeCallbacks(mTask);
        mHandler.post(mTask);
        // START_STICKY asks the system to restart the service after it is killed. The intent may
        // then be null, which this method never reads.
        return START_STICKY;
    }

    private void requestAndUpload() {
        BdLocationUtil.getInstance().requestLocation(new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation location) {
                upload(location);
            }
        }, 0, 30 * 1000, false);
    }

    void upload(BDLocation location) {
        String userId = MySharedPreferences.getInstance().getUserId();
        // Checked again because the fix arrives some time after the request, and a logout in
        // between must not upload.
        if (location == null || TextUtils.isEmpty(userId) || !Constants.LOCATION) {
            return;
        }
        ApiServer.upLoadLocation(this, userId, String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mTask);
        super.onDestroy();
    }
}
