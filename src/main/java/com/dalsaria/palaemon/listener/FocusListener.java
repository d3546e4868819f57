/*
 * Callback reporting a view and whether it now has focus.
 */
package com.dalsaria.palaemon.listener;

import android.view.View;

public interface FocusListener {
    void onPalaemonFocusListener(View view, boolean hasFocus);
}
