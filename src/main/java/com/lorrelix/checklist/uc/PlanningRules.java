/*
 * Decides which calendar days a checklist may be started or planned on, combining system
 * properties (day offsets, a planning-period begin day, a date-control switch) with AppDefaults
 * flags. Most day values come from getToday, which truncates the TimeSource time to midnight. The
 * first gate in isAvailableForPlanningDay uses the Calendar captured when the instance was built
 * instead. Days are compared through DayCompare.compare, and planning reaches the last day of next
 * month only inside the planning period.
 */
package com.lorrelix.checklist.uc;

import com.lorrelix.checklist.data.SystemPropertyRepo;
import com.lorrelix.checklist.properties.app.AppDefaults;
import com.lorrelix.checklist.util.DayCompare;
import com.lorrelix.checklist.util.TimeSource;

import java.util.Calendar;

public class PlanningRules {

    private final AppDefaults appDefaults = AppDefaults.getInstance();
    private final TimeSource timeSource = new TimeSource();
    /**
     * Fixed at construction, so a long-lived instance keeps comparing against that moment rather
     * than the TimeSource time.
     */
    private final Calendar now = Calendar.getInstance();

    /**
     * Today at midnight minus checklist.daysToBegin days, default 5, so the default gives five
     * days back at midnight. Zero instead subtracts 23:59:59.999, landing on yesterday at
     * 00:00:00.001 rather than on today.
     */
    public Calendar getFirstStartAvailableDay() {
        Integer daysBeforeValue = SystemPropertyRepo.INSTANCE.getIntegerProperty("checklist.daysToBegin");
        if (daysBeforeValue == null) {
            daysBeforeValue = 5;
        }
        Calendar first = getToday();
        if (daysBeforeValue == 0) {
            //сдвиг почти на сутки назад от начала текущего дня
            first.add(Calendar.HOUR_OF_DAY, -23);
            first.add(Calendar.MINUTE, -59);
            first.add(Calendar.SECOND, -59);
            first.add(Calendar.MILLISECOND, -999);
        } else {
            first.add(Calendar.DATE, -daysBeforeValue);
        }
        return first;
    }

    /**
     * Works on a clone, so the caller's Calendar is untouched, moved back
     * checklist.daysBeforeBegin days with a missing value counted as 0; e.g. 3 turns day 20 into
     * day 17.
     */
    public Calendar getFirstStartAvailableDayInFuture(Calendar startDate) {
        Calendar newDate = (Calendar) startDate.clone();
        Integer daysBeforeValue = SystemPropertyRepo.INSTANCE.getIntegerProperty("checklist.daysBeforeBegin");
        newDate.add(Calendar.DATE, -(daysBeforeValue == null ? 0 : daysBeforeValue));
        return newDate;
    }

    /**
     * Returns -1 when DayCompare puts today before the shifted start, 1 when startDate falls
     * before getFirstStartAvailableDay, and 0 otherwise. The first check runs first, so it wins if
     * both hold.
     */
    public int isStartAvailable(Calendar startDate) {

        int futureTime = DayCompare.compare(getToday(), getFirstStartAvailableDayInFuture(startDate));
        if (futureTime < 0) {
            //стартует в будущем времени
            return -1;
        }
        int compare = DayCompare.compare(startDate, getFirstStartAvailableDay());
        if (compare < 0) {
            //стартует в прошедшем времени
            return 1;
        }
        return 0;
    }

    public Calendar getFirstAvailableForPlanningDay() {
        if (appDefaults.isAllowPlanningPastDays()) {
            return getFirstStartAvailableDay();
        } else {
            return getToday();
        }
    }

    public Calendar getLastAvailableForPlanningDay() {
        if (isTodayIsPlanningPeriod()) {
            return getLastOfNextMonth();
        } else {
            return getToday();
        }
    }

