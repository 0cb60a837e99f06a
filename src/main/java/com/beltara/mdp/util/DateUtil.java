/*
 * Converts between Date and two fixed text layouts held in shared formatters. Type 1 selects the
 * space-separated layout and any other type selects the ISO-style 'T' layout. Parse failures are
 * logged and give null instead of throwing.
 */
package com.beltara.mdp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	private static final SimpleDateFormat spaceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Defaults to the space-separated layout.
	 */
	public static Date parseDate(String dateStr) {

		return parseDateByType(dateStr, 1);
	}

	public static Date parseDateByType(String dateStr, int type) {

		if (dateStr == null) {
			return null;
		} 

		Date date = null;
		
		try {
			if (type == 1) {
				date = spaceFormat.parse(dateStr);
			} else {
				date = isoFormat.parse(dateStr);
			}
			
		} catch (ParseException e) {
			LogUtil.e("ALCT", "DateUtil------string2Date failed. The error message is " + e.getMessage());
		}
		return date;
	}
	
	public static Date now() {
		return new Date();
	}
	
	public static String formatDate(Date date, int type) {
		
		if (date == null) {
			return null;
		}
		
		if (type == 1) {
			return spaceFormat.format(date);
		}
		
		return isoFormat.format(date);
	}
	
	public static Date parseDateWithFormat(String dateString, SimpleDateFormat format) {
		
		// A null format falls back to the ISO-style layout.
		if (format == null) {
			format = isoFormat;
		}
		
		Date date = null;
		try {
			date =  format.parse(dateString);
		} catch (ParseException e) {
			LogUtil.e("ALCT", "DateUtil------string2Date failed. The error message is "+e.getMessage());
		}
		
		return date;
	}
	
	/**
	 * Returns date1 minus date2 in milliseconds, so the result is negative when date1 is the
	 * earlier one. Either date being null gives 0.
	 */
	public static long timeDifference(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return 0;
		}

		return date1.getTime() - date2.getTime();
	}

	/**
	 * Both strings must be in the space-separated layout, and the result has the same sign rule as
	 * timeDifference.
	 */
	public static long timeDifferenceOfStrings(String date1, String date2) {
		SimpleDateFormat simpleDateFormat = spaceFormat;
		Date date1Date = DateUtil.parseDateWithFormat(date1, simpleDateFormat);
		Date date2Date = DateUtil.parseDateWithFormat(date2, simpleDateFormat);
		
		return date1Date.getTime() - date2Date.getTime();
	}

}
