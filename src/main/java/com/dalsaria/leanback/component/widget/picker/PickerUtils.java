/*
 * Helpers shared by the picker widgets: building label arrays for an inclusive integer range,
 * copying a calendar into a given locale, and gathering a locale's short month names and two-digit
 * day-of-month labels.
 */
package com.dalsaria.leanback.component.widget.picker;

import android.content.res.Resources;
import android.os.Build;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

class PickerUtils {
    /**
     * Evaluated once, when the class is loaded, from the running platform's SDK level.
     */
    final static boolean isApi18OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

    /**
     * Fills index i - start for each i from start to end, so start 1, end 3 and "%02d" give
     * {"01","02","03"}. A null format falls back to plain decimal text. end equal to start - 1
     * gives an empty array, and anything lower fails on the negative array size.
     */
    public static String[] formatRange(int start, int end,
                                       String customFormat) {
        final String[] displayedValues = new String[end - start + 1];
        for (int i = start; i <= end; i++) {
            if (customFormat != null) {
                displayedValues[i - start] = String.format(customFormat, i);
            } else {
                displayedValues[i - start] = String.valueOf(i);
            }
        }
        return displayedValues;
    }

    /**
     * Returns a new calendar in {@code locale} set to the time of {@code calendar},
     * or the current time if {@code calendar} is null.
     */
    public static Calendar copyCalendarInLocale(Calendar calendar,
                                                Locale locale) {
        if (calendar == null) {
            return Calendar.getInstance(locale);
        }
        // Only the instant is carried over, so the copy takes the default time zone rather than
        // the source calendar's.
        long timeInMillis = calendar.getTimeInMillis();
        final Calendar newCalendar = Calendar.getInstance(locale);
        newCalendar.setTimeInMillis(timeInMillis);
        return newCalendar;
    }

    public static LocaleData createLocaleData(Locale locale, Resources resources) {
        return new LocaleData(locale, resources);
    }

    /**
     * The locale's short month names and day-of-month labels.
     */
    public static class LocaleData {
        public final String[] shortMonths;
        public final String[] dayLabels;
        public final Locale locale;

        /**
         * Day labels span the calendar's minimum to maximum day of month, which for a Gregorian
         * calendar is "01" to "31". Both arrays are computed once, at construction.
         */
        private LocaleData(Locale locale, Resources resources) {
            this.locale = locale;
            this.shortMonths = DateFormatSymbols.getInstance(locale)
                    .getShortMonths();
            Calendar calendar = Calendar.getInstance(locale);
            int from = calendar.getMinimum(Calendar.DAY_OF_MONTH);
            int to = calendar.getMaximum(Calendar.DAY_OF_MONTH);
            this.dayLabels = formatRange(from, to, "%02d");
        }
    }
}
