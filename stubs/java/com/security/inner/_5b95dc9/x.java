/*
 * Stands in for an obfuscated security runtime (not served) that the in-tree SDK parts call by number: it is not here, so no protected step runs and each call answers "not handled". Nothing is decoded.
 */
package com.security.inner._5b95dc9;

public final class x {

    private x() {
    }

    public static boolean z(int index, Object... args) {
        return false;
    }
}
