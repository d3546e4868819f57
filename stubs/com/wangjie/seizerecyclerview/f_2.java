// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

/**
 * The position handed to binds; the adapter creates one per bind.
 */
public class f_2 extends SeizePosition {
    public f_2(int seizePosition, int sourcePosition) {
        super(seizePosition, sourcePosition);
    }
}
