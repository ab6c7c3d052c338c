/*
 * Builds the library's BasicNetwork from an HttpStack. The argument must also be a BaseHttpStack,
 * or the cast throws ClassCastException.
 */
package com.mirero.volley.toolbox;

import com.android.volley.toolbox.BaseHttpStack;

/**
 * The served Volley's network over one of this fork's stacks.
 */
public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork {

    public BasicNetwork(HttpStack httpStack) {
        super((BaseHttpStack) httpStack);
    }
}
