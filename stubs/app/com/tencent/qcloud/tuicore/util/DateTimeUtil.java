// Stand-in for TUICore's DateTimeUtil (Tencent IM kit, not served): a message time as text relative to now.
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;

    /**
     * "刚刚" within a minute, "N分钟前" within the hour, "HH:mm" today, "昨天 HH:mm" yesterday,
     * "MM-dd HH:mm" this year, else "yyyy-MM-dd"; "" for no date.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (date.getTime() >= startOfToday && date.getTime() < startOfToday + 24 * HOUR) {
            return format("HH:mm", date);
        }
        if (date.getTime() >= startOfToday - 24 * HOUR && date.getTime() < startOfToday) {
            return "昨天 " + format("HH:mm", date);
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", date);
        }
        return format("yyyy-MM-dd", date);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
