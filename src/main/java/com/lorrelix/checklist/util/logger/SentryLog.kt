/*
 * Holds the enums that make up Sentry log entries: Key constants name the extras of an event,
 * Message constants name the event itself, and Value lists further fixed values. SentryLogger
 * turns each constant into text through its enum name, so the spellings here, lowercase or mixed,
 * are what appears in the sent event.
 */
package com.lorrelix.checklist.util.logger

object SentryLog {
    /**
     * Key names become the keys of the event extras; a key whose value is null is left out of the
     * event.
     */
    enum class Key {
        error,
        logged_object,
        message,
        unexpected_situation,
        error_stacktrace
    }

    enum class Value {
        no_internet_connection,
        unknown_error,
        unexpected_error,
    }

    /**
     * Each constant's name is sent as the event message, so renaming one changes the text of every
     * event logged with it.
     */
    enum class Message {
        SyncScenarioWorker,
        TasksSyncWorkerLog,
        QuickSurveysSyncWorkerLog,
        OrgstructSyncWorkerLog,
        FullSyncWorkerLog,
        ChecklistsSyncWorkerLog,
        AttachmentsSyncWorkerLog,
        CatalogSyncLog,
        OrgstructSyncLog,
        ChecklistSyncLog,
        ChecklistFallbackSyncStrategyLog,
        ChecklistFinishTimeCalculation,
        TaskSyncLog,
        SurveysFilesSyncLog,
        VisitsSyncWorkerLog,
        QuickSurveysSyncLog,
        AttachmentSyncLog,
        VideosSyncLog,
        DbUploadLog,
        TaskState,
        TaskSyncError,
        ManualTasksVersionsDeserialization,
        ManualTasksVersionsNot200,
        ManualTasksClosureResult,
        ManualTasksClosureResult400,
        ManualTasksClosureDateFormatting,
        ChecklistStrategiesLog,
        ChecklistStrategiesSendAttachments,
        SurveyQuestionsNotSynced,
        SurveyQuestionSyncError,
        SurveyCompletionsNulls,
        SurveyAnswerSync,
        SurveyLocalAndSyncedAnswersComparison,
        ResponseAttachmentsSizeLog,
        RoomMigration,
        MindMachineStartShiftError,
        MindMachineFinishShiftError,
        MindMachineStartAndFinishRequestsDifference,
        TaskParentRoleIsNull,
        TaskPrioritiesDownloadError,
        ChecklistQuestionClickingAnswer,
        ChecklistQuestionSaveToBDAnswer
    }
}
