package com.dalsaria.xfunc.collection.search;

import com.dalsaria.xfunc.Pair;

import java.util.Collection;

/**
 * 用于各种场景下的查找，替代、省略for循环
 */
public final class Finders {
    /**
     * 查找集合中的某个元素项
     *
     * @param element  查找的目标项
     * @param list     数据源
     * @param matcher  匹配器
     * @param <E>      查找的目标项的类型
     * @param <T>      数据源的数据类型
     * @return 返回匹配到的数据项
     */
    @SuppressWarnings("WeakerAccess")
    public static <E, T> T find(E element, Collection<T> list, Matcher<E, T> matcher) {
        // A null element, or a null or empty list, returns null without calling the matcher.
        T target = null;
        if (element != null && !CollectionUtils.isEmpty(list)) {
            for (T t : list) {
                // The element goes in as the first argument and the list item as the second. The
                // first match wins.
                if (matcher.matches(element, t)) {
                    target = t;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * 查找集合中的某个元素项的index
     *
     * @param element  查找的目标项
     * @param list     数据源
     * @param matcher  匹配器
     * @param <E>      查找的目标项的类型
     * @param <T>      数据源的数据类型
     * @return 返回匹配到的数据项的 index-value 数据
     */
    @SuppressWarnings("WeakerAccess")
    public static <E, T> Pair<Integer, T> indexOf(E element, Collection<T> list, Matcher<E, T> matcher) {
        // Null when nothing matches; otherwise holds the position and the matched item.
        Pair<Integer, T> result = null;
        if (element != null && !CollectionUtils.isEmpty(list)) {
            T value = null;
            int position = 0;
            for (T t : list) {
                if (matcher.matches(element, t)) {
                    value = t;
                    break;
                }
                // Position follows the collection's iteration order; a match on the third item
                // gives 2.
                position++;
            }

            // A matched item that is null gives a null result, the same as no match.
            if (value != null) {
                result = new Pair<>(position, value);
            }
        }

        return result;
    }

    /**
     * 匹配器：判断查找的目标项与数据源中的数据项是否匹配
     */
    public interface Matcher<E, T> {
        /**
         * 判断给定的对象是否满足某个条件
         * @param o1 任意类的对象
         * @param o2 任意类的对象
         * @return true，符合条件；false，不满足条件
         */
        boolean matches(E o1, T o2);
    }
}
