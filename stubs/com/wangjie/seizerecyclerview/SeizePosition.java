// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

/**
 * Where a bound row stands: in its seize, and among the seize's own items.
 */
public class SeizePosition {
    private final int seizePosition;
    private final int sourcePosition;

    public SeizePosition(int seizePosition, int sourcePosition) {
        this.seizePosition = seizePosition;
        this.sourcePosition = sourcePosition;
    }

    /** The row's position in its seize, the seize's headers counted. */
    public int getSeizePosition() {
        return seizePosition;
    }

    /** The index of the row's item among the seize's items. */
    public int getSourcePosition() {
        return sourcePosition;
    }
}
