package com.mirero.volley.toolbox;

/**
 * An HTTP stack that {@link BasicNetwork} can send requests through; every implementation is a
 * {@link com.android.volley.toolbox.BaseHttpStack} of the served Volley.
 */
public interface HttpStack {
}
