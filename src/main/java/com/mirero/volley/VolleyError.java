/*
 * Error type given to ErrorListener, which can carry the NetworkResponse that failed. from() turns
 * a com.android.volley error into one of these. It unwraps errors this package raised itself and
 * keeps library errors as the cause, with their message.
 */
package com.mirero.volley;

/**
 * Exception style class encapsulating Volley errors. An error that came from the served
 * com.android.volley stack keeps that error as its cause.
 */
@SuppressWarnings("serial")
public class VolleyError extends Exception {

    /**
     * Null unless a constructor was given a response, or the wrapped library error had one.
     */
    public final NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /**
     * Takes the library error's message and keeps that error as the cause, so its stack trace
     * stays reachable.
     */
    VolleyError(com.android.volley.VolleyError cause, NetworkResponse response) {
        super(cause.getMessage(), cause);
        networkResponse = response;
    }

    /**
     * The error of the served Volley as this fork's error (AuthFailureError for 401/403).
     */
    static VolleyError from(com.android.volley.VolleyError error) {
        // A ForwardingRequest.ForkError already holds an error of this package. It is returned as
        // it is rather than wrapped a second time.
        if (error instanceof ForwardingRequest.ForkError) {
            return ((ForwardingRequest.ForkError) error).forkError;
        }
        NetworkResponse response = error.networkResponse == null ? null : new NetworkResponse(error.networkResponse);
        if (error instanceof com.android.volley.AuthFailureError) {
            return new AuthFailureError(error, response);
        }
        return new VolleyError(error, response);
    }
}
