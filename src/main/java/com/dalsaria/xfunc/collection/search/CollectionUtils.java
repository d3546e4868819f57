/*
 * Null-tolerant collection helpers: a null collection counts as empty, iterating or filtering a
 * null collection does nothing, and list reads that are out of range or on a null list return a
 * fallback instead of throwing. getOrNull calls getOrDefault with a null fallback, and
 * getOrDefault relies on isValidIndex for its bounds check.
 */
package com.dalsaria.xfunc.collection.search;

import com.dalsaria.xfunc.function.Consumer;
import com.dalsaria.xfunc.function.Function;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {
    @SuppressWarnings("WeakerAccess")
    public static <T> void forEach(Collection<T> list, Consumer<T> consumer) {
        if (list != null) {
            for (T t : list) {
                consumer.accept(t);
            }
        }
    }

    /**
     * @param list 数据源
     * @param predicate 判断 每个元素 是否满足条件
     */
    public static <T> void removeIf(Collection<T> list, Function<T, Boolean> predicate) {
        if (list != null) {
            // Removal goes through the iterator, so elements can be dropped during the loop
            // without a ConcurrentModificationException.
            for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
                if (predicate.apply(iterator.next())) {
                    iterator.remove();
                }
            }
        }
    }

    public static <T> T getOrDefault(List<T> list, int position, T defaultValue) {
        // Example: for a list of size 3, position 3 fails isValidIndex and defaultValue is
        // returned, while position 2 returns list.get(2).
        return isValidIndex(list, position) ? list.get(position) : defaultValue;
    }

    public static <T> T getOrNull(List<T> list, int position) {
        return getOrDefault(list, position, null);
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isValidIndex(Collection collection, int position) {
        return collection != null && position >= 0 && position < collection.size();
    }
}
