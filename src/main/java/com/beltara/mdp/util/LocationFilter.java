/*
 * Thins a list of locations so that each kept point lies further from the previously kept one than
 * its own expected interval less a minute. Times are parsed with DateUtil's ISO-style layout. The
 * first location is always kept, and rejected points are logged but do not move the reference
 * time.
 */
package com.beltara.mdp.util;

import com.beltara.mdp.model.MDPLocation;
import com.elvishew.xlog.XLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationFilter {
	public static List<MDPLocation> filterLocations(List<MDPLocation> locations) {
		
		LogUtil.i("ALCT", "Begin to filter locations, locations size is " + (locations == null ? 0 : locations.size()));
		XLog.i(LogFormatter.format("Begin to filter locations, locations size is " + (locations == null ? 0 : locations.size())));

		// Null or empty input is returned as is, not replaced by a new empty list.
		if (locations == null || locations.size() == 0) {
			return locations;
		}
		
		List<MDPLocation> validLocations = new ArrayList<MDPLocation>();

		
		Date previousDate = null;
		for (MDPLocation l : locations) {
			if (previousDate == null) {
				validLocations.add(l);
				// If this time fails to parse, previousDate stays null, so the next location is
				// also taken as a new starting point.
				previousDate = DateUtil.parseDateWithFormat(l.getTime(), DateUtil.isoFormat);
				continue;
			}
			
			Date currentDate = DateUtil.parseDateWithFormat(l.getTime(), DateUtil.isoFormat);
			// The difference is previous minus current, so its sign depends on ordering, and
			// Math.abs below accepts gaps in either direction. An unparseable current time gives 0
			// and is always rejected, since the threshold is at least 59999.
			long interval = DateUtil.timeDifference(previousDate, currentDate);
			
			LogUtil.i("ALCT", "Location interval is " + interval + ", should be " + l.getInterval() + ", location time is " + l.getTime());
			XLog.i(LogFormatter.format("Location interval is " + interval + ", should be " + l.getInterval() + ", location time is " + l.getTime()));
			
			// expected interval less one minute, but never below just under a minute
			int thredhold = l.getInterval() - 60 * 1000 < 60 * 1000 ? 60 * 1000 - 1 : l.getInterval() - 60 * 1000;
			// For getInterval 300000 ms the threshold is 240000, so a point exactly 4 min after
			// the last kept one is dropped and one at 4 min 1 s is kept. For 90000 the raw value
			// 30000 is under a minute, so 59999 is used instead.
			if (Math.abs(interval) > thredhold) {
				validLocations.add(l);
				previousDate = currentDate;
			} else {
				LogUtil.w("ALCT", "Location interval is too short, location time is " + l.getTime() + ", location inverval is " + l.getInterval());
				XLog.w(LogFormatter.format("Location interval is too short, location time is " + l.getTime() + ", location inverval is " + l.getInterval()));
			}
		}
		
		LogUtil.i("ALCT", "Filter locations finished, locations size is " + validLocations.size());
		XLog.i(LogFormatter.format("Filter locations finished, locations size is " + validLocations.size()));
		
		return validLocations;
	}
}
