/*
 * Formats and compares timestamps for display, and every method is static and stateless.
 * getCommentTime turns the age of a timestamp into a relative label ("刚刚", minutes, hours) and
 * falls back to a calendar date for older ones. getDatePoor turns the gap between two dates into a
 * countdown built from day, hour and minute parts. getCinemaPlayPeriod sorts an "HH:mm" string
 * into one of three period codes. The remaining methods wrap SimpleDateFormat with the pattern
 * constants declared here, and each call builds a new formatter.
 */
package com.cn.sj.business.home2.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

	public static final int WEEK_SIZE = 7;
	public static final int Day_Hour_SIZE = 24;
	private static final String NIGHT_TIME = "18:00";
	private static final String MIDDLE_DAY_TIME = "00:00";
	private static final String DAY_TIME = "6:00";
	public static final String FAMTTER_MANTH_DAY_HOUR_MIN = "MM月dd日 HH:mm";
	public static final String FAMTTER_HOUR_MIN = "HH:mm";
	public static final String FAMTTER_YEAR_MANTH_DAY_HOUR_MIN = "yyyy-MM-dd HH:mm";
	public static final String FAMTTER_YEAR_MANTH_DAY_HOUR_MIN_SEN_PATH = "yyyyMMddHHmmss";
	public static final String FAMTTER_MANTH_DAY = "MM-dd";
	public static final String FAMTTER_MANTH_DAY_CHINESE = "MM月dd日";
	public static final String FAMTTER_MINUTES_SECONDS_CN = "mm分ss秒";
	public static final String FAMTTER_YEAR_MANTH_DAY_CHINESE = "yyyy年MM月dd日";
	public static final String FAMTTER_YEAR_MANTH_DAY = "yyyy/MM/dd";
	public static final String FAMTTER_MINUTES_SECONDS = "mm:ss";
	public static final String FAMTTER_YEAR_MONTH = "yyyy-MM-dd";
	/**
	 * 中国式时间
	 */
	public static final int TYPE_CHINESE = 0;
	/**
	 * 英式时间
	 */
	public static final int TYPE_ENGLIST = 1;
	/**
	 * Return codes of getCinemaPlayPeriod.
	 */
	public static final int DAY_PERIOD = 1;
	public static final int NIGHT_PERIOD = 2;
	public static final int MIDDLE_NIGHT_PERIOD = 0;

	/**
	 * If the string is not a number, the stack trace is printed and timestamp 0 is used, so the
	 * result is the date branch of the long overload.
	 */
	public static String getCommentTime(String commentTime){
		long commentTimeStamp = 0;
		try {
			commentTimeStamp  = Long.valueOf(commentTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCommentTime(commentTimeStamp);
	}

	/**
	 * The age decides the branch. Under 60,000 ms gives "刚刚". 150,000 ms gives 150000 / 60000 = 2,
	 * which is "2分钟前". Five hours gives "5小时前". Anything else is formatted as a date.
	 */
	public static String getCommentTime(long commentTimeStamp){
		Date curTime = new Date();
		Date commentTime = new Date(commentTimeStamp);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(commentTime);

		long paseTime = System.currentTimeMillis() - commentTimeStamp;

		if(paseTime < 1 * 60 * 1000){
			return "刚刚";
		}else if(paseTime < 60 * 60 * 1000){
			long fen = paseTime / (60 * 1000);
			return fen + "分钟前";
		}else if(60 * 60 * 1000 < paseTime && paseTime < 24 * 60 * 60 * 1000){
			long hour = paseTime / (60 * 60 * 1000);
			return hour + "小时前";
		}else{
			// Date.getYear compares calendar years in the default time zone. A timestamp from the
			// current year drops the year from its label.
			if(commentTime.getYear() == curTime.getYear()){
				return new SimpleDateFormat("MM月dd日").format(commentTime);
			}else{
				return new SimpleDateFormat("yyyy-MM-dd").format(commentTime);
			}
		}
	}

	/**
	 * 中国星期式
	 */
	private static String getWeek(Date date) {
		int week = 0;
		String chineseWeek = null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		week = cal.get(Calendar.DAY_OF_WEEK);
		// Maps Calendar's DAY_OF_WEEK constant to a single Chinese numeral character, with "日" for
		// Sunday. The default branch leaves the result null.
		switch (week) {
		case Calendar.SUNDAY:
			chineseWeek = "日";
			break;
		case Calendar.MONDAY:
			chineseWeek = "一";
			break;
		case Calendar.TUESDAY:
			chineseWeek = "二";
			break;
		case Calendar.WEDNESDAY:
			chineseWeek = "三";
			break;
		case Calendar.THURSDAY:
			chineseWeek = "四";
			break;
		case Calendar.FRIDAY:
			chineseWeek = "五";
			break;
		case Calendar.SATURDAY:
			chineseWeek = "六";
			break;
		default:
			break;
		}
		return chineseWeek;
	}

	/**
	 * 将今天是星期几转变为数字
	 */
	private static int getChineseWeekNum() {
		int week = 0;
		Calendar cal = Calendar.getInstance();
		week = cal.get(Calendar.DAY_OF_WEEK);
		if (week == Calendar.SATURDAY) {
			week = 1;
		} else if (week == Calendar.SUNDAY) {
			week = 7;
		} else {
			week = (week + 6) % 7;
		}
		return week;
	}

	/**
	 * boolean true为返回今天的日期格式
	 */
	public static String getTodayOrTomorrow(boolean bl) {
		SimpleDateFormat sdf = new SimpleDateFormat(FAMTTER_MANTH_DAY_CHINESE);
		Calendar time = Calendar.getInstance();
		// Only the hour and minute are cleared. Seconds are left as they are, which is harmless
		// because the pattern prints just month and day.
		time.set(Calendar.HOUR_OF_DAY, 0);
		time.set(Calendar.MINUTE, 0);
		if (bl) {
			return sdf.format(time.getTimeInMillis());
		} else {
			// Adds exactly 24 hours in milliseconds to reach the following calendar day.
			return sdf.format(time.getTimeInMillis() + 1000 * 60 * 60 * 24);
		}
	}

	/**
	 * 获取**月**日的格式
	 */
	public static String getMonthAndDayChinese(long displayTime) {
		SimpleDateFormat sdf = new SimpleDateFormat(FAMTTER_MANTH_DAY_CHINESE);
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(displayTime);
		return sdf.format(time.getTimeInMillis());
	}

	/**
	 * 获取**年**月**日的格式
	 * 
	 * @param time
	 *            时间戳
	 * 
	 * @param style
	 *            0为中国式 1为英式
	 * @return 如：2011年07月30日
	 */
	public static String getYearMonthAndDay(long time, int style) {
		// A style other than TYPE_CHINESE or TYPE_ENGLIST applies no pattern, so the formatter
		// keeps its default locale pattern.
		SimpleDateFormat formatter = new SimpleDateFormat();
		if (style == TYPE_CHINESE) {
			formatter.applyPattern(FAMTTER_YEAR_MANTH_DAY_CHINESE);
		} else if (style == TYPE_ENGLIST) {
			formatter.applyPattern(FAMTTER_YEAR_MONTH);
		}
		return formatter.format(new Date(time));
	}

	/**
	 * Parses and then re-formats with the same pattern, which normalises the text; for example, a
	 * month written as 1 comes back as 01. It returns null when the parse fails.
	 */
	public static String getDateTime(String strData, String formart) {
		String resultStr = null;
		try {
			DateFormat sdf = new SimpleDateFormat(formart);
			Date date = sdf.parse(strData);
			resultStr = sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return resultStr;
	}

	/**
	 * 入参是否晚于当前日期，注意时间格式的传入
	 *
	 * @param time
	 *            "yyyy-MM-dd"
	 */
	public static boolean isAfterCurDate(String time) {
		try {
			// An empty or null string counts as "not after" without parsing. A string that does
			// not match yyyy-MM-dd also returns false.
			if (TextUtils.isEmpty(time)) return false;
			return isAfterCurDate(new SimpleDateFormat(FAMTTER_YEAR_MONTH).parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isAfterCurDate(Date date) {
		return date.after(Calendar.getInstance().getTime());
	}

	/**
	 * The first argument is an epoch timestamp in milliseconds, and it is rendered in the named
	 * zone. TimeZone.getTimeZone falls back to GMT for an unknown ID.
	 */
	public static String formatHourAndMinByTimeZone(long hour, String formart,
			String timezone) {
		SimpleDateFormat formatter = new SimpleDateFormat(formart);
		formatter.setTimeZone(TimeZone.getTimeZone(timezone));
		Date time = new Date(hour);
		return formatter.format(time);
	}

	public static boolean isAfterTime(long source, long target) {
		Date sourceDate = new Date(source);
		Date targetDate = new Date(target);
		return sourceDate.after(targetDate);
	}

	/**
	 * 判断是白天、夜间还是凌晨的时间段
	 * 
	 * @param playTime
	 * @return DAY_PERIOD、MIDDLE_NIGHT_PERIOD 或 NIGHT_PERIOD
	 */
	public static int getCinemaPlayPeriod(String playTime) {
		// All four values are parsed with "HH:mm", so they fall on the same base day and only
		// their time of day is compared. "03:30" gives MIDDLE_NIGHT_PERIOD, "12:00" gives
		// DAY_PERIOD, and "20:00" gives NIGHT_PERIOD.
		Date playTimeSecond = getHourMin(playTime);
		Date dayTime = getHourMin(DAY_TIME);
		Date nightTime = getHourMin(NIGHT_TIME);
		Date middleDayTime = getHourMin(MIDDLE_DAY_TIME);
		if (playTimeSecond.after(middleDayTime)
				|| playTimeSecond.equals(middleDayTime)) {
			if (playTimeSecond.before(dayTime)) {
				return MIDDLE_NIGHT_PERIOD;
			}
		}
		if (playTimeSecond.after(dayTime) && playTimeSecond.before(nightTime)) {
			return DAY_PERIOD;
		}
		return NIGHT_PERIOD;
	}

	/**
	 * Returns null when the text cannot be parsed as "HH:mm".
	 */
	private static Date getHourMin(String timeFormat) {
		Date playTimeSecond = null;
		try {
			playTimeSecond = new SimpleDateFormat(FAMTTER_HOUR_MIN)
					.parse(timeFormat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return playTimeSecond;
	}

	/**
	 * 两个时间差
	 */
	public static String getDatePoor(Date endDate, Date nowDate, String prevTitle) {
		StringBuffer beforeTitle= new StringBuffer();
		// A negative gap returns "已结束". Otherwise the text starts with "剩余" and appends only the
		// nonzero parts. A gap of 90,061,000 ms splits into 1 day, 1 hour and 1 minute, while a
		// gap under one minute leaves just "剩余".
		long diff = endDate.getTime() - nowDate.getTime();
		if (diff < 0) {
			return beforeTitle.append("已结束").toString();
		}
		beforeTitle.append("剩余");
		long day = diff / (24 * 60 * 60 * 1000);
		if (day > 0) {
			beforeTitle.append(day + "天");
		}
		long hour = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
		if (hour > 0) {
			beforeTitle.append( hour + "小时");
		}
		long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
		if (min > 0) {
			beforeTitle.append(min + prevTitle);
		}
		return beforeTitle.toString();
	}

	/**
	 * 两个时间差
	 */
	public static String getDatePoor(Date endDate, Date nowDate) {
		StringBuffer beforeTitle= new StringBuffer();
		long diff = endDate.getTime() - nowDate.getTime();
		if (diff < 0) {
			return beforeTitle.append("已结束").toString();
		}
		beforeTitle.append("剩余");
		long day = diff / (24 * 60 * 60 * 1000);
		if (day > 0) {
			beforeTitle.append(day + "天");
		}
		long hour = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
		if (hour > 0) {
			beforeTitle.append( hour + "小时");
		}
		long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
		if (min > 0) {
			beforeTitle.append(min + "分钟");
		}
		return beforeTitle.toString();
	}

	/**
	 * Returns its argument unchanged.
	 */
	public static CharSequence getFilmShowTime(String showMovieTime) {
		return showMovieTime;
	}
}
