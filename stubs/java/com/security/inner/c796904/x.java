/*
 * Stands in for an obfuscated security runtime (not served) that the in-tree SDK parts call by number: it is not here, so no protected step runs: calls answer nothing (null, 0 or false). Nothing is decoded.
 */
package com.security.inner.c796904;

public final class x {

    private x() {
    }

    public static Object l(int index, Object... args) {
        return null;
    }

    public static void v(int index, Object... args) {
    }

    public static boolean z(int index, Object... args) {
        return false;
    }

    public static int i(int index, Object... args) {
        return 0;
    }
}
