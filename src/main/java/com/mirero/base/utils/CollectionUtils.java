package com.mirero.base.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Replaces the items of {@code target} from {@code position} on with {@code source}; a position
     * past the end appends. Returns {@code target}.
     */
    public static <T> List<T> replaceFromPosition(List<T> target, List<? extends T> source, int position) {
        if (target == null) {
            return source == null ? null : new java.util.ArrayList<T>(source);
        }
        int start = Math.max(0, Math.min(position, target.size()));
        target.subList(start, target.size()).clear();
        if (source != null) {
            target.addAll(source);
        }
        return target;
    }
}
