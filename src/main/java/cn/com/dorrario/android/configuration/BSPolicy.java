/*
 * Plain settings holder: each setter overwrites one field without checks, so a zero or negative
 * timeout or retry count is kept exactly as given.
 */
package cn.com.dorrario.android.configuration;

/**
 * Stand-in for the collection policy of the dorrario device-fingerprint SDK (the SDK is not
 * available): holds the settings it is given.
 */
public class BSPolicy {

    private String mUrl;
    private int mTimeout;
    private int mRetryCount;

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    public void setRetryCount(int retryCount) {
        mRetryCount = retryCount;
    }
}
