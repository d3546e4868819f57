/*
 * Holds one month of the picker tree: the month number as a TimeData and the list of day TimeData
 * entries built for that month. getData and getType forward to the month TimeData, so the column
 * shows the month's number and its label.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday;

import java.util.List;

public class BirthdayMonth implements BirthdayItem{

    //月份TimeData
    private TimeData moth;
    //这个月份中的每天 TimeData
    private List<TimeData> days;


    public BirthdayMonth(List<TimeData> days, TimeData month){
        this.days = days;
        this.moth = month;
    }

    public List<TimeData> getDays() {
        return days;
    }

    public TimeData getMoth(){
        return moth;
    }

    @Override
    public String getData() {
        return String.valueOf(moth.getDate());
    }

    @Override
    public String getType() {
        return moth.getType();
    }

    @Override
    public String toString() {
        return "BirthdayMoth{" +
                "days=" + days +
                ", moth=" + moth +
                '}';
    }
}
