/*
 * Holds one year of the picker tree: the year number as a TimeData and that year's BirthdayMonth
 * list. getData and getType forward to the year TimeData, and getMonths is what the view loads
 * into the month column when this year is selected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday;

import java.util.List;

/**
 * 年份bean
 */
public class BirthdayYear implements BirthdayItem {
    private TimeData year;
    private List<BirthdayMonth> moths;


    public BirthdayYear(List<BirthdayMonth> months, TimeData year){
        this.year = year;
        this.moths = months;
    }

    public List<BirthdayMonth> getMonths() {
        return moths;
    }

    public TimeData getYear(){
        return year;
    }

    @Override
    public String getData() {
        return String.valueOf(year.getDate());
    }

    @Override
    public String getType() {
        return year.getType();
    }

    @Override
    public String toString() {
        return "BirthdayYear{" +
                "year=" + year +
                ", moths=" + moths +
                '}';
    }
}
