/*
 * Runs the steps that start a checklist from the list: a sync-lock and date-window check, a
 * confirmation dialog, an optional check of the template's time interval, a location request, a
 * geo-check against the shop's coordinates, and finally the switch to EDITING. Each step passes
 * the next one on as a Runnable, so a dialog can hold it until the user confirms. The checklist is
 * loaded once into cl and shared by the later steps, and isStartDialogsProcess stops a second
 * start while the dialogs are open. Location results return through listener, and
 * checkStartGeoCheck then uses that Location to decide between starting directly and showing the
 * confirm-location dialog.
 */
package com.lorrelix.checklist.ui.list;

import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.model.Template;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.core.net.model.GeoCheck;
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException;
import com.lorrelix.checklist.core.utils.location.LocationManager;
import com.lorrelix.checklist.data.ChecklistRepo;
import com.lorrelix.checklist.data.ShopRepo;
import com.lorrelix.checklist.data.TemplateRepo;
import com.lorrelix.checklist.event.GoToChecklist;
import com.lorrelix.checklist.event.ShowSnack;
import com.lorrelix.checklist.listeners.ProgressListener;
import com.lorrelix.checklist.net.ANetTask;
import com.lorrelix.checklist.routeprovider.ConfirmLocationWithActionRoute;
import com.lorrelix.checklist.uc.ChecklistRules;
import com.lorrelix.checklist.uc.PlanningRules;
import com.lorrelix.checklist.ui.view.StyledDialog;
import com.lorrelix.checklist.util.GeoCheckUtil;
import com.lorrelix.checklist.util.dialog.DialogFragmentPresenter;
import com.lorrelix.checklist.util.localization.LocalizationUtil;
import com.lorrelix.checklist.util.logger.SentryLog;
import com.lorrelix.checklist.util.logger.SentryLogger;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class StartChecklistController {

    /**
     * Request code and result keys handed to the confirm-location dialog route, so its result can
     * be matched and its latitude and longitude read back.
     */
    public final int REQUEST_CODE_LOCATION = 477;
    public final String RESPONSE_LAT_KEY = "RESPONSE_LAT_KEY";
    public final String RESPONSE_LNG_KEY = "RESPONSE_LNG_KEY";
    /**
     * Passed as the mode of the confirm-location dialog: MODE_WARNING for an ACCEPT geo-check and
     * MODE_BLOCKING for DECLINE.
     */
    private final int MODE_WARNING = 1;
    private final int MODE_BLOCKING = 2;
    /**
     * Koin lazies: each dependency is resolved on its first getValue().
     */
    private Lazy<ConfirmLocationWithActionRoute> confirmLocationWithActionRoute = KoinJavaComponent.inject(ConfirmLocationWithActionRoute.class);
    private Lazy<LocationManager> locationManager = KoinJavaComponent.inject(LocationManager.class);
    private LocationManager.UpdateLocationListener listener;
    private ProgressListener progressListener;
    /**
     * Loaded only while still null, so the first checklist looked up stays cached for the life of
     * this controller and is reused by every later step.
     */
    private Checklist cl;
    private String sap;
    private String storeName;
    /**
     * Set once the confirmation dialog is shown, and cleared by Cancel or by the blocking alert,
     * so repeated taps cannot start several dialog chains.
     */
    public boolean isStartDialogsProcess = false;
    private DialogFragmentPresenter dialogFragmentPresenter;

    /**
     * Supplies only the presenter that showLocationWarningDialog needs; listeners can be added
     * through the setters.
     */
    public StartChecklistController(DialogFragmentPresenter dialogFragmentPresenter) {
        this.dialogFragmentPresenter = dialogFragmentPresenter;
    }

    /**
     * Supplies the location and progress listeners used by the location step, but leaves
     * dialogFragmentPresenter unset.
     */
    public StartChecklistController(LocationManager.UpdateLocationListener listener, ProgressListener progressListener) {
        this.listener = listener;
        this.progressListener = progressListener;
    }

    /**
     * Entry point: a start is refused if dialogs are already open, if the checklist is being
     * synced, or if today is outside the planning window for its resolve date; otherwise the
     * confirmation dialog opens.
     */
    public void tryToStartChecklist(FragmentActivity fragmentActivity,Fragment fragment, long checklistID) {
        if (isStartDialogsProcess) {
            return;
        }

        // The checklist being synced right now cannot be started; the user gets a snackbar
        // instead.
        if (checklistID == AppSettings.getInstance().getSyncChecklist()) {
            EventBus.getDefault().post(new ShowSnack(R.string.message_checklist_sync_locked));
            return;
        }

        // Time fields are cleared to midnight so that only the date matters in the planning
        // comparison; the date is set below.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (cl == null) {
            cl = getChecklistWithActualizedShopCoordinates(checklistID);
        }

        if (cl != null) {
            calendar.set(Calendar.YEAR, cl.getResolveYear());
            calendar.set(Calendar.MONTH, cl.getResolveMon());
            calendar.set(Calendar.DAY_OF_MONTH, cl.getResolveDay());
        } else {
            // Without a checklist, year, month and day are all set to 0 before the comparison.
            calendar.set(Calendar.YEAR, 0);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 0);
        }

        PlanningRules planningRules = new PlanningRules();
        // A negative result means too early, a positive one too late, and 0 lets the start go
        // ahead.
        int startAvailableCheck = planningRules.isStartAvailable(calendar);

        if (startAvailableCheck < 0) {
            EventBus.getDefault().post(new ShowSnack(R.string.message_too_early_to_start));
        } else if (startAvailableCheck > 0) {
            EventBus.getDefault().post(new ShowSnack(R.string.message_too_late_to_start));
        } else {
            isStartDialogsProcess = true;
            FragmentManager fm = fragment.getFragmentManager();
            // Nothing is shown if there is no fragment manager or if the confirm-location dialog
            // is already attached under its tag.
            if (fm != null && fm.findFragmentByTag(confirmLocationWithActionRoute.getValue().getTag()) == null) {

                showWarningDialog(fragmentActivity, LocalizationUtil.getLocalizedString(R.string.alert_checklist_start_editing),
                        getIntervalDialogExecutor(fragmentActivity, checklistID));
            }
        }
    }

    /**
     * Only when the shop's latitude and longitude are not both 0.0 does this record sap and storeName
     * and copy those coordinates onto the in-memory checklist.
     */
    private Checklist getChecklistWithActualizedShopCoordinates(long checklistID) {
        Checklist checklist = ChecklistRepo.INSTANCE.getChecklist(checklistID);

        if (checklist != null && checklist.getShopId() != null) {
            Shop shop = ShopRepo.INSTANCE.getShopById(checklist.getShopId());

            if ((shop != null) && !((shop.getLatitude() == 0.0) && (shop.getLongitude() == 0.0))) {
                sap = shop.getSap();
                storeName = shop.getLocality();

                // The coordinates are copied when either checklist coordinate is null or differs
                // from the shop's value, as compared by Double.equals.
                if (checklist.getShopLatitude() == null || !checklist.getShopLatitude().equals(shop.getLatitude()) || checklist.getShopLongitude() == null || !checklist.getShopLongitude().equals(shop.getLongitude())) {
                    checklist.setShopLatitude(shop.getLatitude());
                    checklist.setShopLongitude(shop.getLongitude());
                }
            }
        }

        return checklist;
    }

    /**
     * Confirmation dialog: OK runs startExecutor, and Cancel clears the re-entry flag.
     */
    private void showWarningDialog(FragmentActivity fragmentActivity, String message, Runnable startExecutor) {
        new StyledDialog(fragmentActivity, message,
                fragmentActivity.getString(R.string.cont),
                fragmentActivity.getString(R.string.cancel_button_label)) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Only the buttons close it, so the user goes through OK or Cancel.
                setCanceledOnTouchOutside(false);
            }

            @Override
            protected void buttonOkClicked() {
                super.buttonOkClicked();
                // Posting the executor lets it run after the click handler returns, and the dialog
                // is dismissed right away.
                new Handler().post(startExecutor);
                dismiss();
            }

            @Override
            protected void buttonCancelClicked() {
                super.buttonCancelClicked();
                isStartDialogsProcess = false;
            }
        }.show();
    }

    private void showBlockingAlert(FragmentActivity fragmentActivity, String message) {
        // The blocking alert ends the chain, so the flag is cleared and a new start can begin.
        isStartDialogsProcess = false;

        new AlertDialog.Builder(fragmentActivity)
                .setMessage(message)
                .setPositiveButton(LocalizationUtil.getLocalizedString(R.string.word_close), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Second step. When the template has both interval bounds and the current time is outside
     * them, the mode decides between a blocking alert and a warning dialog that continues on OK.
     * In every other case, including a missing template or an empty bound, the location step runs
     * at once.
     */
    private Runnable getIntervalDialogExecutor(FragmentActivity fragmentActivity, long checklistID) {
        return () -> {
            // The template id is read from the cached cl, which tryToStartChecklist loaded.
            Template template = TemplateRepo.INSTANCE.getTemplateById(cl.getTemplateId());
            if (template != null && !TextUtils.isEmpty(template.getIntervalStart()) && !TextUtils.isEmpty(template.getIntervalEnd())) {
                ChecklistRules rules = new ChecklistRules();

                if (rules.isOutOfInterval(template.getIntervalStart(), template.getIntervalEnd())) {
                    if (rules.getChecklistIntervalConsideringMode()) {
                        showBlockingAlert(fragmentActivity, LocalizationUtil.getLocalizedString(R.string.checklist_start_out_of_interval_message_blocking, template.getIntervalStart(), template.getIntervalEnd()));
                    } else {
                        // The warning text is the blocking message, a space, then the warning
                        // message.
                        showWarningDialog(fragmentActivity,
                                LocalizationUtil.getLocalizedString(R.string.checklist_start_out_of_interval_message_blocking, template.getIntervalStart(), template.getIntervalEnd()) + ' ' + LocalizationUtil.getLocalizedString(R.string.checklist_start_out_of_interval_message_warning),
                                getLocationDialogExecutor(fragmentActivity, checklistID));
                    }
                } else {
                    getLocationDialogExecutor(fragmentActivity, checklistID).run();
                }
            } else {
                getLocationDialogExecutor(fragmentActivity, checklistID).run();
            }
        };
    }

    /**
     * Third step: progress starts and a location update is requested. Each permission, service or
     * API-resolution callback stops progress and forwards to listener. A successful location only
     * forwards, so progress keeps running until checkStartGeoCheck stops it.
     */
    private Runnable getLocationDialogExecutor(FragmentActivity fragmentActivity, long checklistID) {
        return () -> {
            if (progressListener != null) {
                progressListener.startProgress();
            }
            locationManager.getValue().updateLocation(fragmentActivity, new LocationManager.UpdateLocationListener() {
                @Override
                public void updateLocation(Location location) {
                    if (listener != null) {
                        listener.updateLocation(location);
                    }
                }

                @Override
                public void needPermissions(String[] permissions) {
                    if (progressListener != null) {
                        progressListener.stopProgress();
                    }
                    if (listener != null) {
                        listener.needPermissions(permissions);
                    }
                }

                @Override
                public void needServicesPermissions(String locationServicesMessage, int requestCode) {
                    if (progressListener != null) {
                        progressListener.stopProgress();
                    }
                    if (listener != null) {
                        listener.needServicesPermissions(locationServicesMessage, requestCode);
                    }
                }

                @Override
                public void needResolveApiException(CustomResolvableApiException apiException) throws IntentSender.SendIntentException {
                    if (progressListener != null) {
                        progressListener.stopProgress();
                    }
                    if (listener != null) {
                        listener.needResolveApiException(apiException);
                    }
                }
            });
        };
    }

    /**
     * Final decision after a location arrives, or with a null location. The checklist's own start
     * geo-check wins over the global AppSettings value. After GeoCheckUtil converts it, a null
     * result or IGNORE starts the checklist directly.
     */
    public void checkStartGeoCheck(Fragment fragment, long checklistID, Location location) {
        if (cl == null) {
            cl = getChecklistWithActualizedShopCoordinates(checklistID);
        }

        GeoCheck startgcWeb;
        if ((cl == null) || (cl.getGeoCheckStart() == null)) {
            startgcWeb = AppSettings.getInstance().getStartGeoCheck();
        } else {
            startgcWeb = cl.getGeoCheckStart();
        }

        GeoCheck startgc = GeoCheckUtil.getGeoCheck(startgcWeb);

        if ((startgc == null) || (startgc == GeoCheck.IGNORE)) {
            getStartChecklistExecutor(location, checklistID).run();
        } else {
            switch (startgc) {
                // ACCEPT shows the warning-mode dialog when there is no location or when the
                // shop's coordinates are known. It starts directly only with a location and no
                // shop coordinates.
                case ACCEPT:
                    if (location == null) {
                        showLocationWarningDialog(fragment, MODE_WARNING);
                    } else if ((cl != null) && (cl.getShopLatitude() != null && cl.getShopLongitude() != null)) {
                        showLocationWarningDialog(fragment, MODE_WARNING);
                    } else {
                        getStartChecklistExecutor(location, checklistID).run();
                    }
                    break;
                // DECLINE follows the same cases with the blocking-mode dialog. With no location
                // it stops progress and returns. With a location and no shop coordinates it starts
                // and returns before the final stopProgress.
                case DECLINE:
                    if (location == null) {
                        showLocationWarningDialog(fragment, MODE_BLOCKING);
                        if (progressListener != null) {
                            progressListener.stopProgress();
                        }
                        return;
                    } else if ((cl != null) && (cl.getShopLatitude() != null && cl.getShopLongitude() != null)) {
                        showLocationWarningDialog(fragment, MODE_BLOCKING);
                    } else {
                        getStartChecklistExecutor(location, checklistID).run();
                        return;
                    }
                    break;
            }
        }

        // Reached after IGNORE, after either ACCEPT path, or after a blocking dialog shown for a
        // known shop position.
        if (progressListener != null) {
            progressListener.stopProgress();
        }
    }

    /**
     * Builds the confirm-location dialog from a view model of cl, whose shop name falls back to
     * "NULL". It passes the mode, the text resources, the calling fragment and the result keys.
     * The dialog is shown through the presenter under the route's tag only if none is attached
     * yet.
     */
    private void showLocationWarningDialog(Fragment fragment, int state) {
        FragmentManager fm = fragment.getFragmentManager();

        String TAG = confirmLocationWithActionRoute.getValue().getTag();
        if (fm != null && fm.findFragmentByTag(TAG) == null) {
            ChecklistViewModel checklistViewModel = new ChecklistViewModel(cl);

            DialogFragment dialogFragment = confirmLocationWithActionRoute.getValue().get(checklistViewModel.shopLatitude, checklistViewModel.shopLongitude, checklistViewModel.shopName, state, R.string.checklist_start_inspection, R.string.checklist_start_warning_out_shop, R.string.checklist_start_error_out_shop, fragment,
                    REQUEST_CODE_LOCATION, RESPONSE_LAT_KEY, RESPONSE_LNG_KEY);

            dialogFragmentPresenter.show(dialogFragment, TAG);
        }
    }

    /**
     * Uses the cached cl for the id, so a checklist must already have been loaded by an earlier
     * step.
     */
    public void runStartChecklistExecutor(Location location) {
        getStartChecklistExecutor(location, cl.getId()).run();
    }

    /**
     * When the status change to EDITING succeeds, it records the start date, marks the settings as
     * changed, stores the start coordinates if a location exists, and posts GoToChecklist. On
     * failure it logs to Sentry and shows an internal-error snackbar.
     */
    public Runnable getStartChecklistExecutor(Location location, long checklistID) {
        return () -> {
            String statusName = ANetTask.statusNameList.get(State.EDITING);

            if (ChecklistRepo.INSTANCE.setChecklistStatus(checklistID, State.EDITING, statusName)) {
                ChecklistRepo.INSTANCE.setChecklistStartDate(checklistID);
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.changed);
                if (location != null) {
                    ChecklistRepo.INSTANCE.setChecklistStartCoordinates(checklistID, location.getLatitude(), location.getLongitude());
                }
                EventBus.getDefault().post(new GoToChecklist(checklistID));
            } else {
                // A failed status change is logged under ChecklistSyncLog with this method named
                // in the message.
                HashMap map = new HashMap<>();
                map.put(SentryLog.Key.message, SentryLog.Value.unknown_error + "ChecklistFragment getStartChecklistExecutor()");
                SentryLogger.INSTANCE.log(SentryLog.Message.ChecklistSyncLog, map);
                EventBus.getDefault().post(new ShowSnack(R.string.message_internal_error));
            }
        };
    }

    /**
     * The listeners are cleared before the update is cancelled, so any callback that still arrives
     * finds them null and forwards nothing.
     */
    public void cancelUpdateLocation() {
        listener = null;
        progressListener = null;
        locationManager.getValue().cancelUpdateLocation();
    }

    public LocationManager.UpdateLocationListener getListener() {
        return listener;
    }

    public void setListener(LocationManager.UpdateLocationListener listener) {
        this.listener = listener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
