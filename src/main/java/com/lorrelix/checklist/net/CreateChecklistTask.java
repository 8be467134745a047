/*
 * Plans one checklist per Shop from a template for one date and logs each outcome to Analytics.
 * Each shop goes through createChecklist2, so failures are collected instead of stopping the loop.
 * Any success marks a sync as required. Any failure ends the task with one planning_summary
 * NetError whose text holds the counts and a line per failed shop, and ANetTask passes it to
 * onFailure.
 */
package com.lorrelix.checklist.net;

import android.content.Context;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.utils.Analytics;
import com.lorrelix.checklist.data.SystemPropertyRepo;
import com.lorrelix.checklist.data.TemplateRepo;
import com.lorrelix.checklist.util.localization.LocalizationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class CreateChecklistTask extends ANetTask {
    private final List<Shop> shops;
    private final String templateName;
    private final Long templateId;
    private final int day;
    private final int mon;
    private final int year;

    /**
     * templateName is used only for Analytics; the error text looks the name up again by
     * templateId.
     */
    public CreateChecklistTask(Context context, NetCallback callback, Long templateId, String templateName, List<Shop> shops, int day, int mon, int year) {
        super(context);
        setCallback(callback);
        this.templateName = templateName;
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
        // Readable date for Analytics; mon counts from 0, so day 5 and mon 0 give 5.1. followed by
        // the year.
        String date = day + "." + (mon + 1) + "." + year;
        for (Shop shop : shops) {
            String errorText;
            NetError error = createChecklist2(templateId, (int) shop.getId(), day, mon, year);
            if (!error.isOk) {
                storesFail++;
                {
                    // The localized message is used as a format string, with the template name
                    // from TemplateRepo as the first argument and the pluralized day count as the
                    // second. String.format ignores arguments that a message without placeholders
                    // does not use.
                    errorText = error.getLocalizedMessage(context, R.string.message_common_server_error);
                    String templateNameById = TemplateRepo.INSTANCE.getTemplateNameById(templateId);
                    Integer minIntervalDadefault = SystemPropertyRepo.INSTANCE.getIntegerProperty("checklist.defaultMinimalInterval");
                    // A missing checklist.defaultMinimalInterval property counts as 0 days.
                    if (minIntervalDadefault == null) minIntervalDadefault = 0;
                    errorText = String.format(errorText,
                            templateNameById,
                            LocalizationUtil.getLocalizedPluralString(R.plurals.days_plural, minIntervalDadefault, minIntervalDadefault));

                    failures.append(shop.getLocality());
                    failures.append(" ");
                    failures.append(shop.getSap());
                    failures.append(": ");

                    failures.append(errorText);
                    failures.append("\n\n");

                    // The error event carries the same fields as the success event, plus the final
                    // formatted error text.
                    Map<Analytics.Attribute, String> parameters = new HashMap<>();
                    parameters.put(Analytics.Attribute.resolveDate, date);
                    parameters.put(Analytics.Attribute.templateId, String.valueOf(templateId));
                    parameters.put(Analytics.Attribute.templateName, templateName);
                    parameters.put(Analytics.Attribute.storeId, shop.getSap());
                    parameters.put(Analytics.Attribute.storeName, shop.getLocality());
                    parameters.put(Analytics.Attribute.errorText, errorText);
                    Analytics.log(Analytics.Event.inspectionsCreateScreen_createInspection_receivedError, parameters);
                }
            } else {
                storesSuccess++;

                Map<Analytics.Attribute, String> parameters = new HashMap<>();
                parameters.put(Analytics.Attribute.resolveDate, date);
                parameters.put(Analytics.Attribute.templateId, String.valueOf(templateId));
                parameters.put(Analytics.Attribute.templateName, templateName);
                parameters.put(Analytics.Attribute.storeId, shop.getSap());
                parameters.put(Analytics.Attribute.storeName, shop.getLocality());
                Analytics.log(Analytics.Event.inspectionsCreateScreen_createInspection_success, parameters);
            }
        }
        // Set even when some shops failed, because the successful checklists were still created on
        // the server.
        if (storesSuccess > 0) {
            AppSettings.getInstance().setSyncRequired();
        }
        if (storesFail > 0) {
            // The counts go first, then the per-shop lines; for example, two successes and one
            // failure read as successful 2, unsuccessful 1, then that shop's line.
            String planningSummary = LocalizationUtil.getLocalizedString(R.string.successful, storesSuccess) + "\n" + LocalizationUtil.getLocalizedString(R.string.unsuccessful, storesFail) + "\n\n";
            failures.insert(0, planningSummary);
            throw new NetError("planning_summary", failures.toString());
        }
    }
}
