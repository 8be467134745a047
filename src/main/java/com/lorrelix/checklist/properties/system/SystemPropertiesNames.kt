/*
 * Holds the string keys of the application's system properties as compile-time constants, grouped
 * by dotted prefix such as "tasks.manual.", "image.compression." and "modules.mindandmachine.".
 * Code that reads a property passes one of these keys to look it up. Because the object is
 * deprecated, every use of it draws a compiler warning. Kotlin inlines const val values into the
 * code that uses them, so changing a key takes effect only after those callers are recompiled.
 */
package com.lorrelix.checklist.properties.system

/**
 * Names of the application's system properties
 *
 */

@Deprecated("Use SystemPropertiesNames from Core module")
object SystemPropertiesNames {

    const val ShouldShowReports: String = "mobile.reports.shouldShow"

    /**
     * Constant names do not always repeat their key, so search by the key string when tracing
     * where a property is read.
     */
    const val ShouldShowMTasks: String = "tasks.manual.show"

    const val ShouldShowMTasksAttachments: String = "tasks.manual.attachments.show"

    const val MTasksDeadlineEditing: String =
        "tasks.manual.enableDeadlineDateControl.forAuthor"

    const val NeedCommentReturn: String =
        "tasks.manual.supervisor.comment.need"

    /**
     * These four keys share the "image.compression." prefix; the flag key sits beside the value
     * keys, not above them.
     */
    const val ModulesImageCompressEnabled: String = "image.compression.enabled"
    const val ModulesImageCompressQuality: String = "image.compression.quality"
    const val ModulesImageCompressMaxHeight: String = "image.compression.maxHeight"
    const val ModulesImageCompressMaxWidth: String = "image.compression.maxWidth"

    const val AnalyticsUrl: String = "mobile.bi.url"

    const val ModulesSurveyEnable: String = "modules.survey.enable"
    const val ModulesOrtekaSellerEnable: String= "modules.orteka-seller.enable"
    const val ModulesOrtekaSellerUrl: String= "modules.orteka-seller.url"

    const val AllowMultipleCreationPerDay: String = "checklist.allowMultipleCreationPerDay"

    /**
     * These two keys differ only in their last segment.
     */
    const val ChecklistDaysBeforeBegin: String = "checklist.daysBeforeBegin"
    const val ChecklistDaysToBegin: String = "checklist.daysToBegin"

    const val ChecksGroupingEnable: String = "modules.checks_grouping.enable"

    const val AvailableDistanceForChecking: String = "mobile.geolocation.distance"

    const val ShouldConsiderIntervalForChecklist: String = "checklist.check.interval"
    const val HidePeriodicTaskCreation: String = "tasks.periodic.hide"

    const val ChatApplicationId: String = "mobile.chat.id"

    const val FormsEnabled: String = "forms.enabled"

    const val ChecklistPlanningProhibitMode: String = "checklist.enablePlanningDateControl"
    const val ChecklistConsideringCoordinates: String = "checklist.consideringCoordinates"
    const val ChecklistConsideringCoordinatesForDM: String = "checklist.supervisingDirector.treatCoordinatesAsSupervisor"
    const val BeginPlaningPeriodDay: String = "checklist.beginPlaningPeriodDay"
    const val ChecklistDefaultMinimalInterval: String = "checklist.defaultMinimalInterval"

    const val MindAndMachineEnable: String = "modules.mindandmachine.enable"

    /**
     * Unlike its siblings, this key ends in ".mobile".
     */
    const val MindAndMachineDomain: String = "modules.mindandmachine.domain.mobile"
    const val MindAndMachineShiftExchangeEnable: String = "modules.mindandmachine.shift.exchange"
    const val MindAndMachineShiftScheduleEnable: String = "modules.mindandmachine.shift.schedule"
    const val MindAndMachineShiftManagementEnable: String = "modules.mindandmachine.shift.management"

    /**
     * This key is the schedule key above with ".url" added, so matching keys by prefix would also
     * catch the shorter key; compare whole keys.
     */
    const val MindAndMachineShiftScheduleUrl: String = "modules.mindandmachine.shift.schedule.url"

    /**
     * This key follows the same pattern, adding ".url" to the exchange key.
     */
    const val MindAndMachineShiftExchangeUrl: String = "modules.mindandmachine.shift.exchange.url"

    const val CalendarEnabled: String = "calendar.enabled"

    const val AllowNewLatestChecklistsSync: String = "mobile.checklists.latest.sync"

    /**
     * This key sits under "mobile.tasks." even though the constant's name does not mention tasks.
     */
    const val AllowChangingAndRecoveryPassword: String = "mobile.tasks.password"
}
