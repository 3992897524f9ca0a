/*
 * Turns a millisecond timestamp into a short chat-style label relative to the current time
 * reported by JCoreInterface. Today gets the clock time, one or two days back get "昨天" or "前天",
 * and three to seven days back in the same month get a weekday name. Anything else gets month-day,
 * or year-month-day when the year differs. getDetailTime appends the HH:mm clock time to every
 * label, while getTime returns the bare label. Both format the message time and the current time
 * with the same resource pattern, then compare year, month and day parsed from fixed positions in
 * those strings rather than elapsed milliseconds.
 */
package com.evribex.qianyin.util;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

import com.evribex.qianyin.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class TimeFormat {

    /**
     * Used only to read the format pattern and the weekday strings from resources.
     */
    private Context mContext;
    /**
     * Milliseconds since the epoch, since it is passed straight to new Date(long) and subtracted
     * from the scaled current time.
     */
    private long mTimeStamp;

    public TimeFormat(Context context, long timeStamp) {
        this.mContext = context;
        this.mTimeStamp = timeStamp;
    }

    public static String format(Date time, String format) {
        // A new SimpleDateFormat is made on each call with the default locale and time zone, so
        // labels follow the device's zone.
        SimpleDateFormat daFormat = new SimpleDateFormat(format);
        return daFormat.format(time);
    }

    public String getDetailTime() {
        Date messageDate = new Date(mTimeStamp);
        String messageTime = format(messageDate, mContext.getString(R.string.jmui_time_format_accuracy));
        // The fixed offsets require the resource pattern to produce a layout like "yyyy-MM-dd
        // HH:mm", with the year at 0-3, month at 5-6, day at 8-9, hour at 11-12 and minute at
        // 14-15. parseInt drops leading zeros, so month "03" prints as 3.
        String year = messageTime.substring(0, 4);
        int month = Integer.parseInt(messageTime.substring(5, 7));
        int day = Integer.parseInt(messageTime.substring(8, 10));
        String time = messageTime.substring(11, 13) + ":" + messageTime.substring(14, 16);

        //时间范围
        String result = "";
        // getReportTime is treated as seconds and scaled to milliseconds so it can be compared
        // with mTimeStamp.
        long currentTime = JCoreInterface.getReportTime();
        currentTime *= 1000;//转换为毫秒

        Date current = new Date(currentTime);

        String currentTimeString = format(current, mContext.getString(R.string.jmui_time_format_accuracy));
        String currentYear = currentTimeString.substring(0, 4);
        int currentMonth = Integer.parseInt(currentTimeString.substring(5, 7));
        int currentDay = Integer.parseInt(currentTimeString.substring(8, 10));
        String currentTime2 = currentTimeString.substring(11, 13) + ":" + currentTimeString.substring(14, 16);

        //时间差值
        long diffTime = currentTime - mTimeStamp;
        long diffDays = diffTime / (1000 * 60 * 60 * 24);
        long diffHours = diffTime / (1000 * 60 * 60) - diffDays * 24;
        long diffMinutes = diffTime / (1000 * 60) - diffDays * 24 * 60 - diffHours * 60;
        long diffSeconds = diffTime / (1000) - diffDays * 24 * 60 * 60 - diffHours * 60 * 60 - diffMinutes * 60;

        // A different year string wins over everything else and gives "year-month-day HH:mm" with
        // month and day unpadded.
        if (!year.equals(currentYear)) {
            result = year + "-" + month + "-" + day + " " + time;
        } else {
            // Within the same month, the difference in day numbers alone picks the label.
            if (month == currentMonth) {
                if (day == currentDay) {
                    result = time;
                } else if (currentDay - day == 1) {
                    result = "昨天" + " " + time;
                } else if (currentDay - day == 2) {
                    result = "前天" + " " + time;
                } else if (currentDay - day > 2 && currentDay - day < 8) {
                    if (messageDate.getDay() == 1) {
                        result = mContext.getString(R.string.jmui_monday) + " " + time;
                    } else if (messageDate.getDay() == 2) {
                        result = mContext.getString(R.string.jmui_tuesday) + " " + time;
                    } else if (messageDate.getDay() == 3) {
                        result = mContext.getString(R.string.jmui_wednesday) + " " + time;
                    } else if (messageDate.getDay() == 4) {
                        result = mContext.getString(R.string.jmui_thursday) + " " + time;
                    } else if (messageDate.getDay() == 5) {
                        result = mContext.getString(R.string.jmui_friday) + " " + time;
                    } else if (messageDate.getDay() == 6) {
                        result = mContext.getString(R.string.jmui_saturday) + " " + time;
                    } else {
                        result = mContext.getString(R.string.jmui_sunday) + " " + time;
                    }
                } else {
                    // Covers gaps of 8 or more days and message days later than today. For
                    // example, day 20 seen on day 10 gives "month-20 HH:mm".
                    result = month + "-" + day + " " + time;
                }
            } else if (currentMonth != month + 1) {
                result = month + "-" + day + " " + time;
            } else if ((month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)) {
                if (currentDay == 1 && day == 30) {
                    result = "前天" + " " + time;
                } else if (currentDay == 1 && day == 31) {
                    result = "昨天" + " " + time;
                } else if (currentDay == 2 && day == 31) {
                    result = "前天" + " " + time;
                } else {
                    result = month + "-" + day + " " + time;
                }
            } else if (month == 2) {
                // Leap status comes from the message year. In a leap year febDays is 29, so a 2-28
                // message seen on 3-1 matches febDays - 1 and gives "前天".
                int febDays = new GregorianCalendar().isLeapYear(Integer.parseInt(year)) ? 29 : 28;
                if (currentDay == 1 && day == febDays - 1) {
                    result = "前天" + " " + time;
                } else if (currentDay == 2 && day == febDays) {
                    result = "前天" + " " + time;
                } else if (currentDay == 1 && day == febDays) {
                    result = "昨天" + " " + time;
                } else {
                    result = month + "-" + day + " " + time;
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                if (currentDay == 1 && day == 29) {
                    result = "前天" + " " + time;
                } else if (currentDay == 1 && day == 30) {
                    result = "昨天" + " " + time;
                } else if (currentDay == 2 && day == 30) {
                    result = "前天" + " " + time;
                } else {
                    result = month + "-" + day + " " + time;
                }
            }
        }
        return result;
    }

    /**
     * Uses the same decision tree as getDetailTime, but only today's label carries the clock time.
     * The other labels are the bare word, weekday, "month-day" or "year-month-day".
     */
    public String getTime() {
        Date messageDate = new Date(mTimeStamp);
        String messageTime = format(messageDate, mContext.getString(R.string.jmui_time_format_accuracy));
        String year = messageTime.substring(0, 4);

        int month = Integer.parseInt(messageTime.substring(5, 7));
        int day = Integer.parseInt(messageTime.substring(8, 10));
        String time = messageTime.substring(11, 13) + ":" + messageTime.substring(14, 16);

        //时间范围
        String result = "";
        // Seconds are scaled to milliseconds here exactly as in getDetailTime, so both methods
        // agree on what "now" is.
        long currentTime = JCoreInterface.getReportTime();
        currentTime *= 1000;//转换为毫秒
        Date current = new Date(currentTime);

        String currentTimeString = format(current, mContext.getString(R.string.jmui_time_format_accuracy));
        String currentYear = currentTimeString.substring(0, 4);
        int currentMonth = Integer.parseInt(currentTimeString.substring(5, 7));
        int currentDay = Integer.parseInt(currentTimeString.substring(8, 10));
        String currentTime2 = currentTimeString.substring(11, 13) + ":" + currentTimeString.substring(14, 16);

        //时间差值
        long diffTime = currentTime - mTimeStamp;
        long diffDays = diffTime / (1000 * 60 * 60 * 24);
        long diffHours = diffTime / (1000 * 60 * 60) - diffDays * 24;
        long diffMinutes = diffTime / (1000 * 60) - diffDays * 24 * 60 - diffHours * 60;
        long diffSeconds = diffTime / (1000) - diffDays * 24 * 60 * 60 - diffHours * 60 * 60 - diffMinutes * 60;

        // A different year gives "year-month-day" without the clock time.
        if (!year.equals(currentYear)) {
            result = year + "-" + month + "-" + day;
        } else {
            if (month == currentMonth) {
                if (day == currentDay) {
                    result = time;
                } else if (currentDay - day == 1) {
                    result = "昨天";
                } else if (currentDay - day == 2) {
                    result = "前天";
                } else if (currentDay - day > 2 && currentDay - day < 8) {
                    if (messageDate.getDay() == 1) {
                        result = mContext.getString(R.string.jmui_monday);
                    } else if (messageDate.getDay() == 2) {
                        result = mContext.getString(R.string.jmui_tuesday);
                    } else if (messageDate.getDay() == 3) {
                        result = mContext.getString(R.string.jmui_wednesday);
                    } else if (messageDate.getDay() == 4) {
                        result = mContext.getString(R.string.jmui_thursday);
                    } else if (messageDate.getDay() == 5) {
                        result = mContext.getString(R.string.jmui_friday);
                    } else if (messageDate.getDay() == 6) {
                        result = mContext.getString(R.string.jmui_saturday);
                    } else {
                        result = mContext.getString(R.string.jmui_sunday);
                    }
                } else {
                    result = month + "-" + day;
                }
            } else if (currentMonth != month + 1) {
                result = month + "-" + day;
            } else if ((month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)) {
                if (currentDay == 1 && day == 30) {
                    result = "前天";
                } else if (currentDay == 1 && day == 31) {
                    result = "昨天";
                } else if (currentDay == 2 && day == 31) {
                    result = "前天";
                } else {
                    result = month + "-" + day;
                }
            } else if (month == 2) {
                int febDays = new GregorianCalendar().isLeapYear(Integer.parseInt(year)) ? 29 : 28;
                if (currentDay == 1 && day == febDays - 1) {
                    result = "前天";
                } else if (currentDay == 2 && day == febDays) {
                    result = "前天";
                } else if (currentDay == 1 && day == febDays) {
                    result = "昨天";
                } else {
                    result = month + "-" + day;
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                if (currentDay == 1 && day == 29) {
                    result = "前天";
                } else if (currentDay == 1 && day == 30) {
                    result = "昨天";
                } else if (currentDay == 2 && day == 30) {
                    result = "前天";
                } else {
                    result = month + "-" + day;
                }
            }
        }
        return result;
    }
}
