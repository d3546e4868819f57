/*
 * Callbacks a path animation reports: a path starting, the animation ending, and cancellation.
 */
package com.zenderex.pandora.listener;

import com.zenderex.pandora.animation.AnimatorPath;

public interface PathAnimatorListener {
    void onPathStart(AnimatorPath path);

    void onAnimationEnd(boolean isEnd);

    void onAnimationCancel();
}
