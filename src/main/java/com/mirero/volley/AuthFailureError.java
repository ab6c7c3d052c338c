/*
 * Marks authentication failures in the fork's error type, built from nothing, a response, a
 * message, or a served Volley error with its response.
 */
package com.mirero.volley;

/**
 * Error indicating that there was an authentication failure when performing a Request (401/403).
 */
@SuppressWarnings("serial")
public class AuthFailureError extends VolleyError {

    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }

    public AuthFailureError(String message) {
        super(message);
    }

    /**
     * Package-private so that only the fork's conversion code wraps served Volley errors this way.
     */
    AuthFailureError(com.android.volley.VolleyError cause, NetworkResponse response) {
        super(cause, response);
    }
}
