/*
 * Plans one checklist per shop from a template for one date and keeps going past failures. It then
 * reports a combined result: any success marks a sync as required, and any failure becomes one
 * NetError whose text holds the counts and a line for each failed shop.
 */
package com.lorrelix.checklist.net;

import android.content.Context;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import java.util.List;

import retrofit.RetrofitError;

public class CreateChecklist2Task extends ANetTask {
    private final List<Shop2> shops;
    private final Long templateId;
    private final int day;
    private final int mon;
    private final int year;

    /**
     * mon counts from 0, as in Calendar, because it is passed straight on to netDate.
     */
    public CreateChecklist2Task(Context context, NetCallback callback, Long templateId, List<Shop2> shops, int day, int mon, int year) {
        super(context);
        setCallback(callback);
        this.templateId = templateId;
        this.shops = shops;
        this.day = day;
        this.mon = mon;
        this.year = year;
    }

    @Override
    protected void backgrounTask() throws NetError, RetrofitError {
        int storesSuccess = 0;
        int storesFail = 0;
        StringBuilder failures = new StringBuilder();

        for (Shop2 shop : shops) {
            // createChecklist2 never throws a RetrofitError, so one failing shop does not stop the
            // loop.
            NetError error = createChecklist2(templateId, shop.getId(), day, mon, year);
            if (!error.isOk) {
                storesFail++;
                {
                    // Each failure adds the locality, a space, the getSap value, a colon, the
                    // message and a blank line.
                    failures.append(shop.getLocality());
                    failures.append(" ");
                    failures.append(shop.getSap());
                    failures.append(": ");

                    failures.append(error.getLocalizedMessage(context, R.string.message_common_server_error));
                    failures.append("\n\n");
                }
            } else {
                storesSuccess++;
            }
        }
        // Set even when other shops failed, because the successful checklists were still created
        // on the server.
        if (storesSuccess > 0) {
            AppSettings.getInstance().setSyncRequired();
        }
        if (storesFail > 0) {
            // Example: 3 shops with one failure put the successful text for 2 and the unsuccessful
            // text for 1 ahead of the failure lines. An empty shop list makes no request and ends
            // in success.
            String planningSummary = LocalizationUtil.getLocalizedString(R.string.successful, storesSuccess) + "\n" + LocalizationUtil.getLocalizedString(R.string.unsuccessful, storesFail) + "\n\n";
            failures.insert(0, planningSummary);
            throw new NetError("planning_summary", failures.toString());
        }
    }
}
