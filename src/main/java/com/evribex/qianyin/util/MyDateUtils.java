/*
 * Date and time helpers built on SimpleDateFormat, Calendar and android.text.format.Time; the
 * calendar-based ones use the device's default time zone. They cover parsing to epoch
 * milliseconds, relative labels for a timestamp, two-digit formatting, month lookups, and duration
 * strings in days, hours and minutes.
 */
package com.evribex.qianyin.util;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDateUtils {

    public static long Date2ms(String s){
        long num = 0;
        // The pattern is read in the default time zone, so the same string gives different
        // millisecond values on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(s);
            num = date.getTime();//date类型转成long类型
        } catch (Exception e) {
            // 解析失败时返回0
        }
        return num;
    }

    public static String format(long timeMillis){

        long time = System.currentTimeMillis();//当前时间
        Date nowDate = new Date(time);

        // Seconds since midnight. Converted to milliseconds (at most 86,399,000, which fits in an
        // int) and subtracted from now, they give the start of today.
        int todaySecond = nowDate.getHours()*60*60+nowDate.getMinutes()*60+nowDate.getSeconds();
        long todayMilliTime = (time - todaySecond*1000);//今天零点，大于这个时间就是今天

        String date = "1";
        //今天
        if(timeMillis >= todayMilliTime){
            // Hours and minutes are not zero-padded, so 9:05 comes out as 9:5. Future timestamps
            // also land in this branch.
            Date  d2 = new Date(timeMillis);
            date = d2.getHours()+":"+d2.getMinutes();
        }
        //昨天
        else if(timeMillis >= (todayMilliTime -86400*1000)){
            // Yesterday covers the 24 hours before today's start, and the day before covers the 24
            // hours before that. Anything older goes to stampToDate as yyyy-MM-dd.
            date = "昨天";
        }
        //前天
        else if(timeMillis >= (todayMilliTime -86400*1000 -86400*1000)){
            date = "前天";
        }else{
            date = stampToDate(timeMillis);
        }

        return date;
    }
    
    
    /**
     * 得到现在时间，不带日期
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }
    /**
     * 得到现在日期，不带时间
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }
    
    /**
     * 获取当前时间，格式为 yyyy-MM-dd HH:mm
     * @return
     */
    public static String getNowTime() {
        StringBuilder mDate = new StringBuilder();
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        // Time.month is 0-based, hence the +1. thanTen pads each part to two digits, so 9 becomes
        // 09.
        int month = t.month + 1;
        int date = t.monthDay;
        int hour = t.hour; // 0-23
        int minute = t.minute;
        mDate.append(thanTen(year)).append("-").append(
                thanTen(month)).append("-").append(thanTen(date))
                .append(" ").append(thanTen(hour)).append(":").append(
                thanTen(minute));
        return mDate.toString();
    }

    private static String thanTen(int value) {
        String str;
        if (value < 10) {
            str = "0" + value;
        } else {
            str = "" + value;
        }
        return str;
    }

    /**
     * 获取某月第一天是星期几 0 是星期日 1是周一
     * @param year
     * @param month
     * @return
     */
    public static int getWeekNumOfFristWeekDay(int year, int month){
        Calendar cal = Calendar.getInstance();
        // The month argument is 1-based and is converted to Calendar's 0-based field. DAY_OF_WEEK
        // runs from 1 (Sunday) to 7, so subtracting 1 gives 0 to 6.
        cal.set(year, month - 1, 1);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek;
    }

    /**
     * 获取对应月份的最大天数
     * @param year
     * @param month
     * @return
     */
    public static int getNumberMonth(int year,int month){
        Calendar m_cal = Calendar.getInstance();
        // The day is set to 1 first so changing the month cannot overflow. On the 31st, asking for
        // February without this step would normalize to early March and return 31.
        m_cal.set(Calendar.DAY_OF_MONTH, 1);
        m_cal.set(Calendar.YEAR, year);
        m_cal.set(Calendar.MONTH, month - 1);
        return m_cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     *
     * 将剩余的毫秒数转换成 时:分:秒 形式的剩余时间
     */
    public static String getSurplusTime(long time) {
        // Example: 3,725,000 ms becomes 3725 s, then hours 1 with 125 s left, minute 2 and second
        // 5, giving 1:2:5. Hours are not capped at 24, and no part is zero-padded.
        time = time / 1000;
        long hours = time / 60 / 60;
        time = time - hours * 60 * 60;
        long minute = time / 60;
        long second = time - minute * 60;
        return hours + ":" + minute % 60 + ":" + second % 60;
    }

    /**
     * 获取两个日期之间的天数
     * @param endTime
     * @param welfareTime
     * @return
     */
    public static String getTimeDiff(long endTime, long welfareTime) {
        Date end = new Date(endTime);
        Date start = new Date(welfareTime);
        // Going through Date gives back the same millisecond values.
        endTime = end.getTime();
        welfareTime = start.getTime();
        // Whole days, truncated toward zero. Any gap shorter than a day, including zero or a small
        // negative gap, returns 1. For example, 10 hours gives 1 and 50 hours gives 2.
        long days = (endTime - welfareTime) / (1000 * 60 * 60 * 24);
        if (days == 0) {
            return "1";
        }
        return days + "";
    }


    /**
     * 获取两个日期之间相差的分钟数
     * @param endTime
     * @param welfareTime
     * @return
     */
    public static long getTimeDiffMin(long endTime,long welfareTime) {
        Date end = new Date(endTime);
        Date start = new Date(welfareTime);
        endTime = end.getTime();
        welfareTime = start.getTime();
        // Truncated toward zero, so 150,000 ms gives 2.
        return  (endTime - welfareTime) / (1000 * 60);
    }

    /**
     * 格式化时间如 2天4小时5分钟
     * @param minute
     * @return
     */
    public static String hourToDay(int minute){
        // Example: 1565 minutes gives hour 26 and prints 1天2小时5分钟, while 90 prints 1小时30分钟. Values
        // under 60, negatives included, print as plain minutes.
        if(minute >= 60){
            int hour = minute/60;
            if(hour>=24){
                return hour/24+"天"+hour%24+"小时"+(minute%60)+"分钟";
            }else{
                return hour+"小时"+(minute%60)+"分钟";
            }
        }else{
            return minute+"分钟";
        }
    }

    public static String getWelcomeStatus() {
        Calendar calendar = Calendar.getInstance();
        final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // 1-7 早上
        // 8-10 上午
        // 11-12 中午
        // 13-17 下午
        // 18-23 晚上
        String welcomeStr;
        // Hour 0 matches none of the ranges and returns an empty string. Hours 11 and 12 both give
        // the noon greeting.
        if (hourOfDay > 0 && hourOfDay <= 7) {
            welcomeStr = "早上好~";
        } else if (hourOfDay >= 8 && hourOfDay < 11) {
            welcomeStr = "上午好~";
        } else if (hourOfDay >= 11 && hourOfDay < 13) {
            welcomeStr = "中午好~";
        } else if (hourOfDay >= 13 && hourOfDay < 18) {
            welcomeStr = "下午好~";
        } else if (hourOfDay >= 18 && hourOfDay <= 23) {
            welcomeStr = "晚上好~";
        } else {
            welcomeStr = "";
        }
        return welcomeStr;
    }
    public static String stampToDate(long s){
        // Formats in the default time zone and locale, dropping the time of day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(s));
    }

}
