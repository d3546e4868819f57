// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

/**
 * A seize, under the name that the other copy of the library uses.
 */
public interface f extends e_2 {
}
