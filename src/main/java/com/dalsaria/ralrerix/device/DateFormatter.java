/*
 * Formats the current system time as a time-of-day string through Android DateUtils, using the
 * given context.
 */
package com.dalsaria.ralrerix.device;

import android.content.Context;
import android.text.format.DateUtils;

public class DateFormatter {
    /**
     * 返回当前时间的格式化字符串
     *
     * @return 当前时间的格式化字符串
     */
    public static String formatCurrentTime(Context context) {
        return DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
    }
}
