/*
 * Builds a SpannableString that colours each match of a search pattern, for highlighting search
 * results.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Highlights the search key inside a text.
 */
public class WordUtil {

    /**
     * Every match of keyword (a regular expression) in text gets the colour colorRes.
     */
    public static SpannableString matcherSearchTitle(int colorRes, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        // keyword is compiled as a regular expression. Characters such as . or ( act as pattern
        // syntax, and an invalid pattern throws PatternSyntaxException.
        Matcher m = Pattern.compile(keyword).matcher(s);
        while (m.find()) {
            // Each match gets a new span object, because setting the same span instance again
            // would only move it.
            s.setSpan(new ForegroundColorSpan(UiUtil.getColor(colorRes)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
