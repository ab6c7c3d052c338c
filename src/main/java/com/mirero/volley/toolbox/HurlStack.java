/*
 * Adds an optional host name check to the library's HttpURLConnection stack. createConnection lets
 * the parent build each connection, then sets the verifier on HTTPS connections only. The URL
 * rewriter and the socket factory are handled entirely by the parent.
 */
package com.mirero.volley.toolbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The served Volley's HttpURLConnection stack, with a host name verifier for https connections.
 */
public class HurlStack extends com.android.volley.toolbox.HurlStack implements HttpStack {

    private final HostnameVerifier mHostnameVerifier;

    public HurlStack(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) {
        super(urlRewriter, sslSocketFactory);
        mHostnameVerifier = hostnameVerifier;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        // A null verifier, or a plain HTTP connection, leaves the connection exactly as the parent
        // made it.
        if (mHostnameVerifier != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(mHostnameVerifier);
        }
        return connection;
    }
}
