/*
 * Lazily created singleton that reads feature flags from boolean resources through the application
 * context. getInstance(Context) must run before the no-argument getInstance, which returns null
 * until then. Each flag is read from resources on every call, so the values follow the current
 * configuration.
 */
package com.lorrelix.checklist.properties.app;

import android.content.Context;
import android.content.res.Resources;

import com.lorrelix.checklist.R;

/**
 * Legacy
 * загрузка например дефолтных настроек
 */
@Deprecated
public class AppDefaults {

    private Context context;

    private static AppDefaults instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized AppDefaults getInstance(Context context) {
        if (instance == null) {
            instance = new AppDefaults(context);
        }
        return instance;
    }

    public static AppDefaults getInstance() {
        return instance;
    }

    private AppDefaults(Context context) {
        // Keeping the application context rather than the passed one avoids holding an Activity
        // for the life of the process.
        this.context = context.getApplicationContext();
    }

    public Resources getResources() {
        return context.getResources();
    }


    public boolean isPhotoEnabled() {
        return getResources().getBoolean(R.bool.photo_enabled);
    }

    public boolean isNumberOfIncidentsEnabled() {
        return getResources().getBoolean(R.bool.number_of_incidents_enabled);
    }

    public boolean isAllowPlanningPastDays() {
        return getResources().getBoolean(R.bool.setting_allow_planning_past_days);
    }

    public boolean isUseBeginPlanningPeriodDay() {
        return getResources().getBoolean(R.bool.setting_use_begin_planning_period_day);
    }

    public boolean isCurrentMonthPlanningAvailable() {
        return getResources().getBoolean(R.bool.setting_use_current_month_for_planning);
    }

    public boolean isAllowShopsAddingByRoles() {
        return getResources().getBoolean(R.bool.roles_can_adding_shops);
    }

    public boolean isMailAddingShopForSupervisor() {
        return getResources().getBoolean(R.bool.mail_adding_shop_for_supervisor);
    }

    /**
     * Reads any boolean resource by id; an id with no matching resource throws
     * Resources.NotFoundException.
     */
    public boolean isSpecial(int id) {
        return getResources().getBoolean(id);
    }
}
