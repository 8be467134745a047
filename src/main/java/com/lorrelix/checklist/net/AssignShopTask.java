/*
 * Assigns or unassigns a shop on the server, depending on TaskType, and turns HTTP failures into
 * specific NetErrors that ANetTask returns to the callback.
 */
package com.lorrelix.checklist.net;

import android.content.Context;

import com.lorrelix.checklist.core.net.EmptyOutput;
import com.lorrelix.checklist.event.ReauthRequired;
import com.lorrelix.checklist.net.wrs.net.RetrofitNet;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignShopTask extends ANetTask {

    private final int shopId;
    private TaskType type;

    public AssignShopTask(Context context, TaskType type, Integer shopId, NetCallback callbackt) {
        super(context);
        // Unboxing the Integer means a null shopId throws here.
        this.shopId = shopId;
        this.type = type;
        setCallback(callbackt);
    }

    @Override
    protected void backgrounTask() throws NetError, RetrofitError {
        try {
            switch (type) {
                case assign:
                    RetrofitNet.service.assignShop(shopId, EmptyOutput.INSTANCE);
                    break;

                case unassign:
                    RetrofitNet.service.deleteAssigning(shopId, EmptyOutput.INSTANCE);
                    break;

                default:
                    // Thrown outside the RetrofitError catch, so it goes straight to
                    // doInBackground's NetError branch.
                    throw NetError.defaultError();
            }
        } catch (RetrofitError e) {
            // Status mapping: 404 means no such shop, 401 also posts ReauthRequired, and any other
            // status or a missing response gives the default error.
            Response response = e.getResponse();
            if (response == null) throw NetError.defaultError();
            int status = response.getStatus();
            if (status == 404) {
                throw NetError.errorNoSuchShop();
            } else if (status == 401) {
                EventBus.getDefault().post(new ReauthRequired());
                throw NetError.errorAuth();
            } else if (status == 500) {
                throw NetError.defaultError();
            } else {
                throw NetError.defaultError();
            }
        }
    }

    public enum TaskType {
        assign, unassign
    }
    ;
}
