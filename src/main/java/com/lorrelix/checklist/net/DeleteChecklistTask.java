/*
 * Deletes a checklist on the server by id and turns HTTP failures into NetErrors that ANetTask
 * returns to the callback.
 */
package com.lorrelix.checklist.net;

import android.content.Context;

import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeleteChecklistTask extends ANetTask {

    private final int checklistId;

    public DeleteChecklistTask(Context context, Integer checklistId, NetCallback callback) {
        super(context);
        // Unboxed here, so checklistId must not be null.
        this.checklistId = checklistId;
        setCallback(callback);
    }

    @Override
    protected void backgrounTask() throws NetError, RetrofitError {
        try {
            RetrofitNet.service.deleteChecklist(checklistId);
        } catch (RetrofitError e) {
            // No response gives the default error. A 404 is reported as no connection, a 401 also
            // posts ReauthRequired, a 400 becomes errorDueRules, and any other status gives the
            // default error.
            Response response = e.getResponse();
            if (response == null) throw NetError.defaultError();
            int status = response.getStatus();
            if (status == 404) {
                throw NetError.errorNoConnection();
            } else if (status == 401) {
                EventBus.getDefault().post(new ReauthRequired());
                throw NetError.errorAuth();
            } else if (status == 400) {
                throw NetError.errorDueRules();
            } else {
                throw NetError.defaultError();
            }
        }
    }
}
