/*
 * Contract for an object that runs one AnimatorPath on a view: set the path, then start, reverse
 * or stop it.
 */
package com.zenderex.pandora.listener;

import androidx.annotation.NonNull;

import com.zenderex.pandora.model.AnimatorPath;

public interface AnimatorTarget {

    void start4();

    void setReverse(boolean toRight);

    void setPath(@NonNull AnimatorPath animPath);

    AnimatorPath getPath();

    void stop();
}
