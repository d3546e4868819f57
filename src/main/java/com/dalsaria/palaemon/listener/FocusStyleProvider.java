/*
 * Exposes the focus background and focus ratio a layout supplies.
 */
package com.dalsaria.palaemon.listener;

import com.dalsaria.palaemon.model.FocusBgRes;

public interface FocusStyleProvider {

    FocusBgRes getOnFocusBgRes();

    float getOnFocusRatio();

}
