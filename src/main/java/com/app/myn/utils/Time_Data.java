/*
 * Converts "yyyy-MM-dd HH:mm:ss" and "yyyy-MM" strings to Date values and to shorter display
 * formats, builds a Chinese countdown text, and names the weekday. Every method builds its own
 * SimpleDateFormat, so no formatter state is shared between calls. Parse failures print a stack
 * trace and return a fallback: an empty string from the text formatters, null from getdataa and
 * the current time from getData.
 */
package com.app.myn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public  class Time_Data {

    // 计算时间差
    public static String calculateRemainTime3(String time) {
        // The target moment is the parsed time plus two seconds, in epoch milliseconds.
        long productTime = getdataa(time).getTime() + (long) 2.0 * 1000;
        // Non-negative when the clock is at or past the target.
        long result = System.currentTimeMillis() - productTime;
        LogE.LogCs("当前时间 " + System.currentTimeMillis());
        LogE.LogCs("拿到的时间 " + productTime);
        StringBuilder remainTime = new StringBuilder();
        // 时间戳已过期
        if (result >= 0) {
            remainTime.append("已超时");
        } else {
            // 取当前时间
            long curentTime = System.currentTimeMillis() + (long) 0 * 1000;
            // Milliseconds left; the clock is read again here, so it can be a few milliseconds
            // later than the reading used for result.
            long residueScoends = productTime - curentTime;
            remainTime.append("距离路演还有 ");

            // Splits the remainder into whole units, each term removing the larger units already
            // counted: 90,061,000 ms gives day 1, hour 25 - 24 = 1, min 1501 - 1440 - 60 = 1 and s
            // 1, so the text ends in "1天1小时1分1秒".
            long day = residueScoends / (24 * 60 * 60 * 1000);
            long hour = residueScoends / (60 * 60 * 1000) - day * 24;
            long min = residueScoends / (60 * 1000) - day * 24 * 60 - hour * 60;
            long s = residueScoends / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

            // Zero units are left out; at or under one second the else branch writes s alone,
            // which is 0, or 1 at exactly 1000 ms.
            if (residueScoends > 1000){
                if (day > 0) {
                    remainTime.append(day + "天");
                }

                if (hour > 0) {
                    remainTime.append(hour + "小时");
                }

                if (min > 0) {
                    remainTime.append(min + "分");
                }

                if (s > 0) {
                    remainTime.append(s + "秒");
                }
            }else {
                remainTime.append(s + "秒");

            }
        }

        return remainTime.toString();
    }

    /**
     * Returns "" when the input does not parse; the "" + time concatenation turns null into
     * "null", which also fails to parse and so also yields "".
     */
    public static String getHH_mm(String time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d;
        String w="";
        try {
            d = sdf1.parse(""+time);
            SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
            w=sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return w;
    }
    public static String getMM_DD_HH_mm(String time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d;
        String w="";
        try {
            d = sdf1.parse(""+time);
            SimpleDateFormat sdf=new SimpleDateFormat("MM-dd HH:mm");
            w=sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return w;
    }
    public static String getYYYY_MM_DD_HH_mm(String time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d;
        String w="";
        try {
            d = sdf1.parse(""+time);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            w=sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return w;
    }
    public static String getyyyy_MM_dd(String time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d;
        String w="";
        try {
            d = sdf1.parse(""+time);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            w=sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return w;
    }


    // 计算该日期是星期几
    public static String getWeek (String time) {
        String date="";
        Calendar cal = Calendar.getInstance();
        cal.setTime(getdataa(time));

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the switch maps to
        // Chinese weekday names.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 1:
                date = "星期天";
                break;
            case 2:
                date = "星期一";
                break;
            case 3:
                date = "星期二";
                break;
            case 4:
                date = "星期三";
                break;
            case 5:
                date = "星期四";
                break;
            case 6:
                date = "星期五";
                break;
            case 7:
                date = "星期六";
                break;
        }
        return date;
    }

    /**
     * Shared parser for full timestamps; returns null when the text does not match the pattern.
     */
    public static Date getdataa(String timeId) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf1.parse(""+timeId);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }
    /**
     * Any exception during parsing leaves d at the current time instead of null.
     */
    public static Date getData(String timeId) {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        try {
            d = sdf.parse(timeId);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return d;
    }

    // 传入日期，然后转换成yyyy-MM格式
    public static String getTimeCode(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    // 传入日期，然后转换成yyyy年MM月格式
    public static String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    // 传入yyyy-MM格式的字符串，然后转换成yyyy年MM月格式
    public static String getStringToString(String date) {
        // Returns "" when the input is not in yyyy-MM form, otherwise the same year and month
        // followed by 年 and 月.
        String str = "";
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "yyyy-MM");
        Date d;
        try {
            d = sdf1.parse(""+date);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月");
            str=sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

}
