/*
 * Tells whether a string is a harbourapp link; null and other schemes give false.
 */
package com.github.mzule.activityrouter.router;

public class RouterScheme {
    public static final String HARBOURAPP = "harbourapp";
    public static boolean isValidScheme(String url) {
        return url != null && url.startsWith(HARBOURAPP + "://");
    }
}
