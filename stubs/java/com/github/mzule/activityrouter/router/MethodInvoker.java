/*
 * Stands in for the mzule ActivityRouter library's MethodInvoker: a route served by a static
 * method instead of an activity (the third argument of Routers.map).
 */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

public interface MethodInvoker {
    void invoke(Context context, Bundle bundle);
}
