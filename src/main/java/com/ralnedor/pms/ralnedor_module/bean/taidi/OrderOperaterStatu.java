/*
 * Plain holder of two flags, A02 and A06, kept as operates by both laundry order beans; each is
 * false until set.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * Operations allowed on a laundry order: A02 pay, A06 cancel.
 */
public class OrderOperaterStatu {
    private boolean A02;
    private boolean A06;

    public boolean isA02() {
        return A02;
    }

    public void setA02(boolean A02) {
        this.A02 = A02;
    }

    public boolean isA06() {
        return A06;
    }

    public void setA06(boolean A06) {
        this.A06 = A06;
    }
}
