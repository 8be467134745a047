/*
 * Base for background network jobs: a subclass puts its work in backgrounTask, and doInBackground
 * turns the outcome into a NetError. That result is ok on success, the thrown NetError as it is,
 * or one built from a RetrofitError's HTTP status and its x-error and x-error-text headers.
 * AsyncTask fixes the order of calls: onPreExecute records network availability on the calling
 * thread, doInBackground checks that flag before any work, and onPostExecute hands the result to
 * the callback as onSuccess or onFailure. Static maps give per-State labels, icons and count
 * flags, and the createChecklist helpers post one checklist through RetrofitNet.service for
 * subclasses that plan checklists.
 */
package com.lorrelix.checklist.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.WrsApp;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.core.net.model.ChecklistCreate;
import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.ConversionException;

/**
 * Marked deprecated; ANetTask2 follows the same flow without the status maps and the checklist
 * helpers.
 */
@Deprecated
public abstract class ANetTask extends AsyncTask<Void, Void, NetError> {
    /** HashMap<State status, String status name> */
    public static final HashMap<State, String> statusNameList = new HashMap<>();

    /**
     * Drawable resource ids per State; init fills them for PLANNING, EDITING and REVIEW only, so
     * lookups for other states return null.
     */
    public static final HashMap<State, Integer> statusIconList = new HashMap<>();

    /**
     * HashMap<State status,
     * Boolean need show Logical: show count>
     */
    public static final HashMap<State, Boolean> statusShowCountList = new HashMap<>();

    static {
        // Runs once at class load, so the labels hold the localized strings of that moment; init
        // is public and put overwrites, so calling it again refreshes them.
        init();
    }

    private NetCallback callback;
    /**
     * Written in onPreExecute on the calling thread and read in doInBackground; it stays true if
     * onPreExecute never ran.
     */
    private boolean netStatus = true;

    protected Context context;

