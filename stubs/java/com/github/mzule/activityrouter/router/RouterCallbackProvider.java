/*
 * Stands in for the mzule ActivityRouter library's RouterCallbackProvider: an Application that
 * supplies the global RouterCallback.
 */
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
