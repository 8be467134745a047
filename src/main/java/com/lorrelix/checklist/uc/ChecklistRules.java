/*
 * Checklist time-window rules: a boolean system-property switch read with null as false, and a
 * test of whether the current moment falls outside a daily window. The window is given as two
 * colon-separated hour and minute strings, both placed on today's date in the device time zone.
 */
package com.lorrelix.checklist.uc;

import android.text.TextUtils;
import android.util.Log;

import com.lorrelix.checklist.data.SystemPropertyRepo;

import java.util.Calendar;
import java.util.Date;

public class ChecklistRules {

    public boolean getChecklistIntervalConsideringMode() {
        Boolean checklistInterval = SystemPropertyRepo.INSTANCE.getBooleanProperty("checklist.check.interval");
        return checklistInterval == null ? false : checklistInterval;
    }

    private final String delimiter = ":";

    /**
     * Null or empty bounds count as inside, so the result is false; a non-numeric part or a
     * missing colon makes parsing throw.
     */
    public boolean isOutOfInterval(String timeStart, String timeEnd) {
        if (TextUtils.isEmpty(timeStart)) return false;
        if (TextUtils.isEmpty(timeEnd)) return false;

        String[] split = timeStart.split(delimiter);
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();

        Log.d("IntervalCheck", "nowDate -> " + calendar.getTime());

        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(split[1]));
        calendar.set(Calendar.SECOND, 0);

        long startTimeInMillis = calendar.getTimeInMillis();
        Date startDate = calendar.getTime();

        String[] split2 = timeEnd.split(delimiter);
        Calendar calendar2 = Calendar.getInstance();

        calendar2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split2[0]));
        calendar2.set(Calendar.MINUTE, Integer.parseInt(split2[1]));
        calendar2.set(Calendar.SECOND, 0);

        long endTimeInMillis = calendar2.getTimeInMillis();
        Date endDate = calendar2.getTime();

        Log.d("IntervalCheck", "startDate -> " + startDate);
        Log.d("IntervalCheck", "endDate -> " + endDate);

        // An end earlier than the start means a window across midnight, e.g. 22:00–06:00, where
        // outside is only from 06:00 to 22:00 today.
        if (endTimeInMillis < startTimeInMillis) {
            return (now >= endTimeInMillis && now <= startTimeInMillis);
        }

        // Same-day window, e.g. 09:00–18:00: outside at or before the start and at or after the
        // end, so equal bounds make every moment outside.
        return (now <= startTimeInMillis || now >= endTimeInMillis);
    }
}
