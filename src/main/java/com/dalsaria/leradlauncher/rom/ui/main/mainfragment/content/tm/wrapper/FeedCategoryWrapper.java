/*
 * Wraps a HomeFeedTM with a start/end colour pair and a selection flag. Colour strings are parsed
 * lazily and cached as ints, with a resource colour passed as ColorParser's fallback. The cache is
 * filled on the first getter call, so setColors has to come before it; later calls don't change
 * the cached value.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.yangqi.rom.launcher.free.R;

public class FeedCategoryWrapper extends HomeFeedItemVM<HomeFeedTM> {

    public String colorStart;

    private String colorEnd;

    private Integer colorStartInt;

    private Integer colorEndInt;

    /**
     * Stays null until setSelected is called, letting callers tell "never set" apart from false.
     */
    private Boolean isSelected;

    public FeedCategoryWrapper(HomeFeedTM homeFeedTM) {
        super(homeFeedTM);
    }

    public int getColorEnd() {
        if (colorEndInt == null) {
            colorEndInt = ColorParser.parseColor(colorEnd, ResourceUtils.getColor(R.color.FF1CC2C1));
        }
        return colorEndInt;
    }

    public int getColorStart() {
        if (colorStartInt == null) {
            colorStartInt = ColorParser.parseColor(colorStart, ResourceUtils.getColor(R.color.FF2FA0E3));
        }
        return colorStartInt;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public void setColors(String colorStart, String colorEnd) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
