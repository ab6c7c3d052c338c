/*
 * Calls the map method of four module mapping classes in a fixed order, so one call registers all
 * their routes.
 */
package com.github.mzule.activityrouter.router;

/**
 * Registers the routes of every module; Routers runs it before the first route is looked up.
 */
public final class RouterMapping {
    public static final void map() {
        RouterMapping_app.map();
        RouterMapping_h5.map();
        RouterMapping_ralnedor.map();
        RouterMapping_suixiang.map();
    }
}
