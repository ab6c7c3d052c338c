/*
 * Startup wiring for the environment settings. init sets the app context, makes EnvPreferences the
 * store behind AppEnvironment's server environment and test-mode flag, and installs a no-op RxJava
 * error handler. The package-level checks compare AppEnvironment's current server environment with
 * Uat and Sit.
 */
package com.cn.sj.debug;

import android.content.Context;

import com.mirero.base.config.AppEnvironment;
import com.mirero.base.config.GlobalConfig;
import com.mirero.volley.VolleyLog;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

public class PsModule {

    public static void init(Context context) {
        GlobalConfig.setAppContext(context);
        initServerEnvironmentStub();
        setRxJava2DefaultErrorHandler();
    }

    private static void setRxJava2DefaultErrorHandler() {
        // RxJava errors that reach the global handler go to an empty consumer, so they are
        // dropped.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
    }

    private static void initServerEnvironmentStub() {
        AppEnvironment.init(
                new AppEnvironment.ServerEnvironmentStub() {
                    @Override
                    public int getServerEnvironment() {
                        return EnvPreferences.get().getServerEnvironment();
                    }

                    @Override
                    public void setServerEnvironmentOrdinal(int serverEnvironment) {
                        EnvPreferences.get().setServerEnvironment(serverEnvironment);
                    }
                },
                new AppEnvironment.TestModeStub() {
                    @Override
                    public void setIsTestMode(boolean isOpen) {
                        EnvPreferences.get().setIsInTestMode(isOpen);
                    }

                    // Test mode is always reported as off, whatever setIsTestMode has stored.
                    @Override
                    public boolean isTestMode() {
                        return false;
                    }
                }
        );
        // isDebug returns false, so Volley debug logging stays off.
        VolleyLog.setDebug(isDebug());
    }

    /**
     * Any environment other than Sit or Uat counts as product.
     */
    public static boolean isProductEnv() {
        return !isSitEnv() && !isUatEnv();
    }

    static boolean isUatEnv() {
        return AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Uat;
    }

    static boolean isSitEnv() {
        return AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Sit;
    }

    private static boolean isDebug() {
        return false;
    }
}
