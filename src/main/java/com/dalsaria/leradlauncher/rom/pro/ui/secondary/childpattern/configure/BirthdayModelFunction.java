/*
 * Marks the year, month and day of the current user's stored child birthday as the defaults of a
 * freshly built BirthdayModel. The birthday string is split on "-" into year, month and day parts.
 * These are matched by string equality against the model's year list, then that year's months,
 * then that month's days. Each found index is written as a default, and a failed match stops the
 * search at that level. The same model instance is returned, so it fits an RxJava map step.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.TimeData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayMonth;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayYear;
import com.dalsaria.xfunc.Pair;
import com.dalsaria.xfunc.collection.search.Finders;

import io.reactivex.functions.Function;

/**
 * @des 专用：设置加载进来的数据 所选的年月日 单位：字符串
 * @see ChildConfigurePresenter
 */
public final class BirthdayModelFunction implements Function {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final BirthdayModelFunction INSTANCE = new BirthdayModelFunction();

    private BirthdayModelFunction() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BirthdayModel model = (BirthdayModel) o;
        String birthday = UserUtil.getCurrentUser().getChildInfo().getBirthday();
        // For "2015-3-8" the parts are "2015", "3" and "8". A string that contains "-" still needs
        // at least three parts for split[2].
        if (!StringUtil.isEmpty(birthday) && birthday.contains("-")) {
            final String[] split = birthday.split("-");
            final String currYear = split[0];
            final String currMonth = split[1];
            final String currDay = split[2];
            /*查找yearItem的位置*/
            Pair<Integer, BirthdayYear> foundYearPair = Finders.indexOf(currYear, model.getYears(), (s, birthdayYear) -> String.valueOf(birthdayYear.getYear().getDate()).equals(currYear));
            // Finders.indexOf returns a Pair whose key is the matched index. A null pair or null
            // key means no match, and the model's defaults stay as they were.
            if (foundYearPair != null && foundYearPair.key != null) {
                model.setDefaultYearIndex(foundYearPair.key);
                /*查找MonthItem-设置默认选中*/
                final Pair<Integer, BirthdayMonth> foundMonthPair = Finders.indexOf(currMonth, model.getYears().get(foundYearPair.key).getMonths(), (s, birthdayMonth) -> String.valueOf(birthdayMonth.getMoth().getData()).equals(s));
                if (foundMonthPair != null && foundMonthPair.key != null) {
                    model.setDefaultMonthIndex(foundMonthPair.key);
                    /*查找DayItem*/
                    final Pair<Integer, TimeData> foundDayPair = Finders.indexOf(currDay, foundMonthPair.value.getDays(), (s, birthdayDay) -> String.valueOf(birthdayDay.getDate()).equals(s));
                    if (foundDayPair != null && foundDayPair.key != null) {
                        model.setDefaultDayIndex(foundDayPair.key);
                    }
                }
            }
        }
        return model;
    }
}
