/*
 * Checks Lauar.getEndTime and isShowConfirm: a contract of n months ends the day before the same
 * day n months later (from the 15th to the 14th), and the instalment flag adds one more month and
 * makes isShowConfirm true.
 */
package com.ralnedor.pms.ralnedor_module.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/** The contract end date and the extra-month confirmation of the signing screens. */
public class LauarTest {

    /**
     * Local midnight of the given day; month is 1-based here, and clear() drops the current time
     * fields so the values compare exactly.
     */
    private static long day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Test
    public void aContractEndsTheDayBeforeTheSameDayMonthsLater() {
        assertEquals(day(2025, 3, 14), Lauar.getEndTime(12, day(2024, 3, 15), false));
        assertEquals(day(2024, 6, 30), Lauar.getEndTime(6, day(2024, 1, 1), false));
    }

    @Test
    public void theInstalmentPayTypeAddsOneMonthThatTheUserConfirms() {
        assertEquals(day(2025, 4, 14), Lauar.getEndTime(12, day(2024, 3, 15), true));
        assertTrue(Lauar.isShowConfirm(12, day(2024, 3, 15), true));
        assertFalse(Lauar.isShowConfirm(12, day(2024, 3, 15), false));
    }
}
