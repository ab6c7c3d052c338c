/*
 * Passes each route the app opens, with a query appended, to RouterWrapper.resolve, then asks the
 * package manager whether the intent matches a declared activity. A route missing from the
 * mappings fails on the null intent, and one mapped to an undeclared class fails on the null
 * resolve result; the route is the failure message.
 */
package com.cn.sj.component.routerwrapper;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every route the app opens resolves, through the module mappings, to an activity of the manifest. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private static final String[] OPENED = {
            RouterConstants.Scheme.MAIN, RouterConstants.Scheme.H5, RouterConstants.Ralnedor_Scheme.RALNEDOR_LOGIN,
            RouterConstants.Suixiang_Scheme.RECOMMEND_DETAIL, RouterConstants.Suixiang_Scheme.USER_DETAIL,
            RouterConstants.Suixiang_Scheme.TOPIC_DETAIL, RouterConstants.Suixiang_Scheme.ARTICAL_RANK,
            RouterConstants.Suixiang_Scheme.ARTICAL_TOPIC};

    @Test
    public void everyOpenedRouteResolvesToADeclaredActivity() {
        Application app = RuntimeEnvironment.getApplication();
        for (String route : OPENED) {
            // Each route is resolved with a query attached, as callers pass parameters.
            Intent intent = RouterWrapper.resolve(app, route + "?uid=1");
            assertNotNull(route, intent);
            assertNotNull(route + " -> " + intent.getComponent(), app.getPackageManager().resolveActivity(intent, 0));
        }
    }
}