    /**
     * True whenever AppDefaults does not use a begin day. Otherwise it is false when
     * checklist.beginPlaningPeriodDay is unset, and true once today reaches that day of the
     * current month; e.g. begin day 25 gives false on the 10th and true on the 27th.
     */
    private boolean isTodayIsPlanningPeriod() {
        Calendar today = getToday();
        if (!appDefaults.isUseBeginPlanningPeriodDay()) {
            return true;
        }
        if (SystemPropertyRepo.INSTANCE.getIntegerProperty("checklist.beginPlaningPeriodDay") == null) {
            return false;
        }
        Calendar beginPlaningPeriodDay = (Calendar) today.clone();
        beginPlaningPeriodDay.set(Calendar.DAY_OF_MONTH, SystemPropertyRepo.INSTANCE.getIntegerProperty("checklist.beginPlaningPeriodDay"));
        int i = DayCompare.compare(today, beginPlaningPeriodDay);
        if (i < 0) {
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and the first to answer wins: the past-date gate, the date-control
     * switch (an explicit false allows any date), the range from getFirstAvailableForPlanningDay
     * to today, the later days of the current month, then all of next month during the planning
     * period.
     */
    public boolean isAvailableForPlanningDay(Calendar datePlanned) {
        // Dates before the day of `now` are refused here, unless past-day planning is allowed or
        // date control is disabled.
        if (datePlanned.get(Calendar.YEAR) > now.get(Calendar.YEAR) ||
                datePlanned.get(Calendar.YEAR) == now.get(Calendar.YEAR) && datePlanned.get(Calendar.MONTH) > now.get(Calendar.MONTH) ||
                datePlanned.get(Calendar.YEAR) == now.get(Calendar.YEAR) && datePlanned.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                        && datePlanned.get(Calendar.DAY_OF_MONTH) >= now.get(Calendar.DAY_OF_MONTH)
        ) {
            //если дата >= сегодня
        } else if (!appDefaults.isAllowPlanningPastDays() &&
                !Boolean.FALSE.equals(SystemPropertyRepo.INSTANCE.getBooleanProperty("checklist.enablePlanningDateControl"))) {
            return false;
        }

        Boolean enablePlanningDateControl = SystemPropertyRepo.INSTANCE.getBooleanProperty("checklist.enablePlanningDateControl");
        if (enablePlanningDateControl != null) {
            if (!enablePlanningDateControl) {
                //выключена эта фича. можно планировать на любой период.
                return true;
            }
        }

        if (DayCompare.compare(getFirstAvailableForPlanningDay(), datePlanned) <= 0 &&
                DayCompare.compare(datePlanned, getToday()) <= 0) {
            //если дата между стартом разрешения на выбор дат до сегодняшнего дня включительно
            return true;
        }

        // An explicit false for date control has already returned true above, so in this method
        // only the AppDefaults flag decides here.
        if (isCurrentMonthPlanningAvailable() &&
                DayCompare.compare(getToday(), datePlanned) < 0 &&
                getToday().get(Calendar.YEAR) == datePlanned.get(Calendar.YEAR) &&
                getToday().get(Calendar.MONTH) == datePlanned.get(Calendar.MONTH)) {
            //если дата не прошедшая и в текущем месяце

            return true;
        }

        if (isTodayIsPlanningPeriod()) {
            Calendar lastOfNextMonth = getLastOfNextMonth();
            if (lastOfNextMonth.get(Calendar.YEAR) == datePlanned.get(Calendar.YEAR) &&
                    lastOfNextMonth.get(Calendar.MONTH) == datePlanned.get(Calendar.MONTH)) {
                //если дата в следующем месяце
                return true;
            }
        }

        return false;
    }

    private boolean isCurrentMonthPlanningAvailable() {
        Boolean enablePlanningDateControl = SystemPropertyRepo.INSTANCE.getBooleanProperty("checklist.enablePlanningDateControl");
        if (enablePlanningDateControl != null) {
            if (!enablePlanningDateControl) {
                //выключена эта фича. можно планировать на любой период.
                return true;
            }
        }
        return appDefaults.isCurrentMonthPlanningAvailable();
    }


    /**
     * Midnight of the TimeSource time in the default time zone; a new instance each call, so
     * callers may modify it.
     */
    public Calendar getToday() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeSource.getCurrentTime());
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return now;
    }

    /**
     * From any day of month M, adding two months lands in M+2, with Calendar clamping the day if
     * needed. Day 1 of M+2 minus one day is then the last day of M+1.
     */
    public Calendar getLastOfNextMonth() {
        Calendar lastOfNextMonth = getToday();
        lastOfNextMonth.add(Calendar.MONTH, 2);
        lastOfNextMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastOfNextMonth.add(Calendar.DATE, -1);
        return lastOfNextMonth;
    }


}
