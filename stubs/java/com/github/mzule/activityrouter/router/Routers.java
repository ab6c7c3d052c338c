/*
 * Stands in for the runtime of the mzule ActivityRouter library (com.github.mzule.activityrouter),
 * which is not served: written from the app's callers (RouterWrapper) and the checked-in
 * RouterMapping_* classes. Maps "scheme://host/path" routes to activities and opens them with
 * the uri's query parameters as typed extras.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Routers {
    /** Extra holding the uri a route was opened with. */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final List<Mapping> mappings = new ArrayList<>();

    /**
     * The routes are registered by the aggregated RouterMapping.map(), looked up by name so that
     * this runtime does not depend on the app's activities.
     */
    private static synchronized void initIfNeed() {
        if (!mappings.isEmpty()) {
            return;
        }
        try {
            Class.forName("com.github.mzule.activityrouter.router.RouterMapping").getMethod("map").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void map(String format, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
        mappings.add(new Mapping(format, activity, method, extraTypes));
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        return open(context, uri, callback, null);
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback, Bundle extras) {
        return doOpen(context, uri, -1, callback, extras);
    }

    public static boolean openForResult(Activity activity, Uri uri, int requestCode, RouterCallback callback) {
        return doOpen(activity, uri, requestCode, callback, null);
    }

    /** The intent a route would start, or null when no activity is mapped to the uri. */
    public static Intent resolve(Context context, Uri uri) {
        Mapping mapping = find(uri);
        if (mapping == null || mapping.activity == null) {
            return null;
        }
        return mapping.intent(context, uri, null);
    }

    private static boolean doOpen(Context context, Uri uri, int requestCode, RouterCallback callback, Bundle extras) {
        // A null callback means no hooks at all here; ActivityRouter would fall back to the
        // callback of an Application that is a RouterCallbackProvider.
        if (callback != null && callback.beforeOpen(context, uri)) {
            return false;
        }
        Mapping mapping = find(uri);
        if (mapping == null) {
            if (callback != null) {
                callback.notFound(context, uri);
            }
            return false;
        }
        try {
            if (mapping.method != null) {
                Bundle bundle = mapping.extras(uri);
                if (extras != null) {
                    bundle.putAll(extras);
                }
                mapping.method.invoke(context, bundle);
            } else {
                Intent intent = mapping.intent(context, uri, extras);
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            }
            if (callback != null) {
                callback.afterOpen(context, uri);
            }
            return true;
        } catch (Throwable e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
    }

    private static Mapping find(Uri uri) {
        if (uri == null) {
            return null;
        }
        initIfNeed();
        for (Mapping mapping : mappings) {
            if (mapping.match(uri)) {
                return mapping;
            }
        }
        return null;
    }

    private static class Mapping {
        final Uri format;
        final Class<? extends Activity> activity;
        final MethodInvoker method;
        final ExtraTypes extraTypes;

        Mapping(String format, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
            this.format = Uri.parse(format);
            this.activity = activity;
            this.method = method;
            this.extraTypes = extraTypes == null ? new ExtraTypes() : extraTypes;
        }

        /**
         * Compares scheme and route text literally, so a segment such as ":id" only matches
         * itself. ActivityRouter binds such segments to extras.
         */
        boolean match(Uri uri) {
            // host and path joined: CnUriBuilder puts the whole route ("pangu/articledetail") in the host
            return equalsIgnoreCase(format.getScheme(), uri.getScheme())
                    && route(format).equalsIgnoreCase(route(uri));
        }

        private static String route(Uri uri) {
            return trimPath((uri.getHost() == null ? "" : uri.getHost()) + trimPath(uri.getPath()));
        }

        Intent intent(Context context, Uri uri, Bundle extras) {
            Intent intent = new Intent(context, activity);
            intent.putExtras(extras(uri));
            if (extras != null) {
                intent.putExtras(extras);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }

        /** Query parameters as extras, typed as the route declares (String otherwise). */
        Bundle extras(Uri uri) {
            Bundle bundle = new Bundle();
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                String key = extraTypes.transfer(name);
                if (extraTypes.getType(name) == ExtraTypes.INT) {
                    try {
                        bundle.putInt(key, Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        bundle.putString(key, value);
                    }
                } else {
                    bundle.putString(key, value);
                }
            }
            bundle.putString(KEY_RAW_URL, uri.toString());
            return bundle;
        }

        private static boolean equalsIgnoreCase(String a, String b) {
            return a == null ? b == null : a.equalsIgnoreCase(b);
        }

        private static String trimPath(String path) {
            if (path == null) {
                return "";
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            return path;
        }
    }
}
