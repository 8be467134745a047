/*
 * Shows one week of the plan as seven rows, one per day, starting from the week start passed in
 * through the fragment arguments. getInstance packs the values into a Bundle, onCreate turns them
 * into Calendars, and onCreateView attaches a WholeWeekAdapter to the list. Each bound row shows
 * the day's name and date, takes its colour and click behaviour from PlanningRules, and lists that
 * day's checklists from ChecklistRepo. Clicking an available day stores it in
 * CreateFragment.DateHolder and posts DaySelected; while resumed, this fragment is registered and
 * answers DaySelected by rebinding every row.
 */
package com.lorrelix.checklist.ui.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.utils.DateUtil;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.databinding.FragmentOneWeekBinding;
import com.lorrelix.checklist.databinding.ItemDayOfWeekBinding;
import com.lorrelix.checklist.event.DaySelected;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.uc.PlanningRules;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class OneWeekFragment extends Fragment {

    private static final String LABEL = "label";
    private static final String FIRST_WEEK_DAY = "firstWeekDay";
    private static final String FIRST_DAY = "firstDay";
    private static final String LAST_DAY = "lastDay";

    private FragmentOneWeekBinding binding;
    private WholeWeekAdapter adapter;
    /**
     * The pattern yields fixed-width digit strings in year, month, day order, so compareDays can
     * order days by plain string comparison.
     */
    private SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
    /**
     * Set once in onCreate and not refreshed, so the "today" marker follows the day the fragment
     * was created.
     */
    private Calendar today;
    private Calendar firstDay;
    private Calendar lastDay;

    private PlanningRules planningRules;

    /**
     * Values go into the arguments Bundle rather than fields so the framework can recreate the
     * fragment with them; all times are epoch milliseconds.
     */
    public static OneWeekFragment getInstance(String label, long firstWeekDay, long firstDay, long lastDay) {
        OneWeekFragment fragment = new OneWeekFragment();
        Bundle args = new Bundle();
        args.putString(LABEL, label);
        args.putLong(FIRST_WEEK_DAY, firstWeekDay);
        args.putLong(FIRST_DAY, firstDay);
        args.putLong(LAST_DAY, lastDay);
        fragment.setArguments(args);
        return fragment;
    }

    private String getLabel() {
        return getArguments().getString(LABEL);
    }

    private long getFirstWeekDay() {
        return getArguments().getLong(FIRST_WEEK_DAY);
    }

    private long getFirstDay() {
        return getArguments().getLong(FIRST_DAY);
    }

    private long getLastDay() {
        return getArguments().getLong(LAST_DAY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planningRules = new PlanningRules();

        today = Calendar.getInstance();

        firstDay = Calendar.getInstance();
        firstDay.setTimeInMillis(getFirstDay());

        lastDay = Calendar.getInstance();
        lastDay.setTimeInMillis(getLastDay());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_week, container, false);

        adapter = new WholeWeekAdapter();
        binding.wholeWeek.setAdapter(adapter);
        binding.wholeWeek.setLayoutManager(new LinearLayoutManager(container.getContext()));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping the binding lets the old view hierarchy be released
        // while the fragment object lives on.
        binding.wholeWeek.setAdapter(null);
        binding = null;
    }

    public class WholeWeekAdapter extends RecyclerView.Adapter<WeekAdapterHolder> {

        @Override
        public WeekAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            final ItemDayOfWeekBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_day_of_week, parent, false);

            WeekAdapterHolder holder = new WeekAdapterHolder(binding);

            return holder;
        }

        @Override
        public void onBindViewHolder(WeekAdapterHolder holder, final int position) {
            // Row position is a day offset from the week start: with a Monday start, position 0 is
            // Monday and position 3 is Thursday; Calendar.add carries across month and year ends.
            final Calendar thisDay = Calendar.getInstance();
            thisDay.setTimeInMillis(getFirstWeekDay());
            thisDay.add(Calendar.DAY_OF_MONTH, position);

            // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so subtracting one indexes the
            // localized array with Sunday's entry at index 0.
            String dayName = LocalizationUtil.getLocalizedArray(R.array.days_of_week)[thisDay.get(Calendar.DAY_OF_WEEK) - 1];
            // Compares calendar days only, so the suffix is added whatever the time of day in
            // either value.
            if (compareDays(thisDay, today) == 0) {
                dayName += ", " + LocalizationUtil.getLocalizedString(R.string.word_today).toLowerCase();
            }
            String dayAndMonth = DateUtil.getOnlyDayAndMonth(thisDay.getTimeInMillis());

            holder.binding.dayNum.setText(dayAndMonth);
            holder.binding.dayName.setText(dayName);

            // The same availability check decides the click behaviour below, so colour and click
            // action always match.
            if (planningRules.isAvailableForPlanningDay(thisDay)) {
                holder.binding.dayNum.setTextColor(getResources().getColor(R.color.wrs_color_primary));
                holder.binding.dayName.setTextColor(getResources().getColor(R.color.wrs_color_primary));
            } else {
                holder.binding.dayNum.setTextColor(getResources().getColor(R.color.wrs_default_text_color));
                holder.binding.dayName.setTextColor(getResources().getColor(R.color.wrs_default_text_color));
            }
            holder.binding.label.setBackgroundColor(getResources().getColor(R.color.wrs_card_background));


            if (planningRules.isAvailableForPlanningDay(thisDay)) {

                holder.binding.dayGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen day travels through the shared holder, not the event, so
                        // receivers of DaySelected read it from
                        // CreateFragment.DateHolder.instance.
                        CreateFragment.DateHolder.instance.selected = thisDay;

                        EventBus.getDefault().post(new DaySelected());
                    }
                });
            } else {
                holder.binding.dayGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new ShowSnack(R.string.message_day_unavailable_for_planning));
                    }
                });
            }

            // This placeholder stays when the repository returns an empty list.
            String dayChecklists = LocalizationUtil.getLocalizedString(R.string.message_empty_day);

            // Calendar.MONTH is zero-based (January is 0) and is passed to the repository as is.
            List<Checklist> checklists = ChecklistRepo.INSTANCE.getChecklistsInfoForOneDay(
                    thisDay.get(Calendar.DAY_OF_MONTH),
                    thisDay.get(Calendar.MONTH),
                    thisDay.get(Calendar.YEAR));

            if (checklists.size() > 0) {
                StringBuilder sb = new StringBuilder();

                // One line per checklist as shop name, dash, template name, with a newline only
                // between entries so no trailing break appears.
                for (Checklist checklist : checklists) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(checklist.getShopName());
                    sb.append(" - ");
                    sb.append(checklist.getTemplateName());
                }

                dayChecklists = sb.toString();
            }
            holder.binding.dayChecklists.setText(dayChecklists);

        }

        @Override
        public int getItemCount() {
            return 7;
        }
    }

    /**
     * Returns negative, zero or positive like compareTo while ignoring time of day: two instants
     * on the same calendar day give 0. It shares fmt, and SimpleDateFormat keeps internal state,
     * so calls belong on one thread.
     */
    public int compareDays(Calendar day1, Calendar day2) {
        return fmt.format(day1.getTime()).compareTo(fmt.format(day2.getTime()));
    }

    public class WeekAdapterHolder extends RecyclerView.ViewHolder {
        ItemDayOfWeekBinding binding;

        public WeekAdapterHolder(ItemDayOfWeekBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration is paired with onPause so events arrive only while resumed; an
        // EventBusException here is ignored and resume carries on.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            EventBus.getDefault().unregister(this);
        } catch (EventBusException e) {
        }
    }

    /**
     * Called by EventBus when a day is picked; rebinding all seven rows refreshes their colours
     * and checklist text.
     */
    public void onEvent(DaySelected event) {
        adapter.notifyDataSetChanged();
    }
}
