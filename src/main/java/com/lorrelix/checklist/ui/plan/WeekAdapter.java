/*
 * Pages through the planning range one Monday-to-Sunday week at a time, one OneWeekFragment per
 * page. makeLabels, run once from the constructor, widens firstDay back to a Monday and lastDay
 * forward to a Sunday, then records each week's label and start time and which week contains
 * today. getItem builds each page from that week's start and the unchanged range bounds.
 */
package com.lorrelix.checklist.ui.plan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorrelix.checklist.core.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class WeekAdapter extends FragmentStatePagerAdapter {

    /**
     * One entry per displayed week, in order; page positions index into it.
     */
    ArrayList<Week> labels = new ArrayList<>();
    private final Calendar firstDay;
    private final Calendar lastDay;

    /**
     * Page index of the week containing today, or 0 if none does; read through getFirstWeek.
     */
    int firstWeek  = 0;

    public WeekAdapter(FragmentManager fm, Calendar firstDay, Calendar lastDay) {
        super(fm);
        this.firstDay = firstDay;
        this.lastDay = lastDay;

        makeLabels();
    }

    private Calendar firstDisplayedDay;
    private Calendar lastDisplayedDay;

    private void makeLabels() {
        labels = new ArrayList<>();

        // Clones are stepped, so the caller's Calendars stay unchanged; the time of day is kept.
        firstDisplayedDay = (Calendar) firstDay.clone();
        // Example: a Wednesday start steps back two days to Monday; a Monday start is left as is.
        while (firstDisplayedDay.get(Calendar.DAY_OF_WEEK)!=Calendar.MONDAY) {
            firstDisplayedDay.add(Calendar.DAY_OF_MONTH, -1);
        }

        lastDisplayedDay = (Calendar) lastDay.clone();
        while (lastDisplayedDay.get(Calendar.DAY_OF_WEEK)!=Calendar.SUNDAY) {
            lastDisplayedDay.add(Calendar.DAY_OF_MONTH, 1);
        }

        Calendar firstWeekDay = (Calendar) firstDisplayedDay.clone();
        Calendar lastWeekDay = (Calendar) firstWeekDay.clone();
        lastWeekDay.add(Calendar.DAY_OF_MONTH, 6);

        Calendar today = Calendar.getInstance();

        // Example: from a Wednesday to the following Tuesday, the display spans Monday to the
        // Sunday after that Tuesday, giving two weeks; each week's Monday is six days before its
        // Sunday, so the last week still passes the less-than test.
        while (firstWeekDay.compareTo(lastDisplayedDay)<0) {
            String label = DateUtil.getOnlyDayAndMonth(firstWeekDay.getTimeInMillis()) + " - " + DateUtil.getOnlyDayAndMonth(lastWeekDay.getTimeInMillis());
            labels.add(new Week(label, firstWeekDay.getTimeInMillis()));

            // Calendar days are compared, ignoring time of day. firstWeek stays 0 when no week
            // contains now.
            if(startOfDay(firstWeekDay).compareTo(today)<=0 && startOfDay(lastWeekDay).compareTo(startOfDay(today))>=0) {
                firstWeek = labels.size()-1;
            }

            firstWeekDay.add(Calendar.DAY_OF_MONTH, 7);
            lastWeekDay.add(Calendar.DAY_OF_MONTH, 7);
        }
    }

    /**
     * Returns a copy set to midnight; the input Calendar is not modified.
     */
    private static Calendar startOfDay(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Override
    public Fragment getItem(int position) {
        Week week = labels.get(position);
        return OneWeekFragment.getInstance(week.label, week.firstWeekDay, firstDay.getTimeInMillis(), lastDay.getTimeInMillis());
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).label;
    }

    public int getFirstWeek() {
        return firstWeek;
    }

    private static class Week {
        public String label;
        public long firstWeekDay;

        public Week(String label, long firstWeekDay) {
            this.label = label;
            this.firstWeekDay = firstWeekDay;
        }
    }
}
