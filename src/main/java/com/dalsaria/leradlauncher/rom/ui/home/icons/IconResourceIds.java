/*
 * Holds a fixed table of 35 integer resource identifiers that are looked up by array position.
 * Many entries repeat, so several positions resolve to the same identifier.
 */
package com.dalsaria.leradlauncher.rom.ui.home.icons;

public class IconResourceIds {

    /**
     * Order is significant because positions, not values, select an entry. For example, indices 6,
     * 7 and 8 all hold the same identifier, so reordering or removing entries shifts what every
     * later index returns.
     */
    public static final int[] iconIds = new int[]{
            2131165778,
            2131165784,
            2131165785,
            2131165787,
            2131165788,
            2131165788,
            2131165789,
            2131165789,
            2131165789,
            2131165779,
            2131165780,
            2131165780,
            2131165780,
            2131165781,
            2131165781,
            2131165781,
            2131165782,
            2131165782,
            2131165783,
            2131165789,
            2131165786,
            2131165789,
            2131165789,
            2131165789,
            2131165789,
            2131165789,
            2131165781,
            2131165781,
            2131165781,
            2131165786,
            2131165786,
            2131165786,
            2131165790,
            2131165790,
            2131165790
    };

}
