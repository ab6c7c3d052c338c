/*
 * Checks the shared helpers with fixed inputs and exact expected results: fen amounts as yuan
 * strings, date formatting and parsing in the default time zone, the today check, the signing
 * string and out-of-range list lookups. Any change of format or rounding in a helper breaks one of
 * these asserts.
 */
package com.cn.sj.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TreeMap;

/** Money, date and signing rules of com.cn.sj.common.utils. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void fenToYuanKeepsTwoDecimals() {
        // 1500 fen gives 15.00 and 3005 gives 30.05; even 1 fen and 0 keep both decimals.
        assertEquals("15.00", AmountUtil.changeF2Y(1500));
        assertEquals("30.05", AmountUtil.changeF2Y(3005));
        assertEquals("0.01", AmountUtil.changeF2Y(1));
        assertEquals("0.00", AmountUtil.changeF2Y(0));
    }

    @Test
    public void datesFormatParseAndToday() {
        Calendar calendar = Calendar.getInstance();
        // clear also zeroes the milliseconds, so parsing the whole-second text below gives back
        // exactly this instant.
        calendar.clear();
        calendar.set(2020, Calendar.MARCH, 5, 8, 9, 30);
        long time = calendar.getTimeInMillis();
        assertEquals("2020-03-05 08:09", DateUtil.dateToStr(time));
        assertEquals("2020-03-05 08:09:30", TimeUtil.formatTime(time, "yyyy-MM-dd HH:mm:ss"));
        assertEquals(time, TimeUtil.strToDate("yyyy-MM-dd HH:mm:ss", "2020-03-05 08:09:30").getTime());
        // Text that does not fit the pattern gives null, not an exception.
        assertNull(TimeUtil.strToDate("yyyy-MM-dd", "tomorrow"));

        assertTrue(TimeUtil.isToday(System.currentTimeMillis()));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertFalse(TimeUtil.isToday(yesterday.getTimeInMillis()));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // A date one year back has the same month and day, so this passes only if the year is
        // compared too.
        assertFalse(TimeUtil.isToday(lastYear.getTimeInMillis()));
    }

    @Test
    public void signStringSortsKeysAndSkipsEmptyValues() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("uid", "7");
        params.put("keyword", "");
        params.put("page", "2");
        params.put("cityId", null);
        // The TreeMap orders the keys, so page comes before uid; the empty keyword and the null
        // cityId leave neither a pair nor a stray ampersand.
        assertEquals("page=2&uid=7", StringUtils.getSighStr(params));
    }

    @Test
    public void listHelpersAreSafeOutOfRange() {
        assertEquals(0, CollectionUtil.getCount(null));
        assertEquals("b", CollectionUtil.getElementAtPosition(Arrays.asList("a", "b"), 1));
        // Index 2 is one past the end and -1 is before the start; both give null instead of
        // throwing.
        assertNull(CollectionUtil.getElementAtPosition(Arrays.asList("a", "b"), 2));
        assertNull(CollectionUtil.getElementAtPosition(Arrays.asList("a", "b"), -1));
    }
}
