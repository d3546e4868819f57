/*
 * Builds a nested tree of year, month and day entries for a three-column birthday picker, covering
 * a span of years up to today. getYears returns null until buildYears has run. buildYears creates
 * one BirthdayYear per year, each holding BirthdayMonth entries from createMoth, each of which
 * holds day TimeData entries from createDays. The current year stops at the current month, and the
 * current month stops at the current day, both read in GMT+8, so no later date is offered. The
 * three default index fields are plain stored values that the view uses to pick its first row in
 * each column.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 出生日期选择数据结构
 */
public class BirthdayModel implements Serializable {

    //儿童模式配置 开始年份
    private Integer startYear;
    //儿童模式配置 结束年份
    private Integer endYear;

    /**
     * Null until buildYears creates it; afterwards it holds one entry per year from startYear to
     * endYear, in ascending order.
     */
    private List<BirthdayYear> years;
    private int endDay = -1;


    /**
     * Positions into years, into the chosen year's months and into the chosen month's days; they
     * start at 0 and nothing here checks them against list sizes.
     */
    private int defaultYearIndex;
    private int defaultMothIndex;
    private int defaultDayIndex;




    /**
     * 获取当前日
     * @return eg 21
     */
    private int getCurrentDay(){
        Calendar calendar = Calendar.getInstance();
        // A new Calendar is made on each call and switched to GMT+8, so the date fields follow
        // that zone rather than the device default.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取当前月
     * @return eg 9
     */
    private int getCurrentMonth(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.MONTH counts from 0, so 1 is added to give 1 for January through 12 for
        // December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年
     */
    private int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.YEAR);
    }


    /**
     * 创建某年某月的天列表
     */
    private List<TimeData> createDays(int year, int month) {
        List<TimeData> dayList = new ArrayList<>();
        // The loop bound comes from getDaysInMonth and is re-evaluated on each pass; month 2 of a
        // leap year gives days 1 to 29, and the current month of the current year gives 1 to
        // today's day.
        for (int day = 1; day <= getDaysInMonth(year, month); day++) {
            dayList.add(new TimeData(Integer.valueOf(day), "\u65e5"));
        }
        return dayList;
    }

    /**
     * 某月中的天数
     *
     * @param year 年份
     * @param month 月份
     * @return 该月总天数
     */
    private int computeDaysInMonth(int year , int month) {
        //如果是当前年份，并且就是当前月份，月末结束日期就是当前日
        if( getCurrentYear() == year && month ==  getCurrentMonth() ){
            return getCurrentDay();
        }
        // Other months use fixed lengths; a month outside 1 to 12 falls through to -1, which makes
        // createDays return an empty list.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // Follows isLeapYear: year 2000 gives 29 because it is divisible by 400, while
                // 1900 gives 28 because it is divisible by 100 but not by 400.
                if (isLeapYear(year)) {
                    return 29;
                }
                return 28;
            default:
        }
        return -1;
    }

    /**
     * 创建1-12月
     *
     * @return 月份列表
     */
    private List<BirthdayMonth> createMoth(int year) {
        List<BirthdayMonth> birthdayMonths = new ArrayList<>();
        //循环结束条件，如果当前是当前年，月份就为当前月
        boolean isCurYear = year == getCurrentYear();
        int endMonth = isCurYear? getCurrentMonth() : 12;
        // Each month gets its own newly built day list, so no two months share a list.
        for (int month = 1; month <= endMonth; month++) {
            birthdayMonths.add(new BirthdayMonth(createDays(year, month), new TimeData(Integer.valueOf(month), "\u6708")));
        }
        return birthdayMonths;
    }

    private boolean isLeapYear(int year) {
        return (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0));
    }

    public int getDefaultDayIndex() {
        return defaultDayIndex;
    }

    public int getDefaultMonthIndex() {
        return defaultMothIndex;
    }

    public int getDefaultYearIndex() {
        return defaultYearIndex;
    }

    /**
     * 获取某年某月的天数
     * @param year 年份
     * @param month 月份
     * @return 天数
     */
    public int getDaysInMonth(int year ,int month){
        // Public entry to computeDaysInMonth, so callers get the same truncation for the current
        // month and -1 for an invalid month.
        return computeDaysInMonth(year,month);
    }

    /**
     * 返回从出生年份到至今的出生日期的数据结构
     * @return 年份， 月份， 天
     */
    public List<BirthdayYear> getYears() {
        return years;
    }

    public void setDefaultDayIndex(int defaultDayIndex) {
        this.defaultDayIndex = defaultDayIndex;
    }

    public void setDefaultMonthIndex(int defaultMothIndex) {
        this.defaultMothIndex = defaultMothIndex;
    }

    public void setDefaultYearIndex(int defaultYearIndex) {
        this.defaultYearIndex = defaultYearIndex;
    }




    /**
     * 创建年列表
     */
    public void buildYears() {

        //endYear永远为当前年份
        if( endYear == null ){
            endYear = getCurrentYear();
        }

        // An existing list is kept, and the years below are appended to it rather than replacing
        // what it already holds.
        if( years == null ){
            years = new ArrayList<>();
        }

        if( startYear == null ){
            // With no configured start, the span reaches 18 years back from endYear inclusive,
            // giving 19 entries; endYear Y yields Y-18 through Y.
            startYear = endYear - 18;
        }

        for (int year = startYear; year <= endYear; year++) {
            years.add(new BirthdayYear(createMoth(year), new TimeData(Integer.valueOf(year), "")));
        }
    }


}
