/*
 * Leaf value of the picker tree: a year, month or day number paired with a display label. getData
 * converts the Integer with String.valueOf, so a null number becomes the text "null".
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday;

/**
 * 对应 日月年的bean的父类
 */

public class TimeData implements BirthdayItem{

    //对应日期 eg 1990年这里就是1990
    private Integer date;
    //eg: 年 月 日 之类的
    private String type;

    public TimeData(Integer date, String type) {
        this.date = date;
        this.type = type;
    }

    public Integer getDate() {
        return date;
    }


    @Override
    public String getData() {
        return String.valueOf(date);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TimeData{" +
                "date=" + date +
                ", type='" + type + '\'' +
                '}';
    }
}
