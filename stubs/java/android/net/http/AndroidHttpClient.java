/*
 * Stands in for the platform's AndroidHttpClient, which Android 6 removed (android-all has none):
 * only the factory is named, on a branch for Android before 2.3 that never runs here.
 */
package android.net.http;

public final class AndroidHttpClient {

    private AndroidHttpClient() {
    }

    /**
     * userAgent is ignored and the object has no methods, unlike the platform factory's working
     * client.
     */
    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient();
    }
}
