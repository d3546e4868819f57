/*
 * Wraps a FootballPlayerHead and builds the strings the header holder shows. The
 * club/position/number line and the age/birthday/height/weight line are formatted from model
 * fields on first request and then reused from fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.head.info;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHead;

public class PlayerHeadInfo extends ValueHolder<FootballPlayerHead> {
    private String midInfoStr;
    private String bottomInfoStr;

    private String countryStr;


    public PlayerHeadInfo(FootballPlayerHead footballPlayerHead) {
        super(footballPlayerHead);
    }

    public String getMidInfo() {
        if (midInfoStr == null) {
            // Each %s takes its getter's value as text, so a null field prints as "null" instead
            // of failing.
            midInfoStr = String.format("俱乐部：%s  /  位置：%s  /  号码：%s",
                    new Object[]{getModel().getTeam(), getModel().getPosition(), getModel().getNo()});
        }
        return midInfoStr;
    }

    public String getBottomInfo() {
        if (bottomInfoStr == null) {
            bottomInfoStr = String.format("年龄：%s  /  生日：%s  /  身高：%s  /  体重：%s",
                    new Object[]{getModel().getAge(), getModel().getBirth(), getModel().getHeight(), getModel().getWeight()});
        }
        return bottomInfoStr;
    }

    public String getCountryText() {
        if (countryStr == null) {
            // Wraps the nationality in corner brackets, e.g. 「X」; the result is returned without
            // being stored, so each call formats it again.
            return String.format("「%s」", getModel().getNationality());
        }
        return countryStr;
    }
}
