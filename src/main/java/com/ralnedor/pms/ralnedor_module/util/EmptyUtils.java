/*
 * Gives one null-safe emptiness test for strings, collections, maps, SparseArrays and arrays of
 * any element type, with isNotEmpty as its negation.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.util.SparseArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Empty checks: null, an empty CharSequence, collection, map or array, and an empty SparseArray
 * count as empty. Any other object is not empty.
 */
public class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray) obj).size() == 0;
        }
        // Array.getLength also works for primitive arrays, so an int[0] counts as empty without a
        // cast to Object[].
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