    public ANetTask(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    /**
     * REVIEW gets a name and an icon but no count flag, and FIXED only a name, so a count-flag
     * lookup for either returns a null Boolean.
     */
    public static void init() {
        statusNameList.put(State.PLANNING, LocalizationUtil.getLocalizedString(R.string.planned));
        statusIconList.put(State.PLANNING, R.drawable.ic_planned);
        statusShowCountList.put(State.PLANNING, true);

        statusNameList.put(State.EDITING, LocalizationUtil.getLocalizedString(R.string.editing));
        statusIconList.put(State.EDITING, R.drawable.ic_edit);
        statusShowCountList.put(State.EDITING, true);

        statusNameList.put(State.REVIEW, LocalizationUtil.getLocalizedString(R.string.sent));
        statusIconList.put(State.REVIEW, R.drawable.status_review);

        statusNameList.put(State.FIXED, LocalizationUtil.getLocalizedString(R.string.finished));
    }

    public void setCallback(NetCallback callback) {
        this.callback = callback;
    }

    /**
     * Subclass work run on the worker thread; it reports failure by throwing a NetError, or lets a
     * RetrofitError through for the generic mapping in doInBackground.
     */
    abstract void backgrounTask() throws NetError, RetrofitError;

    @Override
    protected NetError doInBackground(Void... params) {
        try {
            // The thrown error is caught by the NetError branch below and returned like any other.
            if (!netStatus) throw NetError.errorNoConnection();
            backgrounTask();
            return NetError.ok();
        } catch (NetError e) {
            return e;
        } catch (RetrofitError e) {
            // In debug builds a response that failed to convert is rethrown as RuntimeException,
            // crashing the task instead of becoming a NetError.
            if (WrsApp.isDebuggagle) {
                Throwable cause = e.getCause();
                if (cause instanceof ConversionException) {
                    throw new RuntimeException(cause);
                }
            }
            Response response = e.getResponse();
            // No response means the request got no HTTP reply, which is reported as the default
            // error.
            if (response == null) return NetError.defaultError();
            if (response.getStatus() == 401) {
                // A 401 posts ReauthRequired on the default EventBus before returning, so
                // listeners learn that a new login is needed.
                EventBus.getDefault().post(new ReauthRequired());
                return NetError.errorAuth();
            }
            // Defaults used when the server sends no error headers; if a header repeats, the last
            // one wins. Example: a single header x-error: E1 gives NetError("E1", "").
            String error_code = "unknown";
            String error_msg = "";
            List<Header> headers = response.getHeaders();
            if (headers != null) {
                for (Header header : headers) {
                    if ("x-error".equals(header.getName())) {
                        error_code = header.getValue();
                    } else if ("x-error-text".equals(header.getName())) {
                        error_msg = header.getValue();
                    }
                }
            }
            return new NetError(error_code, error_msg);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the thread that called execute, before doInBackground, so the flag is set when
        // the check there reads it.
        netStatus = isNetworkAvailable();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any active network counts, without checking whether it is connected.
        return activeNetworkInfo != null;
    }

    @Override
    protected void onPostExecute(NetError result) {
        if (callback != null) {
            // Every path in doInBackground returns a NetError or throws, so result is not null
            // here; exceptions thrown by the callback are swallowed and do not reach onFailure.
            try {
                if (result.isOk) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public interface NetCallback {
        void onSuccess();

        void onFailure(NetError error);
    }

    /**
     * Builds a UTC calendar set to midnight of the given day.
     *
     * @param date  when the checklist should be done
     * @param month when the checklist should be done
     * @param year  when the checklist should be done
     * @return date to be send to WRS in key 'resolveDate'
     */
    private static Calendar netDate(int date, int month, int year) {
        // Locale.UK gives a Gregorian calendar, and the time fields are cleared so only the day
        // remains in UTC. The calendar is lenient, so out-of-range values roll over: date 31 with
        // month 1 (February, as months count from 0) lands in March.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.UK);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, date);
        return c;
    }

    protected void createChecklist(Long templateId, Integer shopId, int date, int month, int year) throws RetrofitError {
        ChecklistCreate input = new ChecklistCreate();
        // getTime turns the UTC midnight into the Date sent as resolveDate.
        input.setResolveDate(netDate(date, month, year).getTime());
        input.setTemplateId(templateId);
        input.setShopId(shopId);
        // The resolver is the user id stored in AppSettings.
        input.setResolverId(AppSettings.getInstance().getUserId());
        // The service takes an array, so the single checklist is wrapped in a one-element array.
        ChecklistCreate[] checklists = new ChecklistCreate[1];
        checklists[0] = input;
        RetrofitNet.service.createChecklist(checklists);
    }

    /**
     * Same mapping as doInBackground, except that a 401 returns errorAuth without posting
     * ReauthRequired and any other exception becomes the default error. A loop over shops can
     * therefore keep going after one of them fails.
     */
    protected NetError createChecklist2(Long templateId, Integer shopId, int date, int month, int year) {
        try {
            createChecklist(templateId, shopId, date, month, year);
            return NetError.ok();
        } catch (RetrofitError e) {
            if (WrsApp.isDebuggagle) {
                Throwable cause = e.getCause();
                if (cause instanceof ConversionException) {
                    throw new RuntimeException(cause);
                }
            }
            Response response = e.getResponse();
            if (response == null) return NetError.defaultError();
            if (response.getStatus() == 401) {
                return NetError.errorAuth();
            }
            String error_code = "unknown";
            String error_msg = "";
            List<Header> headers = response.getHeaders();
            if (headers != null) {
                for (Header header : headers) {
                    if ("x-error".equals(header.getName())) {
                        error_code = header.getValue();
                    } else if ("x-error-text".equals(header.getName())) {
                        error_msg = header.getValue();
                    }
                }
            }
            return new NetError(error_code, error_msg);
        } catch (Exception ex) {
            return NetError.defaultError();
        }
    }
}
