/*
 * Final planning step: shows the searchable, paged shop list from AAllShopsFragmen for the day and
 * template passed in the arguments, marks shops that already have a checklist for that day, and
 * creates a checklist for the chosen shops when the FAB is clicked. getInstance puts day, month,
 * year and template id into the arguments, and onCreate reads them back, looks up the template
 * name and sets the title. onGetShops calls labelTheList on each downloaded page before it is
 * merged into shopList. onDestroy terminates any running GetShopList so its result no longer
 * reaches this fragment.
 */
package com.lorrelix.checklist.ui.plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.data.LocalizationManager;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.data.TemplateRepo;
import com.lorrelix.checklist.event.AskSyncronization;
import com.lorrelix.checklist.event.FabClick;
import com.lorrelix.checklist.event.GoToHome;
import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.net.ANetTask;
import com.lorrelix.checklist.net.NetError;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ListFragment extends AAllShopsFragmen implements ShopsListener {

    // ##########################################
    //      constants
    // ##########################################

    public final static String saveDayExtra = "saveDayExtra";
    public final static String saveMonExtra = "saveMonExtra";
    public final static String saveYearExtra = "saveYearExtra";
    public final static String saveTemplateIdExtra = "saveTemplateIdExtra";

    // ##########################################
    //    fields, needed to proceed
    // ##########################################

    private int saveDay;
    private int saveMon;
    private int saveYear;
    private long saveTemplateId;

    private String templateName;
    /**
     * Calendar months are zero-based while this pattern prints them one-based, so saveMon 2 shows
     * as 03.
     */
    private SimpleDateFormat showFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Koin resolves the LocalizationManager only on the first getValue() call.
     */
    private Lazy<LocalizationManager> localizationManager = KoinJavaComponent.inject(LocalizationManager.class);

    // ##########################################
    //      Construction
    // ##########################################

    public static ListFragment getInstance(int day, int month, int year, long templateId) {
        // The values travel in the arguments Bundle, so they survive fragment recreation and are
        // read back in onCreate.
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ListFragment.saveDayExtra, day);
        bundle.putInt(ListFragment.saveMonExtra, month);
        bundle.putInt(ListFragment.saveYearExtra, year);
        bundle.putLong(ListFragment.saveTemplateIdExtra, templateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);
        // A missing key yields -1; getArguments() must be non-null, which holds when the fragment
        // comes from getInstance.
        saveDay = getArguments().getInt(saveDayExtra, -1);
        saveMon = getArguments().getInt(saveMonExtra, -1);
        saveYear = getArguments().getInt(saveYearExtra, -1);
        saveTemplateId = getArguments().getLong(saveTemplateIdExtra, -1);
        templateName = TemplateRepo.INSTANCE.getTemplateNameById(saveTemplateId);
        // This Calendar only feeds the title, so the time fields are zeroed and only year, month
        // and day matter.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.YEAR, saveYear);
        cal.set(Calendar.MONTH, saveMon);
        cal.set(Calendar.DAY_OF_MONTH, saveDay);
        // The title is the formatted date, a dot and a space, then templateName; a null name
        // prints as "null" through string concatenation.
        callback.setTitle(showFormat.format(cal.getTime()) + ". " + templateName);
    }


    // ##########################################
    //      View
    // ##########################################


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_empty, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        callback.setBaf(R.string.sve_and_plan);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the retained fragment from holding the destroyed view
        // hierarchy.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // terminate() clears the task's listener and cancels it, so onPostExecute will not call
        // onGetShops or showProgress on this destroyed fragment.
        if (task != null) {
            task.terminate();
        }
    }

    // ##########################################
    //      Events to listen
    // ##########################################

    public void onEvent(FabClick event) {
        // Only shops in shopList, the results currently loaded, are collected here; selectedList
        // is not consulted.
        List<Shop2> list = new ArrayList<>();
        for (Shop2 s : shopList) {
            if (s.isSelected()) {
                list.add(s);
            }
        }

        // With nothing selected only a snack is shown and no request is made.
        if (list.size() == 0) {
            // Select one shop
            EventBus.getDefault().post(new ShowSnack(localizationManager.getValue().getString(R.string.message_select_one_shop)));
        } else {
            // The progress indicator is shown after the request starts; both branches of
            // onTaskComplete hide it.
            createChecklist2(saveTemplateId, list, saveDay, saveMon, saveYear, onTaskComplete);
            progress.show(getActivity());
        }
    }

    private ANetTask.NetCallback onTaskComplete = new ANetTask.NetCallback() {
        @Override
        public void onSuccess() {
            // Progress is hidden even when the fragment is detached, while the follow-up events
            // are posted only if an activity is still attached.
            progress.hide();
            if (getActivity() != null) {
                EventBus.getDefault().post(new ShowSnack(R.string.message_checklist_created));
                EventBus.getDefault().post(new AskSyncronization());
                AppSettings.getInstance().setChecklist(-1L);
                // Switch to home
                EventBus.getDefault().post(new GoToHome());
            }
        }

        @Override
        public void onFailure(NetError error) {
            progress.hide();
            // A detached fragment has no context for dialogs or localized messages, so it shows
            // nothing.
            FragmentActivity a = getActivity();
            if (a == null) {
                return;
            }
            // Three error codes are handled: planning_summary shows a dialog whose close button
            // goes home, auth asks for reauthentication, and no_connection shows a snack; any
            // other code only hides progress.
            if ("planning_summary".equals(error.code)) {
                String errorMsg = error.getLocalizedMessage(a, R.string.error_NETWORK);
                // Show dialog about error.
                new AlertDialog.Builder(a).setMessage(errorMsg).setPositiveButton(
                        LocalizationUtil.getLocalizedString(R.string.word_close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Switch to home.
                                EventBus.getDefault().post(new GoToHome());
                            }
                        }).show();

            } else if ("auth".equals(error.code)) {
                // If error is auth request user to reauth.
                EventBus.getDefault().post(new ReauthRequired());
            } else if ("no_connection".equals(error.code)) {
                // if error is indicator about missing connection - just show snack.
                String errorMsg = error.getLocalizedMessage(a, R.string.error_NETWORK);
                EventBus.getDefault().post(new ShowSnack(errorMsg));
            }
        }
    };

    // ##########################################
    //      Private logic
    // ##########################################


    @Override
    protected void labelTheList(List<Shop2> data) {
        // Marks shops in this page that already appear in a checklist for the same template and
        // day; with no checklists the page is left unchanged.
        List<Checklist> checklists = ChecklistRepo.INSTANCE.getChecklists();
        if (checklists == null || checklists.size() == 0) {
            return;
        }
        Log.d("Valo", "ListFragment: found checklists " + checklists.size());
        for (Checklist c : checklists) {
            // Only checklists of this template planned for the same day matter
            if (!templateName.equals(c.getTemplateName()) || saveDay != c.getResolveDay() || saveMon != c.getResolveMon() ||
                    saveYear != c.getResolveYear()) {
                continue;
            }
            // Checklists without a shop name cannot match any shop, so they are skipped.
            String shopName = c.getShopName();
            if (shopName == null || shopName.isEmpty()) {
                continue;
            }
            for (Shop2 s : data) {
                // A checklist's shop name is compared with locality, a space and sap: locality
                // "North" with sap "120" matches "North 120".
                if (shopName.equals(s.getLocality() + " " + s.getSap())) {
                    s.setSelectable(true);
                    s.setMessage(LocalizationUtil.getLocalizedString(R.string.added_to_the_plan));
                    // Only the first shop matching a given checklist is marked.
                    break;
                }
            }
        }
    }
}
