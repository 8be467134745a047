/*
 * Base for background network jobs with the same flow as ANetTask. The network status captured in
 * onPreExecute gates doInBackground, the subclass's backgroundTask runs on the worker thread, and
 * its NetError or a mapped RetrofitError becomes the result. onPostExecute then routes that result
 * to onSuccess or onFailure. It has no status maps or checklist helpers, and it declares
 * backgroundTask protected, so subclasses in any package can implement it.
 */
package com.lorrelix.checklist.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.lorrelix.checklist.WrsApp;
import com.lorrelix.checklist.event.ReauthRequired;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.ConversionException;

public abstract class ANetTask2 extends AsyncTask<Void, Void, NetError> {

    private boolean netStatus = true;

    protected Context context;

    public ANetTask2(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    public void setCallback(NetCallback callback) {
        this.callback = callback;
    }

    protected abstract void backgroundTask() throws NetError, RetrofitError;

    @Override
    protected NetError doInBackground(Void... params) {
        try {
            // Returns before any request when onPreExecute found no active network.
            if (!netStatus) return NetError.errorNoConnection();
            backgroundTask();
            return NetError.ok();
        } catch (NetError e) {
            return e;
        } catch (RetrofitError e) {
            // In debug builds a conversion failure is rethrown and crashes the task instead of
            // being reported.
            if (WrsApp.isDebuggagle) {
                Throwable cause = e.getCause();
                if (cause instanceof ConversionException) {
                    throw new RuntimeException(cause);
                }
            }
            Response response = e.getResponse();
            if (response == null) return NetError.defaultError();
            if (response.getStatus() == 401) {
                EventBus.getDefault().post(new ReauthRequired());
                return NetError.errorAuth();
            }
            // The code and text come from the x-error and x-error-text headers, with unknown and
            // an empty text when those headers are absent.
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
        netStatus = isNetworkAvailable();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    protected void onPostExecute(NetError result) {
        if (callback != null) {
            try {
                // Exceptions from the callback are caught and dropped.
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
     * Null until setCallback is called; in that case onPostExecute does nothing.
     */
    private NetCallback callback;
}
