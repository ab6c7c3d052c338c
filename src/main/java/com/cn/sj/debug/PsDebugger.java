/*
 * Debug helper that lets the user switch the server environment through PsDailog. init stores the
 * host activity and clears any custom address saved under DEF_IP. showDebugDialog then opens the
 * dialog on that activity and maps a picked name to Product, Uat or Sit before calling
 * changeEnvironment. Custom entries run as Uat, with their address saved in DEF_IP.
 */
package com.cn.sj.debug;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.cn.ixtero.config.context.ApiContextManager;
import com.cn.ps.component.login.LoginManager;
import com.mirero.base.config.AppEnvironment;
import com.mirero.base.utils.SPUtils;

import java.lang.reflect.Method;

public class PsDebugger {
    public static final String DEF_IP = "DEF_IP";
    private final static boolean isShow = false;


    public static void init(Activity activity) {
        new PsDebugger().initInner(activity);
    }

    /**
     * Requires init to have run with a FragmentActivity, since hostAct is cast to reach its
     * fragment manager.
     */
    final void showDebugDialog(final TextView label) {
        final PsDailog dailog = new PsDailog();
        dailog.setOnItemClickListener(new PsDailog.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String address) {

                if ("Pro Mode".equals(name)) {
                    changeEnvironment(label, name, AppEnvironment.ServerEnvironment.Product);
                } else if ("Uat Mode".equals(name)) {
                    changeEnvironment(label, name, AppEnvironment.ServerEnvironment.Uat);
                } else if ("Sit Mode".equals(name)) {
                    changeEnvironment(label, name, AppEnvironment.ServerEnvironment.Sit);
                } else {
                    changeEnvironment(label, name, AppEnvironment.ServerEnvironment.Uat);
                    SPUtils.putString(DEF_IP, address);
                }
                dailog.dismiss();
            }
        });
        dailog.showD(((FragmentActivity) hostAct).getSupportFragmentManager());
    }

    private void changeEnvironment(TextView tv, String name, AppEnvironment.ServerEnvironment serverEnvironment) {

        // Logs out, switches the environment and then rebuilds the request queue, so later
        // requests go to the new server.
        SPUtils.putString(DEF_IP, "");
        LoginManager.getInstance().logout();
        AppEnvironment.setServerEnvironment(serverEnvironment);
        ApiContextManager.getInstance().refreshRequestQueue();
        tv.setText(name);
    }

    /**
     * Label text for the current environment, falling back to Pro Mode when neither Sit nor Uat is
     * active.
     */
    private String showBtnText() {
        if (PsModule.isSitEnv()) {
            return "Sit Mode";
        } else if (PsModule.isUatEnv()) {
            return "Uat Mode";
        }
        return "Pro Mode";
    }

    private Activity hostAct;

    private void initInner(Activity activity) {
        this.hostAct = activity;
        SPUtils.putString(DEF_IP, "");
    }

    // difference between the real display height and the usable height
    public int getVirtualBarHeigh(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics is looked up by reflection; if any step throws, the trace is printed
            // and 0 is returned.
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            int realHeight = dm.heightPixels;
            display.getMetrics(dm);
            // For example, a real height of 1920 px and a usable height of 1794 px give 126.
            vh = realHeight - dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }


}
