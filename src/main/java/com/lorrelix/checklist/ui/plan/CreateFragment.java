/*
 * Shows a pager of weeks from the first to the last day that PlanningRules allows for planning,
 * and turns a day selection into a GoToCreateStepTwo request. The chosen day is read from the
 * shared DateHolder singleton, not from the DaySelected event, so whatever sets
 * DateHolder.instance.selected must do it before that event is posted. While a sync is in progress
 * no view is built: GoToHome is posted and onCreateView returns null. The templates fetched in
 * newData are sorted in a local list after the view is returned.
 */
package com.lorrelix.checklist.ui.plan;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.model.Template;
import com.lorrelix.checklist.data.TemplateRepo;
import com.lorrelix.checklist.databinding.FragmentCreateBinding;
import com.lorrelix.checklist.event.DaySelected;
import com.lorrelix.checklist.event.GoToCreateStepTwo;
import com.lorrelix.checklist.event.GoToHome;
import com.lorrelix.checklist.uc.PlanningRules;
import com.lorrelix.checklist.ui.ACommonFragment;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Day selection step of checklist planning.
 */
public class CreateFragment extends ACommonFragment {

    // ##########################################
    //      Fields
    // ##########################################

    private PlanningRules planningRules;
    FragmentCreateBinding binding;
    private WeekAdapter weekAdapter = null;

    // ##########################################
    //      Construction
    // ##########################################

    public static CreateFragment getInstance() {
        CreateFragment f = new CreateFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps planningRules across configuration changes, but the view is
        // still rebuilt, so binding and weekAdapter are created again in each onCreateView.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        planningRules = new PlanningRules();
    }


    private void newData() {
        List<Template> templates = TemplateRepo.INSTANCE.getTemplatesForPlanning();

        // A null result from the repository skips sorting entirely.
        if (templates == null) {
            return;
        }

        // Sorts by name; if a comparison throws, for example on a null name, the pair is treated
        // as equal instead of failing the sort.
        Collections.sort(templates, new Comparator<Template>() {
            @Override
            public int compare(Template lhs, Template rhs) {
                try {
                    return lhs.getName().compareTo(rhs.getName());
                } catch (Exception e) {
                    return 0;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null here leaves binding null, which is why onDestroyView checks it before
        // touching the pager.
        if (AppSettings.getInstance().isSyncProgress()) {
            EventBus.getDefault().post(new GoToHome());
            return null;
        }

        callback.setTitle(R.string.message_select_day);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create, container, false);
        binding.setView(this);

        // The adapter spans the weeks between the first and last plannable days, and the pager
        // opens on the week the adapter reports as first.
        weekAdapter = new WeekAdapter(getChildFragmentManager(), planningRules.getFirstAvailableForPlanningDay(),
                planningRules.getLastAvailableForPlanningDay());
        binding.viewPager.setAdapter(weekAdapter);
        binding.viewPager.setCurrentItem(weekAdapter.getFirstWeek());

        Handler handler = new Handler();
        // Posting to the main looper defers newData until after this method has returned the view.
        handler.post(new Runnable() {
            @Override
            public void run() {
                newData();
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter before dropping the binding releases the pager from the adapter;
        // both checks cover the early return during sync.
        if (binding != null) {
            if (binding.viewPager != null) {
                binding.viewPager.setAdapter(null);
            }
        }
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_empty, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // ##########################################
    //      Events (for interactions)
    // ##########################################

    public void onEvent(DaySelected event) {
        // Calendar.MONTH is zero-based, so the month is passed on as it is stored: any day in
        // March gives mon 2.
        Calendar cal = DateHolder.instance.selected;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int mon = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        EventBus.getDefault().post(new GoToCreateStepTwo(day, mon, year, false));
    }


    // ##########################################
    //      View on handle
    // ##########################################

    public static class DateHolder {
        /**
         * One instance per process, with selected starting at the moment the class is first
         * loaded.
         */
        public static DateHolder instance = new DateHolder();
        public Calendar selected = Calendar.getInstance();

        private DateHolder() {
        }
    }

    public void buttonToday(View view) {

    }
}
