/*
 * Stands in for a helper of the DingXiang risk SDK (com.obrevo.mobile.risk, not in the tree): whether a text is missing or empty.
 */
package com.obrevo.mobile.risk.dx;

final class l {

    private l() {
    }

    static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
