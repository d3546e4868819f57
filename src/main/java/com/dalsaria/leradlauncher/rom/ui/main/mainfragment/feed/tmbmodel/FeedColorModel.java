/*
 * View model that wraps a HomeFeedTMB with start and end colors, given as strings, plus a
 * selection flag. Each string is parsed into an int on its first read, and a resource color is
 * passed as the default.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.yangqi.rom.launcher.free.R;

/**
 * Feed流展示的颜色样式
 */
public class FeedColorModel extends HomeFeedItemVM<HomeFeedTMB> {

    public String colorStart;

    private String colorEnd;
    private Integer colorStartInt;
    private Integer colorEndInt;
    /**
     * Boxed so it stays null until setSelected is called; getSelected returns that null unchanged.
     */
    private Boolean isSelected;

    public FeedColorModel(HomeFeedTMB homeFeedTmb) {
        super(homeFeedTmb);
    }

    public void setColors(String colorStart, String colorEnd) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
    }

    public int getColorStart() {
        // Caches the first parse, so a later setColors call does not change the value returned
        // here.
        if (null == colorStartInt) {
            colorStartInt = ColorParser.parseColor(colorStart, ResourceUtils.getColor(R.color.FF2FA0E3));
        }
        return colorStartInt;
    }

    public int getColorEnd() {
        if (null == colorEndInt) {
            colorEndInt = ColorParser.parseColor(colorEnd, ResourceUtils.getColor(R.color.FF1CC2C1));
        }
        return colorEndInt;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Boolean getSelected() {
        return isSelected;
    }
}
