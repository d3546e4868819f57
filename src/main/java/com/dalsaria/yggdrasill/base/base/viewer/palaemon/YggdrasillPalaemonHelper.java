/*
 * Holds shared focus-frame background presets, each pairing a Palaemon draw type with a drawable
 * and fixed numeric parameters. The delegate uses FOCUSED_RECT as its starting frame style.
 */
package com.dalsaria.yggdrasill.base.base.viewer.palaemon;

import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.yggdrasill.filemanager.R;

public final class YggdrasillPalaemonHelper {
    public static final FocusBgRes FOCUSED_RECT = new FocusBgRes(PalaemonFocusPaintViewDelegate.DrawType.eight, R.drawable.yggdrasill_base_bg_mix_focus, 64, 192, 192, 42, 42, 42, 42);
    public static final FocusBgRes FOCUSED_ROUND = new FocusBgRes(PalaemonFocusPaintViewDelegate.DrawType.four, R.drawable.yggdrasill_base_half_round_focus, 88, 506, 180, 39, 40, 39, 40);
    public static final FocusBgRes FOCUSED_ROUND_HEIGHT_EIGHTY = new FocusBgRes(PalaemonFocusPaintViewDelegate.DrawType.four, R.drawable.yggdrasill_base_half_round_eighty_focus, 70, 282, 132, 25, 25, 25, 25);

    /**
     * The private constructor blocks instantiation, because the class only exposes static
     * constants.
     */
    private YggdrasillPalaemonHelper() {
    }
}
