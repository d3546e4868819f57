// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.i;

/**
 * The list seize under the name that the other copy of the library uses.
 */
public class c<T> extends com.wangjie.seizerecyclerview.h.c<T> {

    public T j(int position) {
        return H(position);
    }
}
