/*
 * Wraps a HomeFeedTM as a row item view model that holds a start/end color pair and a selection
 * flag for its presenter. Color strings come in through setColors and are parsed into ints on
 * first read, falling back to fixed resource colors. The parsed values are cached, so setColors
 * must run before the first getColor*Value call to take effect.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class TMItemVM extends MainRowItemVM<HomeFeedTM> {

    private String colorEnd;
    public String colorStart;

    /**
     * Null means not parsed yet; the getters fill these once and reuse them.
     */
    private Integer colorEndInt;
    private Integer colorStartInt;


    /**
     * Boxed so it stays null until setSelected is first called.
     */
    private Boolean isSelected;

    public TMItemVM(@NonNull HomeFeedTM homeFeedTM) {
        super(homeFeedTM);
    }

    public void setColors(String colorStart, String colorEnd) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
    }


    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getColorEndValue() {
        if (colorEndInt == null) {
            // Parses the end color with the resource color FF1CC2C1 passed as the default; a later
            // setColors does not clear this cached value.
            colorEndInt = ColorParser.parse(colorEnd,
                    ResourceUtils.getColor(R.color.FF1CC2C1));
        }
        return colorEndInt;
    }

    public int getColorStartValue() {
        if (colorStartInt == null) {
            // Same caching as the end color, with resource color FF2FA0E3 passed as the default.
            colorStartInt = ColorParser.parse(colorStart,
                    ResourceUtils.getColor(R.color.FF2FA0E3));
        }
        return colorStartInt;
    }

    public Boolean getSelected() {
        return isSelected;
    }
}
