/*
 * Stands in for the mzule ActivityRouter library's ExtraTypes: the declared types of a route's
 * query parameters (what the checked-in RouterMapping_* set), String by default.
 */
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExtraTypes {
    public static final int STRING = -1;
    public static final int INT = 1;

    private final Set<String> intExtra = new HashSet<>();
    private Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra.addAll(Arrays.asList(intExtra));
    }

    /** Renames a query parameter to another extra name; null means no renaming. */
    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    /**
     * Answers only INT or STRING; ActivityRouter's ExtraTypes also reports long, boolean and other
     * declared kinds.
     */
    public int getType(String name) {
        return intExtra.contains(name) ? INT : STRING;
    }

    public String transfer(String name) {
        String key = transfer == null ? null : transfer.get(name);
        return key == null ? name : key;
    }
}
