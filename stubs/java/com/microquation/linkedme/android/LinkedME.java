/*
 * Stands in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): no link service is reached, so no deep link ever opens a screen. The setting is accepted.
 */
package com.microquation.linkedme.android;

public class LinkedME {

    private static final LinkedME INSTANCE = new LinkedME();

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public void setImmediate(boolean immediate) {
    }
}
